/*
 * Runs one prepared SQL query and turns each result row into one of three outputs: an Object[]
 * appended to a tabular list, a field map from which a row object is built and handed on, or a
 * JSON fragment appended to a growing JSON string. getColumnAndDataArraysHashMap and
 * getJSONDataFromETK set the mode fields, call selectGroup_1, and then wrap either the results or
 * an Exception in a HashMap. selectGroup_1 calls selectGroup_2 for every row. The row loop, the
 * JSON helpers and the object-building code all share instance fields such as fieldHashMap,
 * dataObject and the JSON builders, so calls on one instance must not overlap. The statement is
 * closed after every run and set to null after a normal finish, so a new one must be prepared
 * before the next run.
 *
 * Builds a fixed six-column SELECT over auto_doc.t_projects, counts its rows, and exposes column
 * metadata describing that result. getSelectQueryRowCount drives the flow. First,
 * prepareFinalQuery extends queryString with any dynamic where clause or token replacement and
 * rewrites ROWNUM limits for PostgreSQL. Then checkForThresholdValue derives a COUNT(1) query from
 * the text after the last FROM, and executeCountQuery runs it with the token and where values
 * bound. Failures are stored in generatedException rather
 * than thrown, and the returned map carries either the count or that exception.
 *
 * Reads the t_modules rows of one project and spreads each column into its own Vector, registered
 * under a T_MODULES_t_modules_* key through addToFieldHashMap. For each row it calls
 * selectGroup_3, selectGroup_5 and selectGroup_6 in that order. When JSONFlag is set, it also
 * builds JSON text in JSONDataStringSelectGroup2 and splices the three dependent buffers into it
 * after each call. The query text, the bind-variable list, the JSON buffers and the status flags
 * are instance fields, so they are shared by every select group. Failures follow
 * exceptionHandlingType: "Capture" records a T_MODULES bean, while "Raise" aborts the run.
 *
 * Fetches the subroutines of one module and, for each of them, the statements whose METHOD_ID
 * matches the subroutine's ID, publishing every column as a Vector under a "TABLE_table_COLUMN"
 * key through addToFieldHashMap and, when JSONFlag is set, also writing the rows as JSON text.
 * selectGroup_3 drives the outer cursor and calls selectGroup_4 once per subroutine row, so the
 * nested query's parameter key is filled by the outer loop just before the call. Both groups share
 * queryString, finalQueryString, completeQuery, preparedStatementVariablesVector, dataObjectVecor
 * and the status flags, so each nested call overwrites them. Failures are routed by
 * exceptionHandlingType: "Capture" stores a bean per table, "Raise" stops the run.
 *
 * Rebuilds a SQL query from a list of individual selects and their set operators, either splicing
 * a dynamic filter into each select or leaving the selects unchanged, and writes the result back
 * into the shared queryString builder. Extraction runs through selectGroup_1. extract calls it
 * directly, while extractData first installs a listener that gathers every published object into a
 * Vector, then turns an out-of-memory error or a threshold breach into generatedException.
 * getDataTypeValue converts one result-set column by a declared Java type name. makeObject reads
 * values from fieldHashMap under keys of the form "T_PROJECTS_t_projects_<COLUMN>", unwraps them
 * through getActualValue and fills a T_PROJECTS bean, returning null when nothing was set.
 *
 * Builds arrays of T_MODULES, T_CLASS_DECLARATIONS and T_IMPORTS beans from column values stored
 * under keys made of the bean name, a table name and a column name. Each builder asks
 * getSizeOfTheValueVectorInFieldHashMap how many values each column holds and takes the largest as
 * the bean count. It then reads row i of every column through getValueOfTheObjectFromFieldHashMap,
 * turning numeric columns into Double or Integer. The module builder is the outer one: for each
 * module bean it attaches class declaration, import and subroutine arrays, either built by a
 * nested call or taken from beanNameAndExceptionHashMap. The builders share classActive, which
 * each sets while it runs and restores on return, and classIndexHashMap, which counts calls per
 * bean name.
 *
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
import telleNor.classes.T_CLASS_DECLARATIONS;
import telleNor.classes.T_IMPORTS;
import telleNor.classes.T_MODULES;
import telleNor.classes.T_PROJECTS;
import telleNor.classes.T_STATEMENTS;
import telleNor.classes.T_SUBROUTINES;
import telleNor.helpers.resources.EISConnectionHandler;
import telleNor.runtime.exception.dataexception.PopulateExceptionInfo;
import telleNor.support.SQLGenerator;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Matcher;
import java.util.logging.Level;
import java.util.logging.Logger;

import log.TrinitiLogger;
import org.postgresql.util.PSQLException;

/**
 * The fields below are mutable state shared by all the methods, so calls on one instance must not
 * interleave.
 * Builds and runs the query strings, extracts the result rows and maps them onto T_PROJECTS objects.
 * Builds arrays of T_SUBROUTINES and T_STATEMENTS objects from stored field values,
 * along with the chunked extraction, threading and property-loading helpers.
 */
@SuppressWarnings("unchecked")
public class TrinitiJavaCode_AUTO_DOCUMENTATION_R2O implements Runnable {

   //Class instance values
   private static final TrinitiLogger trinitiLogger = TrinitiLogger.initializeLogger(TrinitiJavaCode_AUTO_DOCUMENTATION_R2O.class);

   /**
    * Holds the last exception from preparing, binding or counting. Only loadResources clears it,
    * so once set it decides what getSelectQueryRowCount reports.
    * Last exception caught by either group; assigned both before and after the handling branch.
    * Holds the failure found by extractData; a threshold failure is assigned after an
    * out-of-memory failure and so replaces it.
    * Holds the last exception caught by getChunkVectror, getCompleteDataVector or loadProperties;
    * each new catch overwrites the earlier one.
    */
   private Exception generatedException;   

   /**
    * Maps a table name to a one-element bean array built from the caught exception when the
    * handling type is "Capture".
    * Supplies the ready-made T_MODULES array to makeObject when t_modules_expFlag is true.
    * Keyed by bean name ("T_CLASS_DECLARATIONS", "T_IMPORTS", "T_SUBROUTINES"). The module
    * builder takes a ready array from here instead of building one, but only when that child's
    * expFlag is true and its successFlag is false.
    * The subroutine builder casts the "T_STATEMENTS" entry to T_STATEMENTS[], so that entry must
    * hold that array type or null.
    */
   private HashMap    beanNameAndExceptionHashMap;   

   /**
    * for holding the index of the classes .
    */
   private HashMap    classIndexHashMap = new HashMap();

   /**
    * Only the "ROWNUM" entry is read, and only on PostgreSQL, where it is appended to the end of
    * the query text.
    */
   private HashMap    dynamicRowNum;

   /**
    * Keyed by the full field name; a value is either a plain object or a Vector of row Vectors,
    * which getActualValue and getOverrideValue unwrap.
    */
   private HashMap    fieldHashMap  = new HashMap();

   /**
    * Maps a field key to an alternate key; getOverrideValue follows these links for as long as
    * the value it finds is null.
    */
   private HashMap    fieldDuplicateHashMap = new HashMap();

   /**
    * Its keys are the data type names accepted when prepareFinalQuery binds values; an unlisted
    * name stops binding with an exception.
    */
   private HashMap sqlTypesTable;

   /**
    * Column names by zero-based column position; they are read only to name the column in the
    * error logged when getDataTypeValue gets a null data type.
    */
   private ArrayList columnArrayList;

   /**
    * When this, dynamicColumnsVector or JSONFlag is set, each group writes the extra
    * ETK2041/ETK2043/ETK7000 log entries after its fetch.
    */
   private ArrayList dataArrayList;
   private ArrayList dataTypeList;
   private ArrayList exceptionArrayList;

   /**
    * Filled on first use from getIndividualSelectsInSelectGroup1 and then reused by both query
    * rebuild methods, so later calls work on the same selects; entry i is paired with entry i of
    * the set operator list.
    */
   private ArrayList individualSelectsList;   
   private ArrayList rowArrayListSelectGroup1;
   private ArrayList rowArrayListSelectGroup2;
   private ArrayList rowArrayListSelectGroup3;
   private ArrayList rowArrayListSelectGroup4;
   private ArrayList rowArrayListSelectGroup5;
   private ArrayList rowArrayListSelectGroup6;

   /**
    * Used in place of the single base select when replacedTokens is set and this list is
    * non-empty.
    */
   private ArrayList updatedQueriesList=null;
   private Boolean   traceFlag=Boolean.FALSE;   /* To trace performance of SQL queries. */

   /**
    * Zero turns chunked fetching off; any other value sets the JDBC fetch size and controls when
    * the data list is copied into chunkVector.
    * Zero means no chunk size is set; selectGroup_1 then skips the remainder test, which also
    * keeps it from dividing by zero.
    */
   private Integer chunkSize=new Integer(0);

   /**
    * Read by getChunkVectror from chunkIndex onward and replaced as a whole by setChunkVectror.
    */
   private volatile List chunkVector= new Vector(1, 1);  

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
   private Logger logWriter;
   private Object dataObject;   
   private Properties r2oColumnProperties;

   /**
    * Supplies the AUTO_DOC.displayName entry, which decides whether the PostgreSQL ROWNUM rewrite
    * applies.
    */
   private Properties r2oProperties;
   private PopulateExceptionInfo populateExceptionInfo=null;

   /**
    * cancelQuery does nothing while this is null.
    */
   private PreparedStatement statement =  null;
   private Thread chunkThread;
   private Thread mainThread;

   /**
    * Used only on a "Raise" failure; when it is null, the method calls
    * setContinueOperationFlag(false) and cancelQuery instead.
    * When non-null, a "Raise" error is handed to its abortTheInstance; otherwise the group stops
    * itself and cancels the query.
    */
   private TrinitiJavaCode_AUTO_DOCUMENATION mainClassObject;

   /**
    * Supplies the per-table exception-management maps passed to getExceptionObject.
    */
   private TrinitiJavaCode_R2OSupport r2OSupport = null;
   private SQLGenerator sqlGenerator = null;
   private TrinitiPublishListener publishedObjectListener;

   /**
    * used to store the most recent data (record) fetched by a select group.
    */
   private Vector dataObjectVecor;
   private Vector dynamicColumnsVector;

   /**
    * Holds pairs of (field key, Java type name) that prepareWithFieldValuesInPreparedStatement
    * binds to the "?" markers in order; each group rebuilds it on entry and sets it to null on
    * normal exit.
    */
   private Vector preparedStatementVariablesVector;   

   /**
    * Flat list of pairs, each a value followed by its data type name, e.g. [5,
    * "java.lang.Double"]. Both binding loops read two elements per step, so the list length must
    * be even.
    * When non-empty, a select that already has both GROUP BY and HAVING gets the dynamic clause
    * appended with AND at its very end; when it is empty and the select has no WHERE, the clause
    * is only treated this way if it contains IS.
    */
   private Vector whereClauseValue;
   /**
    * Pairs of (token value, Java type name) that replaceTokensInQuery put in place of the tokens
    * as "?" markers, in the order of those markers; they are bound before the where values.
    */
   private Vector tokenValuesVector = new Vector();

   /**
    * Chooses the output form per row: JSON text through fillJsonObject, or a Vector of values
    * through fillJavaObject.
    */
   private boolean                      JSONFlag=false;
   private boolean                      abortFlag=false;

   /**
    * Set true by extractChunkData before its threads start, and the chunk thread loops for as long
    * as it stays true, so joining that thread returns only once the flag is cleared.
    */
   private volatile boolean             chunkFlag;

   /**
    * Checked once per row; setting it to false makes the fetch loop stop at the next row.
    * When false, the row loop breaks before handling the next row.
    * Checked once per fetched row; when false the row loop breaks before that row's values are
    * read.
    */
   private boolean                      continueOperationFlag=true;
   private boolean 					   isLogEnabled=true;
   private boolean                      isSequentialExecution=false;
   private boolean                      isSingleFlag=false;

   /**
    * Read by extractData after selectGroup_1 returns; when true, a threshold message built from
    * recordCount and thresholdValue becomes generatedException.
    */
   private boolean                      isThresholdException=false;

   /**
    * Set in the finally block, so it becomes true on every exit, early returns and failures
    * included.
    * Set to true in every group's finally block, on success and failure alike, including each
    * nested call.
    */
   private boolean                      publishCompleteFlag;
   private boolean                      trinitiJSONFlag=false;
   private boolean                      xmlFlag;

   /**
    * selectGroup_1 sets it for its JSON rows; every other group clears it on entry.
    */
   private boolean 					   selectGroup1_flag=false;
   private boolean 					   t_class_declarations_successFlag=false;

   /**
    * Each expFlag/successFlag pair chooses where one child array comes from. Only the pair
    * true/false uses the stored array; the other three combinations build a new one. All flags
    * start false.
    */
	private boolean 					   t_class_declarations_expFlag=false;
   private boolean 					   t_imports_successFlag=false;
	private boolean 					   t_imports_expFlag=false;
   private boolean 					   t_modules_successFlag=false;
	private boolean 					   t_modules_expFlag=false;
   private boolean 					   t_projects_successFlag=false;
	private boolean 					   t_projects_expFlag=false;
   private boolean 					   t_statements_successFlag=false;

   /**
    * The *_successFlag fields become true on the first fetched row and the *_expFlag fields on a
    * captured error; each group resets its own pair on entry.
    * Together with t_statements_successFlag, decides whether subroutine rows reuse a stored
    * T_STATEMENTS array instead of building one.
    */
	private boolean 					   t_statements_expFlag=false;
   private boolean 					   t_subroutines_successFlag=false;
	private boolean 					   t_subroutines_expFlag=false;

   /**
    * Index of the first chunkVector element not yet returned; it only grows, so no element is
    * handed out twice.
    */
   private int                          chunkIndex=0;
   private int                          columnCount=0;

   /**
    * -1 in thresholdValue means no row-count check is made before the query runs; recordCount
    * appears in the threshold error message and in getSelectQueryRowCount's result.
    * A value of -1 means no count has been read; it stays -1 if the count query returns no row.
    * Both counts stay -1 until assigned, and in that case -1 is what the threshold message shows.
    */
   private long                         recordCount=-1;

   /**
    * Compared inclusively against recordCount when it is not -1.
    */
   private long                         thresholdValue=-1;

   public boolean                       dynamicSelect=false;
   public boolean  replacedTokens=false;   

   /**
    * holds the class whose beans are currently being built
    */
   private String                       classActive;
   private String                       dynamicJoinCondition;   

   /**
    * Text spliced into every select; whether it starts with ORDER BY or GROUP BY, or contains
    * GROUP BY, decides how it is joined to the select.
    */
   private String                       dynamicWhereClause;   

   /**
    * Stays "FALSE" until getChunkVectror hands out the last row after the main thread has ended,
    * then becomes "TRUE"; it is kept as text, not a boolean.
    */
   private String                       eofString="FALSE";

   /**
    * Compared case-insensitively with "Capture" and "Raise" in the catch blocks; any other value
    * only logs the failure.
    */
   private String                       exceptionHandlingType;
   private String                       groupType;
   private String                       traceFileName;
   String dbType = null;

   /**
    * SQL text of the statement last prepared; because selectGroup_4 runs inside selectGroup_3's
    * loop, it ends up holding the T_STATEMENTS query whenever a nested fetch ran.
    */
   public String completeQuery;

   /**
    * Reused across calls: selectGroup_2 empties it with setLength(0) before writing its own SQL.
    * Shared SQL buffer; each group clears it with setLength(0) before building its own query.
    * Both rebuild methods clear this builder in place and refill it, so any holder of the
    * reference sees the new query.
    */
   public StringBuilder                 queryString=new StringBuilder();
   private StringBuilder                 JSONDataStringSelectGroup1 = new StringBuilder();   

   /**
    * One JSON buffer per select group; after each row, group 2 appends the 3, 5 and 6 buffers to
    * its own and then empties them.
    */
   private StringBuilder                 JSONDataStringSelectGroup2 = new StringBuilder();
   private StringBuilder                 JSONDataStringSelectGroup3 = new StringBuilder();

   /**
    * Scratch buffer for one subroutine's statements: selectGroup_4 fills it and selectGroup_3
    * drains it into JSONDataStringSelectGroup3 after each outer row.
    */
   private StringBuilder                 JSONDataStringSelectGroup4 = new StringBuilder();
   private StringBuilder                 JSONDataStringSelectGroup5 = new StringBuilder();
   private StringBuilder                 JSONDataStringSelectGroup6 = new StringBuilder();
   
   private StringBuilder                 JSONSColumnString = null;

   private StringBuilder                 JSONString;

   /**
    * Holds the query text that is logged; the statement itself is prepared from queryString,
    * which holds the same text.
    * Text that is logged as the final query; on both database branches it equals queryString at
    * the time the statement is prepared.
    * Null until assigned; getFinalQueryArrayList returns it as the only element of a list, null
    * included.
    */
   private String finalQueryString = null;
   private String finalQueryStringForNodeJS=null;

   /**
    * Connection both queries are prepared on; it must be open before selectGroup_3 runs, while
    * the statements and result sets are closed here.
    */
   private Connection AUTO_DOC;
	
  /**
   * Replaces every $key$ token of the given map in the main query
   * and in the individual selects of select group 1.
   */
  public void setsubQueryWhereClause(HashMap valueMap) {
	  if (valueMap != null) {
          String query = queryString.toString(); //The big query.
          Set keys = valueMap.keySet();					
			Iterator i=keys.iterator();
			while(i.hasNext()) {					
				String key = (String)i.next();
				Object value = valueMap.get(key);
          query = query.replaceAll("[$]" + key + "[$]", Matcher.quoteReplacement(value.toString()));
			}
              queryString.setLength(0);
              queryString.append(query);
				individualSelectsList=getIndividualSelectsInSelectGroup1();

              int sizer=individualSelectsList.size();
              for (int xx=0; xx<sizer; xx++) {
              	String tempString2 = (String)individualSelectsList.get(xx);
              	Set keys2 = valueMap.keySet();					
      			Iterator i2=keys2.iterator();
      			while(i2.hasNext()) {					
      				String key2 = (String)i2.next();
      				Object value2 = valueMap.get(key2);
					tempString2 = tempString2.replaceAll("[$]" + key2 + "[$]", Matcher.quoteReplacement(value2.toString()));
            }
              individualSelectsList.set(xx, tempString2);
            }
         trinitiLogger.debug("setsubQueryWhereClause::queryString:::"+queryString);
	  }
}
        
      
      
      public TrinitiJavaCode_AUTO_DOCUMENTATION_R2O() {
   super();
   
   initialiseQueryString();
   initialize();

   r2oProperties = loadProperties("AUTO_DOCUMENTATION_R2O");
   r2oColumnProperties = loadProperties("R2OColumnsMetaData");
   
   dataArrayList = null;
   columnCount = 0;

   populateExceptionInfo=new PopulateExceptionInfo();
   beanNameAndExceptionHashMap = new HashMap();
   r2OSupport =  new TrinitiJavaCode_R2OSupport();
   sqlGenerator = SQLGenerator.getInstance();
   //Set Database type for the SQLGenerator
   sqlGenerator.setDatabaseType("Oracle"); 
   exceptionArrayList = new ArrayList();
}

public TrinitiJavaCode_AUTO_DOCUMENTATION_R2O(Properties r2oProperty, TrinitiPublishListener publishListener) { 
        
        
	 super();
	 this.publishedObjectListener = publishListener;
     this.r2oProperties = r2oProperty;
  
     initialiseQueryString();
     initialize();
        isLogEnabled = new Boolean(r2oProperty.getProperty("isLogEnabled")).booleanValue();
        isSequentialExecution= new Boolean(r2oProperty.getProperty("executionType")).booleanValue();
     
     populateExceptionInfo=new PopulateExceptionInfo();
     beanNameAndExceptionHashMap = new HashMap();
     r2OSupport =  new TrinitiJavaCode_R2OSupport();
     sqlGenerator = SQLGenerator.getInstance();
     sqlGenerator.setDatabaseType("Oracle"); 

     exceptionArrayList = new ArrayList();
			 
	}

  /**
   * Adds the row vector to the vectors kept for the field, unless it is already there.
   */
  private void addToFieldHashMap(String fieldName, Vector rowVector) {
    Object fieldValue = fieldHashMap.get(fieldName);
    Vector rowVectors = null;
    if(fieldValue == null) {
      rowVectors = new Vector();
    }
    else if(fieldValue instanceof Vector) {
      rowVectors = (Vector) fieldValue;
      for(int index = 0; index < rowVectors.size(); index++) {
        if(rowVectors.elementAt(index) == rowVector) {
          return;
        }
      }
    }
    rowVectors.addElement(rowVector);
    fieldHashMap.put(fieldName, rowVectors);
  }

  /**
   * Returns the last value kept for the field, "null" if that value is a vector.
   */
  private String getVirtualColumnNameIfAny(String fieldName) {
    Object fieldValue = fieldHashMap.get(fieldName);
    if(fieldValue instanceof Vector) {
      Vector rowVectors = (Vector) fieldValue;
      Object lastRow = rowVectors.elementAt(rowVectors.size() - 1);
      if(lastRow != null && ((Vector) lastRow).size() > 0
          && ((Vector) lastRow).elementAt(((Vector) lastRow).size() - 1) != null) {
        Vector fieldRows = (Vector) fieldHashMap.get(fieldName);
        Vector lastFieldRow = (Vector) fieldRows.elementAt(fieldRows.size() - 1);
        fieldValue = lastFieldRow.elementAt(lastFieldRow.size() - 1);
      }
    }
    if(fieldValue != null) {
      return fieldValue instanceof Vector ? "null" : fieldValue.toString();
    }
    return null;
  }

  /**
   * Binds the field values to the statement. The vector holds pairs of
   * field name and data type name.
   */
  private void prepareWithFieldValuesInPreparedStatement(Vector fieldVector, PreparedStatement preparedStatement) {
    int parameterIndex = 0;
    if(fieldHashMap == null) {
      return;
    }
    for(int fieldIndex = 0; fieldIndex < fieldVector.size(); fieldIndex += 2) {
      parameterIndex++;
      Object fieldValue = fieldHashMap.get((String) fieldVector.elementAt(fieldIndex));
      if(fieldValue != null) {
        if(fieldValue instanceof Vector) {
          Vector rowVectors = (Vector) fieldValue;
          Object lastRow = rowVectors.elementAt(rowVectors.size() - 1);
          if(lastRow != null && ((Vector) lastRow).size() > 0
              && ((Vector) lastRow).elementAt(((Vector) lastRow).size() - 1) != null) {
            String typeName = ((Vector) lastRow).elementAt(((Vector) lastRow).size() - 1).getClass().getName();
            Vector fieldRows = (Vector) fieldHashMap.get((String) fieldVector.elementAt(fieldIndex));
            Vector lastFieldRow = (Vector) fieldRows.elementAt(fieldRows.size() - 1);
            statementSet(parameterIndex, preparedStatement, typeName,
                lastFieldRow.elementAt(lastFieldRow.size() - 1));
          }
          else {
            statementSet(parameterIndex, preparedStatement, (String) fieldVector.elementAt(fieldIndex + 1), null);
          }
        }
        else {
          statementSet(parameterIndex, preparedStatement, fieldValue.getClass().getName(), fieldValue);
        }
      }
      else {
        statementSet(parameterIndex, preparedStatement, (String) fieldVector.elementAt(fieldIndex + 1), null);
      }
    }
  }

  /**
   * Sets the value on the statement by its type name and puts the value
   * in place of the next "?" of finalQueryString.
   */
  private void statementSet(int index, PreparedStatement preparedStatement, String typeName, Object value) {
    int numericFlag = 0;
    try {
      if(value != null) {
        if(typeName.equalsIgnoreCase("java.lang.String")) {
          preparedStatement.setString(index, (String) value);
        }
        else if(typeName.equalsIgnoreCase("java.math.BigDecimal")) {
          preparedStatement.setBigDecimal(index, (BigDecimal) value);
        }
        else if(typeName.equalsIgnoreCase("java.math.BigInteger")) {
          preparedStatement.setObject(index, (BigInteger) value);
        }
        else if(typeName.equalsIgnoreCase("java.lang.Boolean")) {
          preparedStatement.setBoolean(index, (Boolean) value);
        }
        else if(typeName.equalsIgnoreCase("java.lang.Byte")) {
          preparedStatement.setByte(index, (Byte) value);
        }
        else if(typeName.equalsIgnoreCase("java.lang.Short")) {
          preparedStatement.setShort(index, (Short) value);
        }
        else if(typeName.equalsIgnoreCase("java.lang.Integer")) {
          preparedStatement.setInt(index, (Integer) value);
        }
        else if(typeName.equalsIgnoreCase("java.lang.Long")) {
          preparedStatement.setLong(index, (Long) value);
        }
        else if(typeName.equalsIgnoreCase("java.lang.Float")) {
          preparedStatement.setFloat(index, (Float) value);
        }
        else if(typeName.equalsIgnoreCase("java.lang.Double")) {
          preparedStatement.setObject(index, value, Types.NUMERIC);
        }
        else if(typeName.equalsIgnoreCase("java.sql.Date")) {
          preparedStatement.setDate(index, (Date) value);
        }
        else if(typeName.equalsIgnoreCase("java.sql.Time")) {
          preparedStatement.setTime(index, (Time) value);
        }
        else if(typeName.equalsIgnoreCase("java.sql.Timestamp")) {
          preparedStatement.setTimestamp(index, (Timestamp) value);
        }
        else {
          trinitiLogger.debug("********************Unable to set value --> " + value + "at index -->" + index
              + "as datatype is invalid***************************");
          trinitiLogger.debug("********************Invalid datatype --> " + typeName + "***************************");
        }
      }
      else {
        preparedStatement.setNull(index, ((Integer) sqlTypesTable.get(typeName)).intValue());
      }
    }
    catch(Exception e) {
      trinitiLogger.error(e,e);
      log("ETK1013", e);
      generatedException = e;
    }
    finally {
      try {
        if(value != null) {
          try {
            int markerIndex = finalQueryString.indexOf("?");
            int length = finalQueryString.length();
            if(numericFlag != 0) {
              finalQueryString = finalQueryString.substring(0, markerIndex) + value.toString()
                  + finalQueryString.substring(markerIndex + 1, length);
            }
            else {
              finalQueryString = finalQueryString.substring(0, markerIndex) + "'" + value.toString() + "'"
                  + finalQueryString.substring(markerIndex + 1, length);
            }
          }
          catch(Exception e) {
            trinitiLogger.error(e,e);
          }
        }
        else {
          finalQueryString = finalQueryString.replaceFirst("\\?", "IS NULL");
        }
      }
      catch(Exception e) {
        trinitiLogger.error(e,e);
      }
    }
  }
    
private Connection createConnection(String connectionName) throws Exception {
    
    EISConnectionHandler eisConnectionHandler = EISConnectionHandler.getInstance();
    Connection connection = null;
    try {
      connection = eisConnectionHandler.createConnection(connectionName);
      if(traceFlag) {
          setSessionTrace(connection, true);
      }
    } catch(Exception e) {
        generatedException = e;
    trinitiLogger.error(e,e);
    log("ETK1002", connectionName);
      throw e;
    }
    return connection;


  }
  /**
   * setSessionTrace set the oracle trace on the given connection.
   * @param connection Connection
   * @param traceOn - true (for ON) or false (for OFF)
   */
 

  private void setSessionTrace(Connection connection, boolean traceOn) {
    PreparedStatement pStatement = null;
    if(connection != null) {
      String traceStatement            = null;
      String traceStatementWithID      = null;
      //Identifier for trace file
      traceFileName= "AUTO_DOCUMENATION_"+System.currentTimeMillis();
      traceStatement = "ALTER SESSION SET SQL_TRACE = "+traceOn;
      traceStatementWithID = "ALTER SESSION SET "+
                    "tracefile_identifier = '"+traceFileName+"'";
      try {
              //First set the trace statement
          pStatement = connection.prepareStatement(traceStatement);
          pStatement.executeUpdate();
          pStatement.clearParameters();
          pStatement.close();
          //Now set the trace file identifier so that the file can be identified
          pStatement = connection.prepareStatement(traceStatementWithID);
          pStatement.executeUpdate();
      } //end of try
      catch(SQLException e) {
        trinitiLogger.warn(e,e);
      } //end of catch(SQLException e)
      finally {
      try {
        if(pStatement != null) {
            pStatement.close();
            pStatement=null;
        }
      }
      catch(SQLException e) {
      trinitiLogger.error(e,e);
      }
      connection=null;
      
      }
    } //end of if(connection != null)
  }

  private void freeConnection(Connection connection, String connectionName) {

    EISConnectionHandler  eisConnectionHandler  = null;
    try {
      eisConnectionHandler  = EISConnectionHandler.getInstance();
      if(traceFlag) {
          setSessionTrace(connection, false);
      }
      eisConnectionHandler.free(connection, connectionName);
    } catch(Exception e) {
    trinitiLogger.error(e,e);
    }
  }

  /**
   * setConnections sets the AUTO_DOC connection from the given map.
   * @param connections Map
   */
  public void setConnections(Map connections) {
    AUTO_DOC=(Connection) connections.get("AUTO_DOC");
  }

public void setConnection(Connection conn) {

   
   
	   AUTO_DOC=conn;
  }

  /**
   * releaseResources flushes the collected exception info, frees the
   * AUTO_DOC connection and sets it to null.
   */
  public void releaseResources(final String autoLogicProjectName) {
	   
	try {
		      if(exceptionArrayList.size() > 0) {
		        populateExceptionInfo.flushExceptionInfo(exceptionArrayList);
		        exceptionArrayList.clear();
		      }
		    }
		 	catch(Exception e) {
				 log("ETK1017", e.toString()); 
		      log("ETK1023", e);
		    }
				try{
					//The handler will do the freeing of the connection.
					if(AUTO_DOC!=null){
						AUTO_DOC.setAutoCommit(true);
					}
				}catch(Exception e){
					log("ETK1017", e.toString()); 
        log("ETK1023",e);
				}


		try{
				if(AUTO_DOC != null) {
						freeConnection(AUTO_DOC, autoLogicProjectName); 
						AUTO_DOC=null;
					}
				}catch(Exception e){
				log("ETK1017", e.toString()); 
        log("ETK1023",e);   }
				
				
  }
  public void releaseResources() {
    
   try {
      if(exceptionArrayList.size() > 0) {
        populateExceptionInfo.flushExceptionInfo(exceptionArrayList);
        exceptionArrayList.clear();
      }
    }
    catch(Exception e) {
	 log("ETK1017", e.toString()); 
      log("ETK1023", e);
    }   
		try{
			//The handler will do the freeing of the connection.
			if(AUTO_DOC!=null){
				AUTO_DOC.setAutoCommit(true);
			}
		}catch(Exception e){
			log("ETK1017", e.toString()); 
        log("ETK1023",e);
		}
		//Now free the AUTO_DOC connection (which may be null)	
		try{
		if(AUTO_DOC != null) {
				freeConnection(AUTO_DOC, r2oProperties.getProperty("AUTO_DOC.displayName"));
				AUTO_DOC=null;
			}
		}catch(Exception e){
			log("ETK1017", e.toString()); 
      log("ETK1023",e);
		}
  }

  public void setWhereClause(String whereClause) {
    this.dynamicWhereClause = whereClause;
  }
  public void setTraceFlag(Boolean trace) {
    this.traceFlag = trace;
    
  }
  public String getTraceFileName() {
       
    
    return traceFileName;
  }
 public String getExecutingQuery() {
    return completeQuery;
}
    
  private String appendWhereClauseBeforeGroupByExpression(String queryString) {

    int groupByIndex = queryString.indexOf("GROUP BY",0);
    String firstPart = queryString.substring(0,groupByIndex);
    String lastPart = queryString.substring(groupByIndex);
    if(firstPart.indexOf(" WHERE ") != -1) {
      firstPart = firstPart+" AND "+dynamicWhereClause;
    }
    else {
      firstPart = firstPart+" WHERE "+dynamicWhereClause;
    }
    queryString = firstPart+"  "+lastPart;
    return queryString;
  }
  
  public void loadResources(String connectionName) throws Exception {
		generatedException=null;
		log("ETK1014", " in R2O.");		
		AUTO_DOC=createConnection(connectionName);
		try{
			//Important for explicit transactions.
		AUTO_DOC.setAutoCommit(false);
		}catch(SQLException e){e.printStackTrace();}
                    log("ETK1001");

	} //end of loadResources(String connectionName)
	
	public void loadResources() throws Exception {
		generatedException=null;		
		log("ETK1014", " in R2O.");      
		
		AUTO_DOC=createConnection(r2oProperties.getProperty("AUTO_DOC.displayName"));
		try{
			//Important for explicit transactions.
		 AUTO_DOC.setAutoCommit(false);
		}catch(SQLException e){
			e.printStackTrace();
		}

                    log("ETK1001");

	} //end of loadResources()
    
    public void setDynamicSelect(Vector value)
    {  
              
      this.dynamicColumnsVector = value;
      this.dynamicSelect  = true;
      String prevSelect = "SELECT ";
      String strFromWhereClause =  this.queryString.substring(this.queryString.indexOf(" FROM ")+1,this.queryString.length());//FROM......removing selectclauseTable.column,......etc
      String[] stTokens = strFromWhereClause.split(" ");
      String selectClauseTable = "";
      for(int tokenIndex = 1; tokenIndex <= stTokens.length; tokenIndex++)//finding selectClauseTable, skipping the leading FROM
      {
          String tempToken = stTokens[tokenIndex];
          if(tempToken.length()>0)//consecutive spaces give empty tokens, which are skipped
          {
              selectClauseTable  = tempToken.substring(tempToken.indexOf(".")+1,tempToken.length());        
              break;
          }
      }
      
      Vector<String> verifiedSelect = new Vector<String>();
      int verifiedCount = 0;
      for(int ii=0;ii<this.dynamicColumnsVector.size();ii++)
      {
          String currCol = this.dynamicColumnsVector.get(ii).toString();
          if(currCol.indexOf(".") == -1 && currCol.indexOf("(") == -1)//neither qualified nor a function, so the table name is prefixed
          {
              verifiedSelect.add(verifiedCount,selectClauseTable +"."+ currCol);
              verifiedCount++;
          }
          else
          {
              verifiedSelect.add(verifiedCount,currCol);//corrected select
              verifiedCount++;
          }
      }
      for(int in=0;in<verifiedSelect.size();in++)
      {
          prevSelect = prevSelect + " "+verifiedSelect.get(in);
          if(in != verifiedSelect.size()-1)
          {
              prevSelect = prevSelect + "," ;
          }
          trinitiLogger.debug("NEW COLS  : "+prevSelect);
          
      }
        
      if(this.dynamicJoinCondition != null)
      {
          //turning each JOIN ... ON into an entry of the FROM list and a condition of the WHERE clause
          StringBuffer appendToFromClause = new StringBuffer();
          StringBuffer appendToWhereClause = new StringBuffer();
          String[] temp=this.dynamicJoinCondition.split(" JOIN ");
          String joinPrevCondition=null;
          int count = 0;
          for(int ii=0;ii<temp.length;ii++)
          {
              String currCondition = temp[ii].toString();
              if(currCondition!=null && currCondition.trim().length()>0)
              {
                  if(count!=0)
                  {
                      appendToFromClause.append(" , ");
                      appendToWhereClause.append(" AND ");
                  }
                  appendToFromClause.append(currCondition.substring(0,currCondition.indexOf(" ON ")));
                  appendToWhereClause.append(currCondition.substring(currCondition.indexOf(" ON ")+3));
                  count++;
              }
              joinPrevCondition = null;
          }
          if(strFromWhereClause.indexOf(" WHERE ")!= -1)
          {
              strFromWhereClause = strFromWhereClause.substring(0,strFromWhereClause.indexOf(" WHERE ")) + " , " + appendToFromClause.toString() + strFromWhereClause.substring(strFromWhereClause.indexOf(" WHERE ")) + " AND "+appendToWhereClause.toString();
          }
          else
          {
              strFromWhereClause = strFromWhereClause+ " , " + appendToFromClause.toString() + " WHERE " + appendToWhereClause.toString();
          }
          joinPrevCondition=null;
          appendToFromClause=null;
          appendToWhereClause=null;
      }
      strFromWhereClause = prevSelect +" "+strFromWhereClause;
      this.queryString.setLength(0);
      this.queryString.append(strFromWhereClause);
      trinitiLogger.debug("New Dynamic Query formed is "+this.queryString);
    }

    
  public void setDynamicJoinCondition(String newJoinCondition)
  {
      this.dynamicJoinCondition = newJoinCondition;
      trinitiLogger.debug("New Dynamic Join Condition is "+this.dynamicJoinCondition);      
  }
    
    public void replaceTokensInQuery(HashMap tokenMapFromGUI)
    {
        if(!tokenMapFromGUI.isEmpty())
        {
            try
            {                         
                ArrayList eachSelectInList = getIndividualSelectsInSelectGroup1();
                int count = eachSelectInList.size();
                String selectStmtValue = null;
                updatedQueriesList = new ArrayList();
                tokenValuesVector = new Vector();
                Object toReplaceValue = null;
                for(int mm =0 ;mm<count;mm++)//initial loop
                {
                    selectStmtValue = (String) eachSelectInList.get(mm);//For each individual select in select group-1 
                    
                    for(Iterator it = tokenMapFromGUI.keySet().iterator();it.hasNext();)//the token objects in each select loop
                    {
                        String nameOfTokenKey = (String)it.next();//finding tokens in each select
                          
                        if(selectStmtValue.indexOf(nameOfTokenKey) != -1)
                        {
                            
                            this.replacedTokens  = true;
                            
                            String value2 = nameOfTokenKey+"_VALUE2";
                                
                            if(tokenMapFromGUI.containsKey(value2))
                            {
                              toReplaceValue = tokenMapFromGUI.get(value2);
                              if(toReplaceValue != null)
                              {
                                selectStmtValue = replaceTokenValue(selectStmtValue,value2,toReplaceValue);
                              }
                            }

                            String value1 = nameOfTokenKey+"_VALUE1";
                                
                            if(tokenMapFromGUI.containsKey(value1))
                            {
                                  Object value1Replacement = tokenMapFromGUI.get(value1);
                                  if(value1Replacement != null)
                                  {
                                    selectStmtValue  = replaceTokenValue(selectStmtValue,value1,value1Replacement);
                                  }
                            }
                                
                            selectStmtValue  = replaceTokenValue(selectStmtValue,nameOfTokenKey,tokenMapFromGUI.get(nameOfTokenKey));
                        }
                    }
                    updatedQueriesList.add(selectStmtValue);
                    selectStmtValue = null;
                }
            }
            catch(Exception exp)
            {
                trinitiLogger.error(exp,exp);
            }
            if(updatedQueriesList.size()==1)
            {
                this.queryString.setLength(0);
                this.queryString.append((String)updatedQueriesList.get(0));
            }
        }
        trinitiLogger.debug("After replacing Tokens in Query updatedQueriesList : "+updatedQueriesList);
    }
    private String replaceTokenValue(String orgString,String key,Object tokenValue)
    {
        String result = orgString;
        int tokenIndex = 0;
        Boolean loopFlag = Boolean.TRUE;
        try
        {
            if(result.indexOf(key) !=-1)//token is replaced here by a "?" marker, its value is bound
            {
                do
                {
                    tokenIndex  = result.indexOf(key);
                    int markerIndex = result.substring(0,tokenIndex).split("\\?",-1).length - 1;//markers before this one
                    tokenValuesVector.add(markerIndex * 2, tokenValue);
                    tokenValuesVector.add(markerIndex * 2 + 1, tokenValue == null ? "null" : tokenValue.getClass().getName());
                    result =    result.substring(0,tokenIndex)+ "?" + result.substring(tokenIndex+key.length());//marker inserted
                    if(result.indexOf(key) == -1)//for multiple tokens, loop is looped till no token is present in between
                    {
                        loopFlag = Boolean.FALSE;
                    }
                }while(loopFlag);//loopFlag is made false if result doesn't contain the key(token)s
            }
        }
        catch(Exception exception)
        {
            trinitiLogger.error(exception,exception);
        }
        return result;
    }
  
    public void setDynamicRowNum(HashMap dynamicRowNum)
    {
        this.dynamicRowNum = dynamicRowNum;
    }
  
    public void setWhereClauseVector(Vector vectorName)
    {
        this.whereClauseValue = vectorName;
    }
  
    public ArrayList getO2ROperationsList()
    {
        return this.r2OSupport.getO2ROperationsList();
    }
  
    private void initialize()
    {
        this.sqlTypesTable = new HashMap(11);
        this.sqlTypesTable.put("java.lang.String",new Integer(Types.VARCHAR));
        this.sqlTypesTable.put("java.math.BigDecimal",new Integer(Types.DECIMAL));
        this.sqlTypesTable.put("java.lang.Boolean", new Integer(Types.BOOLEAN));
        this.sqlTypesTable.put("java.lang.Byte",new Integer(Types.BINARY));
        this.sqlTypesTable.put("java.lang.Short",new Integer(Types.SMALLINT));
        this.sqlTypesTable.put("java.lang.Integer",new Integer(Types.INTEGER));
        this.sqlTypesTable.put("java.lang.BigInteger",new Integer(Types.BIGINT));
        this.sqlTypesTable.put("java.lang.Long",new Integer(Types.BIGINT));
        this.sqlTypesTable.put("java.lang.Float",new Integer(Types.REAL));
        this.sqlTypesTable.put("java.lang.Double",new Integer(Types.DOUBLE));
        this.sqlTypesTable.put("java.sql.Date",new Integer(Types.DATE));
        this.sqlTypesTable.put("java.sql.Time",new Integer(Types.TIME));
        this.sqlTypesTable.put("java.sql.Timestamp",new Integer(Types.TIMESTAMP));
        this.sqlTypesTable.put("null", new Integer(Types.NULL));
    }
  
    public void setContinueOperationFlag(boolean problemFlag)
    {
        this.continueOperationFlag = problemFlag;
    }
  
    private void log(String pattern, String value)
    {
        this.logWriter.log(Level.ALL,pattern,value);
    }
  
    private void log(String pattern, Object[] value)
    {
        this.logWriter.log(Level.ALL, pattern, value);
    }
  
    private void log(String pattern, Throwable exp)
    {
        this.logWriter.log(Level.ALL, pattern,exp);
    }
  
    private void log(String logMessage)
    {
        this.logWriter.log(Level.ALL, logMessage);
    }
  
    public void setLogger(Logger logger)
    {
        this.logWriter = logger;
    }

    //For Exception related methods - BEGIN 

  
    public Object getGeneratedException()
    {
        return this.generatedException;
    }
  
    private Object[] makeExceptionObject(Vector groupNames, String errorMessage, int statusCode, String exceptionObjectType, String exceptionMapping)
    {
        Object[] eachObjectArray = null;
        Object groupNameAsObject = null;
    
        int errorCode = this.populateExceptionInfo.getExceptionCode();
        try
        {        
            if(errorCode != 0)
            {
                HashMap exceptionData = new HashMap(9);
                int groupCount = groupNames.size();
 
                if(exceptionMapping.equalsIgnoreCase("capture"))
                {
                    eachObjectArray = new Object[groupCount];
                    Object arrivingObject = null;
                    Object exceptionObject = null;

                    for(int mm=0;mm<groupCount;mm++)
                    {
                        ArrayList filledColumnsList = new ArrayList();
                        String className = (String)groupNames.get(mm);
                        Class curClass = Class.forName("telleNor.classes."+className);
                        arrivingObject = curClass.newInstance();
                        Method curMethod = curClass.getMethod("setTRINITIEXCEPTIONMESSAGE",new Class[]{String.class});
                        exceptionObject = curMethod.invoke(arrivingObject,(Object[])new String[]{errorMessage});
                        filledColumnsList.add("TRINITIEXCEPTIONMESSAGE");
                        filledColumnsList.add("TRINITIEXCEPTIONCODE");
                        filledColumnsList.add("TRINITISTATUSCODE");
                        //For Code and Status
                        Method curMethod1 = curClass.getMethod("setTRINITIEXCEPTIONCODE",new Class[]{Double.class});
                        exceptionObject = curMethod1.invoke(arrivingObject,(Object[])new Double[]{new Double(errorCode)});

                        Method curMethod2 = curClass.getMethod("setTRINITISTATUSCODE",new Class[]{Double.class});
                        exceptionObject = curMethod2.invoke(arrivingObject,(Object[])new Double[]{new Double(statusCode)});

                        //end for Code and Status
                        try
                        {

                            Method setterNameOfFCL = curClass.getMethod("setFilledColumnsArrayList", new Class[]{ArrayList.class});

                            exceptionObject = setterNameOfFCL.invoke(arrivingObject,new Object[]{filledColumnsList});

                        }
                        catch(NoSuchMethodException noSucMeExp)
                        {
                        }
                    
                        eachObjectArray[mm] = arrivingObject;
                    }
                }
                //setting generated exception map  
                exceptionData.put("INSTANCE_NAME", "AUTO_DOCUMENATION");
                exceptionData.put("NODE_NAME", "AUTO_DOCUMENTATION_R2O");
                exceptionData.put("NODE_TYPE", "R2O");
                exceptionData.put("RUN_TIME", new Timestamp(System.currentTimeMillis()));
                exceptionData.put("GROUP_TYPE",exceptionObjectType);
                String groupNamesList = "";
                for(int ll=0;ll<groupCount;ll++)
                {
                    groupNamesList += ((String)groupNames.get(ll))+";";
                }
                exceptionData.put("GROUP_NAME",groupNamesList);
                exceptionData.put("QUERY_EXECUTED", this.finalQueryString);
                exceptionData.put("ACTION_TYPE", exceptionMapping);
            
                exceptionData.put("TRINITIEXCEPTIONMESSAGE", errorMessage);
                exceptionData.put("TRINITIEXCEPTIONCODE", new Double(errorCode));
                exceptionData.put("TRINITISTATUSCODE", new Double(statusCode));
            
                this.exceptionArrayList.add(exceptionData);
            }
        
            if(this.exceptionArrayList.size()==100) //flushing the collected exception records in batches of 100
            {
                this.populateExceptionInfo.flushExceptionInfo(this.exceptionArrayList);
                this.exceptionArrayList.clear();
            }
        }
        catch(Throwable throwableExp)
        {
            trinitiLogger.error(throwableExp,throwableExp);
        }
    
        return eachObjectArray;
    
    }
  
    private Object[] getExceptionObject(Vector groupNames, HashMap allExceptionMappings, Exception currentException, String exceptionObjectType)
    {
        String exceptionMapping = null;
        Object eachObjectArray = null;

        String key = null;
        String errMsgFromSQL = null;
        boolean matchFlag = false;
        if(currentException instanceof SQLException)
        {
            SQLException sqlExp = (SQLException)currentException;
            String tempmsg = sqlExp.getMessage();
            if(tempmsg.startsWith("ORA")&&(tempmsg.indexOf(':')>0))
            {
                errMsgFromSQL = tempmsg.substring(0,tempmsg.indexOf(':'));//vendor message code is the lookup key
            }
            else
            {
                errMsgFromSQL = sqlExp.getMessage();
                for(Iterator exceptionSetIterator = allExceptionMappings.keySet().iterator();exceptionSetIterator.hasNext();)
                {
                    key = (String) exceptionSetIterator.next();
                    if(errMsgFromSQL.contains(key.trim()))
                    {
                        matchFlag = true;
                        this.log("ETK1023",(" "+key+"\n"));
                        generatedException = new Exception(key);
                        ArrayList mapValueList = (ArrayList) allExceptionMappings.get(key);
                        exceptionMapping = (String) mapValueList.get(1);
                        Integer statusCode = (Integer) mapValueList.get(2);
                        break;
                    }
                }
            }
        }
        else if(currentException instanceof PSQLException)
        {
            PSQLException sqlExp = (PSQLException)currentException;
            errMsgFromSQL = sqlExp.getMessage();
            for(Iterator exceptionSetIterator = allExceptionMappings.keySet().iterator();exceptionSetIterator.hasNext();)
            {
                key = (String) exceptionSetIterator.next();
                if(errMsgFromSQL.contains(key.trim()))
                {
                    matchFlag = true;
                    this.log("ETK1023",(" "+key+"\n"));
                    generatedException = new Exception(key);
                    ArrayList mapValueList = (ArrayList) allExceptionMappings.get(key);
                    exceptionMapping = (String) mapValueList.get(1);
                    Integer statusCode = (Integer) mapValueList.get(2);
                    break;
                }
            }
        }
        else  
        {
            key = currentException.toString();
        }
    
        ArrayList descriptionList = null;
        boolean othersKey = false;

        if(matchFlag)
        {
            descriptionList = (ArrayList) allExceptionMappings.get(key);
        }
        else
        {
            descriptionList = (ArrayList) allExceptionMappings.get(errMsgFromSQL);
        }
        if(descriptionList == null)
        {
            descriptionList = (ArrayList) allExceptionMappings.get("Others");
            othersKey = true;// MSG_CODE value to be set for "Others"
            exceptionMapping = (String) descriptionList.get(1);// MSG_TYPE value to be set

        }

        String errorMessage = null;
        int exceptionCode=3;
        String actionType="Raise";
        if(descriptionList != null)
        {   
            if(othersKey)
            {
                errorMessage = (String) descriptionList.get(0);
                if(errorMessage != null && errorMessage.length()>0 && exceptionMapping.equalsIgnoreCase("Raise"))
                {
                    this.log("ETK1023",(" "+errorMessage+"\n"));
                }
                else
                {
                    errorMessage = currentException.toString();
                    this.log("ETK1023",(" "+errorMessage+"\n"));
                }
                generatedException = new Exception(errorMessage);
            }
            else
            {
                errorMessage = (String) descriptionList.get(0);
                generatedException = new Exception(errorMessage);
                String mappedAction = (String) descriptionList.get(1);
                if(errorMessage != null && errorMessage.length()>0 && mappedAction.equalsIgnoreCase("Raise"))
                {
                    this.log("ETK1023",(" "+errorMessage+"\n"));
                }
                else
                {
                    String sqlMessage = ((SQLException)currentException).getMessage();
                    this.log("ETK1023",(" "+sqlMessage+"\n"));
                }
            }

            exceptionCode = ((Integer)descriptionList.get(2)).intValue();
            actionType =(String) descriptionList.get(1);

        }
        else
        {
            errorMessage = currentException.getMessage();
            exceptionCode = 3;
            actionType = "Raise";
        }

        this.exceptionHandlingType = actionType;
        return this.makeExceptionObject(groupNames,errorMessage,exceptionCode,exceptionObjectType,actionType); 

    }
      
  private Object getValueOfTheObjectFromFieldHashMap(String columnName,int row)
  {
        Integer classLevel;
        Object value = null;
        value = getValueInHashMap(columnName);
        if(value instanceof Vector)
        {
            Vector valueVector = (Vector)value;
            if(valueVector.size() <=0)
            {
                    return null;
            }
            int vectorSize = valueVector.size();
            classLevel = (Integer)classIndexHashMap.get(this.classActive);
            if(classLevel==null)
            {
              classLevel = new Integer(0);// 0 is the default                        
            }
            if(vectorSize < classLevel.intValue())//class level lies beyond the value vector
            {
                return null;
            }                
            if(vectorSize == classLevel.intValue())//class level just past the end falls back to the last entry
            {
              classLevel = new Integer(valueVector.size()-1);
            }
            Object nestedValue =  valueVector.elementAt(classLevel);
            if(nestedValue instanceof Vector)
            {
              Vector vectorInValue = (Vector)nestedValue;
              if (row > vectorInValue.size()-1)
              {
                  if(row == vectorInValue.size())
                  {
                    return vectorInValue.elementAt(row-1);//row just past the end falls back to the last row
                  }
                  else
                  {
                      return null;
                  }
              }
              else
              {
                  nestedValue = vectorInValue.elementAt(row);
                  return nestedValue;
              } 
            }
        }
    return value;
  }
  
  private int getSizeOfTheValueVectorInFieldHashMap(String columnName)
  {
    Object value = null;  
    value = getValueInHashMap(columnName);      
    if(value instanceof Vector)
    {
        Vector valueVector = (Vector)value;
        if(valueVector.size() >0)
        {
          Integer classLevel = (Integer)classIndexHashMap.get(this.classActive);
          if(classLevel==null)
          {
            classLevel = new Integer(0);// 0 is the default                          
          }    
          if(classLevel.intValue() == valueVector.size())//class level just past the end falls back to the last entry
          {
            classLevel = new Integer(valueVector.size()-1);
          }
          if (classLevel.intValue() > valueVector.size())//since positions are in n-1
          {
            classLevel = new Integer(valueVector.size()- 1);
          }
          
          Object nestedValue =  valueVector.elementAt(classLevel);
          if(nestedValue instanceof Vector)    
          {    
             Vector vectorInValue = (Vector)nestedValue;
              return (vectorInValue!=null)? vectorInValue.size(): 0;
          }
        }
    }
    else if(value != null)
    {
      return 1;//if single value found then same value present in all rows hence size=1;
    }
    return 0; 
  }
  
  private Object getLastValueFromFieldHashMap(String tempColName)
  {
      Object obj = this.fieldHashMap.get(tempColName);
      Vector<Object> tempVector = null;
      
      if(obj!=null&& obj  instanceof Vector)
      {
        if(((Vector)obj).elementAt(((Vector)obj).size()-1)!=null)// if its not null
        { 
          tempVector = (Vector)((Vector)obj).get(((Vector)obj).size()-1);
          return tempVector.get(tempVector.size()-1);
        } 
        else 
        {
          return null;
        }
      }
      else 
      {
          return obj;//can be a single value
      }    
  }
  
  /**
   * Executes the query and walks its rows. It returns false when the threshold check fails or when
   * selectGroup_2 asks to stop. It returns true after a normal finish. If an exception is caught,
   * it returns true only when the handling type is Raise. finalQueryFlag is passed through to
   * prepareFinalQuery.
   */
  private boolean selectGroup_1(boolean flag, boolean finalQueryFlag) {
    long startTime = System.currentTimeMillis();
    this.columnArrayList = getColumnArrayList();
    this.dataTypeList = getDataTypeArrayList();
    // The position of this column in columnArrayList is used as the initial capacity of each row's
    // fieldHashMap.
    this.columnCount = this.columnArrayList.indexOf("TRINITIEXCEPTIONMESSAGE");
    boolean abortRequested = false;
    this.t_projects_expFlag = false;
    this.t_projects_successFlag = false;
    ResultSet resultSet = null;
    prepareFinalQuery(finalQueryFlag);
    long recordsFetched = 0L;
    try {
      this.completeQuery = this.queryString.toString();
      boolean withinThreshold = true;
      // The threshold is checked only when a non-negative value is configured. On failure the
      // finally block still closes the resources, and callers turn isThresholdException into an
      // error message.
      if (this.thresholdValue > -1L)
        withinThreshold = checkForThresholdValue(); 
      if (!withinThreshold) {
        this.isThresholdException = true;
        return false;
      } 
      log("ETK2057", this.finalQueryString);
      trinitiLogger.debug("Final queryString BEFORE execution ===" + this.finalQueryString);
      this.finalQueryStringForNodeJS = this.finalQueryString;
      resultSet = this.statement.executeQuery();
      boolean fetchInChunks = false;
      // setFetchSize receives the Integer through auto-unboxing; fetchInChunks later enables the
      // per-row chunk snapshots.
      if (this.chunkSize != null && this.chunkSize.intValue() != 0) {
        resultSet.setFetchSize(this.chunkSize);
        fetchInChunks = true;
      } 
      Object dataValue = null;
      int rowCount = 0;
      boolean collectRows = false;
      boolean tabularMode = false;
      // Picks the mode. Tabular mode applies when either a data list or dynamic columns are set.
      // With dynamic columns but no data list, the values go into fieldHashMap instead of a row
      // array. For example, dynamic column "MAX(t.AMT)" becomes the key T_PROJECTS_t_projects_AMT.
      if (this.dataArrayList != null || this.dynamicColumnsVector != null) {
        collectRows = true;
        tabularMode = true;
      } 
      int dynamicColumnCount = 0;
      if (this.dynamicColumnsVector != null) {
        if (this.dataArrayList == null)
          collectRows = false; 
        dynamicColumnCount = this.dynamicColumnsVector.size();
      } 
      boolean hasRows = false;
      while (resultSet.next()) {
        hasRows = true;
        this.beanNameAndExceptionHashMap.clear();
        rowCount++;
        this.fieldHashMap = new HashMap(this.columnCount);
        // The row has already been counted when the loop breaks here, so the JSON closing code
        // after the loop still runs.
        if (!this.continueOperationFlag)
          break; 
        if (tabularMode) {
          if (this.dynamicColumnsVector != null) {
            // The array is sized to the full column list, so columns that are not among the
            // dynamic columns stay null in the row.
            Object[] rowValues = new Object[this.columnArrayList.size()];
            if (collectRows)
              for (int index = 0; index < this.columnArrayList.size(); index++)
                rowValues[index] = null;  
            for (int columnIndex = 0; columnIndex < dynamicColumnCount; columnIndex++) {
              String columnName = (String)this.dynamicColumnsVector.get(columnIndex);
              if (columnName != null) {
                // strip a function wrapper and a table prefix, e.g. "MAX(t.col)" becomes "col"
                if (columnName.indexOf("(") != -1 && columnName.indexOf(")") != -1)
                  columnName = columnName.substring(columnName.indexOf("(") + 1, columnName.indexOf(")")); 
                if (columnName.indexOf(".") != -1)
                  columnName = columnName.substring(columnName.indexOf(".") + 1); 
                if (collectRows) {
                  // columnArrayList and dataTypeList must line up by position. If a stripped name
                  // is not in the list, indexOf gives -1 and the get throws, which ends the fetch
                  // through the outer catch.
                  int columnPosition = this.columnArrayList.indexOf(columnName);
                  dataValue = getDataTypeValue(resultSet, columnIndex, (String)this.dataTypeList.get(columnPosition));
                  rowValues[columnPosition] = dataValue;
                } else {
                  String fieldKey = "T_PROJECTS_t_projects_" + columnName;
                  // getObject uses JDBC's one-based column numbers, hence the +1, while
                  // getDataTypeValue above receives the zero-based loop index.
                  this.dataObject = resultSet.getObject(columnIndex + 1);
                  this.fieldHashMap.put(fieldKey, this.dataObject);
                } 
              } 
            } 
            if (collectRows)
              this.dataArrayList.add(rowValues); 
          } else if (collectRows) {
            ArrayList rowList = new ArrayList();
            LinkedHashMap datatypeIndexMap = getdatatypeIndexMap();
            Set columnKeys = datatypeIndexMap.keySet();
            boolean matched = false;
            ArrayList columns = getColumnArrayList();
            ArrayList dataTypes = getDataTypeArrayList();
            int dataTypeIndex = 0;
            String columnName = null;
            int columnIndex = 0;
            try {
              // dataTypeIndex moves forward for every key, and columnIndex moves forward only on a
              // match. For example, with keys [A,B,C] and columns [A,C]: A matches and uses
              // dataTypes[0]; B does not match; C matches and uses dataTypes[2]. The result-set
              // index comes from the string stored in datatypeIndexMap for that column.
              Iterator keyIterator = columnKeys.iterator();
              while (keyIterator.hasNext()) {
                if (!matched)
                  columnName = (String)keyIterator.next(); 
                if (columnName.equals(columns.get(columnIndex))) {
                  String dataType = (String)dataTypes.get(dataTypeIndex);
                  matched = true;
                  dataValue = getDataTypeValue(resultSet, Integer.parseInt((String)datatypeIndexMap.get(columns.get(columnIndex))), dataType);
                } 
                if (matched) {
                  rowList.add(dataValue);
                  columnIndex++;
                  dataTypeIndex++;
                  matched = false;
                  continue;
                } 
                dataTypeIndex++;
              } 
              // In tabular mode the field map is filled as well, in columnDataMap key order, under
              // the names at the same positions in fieldHashMapVector.
              Vector fieldHashMapVector = getFieldHashMapVector();
              LinkedHashMap columnDataMap = getColumnDataMap();
              Iterator columnIterator = columnDataMap.keySet().iterator();
              int fieldIndex = 0;
              while (columnIterator.hasNext()) {
                this.dataObject = getDataTypeValue(resultSet, fieldIndex, (String)columnDataMap.get((String)columnIterator.next()));
                this.fieldHashMap.put((String)fieldHashMapVector.get(fieldIndex), this.dataObject);
                fieldIndex++;
              } 
            } catch (Exception exception) {
              this.generatedException = exception;
              exception.printStackTrace();
            } 
            // pad the row with six empty trailing columns
            rowList.add(null);
            rowList.add(null);
            rowList.add(null);
            rowList.add(null);
            rowList.add(null);
            rowList.add(null);
            Object[] rowValues = rowList.toArray();
            this.dataArrayList.add(rowValues);
          }  
        } else if (this.JSONFlag) {
          // Setting selectGroup1_flag makes fillJsonObject also store each value in fieldHashMap.
          // The builder is emptied and reopened with "{" for every row.
          this.selectGroup1_flag = true;
          this.JSONDataStringSelectGroup1.delete(0, this.JSONDataStringSelectGroup1.length());
          this.JSONDataStringSelectGroup1.append("{");
          LinkedHashMap columnDataMap = getColumnDataMap();
          getFieldHashMapVector();
          this.JSONDataStringSelectGroup1.append(fillJsonObject(resultSet, columnDataMap, rowCount));
          // Every field written by makeJSONObject ends in a comma, so this removes the one after
          // the last field. For example, {"ID":5,"NAME":"x", becomes {"ID":5,"NAME":"x".
          this.JSONDataStringSelectGroup1.deleteCharAt(this.JSONDataStringSelectGroup1.lastIndexOf(","));
        } else {
          LinkedHashMap columnDataMap = getColumnDataMap();
          Vector fieldHashMapVector = getFieldHashMapVector();
          Iterator columnIterator = columnDataMap.keySet().iterator();
          int fieldIndex = 0;
          try {
            while (columnIterator.hasNext()) {
              this.dataObject = getDataTypeValue(resultSet, fieldIndex, (String)columnDataMap.get((String)columnIterator.next()));
              this.fieldHashMap.put((String)fieldHashMapVector.get(fieldIndex), this.dataObject);
              fieldIndex++;
            } 
          } catch (Exception exception) {
            this.generatedException = exception;
            exception.printStackTrace();
          } 
        } 
        // The child group runs once per parent row. When it returns true, the method returns at
        // once: the finally block closes the statement and the JSON closing code after the loop is
        // skipped.
        boolean stopFetch = selectGroup_2(false, false);
        if (this.JSONFlag) {
          // When the parent fragment ends in a comma, the child fragment's first character is
          // dropped before appending. The child builder is then emptied so the next row starts
          // fresh.
          if (this.JSONDataStringSelectGroup1.lastIndexOf(",") == this.JSONDataStringSelectGroup1.length() - 1) {
            this.JSONDataStringSelectGroup2.deleteCharAt(0);
            this.JSONDataStringSelectGroup1.append(this.JSONDataStringSelectGroup2);
          } else {
            this.JSONDataStringSelectGroup1.append(this.JSONDataStringSelectGroup2);
          } 
          this.JSONDataStringSelectGroup2.delete(0, this.JSONDataStringSelectGroup2.length());
        } 
        if (stopFetch)
          return false; 
        // A row object is built and handed on only in object mode, that is, with no data list, no
        // JSON and no single flag. If makeObject throws, the field map is cleared and nothing is
        // published for that row.
        if (this.dataArrayList == null && !this.JSONFlag && !this.isSingleFlag) {
          Object createdObject;
          try {
            this.classIndexHashMap = new HashMap(1);
            createdObject = makeObject();
          } catch (Exception exception) {
            createdObject = null;
            this.generatedException = exception;
            this.fieldHashMap.clear();
            trinitiLogger.error(exception, exception);
          } 
          if (createdObject != null)
            if (this.isSequentialExecution) {
              this.mainClassObject.setO2RNodeObject(createdObject);
            } else {
              this.publishedObjectListener.publishThisObject(createdObject);
            }  
        } 
        this.fieldHashMap.clear();
        if (this.isSingleFlag)
          this.rowArrayListSelectGroup1.clear(); 
        // fieldHashMap is left null between rows and recreated at the top of the loop.
        this.fieldHashMap = null;
        // When the size of data is a multiple of chunkSize, for example 200 rows with chunkSize
        // 100, a copy of data becomes the current chunk. data must be a Vector for the cast to
        // succeed.
        if (fetchInChunks && this.chunkSize.intValue() != 0 && this.data.size() % this.chunkSize.intValue() == 0) {
          if (this.chunkVector == null)
            this.chunkVector = new Vector(1, 1); 
          this.chunkVector = (List)((Vector)this.data).clone();
          this.chunkFlag = false;
        } 
        recordsFetched += 1L;
        if (this.JSONFlag) {
          // The data array is opened before the first row only, and every row fragment is followed
          // by "},".
          if (rowCount == 1)
            this.JSONString.append(",\"data\": ["); 
          this.JSONString.append(this.JSONDataStringSelectGroup1);
          this.JSONString.append("},");
        } 
      } 
      // No rows gives ,"data": []}. With rows, the comma after the last "}" is removed before
      // closing, so two rows give ,"data": [{...},{...}]}.
      if (this.JSONFlag) {
        if (rowCount < 1) {
          this.JSONString.append(",\"data\": [");
          this.JSONString.append("]}");
        } 
        if (hasRows) {
          this.JSONString.deleteCharAt(this.JSONString.lastIndexOf(","));
          this.JSONString.append("]}");
        } 
      } 
      this.chunkFlag = false;
      // The chunkSize guard prevents division by zero. A final partial chunk, for example 250 rows
      // with chunkSize 100, is copied; getChunkVectror sets the EOF state once this thread has ended.
      if (this.chunkSize.intValue() != 0 && this.data.size() % this.chunkSize.intValue() != 0) {
        this.chunkVector = (List)((Vector)this.data).clone();
      } 
      // An empty result is reported as an exception object with code 9 and handling Ignore rather
      // than as an error.
      if (!hasRows) {
        makeExceptionObject(new Vector(), "No data Found", 9, "CURSOR", "Ignore");
        this.t_projects_expFlag = true;
      } 
    } catch (Exception exception) {
      this.generatedException = exception;
      Vector beanNames = new Vector();
      Object publishObject = null;
      trinitiLogger.debug("Exception in Select Group: 1" + exception.getMessage());
      log("Exception in Select Group: 1" + exception.getMessage());
      HashMap exceptionManagementMapForSG_T_PROJECTS_1 = this.r2OSupport.getExceptionManagementMapForSG_T_PROJECTS_1();
      beanNames.add("T_PROJECTS");
      Object[] exceptionObject = getExceptionObject(beanNames, exceptionManagementMapForSG_T_PROJECTS_1, exception, "CURSOR");
      if (this.exceptionHandlingType.equalsIgnoreCase("Capture")) {
        publishObject = exceptionObject[0];
      } else if (this.exceptionHandlingType.equalsIgnoreCase("Raise")) {
        abortRequested = true;
        if (this.mainClassObject != null) {
          this.mainClassObject.abortTheInstance(exception);
        } else {
          setContinueOperationFlag(false);
          cancelQuery();
        } 
      } 
      if (publishObject != null && this.publishedObjectListener != null)
        this.publishedObjectListener.publishThisObject(publishObject); 
      if (exception.getMessage() != null && exception.getMessage().indexOf("ORA-01013: user requested cancel of current operation") != -1) {
        trinitiLogger.debug("Exception in Select Group 1:" + exception.getMessage());
        this.generatedException = exception;
        trinitiLogger.error(exception, exception);
      } 
      trinitiLogger.debug("*****************Breaking at number of rows*************....recordsFetched:" + recordsFetched);
      return abortRequested;
    } finally {
      // Runs on every exit, including the threshold, stop and failure returns, so
      // publishCompleteFlag is always set to true and chunkFlag cleared, which ends the chunk
      // thread.
      try {
        if (resultSet != null)
          resultSet.close(); 
        if (this.statement != null)
          this.statement.close(); 
      } catch (SQLException sQLException) {
        trinitiLogger.debug("Exception Occured while closing statement in Select Group: 1");
      } 
      this.publishCompleteFlag = true;
      this.chunkFlag = false;
    } 
    // Reached only after a normal finish; the exception path returns earlier.
    this.statement = null;
    long elapsed = System.currentTimeMillis() - startTime;
    // Times under one second are logged in milliseconds. Longer ones are logged as whole seconds,
    // so 2500 ms is logged as 2.
    if (elapsed < 1000L) {
      log("Time Taken for Completing Fetch in CURSOR 1 'T_PROJECTS' is = " + elapsed + " milliseconds.");
    } else {
      log("Time Taken for Completing Fetch in CURSOR 1 'T_PROJECTS' is = " + (elapsed / 1000L) + " Seconds.");
    } 
    log("ETK2058");
    if (this.dataArrayList != null || this.dynamicColumnsVector != null || this.JSONFlag) {
      log("ETK2041", (new java.util.Date()).toString());
      log("ETK2043");
      log("ETK7000");
    } 
    return true;
  }
  
  /**
   * Creates a fresh data list, which forces selectGroup_1 into tabular mode. It returns the
   * columns, data and groupType, or a single getGeneratedException entry. generatedException is
   * not cleared here, so an error left by an earlier run on the same instance also yields the
   * error map.
   */
  public HashMap getColumnAndDataArraysHashMap() {
    HashMap<Object, Object> hashMap = new HashMap<>();
    this.dataArrayList = new ArrayList();
    try {
      log("ETK2039", " ");
      log("ETK2053", (new java.util.Date()).toString());
      selectGroup_1(false, false);
    } catch (OutOfMemoryError outOfMemoryError) {
      // Dropping the list lets the collected rows be garbage-collected before the memory message
      // is built.
      this.dataArrayList = null;
      Runtime.getRuntime().gc();
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append("ERROR : ");
      stringBuffer.append("\n");
      stringBuffer.append("REASON: Server's JVM doesn't have sufficient memory to fetch the required data");
      stringBuffer.append("\n");
      stringBuffer.append("ACTION: Server's JVM memory has to be increased");
      this.generatedException = new Exception(stringBuffer.toString());
    } catch (NumberFormatException numberFormatException) {
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append("ERROR : ");
      stringBuffer.append("\n");
      stringBuffer.append("REASON:It is not possible to display because there is data for quantity with the decimal value.");
      stringBuffer.append("\n");
      stringBuffer.append("ACTION:Please retry to query with some conditions.");
      this.generatedException = new Exception(stringBuffer.toString());
    } 
    // The threshold message replaces any earlier exception and reports both recordCount and
    // thresholdValue.
    if (this.isThresholdException) {
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append("ERROR : ");
      stringBuffer.append("Unable to Process your Request");
      stringBuffer.append("\n");
      stringBuffer.append("REASON: Row Count execeeds threshold value");
      stringBuffer.append("\n");
      stringBuffer.append("ACTION: Please re-configure the threshold value. \nResultant record count (" + this.recordCount + ")" + "must be less than or equal to Threshold value (" + this.thresholdValue + ")");
      this.generatedException = new Exception(stringBuffer.toString());
    } 
    if (this.generatedException == null) {
      hashMap.put("columns", this.columnArrayList.toArray());
      hashMap.put("data", this.dataArrayList.toArray());
      hashMap.put("groupType", this.groupType);
    } else {
      hashMap.put("getGeneratedException", this.generatedException);
    } 
    return hashMap;
  }
  
  /**
   * Turns on JSON mode and clears the dynamic columns. The column header from the properties
   * becomes the start of JSONString, so the rows follow as ,"data": [...]}.
   */
  public HashMap getJSONDataFromETK() {
    this.JSONString = new StringBuilder();
    this.JSONFlag = true;
    HashMap<Object, Object> hashMap = new HashMap<>();
    this.dynamicColumnsVector = null;
    this.JSONSColumnString = new StringBuilder();
    String str1 = this.r2oColumnProperties.getProperty("columns");
    if (str1 != null) {
      String str = str1.replaceAll("\\:", ":");
      // Removes the single character just before the last "}". For example, {"A":"x",} becomes
      // {"A":"x"}. A missing property leaves str1 null, and append then writes the text null.
      str1 = str.substring(0, str.lastIndexOf("}") - 1) + str.substring(str.lastIndexOf("}"), str.length());
    } 
    this.JSONSColumnString.append(str1);
    // JSONString gets a copy of the header now. Entries that getjsonColumnString adds during the
    // first row go only to JSONSColumnString.
    this.JSONString.append(this.JSONSColumnString);
    try {
      log("ETK2039", " ");
      log("ETK2053", (new java.util.Date()).toString());
      selectGroup_1(false, false);
    } catch (OutOfMemoryError outOfMemoryError) {
      Runtime.getRuntime().gc();
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append("ERROR : ");
      stringBuffer.append("\n");
      stringBuffer.append("REASON: Server's JVM doesn't have sufficient memory to fetch the required data");
      stringBuffer.append("\n");
      stringBuffer.append("ACTION: Server's JVM memory has to be increased");
      this.generatedException = new Exception(stringBuffer.toString());
    } catch (NumberFormatException numberFormatException) {
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append("ERROR : ");
      stringBuffer.append("\n");
      stringBuffer.append("REASON:It is not possible to display because there is data for quantity with the decimal value.");
      stringBuffer.append("\n");
      stringBuffer.append("ACTION:Please retry to query with some conditions.");
      this.generatedException = new Exception(stringBuffer.toString());
    } 
    if (this.isThresholdException) {
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append("ERROR : ");
      stringBuffer.append("Unable to Process your Request");
      stringBuffer.append("\n");
      stringBuffer.append("REASON: Row Count execeeds threshold value");
      stringBuffer.append("\n");
      stringBuffer.append("ACTION: Please re-configure the threshold value. \nResultant record count (" + this.recordCount + ")" + "must be less than or equal to Threshold value (" + this.thresholdValue + ")");
      this.generatedException = new Exception(stringBuffer.toString());
    } 
    if (this.generatedException == null) {
      hashMap.put("columns", this.columnArrayList.toArray());
      hashMap.put("data", this.JSONString.toString());
    } else {
      hashMap.put("getGeneratedException", this.generatedException);
    } 
    return hashMap;
  }
  
  /**
   * Sets trinitiJSONFlag and then runs the same JSON path, so each field is written with its name
   * and value as getJSONDataFromETK writes it. The flag stays set on this instance.
   */
  public HashMap getTrinitiJSONDataFromETK() {
    this.trinitiJSONFlag = true;
    return getJSONDataFromETK();
  }
  
  /**
   * Each entry has the form "NAME":"type", with the name upper-cased and a trailing comma.
   */
  private void getjsonColumnString(String columnName, String dataType) {
    this.JSONSColumnString.append("\"");
    this.JSONSColumnString.append(columnName.toUpperCase());
    this.JSONSColumnString.append("\":");
    this.JSONSColumnString.append("\"");
    this.JSONSColumnString.append(dataType);
    this.JSONSColumnString.append("\",");
  }
  
  /**
   * Quotes the value when it is non-null and the type is not Double or Integer, escaping it when
   * the type is String, and then ends with suffix. Otherwise it writes the raw value and ends with
   * a comma. For example, ("x","NAME","\",",String) gives "NAME":"x", and (5,"ID",…,Integer) gives
   * "ID":5, while a null value gives "ID":null, without looking at dataType.
   */
  public StringBuilder makeJSONObject(Object value, String name, String suffix, String dataType) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("\"");
    stringBuilder.append(name);
    if (value != null && !dataType.equalsIgnoreCase("java.lang.Double") && !dataType.equalsIgnoreCase("java.lang.Integer")) {
      stringBuilder.append("\":\"");
      if (dataType.equalsIgnoreCase("java.lang.String")) {
        stringBuilder.append(convertDataToJsonCompatible(value));
      } else {
        stringBuilder.append(value);
      } 
    } else {
      stringBuilder.append("\":");
      stringBuilder.append(value);
    } 
    if (value != null && !dataType.equalsIgnoreCase("java.lang.Double") && !dataType.equalsIgnoreCase("java.lang.Integer")) {
      stringBuilder.append(suffix);
    } else {
      stringBuilder.append(",");
    } 
    return stringBuilder;
  }
  
  /**
   * Backslashes and double quotes are backslash-escaped, line feeds and carriage returns become
   * \n and \r, and tabs become four spaces. The value must be a String, since it is cast directly.
   */
  private String convertDataToJsonCompatible(Object value) {
    String str = (String)value;
    if (str != null)
      str = str.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "    "); 
    return str;
  }
  
  /**
   * Reads the columns in columnDataMap key order, using the key position as the index for
   * getDataTypeValue, and builds one field per column. Outside select group 1 the values are
   * collected in dataObjectVecor instead of fieldHashMap. An exception stops the loop and returns
   * the fields written so far.
   */
  private StringBuilder fillJsonObject(ResultSet resultSet, Map columnDataMap, int rowNumber) {
    StringBuilder stringBuilder = new StringBuilder();
    Vector vector = new Vector();
    if (this.selectGroup1_flag)
      vector = getFieldHashMapVector(); 
    Iterator iterator = columnDataMap.keySet().iterator();
    int i = 0;
    try {
      while (iterator.hasNext()) {
        String str1 = (String)iterator.next();
        String str2 = (String)columnDataMap.get(str1);
        this.dataObject = getDataTypeValue(resultSet, i, str2);
        if (!this.selectGroup1_flag)
          this.dataObjectVecor.addElement(this.dataObject); 
        stringBuilder.append(makeJSONObject(this.dataObject, str1, "\",", str2));
        // the column header string is built from the first row only
        if (rowNumber == 1)
          getjsonColumnString(str1, str2); 
        if (this.selectGroup1_flag)
          this.fieldHashMap.put((String)vector.get(i), this.dataObject); 
        i++;
      } 
    } catch (Exception exception) {
      this.generatedException = exception;
      exception.printStackTrace();
    } 
    return stringBuilder;
  }
  
  /**
   * Returns the values in columnDataMap key order, read by key position. If a read fails, the
   * exception is recorded and the values read so far are returned.
   */
  private Vector fillJavaObject(LinkedHashMap columnDataMap, ResultSet resultSet) {
    Vector<Object> vector = new Vector();
    Iterator iterator = columnDataMap.keySet().iterator();
    int i = 0;
    try {
      while (iterator.hasNext()) {
        this.dataObject = getDataTypeValue(resultSet, i, (String)columnDataMap.get((String)iterator.next()));
        vector.addElement(this.dataObject);
        i++;
      } 
    } catch (Exception exception) {
      this.generatedException = exception;
      exception.printStackTrace();
    } 
    return vector;
  }
  
  /**
   * Always returns a new empty list, so no subquery where-clauses are supplied.
   */
  public ArrayList getSubQueryWhereClauseList() {
    return new ArrayList(1);
  }


    /**
     * Index-aligned with getColumnArrayList: entry i is the Java type of column i, so ID pairs
     * with Double and t_modules with an array of telleNor.classes.T_MODULES in JVM type-name form.
     * Both lists must keep the same twelve-entry order.
     */
    public ArrayList getDataTypeArrayList() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("java.lang.Double");
        arrayList.add("java.lang.String");
        arrayList.add("java.lang.String");
        arrayList.add("java.lang.String");
        arrayList.add("java.lang.Double");
        arrayList.add("java.lang.Double");
        arrayList.add("java.util.ArrayList");
        arrayList.add("[LeDynamo.classes.T_MODULES;");
        arrayList.add("java.lang.String");
        arrayList.add("java.lang.Double");
        arrayList.add("java.lang.Double");
        arrayList.add("java.lang.String");
        return arrayList;
    }

    public ArrayList getColumnArrayList() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("ID");
        arrayList.add("MAIN_CLASS");
        arrayList.add("NAME");
        arrayList.add("PROG_LANG");
        arrayList.add("STATUS_CODE");
        arrayList.add("VERSION");
        arrayList.add("filledColumnsArrayList");
        arrayList.add("t_modules");
        arrayList.add("TRINITIEXCEPTIONMESSAGE");
        arrayList.add("TRINITIEXCEPTIONCODE");
        arrayList.add("TRINITISTATUSCODE");
        arrayList.add("TRINITIACDFLAG");
        return arrayList;
    }

    /**
     * Keys are bare column names and values are the alias-qualified names used in the SELECT. Only
     * the six table columns appear, not the extra list entries.
     */
    public HashMap getFieldNameAndReferenceNameHashMap() {
        HashMap fieldRefMap = new HashMap(12);
        fieldRefMap.put("ID", "t_projects.ID");
        fieldRefMap.put("MAIN_CLASS", "t_projects.MAIN_CLASS");
        fieldRefMap.put("NAME", "t_projects.NAME");
        fieldRefMap.put("PROG_LANG", "t_projects.PROG_LANG");
        fieldRefMap.put("STATUS_CODE", "t_projects.STATUS_CODE");
        fieldRefMap.put("VERSION", "t_projects.VERSION");

        return fieldRefMap;
    }

    /**
     * Values are zero-based positions in the SELECT list, e.g. NAME comes second after ID, so it
     * maps to "1". The insertion order differs from the select order, but the numbers follow the
     * select.
     */
    public LinkedHashMap getdatatypeIndexMap() {
        LinkedHashMap columnMap = new LinkedHashMap();
        columnMap.put("ID", "0");
        columnMap.put("MAIN_CLASS", "2");
        columnMap.put("NAME", "1");
        columnMap.put("PROG_LANG", "4");
        columnMap.put("STATUS_CODE", "5");
        columnMap.put("VERSION", "3");

        return columnMap;
    }

    /**
     * Entries are inserted in SELECT order, so iterating this map walks the result columns from ID
     * to STATUS_CODE.
     */
    public LinkedHashMap getColumnDataMap() {
        LinkedHashMap columnMap = new LinkedHashMap();
        columnMap.put("ID", "java.lang.Double");
        columnMap.put("NAME", "java.lang.String");
        columnMap.put("MAIN_CLASS", "java.lang.String");
        columnMap.put("VERSION", "java.lang.Double");
        columnMap.put("PROG_LANG", "java.lang.String");
        columnMap.put("STATUS_CODE", "java.lang.Double");

        return columnMap;
    }

    /**
     * Each key joins the upper-case table name, the alias and the column, one per select column in
     * select order.
     */
    private Vector getFieldHashMapVector() {
        Vector vec = new Vector();
                vec.add("T_PROJECTS_t_projects_ID");
                vec.add("T_PROJECTS_t_projects_NAME");
                vec.add("T_PROJECTS_t_projects_MAIN_CLASS");
                vec.add("T_PROJECTS_t_projects_VERSION");
                vec.add("T_PROJECTS_t_projects_PROG_LANG");
                vec.add("T_PROJECTS_t_projects_STATUS_CODE");
        return vec;
    }


    /**
     * When recordCountFlag is true, only finalQueryString is built; preparing and binding the
     * statement are skipped.
     */
    private void prepareFinalQuery(boolean recordCountFlag) {
        trinitiLogger.debug("dynamicWhereClause DISPLAY " + dynamicWhereClause);
        // A dynamic where clause takes precedence; the token replacement path runs only when there
        // is none.
        if (dynamicWhereClause != null) {
            parseWhereConditionAndAppendDynamicWhereClause();
        } else if (replacedTokens) {
            prepareFinalQueryAfterReplacingTokens();
        }
        String dataBaseType = EISConnectionHandler.getInstance().getDataBaseType(r2oProperties.getProperty("AUTO_DOC.displayName"));
        if (dataBaseType.equalsIgnoreCase("PostGreSQL")) {
            if (!(dynamicRowNum == null || dynamicRowNum.isEmpty())) {
                queryString.append(dynamicRowNum.get("ROWNUM"));
            }
            // The rewrite runs only when some casing of rownum is present, and it replaces the
            // builder contents so later steps see the PostgreSQL text.
            if (queryString.toString().toLowerCase().contains("rownum")) {
                String newSyntax = handlePostGreSyntax(queryString.toString());
                queryString.setLength(0);
                queryString.append(newSyntax);
            }
            finalQueryString = queryString.toString();
        } else {
            finalQueryString = queryString.toString();
        }

        try {
            if (!recordCountFlag) {
                statement = AUTO_DOC.prepareStatement(queryString.toString());
                // The replaced tokens' values are bound first, then the where values.
                int strIdx = 1;
                for (Enumeration tokenValues = tokenValuesVector.elements(); tokenValues.hasMoreElements(); strIdx++) {
                    Object tokenValue = tokenValues.nextElement();
                    statementSet(strIdx, statement, (String) tokenValues.nextElement(), tokenValue);
                }
                if (whereClauseValue != null) {
                    // Each pass binds the whole value list again with continuing indexes, once per
                    // select. For two selects, no token values and the pairs [5, Double] and [x,
                    // String], parameters 1 to 4 receive 5, x, 5, x.
                    int countOfReplacedTokens = getIndividualSelectsInSelectGroup1().size();
                    for (int i = 0; i < countOfReplacedTokens; i++) {
                        Object row;
                        String cdtd;
                        // whereClauseValue holds alternating value / data type entries
                        Enumeration whereProperties = whereClauseValue.elements();

                        for (row = null, cdtd = null; whereProperties.hasMoreElements(); ) {
                            row = whereProperties.nextElement();
                            cdtd = whereProperties.nextElement().toString();
                                // An unknown type name throws here, which ends all binding; the
                                // catch below stores the exception.
                                if (sqlTypesTable.containsKey(cdtd)) {
                                    statementSet(strIdx, statement, cdtd, row);
                                    ++strIdx;
                                    row = null;
                                }
                                 else {
                                    throw new Exception(new StringBuffer().append("Please re-check Unknown DataType Found :").append(cdtd).toString());
                                }
                        }


                    }
                }
            }
        } catch (Exception e) {
            // Errors are recorded, not rethrown, so callers must inspect generatedException.
            generatedException = e;
        }
    }


   /**
    * Also copies completeQuery into finalQueryString. Both keyword searches are case-sensitive and
    * match only upper-case " FROM " and "GROUP BY".
    */
   private boolean checkForThresholdValue() {
    // The last " FROM " is taken, so everything from there to the end, including WHERE and GROUP
    // BY, is reused in the count query.
    int lastIndexOfFrom = completeQuery.lastIndexOf(" FROM ");
    String finalCountQuery = null;
    finalQueryString = completeQuery;
    boolean isRowCountWithinLimit;
    if (completeQuery.indexOf("GROUP BY") != -1) {
        // The inner query yields one row per group and the outer COUNT counts those rows, so 250
        // rows in 3 groups give 3.
        finalCountQuery = "SELECT COUNT(1) FROM ( SELECT COUNT(1) " +
                completeQuery.substring(lastIndexOfFrom) + " ) ";
        trinitiLogger.debug(new StringBuffer().append("*********Final Count Query******").append(finalCountQuery).toString());
        isRowCountWithinLimit = executeCountQuery(finalCountQuery);
    } else {
        finalCountQuery = "SELECT COUNT(1) " + completeQuery.substring(lastIndexOfFrom);
        trinitiLogger.debug(new StringBuffer().append("*********Final Count Query******").append(finalCountQuery).toString());
        isRowCountWithinLimit = executeCountQuery(finalCountQuery);
    }
    return isRowCountWithinLimit;
}

/**
 * Binds the token values and then the where values once, stores the count in recordCount and
 * returns recordCount <= thresholdValue; e.g. 250 against 200 gives false. Unlike
 * prepareFinalQuery, type names are not checked against sqlTypesTable here.
 */
private boolean executeCountQuery(String finalCountQuery) {
    boolean isRowCountWithinLimit = false;
    PreparedStatement preparedStatement = null;
    ResultSet resultSet = null;
    try {
        preparedStatement = AUTO_DOC.prepareStatement(finalCountQuery);
        int strIdx = 1;
        for (Enumeration tokenValues = tokenValuesVector.elements(); tokenValues.hasMoreElements(); strIdx++) {
            Object tokenValue = tokenValues.nextElement();
            statementSet(strIdx, preparedStatement, (String) tokenValues.nextElement(), tokenValue);
        }
        if (whereClauseValue != null) {
            Object row = null;
            String cdtd = null;
            Enumeration whereProperties = whereClauseValue.elements();

            while (whereProperties.hasMoreElements()) {
                row = whereProperties.nextElement();
                cdtd = whereProperties.nextElement().toString();
                statementSet(strIdx, preparedStatement, cdtd, row);
                strIdx++;
                row = null;
            }
        }
        resultSet = preparedStatement.executeQuery();
        // A query that returns no row leaves recordCount unchanged.
        if (resultSet.next()) {
            recordCount = resultSet.getLong(1);
        }
        trinitiLogger.debug(new StringBuffer().append(" recordCount  : ").append(recordCount).toString());
        trinitiLogger.debug(new StringBuffer().append(" rowThreshold : ").append(thresholdValue).toString());
        isRowCountWithinLimit = (recordCount <= thresholdValue);
    } catch (SQLException e) {
        trinitiLogger.error(e, e);
        generatedException = e;

    } finally {
        // Errors while closing are only logged and do not replace generatedException.
        try {
            if (resultSet != null)
                resultSet.close();
            if (preparedStatement != null)
                preparedStatement.close();
            preparedStatement = null;
            resultSet = null;
        } catch (SQLException e1) {
            trinitiLogger.error(e1, e1);
        }
    }
    return isRowCountWithinLimit;
}

    /**
     * Resets queryString to the base SELECT; the trailing spaces separate any clause appended
     * later.
     */
    private void initialiseQueryString() {
        queryString.setLength(0);
        queryString.append("  ");

        queryString.append("SELECT t_projects.ID , t_projects.NAME , t_projects.MAIN_CLASS , t_projects.VERSION , t_projects.PROG_LANG , t_projects.STATUS_CODE FROM  auto_doc.t_projects t_projects        ");
  
    }

    /**
     * Its size sets how many times prepareFinalQuery binds the value list. With dynamic columns,
     * the current queryString text is added.
     */
    private ArrayList getIndividualSelectsInSelectGroup1() {
        ArrayList replacedTokensList = new ArrayList(1);
        if (replacedTokens && !updatedQueriesList.isEmpty()) {
            return updatedQueriesList;
        }
        if (dynamicColumnsVector != null && dynamicColumnsVector.size() > 0) {
            replacedTokensList.add(queryString.toString());
        } else {
            replacedTokensList.add("SELECT t_projects.ID , t_projects.NAME , t_projects.MAIN_CLASS , t_projects.VERSION , t_projects.PROG_LANG , t_projects.STATUS_CODE FROM  auto_doc.t_projects t_projects        ");
        }
        return replacedTokensList;
    }

    /**
     * Both branches add the same empty string, so the result is always one empty entry.
     */
    private ArrayList getIndividualSETOPeratorsInSelectGroup1() {
        ArrayList replacedTokensList = new ArrayList(1);
        if (dynamicColumnsVector != null && dynamicColumnsVector.size() > 0) {
            replacedTokensList.add("");
        } else {
            replacedTokensList.add("");
        }
        return replacedTokensList;
    }

    // Rewrites ROWNUM limits into PostgreSQL "FETCH FIRST n ROWS ONLY" syntax.
    public String handlePostGreSyntax(String query) {
        String[] queryArray = null;
        String rownumString = null;
        String returnRowsValue = null;
        StringBuffer sb = new StringBuffer();
        // Splitting collapses all spacing; the final join rebuilds the text with single spaces and
        // a trailing space.
        queryArray = query.split("\\s+");
        int queryArrayLength = queryArray.length;
        for (int i = 0; i < queryArrayLength; i++) {
            // A standalone token needs one token before it and two after it: "AND ROWNUM <= 10"
            // becomes "FETCH FIRST 10 ROWS ONLY".
            if (queryArray[i].equalsIgnoreCase("rownum")) {
                rownumString = queryArray[i + 2];
                queryArray[i - 1] = queryArray[i - 1].replace(queryArray[i - 1], "FETCH FIRST");
                // A closing bracket attached to the number is split off and kept, so "<= 10)"
                // yields "10 ROWS ONLY )".
                if (rownumString.contains(")")) {
                    returnRowsValue = rownumString.substring(0, rownumString.indexOf(")"));
                    queryArray[i] = queryArray[i].replace(queryArray[i], returnRowsValue);
                    queryArray[i + 1] = queryArray[i + 1].replace(queryArray[i + 1], "ROWS ONLY");
                    queryArray[i + 2] = queryArray[i + 2].replace(queryArray[i + 2], rownumString.substring(rownumString.indexOf(")"), rownumString.length()));
                } else {
                    queryArray[i] = queryArray[i].replace(queryArray[i], rownumString);
                    queryArray[i + 1] = queryArray[i + 1].replace(queryArray[i + 1], "ROWS");
                    queryArray[i + 2] = queryArray[i + 2].replace(queryArray[i + 2], "ONLY");
                }
            } else if (queryArray[i].contains("rownum")) {
                int firstSpaceIdx = 0;
                int firstCommaIdx = 0;
                int firstBrackIdx = 0;
                int itemIdx = 0;
                int startIdx = 0;
                queryArray[i - 1] = queryArray[i - 1].replace(queryArray[i - 1], "FETCH FIRST");
                String rownumPart = queryArray[i].substring(6);
                // Only the "=" form sets returnRowsValue. For "rownum=5)", rownumPart is "5)", no comma
                // gives startIdx 0, the bracket at 1 gives itemIdx 1, and the token becomes "5
                // ROWS ONLY )".
                if (rownumPart.startsWith("=")) {
                    rownumPart = rownumPart.substring(1);
                    if (rownumPart.indexOf(" ") != -1)
                        firstSpaceIdx = rownumPart.indexOf(" ");
                    if (rownumPart.indexOf(",") != -1)
                        firstCommaIdx = rownumPart.indexOf(",");
                    if (rownumPart.indexOf(")") != -1)
                        firstBrackIdx = rownumPart.indexOf(")");
                    // Tokens produced by the split hold no spaces, so firstSpaceIdx stays 0 and
                    // the comma position decides startIdx.
                    if (firstSpaceIdx == 0) {
                        startIdx = firstCommaIdx;
                    } else if (firstCommaIdx == 0) {
                        startIdx = firstSpaceIdx;
                    } else if (firstSpaceIdx > 0 && firstCommaIdx > 0) {
                        if (firstSpaceIdx < firstCommaIdx) {
                            startIdx = firstCommaIdx;
                        } else
                            startIdx = firstSpaceIdx;
                    }
                    if (firstBrackIdx == 0) {
                        itemIdx = (startIdx == 0) ? rownumPart.length() : startIdx;
                    } else if (firstBrackIdx > 0) {
                        if (firstBrackIdx < startIdx) {
                            itemIdx = startIdx;
                        } else
                            itemIdx = firstBrackIdx;
                    }
                    returnRowsValue = rownumPart.substring(0, itemIdx);
                }
                queryArray[i] = new StringBuffer().append(returnRowsValue).append(" ROWS ONLY ").append(rownumPart.substring(itemIdx, rownumPart.length())).toString();
            }
        }
        for (int i = 0; i < queryArrayLength; i++) {
            sb.append(queryArray[i]);
            sb.append(" ");
        }
        return sb.toString();
    }

    public String getFinalQueryForNodeJS() {
        return finalQueryStringForNodeJS;
    }

    /**
     * Returns a map holding either "rowcount" or "getGeneratedException", never both; the
     * within-threshold result is not included. queryString must already hold the query text, since
     * it is not initialised here.
     */
    public HashMap getSelectQueryRowCount() {
        HashMap rowCountMap = new HashMap();
        // Only the text is built; the count query prepares and binds its own statement.
        prepareFinalQuery(true);
        // checkForThresholdValue reads completeQuery, so it must be set from the built text
        // first.
        completeQuery = queryString.toString();
        checkForThresholdValue();
        if (generatedException == null) {
            rowCountMap.put("rowcount", new Long(recordCount));
        } else {
            rowCountMap.put("getGeneratedException", generatedException);
        }
        return rowCountMap;
    }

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

		String dataBaseType = EISConnectionHandler.getInstance().getDataBaseType(r2oProperties.getProperty("AUTO_DOC.displayName"));
		// For PostgreSQL, any ROWNUM fragment from dynamicRowNum is appended first, and if the
		// text then contains "rownum" in any letter case, it is rewritten by handlePostGreSyntax.
		if(dataBaseType.equalsIgnoreCase("PostGreSQL")) {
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
								// Removes the comma left after the last field; the object is closed
								// after its nested arrays.
								JSONDataStringSelectGroup2.deleteCharAt(JSONDataStringSelectGroup2.lastIndexOf(","));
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
							JSONDataStringSelectGroup2.append("},");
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
			Vector beanNames = new Vector();
										trinitiLogger.debug("Exception in Select Group: 2"+exception.getMessage());
										log("Exception in Select Group: 2"+exception.getMessage());
			HashMap exceptionManagementMapForSG_T_MODULES_2 = r2OSupport.getExceptionManagementMapForSG_T_MODULES_2();
			beanNames.add("T_MODULES");
			// getExceptionObject builds the error record from the SG_T_MODULES_2 map; its first
			// element is cast to T_MODULES in the "Capture" branch.
			Object[] exceptionObject = getExceptionObject(beanNames,exceptionManagementMapForSG_T_MODULES_2,exception, "CURSOR");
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
					addToFieldHashMap("T_STATEMENTS_t_statements_ID",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_METHOD_ID",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_STATMENT_TYPE",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_LINE_NUMBER",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_STATMENT",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_REF_LINK",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_COMMENTS",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_ACTUAL_CODE",pkVector);
					addToFieldHashMap("T_STATEMENTS_t_statements_COL_NUMBER",pkVector);
					// With getStaticSQLQuery true the nested group builds its query text and skips
					// its fetch, so the placeholder row above is registered for the t_statements
					// columns here, and no t_statements JSON is added for an empty module.
					selectGroup_4(false,true);
					if(JSONFlag){
						JSONDataStringSelectGroup3.append(",\"t_subroutines\":[{");
						JSONDataStringSelectGroup3.append("}]");
					}
					return mustReturnErrorCode;
				}
				// The column Vectors are registered before any row is read and then filled in
				// place, so the field map sees every row appended below.
				Vector ID_Vector = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_ID",ID_Vector);
				Vector MODULE_ID_Vector = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_MODULE_ID",MODULE_ID_Vector);
				Vector DESCRIPTION_Vector = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_DESCRIPTION",DESCRIPTION_Vector);
				Vector NAME_Vector = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_NAME",NAME_Vector);
				Vector ACTUAL_CODE_Vector = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_ACTUAL_CODE",ACTUAL_CODE_Vector);
				Vector LINE_NUM_Vector = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUM",LINE_NUM_Vector);
				Vector LINE_NUMBERS_LIST_Vector = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUMBERS_LIST",LINE_NUMBERS_LIST_Vector);
				Vector COLUMN_NUMBERS_LIST_Vector = new Vector(1,1);
				addToFieldHashMap("T_SUBROUTINES_t_subroutines_COLUMN_NUMBERS_LIST",COLUMN_NUMBERS_LIST_Vector);
				boolean tableFound = false;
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
					tableFound=true;
					++tempCounter;
					// Success flag, found flag and counter are already updated when the stop flag
					// ends the loop.
					if (!continueOperationFlag) break;
					//Decesion to get the data is made based on value of JSONFlag
					if(JSONFlag){
						JSONDataStringSelectGroup3.append("{");
						JSONDataStringSelectGroup3.append(fillJsonObject(R,map,tempCounter));
						// Drops the last comma in the buffer, which the per-column fragment is
						// expected to leave; the object is closed after its t_statements.
						JSONDataStringSelectGroup3.deleteCharAt(JSONDataStringSelectGroup3.lastIndexOf(","));
					} else {
						dataObjectVecor= fillJavaObject(map,R);
					}
					ID_Vector.addElement(dataObjectVecor.elementAt(0));
					MODULE_ID_Vector.addElement(dataObjectVecor.elementAt(1));
					DESCRIPTION_Vector.addElement(dataObjectVecor.elementAt(2));
					NAME_Vector.addElement(dataObjectVecor.elementAt(3));
					ACTUAL_CODE_Vector.addElement(dataObjectVecor.elementAt(4));
					LINE_NUM_Vector.addElement(dataObjectVecor.elementAt(5));
					LINE_NUMBERS_LIST_Vector.addElement(dataObjectVecor.elementAt(6));
					COLUMN_NUMBERS_LIST_Vector.addElement(dataObjectVecor.elementAt(7));
					// Run after this row's ID has been appended to T_SUBROUTINES_t_subroutines_ID,
					// which the nested query uses as its parameter key.
					boolean returnedValueofNestedSelG4 = selectGroup_4(false,false);
					if(JSONFlag){
						if(JSONDataStringSelectGroup3.lastIndexOf(",")==JSONDataStringSelectGroup3.length()-1){
							//Delete unwanted comma(,) before appending the T_STATEMENTS Nested Data
							JSONDataStringSelectGroup4.deleteCharAt(0);
							JSONDataStringSelectGroup3.append(JSONDataStringSelectGroup4);
						} else {
							JSONDataStringSelectGroup3.append(JSONDataStringSelectGroup4);
						}

						// Emptied so the next subroutine row starts from a blank nested buffer.
						JSONDataStringSelectGroup4.delete(0, JSONDataStringSelectGroup4.length());
						JSONDataStringSelectGroup3.append("},");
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
				if(!tableFound){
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
				Vector ID_Vector = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_ID",ID_Vector);
				Vector METHOD_ID_Vector = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_METHOD_ID",METHOD_ID_Vector);
				Vector STATMENT_TYPE_Vector = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_STATMENT_TYPE",STATMENT_TYPE_Vector);
				Vector LINE_NUMBER_Vector = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_LINE_NUMBER",LINE_NUMBER_Vector);
				Vector STATMENT_Vector = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_STATMENT",STATMENT_Vector);
				Vector REF_LINK_Vector = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_REF_LINK",REF_LINK_Vector);
				Vector COMMENTS_Vector = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_COMMENTS",COMMENTS_Vector);
				Vector ACTUAL_CODE_Vector = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_ACTUAL_CODE",ACTUAL_CODE_Vector);
				Vector COL_NUMBER_Vector = new Vector(1,1);
				addToFieldHashMap("T_STATEMENTS_t_statements_COL_NUMBER",COL_NUMBER_Vector);
				boolean tableFound = false;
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
					tableFound=true;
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
					ID_Vector.addElement(dataObjectVecor.elementAt(0));
					METHOD_ID_Vector.addElement(dataObjectVecor.elementAt(1));
					STATMENT_TYPE_Vector.addElement(dataObjectVecor.elementAt(2));
					LINE_NUMBER_Vector.addElement(dataObjectVecor.elementAt(3));
					STATMENT_Vector.addElement(dataObjectVecor.elementAt(4));
					REF_LINK_Vector.addElement(dataObjectVecor.elementAt(5));
					COMMENTS_Vector.addElement(dataObjectVecor.elementAt(6));
					ACTUAL_CODE_Vector.addElement(dataObjectVecor.elementAt(7));
					COL_NUMBER_Vector.addElement(dataObjectVecor.elementAt(8));
				}

				// Closes the array only on the non-empty path; the empty path has already written
				// a complete "[{}]".
				if(JSONFlag){
					//Delete unwanted comma(,) before appending closing bracket
					JSONDataStringSelectGroup4.deleteCharAt(JSONDataStringSelectGroup4.lastIndexOf(","));

					//Append closing bracket for JSON Data Format
					JSONDataStringSelectGroup4.append("]");
				}
				if(!tableFound){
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

	// Nested select group 5, run once per T_MODULES row
	private boolean selectGroup_5(boolean checkStmtMetaData,boolean getStaticSQLQuery) {
		// Leaf cursor over T_CLASS_DECLARATIONS for one module; it writes only to JSONDataStringSelectGroup5 and
		// returns true only when a "Raise" error occurs.
		long startTime=System.currentTimeMillis();
		boolean mustReturnErrorCode = false;

		selectGroup1_flag=false;
		t_class_declarations_expFlag=false;
		t_class_declarations_successFlag=false;
		PreparedStatement pstmt = null;
		ResultSet R = null;
		preparedStatementVariablesVector = new Vector(1,1);
		preparedStatementVariablesVector.addElement("T_MODULES_t_modules_ID");
		preparedStatementVariablesVector.addElement("java.math.BigDecimal");
		queryString.setLength(0);
		queryString .append("  ");
		queryString .append("SELECT t_class_declatations.ID , t_class_declatations.MODULE_ID , t_class_declatations.ACTUAL_CODE , t_class_declatations.LINE_NUMBER FROM  auto_doc.t_class_declatations t_class_declatations WHERE  t_class_declatations.MODULE_ID  =  ?   ");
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
			if (getStaticSQLQuery == false) {

				pstmt=AUTO_DOC.prepareStatement(queryString.toString());
				prepareWithFieldValuesInPreparedStatement(preparedStatementVariablesVector,pstmt);
				completeQuery=queryString.toString();

				log("ETK2057",finalQueryString);

				trinitiLogger.debug(new StringBuffer().append("Final queryString BEFORE execution ===").append(finalQueryString).toString());

				R=pstmt.executeQuery();
				// the first row is already fetched by the emptiness check below
				boolean firstPass = true;
				if (getStaticSQLQuery || (R != null && R.next() == false)) {
					// no rows: register empty columns
					Vector pkVector = new Vector(1,1);
					pkVector.add(null);
					addToFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ID",pkVector);
					addToFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_MODULE_ID",pkVector);
					addToFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ACTUAL_CODE",pkVector);
					addToFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_LINE_NUMBER",pkVector);
					if(JSONFlag){
						JSONDataStringSelectGroup5.append(",\"t_class_declarations\":[{");
						JSONDataStringSelectGroup5.append("}]");
					}
					return mustReturnErrorCode;
				}
				Vector ID_Vector = new Vector(1,1);
				addToFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ID",ID_Vector);
				Vector MODULE_ID_Vector = new Vector(1,1);
				addToFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_MODULE_ID",MODULE_ID_Vector);
				Vector ACTUAL_CODE_Vector = new Vector(1,1);
				addToFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ACTUAL_CODE",ACTUAL_CODE_Vector);
				Vector LINE_NUMBER_Vector = new Vector(1,1);
				addToFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_LINE_NUMBER",LINE_NUMBER_Vector);
				boolean tableFound = false;
				int tempCounter = 0;

				LinkedHashMap map = new LinkedHashMap();
				map.put("ID","java.lang.Integer");
				map.put("MODULE_ID","java.lang.Integer");
				map.put("ACTUAL_CODE","java.lang.String");
				map.put("LINE_NUMBER","java.lang.Integer");
				if(JSONFlag){
					JSONDataStringSelectGroup5.append(",\"t_class_declarations\":[");
				}
				while(firstPass == true || (R != null && R.next()==true)){
					dataObjectVecor=  new Vector();
					t_class_declarations_successFlag=true;
					firstPass = false;
					tableFound=true;
					++tempCounter;
					if (!continueOperationFlag) break;
					if(JSONFlag){
						JSONDataStringSelectGroup5.append("{");
						JSONDataStringSelectGroup5.append(fillJsonObject(R,map,tempCounter));
						JSONDataStringSelectGroup5.deleteCharAt(JSONDataStringSelectGroup5.lastIndexOf(","));
						JSONDataStringSelectGroup5.append("},");
					} else {
						dataObjectVecor= fillJavaObject(map,R);
					}
					ID_Vector.addElement(dataObjectVecor.elementAt(0));
					MODULE_ID_Vector.addElement(dataObjectVecor.elementAt(1));
					ACTUAL_CODE_Vector.addElement(dataObjectVecor.elementAt(2));
					LINE_NUMBER_Vector.addElement(dataObjectVecor.elementAt(3));
				}

				if(JSONFlag){
					//Delete unwanted comma(,) before appending closing bracket
					JSONDataStringSelectGroup5.deleteCharAt(JSONDataStringSelectGroup5.lastIndexOf(","));

					//Append closing bracket for JSON Data Format
					JSONDataStringSelectGroup5.append("]");
				}
				if(!tableFound){
					makeExceptionObject(new Vector(),"No data Found",9,"CURSOR","Ignore");
					t_class_declarations_expFlag = true;
				}
			}
		}
		catch(Exception e)
		{
			generatedException = e;
			Vector tbNam = new Vector();

			trinitiLogger.debug(new StringBuffer().append("Exception in Select Group: 5").append(e.getMessage()).toString());
			log(new StringBuffer().append("Exception in Select Group: 5").append(e.getMessage()).toString());
			HashMap calledMethodInfo = r2OSupport.getExceptionManagementMapForSG_T_CLASS_DECLARATIONS_5();
			tbNam.add("T_CLASS_DECLARATIONS");
			Object Obj[] = getExceptionObject(tbNam,calledMethodInfo,e,"CURSOR");
			if(exceptionHandlingType.equalsIgnoreCase("Capture")){
				T_CLASS_DECLARATIONS[] capturedBeans = new T_CLASS_DECLARATIONS[1];
				capturedBeans[0] = (T_CLASS_DECLARATIONS)Obj[0];
				beanNameAndExceptionHashMap.put("T_CLASS_DECLARATIONS",capturedBeans);
				t_class_declarations_expFlag = true;
			}
			else if(exceptionHandlingType.equalsIgnoreCase("Raise")){
				mustReturnErrorCode=true;
				if(mainClassObject != null){
					mainClassObject.abortTheInstance(e);
				}else{
					setContinueOperationFlag(false);
					cancelQuery();
				}
			}

			trinitiLogger.debug(new StringBuffer().append("Exception in Select Group 5:").append(e.getMessage()).toString());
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
				trinitiLogger.debug("Exception Occured while closing statement in Select Group: 5");
			}
			publishCompleteFlag=true;
		}
		long endTime=System.currentTimeMillis();

		long timeforFetch = endTime-startTime;
		if(timeforFetch < 1000){
			log(new StringBuffer().append("Time Taken for Completing Fetch in CURSOR 5 'T_CLASS_DECLARATIONS' is = ").append(timeforFetch).append(" milliseconds.").toString());
		} else
		log(new StringBuffer().append("Time Taken for Completing Fetch in CURSOR 5 'T_CLASS_DECLARATIONS' is = ").append(timeforFetch/1000).append(" Seconds.").toString());

		log("ETK2058");

		if(dataArrayList!=null || dynamicColumnsVector!=null||JSONFlag){

			log("ETK2041",new java.util.Date().toString());
			log("ETK2043");
			log("ETK7000");
		}
		preparedStatementVariablesVector=null;
		return false;

	}

	// Nested select group 6, run once per T_MODULES row
	private boolean selectGroup_6(boolean checkStmtMetaData,boolean getStaticSQLQuery) {
		// Leaf cursor over T_IMPORTS for one module; it writes only to JSONDataStringSelectGroup6 and
		// returns true only when a "Raise" error occurs.
		long startTime=System.currentTimeMillis();
		boolean mustReturnErrorCode = false;

		selectGroup1_flag=false;
		t_imports_expFlag=false;
		t_imports_successFlag=false;
		PreparedStatement pstmt = null;
		ResultSet R = null;
		preparedStatementVariablesVector = new Vector(1,1);
		preparedStatementVariablesVector.addElement("T_MODULES_t_modules_ID");
		preparedStatementVariablesVector.addElement("java.math.BigDecimal");
		queryString.setLength(0);
		queryString .append("  ");
		queryString .append("SELECT t_imports.ID , t_imports.MODULE_ID , t_imports.ACTUAL_CODE , t_imports.LINE_NUMBER FROM  auto_doc.t_imports t_imports WHERE  t_imports.MODULE_ID  =  ?   ");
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
			if (getStaticSQLQuery == false) {

				pstmt=AUTO_DOC.prepareStatement(queryString.toString());
				prepareWithFieldValuesInPreparedStatement(preparedStatementVariablesVector,pstmt);
				completeQuery=queryString.toString();

				log("ETK2057",finalQueryString);

				trinitiLogger.debug(new StringBuffer().append("Final queryString BEFORE execution ===").append(finalQueryString).toString());

				R=pstmt.executeQuery();
				// the first row is already fetched by the emptiness check below
				boolean firstPass = true;
				if (getStaticSQLQuery || (R != null && R.next() == false)) {
					// no rows: register empty columns
					Vector pkVector = new Vector(1,1);
					pkVector.add(null);
					addToFieldHashMap("T_IMPORTS_t_imports_ID",pkVector);
					addToFieldHashMap("T_IMPORTS_t_imports_MODULE_ID",pkVector);
					addToFieldHashMap("T_IMPORTS_t_imports_ACTUAL_CODE",pkVector);
					addToFieldHashMap("T_IMPORTS_t_imports_LINE_NUMBER",pkVector);
					if(JSONFlag){
						JSONDataStringSelectGroup6.append(",\"t_imports\":[{");
						JSONDataStringSelectGroup6.append("}]");
					}
					return mustReturnErrorCode;
				}
				Vector ID_Vector = new Vector(1,1);
				addToFieldHashMap("T_IMPORTS_t_imports_ID",ID_Vector);
				Vector MODULE_ID_Vector = new Vector(1,1);
				addToFieldHashMap("T_IMPORTS_t_imports_MODULE_ID",MODULE_ID_Vector);
				Vector ACTUAL_CODE_Vector = new Vector(1,1);
				addToFieldHashMap("T_IMPORTS_t_imports_ACTUAL_CODE",ACTUAL_CODE_Vector);
				Vector LINE_NUMBER_Vector = new Vector(1,1);
				addToFieldHashMap("T_IMPORTS_t_imports_LINE_NUMBER",LINE_NUMBER_Vector);
				boolean tableFound = false;
				int tempCounter = 0;

				LinkedHashMap map = new LinkedHashMap();
				map.put("ID","java.lang.Double");
				map.put("MODULE_ID","java.lang.Double");
				map.put("ACTUAL_CODE","java.lang.String");
				map.put("LINE_NUMBER","java.lang.Double");
				if(JSONFlag){
					JSONDataStringSelectGroup6.append(",\"t_imports\":[");
				}
				while(firstPass == true || (R != null && R.next()==true)){
					dataObjectVecor=  new Vector();
					t_imports_successFlag=true;
					firstPass = false;
					tableFound=true;
					++tempCounter;
					if (!continueOperationFlag) break;
					if(JSONFlag){
						JSONDataStringSelectGroup6.append("{");
						JSONDataStringSelectGroup6.append(fillJsonObject(R,map,tempCounter));
						JSONDataStringSelectGroup6.deleteCharAt(JSONDataStringSelectGroup6.lastIndexOf(","));
						JSONDataStringSelectGroup6.append("},");
					} else {
						dataObjectVecor= fillJavaObject(map,R);
					}
					ID_Vector.addElement(dataObjectVecor.elementAt(0));
					MODULE_ID_Vector.addElement(dataObjectVecor.elementAt(1));
					ACTUAL_CODE_Vector.addElement(dataObjectVecor.elementAt(2));
					LINE_NUMBER_Vector.addElement(dataObjectVecor.elementAt(3));
				}

				if(JSONFlag){
					//Delete unwanted comma(,) before appending closing bracket
					JSONDataStringSelectGroup6.deleteCharAt(JSONDataStringSelectGroup6.lastIndexOf(","));

					//Append closing bracket for JSON Data Format
					JSONDataStringSelectGroup6.append("]");
				}
				if(!tableFound){
					makeExceptionObject(new Vector(),"No data Found",9,"CURSOR","Ignore");
					t_imports_expFlag = true;
				}
			}
		}
		catch(Exception e)
		{
			generatedException = e;
			Vector tbNam = new Vector();

			trinitiLogger.debug(new StringBuffer().append("Exception in Select Group: 6").append(e.getMessage()).toString());
			log(new StringBuffer().append("Exception in Select Group: 6").append(e.getMessage()).toString());
			HashMap calledMethodInfo = r2OSupport.getExceptionManagementMapForSG_T_IMPORTS_6();
			tbNam.add("T_IMPORTS");
			Object Obj[] = getExceptionObject(tbNam,calledMethodInfo,e,"CURSOR");
			if(exceptionHandlingType.equalsIgnoreCase("Capture")){
				T_IMPORTS[] capturedBeans = new T_IMPORTS[1];
				capturedBeans[0] = (T_IMPORTS)Obj[0];
				beanNameAndExceptionHashMap.put("T_IMPORTS",capturedBeans);
				t_imports_expFlag = true;
			}
			else if(exceptionHandlingType.equalsIgnoreCase("Raise")){
				mustReturnErrorCode=true;
				if(mainClassObject != null){
					mainClassObject.abortTheInstance(e);
				}else{
					setContinueOperationFlag(false);
					cancelQuery();
				}
			}

			trinitiLogger.debug(new StringBuffer().append("Exception in Select Group 6:").append(e.getMessage()).toString());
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
				trinitiLogger.debug("Exception Occured while closing statement in Select Group: 6");
			}
			publishCompleteFlag=true;
		}
		long endTime=System.currentTimeMillis();

		long timeforFetch = endTime-startTime;
		if(timeforFetch < 1000){
			log(new StringBuffer().append("Time Taken for Completing Fetch in CURSOR 6 'T_IMPORTS' is = ").append(timeforFetch).append(" milliseconds.").toString());
		} else
		log(new StringBuffer().append("Time Taken for Completing Fetch in CURSOR 6 'T_IMPORTS' is = ").append(timeforFetch/1000).append(" Seconds.").toString());

		log("ETK2058");

		if(dataArrayList!=null || dynamicColumnsVector!=null||JSONFlag){

			log("ETK2041",new java.util.Date().toString());
			log("ETK2043");
			log("ETK7000");
		}
		preparedStatementVariablesVector=null;
		return false;

	}

    /**
     * Appends the dynamic where clause to every individual select of the query,
     * keeping any ORDER BY and START WITH clauses at the end of each select,
     * and rebuilds the query string with the set operators between the selects.
     */
    private void parseWhereConditionAndAppendDynamicWhereClause()
    {
        // Gathers, for each index, set operator, a space, then the modified select.
        StringBuffer finalQuery = new StringBuffer();
        if(individualSelectsList == null)
        {
            individualSelectsList = getIndividualSelectsInSelectGroup1();
        }
        // Operator i is written before select i, so this list must have at least as many entries
        // as there are selects, or get throws IndexOutOfBoundsException.
        ArrayList setOperatorsList = getIndividualSETOPeratorsInSelectGroup1();
        int selectCount = individualSelectsList.size();
        for(int index = 0; index < selectCount; index++)
        {
            String selectSql = (String)individualSelectsList.get(index);
            // The later clause searches start at the last " FROM ", so ORDER BY, START WITH or
            // WHERE text before it is ignored; with no FROM the index is -1, which String.indexOf
            // treats as 0.
            int fromIndex = selectSql.lastIndexOf(" FROM ");
            int orderByIndex = selectSql.indexOf("ORDER BY", fromIndex);
            String startWithClause = "";
            String orderByClause;

            //Split off the ORDER BY clause (and a START WITH clause following it)
            if(orderByIndex != -1)
            {
                // Example: "SELECT a FROM t ORDER BY a START WITH x" leaves selectSql "SELECT a
                // FROM t ", orderByClause "ORDER BY a " and startWithClause "START WITH x".
                orderByClause = selectSql.substring(orderByIndex);
                selectSql = selectSql.substring(0, orderByIndex);
                int startWithIndex = orderByClause.indexOf("START WITH");
                if(startWithIndex != -1)
                {
                    String fullOrderByClause = orderByClause;
                    orderByClause = orderByClause.substring(0, startWithIndex);
                    startWithClause = fullOrderByClause.substring(startWithIndex, fullOrderByClause.length());
                }
            }
            else
            {
                orderByClause = null;
            }

            // A START WITH left in the select, one not behind an ORDER BY, is cut off here and
            // replaces any taken from the ORDER BY tail.
            int startWithIndex = selectSql.indexOf("START WITH", fromIndex);
            if(startWithIndex != -1)
            {
                startWithClause = selectSql.substring(startWithIndex);
                selectSql = selectSql.substring(0, startWithIndex);
            }
            else if(startWithClause != null && startWithClause.isEmpty())
            {
                // An empty START WITH becomes null; the re-append check treats null and empty
                // alike, so nothing else depends on which one it is.
                startWithClause = null;
            }

            String modifiedSql;
            // With a WHERE already present, the dynamic text is joined with AND, or with two
            // spaces when it starts with GROUP BY; a dynamic ORDER BY is appended after a single
            // space.
            if(selectSql.indexOf(" WHERE ", fromIndex) != -1)
            {
                // dynamicWhereClause has to be non-null, because it is trimmed with no null check.
                if(dynamicWhereClause.trim().startsWith("ORDER BY"))
                {
                    modifiedSql = new StringBuffer().append(selectSql).append(" ").append(dynamicWhereClause).toString();
                }
                else if(whereClauseValue != null && !whereClauseValue.isEmpty())
                {
                    // With both GROUP BY and HAVING, the condition goes at the very end. For
                    // example "SELECT d FROM t WHERE x=1 GROUP BY d HAVING COUNT(*)>2" with "y=3"
                    // gives "... HAVING COUNT(*)>2 AND y=3", so it joins the HAVING condition.
                    if(selectSql.indexOf("GROUP BY", 0) != -1 && selectSql.indexOf("HAVING", 0) != -1)
                    {
                        modifiedSql = new StringBuffer().append(selectSql).append(" AND ").append(dynamicWhereClause).toString();
                    }
                    else if(selectSql.indexOf("GROUP BY", 0) != -1)
                    {
                        if(dynamicWhereClause.indexOf("GROUP BY", 0) != -1)
                        {
                            // When the dynamic text has its own GROUP BY, the select's GROUP BY
                            // and everything after it are dropped. For example "SELECT d FROM t
                            // WHERE x=1 GROUP BY d" with "y=2 GROUP BY d" becomes "SELECT d FROM t
                            // WHERE x=1  AND y=2 GROUP BY d".
                            String beforeGroupBy = selectSql.substring(0, selectSql.indexOf("GROUP BY", 0));
                            modifiedSql = new StringBuffer().append(beforeGroupBy).append(" AND ").append(dynamicWhereClause).toString();
                        }
                        else
                        {
                            modifiedSql = appendWhereClauseBeforeGroupByExpression(selectSql);
                        }
                    }
                    else if(dynamicWhereClause.trim().startsWith("GROUP BY"))
                    {
                        // A dynamic clause that is itself only a GROUP BY is appended after two
                        // spaces, with no AND.
                        modifiedSql = new StringBuffer().append(selectSql).append("  ").append(dynamicWhereClause).toString();
                    }
                    else
                    {
                        modifiedSql = new StringBuffer().append(selectSql).append(" AND ").append(dynamicWhereClause).toString();
                    }
                }
                else if(selectSql.indexOf("GROUP BY", 0) != -1)
                {
                    // Without whereClauseValue there is no separate HAVING case, so a select with
                    // GROUP BY and HAVING takes this path instead.
                    if(dynamicWhereClause.indexOf("GROUP BY", 0) != -1)
                    {
                        String beforeGroupBy = selectSql.substring(0, selectSql.indexOf("GROUP BY", 0));
                        modifiedSql = new StringBuffer().append(beforeGroupBy).append(" AND ").append(dynamicWhereClause).toString();
                    }
                    else
                    {
                        modifiedSql = appendWhereClauseBeforeGroupByExpression(selectSql);
                    }
                }
                else if(dynamicWhereClause.trim().startsWith("GROUP BY"))
                {
                    modifiedSql = new StringBuffer().append(selectSql).append("  ").append(dynamicWhereClause).toString();
                }
                else
                {
                    modifiedSql = new StringBuffer().append(selectSql).append(" AND ").append(dynamicWhereClause).toString();
                }
            }
            else if(dynamicWhereClause.trim().startsWith("ORDER BY"))
            {
                // The select has no WHERE past its last FROM, so a dynamic ORDER BY is simply
                // appended.
                modifiedSql = new StringBuffer().append(selectSql).append(" ").append(dynamicWhereClause).toString();
            }
            else if(whereClauseValue != null && !whereClauseValue.isEmpty() || dynamicWhereClause.indexOf("IS") != -1)
            {
                if(selectSql.indexOf("GROUP BY", 0) != -1 && selectSql.indexOf("HAVING", 0) != -1)
                {
                    modifiedSql = new StringBuffer().append(selectSql).append(" AND ").append(dynamicWhereClause).toString();
                }
                else if(selectSql.indexOf("GROUP BY", 0) != -1)
                {
                    if(dynamicWhereClause.indexOf("GROUP BY", 0) != -1)
                    {
                        String beforeGroupBy = selectSql.substring(0, selectSql.indexOf("GROUP BY", 0));
                        // No WHERE exists yet, so one is opened. For example "SELECT d FROM t
                        // GROUP BY d" with "x=1 GROUP BY d" becomes "SELECT d FROM t  WHERE x=1
                        // GROUP BY d".
                        modifiedSql = new StringBuffer().append(beforeGroupBy).append(" WHERE ").append(dynamicWhereClause).toString();
                    }
                    else
                    {
                        modifiedSql = appendWhereClauseBeforeGroupByExpression(selectSql);
                    }
                }
                else if(dynamicWhereClause.trim().startsWith("GROUP BY"))
                {
                    modifiedSql = new StringBuffer().append(selectSql).append("  ").append(dynamicWhereClause).toString();
                }
                else
                {
                    modifiedSql = new StringBuffer().append(selectSql).append(" WHERE ").append(dynamicWhereClause).toString();
                }
            }
            else if(selectSql.indexOf("GROUP BY", 0) != -1)
            {
                if(dynamicWhereClause.indexOf("GROUP BY", 0) != -1)
                {
                    String beforeGroupBy = selectSql.substring(0, selectSql.indexOf("GROUP BY", 0));
                    modifiedSql = new StringBuffer().append(beforeGroupBy).append(" WHERE ").append(dynamicWhereClause).toString();
                }
                else
                {
                    modifiedSql = appendWhereClauseBeforeGroupByExpression(selectSql);
                }
            }
            else if(dynamicWhereClause.trim().startsWith("GROUP BY"))
            {
                modifiedSql = new StringBuffer().append(selectSql).append("  ").append(dynamicWhereClause).toString();
            }
            else
            {
                // Plain case: "SELECT a FROM t" with "a > 5" becomes "SELECT a FROM t WHERE a >
                // 5".
                modifiedSql = new StringBuffer().append(selectSql).append(" WHERE ").append(dynamicWhereClause).toString();
            }

            //Put back the START WITH and ORDER BY clauses unless the query already has them
            int startWithPosition = modifiedSql.indexOf("START WITH", 0);
            // The search runs over the whole rebuilt select, so a START WITH or ORDER BY brought
            // in by the dynamic clause keeps the saved one from being added twice; START WITH is
            // put back before ORDER BY.
            if(startWithClause != null && startWithClause.length() > 0 && startWithPosition == -1)
            {
                modifiedSql = new StringBuffer().append(modifiedSql).append(" ").append(startWithClause).toString();
            }
            int orderByPosition = modifiedSql.indexOf("ORDER BY", 0);
            if(orderByClause != null && orderByClause.length() > 0 && orderByPosition == -1)
            {
                modifiedSql = new StringBuffer().append(modifiedSql).append(" ").append(orderByClause).toString();
            }

            finalQuery.append(setOperatorsList.get(index));
            finalQuery.append(" ");
            finalQuery.append(modifiedSql);
        }
        // setLength(0) empties the shared builder in place rather than replacing it.
        queryString.setLength(0);
        queryString.append(finalQuery.toString());
        trinitiLogger.debug("***********************");
        trinitiLogger.debug("queryString after appending where clause ===" + queryString);
        trinitiLogger.debug("***********************");
    }//end of method parseWhereConditionAndAppendDynamicWhereClause()

    /**
     * Rebuilds the query string from the individual selects with the set operators between them.
     */
    private void prepareFinalQueryAfterReplacingTokens()
    {
        // Uses the same lazy select list and operator pairing as the where-clause rebuild, but
        // appends each select unchanged, so the dynamic clause plays no part here.
        StringBuffer finalQuery = new StringBuffer();
        if(individualSelectsList == null)
        {
            individualSelectsList = getIndividualSelectsInSelectGroup1();
        }
        ArrayList setOperatorsList = getIndividualSETOPeratorsInSelectGroup1();
        int selectCount = individualSelectsList.size();
        Object tokenValue = null;
        for(int index = 0; index < selectCount; index++)
        {
            String selectSql = (String)individualSelectsList.get(index);
            finalQuery.append(setOperatorsList.get(index));
            finalQuery.append(" ");
            finalQuery.append(selectSql);
        }
        // The shared builder is cleared and refilled, overwriting any earlier where-clause
        // rebuild.
        queryString.setLength(0);
        queryString.append(finalQuery.toString());
        trinitiLogger.debug("***********************");
        trinitiLogger.debug("queryString after replacing tokens ===" + queryString);
        trinitiLogger.debug("***********************");
    }//end of method prepareFinalQueryAfterReplacingTokens()

     /**
     * Constructs Individual Query String and returns it as an ArrayList.
     *
     */
    public ArrayList getQueryArrayList()
    {
        // Builds one fixed select on auto_doc.t_imports with a single ? placeholder for MODULE_ID,
        // which a caller has to bind before running it.
        ArrayList queryStringList = new ArrayList();
        StringBuilder querystring = new StringBuilder();

        querystring.append("  ");
        querystring.append("SELECT t_imports.ID , t_imports.MODULE_ID , t_imports.ACTUAL_CODE , t_imports.LINE_NUMBER FROM  auto_doc.t_imports t_imports WHERE  t_imports.MODULE_ID  =  ?   ");

        // The element added is the StringBuilder itself, not a String.
        queryStringList.add(querystring);

        return queryStringList;
    }//end of method getQueryArrayList()

    /**
     * Returns the Final Query(after making the substitutions) in an ArrayList.
     *
     * @return ArrayList : (Final Query constructed from the Individual Select, From, Where and Group By Clauses.)
     */
    public ArrayList getFinalQueryArrayList()
    {
        ArrayList queryStringList = new ArrayList();

        queryStringList.add(finalQueryString);

        return queryStringList;
    }//end of method getFinalQueryArrayList()


    /**
    * Extracts the Query based on the input provided to the queries.
    */
    public void extract()
    {
        try
        {

            // The query text is set up before selectGroup_1 runs with both flags false.
            initialiseQueryString();

			selectGroup_1(false, false);

        }
        catch(Exception exception)
        {
            // Any Exception is logged under ETK5001 and not rethrown; it is kept for
            // getGeneratedException, which the caller reads after extract.
            generatedException = exception;
            log("ETK5001",exception);
            trinitiLogger.error(exception,exception);
        }
        // A garbage collection is requested after both success and failure.
        Runtime.getRuntime().gc();
    }//end of method extract()


    /**
     *  Returns the extracted data in a List.
     *
     */
    public java.util.List getObjectList()
    {   ArrayList resultsList = null;
        // The cast holds because extractData always returns the Vector it creates; the copy gives
        // the caller an ArrayList with the same elements in the same order.
        Vector resultsVector = (Vector)extractData();
        if(resultsVector!=null)
        {
            resultsList = new ArrayList(resultsVector);
        }
        return resultsList;
    }//end of method getObjectList()

  /**
   * This method returns a List of extracted data
   * Once the data is extracted from the database
   * the same is added to the list and this list is returned to the caller.
   *
   * @return Object Returns the extracted data, which contains the records extracted from database.
   */
    public java.util.List extractData()
    {
        // The local is never reassigned, which lets the anonymous listener capture it.
        List list = new Vector();

        try
        {
            // Each call replaces the listener, so objects published during this run of
            // selectGroup_1 are appended, in publish order, to this call's vector only.
            publishedObjectListener = new TrinitiPublishListener(){
                public void publishThisObject(Object toPublishObject){
                    list.add(toPublishObject);
                }
            };

			selectGroup_1(false, false);

        }
        catch(OutOfMemoryError outOfMemoryError)
        {
            // Partial rows are dropped and the error is kept as generatedException; the method
            // still returns the now empty vector, which looks like an empty result unless
            // generatedException is checked.
            list.clear();
            Runtime.getRuntime().gc();

            StringBuffer errorMessage = new StringBuffer();
            errorMessage.append("ERROR : ");
            errorMessage.append(outOfMemoryError);
            errorMessage.append("\n");
            errorMessage.append("REASON: Server's JVM doesn't have sufficient memory to fetch the required data");
            errorMessage.append("\n");
            errorMessage.append("ACTION: Server's JVM memory has to be increased");
            generatedException = new Exception(errorMessage.toString());
            errorMessage = null;
        }

        // Checked even after an out-of-memory error, whose exception it then replaces. Rows
        // already gathered are still returned. With recordCount 5000 and thresholdValue 1000 the
        // action text ends "(5000)must be less than or equal to Threshold value (1000)".
        if(isThresholdException){

            StringBuffer errorMessage = new StringBuffer();
            errorMessage.append("ERROR : ");
            errorMessage.append("Unable to Process your Request");
            errorMessage.append("\n");
            errorMessage.append("REASON: Row Count execeeds threshold value");
            errorMessage.append("\n");
            errorMessage.append("ACTION: Please re-configure the threshold value. \nResultant record count ("+recordCount+")must be less than or equal to Threshold value ("+thresholdValue+")");
            generatedException = new Exception(errorMessage.toString());
            errorMessage = null;
        }

        return list;

    }//end of method extractData()

    /**********************************************************************************
     * This method is used to return the data as an object (used for the setting data in Objects/Vectors)
     * by using the data type (used to identify the data type of the value)
     *
     * @param resultSet Result from the database
     * @param columnIndex    Used to get column label for the given column
     * @param dataType  Data type to identify the data type of the value in resultSet
     **********************************************************************************/
    private Object getDataTypeValue(ResultSet resultSet, int columnIndex, String dataType)
    {
        Object obj = null;
        try
        {
            // dataType must be a full class name; an unmatched name leaves the result null without
            // logging.
            if(dataType != null)
            {
                if (dataType.equals("java.lang.String"))
                {
                    // JDBC columns start at 1 while columnIndex starts at 0, so index 0 reads
                    // column 1.
                    obj = resultSet.getString(columnIndex + 1);
                }
                else if (dataType.equals("java.lang.Boolean"))
                {
                    // Boolean.valueOf yields true only for the text "true" in any case; "1", "Y"
                    // or SQL NULL give false.
                    obj = Boolean.valueOf(resultSet.getString(columnIndex + 1));
                }
                else if (dataType.equals("java.lang.Integer"))
                {
                    // SQL NULL stays null. Otherwise the value is parsed from its text, so "7"
                    // gives 7, while "7.0" throws NumberFormatException, which this method does
                    // not catch.
                    Object tempObj = resultSet.getObject(columnIndex + 1);
                    if(!resultSet.wasNull())
                        obj = new Integer( tempObj.toString() );
                }
                else if (dataType.equals("java.lang.Double") || dataType.equals("java.math.BigDecimal"))
                {
                    // BigDecimal columns also become Double through their text, so "12.50" gives
                    // 12.5 and digits beyond double precision are lost.
                    Object tempObj = resultSet.getObject(columnIndex + 1);
                    if(!resultSet.wasNull())
                        obj = new Double( tempObj.toString() );
                }
                else if (dataType.equals("java.sql.Date"))
                {
                    obj = resultSet.getDate(columnIndex + 1);
                }
                else if (dataType.equals("java.sql.Timestamp"))
                {
                    obj = resultSet.getTimestamp(columnIndex + 1);
                }
                else if (dataType.equals("java.lang.Short"))
                {
                    // getShort returns 0 for SQL NULL, so wasNull turns a null column back into null,
                    // as in the Integer and Double cases; Long and BigInteger do the same.
                    obj = new Short( resultSet.getShort(columnIndex + 1) );
                    if(resultSet.wasNull())
                        obj = null;
                }
                else if (dataType.equals("java.lang.Object"))
                {
                    obj = resultSet.getObject(columnIndex + 1);
                }
                else if (dataType.equals("java.lang.Long") || dataType.equals("java.math.BigInteger"))
                {
                    obj = new Long( resultSet.getLong(columnIndex + 1) );
                    if(resultSet.wasNull())
                        obj = null;
                }
            }
            else
            {
                // columnArrayList must hold an entry at columnIndex, or building this message
                // throws.
                Object arguments[] = {new Integer(columnIndex),columnArrayList.get(columnIndex)};
                trinitiLogger.error(new StringBuffer().append("[FLOW] The data Type for column Index :").append(arguments[0]).append(" is NULL for Column Name:").append(arguments[1]).toString());
            }
        }
        catch (SQLException sqlException)
        {
            // A SQLException is logged and kept as generatedException, and the method returns
            // whatever was set before it, usually null.
            trinitiLogger.error(sqlException,sqlException);
            generatedException = sqlException;
        }
        return obj;
    }

    /**
     * This method is used to cancel query execution.
     * The client can call this method to cancel query execution.
     */
    public void cancelQuery()
    {
        try
        {
            // Only a statement that exists can be cancelled; a SQLException from cancel is logged,
            // not rethrown.
            if(statement!=null)
                statement.cancel();
        }
        catch (SQLException sqlException)
        {
            trinitiLogger.error(sqlException,sqlException);
        }
    }//end of method cancelQuery


    /**
    * Returns the value stored for the given key. For a Vector value the element at
    * (i, j) is taken, with j limited to the last element. While the value is null,
    * the lookup is repeated with the duplicate key from fieldDuplicateHashMap, if any.
    */
    private Object getOverrideValue(String key, String key1, int i, int j)
    {
        Object overrideObj=null;
        Object value=null;
        do
        {   String tempKey = null;

            // Each pass reads the current key, which changes to the alternate from
            // fieldDuplicateHashMap whenever the value is missing or its chosen element is null.
            value = getValueInHashMap(key);

            if(value == null)
            {
                tempKey = (String)fieldDuplicateHashMap.get(key);
                if(tempKey == null)
                {
                    break;
                }
                key = tempKey;
            }
            else
            {
                if(value instanceof Vector)
                {
                    // i picks the row Vector and must be in range, since elementAt throws
                    // otherwise.
                    Vector tempVector = (Vector)((Vector)value).elementAt(i);

                    // j is clamped to the last element: with 3 elements and j = 5, element 2 is
                    // used. An empty row gives j = -1, and elementAt then throws.
                    if( j >= tempVector.size() )
                        j = tempVector.size() - 1 ;

                    overrideObj = tempVector.elementAt(j);
                    if(overrideObj!=null)
                    {
                        break;
                    }
                    else
                    {
                        // A null element retries under the alternate key with the same i and the
                        // already clamped j; with no alternate, null is returned.
                        tempKey = (String)fieldDuplicateHashMap.get(key);
                        if(tempKey == null)
                        {
                            break;
                        }
                        key = tempKey;
                    }
                }
                else
                {
                    // A value that is not a Vector is returned as it is, even when it has an
                    // alternate key.
                    overrideObj=value;
                    break;
                }
            }
        }while(true);
        return overrideObj;
    }

    /**
    * This Method is used to return the value of a field object.
    *
    * Case 1: Given object is instance of Vector.
    *         The object is of the form..
    *         Vector ( Vector ( Value ) )...for scalar object
    * @param obj Field Object
    */
    public Object getActualValue(Object obj)
    {
        Object returnObject = null;

        if( obj instanceof Vector)
        {
            // Only the first element of the first row is taken: Vector[Vector["A","B"]] gives "A",
            // an empty first row gives null, and an empty outer Vector makes elementAt(0) throw.
            if(((Vector)((Vector)obj).elementAt(0)).size() >= 1)
            {
                returnObject = ((Vector)((Vector)obj).elementAt(0)).elementAt(0);
            }
        }
        else
        {
            returnObject = obj;
        }
        return returnObject;
    }

    /**
    * This method returns the value (field object)
    * of Hashmap with key as the complete field name.
    */
    public Object getValueInHashMap(String key)
    {
        // Returns null both for an absent key and for a key stored with null.
        return fieldHashMap.get(key);
    }

 /**
     * Returns the Publish Complete Flag.
     * This will be checked to find whether Publish is complete.
     *
     * @return boolean : Flag to check whether Publish is complete.
     */
    public boolean isPublishCompleteFlag()
    {
        return publishCompleteFlag;
    }


    /**
     * Returns an Object ( Bean) by setting the necessary values of Bean from the field values.
     *
     * @return obj : A T_PROJECTS object, or null when no value was set.
     */
    private Object makeObject() throws Exception
    {
        Object value=null;
        Object tableObj = null;
        Object tableColumnObj = null;
		Object tableColumnValue = null;
        ArrayList filledColumnsArrayList = new ArrayList();
        int noOfColumns=0;
        // Stays true until any column or the T_MODULES array gets a value; when still true,
        // makeObject returns null instead of an empty bean.
        boolean nullFlag=true;

        classActive = "T_PROJECTS";
        // Each column below reads key "T_PROJECTS_t_projects_" plus the column name, unwraps it
        // and sets it only when non-null.
        T_PROJECTS t_projects_OTD = new T_PROJECTS();
        T_PROJECTS record = null;

        //Start - Setting data into the ID
    Object t_projects_ID_COL1_obj = getValueInHashMap("T_PROJECTS_t_projects_ID");
	t_projects_ID_COL1_obj = getActualValue(t_projects_ID_COL1_obj);
    if(t_projects_ID_COL1_obj!=null)
    {
        nullFlag=false;
        // Column names are recorded in the order they are set, and the list ends up on the bean.
        filledColumnsArrayList.add("ID");
      Object fieldValue = t_projects_ID_COL1_obj;
      try
      {
          // Numbers convert through doubleValue and other values parse from text: Integer 7 gives
          // 7.0 and "42" gives 42.0, while "abc" throws NumberFormatException.
          if(fieldValue instanceof Number)
          {
		    t_projects_OTD.setID(new Double(((Number)fieldValue).doubleValue()));
          }
          else
          {
          t_projects_OTD.setID(new Double(fieldValue.toString()));
          }
      }
      catch (NumberFormatException exception)
      {
          // The bad value and the target type are logged under ETK2060, then the exception is
          // rethrown, so no bean is built for this row.
          Object arguments[] = {fieldValue,"java.lang.Double"};
          log("ETK2060",arguments);
          throw exception;
      }

    }
        //End - Setting data into the ID

        //Start - Setting data into the MAIN_CLASS
    Object t_projects_MAIN_CLASS_COL2_obj = getValueInHashMap("T_PROJECTS_t_projects_MAIN_CLASS");
	t_projects_MAIN_CLASS_COL2_obj = getActualValue(t_projects_MAIN_CLASS_COL2_obj);
    if(t_projects_MAIN_CLASS_COL2_obj!=null)
    {
        nullFlag=false;
        filledColumnsArrayList.add("MAIN_CLASS");
      // Text columns take the value's toString.
      t_projects_OTD.setMAIN_CLASS(new String(t_projects_MAIN_CLASS_COL2_obj.toString()));
    }
        //End - Setting data into the MAIN_CLASS

        //Start - Setting data into the NAME
    Object t_projects_NAME_COL3_obj = getValueInHashMap("T_PROJECTS_t_projects_NAME");
	t_projects_NAME_COL3_obj = getActualValue(t_projects_NAME_COL3_obj);
    if(t_projects_NAME_COL3_obj!=null)
    {
        nullFlag=false;
        filledColumnsArrayList.add("NAME");
      t_projects_OTD.setNAME(new String(t_projects_NAME_COL3_obj.toString()));
    }
        //End - Setting data into the NAME

        //Start - Setting data into the PROG_LANG
    Object t_projects_PROG_LANG_COL4_obj = getValueInHashMap("T_PROJECTS_t_projects_PROG_LANG");
	t_projects_PROG_LANG_COL4_obj = getActualValue(t_projects_PROG_LANG_COL4_obj);
    if(t_projects_PROG_LANG_COL4_obj!=null)
    {
        nullFlag=false;
        filledColumnsArrayList.add("PROG_LANG");
      t_projects_OTD.setPROG_LANG(new String(t_projects_PROG_LANG_COL4_obj.toString()));
    }
        //End - Setting data into the PROG_LANG

        //Start - Setting data into the STATUS_CODE
    Object t_projects_STATUS_CODE_COL5_obj = getValueInHashMap("T_PROJECTS_t_projects_STATUS_CODE");
	t_projects_STATUS_CODE_COL5_obj = getActualValue(t_projects_STATUS_CODE_COL5_obj);
    if(t_projects_STATUS_CODE_COL5_obj!=null)
    {
        nullFlag=false;
        filledColumnsArrayList.add("STATUS_CODE");
      Object fieldValue = t_projects_STATUS_CODE_COL5_obj;
      try
      {
          if(fieldValue instanceof Number)
          {
		    t_projects_OTD.setSTATUS_CODE(new Double(((Number)fieldValue).doubleValue()));
          }
          else
          {
          t_projects_OTD.setSTATUS_CODE(new Double(fieldValue.toString()));
          }
      }
      catch (NumberFormatException exception)
      {
          Object arguments[] = {fieldValue,"java.lang.Double"};
          log("ETK2060",arguments);
          throw exception;
      }

    }
        //End - Setting data into the STATUS_CODE

        //Start - Setting data into the VERSION
    Object t_projects_VERSION_COL6_obj = getValueInHashMap("T_PROJECTS_t_projects_VERSION");
	t_projects_VERSION_COL6_obj = getActualValue(t_projects_VERSION_COL6_obj);
    if(t_projects_VERSION_COL6_obj!=null)
    {
        nullFlag=false;
        filledColumnsArrayList.add("VERSION");
      Object fieldValue = t_projects_VERSION_COL6_obj;
      try
      {
          if(fieldValue instanceof Number)
          {
		    t_projects_OTD.setVERSION(new Double(((Number)fieldValue).doubleValue()));
          }
          else
          {
          t_projects_OTD.setVERSION(new Double(fieldValue.toString()));
          }
      }
      catch (NumberFormatException exception)
      {
          Object arguments[] = {fieldValue,"java.lang.Double"};
          log("ETK2060",arguments);
          throw exception;
      }

    }
        //End - Setting data into the VERSION

    if(t_modules_expFlag)
		t_projects_OTD.setT_MODULES((T_MODULES[])beanNameAndExceptionHashMap.get("T_MODULES"));
    else
		t_projects_OTD.setT_MODULES(makeT_MODULESObjectsArray(0));

		// A non-null modules array counts as data, so a project holding only modules is still
		// returned.
		if(t_projects_OTD.getT_MODULES()!=null)
        nullFlag=false;

   	  	// record and t_projects_OTD are the same bean, so the filled column list set below also
   	  	// appears on the returned record.
   	  	record = t_projects_OTD;

    try
    {
        // trimToSize drops spare capacity before the list is handed to the bean.
        filledColumnsArrayList.trimToSize();
        t_projects_OTD.setFilledColumnsArrayList(filledColumnsArrayList);
    }
    catch(Exception exception){
		// A failure while storing the column list is logged, and the bean is still returned.
		trinitiLogger.error(exception, exception);
	}

    // Returning null lets callers tell an all-empty row apart from a bean that has data.
    if(nullFlag){
        return null;
    }
    return record;
    }
    	// make T_MODULES Beans
    	private T_MODULES[] makeT_MODULESObjectsArray(int t_modules_INDEX)throws Exception{
			// Keeping the caller's value lets a nested call made from the module builder hand
			// classActive back as "T_MODULES" instead of leaving the child's name in place.
			String temp_classActive = classActive;
    		classActive = "T_MODULES";
    		T_MODULES [] t_modules_Obj=null;
    		// The first call for a bean name stores 0 and each later call adds 1, so after three
    		// module builds the entry is 2. No method here resets it.
    		Integer classIndex = (Integer)classIndexHashMap.get("T_MODULES");
    		if(classIndex != null)
    			classIndexHashMap.put("T_MODULES",new Integer(classIndex.intValue() + 1));
    		else
    			classIndexHashMap.put("T_MODULES",new Integer(0));

    		// Stays true until some column value or child array turns out non-null; it decides
    		// whether the method returns the array or null.
    		boolean t_modulesNull=true;
    		int t_modulesMax=0;
    		int i=0;
    		Object field000=null;
    		Object field001=null;
    		Object field002=null;
    		Object field003=null;
    		Object field004=null;
    		Object field005=null;
    		Object field006 = null;
    		Object field007 = null;


    		// The bean count is the largest column size, so columns may differ in length. For
    		// example, ACTUAL_CODE of size 4, NAME of size 6 and all others 0 give 6 beans, and
    		// rows 4 and 5 then have no ACTUAL_CODE.
    		field000 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_ACTUAL_CODE");
    		if (t_modulesMax < ((Integer)field000).intValue())
    			t_modulesMax=((Integer)field000).intValue();

    		field001 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_COMMENTS");
    		if (t_modulesMax < ((Integer)field001).intValue())
    			t_modulesMax=((Integer)field001).intValue();

    		field002 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_DESCRIPTION");
    		if (t_modulesMax < ((Integer)field002).intValue())
    			t_modulesMax=((Integer)field002).intValue();

    		field003 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_ID");
    		if (t_modulesMax < ((Integer)field003).intValue())
    			t_modulesMax=((Integer)field003).intValue();

    		field004 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_LINE_NUMBER");
    		if (t_modulesMax < ((Integer)field004).intValue())
    			t_modulesMax=((Integer)field004).intValue();

    		field005 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_NAME");
    		if (t_modulesMax < ((Integer)field005).intValue())
    			t_modulesMax=((Integer)field005).intValue();

    		field006 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_PACKAGE");
    		if (t_modulesMax < ((Integer)field006).intValue())
    			t_modulesMax=((Integer)field006).intValue();

    		field007 = getSizeOfTheValueVectorInFieldHashMap("T_MODULES_t_modules_PROJECT_ID");
    		if (t_modulesMax < ((Integer)field007).intValue())
    			t_modulesMax=((Integer)field007).intValue();

    		// If every column is empty t_modulesMax is 0, so the loop never
    		// runs, the array is empty and the method returns null.
    		t_modules_Obj = new T_MODULES[t_modulesMax];
    		int index = 0;
    		// index runs from 1 to t_modulesMax and fills slot index-1, while i is the row read
    		// from each column, counting from 0. Both go up once per pass, so i equals index-1 at
    		// every read.
    		while(++index <= t_modulesMax){
    			// Collects the names of the columns that had a value for this row, in read order,
    			// and is handed to the bean at the end of the pass.
    			ArrayList t_modules_FieldsAL=new ArrayList();
    			T_MODULES  t_modulesBean=new T_MODULES();
    			field000 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_ACTUAL_CODE", i);
    			// A null value means the row has no entry for this column. The setter is skipped,
    			// the column is not listed and the bean keeps its default.
    			if(field000 != null){
    				t_modulesNull =false;
    				Object Obj = field000;
    			t_modules_FieldsAL.add("ACTUAL_CODE");
    			// Text columns take the value's toString, so any object type is accepted.
    			t_modulesBean.setACTUAL_CODE( new String (Obj.toString()));
    			}

    			field001 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_COMMENTS", i);
    			if(field001 != null){
    				t_modulesNull =false;
    				Object Obj = field001;
    			t_modules_FieldsAL.add("COMMENTS");
    			t_modulesBean.setCOMMENTS( new String (Obj.toString()));
    			}

    			field002 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_DESCRIPTION", i);
    			if(field002 != null){
    				t_modulesNull =false;
    				Object Obj = field002;
    			t_modules_FieldsAL.add("DESCRIPTION");
    			t_modulesBean.setDESCRIPTION( new String (Obj.toString()));
    			}

    			field003 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_ID", i);
    			if(field003 != null){
    				t_modulesNull =false;
    				Object Obj = field003;
    			t_modules_FieldsAL.add("ID");
    			try{

    			// A Number converts directly through doubleValue, so Integer 7 becomes 7.0.
    			// Anything else is parsed from its text, so "7" gives 7.0 and "seven" throws
    			// NumberFormatException.
    			if(Obj instanceof java.lang.Number){
    			t_modulesBean.setID(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_modulesBean.setID(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				// A failed parse is logged under "ETK2060" with the value and the target type
    				// name, then rethrown. That ends the whole build with no array returned.
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field004 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_LINE_NUMBER", i);
    			if(field004 != null){
    				t_modulesNull =false;
    				Object Obj = field004;
    			t_modules_FieldsAL.add("LINE_NUMBER");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// Same Double rule as ID: a Number passes through doubleValue, and other values
    			// are parsed from their text.
    			t_modulesBean.setLINE_NUMBER(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_modulesBean.setLINE_NUMBER(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field005 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_NAME", i);
    			if(field005 != null){
    				t_modulesNull =false;
    				Object Obj = field005;
    			t_modules_FieldsAL.add("NAME");
    			t_modulesBean.setNAME( new String (Obj.toString()));
    			}

    			field006 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_PACKAGE", i);
    			if(field006 != null){
    				t_modulesNull =false;
    				Object Obj = field006;
    			t_modules_FieldsAL.add("PACKAGE");
    			t_modulesBean.setPACKAGE( new String (Obj.toString()));
    			}

    			field007 =getValueOfTheObjectFromFieldHashMap("T_MODULES_t_modules_PROJECT_ID", i);
    			if(field007 != null){
    				t_modulesNull =false;
    				Object Obj = field007;
    			t_modules_FieldsAL.add("PROJECT_ID");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// PROJECT_ID follows the same Double conversion and the same log-and-rethrow on
    			// bad text.
    			t_modulesBean.setPROJECT_ID(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_modulesBean.setPROJECT_ID(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			// For each module, the class declarations come from the stored array only under
    			// the flag pair true/false. Otherwise a nested call builds them, which bumps that
    			// name's counter in classIndexHashMap. When the stored array is used, every module
    			// bean gets the same array instance.
    			if(t_class_declarations_expFlag && !t_class_declarations_successFlag){
    				t_modulesBean.setT_CLASS_DECLARATIONS((T_CLASS_DECLARATIONS[])beanNameAndExceptionHashMap.get("T_CLASS_DECLARATIONS"));
    			}
    			else{
    				t_modulesBean.setT_CLASS_DECLARATIONS(makeT_CLASS_DECLARATIONSObjectsArray(index-1));
    			}
    			// A non-null child array counts as content, so a module row whose own columns are
    			// all null still keeps the result from being null.
    			if(t_modulesBean.getT_CLASS_DECLARATIONS() != null)
    				t_modulesNull =false;
    			if(t_imports_expFlag && !t_imports_successFlag){
    				t_modulesBean.setT_IMPORTS((T_IMPORTS[])beanNameAndExceptionHashMap.get("T_IMPORTS"));
    			}
    			else{
    				// Imports follow the same stored-or-built choice as class declarations,
    				// passing the module's slot number index-1.
    				t_modulesBean.setT_IMPORTS(makeT_IMPORTSObjectsArray(index-1));
    			}
    			if(t_modulesBean.getT_IMPORTS() != null)
    				t_modulesNull =false;
    			if(t_subroutines_expFlag && !t_subroutines_successFlag){
    				t_modulesBean.setT_SUBROUTINES((T_SUBROUTINES[])beanNameAndExceptionHashMap.get("T_SUBROUTINES"));
    			}
    			else{
    				// Subroutines use the same choice again, with the array cast to
    				// T_SUBROUTINES[] when it comes from the stored map.
    				t_modulesBean.setT_SUBROUTINES(makeT_SUBROUTINESObjectsArray(index-1));
    			}
    			if(t_modulesBean.getT_SUBROUTINES() != null)
    				t_modulesNull =false;
    			try{
    				// trimToSize drops spare capacity before the list is handed over. If
    				// setFilledColumnsArrayList throws, the error is only logged and the bean is
    				// still stored.
    				t_modules_FieldsAL.trimToSize();
    				t_modulesBean.setFilledColumnsArrayList(t_modules_FieldsAL);
    			}catch(Exception connException){
    				trinitiLogger.error(connException, connException);
    			}
    			// Every pass stores a bean, even one with no fields set, so no slot of the array
    			// is left null.
    			t_modules_Obj[index-1]= t_modulesBean;
    			i++;
    		}
    		//Re initilizing variable for next par sing operation
    		index = 0;
			field000 = null;
    		field001 = null;
    		field002 = null;
    		field003 = null;
    		field004 = null;
    		field005 = null;
    		field006 = null;
    		field007 = null;
    		// Restores the bean name that was active on entry before the result is returned.
    		classActive = temp_classActive;
    		// t_modules_Obj is never null here after its creation, so the flag alone decides. An
    		// array with at least one value or child array is returned whole, including beans with
    		// nothing set; otherwise the result is null.
    		if(t_modulesNull == false && t_modules_Obj != null) {
    			return t_modules_Obj;
    		} else {
    			return null;
    		}

    	}
    	// make T_CLASS_DECLARATIONS Beans
    	private T_CLASS_DECLARATIONS[] makeT_CLASS_DECLARATIONSObjectsArray(int t_class_declarations_INDEX)throws Exception{
			// Same save and restore of classActive as the module builder. When called from there,
			// classActive goes from "T_MODULES" to "T_CLASS_DECLARATIONS" and back.
			String temp_classActive = classActive;
    		classActive = "T_CLASS_DECLARATIONS";
    		T_CLASS_DECLARATIONS [] t_class_declarations_Obj=null;
    		// Same per-name counting: 0 on the first call, then plus 1 for each nested call from
    		// the module loop.
    		Integer classIndex = (Integer)classIndexHashMap.get("T_CLASS_DECLARATIONS");
    		if(classIndex != null)
    			classIndexHashMap.put("T_CLASS_DECLARATIONS",new Integer(classIndex.intValue() + 1));
    		else
    			classIndexHashMap.put("T_CLASS_DECLARATIONS",new Integer(0));

    		boolean t_class_declarationsNull=true;
    		int t_class_declarationsMax=0;
    		int i=0;
    		Object field000=null;
    		Object field001=null;
    		Object field002=null;
    		Object field003=null;

    		// The bean count is the largest of the four column sizes, so sizes 2, 2, 3 and 0 give
    		// 3 beans.
    		field000 = getSizeOfTheValueVectorInFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ACTUAL_CODE");
    		if (t_class_declarationsMax < ((Integer)field000).intValue())
    			t_class_declarationsMax=((Integer)field000).intValue();

    		field001 = getSizeOfTheValueVectorInFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ID");
    		if (t_class_declarationsMax < ((Integer)field001).intValue())
    			t_class_declarationsMax=((Integer)field001).intValue();

    		field002 = getSizeOfTheValueVectorInFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_LINE_NUMBER");
    		if (t_class_declarationsMax < ((Integer)field002).intValue())
    			t_class_declarationsMax=((Integer)field002).intValue();

    		field003 = getSizeOfTheValueVectorInFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_MODULE_ID");
    		if (t_class_declarationsMax < ((Integer)field003).intValue())
    			t_class_declarationsMax=((Integer)field003).intValue();

    		t_class_declarations_Obj = new T_CLASS_DECLARATIONS[t_class_declarationsMax];
    		int index = 0;
    		// Same loop pattern: slot index-1 is filled from row i, and both advance together.
    		while(++index <= t_class_declarationsMax){
    			ArrayList t_class_declarations_FieldsAL=new ArrayList();
    			T_CLASS_DECLARATIONS  t_class_declarationsBean=new T_CLASS_DECLARATIONS();
    			field000 =getValueOfTheObjectFromFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ACTUAL_CODE", i);
    			if(field000 != null){
    				t_class_declarationsNull =false;
    				Object Obj = field000;
    			t_class_declarations_FieldsAL.add("ACTUAL_CODE");
    			t_class_declarationsBean.setACTUAL_CODE( new String (Obj.toString()));
    			}

    			field001 =getValueOfTheObjectFromFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_ID", i);
    			if(field001 != null){
    				t_class_declarationsNull =false;
    				Object Obj = field001;
    			t_class_declarations_FieldsAL.add("ID");
    			try{

    			// These columns become Integer, not Double. A Number is truncated by intValue, so
    			// 3.9 gives 3. Text must be a whole number, so "3.9" throws NumberFormatException,
    			// which is logged and rethrown.
    			if(Obj instanceof java.lang.Number){
    			t_class_declarationsBean.setID(new java.lang.Integer(((java.lang.Number)Obj).intValue()));
    			}
    			else{
    			t_class_declarationsBean.setID(new java.lang.Integer(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Integer"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field002 =getValueOfTheObjectFromFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_LINE_NUMBER", i);
    			if(field002 != null){
    				t_class_declarationsNull =false;
    				Object Obj = field002;
    			t_class_declarations_FieldsAL.add("LINE_NUMBER");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// LINE_NUMBER uses the same Integer rule: a Number is truncated and text must be
    			// an integer.
    			t_class_declarationsBean.setLINE_NUMBER(new java.lang.Integer(((java.lang.Number)Obj).intValue()));
    			}
    			else{
    			t_class_declarationsBean.setLINE_NUMBER(new java.lang.Integer(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Integer"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field003 =getValueOfTheObjectFromFieldHashMap("T_CLASS_DECLARATIONS_t_class_declatations_MODULE_ID", i);
    			if(field003 != null){
    				t_class_declarationsNull =false;
    				Object Obj = field003;
    			t_class_declarations_FieldsAL.add("MODULE_ID");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// MODULE_ID is converted by the same Integer rule as ID and LINE_NUMBER.
    			t_class_declarationsBean.setMODULE_ID(new java.lang.Integer(((java.lang.Number)Obj).intValue()));
    			}
    			else{
    			t_class_declarationsBean.setMODULE_ID(new java.lang.Integer(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Integer"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			try{
    				// As in the module builder, a failure to record the filled columns is logged
    				// and does not stop the bean from being stored.
    				t_class_declarations_FieldsAL.trimToSize();
    				t_class_declarationsBean.setFilledColumnsArrayList(t_class_declarations_FieldsAL);
    			}catch(Exception connException){
    				trinitiLogger.error(connException, connException);
    			}
    			t_class_declarations_Obj[index-1]= t_class_declarationsBean;
    			i++;
    		}
    		//Re initilizing variable for next par sing operation
    		index = 0;
			field000 = null;
    		field001 = null;
    		field002 = null;
    		field003 = null;
    		classActive = temp_classActive;
    		// Returns null when no column held a value for any row, including when all sizes were
    		// 0 and the array is empty.
    		if(t_class_declarationsNull == false && t_class_declarations_Obj != null) {
    			return t_class_declarations_Obj;
    		} else {
    			return null;
    		}

    	}
    	// make T_IMPORTS Beans
    	private T_IMPORTS[] makeT_IMPORTSObjectsArray(int t_imports_INDEX)throws Exception{
			// Saves the caller's bean name and switches classActive to "T_IMPORTS" for the length
			// of the build.
			String temp_classActive = classActive;
    		classActive = "T_IMPORTS";
    		T_IMPORTS [] t_imports_Obj=null;
    		// The counter for "T_IMPORTS" grows by one each time the module loop builds imports
    		// rather than taking the stored array.
    		Integer classIndex = (Integer)classIndexHashMap.get("T_IMPORTS");
    		if(classIndex != null)
    			classIndexHashMap.put("T_IMPORTS",new Integer(classIndex.intValue() + 1));
    		else
    			classIndexHashMap.put("T_IMPORTS",new Integer(0));

    		boolean t_importsNull=true;
    		int t_importsMax=0;
    		int i=0;
    		Object field000=null;
    		Object field001=null;
    		Object field002=null;
    		Object field003=null;

    		// As in the other builders, the longest of the four columns sets the number of import
    		// beans.
    		field000 = getSizeOfTheValueVectorInFieldHashMap("T_IMPORTS_t_imports_ACTUAL_CODE");
    		if (t_importsMax < ((Integer)field000).intValue())
    			t_importsMax=((Integer)field000).intValue();

    		field001 = getSizeOfTheValueVectorInFieldHashMap("T_IMPORTS_t_imports_ID");
    		if (t_importsMax < ((Integer)field001).intValue())
    			t_importsMax=((Integer)field001).intValue();

    		field002 = getSizeOfTheValueVectorInFieldHashMap("T_IMPORTS_t_imports_LINE_NUMBER");
    		if (t_importsMax < ((Integer)field002).intValue())
    			t_importsMax=((Integer)field002).intValue();

    		field003 = getSizeOfTheValueVectorInFieldHashMap("T_IMPORTS_t_imports_MODULE_ID");
    		if (t_importsMax < ((Integer)field003).intValue())
    			t_importsMax=((Integer)field003).intValue();

    		t_imports_Obj = new T_IMPORTS[t_importsMax];
    		int index = 0;
    		// Row i and slot index-1 move in step, so row 0 fills slot 0.
    		while(++index <= t_importsMax){
    			ArrayList t_imports_FieldsAL=new ArrayList();
    			T_IMPORTS  t_importsBean=new T_IMPORTS();
    			field000 =getValueOfTheObjectFromFieldHashMap("T_IMPORTS_t_imports_ACTUAL_CODE", i);
    			if(field000 != null){
    				t_importsNull =false;
    				Object Obj = field000;
    			t_imports_FieldsAL.add("ACTUAL_CODE");
    			t_importsBean.setACTUAL_CODE( new String (Obj.toString()));
    			}

    			field001 =getValueOfTheObjectFromFieldHashMap("T_IMPORTS_t_imports_ID", i);
    			if(field001 != null){
    				t_importsNull =false;
    				Object Obj = field001;
    			t_imports_FieldsAL.add("ID");
    			try{

    			// Import IDs use the Double rule: a Number goes through doubleValue and text is
    			// parsed, so "12" gives 12.0.
    			if(Obj instanceof java.lang.Number){
    			t_importsBean.setID(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_importsBean.setID(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				// The bad value and "java.lang.Double" are logged before the exception is
    				// rethrown to the caller.
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field002 =getValueOfTheObjectFromFieldHashMap("T_IMPORTS_t_imports_LINE_NUMBER", i);
    			if(field002 != null){
    				t_importsNull =false;
    				Object Obj = field002;
    			t_imports_FieldsAL.add("LINE_NUMBER");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// LINE_NUMBER is stored as Double here, by the same conversion as ID.
    			t_importsBean.setLINE_NUMBER(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_importsBean.setLINE_NUMBER(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			field003 =getValueOfTheObjectFromFieldHashMap("T_IMPORTS_t_imports_MODULE_ID", i);
    			if(field003 != null){
    				t_importsNull =false;
    				Object Obj = field003;
    			t_imports_FieldsAL.add("MODULE_ID");
    			try{

    			if(Obj instanceof java.lang.Number){
    			// MODULE_ID is also Double in this builder, by the same conversion and the same
    			// log-and-rethrow.
    			t_importsBean.setMODULE_ID(new java.lang.Double(((java.lang.Number)Obj).doubleValue()));
    			}
    			else{
    			t_importsBean.setMODULE_ID(new java.lang.Double(Obj.toString()));
    			}
    			}
    			catch(NumberFormatException excp){
    				Object toArray[] ={ Obj,"java.lang.Double"};
    				log("ETK2060",toArray);
    				throw excp;
    			}
    			}

    			try{
    				// The list of filled columns is trimmed and attached. A failure is logged and
    				// the bean is kept.
    				t_imports_FieldsAL.trimToSize();
    				t_importsBean.setFilledColumnsArrayList(t_imports_FieldsAL);
    			}catch(Exception connException){
    				trinitiLogger.error(connException, connException);
    			}
    			// Each pass fills one slot, so the array has exactly t_importsMax beans.
    			t_imports_Obj[index-1]= t_importsBean;
    			i++;
    		}
    		//Re initilizing variable for next par sing operation
    		index = 0;
			field000 = null;
    		field001 = null;
    		field002 = null;
    		field003 = null;
    		// Restores the caller's classActive, normally "T_MODULES" when called from the module
    		// loop.
    		classActive = temp_classActive;
    		// A null result tells the module builder that this module has no imports; a non-null
    		// array also counts as module content there.
    		if(t_importsNull == false && t_imports_Obj != null) {
    			return t_imports_Obj;
    		} else {
    			return null;
    		}

    	}

	/**
	 * Builds one bean per row. The row count is the largest size reported over the eight field
	 * keys: for example, ACTUAL_CODE with 2 values, NAME with 4 and the others with 0 gives 4
	 * rows. Row j reads position j from each field list; a null value leaves that property unset
	 * and keeps it out of the row's filled-column list.
	 */
	private T_SUBROUTINES[] makeT_SUBROUTINESObjectsArray(int level) throws Exception {
		// The position requested from every field list; it is incremented once per row, so it
		// always equals j.
		int row = 0;
		// Saves the caller's classActive, because this method and the nested statement build both
		// overwrite it; it is put back before the method returns.
		String temp_classActive = this.classActive;
		this.classActive = "T_SUBROUTINES";
		// The first call for a class stores 0 and each later call adds 1, so the value counts the
		// earlier calls for that class.
		Integer classIndex = (Integer) classIndexHashMap.get(this.classActive);
		if (null != classIndex) {
			classIndexHashMap.put(this.classActive, new Integer(classIndex.intValue() + 1));
		} else {
			classIndexHashMap.put(this.classActive, new Integer(0));
		}
		ArrayList filledArrayList = null;
		Object value = null;
		// Stays true only if no field in any row had a value and no row got a nested array; the
		// method then returns null rather than an array of empty beans.
		boolean checkFlag = true;
		int rowCount = 0;
		// Each following test keeps the running maximum, so one long field list sets the row count
		// for all fields.
		int actualCodeSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_ACTUAL_CODE");
		if (rowCount < actualCodeSize) {
			rowCount = actualCodeSize;
		}
		int columnNumbersListSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_COLUMN_NUMBERS_LIST");
		if (rowCount < columnNumbersListSize) {
			rowCount = columnNumbersListSize;
		}
		int descriptionSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_DESCRIPTION");
		if (rowCount < descriptionSize) {
			rowCount = descriptionSize;
		}
		int idSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_ID");
		if (rowCount < idSize) {
			rowCount = idSize;
		}
		int lineNumSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUM");
		if (rowCount < lineNumSize) {
			rowCount = lineNumSize;
		}
		int lineNumbersListSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUMBERS_LIST");
		if (rowCount < lineNumbersListSize) {
			rowCount = lineNumbersListSize;
		}
		int moduleIdSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_MODULE_ID");
		if (rowCount < moduleIdSize) {
			rowCount = moduleIdSize;
		}
		int nameSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_SUBROUTINES_t_subroutines_NAME");
		if (rowCount < nameSize) {
			rowCount = nameSize;
		}
		// When every list is empty the length is 0 and the method returns null because checkFlag
		// never clears.
		T_SUBROUTINES[] subroutineBeans = new T_SUBROUTINES[rowCount];
		for (int j = 0; j < subroutineBeans.length; j++) {
			// A fresh list for each row records, in setter order, the names of the columns that
			// received a value.
			filledArrayList = new ArrayList();
			// Setting T_SUBROUTINES Bean
			subroutineBeans[j] = new T_SUBROUTINES();
			// **************************Setting ACTUAL_CODE***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_ACTUAL_CODE",
					row);
			// Only non-null values are copied, and they are stored as their toString text.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("ACTUAL_CODE");
				// new field set
				subroutineBeans[j].setACTUAL_CODE(new String(value.toString()));
			}
			// **************************Setting COLUMN_NUMBERS_LIST***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_COLUMN_NUMBERS_LIST",
					row);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("COLUMN_NUMBERS_LIST");
				// new field set
				subroutineBeans[j].setCOLUMN_NUMBERS_LIST(new String(value.toString()));
			}
			// **************************Setting DESCRIPTION***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_DESCRIPTION",
					row);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("DESCRIPTION");
				// new field set
				subroutineBeans[j].setDESCRIPTION(new String(value.toString()));
			}
			// **************************Setting ID***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_ID",
					row);
			// ID takes a Number directly or parses its text: Integer 7 becomes 7.0 and "12"
			// becomes 12.0. Text such as "abc" is logged as ETK2060 and the NumberFormatException
			// is rethrown, which abandons the whole array.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("ID");
				try {
					// field has Numeric data
					if (value instanceof Number) {
						subroutineBeans[j].setID(new Double(((Number) value).doubleValue()));
					} else {
						subroutineBeans[j].setID(new Double(value.toString()));
					}
				} catch (NumberFormatException ex) {
					Object[] msgParams = { value, "java.lang.Double" };
					this.log("ETK2060", msgParams);
					throw ex;
				}
			}
			// **************************Setting LINE_NUM***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUM",
					row);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("LINE_NUM");
				// new field set
				subroutineBeans[j].setLINE_NUM(new String(value.toString()));
			}
			// **************************Setting LINE_NUMBERS_LIST***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_LINE_NUMBERS_LIST",
					row);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("LINE_NUMBERS_LIST");
				// new field set
				subroutineBeans[j].setLINE_NUMBERS_LIST(new String(value.toString()));
			}
			// **************************Setting MODULE_ID***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_MODULE_ID",
					row);
			// MODULE_ID follows the same numeric rule as ID, and a bad value likewise ends the
			// whole build with the exception.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("MODULE_ID");
				try {
					// field has Numeric data
					if (value instanceof Number) {
						subroutineBeans[j].setMODULE_ID(new Double(((Number) value).doubleValue()));
					} else {
						subroutineBeans[j].setMODULE_ID(new Double(value.toString()));
					}
				} catch (NumberFormatException ex) {
					Object[] msgParams = { value, "java.lang.Double" };
					this.log("ETK2060", msgParams);
					throw ex;
				}
			}
			// **************************Setting NAME***************************
			value = getValueOfTheObjectFromFieldHashMap("T_SUBROUTINES_t_subroutines_NAME",
					row);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("NAME");
				// new field set
				subroutineBeans[j].setNAME(new String(value.toString()));
			}
			// **************************Setting t_STATEMENTS***************************
			if (t_statements_expFlag && !t_statements_successFlag) {
				subroutineBeans[j].setT_STATEMENTS(
						(T_STATEMENTS[]) beanNameAndExceptionHashMap.get("T_STATEMENTS"));
			} else {
				subroutineBeans[j].setT_STATEMENTS(makeT_STATEMENTSObjectsArray(j));
			}
			// A non-null nested array counts as content even when every scalar field of the row
			// was null.
			if (null != subroutineBeans[j].getT_STATEMENTS()) {
				checkFlag = false;
			}

			// A failure while attaching the column list is only logged; the row stays in the
			// array.
			try {
				filledArrayList.trimToSize();
				// setting filledArrayList
				subroutineBeans[j].setFilledColumnsArrayList(filledArrayList);
			} catch (Exception ex1) {
				trinitiLogger.error(ex1, ex1);
			}
			// Advancing here, after all fields are read, keeps every field of one row on the same
			// list position.
			row++;
		}
		filledArrayList = null;
		value = null;
		// Restoring classActive here puts the caller's value back after both this build and any
		// nested statement build have run.
		this.classActive = temp_classActive;
		if (checkFlag || null == subroutineBeans) {
			return null;
		} else {
			return subroutineBeans;
		}
	}

	/**
	 * Same scheme as the subroutine builder over nine statement field keys, with no nested array:
	 * the longest list sets the row count, row j reads position j, and it returns null when
	 * nothing was filled.
	 */
	private T_STATEMENTS[] makeT_STATEMENTSObjectsArray(int level) throws Exception {
		int row = 0;
		String temp_classActive = this.classActive;
		this.classActive = "T_STATEMENTS";
		Integer classIndex = (Integer) classIndexHashMap.get(this.classActive);
		if (null != classIndex) {
			classIndexHashMap.put(this.classActive, new Integer(classIndex.intValue() + 1));
		} else {
			classIndexHashMap.put(this.classActive, new Integer(0));
		}
		ArrayList filledArrayList = null;
		Object value = null;
		// Cleared by any non-null field in any row; if it stays true, the method returns null.
		boolean checkFlag = true;
		int rowCount = 0;
		int actualCodeSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_ACTUAL_CODE");
		if (rowCount < actualCodeSize) {
			rowCount = actualCodeSize;
		}
		int colNumberSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_COL_NUMBER");
		if (rowCount < colNumberSize) {
			rowCount = colNumberSize;
		}
		int commentsSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_COMMENTS");
		if (rowCount < commentsSize) {
			rowCount = commentsSize;
		}
		int idSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_ID");
		if (rowCount < idSize) {
			rowCount = idSize;
		}
		int lineNumberSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_LINE_NUMBER");
		if (rowCount < lineNumberSize) {
			rowCount = lineNumberSize;
		}
		int methodIdSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_METHOD_ID");
		if (rowCount < methodIdSize) {
			rowCount = methodIdSize;
		}
		int refLinkSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_REF_LINK");
		if (rowCount < refLinkSize) {
			rowCount = refLinkSize;
		}
		int statmentSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_STATMENT");
		if (rowCount < statmentSize) {
			rowCount = statmentSize;
		}
		int statmentTypeSize = this
				.getSizeOfTheValueVectorInFieldHashMap("T_STATEMENTS_t_statements_STATMENT_TYPE");
		if (rowCount < statmentTypeSize) {
			rowCount = statmentTypeSize;
		}
		T_STATEMENTS[] statementBeans = new T_STATEMENTS[rowCount];
		for (int j = 0; j < statementBeans.length; j++) {
			filledArrayList = new ArrayList();
			// Setting T_STATEMENTS Bean
			statementBeans[j] = new T_STATEMENTS();
			// **************************Setting ACTUAL_CODE***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_ACTUAL_CODE",
					row);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("ACTUAL_CODE");
				// new field set
				statementBeans[j].setACTUAL_CODE(new String(value.toString()));
			}
			// **************************Setting COL_NUMBER***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_COL_NUMBER",
					row);
			// COL_NUMBER accepts a Number or numeric text; for example "3" becomes 3.0, while
			// unparsable text is logged as ETK2060 and the exception is rethrown.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("COL_NUMBER");
				try {
					// field has Numeric data
					if (value instanceof Number) {
						statementBeans[j].setCOL_NUMBER(new Double(((Number) value).doubleValue()));
					} else {
						statementBeans[j].setCOL_NUMBER(new Double(value.toString()));
					}
				} catch (NumberFormatException ex) {
					Object[] msgParams = { value, "java.lang.Double" };
					this.log("ETK2060", msgParams);
					throw ex;
				}
			}
			// **************************Setting COMMENTS***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_COMMENTS",
					row);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("COMMENTS");
				// new field set
				statementBeans[j].setCOMMENTS(new String(value.toString()));
			}
			// **************************Setting ID***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_ID",
					row);
			// ID uses the same conversion, and a failure ends this build and the subroutine build
			// that called it.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("ID");
				try {
					// field has Numeric data
					if (value instanceof Number) {
						statementBeans[j].setID(new Double(((Number) value).doubleValue()));
					} else {
						statementBeans[j].setID(new Double(value.toString()));
					}
				} catch (NumberFormatException ex) {
					Object[] msgParams = { value, "java.lang.Double" };
					this.log("ETK2060", msgParams);
					throw ex;
				}
			}
			// **************************Setting LINE_NUMBER***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_LINE_NUMBER",
					row);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("LINE_NUMBER");
				// new field set
				statementBeans[j].setLINE_NUMBER(new String(value.toString()));
			}
			// **************************Setting METHOD_ID***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_METHOD_ID",
					row);
			// METHOD_ID uses the same numeric conversion and the same failure path as ID.
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("METHOD_ID");
				try {
					// field has Numeric data
					if (value instanceof Number) {
						statementBeans[j].setMETHOD_ID(new Double(((Number) value).doubleValue()));
					} else {
						statementBeans[j].setMETHOD_ID(new Double(value.toString()));
					}
				} catch (NumberFormatException ex) {
					Object[] msgParams = { value, "java.lang.Double" };
					this.log("ETK2060", msgParams);
					throw ex;
				}
			}
			// **************************Setting REF_LINK***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_REF_LINK",
					row);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("REF_LINK");
				// new field set
				statementBeans[j].setREF_LINK(new String(value.toString()));
			}
			// **************************Setting STATMENT***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_STATMENT",
					row);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("STATMENT");
				// new field set
				statementBeans[j].setSTATMENT(new String(value.toString()));
			}
			// **************************Setting STATMENT_TYPE***************************
			value = getValueOfTheObjectFromFieldHashMap("T_STATEMENTS_t_statements_STATMENT_TYPE",
					row);
			if (null != value) {
				checkFlag = false;
				filledArrayList.add("STATMENT_TYPE");
				// new field set
				statementBeans[j].setSTATMENT_TYPE(new String(value.toString()));
			}

			// Errors while attaching the filled-column list are logged, and the statement row is
			// still returned.
			try {
				filledArrayList.trimToSize();
				// setting filledArrayList
				statementBeans[j].setFilledColumnsArrayList(filledArrayList);
			} catch (Exception ex1) {
				trinitiLogger.error(ex1, ex1);
			}
			row++;
		}
		filledArrayList = null;
		value = null;
		// Puts the caller's classActive back, so a calling subroutine build finds its own value
		// unchanged.
		this.classActive = temp_classActive;
		if (checkFlag || null == statementBeans) {
			return null;
		} else {
			return statementBeans;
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

		this.publishedObjectListener = new TrinitiPublishListener() {
			@Override
			public void publishThisObject(Object object) {
				data.add(object);
			}
		};
		// The name has to be set before start, because run picks its work by reading the current
		// thread's name.
		this.chunkFlag = true;
		this.mainThread = new Thread(this);
		this.mainThread.setName("mainThread");
		this.mainThread.start();

		this.chunkThread = new Thread(this);
		this.chunkThread.setName("chunkThread");
		this.chunkThread.start();
	}

	/**
	 * Waits for the chunk thread, then until the main thread has ended or a new part of chunkVector
	 * is followed by a further row in data, and returns the chunkVector elements from chunkIndex on.
	 * EOF becomes "TRUE" once the main thread has ended and every element is handed out, so the
	 * call that returns the last row (or the first call, when there are no rows) sets it.
	 */
	public List getChunkVectror() {
		int size;
		boolean ended;
		this.vector = new Vector();

		try {
			chunkThread.join();
		} catch (InterruptedException ie) {
			this.generatedException = ie;
			trinitiLogger.error(ie, ie);
		}

		// The end is read before the size, so an ended main thread has made its last copy.
		do {
			ended = !this.mainThread.isAlive();
			size = this.chunkVector.size();
			// A short pause between checks, so the wait does not hold a processor.
			LockSupport.parkNanos(1000000L);
		} while (!ended && (size == this.chunkIndex || size == this.data.size()));
		if (ended) {
			this.setEOFState("TRUE");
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
	 * Loops until another thread clears chunkFlag, which keeps the chunk thread alive for
	 * getChunkVectror's join.
	 */
	public void chunkRun() {
		// waits, a millisecond at a time, until chunkFlag is cleared
		while (this.chunkFlag) {
			LockSupport.parkNanos(1000000L);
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
			try (InputStream in = this.getClass().getResourceAsStream(propFilename + ".properties")) {
				prop.load(in);
			}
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
