/*
 * Fetches the subroutines of one module and, for each of them, the statements whose METHOD_ID
 * matches the subroutine's ID, publishing every column as a Vector under a "TABLE_table_COLUMN"
 * key through addToFieldHashMap and, when JSONFlag is set, also writing the rows as JSON text.
 * selectGroup_3 drives the outer cursor and calls selectGroup_4 once per subroutine row, so the
 * nested query's parameter key is filled by the outer loop just before the call. Both groups share
 * queryString, finalQueryString, completeQuery, preparedStatementVariablesVector, dataObjectVecor
 * and the status flags, so each nested call overwrites them. Failures are routed by
 * exceptionHandlingType: "Capture" stores a bean per table, "Raise" stops the run.
 */
package code.AUTO_DOCUMENATION;
import telleNor.classes.T_STATEMENTS;
import telleNor.classes.T_SUBROUTINES;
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

public class TrinitiJavaCode_AUTO_DOCUMENTATION_R2O implements Runnable{

	/**
	 * Holds pairs of (field key, Java type name) that prepareWithFieldValuesInPreparedStatement
	 * binds to the "?" markers in order; each group rebuilds it on entry and sets it to null on
	 * normal exit.
	 */
	private Vector preparedStatementVariablesVector;

	private Properties r2oProperties;

	/**
	 * SQL text of the statement last prepared; because selectGroup_4 runs inside selectGroup_3's
	 * loop, it ends up holding the T_STATEMENTS query whenever a nested fetch ran.
	 */
	public String completeQuery;

	/**
	 * Set to true in every group's finally block, on success and failure alike, including each
	 * nested call.
	 */
	private boolean publishCompleteFlag;

	private Vector dynamicColumnsVector;

	/**
	 * Both groups clear this on entry; nothing in these groups sets it.
	 */
	private boolean selectGroup1_flag=false;

	// used to store the most recent data (record) fetched by a select group.
	private Vector dataObjectVecor;

	private List vector;

	/**
	 * Checked once per fetched row; when false the row loop breaks before that row's values are
	 * read.
	 */
	private boolean continueOperationFlag=true;

	/**
	 * Compared case-insensitively with "Capture" and "Raise" in the catch blocks; any other value
	 * only logs the failure.
	 */
	private String exceptionHandlingType;

	/**
	 * Maps a table name to a one-element bean array built from the caught exception when the
	 * handling type is "Capture".
	 */
	private HashMap beanNameAndExceptionHashMap;

	/**
	 * The *_successFlag fields become true on the first fetched row and the *_expFlag fields on a
	 * captured error; each group resets its own pair on entry.
	 */
	private boolean t_statements_expFlag=false;
	private boolean t_statements_successFlag=false;
	private boolean t_subroutines_expFlag=false;
	private boolean t_subroutines_successFlag=false;

	/**
	 * When this, dynamicColumnsVector or JSONFlag is set, each group writes the extra
	 * ETK2041/ETK2043/ETK7000 log entries after its fetch.
	 */
	private ArrayList dataArrayList;

	/**
	 * Last exception caught by either group; assigned both before and after the handling branch.
	 */
	private Exception generatedException;

	/**
	 * Connection both queries are prepared on; it must be open before selectGroup_3 runs, while
	 * the statements and result sets are closed here.
	 */
	private Connection AUTO_DOC;

	/**
	 * When non-null, a "Raise" error is handed to its abortTheInstance; otherwise the group stops
	 * itself and cancels the query.
	 */
	private TrinitiJavaCode_AUTO_DOCUMENATION mainClassObject;

	/**
	 * Supplies the per-table exception-management maps passed to getExceptionObject.
	 */
	private TrinitiJavaCode_R2OSupport r2OSupport = null;

	//Objects for JSON Data Processing

	private boolean JSONFlag = false;

	private StringBuilder JSONDataStringSelectGroup3 = new StringBuilder();

	/**
	 * Scratch buffer for one subroutine's statements: selectGroup_4 fills it and selectGroup_3
	 * drains it into JSONDataStringSelectGroup3 after each outer row.
	 */
	private StringBuilder JSONDataStringSelectGroup4 = new StringBuilder();

	/**
	 * Only the "ROWNUM" entry is read, and only on PostgreSQL, where it is appended to the end of
	 * the query text.
	 */
	private HashMap dynamicRowNum;

	/**
	 * Shared SQL buffer; each group clears it with setLength(0) before building its own query.
	 */
	public StringBuilder queryString = new StringBuilder();

    /**
     * Text that is logged as the final query; on both database branches it equals queryString at
     * the time the statement is prepared.
     */
    private String finalQueryString=null;

	/**
	 * Outer cursor over T_SUBROUTINES for one module. Returns true only from the catch block under
	 * "Raise"; a "Raise" reported by the nested group makes it stop early and return false. With
	 * getStaticSQLQuery true the fetch is skipped, nothing is registered and only the timing logs
	 * run.
	 */
	private boolean selectGroup_3(boolean checkStmtMetaData,boolean getStaticSQLQuery) {

		long startTime=System.currentTimeMillis();
		boolean mustReturnErrorCode = false;

		selectGroup1_flag=false;
		t_subroutines_expFlag=false;
		t_subroutines_successFlag=false;
		PreparedStatement pstmt = null;
		ResultSet R = null;
		// The parameter is bound from the "T_MODULES_t_modules_ID" field as a BigDecimal, so that
		// field must be set before this group runs.
		preparedStatementVariablesVector = new Vector(1,1);
		preparedStatementVariablesVector.addElement("T_MODULES_t_modules_ID");
		preparedStatementVariablesVector.addElement("java.math.BigDecimal");
		queryString.setLength(0);
		queryString .append("  ");
		queryString .append("SELECT t_subroutines.ID , t_subroutines.MODULE_ID , t_subroutines.DESCRIPTION , t_subroutines.NAME , t_subroutines.ACTUAL_CODE , t_subroutines.LINE_NUM , t_subroutines.LINE_NUMBERS_LIST , t_subroutines.COLUMN_NUMBERS_LIST FROM  auto_doc.t_subroutines t_subroutines WHERE  t_subroutines.MODULE_ID  =  ?   ");
		// Condition For Postgree ROWNUM
		if (EISConnectionHandler.getInstance().getDataBaseType(r2oProperties.getProperty("AUTO_DOC.displayName")).equalsIgnoreCase("PostGreSQL")){
			// On PostgreSQL, any caller-supplied ROWNUM clause is appended and a query whose
			// lower-cased text contains "rownum" anywhere is rewritten by handlePostGreSyntax
			// before it is prepared.
			if(dynamicRowNum!=null && !dynamicRowNum.isEmpty()){
				queryString.append(dynamicRowNum.get("ROWNUM"));
			}

			if(queryString.toString().toLowerCase().contains("rownum")){
				String newQuery = handlePostGreSyntax(queryString.toString());
				queryString.setLength(0);
				queryString.append(newQuery);
			}
			finalQueryString = queryString.toString();
		}else{
			finalQueryString = queryString.toString();
		}
		try{
			if (getStaticSQLQuery == false) {

				// queryString is used here rather than finalQueryString; the two hold the same
				// text at this point.
				pstmt=AUTO_DOC.prepareStatement(queryString.toString());
				prepareWithFieldValuesInPreparedStatement(preparedStatementVariablesVector,pstmt);
				completeQuery=queryString.toString();

				log("ETK2057",finalQueryString);

				trinitiLogger.debug(new StringBuffer().append("Final queryString BEFORE execution ===").append(finalQueryString).toString());

				R=pstmt.executeQuery();
				// the first row is already fetched by the emptiness check below
				boolean firstPass = true;
				if (getStaticSQLQuery || (R != null && R.next() == false)) {
					// no rows: register empty columns and run the nested group without a query
					Vector pkVector = new Vector(1,1);
					// Every column key gets this same one-element Vector holding null, so
					// consumers see a single empty row for each column.
					pkVector.add(null);
					addToFieldHashMap("T_SUBROUTINES_t_subroutines_ID",pkVector);
					addToFieldHashMap("T_SUBROUTINES_t_subroutines_MODULE_ID",pkVector);
					addToFieldHashMap("T_SUBROUTINES_t_subroutines_DESCRIPTION",pkVector);
					addToFieldHashMap("T_SUBROUTINES_t_subroutines_NAME",pkVector);
					addToFieldHashMap("T_SUBROUTINES_t_subroutines_ACTUAL_CODE",pkVector);
					addToFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUM",pkVector);
					addToFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUMBERS_LIST",pkVector);
					addToFieldHashMap("T_SUBROUTINES_t_subroutines_COLUMN_NUMBERS_LIST",pkVector);
					// With getStaticSQLQuery true the nested group builds its query text, skips
					// its fetch and registers nothing, so no t_statements JSON is added for an
					// empty module.
					selectGroup_4(false,true);
					if(JSONFlag){
						JSONDataStringSelectGroup3.append(",\"t_subroutines\":[{");
						JSONDataStringSelectGroup3.append("}]");
					}
					return mustReturnErrorCode;
				}
				// The column Vectors are registered before any row is read and then filled in
				// place, so the field map sees every row appended below.
				Vector ID_054e5f07_ad9a_3e3e_d755_06e3e0b45a99 = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_ID",ID_054e5f07_ad9a_3e3e_d755_06e3e0b45a99);
				Vector MODULE_ID_054e5f07_ad9a_3e3e_d755_06e3e0b45a99 = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_MODULE_ID",MODULE_ID_054e5f07_ad9a_3e3e_d755_06e3e0b45a99);
				Vector DESCRIPTION_054e5f07_ad9a_3e3e_d755_06e3e0b45a99 = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_DESCRIPTION",DESCRIPTION_054e5f07_ad9a_3e3e_d755_06e3e0b45a99);
				Vector NAME_054e5f07_ad9a_3e3e_d755_06e3e0b45a99 = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_NAME",NAME_054e5f07_ad9a_3e3e_d755_06e3e0b45a99);
				Vector ACTUAL_CODE_054e5f07_ad9a_3e3e_d755_06e3e0b45a99 = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_ACTUAL_CODE",ACTUAL_CODE_054e5f07_ad9a_3e3e_d755_06e3e0b45a99);
				Vector LINE_NUM_054e5f07_ad9a_3e3e_d755_06e3e0b45a99 = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUM",LINE_NUM_054e5f07_ad9a_3e3e_d755_06e3e0b45a99);
				Vector LINE_NUMBERS_LIST_054e5f07_ad9a_3e3e_d755_06e3e0b45a99 = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUMBERS_LIST",LINE_NUMBERS_LIST_054e5f07_ad9a_3e3e_d755_06e3e0b45a99);
				Vector COLUMN_NUMBERS_LIST_054e5f07_ad9a_3e3e_d755_06e3e0b45a99 = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_COLUMN_NUMBERS_LIST",COLUMN_NUMBERS_LIST_054e5f07_ad9a_3e3e_d755_06e3e0b45a99);
				boolean tableFound_054e5f07_ad9a_3e3e_d755_06e3e0b45a99 = false;
				int tempCounter = 0;

				// LinkedHashMap keeps insertion order, so position i in the row vector matches the
				// i-th entry here: ID is 0, COLUMN_NUMBERS_LIST is 7.
				LinkedHashMap map = new LinkedHashMap();
				map.put("ID","java.lang.Double");
				map.put("MODULE_ID","java.lang.Double");
				map.put("DESCRIPTION","java.lang.String");
				map.put("NAME","java.lang.String");
				map.put("ACTUAL_CODE","java.lang.String");
				map.put("LINE_NUM","java.lang.String");
				map.put("LINE_NUMBERS_LIST","java.lang.String");
				map.put("COLUMN_NUMBERS_LIST","java.lang.String");
				//Decesion to get the JSON data is made based on value of JSONFlag
				if(JSONFlag){
					JSONDataStringSelectGroup3.append(",\"t_subroutines\":[");
				}
				// The first pass reuses the row already positioned by the emptiness check; later
				// passes advance with R.next().
				while(firstPass == true || (R != null && R.next()==true)){
					dataObjectVecor=  new Vector();
					t_subroutines_successFlag=true;
					firstPass = false;
					tableFound_054e5f07_ad9a_3e3e_d755_06e3e0b45a99=true;
					++tempCounter;
					// Success flag, found flag and counter are already updated when the stop flag
					// ends the loop.
					if (!continueOperationFlag) break;
					//Decesion to get the data is made based on value of JSONFlag
					if(JSONFlag){
						JSONDataStringSelectGroup3.append("{");
						JSONDataStringSelectGroup3.append(fillJsonObject(R,map,tempCounter));
						// Drops the last comma in the buffer, which the per-column fragment is
						// expected to leave, before the object is closed with "},".
						JSONDataStringSelectGroup3.deleteCharAt(JSONDataStringSelectGroup3.lastIndexOf(","));
						JSONDataStringSelectGroup3.append("},");
					} else {
						dataObjectVecor= fillJavaObject(map,R);
					}
					ID_054e5f07_ad9a_3e3e_d755_06e3e0b45a99.addElement(dataObjectVecor.elementAt(0));
					MODULE_ID_054e5f07_ad9a_3e3e_d755_06e3e0b45a99.addElement(dataObjectVecor.elementAt(1));
					DESCRIPTION_054e5f07_ad9a_3e3e_d755_06e3e0b45a99.addElement(dataObjectVecor.elementAt(2));
					NAME_054e5f07_ad9a_3e3e_d755_06e3e0b45a99.addElement(dataObjectVecor.elementAt(3));
					ACTUAL_CODE_054e5f07_ad9a_3e3e_d755_06e3e0b45a99.addElement(dataObjectVecor.elementAt(4));
					LINE_NUM_054e5f07_ad9a_3e3e_d755_06e3e0b45a99.addElement(dataObjectVecor.elementAt(5));
					LINE_NUMBERS_LIST_054e5f07_ad9a_3e3e_d755_06e3e0b45a99.addElement(dataObjectVecor.elementAt(6));
					COLUMN_NUMBERS_LIST_054e5f07_ad9a_3e3e_d755_06e3e0b45a99.addElement(dataObjectVecor.elementAt(7));
					// Run after this row's ID has been appended to T_SUBROUTINES_t_subroutines_ID,
					// which the nested query uses as its parameter key.
					boolean returnedValueofNestedSelG4 = selectGroup_4(false,false);
					if(JSONFlag){
						// The buffer here ends with "}," so the nested text's leading comma is
						// removed: ",\"t_statements\":[…]" becomes "\"t_statements\":[…]", which
						// avoids a double comma.
						if(JSONDataStringSelectGroup3.lastIndexOf(",")==JSONDataStringSelectGroup3.length()-1){
							//Delete unwanted comma(,) before appending the T_STATEMENTS Nested Data
							JSONDataStringSelectGroup4.deleteCharAt(0);
							JSONDataStringSelectGroup3.append(JSONDataStringSelectGroup4);
						} else {
							JSONDataStringSelectGroup3.append(JSONDataStringSelectGroup4);
						}

						// Emptied so the next subroutine row starts from a blank nested buffer.
						JSONDataStringSelectGroup4.delete(0, JSONDataStringSelectGroup4.length());
					}
					// True means the nested group hit a "Raise" error; returning here still runs
					// the finally block, which closes the cursor, but skips the timing logs.
					if(returnedValueofNestedSelG4) return false;
				}

				if(JSONFlag){
					//Delete unwanted comma(,) before appending closing bracket
					JSONDataStringSelectGroup3.deleteCharAt(JSONDataStringSelectGroup3.lastIndexOf(","));

					//Append closing bracket for JSON Data Format
					JSONDataStringSelectGroup3.append("]");
				}
				if(!tableFound_054e5f07_ad9a_3e3e_d755_06e3e0b45a99){
					makeExceptionObject(new Vector(),"No data Found",9,"CURSOR","Ignore");
					t_subroutines_expFlag = true;
				}
			}
		}
		catch(Exception e)
		{
			// A failure from preparing, binding or any row read ends the whole group; rows already
			// added to the column Vectors stay registered.
			generatedException = e;
			Vector tbNam = new Vector();

			trinitiLogger.debug(new StringBuffer().append("Exception in Select Group: 3").append(e.getMessage()).toString());
			log(new StringBuffer().append("Exception in Select Group: 3").append(e.getMessage()).toString());
			HashMap calledMethodInfo = r2OSupport.getExceptionManagementMapForSG_T_SUBROUTINES_3();
			tbNam.add("T_SUBROUTINES");
			Object Obj[] = getExceptionObject(tbNam,calledMethodInfo,e,"CURSOR");
			// "Capture" records a bean for T_SUBROUTINES and returns false so the run goes on.
			if(exceptionHandlingType.equalsIgnoreCase("Capture")){
				T_SUBROUTINES[] subroutinesBeans = new T_SUBROUTINES[1];
				subroutinesBeans[0] = (T_SUBROUTINES)Obj[0];
				beanNameAndExceptionHashMap.put("T_SUBROUTINES",subroutinesBeans);
				t_subroutines_expFlag = true;
			}
			else if(exceptionHandlingType.equalsIgnoreCase("Raise")){
				// "Raise" returns true; without a main class object the group clears
				// continueOperationFlag so any running loop stops at its next row check.
				mustReturnErrorCode=true;
				if(mainClassObject != null){
					mainClassObject.abortTheInstance(e);
				}else{
					setContinueOperationFlag(false);
					cancelQuery();
				}
			}

			trinitiLogger.debug(new StringBuffer().append("Exception in Select Group 3:").append(e.getMessage()).toString());
			generatedException = e;
			trinitiLogger.error(e,e);
			return mustReturnErrorCode;
		}
		finally
		{
			try
			{
				// Runs on every exit, including the early returns, so each cursor and statement is
				// closed once.
				if(R!=null) R.close();
				if(pstmt!=null) pstmt.close();
			}
			catch(SQLException s)
			{
				trinitiLogger.debug("Exception Occured while closing statement in Select Group: 3");
			}
			publishCompleteFlag=true;
		}
		long endTime=System.currentTimeMillis();

		long timeforFetch = endTime-startTime;
		// Below one second the time is logged in milliseconds, otherwise in whole seconds
		// truncated by integer division: 2750 ms is logged as 2 Seconds.
		if(timeforFetch < 1000){
			log(new StringBuffer().append("Time Taken for Completing Fetch in CURSOR 3 'T_SUBROUTINES' is = ").append(timeforFetch).append(" milliseconds.").toString());
		} else
		log(new StringBuffer().append("Time Taken for Completing Fetch in CURSOR 3 'T_SUBROUTINES' is = ").append(timeforFetch/1000).append(" Seconds.").toString());

		log("ETK2058");

		if(dataArrayList!=null || dynamicColumnsVector!=null||JSONFlag){

			log("ETK2041",new java.util.Date().toString());
			log("ETK2043");
			log("ETK7000");
		}
		// Cleared so no later step can reuse this group's parameter list.
		preparedStatementVariablesVector=null;
		return false;

	}

	// Nested select group 4, run once per T_SUBROUTINES row
	private boolean selectGroup_4(boolean checkStmtMetaData,boolean getStaticSQLQuery) {
		// Nested cursor over T_STATEMENTS for one subroutine; it writes only to
		// JSONDataStringSelectGroup4 and returns true only when a "Raise" error occurs, which
		// selectGroup_3 treats as a signal to stop.
		long startTime=System.currentTimeMillis();
		boolean mustReturnErrorCode = false;

		selectGroup1_flag=false;
		t_statements_expFlag=false;
		t_statements_successFlag=false;
		PreparedStatement pstmt = null;
		ResultSet R = null;
		preparedStatementVariablesVector = new Vector(1,1);
		// Binds the subroutine ID field as a BigDecimal; it reads the value the outer loop has
		// just appended to that field.
		preparedStatementVariablesVector.addElement("T_SUBROUTINES_t_subroutines_ID");
		preparedStatementVariablesVector.addElement("java.math.BigDecimal");
		queryString.setLength(0);
		queryString .append("  ");
		queryString .append("SELECT t_statements.ID , t_statements.METHOD_ID , t_statements.STATMENT_TYPE , t_statements.LINE_NUMBER , t_statements.STATMENT , t_statements.REF_LINK , t_statements.COMMENTS , t_statements.ACTUAL_CODE , t_statements.COL_NUMBER FROM  auto_doc.t_statements t_statements WHERE  t_statements.METHOD_ID  =  ?   ");
		// Condition For Postgree ROWNUM
		if (EISConnectionHandler.getInstance().getDataBaseType(r2oProperties.getProperty("AUTO_DOC.displayName")).equalsIgnoreCase("PostGreSQL")){
			if(dynamicRowNum!=null && !dynamicRowNum.isEmpty()){
				queryString.append(dynamicRowNum.get("ROWNUM"));
			}

			if(queryString.toString().toLowerCase().contains("rownum")){
				String newQuery = handlePostGreSyntax(queryString.toString());
				queryString.setLength(0);
				queryString.append(newQuery);
			}
			finalQueryString = queryString.toString();
		}else{
			finalQueryString = queryString.toString();
		}
		try{
			// With getStaticSQLQuery true, as in selectGroup_3's empty-module path, the fetch is
			// skipped and no column keys or JSON are produced.
			if (getStaticSQLQuery == false) {

				pstmt=AUTO_DOC.prepareStatement(queryString.toString());
				prepareWithFieldValuesInPreparedStatement(preparedStatementVariablesVector,pstmt);
				completeQuery=queryString.toString();

				log("ETK2057",finalQueryString);

				trinitiLogger.debug(new StringBuffer().append("Final queryString BEFORE execution ===").append(finalQueryString).toString());

				R=pstmt.executeQuery();
				// the first row is already fetched by the emptiness check below
				boolean firstPass = true;
				// No statements for this subroutine: each column gets one shared null row and the
				// JSON gets an empty object inside the t_statements array.
				if (getStaticSQLQuery || (R != null && R.next() == false)) {
					// no rows: register empty columns
					Vector pkVector = new Vector(1,1);
					pkVector.add(null);
					addToFieldHashMap("T_STATEMENTS_t_statements_ID",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_METHOD_ID",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_STATMENT_TYPE",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_LINE_NUMBER",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_STATMENT",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_REF_LINK",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_COMMENTS",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_ACTUAL_CODE",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_COL_NUMBER",pkVector);
					if(JSONFlag){
						JSONDataStringSelectGroup4.append(",\"t_statements\":[{");
						JSONDataStringSelectGroup4.append("}]");
					}
					return mustReturnErrorCode;
				}
				// New Vectors are registered on every call, so each subroutine row replaces the
				// previous subroutine's statement columns in the field map.
				Vector ID_b0c8c4aa_ef9c_4198_0a64_564600a8d801 = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_ID",ID_b0c8c4aa_ef9c_4198_0a64_564600a8d801);
				Vector METHOD_ID_b0c8c4aa_ef9c_4198_0a64_564600a8d801 = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_METHOD_ID",METHOD_ID_b0c8c4aa_ef9c_4198_0a64_564600a8d801);
				Vector STATMENT_TYPE_b0c8c4aa_ef9c_4198_0a64_564600a8d801 = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_STATMENT_TYPE",STATMENT_TYPE_b0c8c4aa_ef9c_4198_0a64_564600a8d801);
				Vector LINE_NUMBER_b0c8c4aa_ef9c_4198_0a64_564600a8d801 = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_LINE_NUMBER",LINE_NUMBER_b0c8c4aa_ef9c_4198_0a64_564600a8d801);
				Vector STATMENT_b0c8c4aa_ef9c_4198_0a64_564600a8d801 = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_STATMENT",STATMENT_b0c8c4aa_ef9c_4198_0a64_564600a8d801);
				Vector REF_LINK_b0c8c4aa_ef9c_4198_0a64_564600a8d801 = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_REF_LINK",REF_LINK_b0c8c4aa_ef9c_4198_0a64_564600a8d801);
				Vector COMMENTS_b0c8c4aa_ef9c_4198_0a64_564600a8d801 = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_COMMENTS",COMMENTS_b0c8c4aa_ef9c_4198_0a64_564600a8d801);
				Vector ACTUAL_CODE_b0c8c4aa_ef9c_4198_0a64_564600a8d801 = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_ACTUAL_CODE",ACTUAL_CODE_b0c8c4aa_ef9c_4198_0a64_564600a8d801);
				Vector COL_NUMBER_b0c8c4aa_ef9c_4198_0a64_564600a8d801 = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_COL_NUMBER",COL_NUMBER_b0c8c4aa_ef9c_4198_0a64_564600a8d801);
				boolean tableFound_b0c8c4aa_ef9c_4198_0a64_564600a8d801 = false;
				int tempCounter = 0;

				// Order matters: the row vector is read by position 0 to 8, ending with
				// COL_NUMBER.
				LinkedHashMap map = new LinkedHashMap();
				map.put("ID","java.lang.Double");
				map.put("METHOD_ID","java.lang.Double");
				map.put("STATMENT_TYPE","java.lang.String");
				map.put("LINE_NUMBER","java.lang.String");
				map.put("STATMENT","java.lang.String");
				map.put("REF_LINK","java.lang.String");
				map.put("COMMENTS","java.lang.String");
				map.put("ACTUAL_CODE","java.lang.String");
				map.put("COL_NUMBER","java.lang.Double");
				//Decesion to get the JSON data is made based on value of JSONFlag
				if(JSONFlag){
					JSONDataStringSelectGroup4.append(",\"t_statements\":[");
				}
				while(firstPass == true || (R != null && R.next()==true)){
					dataObjectVecor=  new Vector();
					t_statements_successFlag=true;
					firstPass = false;
					tableFound_b0c8c4aa_ef9c_4198_0a64_564600a8d801=true;
					++tempCounter;
					// Stops the statement loop as soon as the run has been halted, before this
					// row's values are read.
					if (!continueOperationFlag) break;
					//Decesion to get the data is made based on value of JSONFlag
					if(JSONFlag){
						JSONDataStringSelectGroup4.append("{");
						JSONDataStringSelectGroup4.append(fillJsonObject(R,map,tempCounter));
						// Same trailing-comma trim as the outer group, applied to each statement
						// object.
						JSONDataStringSelectGroup4.deleteCharAt(JSONDataStringSelectGroup4.lastIndexOf(","));
						JSONDataStringSelectGroup4.append("},");
					} else {
						dataObjectVecor= fillJavaObject(map,R);
					}
					ID_b0c8c4aa_ef9c_4198_0a64_564600a8d801.addElement(dataObjectVecor.elementAt(0));
					METHOD_ID_b0c8c4aa_ef9c_4198_0a64_564600a8d801.addElement(dataObjectVecor.elementAt(1));
					STATMENT_TYPE_b0c8c4aa_ef9c_4198_0a64_564600a8d801.addElement(dataObjectVecor.elementAt(2));
					LINE_NUMBER_b0c8c4aa_ef9c_4198_0a64_564600a8d801.addElement(dataObjectVecor.elementAt(3));
					STATMENT_b0c8c4aa_ef9c_4198_0a64_564600a8d801.addElement(dataObjectVecor.elementAt(4));
					REF_LINK_b0c8c4aa_ef9c_4198_0a64_564600a8d801.addElement(dataObjectVecor.elementAt(5));
					COMMENTS_b0c8c4aa_ef9c_4198_0a64_564600a8d801.addElement(dataObjectVecor.elementAt(6));
					ACTUAL_CODE_b0c8c4aa_ef9c_4198_0a64_564600a8d801.addElement(dataObjectVecor.elementAt(7));
					COL_NUMBER_b0c8c4aa_ef9c_4198_0a64_564600a8d801.addElement(dataObjectVecor.elementAt(8));
				}

				// Closes the array only on the non-empty path; the empty path has already written
				// a complete "[{}]".
				if(JSONFlag){
					//Delete unwanted comma(,) before appending closing bracket
					JSONDataStringSelectGroup4.deleteCharAt(JSONDataStringSelectGroup4.lastIndexOf(","));

					//Append closing bracket for JSON Data Format
					JSONDataStringSelectGroup4.append("]");
				}
				if(!tableFound_b0c8c4aa_ef9c_4198_0a64_564600a8d801){
					makeExceptionObject(new Vector(),"No data Found",9,"CURSOR","Ignore");
					t_statements_expFlag = true;
				}
			}
		}
		catch(Exception e)
		{
			generatedException = e;
			Vector tbNam = new Vector();

			trinitiLogger.debug(new StringBuffer().append("Exception in Select Group: 4").append(e.getMessage()).toString());
			log(new StringBuffer().append("Exception in Select Group: 4").append(e.getMessage()).toString());
			// Errors are reported under the T_STATEMENTS table, using that table's
			// exception-management map.
			HashMap calledMethodInfo = r2OSupport.getExceptionManagementMapForSG_T_STATEMENTS_4();
			tbNam.add("T_STATEMENTS");
			Object Obj[] = getExceptionObject(tbNam,calledMethodInfo,e,"CURSOR");
			// "Capture" records the bean and returns false, so the outer loop carries on with the
			// next subroutine.
			if(exceptionHandlingType.equalsIgnoreCase("Capture")){
				T_STATEMENTS[] statementsBeans = new T_STATEMENTS[1];
				statementsBeans[0] = (T_STATEMENTS)Obj[0];
				beanNameAndExceptionHashMap.put("T_STATEMENTS",statementsBeans);
				t_statements_expFlag = true;
			}
			else if(exceptionHandlingType.equalsIgnoreCase("Raise")){
				// Returning true here is what makes selectGroup_3 leave its row loop.
				mustReturnErrorCode=true;
				if(mainClassObject != null){
					mainClassObject.abortTheInstance(e);
				}else{
					setContinueOperationFlag(false);
					cancelQuery();
				}
			}

			trinitiLogger.debug(new StringBuffer().append("Exception in Select Group 4:").append(e.getMessage()).toString());
			generatedException = e;
			trinitiLogger.error(e,e);
			return mustReturnErrorCode;
		}
		finally
		{
			try
			{
				if(R!=null) R.close();
				if(pstmt!=null) pstmt.close();
			}
			catch(SQLException s)
			{
				trinitiLogger.debug("Exception Occured while closing statement in Select Group: 4");
			}
			// Set even while the outer group is still fetching, since this runs for every nested
			// call.
			publishCompleteFlag=true;
		}
		long endTime=System.currentTimeMillis();

		long timeforFetch = endTime-startTime;
		// Timed per nested call, so one line is logged for every subroutine row.
		if(timeforFetch < 1000){
			log(new StringBuffer().append("Time Taken for Completing Fetch in CURSOR 4 'T_STATEMENTS' is = ").append(timeforFetch).append(" milliseconds.").toString());
		} else
		log(new StringBuffer().append("Time Taken for Completing Fetch in CURSOR 4 'T_STATEMENTS' is = ").append(timeforFetch/1000).append(" Seconds.").toString());

		log("ETK2058");

		if(dataArrayList!=null || dynamicColumnsVector!=null||JSONFlag){

			log("ETK2041",new java.util.Date().toString());
			log("ETK2043");
			log("ETK7000");
		}
		preparedStatementVariablesVector=null;
		// A normal finish, including "No data Found", returns false so the outer loop continues.
		return false;

	}
}
