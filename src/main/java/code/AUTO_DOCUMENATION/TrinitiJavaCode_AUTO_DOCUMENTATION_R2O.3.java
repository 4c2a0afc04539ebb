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
 */
package code.AUTO_DOCUMENATION;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

public class TrinitiJavaCode_AUTO_DOCUMENTATION_R2O implements Runnable {
  private ArrayList columnArrayList;
  private ArrayList dataArrayList;
  private ArrayList dataTypeList;
  private ArrayList rowArrayListSelectGroup1;
  private Exception generatedException;
  private HashMap beanNameAndExceptionHashMap;
  private HashMap classIndexHashMap = new HashMap();
  private HashMap fieldHashMap = new HashMap();
  /**
   * Zero turns chunked fetching off; any other value sets the JDBC fetch size and controls when
   * the data list is copied into chunkVector.
   */
  private Integer chunkSize = new Integer(0);
  private List chunkVector = new Vector(1, 1);
  private List data;
  private List vector;
  private Object dataObject;
  private PreparedStatement statement = null;
  private Properties r2oColumnProperties;
  public String completeQuery;
  private String exceptionHandlingType;
  private String finalQueryString = null;
  private String finalQueryStringForNodeJS = null;
  private String groupType;
  private StringBuilder JSONDataStringSelectGroup1 = new StringBuilder();
  private StringBuilder JSONDataStringSelectGroup2 = new StringBuilder();
  private StringBuilder JSONSColumnString = null;
  private StringBuilder JSONString;
  public StringBuilder queryString = new StringBuilder();
  private TrinitiJavaCode_AUTO_DOCUMENATION mainClassObject;
  private TrinitiJavaCode_R2OSupport r2OSupport = null;
  private TrinitiPublishListener publishedObjectListener;
  private Vector dataObjectVecor;
  private Vector dynamicColumnsVector;
  private boolean JSONFlag = false;
  private boolean chunkFlag;
  /**
   * Checked once per row; setting it to false makes the fetch loop stop at the next row.
   */
  private boolean continueOperationFlag = true;
  private boolean isSequentialExecution = false;
  private boolean isSingleFlag = false;
  private boolean isThresholdException = false;
  private boolean publishCompleteFlag;
  private boolean selectGroup1_flag = false;
  private boolean t_projects_expFlag = false;
  private boolean t_projects_successFlag = false;
  private boolean trinitiJSONFlag = false;
  private int columnCount = 0;
  /**
   * -1 in thresholdValue means no row-count check is made before the query runs; recordCount
   * appears only in the threshold error message.
   */
  private long recordCount = -1L;
  private long thresholdValue = -1L;
  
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
      // with chunkSize 100, is copied and the EOF state is set to TRUE.
      if (this.chunkSize.intValue() != 0 && this.data.size() % this.chunkSize.intValue() != 0) {
        this.chunkVector = (List)((Vector)this.data).clone();
        setEOFState("TRUE");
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
      // Runs on every exit, including the threshold and stop returns, so publishCompleteFlag is
      // always set to true.
      try {
        if (resultSet != null)
          resultSet.close(); 
        if (this.statement != null)
          this.statement.close(); 
      } catch (SQLException sQLException) {
        trinitiLogger.debug("Exception Occured while closing statement in Select Group: 1");
      } 
      this.publishCompleteFlag = true;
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
   * Sets trinitiJSONFlag, which changes how makeJSONObject writes each field, and then runs the
   * same JSON path. The flag stays set on this instance.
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
    if (!this.trinitiJSONFlag) {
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
    } 
    if (value != null && !dataType.equalsIgnoreCase("java.lang.Double") && !dataType.equalsIgnoreCase("java.lang.Integer")) {
      stringBuilder.append(suffix);
    } else {
      stringBuilder.append(",");
    } 
    return stringBuilder;
  }
  
  /**
   * Only double quotes, which are backslash-escaped, and tabs, which become four spaces, are
   * changed. The value must be a String, since it is cast directly.
   */
  private String convertDataToJsonCompatible(Object value) {
    String str = (String)value;
    if (str != null)
      str = str.replace("\"", "\\\"").replace("\t", "    "); 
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
}
