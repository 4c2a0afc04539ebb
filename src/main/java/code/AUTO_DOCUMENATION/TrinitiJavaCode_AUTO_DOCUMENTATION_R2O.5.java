/*
 * Reads the t_modules rows of one project and spreads each column into its own Vector, registered
 * under a T_MODULES_t_modules_* key through addToFieldHashMap. For each row it calls
 * selectGroup_3, selectGroup_5 and selectGroup_6 in that order. When JSONFlag is set, it also
 * builds JSON text in JSONDataStringSelectGroup2 and splices the three dependent buffers into it
 * after each call. The query text, the bind-variable list, the JSON buffers and the status flags
 * are instance fields, so they are shared by every select group. Failures follow
 * exceptionHandlingType: "Capture" records a T_MODULES bean, while "Raise" aborts the run.
 */
package code.AUTO_DOCUMENATION;
import telleNor.classes.T_MODULES;
import telleNor.helpers.resources.EISConnectionHandler;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

public class TrinitiJavaCode_AUTO_DOCUMENTATION_R2O implements Runnable {
	/**
	 * Used only on a "Raise" failure; when it is null, the method calls
	 * setContinueOperationFlag(false) and cancelQuery instead.
	 */
	private TrinitiJavaCode_AUTO_DOCUMENATION mainClassObject;
	private TrinitiJavaCode_R2OSupport r2OSupport = null;
	private HashMap beanNameAndExceptionHashMap;
	/**
	 * Reused across calls: selectGroup_2 empties it with setLength(0) before writing its own SQL.
	 */
	public StringBuilder queryString = new StringBuilder();

	/**
	 * One JSON buffer per select group; after each row, group 2 appends the 3, 5 and 6 buffers to
	 * its own and then empties them.
	 */
	private StringBuilder JSONDataStringSelectGroup2 = new StringBuilder();
	private StringBuilder JSONDataStringSelectGroup3 = new StringBuilder();
	private StringBuilder JSONDataStringSelectGroup5 = new StringBuilder();
	private StringBuilder JSONDataStringSelectGroup6 = new StringBuilder();

	private String exceptionHandlingType;
	private Connection AUTO_DOC;
	private Properties r2oProperties;
	private HashMap dynamicRowNum;

	private ArrayList dataArrayList;
	private List vector;
	private Vector dataObjectVecor;
	private Vector preparedStatementVariablesVector;
	private Vector dynamicColumnsVector;
	/**
	 * Chooses the output form per row: JSON text through fillJsonObject, or a Vector of values
	 * through fillJavaObject.
	 */
	private boolean JSONFlag = false;
	/**
	 * When false, the row loop breaks before handling the next row.
	 */
	private boolean continueOperationFlag = true;
	private Exception generatedException;

	private boolean selectGroup1_flag = false;
	private boolean t_modules_expFlag = false;
	private boolean t_modules_successFlag = false;

	/**
	 * Holds the query text that is logged; the statement itself is prepared from queryString,
	 * which holds the same text.
	 */
	private String finalQueryString = null;
	public String completeQuery;
	/**
	 * Set in the finally block, so it becomes true on every exit, early returns and failures
	 * included.
	 */
	private boolean publishCompleteFlag;

	/* Fetches the t_modules rows of a project and runs the dependent select groups 3, 5 and 6 for each row */
	private boolean selectGroup_2(boolean isSelectGroupDependent, boolean isParentEOF) {
		// Start of the elapsed-time measurement that is logged after a normal finish.
		long startTime = System.currentTimeMillis();
		// Returned to the caller; it becomes true only in the "Raise" branch, and every other path
		// returns false.
		boolean stopExecutionFlag	= false;
		int RECORD_COUNT	= 0;
		PreparedStatement preparedStatement = null;
		ResultSet cursor = null;

			//-- Select Group Attributes Initialization: Starts --//
			selectGroup1_flag = false;
			t_modules_expFlag = false;
			t_modules_successFlag = false;
			//-- Select Group Attributes Initialization: Ends --//

		//-- Form Of SQL Statement: Starts --//
		preparedStatementVariablesVector = new Vector(1, 1);
		// Bind variables are stored as pairs, field name then Java type, one pair per ?
		// placeholder; here the single project id is bound as a BigDecimal.
		preparedStatementVariablesVector.addElement("T_PROJECTS_t_projects_ID");
		preparedStatementVariablesVector.addElement("java.math.BigDecimal");
		queryString.setLength(0);
		queryString.append("  ");
		queryString.append("SELECT t_modules.ID , t_modules.PROJECT_ID , t_modules.NAME , t_modules.PACKAGE , t_modules.COMMENTS , t_modules.ACTUAL_CODE , t_modules.LINE_NUMBER , t_modules.DESCRIPTION FROM  auto_doc.t_modules t_modules WHERE  t_modules.PROJECT_ID  =  ?   ");
		//-- Form Of SQL Statement: Ends --//

		String E7K_DRIVER = EISConnectionHandler.getInstance().getDataBaseType(r2oProperties.getProperty("AUTO_DOC.displayName"));
		// For PostgreSQL, any ROWNUM fragment from dynamicRowNum is appended first, and if the
		// text then contains "rownum" in any letter case, it is rewritten by handlePostGreSyntax.
		if(E7K_DRIVER.equalsIgnoreCase("PostGreSQL")) {
			if(dynamicRowNum!=null && !dynamicRowNum.isEmpty())
			queryString.append(dynamicRowNum.get("ROWNUM"));

			if(queryString.toString().toLowerCase().contains("rownum")) {
			String s = handlePostGreSyntax(queryString.toString());
			queryString.setLength(0);
			queryString.append(s);
			}
		finalQueryString = queryString.toString();
		}else {
			finalQueryString = queryString.toString();
		}

		try {
			// When the parent group is at EOF, no query runs and the method goes straight to the
			// timing logs and returns false.
			if  ( ! isParentEOF  ) {

				{  //-- SQL Statement Execution & Cursor Looping: Starts --//
					preparedStatement = AUTO_DOC.prepareStatement(queryString.toString());
					
					prepareWithFieldValuesInPreparedStatement(preparedStatementVariablesVector, preparedStatement);
					completeQuery = queryString.toString();
						
					log("ETK2057",finalQueryString);

					trinitiLogger.debug("Final queryString BEFORE execution ===" + finalQueryString);
					cursor =  preparedStatement.executeQuery() ;
					// cursor.next() here consumes the first row, so the loop below uses firstFetch
					// to process that row without advancing again.
					if  ( isParentEOF  ||  (cursor != null && !cursor.next() )) {
						// No rows: publish empty values and let the dependent groups do the same
						Vector VectorOfString = new Vector(1, 1);
						// A single one-element Vector holding null is shared by all eight keys, so
						// each field reads as one empty value.
						VectorOfString.add(null);
						
						addToFieldHashMap("T_MODULES_t_modules_ID", VectorOfString);
						addToFieldHashMap("T_MODULES_t_modules_PROJECT_ID", VectorOfString);
						addToFieldHashMap("T_MODULES_t_modules_NAME", VectorOfString);
						addToFieldHashMap("T_MODULES_t_modules_PACKAGE", VectorOfString);
						addToFieldHashMap("T_MODULES_t_modules_COMMENTS", VectorOfString);
						addToFieldHashMap("T_MODULES_t_modules_ACTUAL_CODE", VectorOfString);
						addToFieldHashMap("T_MODULES_t_modules_LINE_NUMBER", VectorOfString);
						addToFieldHashMap("T_MODULES_t_modules_DESCRIPTION", VectorOfString);

						// Dependent groups are called with isParentEOF true so that they also
						// publish empty values.
						selectGroup_3(false,true);
						selectGroup_5(false,true);
						selectGroup_6(false,true);
						if(JSONFlag) {
							// The empty case yields the text ,"t_modules":[{}].
							JSONDataStringSelectGroup2.append(",\"t_modules\":[{");
							JSONDataStringSelectGroup2.append("}]");
						}
						return stopExecutionFlag;
					}

					Vector idVector = new Vector(1, 1);
					Vector projectIdVector = new Vector(1, 1);
					Vector nameVector = new Vector(1, 1);
					Vector packageVector = new Vector(1, 1);
					Vector commentsVector = new Vector(1, 1);
					Vector actualCodeVector = new Vector(1, 1);
					Vector lineNumberVector = new Vector(1, 1);
					Vector descriptionVector = new Vector(1, 1);
					addToFieldHashMap("T_MODULES_t_modules_ID", idVector);
					addToFieldHashMap("T_MODULES_t_modules_PROJECT_ID", projectIdVector);
					addToFieldHashMap("T_MODULES_t_modules_NAME", nameVector);
					addToFieldHashMap("T_MODULES_t_modules_PACKAGE", packageVector);
					addToFieldHashMap("T_MODULES_t_modules_COMMENTS", commentsVector);
					addToFieldHashMap("T_MODULES_t_modules_ACTUAL_CODE", actualCodeVector);
					addToFieldHashMap("T_MODULES_t_modules_LINE_NUMBER", lineNumberVector);
					addToFieldHashMap("T_MODULES_t_modules_DESCRIPTION", descriptionVector);

					boolean dataFound = false;
					// Column name -> Java type used when reading each row
					LinkedHashMap linkedHashMap = new LinkedHashMap();
					// Insertion order matters: the values returned by fillJavaObject are read by
					// index 0 to 7 in exactly this order.
					linkedHashMap.put("ID", "java.lang.Double");
					linkedHashMap.put("PROJECT_ID", "java.lang.Double");
					linkedHashMap.put("NAME", "java.lang.String");
					linkedHashMap.put("PACKAGE", "java.lang.String");
					linkedHashMap.put("COMMENTS", "java.lang.String");
					linkedHashMap.put("ACTUAL_CODE", "java.lang.String");
					linkedHashMap.put("LINE_NUMBER", "java.lang.Double");
					linkedHashMap.put("DESCRIPTION", "java.lang.String");
					if(JSONFlag) {
						JSONDataStringSelectGroup2.append(",\"t_modules\":[");
					}
					// The first row was already fetched by the emptiness check above
					for ( boolean firstFetch = true; (firstFetch)||(cursor!=null && cursor.next()); ) {
						long lineEndTime = System.currentTimeMillis();
						dataObjectVecor = new Vector();
						t_modules_successFlag = true;
						firstFetch = false;
						dataFound = true;
						
						RECORD_COUNT++;
						if(continueOperationFlag) {

							if(JSONFlag){
								JSONDataStringSelectGroup2.append("{");
								JSONDataStringSelectGroup2.append(fillJsonObject(cursor, linkedHashMap, RECORD_COUNT));
								// Removes the comma left after the last field and closes the
								// object; for example {"ID":1, becomes {"ID":1},.
								JSONDataStringSelectGroup2.deleteCharAt(JSONDataStringSelectGroup2.lastIndexOf(","));
								JSONDataStringSelectGroup2.append("},");									
							} else {
							dataObjectVecor = fillJavaObject(linkedHashMap,cursor);
							}
						
							// Each column Vector grows by one element per row, so index i in every
							// Vector belongs to the same row.
							idVector.addElement(dataObjectVecor.elementAt(0));
							projectIdVector.addElement(dataObjectVecor.elementAt(1));
							nameVector.addElement(dataObjectVecor.elementAt(2));
							packageVector.addElement(dataObjectVecor.elementAt(3));
							commentsVector.addElement(dataObjectVecor.elementAt(4));
							actualCodeVector.addElement(dataObjectVecor.elementAt(5));
							lineNumberVector.addElement(dataObjectVecor.elementAt(6));
							descriptionVector.addElement(dataObjectVecor.elementAt(7));
							boolean flag_3 = selectGroup_3(false,false);
							if(JSONFlag) {
							// If group 2 currently ends with a comma, the first character of group
							// 3's text is dropped before appending it; otherwise the text is
							// appended unchanged.
							if(JSONDataStringSelectGroup2.lastIndexOf(",")==JSONDataStringSelectGroup2.length()-1) {
									JSONDataStringSelectGroup3.deleteCharAt(0);
								JSONDataStringSelectGroup2.append(JSONDataStringSelectGroup3);
							}else {
								JSONDataStringSelectGroup2.append(JSONDataStringSelectGroup3);
							}								
							// Emptied so that the next row's call to selectGroup_3 starts from a
							// blank buffer.
							JSONDataStringSelectGroup3.delete(0, JSONDataStringSelectGroup3.length());
						    }								
							// A true result from a dependent group ends this method at once with
							// false, skipping the closing ] and the timing logs; the finally block
							// still runs.
							if (	flag_3 ) {
								return false;
							}
							boolean flag_5 = selectGroup_5(false,false);
							if(JSONFlag) {
								
							if(JSONDataStringSelectGroup2.lastIndexOf(",")==JSONDataStringSelectGroup2.length()-1) {
								JSONDataStringSelectGroup5.deleteCharAt(0);
								JSONDataStringSelectGroup2.append(JSONDataStringSelectGroup5);
							}else {
								JSONDataStringSelectGroup2.append(JSONDataStringSelectGroup5);
							}								
							JSONDataStringSelectGroup5.delete(0, JSONDataStringSelectGroup5.length());
							}
							if (	flag_5 ) {
								return false;
							}
							boolean flag_6 = selectGroup_6(false,false);
							if(JSONFlag) {
							if(JSONDataStringSelectGroup2.lastIndexOf(",")==JSONDataStringSelectGroup2.length()-1) {
								JSONDataStringSelectGroup6.deleteCharAt(0);
								JSONDataStringSelectGroup2.append(JSONDataStringSelectGroup6);
							}else {
								JSONDataStringSelectGroup2.append(JSONDataStringSelectGroup6);
							}								
							JSONDataStringSelectGroup6.delete(0, JSONDataStringSelectGroup6.length());
							}
							if (	flag_6 ) {
								return false;
							}
						} else{
							break;
						}
					}	
					if(JSONFlag) {
						// Drops the trailing comma after the last row and closes the array; for
						// example [{..},{..}, becomes [{..},{..}].
						JSONDataStringSelectGroup2.deleteCharAt(JSONDataStringSelectGroup2.lastIndexOf(","));
						JSONDataStringSelectGroup2.append("]");
					}			
					if(!dataFound) {
						Vector emptyList = new Vector();
						makeExceptionObject(emptyList , "No data Found" , 9 , "CURSOR" , "Ignore");
						t_modules_expFlag = true;
					}
				}//-- SQL Statement Execution & Cursor Looping: Ends --//

			}


	} 
		catch ( Exception exception ) {
			// The exception is kept in generatedException, and the handling chosen by
			// exceptionHandlingType decides what follows.
			generatedException = exception;
			Vector lineNumberMap = new Vector();
										trinitiLogger.debug("Exception in Select Group: 2"+exception.getMessage());
										log("Exception in Select Group: 2"+exception.getMessage());
			HashMap exceptionManagementMapForSG_T_MODULES_2 = r2OSupport.getExceptionManagementMapForSG_T_MODULES_2();
			String iname = "T_MODULES";
			lineNumberMap.add(iname);
			// getExceptionObject builds the error record from the SG_T_MODULES_2 map; its first
			// element is cast to T_MODULES in the "Capture" branch.
			Object[] exceptionObject = getExceptionObject(lineNumberMap,exceptionManagementMapForSG_T_MODULES_2,exception, "CURSOR");
			// "Capture" stores a one-element T_MODULES array under "T_MODULES" and lets the run go
			// on, so false is returned.
			if (exceptionHandlingType.equalsIgnoreCase("Capture"))
			{
				T_MODULES[] t_modules_bean = new T_MODULES[1];
				t_modules_bean[0] = (T_MODULES)exceptionObject[0];
				beanNameAndExceptionHashMap.put("T_MODULES", t_modules_bean);

				t_modules_expFlag = true;

			} else if (exceptionHandlingType.equalsIgnoreCase("Raise"))
			{
				// "Raise" makes this method return true and stops the instance, either through
				// mainClassObject or by cancelling the query.
				stopExecutionFlag = true;
				if(mainClassObject!=null){
					mainClassObject.abortTheInstance(exception);
				}else {
					setContinueOperationFlag(false);
					cancelQuery();
				}
			}
										trinitiLogger.debug("Exception in Select Group 2:"+exception.getMessage());
				generatedException = exception;
				trinitiLogger.error(exception,exception);
				// Returning from the catch skips the timing and completion logs below; the finally
				// block still closes the resources.
				return stopExecutionFlag;
	} finally {
			// Cursor and statement are closed on every exit; a failure while closing is only
			// logged at debug level and is not rethrown.
			try{
				if(cursor!=null)
				cursor.close();
				if(preparedStatement!= null)
				preparedStatement.close();				
			}catch(SQLException e){
				trinitiLogger.debug("Exception Occured while closing statement in Select Group: 2");
			}
				publishCompleteFlag = true;
		}
	long difference= System.currentTimeMillis()-startTime;
    // Durations under one second are logged in milliseconds; otherwise integer division is used,
    // so 2500 ms is logged as 2 Seconds.
    if(difference<1000)
    log("Time Taken for Completing Fetch in CURSOR 2 'T_MODULES' is = "+difference+" milliseconds.");
    else
    log("Time Taken for Completing Fetch in CURSOR 2 'T_MODULES' is = "+difference/1000+" Seconds.");
			log("ETK2058");
		// The extra completion log codes are written only when output goes to dataArrayList, to
		// dynamicColumnsVector or to JSON.
		if(dataArrayList!=null || dynamicColumnsVector!=null||JSONFlag)
		{
		log("ETK2041", new java.util.Date().toString());
    	log("ETK2043");
    	log("ETK7000");
    	
		}
		// Cleared after a normal finish; every call builds a new bind list at its start.
		preparedStatementVariablesVector = null;
		return stopExecutionFlag;
	}
}
