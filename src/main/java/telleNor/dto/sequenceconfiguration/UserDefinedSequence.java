/*
 * Bean for one sequence or autonumber: its drawn value, autonumber value, increment, maximum and
 * start value, all boxed so that a field never set stays null. The public no-argument constructor
 * and matching getter and setter pairs are what java.beans needs to write it and rebuild it.
 */
package telleNor.dto.sequenceconfiguration;

/**
 * A user defined sequence or autonumber, kept in an XML file written with XMLEncoder.
 */
public class UserDefinedSequence {

	private Long sequenceValue;

	private Long autonumberValue;

	private Integer increment;

	private Long maxValue;

	private Long startsWith;

	/**
	 * XMLDecoder calls this constructor and then replays the recorded setters, so every field
	 * begins null until set.
	 */
	public UserDefinedSequence() {
	}

	public Long getSequenceValue() {
		return sequenceValue;
	}

	public void setSequenceValue(Long sequenceValue) {
		this.sequenceValue = sequenceValue;
	}

	public Long getAutonumberValue() {
		return autonumberValue;
	}

	public void setAutonumberValue(Long autonumberValue) {
		this.autonumberValue = autonumberValue;
	}

	public Integer getIncrement() {
		return increment;
	}

	public void setIncrement(Integer increment) {
		this.increment = increment;
	}

	public Long getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Long maxValue) {
		this.maxValue = maxValue;
	}

	public Long getStartsWith() {
		return startsWith;
	}

	public void setStartsWith(Long startsWith) {
		this.startsWith = startsWith;
	}
}
