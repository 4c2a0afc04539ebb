/*
 * Rebuilds a SQL query from a list of individual selects and their set operators, either splicing
 * a dynamic filter into each select or leaving the selects unchanged, and writes the result back
 * into the shared queryString builder. Extraction runs through selectGroup_1. extract calls it
 * directly, while extractData first installs a listener that gathers every published object into a
 * Vector, then turns an out-of-memory error or a threshold breach into generatedException.
 * getDataTypeValue converts one result-set column by a declared Java type name. makeObject reads
 * values from fieldHashMap under keys of the form "T_PROJECTS_t_projects_<COLUMN>", unwraps them
 * through getActualValue and fills a T_PROJECTS bean, returning null when nothing was set.
 */
package code.AUTO_DOCUMENATION;

import telleNor.classes.T_MODULES;
import telleNor.classes.T_PROJECTS;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Builds and runs the query strings, extracts the result rows and maps them onto T_PROJECTS objects.
 */
public class TrinitiJavaCode_AUTO_DOCUMENTATION_R2O implements Runnable{

    /**
     * Column names by zero-based column position; they are read only to name the column in the
     * error logged when getDataTypeValue gets a null data type.
     */
    private ArrayList columnArrayList;
    /**
     * Filled on first use from getIndividualSelectsInSelectGroup1 and then reused by both query
     * rebuild methods, so later calls work on the same selects; entry i is paired with entry i of
     * the set operator list.
     */
    private ArrayList individualSelectsList;
    /**
     * Holds the failure found by extractData; a threshold failure is assigned after an
     * out-of-memory failure and so replaces it.
     */
    private Exception generatedException;
    /**
     * Supplies the ready-made T_MODULES array to makeObject when t_modules_expFlag is true.
     */
    private HashMap beanNameAndExceptionHashMap;
    /**
     * Maps a field key to an alternate key; getOverrideValue follows these links for as long as
     * the value it finds is null.
     */
    private HashMap fieldDuplicateHashMap = new HashMap();
    /**
     * Keyed by the full field name; a value is either a plain object or a Vector of row Vectors,
     * which getActualValue and getOverrideValue unwrap.
     */
    private HashMap fieldHashMap = new HashMap();
    private List vector;
    /**
     * cancelQuery does nothing while this is null.
     */
    private PreparedStatement statement = null;
    private String classActive;
    /**
     * Text spliced into every select; whether it starts with ORDER BY or GROUP BY, or contains
     * GROUP BY, decides how it is joined to the select.
     */
    private String dynamicWhereClause;
    /**
     * Null until assigned; getFinalQueryArrayList returns it as the only element of a list, null
     * included.
     */
    private String finalQueryString = null;
    /**
     * Both rebuild methods clear this builder in place and refill it, so any holder of the
     * reference sees the new query.
     */
    public StringBuilder queryString = new StringBuilder();
    private TrinitiPublishListener publishedObjectListener;
    /**
     * When non-empty, a select that already has both GROUP BY and HAVING gets the dynamic clause
     * appended with AND at its very end; when it is empty and the select has no WHERE, the clause
     * is only treated this way if it contains IS.
     */
    private Vector whereClauseValue;
    /**
     * Read by extractData after selectGroup_1 returns; when true, a threshold message built from
     * recordCount and thresholdValue becomes generatedException.
     */
    private boolean isThresholdException = false;
    private boolean publishCompleteFlag;
    private boolean t_modules_expFlag = false;
    /**
     * Both counts stay -1 until assigned, and in that case -1 is what the threshold message shows.
     */
    private long recordCount = -1L;
    private long thresholdValue = -1L;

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
            // Any Exception is logged under ETK5001 and not rethrown, so extract gives its caller
            // no sign of failure.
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
        // tempVector and list are one object; the local is never reassigned, which lets the
        // anonymous listener capture it.
        Vector tempVector = new Vector();
        List list=tempVector;
        int columnIndex = 0;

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

        return tempVector;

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
                    obj = (String)resultSet.getString(columnIndex + 1);
                }
                else if (dataType.equals("java.lang.Boolean"))
                {
                    // Boolean.valueOf yields true only for the text "true" in any case; "1", "Y"
                    // or SQL NULL give false.
                    obj = (Boolean)Boolean.valueOf(resultSet.getString(columnIndex + 1));
                }
                else if (dataType.equals("java.lang.Integer"))
                {
                    // SQL NULL stays null. Otherwise the value is parsed from its text, so "7"
                    // gives 7, while "7.0" throws NumberFormatException, which this method does
                    // not catch.
                    Object tempObj = resultSet.getObject(columnIndex + 1);
                    if(!resultSet.wasNull())
                        obj = (Integer)(new Integer( tempObj.toString() ) );
                }
                else if (dataType.equals("java.lang.Double") || dataType.equals("java.math.BigDecimal"))
                {
                    // BigDecimal columns also become Double through their text, so "12.50" gives
                    // 12.5 and digits beyond double precision are lost.
                    Object tempObj = resultSet.getObject(columnIndex + 1);
                    if(!resultSet.wasNull())
                        obj = (Double)(new Double( tempObj.toString() ) );
                }
                else if (dataType.equals("java.sql.Date"))
                {
                    obj = (java.sql.Date)resultSet.getDate(columnIndex + 1);
                }
                else if (dataType.equals("java.sql.Timestamp"))
                {
                    obj = (java.sql.Timestamp) resultSet.getTimestamp(columnIndex + 1);
                }
                else if (dataType.equals("java.lang.Short"))
                {
                    // getShort returns 0 for SQL NULL, so a null column becomes 0 here, unlike the
                    // Integer and Double cases; Long and BigInteger behave the same way.
                    obj = (Short)(new Short( resultSet.getShort(columnIndex + 1) ) );
                }
                else if (dataType.equals("java.lang.Object"))
                {
                    obj = (Object)resultSet.getObject(columnIndex + 1);
                }
                else if (dataType.equals("java.lang.Long") || dataType.equals("java.math.BigInteger"))
                {
                    obj = (Long)(new Long( resultSet.getLong(columnIndex + 1) ) );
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
            // A SQLException is logged and the method returns whatever was set before it, usually
            // null.
            trinitiLogger.error(sqlException,sqlException);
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
            value = (Object)getValueInHashMap(key);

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

                    overrideObj = (Object)tempVector.elementAt(j);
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
                returnObject = (Object)(((Vector)((Vector)obj).elementAt(0)).elementAt(0));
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
        Object value = null;
        // Returns null both for an absent key and for a key stored with null.
        value = (Object)fieldHashMap.get(key);
        return value;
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
		    t_projects_OTD.setID(new Double(((Number)fieldValue).doubleValue())); ;
          }
          else
          {
          t_projects_OTD.setID(new Double(fieldValue.toString())); ;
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
		    t_projects_OTD.setSTATUS_CODE(new Double(((Number)fieldValue).doubleValue())); ;
          }
          else
          {
          t_projects_OTD.setSTATUS_CODE(new Double(fieldValue.toString())); ;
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
		    t_projects_OTD.setVERSION(new Double(((Number)fieldValue).doubleValue())); ;
          }
          else
          {
          t_projects_OTD.setVERSION(new Double(fieldValue.toString())); ;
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
}
