package code.AUTO_DOCUMENATION;
import telleNor.helpers.resources.EISConnectionHandler;
import telleNor.runtime.exception.dataexception.PopulateExceptionInfo;
import telleNor.support.SQLGenerator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import log.TrinitiLogger;

public class TrinitiJavaCode_AUTO_DOCUMENTATION_R2O implements Runnable {

   //Class instance values
   private static final TrinitiLogger trinitiLogger = TrinitiLogger.initializeLogger(TrinitiJavaCode_AUTO_DOCUMENTATION_R2O.class);
   private Exception generatedException;   
   private HashMap    beanNameAndExceptionHashMap;   
   private HashMap    classIndexHashMap = new HashMap();
   private HashMap    dynamicRowNum;
   private HashMap    fieldHashMap  = new HashMap();
   private HashMap    fieldDuplicateHashMap = new HashMap();
   private HashMap sqlTypesTable;
   private ArrayList columnArrayList;
   private ArrayList dataArrayList;
   private ArrayList dataTypeList;
   private ArrayList exceptionArrayList;
   
   private ArrayList individualSelectsList;   
   private ArrayList rowArrayListSelectGroup1;
   private ArrayList rowArrayListSelectGroup2;
   private ArrayList rowArrayListSelectGroup3;
   private ArrayList rowArrayListSelectGroup4;
   private ArrayList rowArrayListSelectGroup5;
   private ArrayList rowArrayListSelectGroup6;
   private ArrayList updatedQueriesList=null;
   private Boolean   traceFlag=Boolean.FALSE;   /* To trace performance of SQL queries. */
  
   private Integer chunkSize=new Integer(0);
   private List chunkVector= new Vector(1, 1);  
   private List data;
   private List vector;
   private Logger logWriter;
   private Object dataObject;   
   private Properties r2oColumnProperties;
   private Properties r2oProperties;
   private PopulateExceptionInfo populateExceptionInfo=null;
   private PreparedStatement statement =  null;
   private Thread chunkThread;
   private Thread mainThread;
   private TrinitiJavaCode_AUTO_DOCUMENATION mainClassObject;
   private TrinitiJavaCode_R2OSupport r2OSupport = null;
   private SQLGenerator sqlGenerator = null;
   private TrinitiPublishListener publishedObjectListener;
   private Vector dataObjectVecor;
   private Vector dynamicColumnsVector;
   private Vector preparedStatementVariablesVector;   
   private Vector whereClauseValue;
   
   private boolean                      JSONFlag=false;
   private boolean                      abortFlag=false;
   private boolean                      chunkFlag;
   private boolean                      continueOperationFlag=true;
   private boolean 					   isLogEnabled=true;
   private boolean                      isSequentialExecution=false;
   private boolean                      isSingleFlag=false;
   private boolean                      isThresholdException=false;
   private boolean                      publishCompleteFlag;
   private boolean                      trinitiJSONFlag=false;
   private boolean                      xmlFlag;
   private boolean 					   selectGroup1_flag=false;
   private boolean 					   t_class_declarations_successFlag=false;
	private boolean 					   t_class_declarations_expFlag=false;
   private boolean 					   t_imports_successFlag=false;
	private boolean 					   t_imports_expFlag=false;
   private boolean 					   t_modules_successFlag=false;
	private boolean 					   t_modules_expFlag=false;
   private boolean 					   t_projects_successFlag=false;
	private boolean 					   t_projects_expFlag=false;
   private boolean 					   t_statements_successFlag=false;
	private boolean 					   t_statements_expFlag=false;
   private boolean 					   t_subroutines_successFlag=false;
	private boolean 					   t_subroutines_expFlag=false;
   
   private int                          chunkIndex=0;
   private int                          columnCount=0;
    
   private long                         recordCount=-1;
   private long                         thresholdValue=-1;

   public boolean                       dynamicSelect=false;
   public boolean  replacedTokens=false;   
   private String                       classActive;
   private String                       dynamicJoinCondition;   
   private String                       dynamicWhereClause;   
   private String                       eofString="FALSE";
   private String                       exceptionHandlingType;
   private String                       groupType;
   private String                       traceFileName;
   String dbType = null;
   public String completeQuery;

   public StringBuilder                 queryString=new StringBuilder();
   private StringBuilder                 JSONDataStringSelectGroup1 = new StringBuilder();   
   private StringBuilder                 JSONDataStringSelectGroup2 = new StringBuilder();
   private StringBuilder                 JSONDataStringSelectGroup3 = new StringBuilder();
   private StringBuilder                 JSONDataStringSelectGroup4 = new StringBuilder();
   private StringBuilder                 JSONDataStringSelectGroup5 = new StringBuilder();
   private StringBuilder                 JSONDataStringSelectGroup6 = new StringBuilder();
   
   private StringBuilder                 JSONSColumnString = null;

   private StringBuilder                 JSONString;
   private String finalQueryString = null;
   private String finalQueryStringForNodeJS=null;
   
   private Connection AUTO_DOC;
	
  /**
   * Replaces every $key$ token of the given map in the main query
   * and in the individual selects of select group 1.
   */
  public void setsubQueryWhereClause(HashMap valueMap) {
	  if (valueMap != null) {
          HashMap replaceMenuParams1 = valueMap;
          HashMap replaceMenuParams2 = valueMap;
          String query = queryString.toString(); //The big query.
          Set keys = (Set)replaceMenuParams1.keySet();					
			Iterator i=keys.iterator();
			while(i.hasNext()) {					
				String key = (String)i.next();
				Object value = replaceMenuParams1.get(key);
          query = query.replaceAll("[$]" + key + "[$]", value.toString());
			}
              queryString.setLength(0);
              queryString.append(query);
				individualSelectsList=getIndividualSelectsInSelectGroup1();

              int sizer=individualSelectsList.size();
              for (int xx=0; xx<sizer; xx++) {
              	String tempString2 = (String)individualSelectsList.get(xx);
              	Set keys2 = (Set)replaceMenuParams2.keySet();					
      			Iterator i2=keys2.iterator();
      			while(i2.hasNext()) {					
      				String key2 = (String)i2.next();
      				Object value2 = (Object)replaceMenuParams2.get(key2);
					tempString2 = tempString2.replaceAll("[$]" + key2 + "[$]", value2.toString());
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
      else if(parameterIndex % 2 != 0) {
        statementSet(parameterIndex, preparedStatement, (String) fieldVector.elementAt(parameterIndex), null);
      }
      else {
        statementSet(parameterIndex, preparedStatement, (String) fieldVector.elementAt(parameterIndex + 1), null);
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
          // 2 is java.sql.Types.NUMERIC
          preparedStatement.setObject(index, value, 2);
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
		 ((Connection) AUTO_DOC).setAutoCommit(false);
		}catch(SQLException e){
			e.printStackTrace();
		}

                    log("ETK1001");

	} //end of loadResources()
}
