package code.AUTO_DOCUMENATION;
import telleNor.runtime.exception.dataexception.PopulateExceptionInfo;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.postgresql.util.PSQLException;

public class TrinitiJavaCode_AUTO_DOCUMENTATION_R2O  implements Runnable
{

	private String finalQueryString = null;
	
    private HashMap classIndexHashMap = new HashMap();
    private PopulateExceptionInfo populateExceptionInfo = null;
    public boolean dynamicSelect = false;
    private String dynamicJoinCondition;
    private HashMap fieldHashMap  = new HashMap();
    private ArrayList updatedQueriesList = null;    
    public boolean replacedTokens = false;
    public StringBuilder queryString = new StringBuilder();
    private List vector;
    static Class class$java$lang$String;
    static Class class$java$lang$Double;
    static Class class$java$util$ArrayList;
    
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
            if(result.indexOf(key) !=-1)//token value is replaced here
            {
                do
                {
                    tokenIndex  = result.indexOf(key);
                    result =    result.substring(0,tokenIndex)+ tokenValue + result.substring(tokenIndex+key.length());//value inserted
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
    
    private ArrayList exceptionArrayList;
  
    private Exception generatedException;
  
    private HashMap dynamicRowNum;
    private Vector dynamicColumnsVector;
    private Vector whereClauseValue;
    private String classActive;
  
    public void setDynamicRowNum(HashMap dynamicRowNum)
    {
        this.dynamicRowNum = dynamicRowNum;
    }
  
    public void setWhereClauseVector(Vector vectorName)
    {
        this.whereClauseValue = vectorName;
    }

    private TrinitiJavaCode_R2OSupport r2OSupport = null;
  
    public ArrayList getO2ROperationsList()
    {
        return this.r2OSupport.getO2ROperationsList();
    }
  
    private HashMap sqlTypesTable;
  
    private void initialize()
    {
        this.sqlTypesTable = new HashMap(11);
        this.sqlTypesTable.put("java.lang.String",new Integer(12));
        this.sqlTypesTable.put("java.math.BigDecimal",new Integer(3));
        this.sqlTypesTable.put("java.lang.Boolean", new Integer(16));
        this.sqlTypesTable.put("java.lang.Byte",new Integer(-2));
        this.sqlTypesTable.put("java.lang.Short",new Integer(5));
        this.sqlTypesTable.put("java.lang.Integer",new Integer(4));
        this.sqlTypesTable.put("java.lang.BigInteger",new Integer(-5));
        this.sqlTypesTable.put("java.lang.Long",new Integer(-5));
        this.sqlTypesTable.put("java.lang.Float",new Integer(7));
        this.sqlTypesTable.put("java.lang.Double",new Integer(8));
        this.sqlTypesTable.put("java.sql.Date",new Integer(91));
        this.sqlTypesTable.put("java.sql.Time",new Integer(92));
        this.sqlTypesTable.put("java.sql.Timestamp",new Integer(93));
        this.sqlTypesTable.put("null", new Integer(0));
    }
  
    private boolean continueOperationFlag = true;
  
    public void setContinueOperationFlag(boolean problemFlag)
    {
        this.continueOperationFlag = problemFlag;
    }
  
    private Logger logWriter;
  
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
                        Method curMethod = curClass.getMethod("setTRINITIEXCEPTIONMESSAGE",new Class[]{class$java$lang$String==null ? (class$java$lang$String=class$("java.lang.String")) : class$java$lang$String});
                        exceptionObject = curMethod.invoke(arrivingObject,(Object[])new String[]{errorMessage});
                        filledColumnsList.add("TRINITIEXCEPTIONMESSAGE");
                        filledColumnsList.add("TRINITIEXCEPTIONCODE");
                        filledColumnsList.add("TRINITISTATUSCODE");
                        //For Code and Status
                        Method curMethod1 = curClass.getMethod("setTRINITIEXCEPTIONCODE",new Class[]{class$java$lang$Double==null ? (class$java$lang$Double=class$("java.lang.Double")) : class$java$lang$Double});
                        exceptionObject = curMethod1.invoke(arrivingObject,(Object[])new Double[]{new Double(errorCode)});

                        Method curMethod2 = curClass.getMethod("setTRINITISTATUSCODE",new Class[]{class$java$lang$Double==null ? (class$java$lang$Double=class$("java.lang.Double")) : class$java$lang$Double});
                        exceptionObject = curMethod2.invoke(arrivingObject,(Object[])new Double[]{new Double(statusCode)});

                        //end for Code and Status
                        try
                        {

                            Method setterNameOfFCL = curClass.getMethod("setFilledColumnsArrayList", new Class[]{class$java$util$ArrayList==null ? (class$java$util$ArrayList=class$("java.util.ArrayList")) : class$java$util$ArrayList});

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
  
    private String exceptionHandlingType;
  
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

}
