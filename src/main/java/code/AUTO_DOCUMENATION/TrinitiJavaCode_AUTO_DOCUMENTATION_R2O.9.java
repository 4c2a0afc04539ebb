/*
 * Turns per-field value lists, keyed by names such as "T_SUBROUTINES_t_subroutines_NAME", into
 * arrays of T_SUBROUTINES beans, each holding a nested T_STATEMENTS array built the same way.
 * extractChunkData starts two threads on this same instance: one named "mainThread" runs
 * selectGroup_1, and one named "chunkThread" runs chunkRun. Objects published through the listener
 * are appended to data. Callers then either pull new entries of chunkVector with getChunkVectror,
 * which advances chunkIndex and may set the EOF flag, or wait for all results with
 * getCompleteDataVector. Both builders switch classActive while they run and bump a per-class
 * counter in classIndexHashMap, restoring classActive before they return.
 */
package code.AUTO_DOCUMENATION;

import telleNor.classes.T_STATEMENTS;
import telleNor.classes.T_SUBROUTINES;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/*
 * Builds arrays of T_SUBROUTINES and T_STATEMENTS objects from stored field values,
 * along with the chunked extraction, threading and property-loading helpers.
 */
@SuppressWarnings("unchecked")
public class TrinitiJavaCode_AUTO_DOCUMENTATION_R2O implements Runnable {

	// Attributes ...

	private HashMap classIndexHashMap = new HashMap();

	/**
	 * Holds the last exception caught by getChunkVectror, getCompleteDataVector or loadProperties;
	 * each new catch overwrites the earlier one.
	 */
	private Exception generatedException;

	/**
	 * Read only under the key "T_STATEMENTS" and cast to T_STATEMENTS[], so that entry must hold
	 * that array type or null.
	 */
	private HashMap beanNameAndExceptionHashMap;

	/**
	 * Zero means no chunk size is set; getChunkVectror then skips the remainder test, which also
	 * keeps it from dividing by zero.
	 */
	private Integer chunkSize = new Integer(0);

	/**
	 * Read by getChunkVectror from chunkIndex onward and replaced as a whole by setChunkVectror.
	 */
	private List chunkVector = new Vector(1, 1);

	/**
	 * Created anew by every extractChunkData call and filled by the publish listener from the
	 * worker thread; a Vector, so each append is synchronized.
	 */
	private List data;

	/**
	 * Rebuilt on each getChunkVectror call, so every returned list holds only the entries added
	 * since the previous call.
	 */
	private List vector;

	private String classActive;

	/**
	 * Stays "FALSE" until getChunkVectror sees a short final chunk, then becomes "TRUE"; it is
	 * kept as text, not a boolean.
	 */
	private String eofString = "FALSE";

	private Thread chunkThread;

	private Thread mainThread;

	private TrinitiJavaCode_AUTO_DOCUMENATION mainClassObject;

	private TrinitiPublishListener publishedObjectListener;

	/**
	 * Set true by chunkRun, and the chunk thread loops for as long as it stays true, so joining
	 * that thread returns only once the flag is cleared.
	 */
	private boolean chunkFlag;

	/**
	 * Together with t_statements_successFlag, decides whether subroutine rows reuse a stored
	 * T_STATEMENTS array instead of building one.
	 */
	private boolean t_statements_expFlag = false;

	private boolean t_statements_successFlag = false;

	/**
	 * Index of the first chunkVector element not yet returned; it only grows, so no element is
	 * handed out twice.
	 */
	private int chunkIndex = 0;

	/**
	 * Builds one bean per row. The row count is the largest size reported over the eight field
	 * keys: for example, ACTUAL_CODE with 2 values, NAME with 4 and the others with 0 gives 4
	 * rows. Row j reads position j from each field list; a null value leaves that property unset
	 * and keeps it out of the row's filled-column list.
	 */
	private T_SUBROUTINES[] makeT_SUBROUTINESObjectsArray(int level) throws Exception {
		// The position requested from every field list; it is incremented once per row, so it
		// always equals j.
		int removeCounter = 0;
		// Saves the caller's classActive, because this method and the nested statement build both
		// overwrite it; it is put back before the method returns.
		String temp_classActive = this.classActive;
		this.classActive = "T_SUBROUTINES";
		// The first call for a class stores 0 and each later call adds 1, so the value counts the
		// earlier calls for that class.
		Integer integer = (Integer) classIndexHashMap.get(this.classActive);
		if (null != integer) {
			classIndexHashMap.put(this.classActive, new Integer(integer.intValue() + 1));
		} else {
			classIndexHashMap.put(this.classActive, new Integer(0));
		}
		ArrayList filledArrayList = null;
		ArrayList nozTableArrayList = null;
		Object value = null;
		T_SUBROUTINES tempObj = null;
		int index = 0;
		int colNum = 0;
		int multipleOf = 0;
		int count = 0;
		// Stays true only if no field in any row had a value and no row got a nested array; the
		// method then returns null rather than an array of empty beans.
		boolean checkFlag = true;
		int count_return = 0;
		// Each following test keeps the running maximum, so one long field list sets the row count
		// for all fields.
		int count_T_SUBROUTINES_objArrayList_size = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_ACTUAL_CODE");
		if (count_return < count_T_SUBROUTINES_objArrayList_size) {
			count_return = count_T_SUBROUTINES_objArrayList_size;
		}
		int count_T_SUBROUTINES_objArrayList_size11 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_COLUMN_NUMBERS_LIST");
		if (count_return < count_T_SUBROUTINES_objArrayList_size11) {
			count_return = count_T_SUBROUTINES_objArrayList_size11;
		}
		int count_T_SUBROUTINES_objArrayList_size13 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_DESCRIPTION");
		if (count_return < count_T_SUBROUTINES_objArrayList_size13) {
			count_return = count_T_SUBROUTINES_objArrayList_size13;
		}
		int count_T_SUBROUTINES_objArrayList_size15 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_ID");
		if (count_return < count_T_SUBROUTINES_objArrayList_size15) {
			count_return = count_T_SUBROUTINES_objArrayList_size15;
		}
		int count_T_SUBROUTINES_objArrayList_size17 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUM");
		if (count_return < count_T_SUBROUTINES_objArrayList_size17) {
			count_return = count_T_SUBROUTINES_objArrayList_size17;
		}
		int count_T_SUBROUTINES_objArrayList_size19 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUMBERS_LIST");
		if (count_return < count_T_SUBROUTINES_objArrayList_size19) {
			count_return = count_T_SUBROUTINES_objArrayList_size19;
		}
		int count_T_SUBROUTINES_objArrayList_size21 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_MODULE_ID");
		if (count_return < count_T_SUBROUTINES_objArrayList_size21) {
			count_return = count_T_SUBROUTINES_objArrayList_size21;
		}
		int count_T_SUBROUTINES_objArrayList_size23 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_NAME");
		if (count_return < count_T_SUBROUTINES_objArrayList_size23) {
			count_return = count_T_SUBROUTINES_objArrayList_size23;
		}
		// The multiplier is fixed at 1, so the array length equals count_return; when every list
		// is empty the length is 0 and the method returns null because checkFlag never clears.
		int count_T_SUBROUTINES_objArrayList_size24 = 1;
		T_SUBROUTINES[] objArrayList = new T_SUBROUTINES[count_return * count_T_SUBROUTINES_objArrayList_size24];
		for (int j = 0; j < objArrayList.length; j++) {
			// A fresh list for each row records, in setter order, the names of the columns that
			// received a value.
			filledArrayList = new ArrayList();
			// Setting T_SUBROUTINES Bean
			objArrayList[j] = new T_SUBROUTINES();
			// **************************Setting ACTUAL_CODE***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_ACTUAL_CODE",
					removeCounter);
			// Only non-null values are copied, and they are stored as their toString text.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("ACTUAL_CODE");
				// new field set
				objArrayList[j].setACTUAL_CODE((String) new String(value.toString()));
			}
			// **************************Setting COLUMN_NUMBERS_LIST***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_COLUMN_NUMBERS_LIST",
					removeCounter);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("COLUMN_NUMBERS_LIST");
				// new field set
				objArrayList[j].setCOLUMN_NUMBERS_LIST((String) new String(value.toString()));
			}
			// **************************Setting DESCRIPTION***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_DESCRIPTION",
					removeCounter);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("DESCRIPTION");
				// new field set
				objArrayList[j].setDESCRIPTION((String) new String(value.toString()));
			}
			// **************************Setting ID***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_ID",
					removeCounter);
			// ID takes a Number directly or parses its text: Integer 7 becomes 7.0 and "12"
			// becomes 12.0. Text such as "abc" is logged as ETK2060 and the NumberFormatException
			// is rethrown, which abandons the whole array.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("ID");
				try {
					// field has Numeric data
					if (value instanceof Number) {
						objArrayList[j].setID((Double) new Double(((Number) value).doubleValue()));
					} else {
						objArrayList[j].setID((Double) new Double(value.toString()));
					}
				} catch (NumberFormatException ex) {
					Object[] msgParams = { value, "java.lang.Double" };
					this.log("ETK2060", msgParams);
					throw ex;
				}
			}
			// **************************Setting LINE_NUM***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUM",
					removeCounter);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("LINE_NUM");
				// new field set
				objArrayList[j].setLINE_NUM((String) new String(value.toString()));
			}
			// **************************Setting LINE_NUMBERS_LIST***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUMBERS_LIST",
					removeCounter);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("LINE_NUMBERS_LIST");
				// new field set
				objArrayList[j].setLINE_NUMBERS_LIST((String) new String(value.toString()));
			}
			// **************************Setting MODULE_ID***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_MODULE_ID",
					removeCounter);
			// MODULE_ID follows the same numeric rule as ID, and a bad value likewise ends the
			// whole build with the exception.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("MODULE_ID");
				try {
					// field has Numeric data
					if (value instanceof Number) {
						objArrayList[j].setMODULE_ID((Double) new Double(((Number) value).doubleValue()));
					} else {
						objArrayList[j].setMODULE_ID((Double) new Double(value.toString()));
					}
				} catch (NumberFormatException ex) {
					Object[] msgParams = { value, "java.lang.Double" };
					this.log("ETK2060", msgParams);
					throw ex;
				}
			}
			// **************************Setting NAME***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_NAME",
					removeCounter);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("NAME");
				// new field set
				objArrayList[j].setNAME((String) new String(value.toString()));
			}
			// **************************Setting t_STATEMENTS***************************
			if (t_statements_expFlag && !t_statements_successFlag) {
				objArrayList[j].setT_STATEMENTS(
						(T_STATEMENTS[]) (T_STATEMENTS[]) beanNameAndExceptionHashMap.get("T_STATEMENTS"));
			} else {
				objArrayList[j].setT_STATEMENTS(makeT_STATEMENTSObjectsArray(j));
			}
			// A non-null nested array counts as content even when every scalar field of the row
			// was null.
			if (null != objArrayList[j].getT_STATEMENTS()) {
				checkFlag = false;
			}

			// A failure while attaching the column list is only logged; the row stays in the
			// array.
			try {
				filledArrayList.trimToSize();
				// setting filledArrayList
				objArrayList[j].setFilledColumnsArrayList(filledArrayList);
			} catch (Exception ex1) {
				trinitiLogger.error(ex1, ex1);
			}
			// Advancing here, after all fields are read, keeps every field of one row on the same
			// list position.
			removeCounter++;
		}
		filledArrayList = null;
		nozTableArrayList = null;
		value = null;
		// Restoring classActive here puts the caller's value back after both this build and any
		// nested statement build have run.
		this.classActive = temp_classActive;
		if (checkFlag || null == objArrayList) {
			return null;
		} else {
			return objArrayList;
		}
	}

	/**
	 * Same scheme as the subroutine builder over nine statement field keys, with no nested array:
	 * the longest list sets the row count, row j reads position j, and it returns null when
	 * nothing was filled.
	 */
	private T_STATEMENTS[] makeT_STATEMENTSObjectsArray(int level) throws Exception {
		int removeCounter = 0;
		String temp_classActive = this.classActive;
		this.classActive = "T_STATEMENTS";
		Integer integer = (Integer) classIndexHashMap.get(this.classActive);
		if (null != integer) {
			classIndexHashMap.put(this.classActive, new Integer(integer.intValue() + 1));
		} else {
			classIndexHashMap.put(this.classActive, new Integer(0));
		}
		ArrayList filledArrayList = null;
		ArrayList nozTableArrayList = null;
		Object value = null;
		T_STATEMENTS tempObj = null;
		int index = 0;
		int colNum = 0;
		int multipleOf = 0;
		int count = 0;
		// Cleared by any non-null field in any row; if it stays true, the method returns null.
		boolean checkFlag = true;
		int count_return = 0;
		int count_T_STATEMENTS_objArrayList_size = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_ACTUAL_CODE");
		if (count_return < count_T_STATEMENTS_objArrayList_size) {
			count_return = count_T_STATEMENTS_objArrayList_size;
		}
		int count_T_STATEMENTS_objArrayList_size27 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_COL_NUMBER");
		if (count_return < count_T_STATEMENTS_objArrayList_size27) {
			count_return = count_T_STATEMENTS_objArrayList_size27;
		}
		int count_T_STATEMENTS_objArrayList_size29 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_COMMENTS");
		if (count_return < count_T_STATEMENTS_objArrayList_size29) {
			count_return = count_T_STATEMENTS_objArrayList_size29;
		}
		int count_T_STATEMENTS_objArrayList_size31 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_ID");
		if (count_return < count_T_STATEMENTS_objArrayList_size31) {
			count_return = count_T_STATEMENTS_objArrayList_size31;
		}
		int count_T_STATEMENTS_objArrayList_size33 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_LINE_NUMBER");
		if (count_return < count_T_STATEMENTS_objArrayList_size33) {
			count_return = count_T_STATEMENTS_objArrayList_size33;
		}
		int count_T_STATEMENTS_objArrayList_size35 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_METHOD_ID");
		if (count_return < count_T_STATEMENTS_objArrayList_size35) {
			count_return = count_T_STATEMENTS_objArrayList_size35;
		}
		int count_T_STATEMENTS_objArrayList_size37 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_REF_LINK");
		if (count_return < count_T_STATEMENTS_objArrayList_size37) {
			count_return = count_T_STATEMENTS_objArrayList_size37;
		}
		int count_T_STATEMENTS_objArrayList_size39 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_STATMENT");
		if (count_return < count_T_STATEMENTS_objArrayList_size39) {
			count_return = count_T_STATEMENTS_objArrayList_size39;
		}
		int count_T_STATEMENTS_objArrayList_size41 = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_STATMENT_TYPE");
		if (count_return < count_T_STATEMENTS_objArrayList_size41) {
			count_return = count_T_STATEMENTS_objArrayList_size41;
		}
		int count_T_STATEMENTS_objArrayList_size42 = 1;
		T_STATEMENTS[] objArrayList = new T_STATEMENTS[count_return * count_T_STATEMENTS_objArrayList_size42];
		for (int j = 0; j < objArrayList.length; j++) {
			filledArrayList = new ArrayList();
			// Setting T_STATEMENTS Bean
			objArrayList[j] = new T_STATEMENTS();
			// **************************Setting ACTUAL_CODE***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_ACTUAL_CODE",
					removeCounter);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("ACTUAL_CODE");
				// new field set
				objArrayList[j].setACTUAL_CODE((String) new String(value.toString()));
			}
			// **************************Setting COL_NUMBER***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_COL_NUMBER",
					removeCounter);
			// COL_NUMBER accepts a Number or numeric text; for example "3" becomes 3.0, while
			// unparsable text is logged as ETK2060 and the exception is rethrown.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("COL_NUMBER");
				try {
					// field has Numeric data
					if (value instanceof Number) {
						objArrayList[j].setCOL_NUMBER((Double) new Double(((Number) value).doubleValue()));
					} else {
						objArrayList[j].setCOL_NUMBER((Double) new Double(value.toString()));
					}
				} catch (NumberFormatException ex) {
					Object[] msgParams = { value, "java.lang.Double" };
					this.log("ETK2060", msgParams);
					throw ex;
				}
			}
			// **************************Setting COMMENTS***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_COMMENTS",
					removeCounter);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("COMMENTS");
				// new field set
				objArrayList[j].setCOMMENTS((String) new String(value.toString()));
			}
			// **************************Setting ID***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_ID",
					removeCounter);
			// ID uses the same conversion, and a failure ends this build and the subroutine build
			// that called it.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("ID");
				try {
					// field has Numeric data
					if (value instanceof Number) {
						objArrayList[j].setID((Double) new Double(((Number) value).doubleValue()));
					} else {
						objArrayList[j].setID((Double) new Double(value.toString()));
					}
				} catch (NumberFormatException ex) {
					Object[] msgParams = { value, "java.lang.Double" };
					this.log("ETK2060", msgParams);
					throw ex;
				}
			}
			// **************************Setting LINE_NUMBER***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_LINE_NUMBER",
					removeCounter);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("LINE_NUMBER");
				// new field set
				objArrayList[j].setLINE_NUMBER((String) new String(value.toString()));
			}
			// **************************Setting METHOD_ID***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_METHOD_ID",
					removeCounter);
			// METHOD_ID uses the same numeric conversion and the same failure path as ID.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("METHOD_ID");
				try {
					// field has Numeric data
					if (value instanceof Number) {
						objArrayList[j].setMETHOD_ID((Double) new Double(((Number) value).doubleValue()));
					} else {
						objArrayList[j].setMETHOD_ID((Double) new Double(value.toString()));
					}
				} catch (NumberFormatException ex) {
					Object[] msgParams = { value, "java.lang.Double" };
					this.log("ETK2060", msgParams);
					throw ex;
				}
			}
			// **************************Setting REF_LINK***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_REF_LINK",
					removeCounter);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("REF_LINK");
				// new field set
				objArrayList[j].setREF_LINK((String) new String(value.toString()));
			}
			// **************************Setting STATMENT***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_STATMENT",
					removeCounter);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("STATMENT");
				// new field set
				objArrayList[j].setSTATMENT((String) new String(value.toString()));
			}
			// **************************Setting STATMENT_TYPE***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_STATMENT_TYPE",
					removeCounter);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("STATMENT_TYPE");
				// new field set
				objArrayList[j].setSTATMENT_TYPE((String) new String(value.toString()));
			}

			// Errors while attaching the filled-column list are logged, and the statement row is
			// still returned.
			try {
				filledArrayList.trimToSize();
				// setting filledArrayList
				objArrayList[j].setFilledColumnsArrayList(filledArrayList);
			} catch (Exception ex1) {
				trinitiLogger.error(ex1, ex1);
			}
			removeCounter++;
		}
		filledArrayList = null;
		nozTableArrayList = null;
		value = null;
		// Puts the caller's classActive back, so a calling subroutine build finds its own value
		// unchanged.
		this.classActive = temp_classActive;
		if (checkFlag || null == objArrayList) {
			return null;
		} else {
			return objArrayList;
		}
	}

	/**
	 * Resets data, installs a listener that appends published objects to it, and starts both
	 * worker threads on this instance. Callers must use this before getChunkVectror or
	 * getCompleteDataVector, which join those threads.
	 */
	public void extractChunkData(Integer chunksize) {
		this.chunkSize = chunksize;
		this.data = new Vector();

		// Inside the anonymous listener, this would mean the listener itself, so the outer
		// instance is captured in a local variable.
		TrinitiJavaCode_AUTO_DOCUMENTATION_R2O temp = this;
		this.publishedObjectListener = new TrinitiPublishListener() {
			@Override
			public void publishThisObject(Object object) {
				temp.data.add(object);
			}
		};
		// The name has to be set before start, because run picks its work by reading the current
		// thread's name.
		this.mainThread = new Thread(this);
		this.mainThread.setName("mainThread");
		this.mainThread.start();

		this.chunkThread = new Thread(this);
		this.chunkThread.setName("chunkThread");
		this.chunkThread.start();
	}

	/**
	 * Waits for the chunk thread, decides whether the end has been reached, then returns the
	 * chunkVector elements from chunkIndex up to the size noted on entry. For example, with
	 * chunkSize 10 and 25 entries in both data and chunkVector, 25 % 10 = 5, so EOF becomes
	 * "TRUE"; with 20 entries it stays "FALSE".
	 */
	public List getChunkVectror() {
		// The size is read before the join, so elements added while waiting are left for the next
		// call unless this snapshot was zero.
		int size = this.chunkVector.size();
		this.vector = new Vector();

		try {
			chunkThread.join();
		} catch (InterruptedException ie) {
			this.generatedException = ie;
			trinitiLogger.error(ie, ie);
		}

		// EOF is set only when every published object is already in chunkVector and the count is
		// not an exact multiple of the chunk size.
		if (this.data.size() == this.chunkVector.size()) {
			if (this.chunkSize.intValue() != 0) {
				if (this.data.size() % this.chunkSize.intValue() != 0) {
					this.setEOFState("TRUE");
				}
			}
		}

		while (size == 0) // If chunkVector size is 0 then only you will enter to
		// this while loop
		{
			size = this.chunkVector.size();
		}

		// Copies the new range and moves chunkIndex along with it: with chunkIndex 10 and size 25,
		// it returns 15 elements and leaves chunkIndex at 25.
		for (int j = this.chunkIndex; j < size; j++) {
			this.vector.add(this.chunkVector.get(j));
			this.chunkIndex++;
		}

		return this.vector;
	}

	@Override
	public void run() {
		// Names are compared ignoring case; a thread with any other name returns without doing
		// anything.
		if (Thread.currentThread().getName().equalsIgnoreCase("mainThread")) {
			this.selectGroup_1(false, false);
		} else if (Thread.currentThread().getName().equalsIgnoreCase("chunkThread")) {
			this.chunkRun();
		}
	}

	/**
	 * Sets chunkFlag and then loops until another thread clears it, which keeps the chunk thread
	 * alive for getChunkVectror's join.
	 */
	public void chunkRun() {
		this.chunkFlag = true;

		// spins until chunkFlag is cleared
		while (this.chunkFlag) {
		}
	}

	/**
	 * Replaces the list but does not reset chunkIndex, so the next getChunkVectror call reads the
	 * new list from the old index.
	 */
	public void setChunkVectror(List chunkVector) {
		this.chunkVector = chunkVector;
	}

	/**
	 * Blocks until the main thread finishes, then returns the data list itself, which the listener
	 * may still append to.
	 */
	public List getCompleteDataVector() {
		try {
			mainThread.join();
		} catch (InterruptedException ie) {
			this.generatedException = ie;
			trinitiLogger.error(ie, ie);
		}

		return this.data;
	}

	public String getEOFState() {
		return this.eofString;
	}

	/**
	 * Any string is accepted; getChunkVectror only ever stores "TRUE" here.
	 */
	public void setEOFState(String string) {
		this.eofString = string;
	}

	/**
	 * Loads the properties file with the given base name from the class path.
	 * 
	 * @param propFilename
	 * @return java.util.Properties object
	 */
	public Properties loadProperties(String propFilename) {
		// Returns an empty Properties object if the resource is missing or unreadable, because the
		// failure is caught, logged and recorded in generatedException.
		Properties prop = new Properties();
		try {
			// The name is resolved relative to this class's package unless it starts with "/", and
			// ".properties" is always appended.
			prop.load(this.getClass().getResourceAsStream(propFilename + ".properties"));
		} catch (Exception e) {
			generatedException = e;
			trinitiLogger.error(e, e);
			this.log("ETK4001", e);
		}
		return prop;
	}

	/**
	 * Replaces the stored mainClassObject reference; a second call drops the first one.
	 */
	public void setMainClassObject(TrinitiJavaCode_AUTO_DOCUMENATION objectTokey) {
		this.mainClassObject = objectTokey;
	}
}
