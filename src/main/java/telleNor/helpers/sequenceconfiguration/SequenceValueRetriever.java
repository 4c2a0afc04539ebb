package telleNor.helpers.sequenceconfiguration;

import telleNor.dto.sequenceconfiguration.UserDefinedSequence;
import telleNor.helpers.resources.EISConnectionHandler;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import log.TrinitiLogger;

public class SequenceValueRetriever {
	
	
	/** Directory holding the user defined sequence XML files */ 
	private String pathOfSequenceFiles;
	
	private ResourceBundle bundle = ResourceBundle.getBundle("actualpath");
	
	private XMLEncoder xmlEnc;
	
	private XMLDecoder xmlDec;
	
	private static final TrinitiLogger trinitiLogger = TrinitiLogger.initializeLogger(SequenceValueRetriever.class);

	/** Oracle identifier: unquoted name or double quoted name */
	private static final String IDENTIFIER = "(?:[A-Za-z][A-Za-z0-9_$#]*|\"[^\"\\u0000]+\")";

	/** Dotted Oracle sequence name with an optional database link */
	private static final Pattern SEQUENCE_NAME = Pattern.compile(
			IDENTIFIER + "(?:\\." + IDENTIFIER + ")*(?:@" + IDENTIFIER + "(?:\\." + IDENTIFIER + ")*)?");

	private static String checkSequenceName(String name) throws SQLException {
		if (name == null || !SEQUENCE_NAME.matcher(name).matches()) {
			throw new SQLException("Invalid sequence name: " + name);
		}
		return name;
	}
	
	public SequenceValueRetriever() {
		this.pathOfSequenceFiles =new StringBuffer().append(bundle.getString("deploy.path"))
		.append(bundle.getString("pathofsequencefiles")).toString();
	}
		
	/**
	 * This method is to get sequence value.
	 * A name containing a dot is read from a database sequence, any other from its XML file.
	 * @param sequenceName
	 * @param connectionName
	 * @return sequenceValue Long
	 */
	public Long getNextSequenceValue(String sequenceName, String connectionName){
		Long retValue = null;
		if(sequenceName.indexOf(".") == -1){
			retValue = getNextValueUserDefined(sequenceName);
		}else{
			retValue =  getNextValueForOracle(sequenceName, connectionName);
		}

		return retValue;
	}

	
	/**
	 * This method is to get sequence for oracle
	 * @param sequenceName
	 * @param connectionName
	 * @return sequence value Long
	 */
	private Long getNextValueForOracle(String sequenceName,String connectionName) {
		Long nextValue = null;
		Connection connection = getConnection(connectionName);
		Statement stmnt = null;
		ResultSet rs = null;
		try {
			stmnt = connection.createStatement();
			String query = new StringBuffer().append("SELECT ").append(checkSequenceName(sequenceName)).append(".nextval").append(" from dual").toString();
			rs = stmnt.executeQuery(query);
			if (rs.next()) {
				nextValue = new Long(rs.getLong(1));
			}
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		} finally {
			try {
				if (stmnt != null) {
					stmnt.close();
				}
				if (rs != null) {
					rs.close();
				}
				closeConnection(connection,connectionName);
			} catch (Exception e) {
				trinitiLogger.error(e, e);
			}
		}
		return nextValue;
	}
	
	/**
	 * This method is to get sequence for user defined.
	 * @param sequenceName
	 * @return sequence value Long
	 */
	private Long getNextValueUserDefined(String sequenceName) {
		String pathOfSequenceFile = new StringBuffer().append(pathOfSequenceFiles).append(sequenceName).append(".xml").toString();

		Long sequenceValue = null;
		long seqValue = 0;
		long maxValue = 0;
		try {
			File sequenceFile = new File(pathOfSequenceFile);
			xmlDec = new XMLDecoder(new BufferedInputStream(new FileInputStream(sequenceFile)));
			UserDefinedSequence uds;
			try {
				uds = (UserDefinedSequence) xmlDec.readObject();
			} finally {
				xmlDec.close();
			}
			seqValue = uds.getSequenceValue() + uds.getIncrement().intValue();
			maxValue = uds.getMaxValue();
			if (seqValue > maxValue) {
				seqValue = uds.getStartsWith().longValue();
			}
			uds.setSequenceValue(new Long(seqValue));
			xmlEnc = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(sequenceFile)));
			xmlEnc.writeObject(uds);
			xmlEnc.close();
			sequenceValue = new Long(seqValue);
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}

		return sequenceValue;
	}
	
	/**
	 * This method is to get current sequence value.
	 * @param sequenceName
	 * @param connectionName
	 * @return sequence value Long
	 */
	public Long getCurrentSequenceValue(String sequenceName, String connectionName){
		Long retValue = null;
		if(sequenceName.indexOf(".") == -1){
			retValue = getCurrentValueUserDefined(sequenceName);
		}else{
			retValue = getCurrentValueForOracle(sequenceName,connectionName);
		}

		return retValue;
	}

	/**
	 * This method is to get current sequence value for user defined.
	 * @param sequenceName
	 * @return sequence value Long
	 */
	private Long getCurrentValueUserDefined(String sequenceName) {
		String pathOfSequenceFile = new StringBuffer().append(pathOfSequenceFiles).append(sequenceName).append(".xml").toString();

		Long sequenceValue = null;
		long seqValue = 0;
		try {
			File sequenceFile = new File(pathOfSequenceFile);
			xmlDec = new XMLDecoder(new BufferedInputStream(new FileInputStream(sequenceFile)));
			UserDefinedSequence uds;
			try {
				uds = (UserDefinedSequence) xmlDec.readObject();
			} finally {
				xmlDec.close();
			}
			seqValue = uds.getSequenceValue();
			uds.setSequenceValue(new Long(seqValue));
			xmlEnc = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(sequenceFile)));
			xmlEnc.writeObject(uds);
			xmlEnc.close();
			sequenceValue = new Long(seqValue);
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}

		return sequenceValue;
	}

	/**
	 * This method is to get current sequence value for oracle 
	 * @param sequenceName
	 * @param connectionName
	 * @return sequence value Long
	 */
	private Long getCurrentValueForOracle(String sequenceName,String connectionName) {
		Connection connection =	getConnection(connectionName);
		Long currValue = null;
		Statement stmnt = null;
		ResultSet rs = null;
		try {
			stmnt = connection.createStatement();
			String query = new StringBuffer().append("SELECT ").append(checkSequenceName(sequenceName)).append(".currval").append(" from dual").toString();
			rs = stmnt.executeQuery(query);
			if (rs.next()) {
				currValue = new Long(rs.getLong(1));
			}
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}finally {
			try {
				if (stmnt != null) {
					stmnt.close();
				}
				if (rs != null) {
					rs.close();
				}
				closeConnection(connection,connectionName);
			} catch (Exception e) {
				trinitiLogger.error(e, e);
			}
		}
		return currValue;
	}

	/**
	 * This method is to get the connection from the EIS connection handler
	 * @param connectionName
	 * @return connection Connection
	 */
	private Connection getConnection(String connectionName) {
		try {
			EISConnectionHandler eisConnectionHandler = EISConnectionHandler.getInstance();
			Connection connection =	eisConnectionHandler.getConnection(connectionName);
			return connection;
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}
		return null;
	}
	
	/**
	 * This method is to close the connection obtained from the EIS connection handler
	 * @param con
	 * @param connectionName
	 */
	private void closeConnection(Connection con,String connectionName) {
		try {				
			freeConnection(con,connectionName);
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}
	}
	public static void main(String[] args) {
		SequenceValueRetriever svr= new SequenceValueRetriever();
		svr.getNextSequenceValue("my_seq2", null);
	}

	/**
	 * This method is to return the connection to the EIS connection handler
	 * You should use closeConnection method instead of freeConnection method for closing the connection.
	 * @param conn
	 * @param connectionName
	 */
	private void freeConnection(Connection conn, String connectionName){
		try {
				EISConnectionHandler eisConnectionHandler = EISConnectionHandler.getInstance();
				eisConnectionHandler.free(conn,connectionName);
		} catch (Exception e) {
			trinitiLogger.error(e, e);
		}
	}
}
