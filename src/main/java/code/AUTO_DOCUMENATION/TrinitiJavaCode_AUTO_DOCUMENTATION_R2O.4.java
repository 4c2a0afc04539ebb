/*
 * Builds a fixed six-column SELECT over auto_doc.t_projects, counts its rows, and exposes column
 * metadata describing that result. getSelectQueryRowCount drives the flow. First,
 * prepareFinalQuery extends queryString with any dynamic where clause or token replacement,
 * rewrites ROWNUM limits for PostgreSQL, and binds the where values into a prepared statement.
 * Then checkForThresholdValue derives a COUNT(1) query from the text after the last FROM, and
 * executeCountQuery runs it with the same values. Failures are stored in generatedException rather
 * than thrown, and the returned map carries either the count or that exception.
 */
package code.AUTO_DOCUMENATION;
import telleNor.helpers.resources.EISConnectionHandler;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.Vector;

/**
 * The fields below are mutable state shared by all the methods, so calls on one instance must not
 * interleave.
 */
public class TrinitiJavaCode_AUTO_DOCUMENTATION_R2O implements Runnable {
    private Connection AUTO_DOC;
    public String completeQuery;

    private String finalQueryString = null;
    private String finalQueryStringForNodeJS = null;

    private PreparedStatement statement = null;

    /**
     * Supplies the AUTO_DOC.displayName entry, which decides whether the PostgreSQL ROWNUM rewrite
     * applies.
     */
    private Properties r2oProperties;
    private String dynamicWhereClause;
    /**
     * Flat list of pairs, each a value followed by its data type name, e.g. [5,
     * "java.lang.Double"]. Both binding loops read two elements per step, so the list length must
     * be even.
     */
    private Vector whereClauseValue;

    private Vector dynamicColumnsVector;
    /**
     * Its keys are the data type names accepted when prepareFinalQuery binds values; an unlisted
     * name stops binding with an exception.
     */
    private HashMap sqlTypesTable;


    /**
     * A value of -1 means no count has been read; it stays -1 if the count query returns no row.
     */
    private long recordCount = -1;
    /**
     * Compared inclusively against recordCount, so with both fields at their -1 defaults the check
     * passes.
     */
    private long thresholdValue = -1;

    public boolean replacedTokens = false;
    private HashMap dynamicRowNum;
    /**
     * Holds the last exception from preparing, binding or counting. Nothing here clears it, so
     * once set it decides what getSelectQueryRowCount reports.
     */
    private Exception generatedException;


    public StringBuilder queryString = new StringBuilder();
    /**
     * Used in place of the single base select when replacedTokens is set and this list is
     * non-empty.
     */
    private ArrayList updatedQueriesList = null;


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
        String dbDisplayName = EISConnectionHandler.getInstance().getDataBaseType(r2oProperties.getProperty("AUTO_DOC.displayName"));
        if (dbDisplayName.equalsIgnoreCase("PostGreSQL")) {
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
                if (whereClauseValue != null) {
                    // Each pass binds the whole value list again with continuing indexes, once per
                    // select. For two selects and the pairs [5, Double] and [x, String],
                    // parameters 1 to 4 receive 5, x, 5, x.
                    int countOfReplacedTokens = getIndividualSelectsInSelectGroup1().size();
                    int strIdx = 1;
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
 * Binds the where values once, stores the count in recordCount and returns recordCount <=
 * thresholdValue; e.g. 250 against 200 gives false. Unlike prepareFinalQuery, type names are not
 * checked against sqlTypesTable here.
 */
private boolean executeCountQuery(String finalCountQuery) {
    boolean isRowCountWithinLimit = false;
    PreparedStatement preparedStatement = null;
    ResultSet resultSet = null;
    try {
        preparedStatement = AUTO_DOC.prepareStatement(finalCountQuery);
        if (whereClauseValue != null) {
            int strIdx = 1;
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
     * the live queryString builder itself is added, so later changes to it show through.
     */
    private ArrayList getIndividualSelectsInSelectGroup1() {
        ArrayList replacedTokensList = new ArrayList(1);
        if (replacedTokens && !updatedQueriesList.isEmpty()) {
            return updatedQueriesList;
        }
        if (dynamicColumnsVector != null && dynamicColumnsVector.size() > 0) {
            replacedTokensList.add(queryString);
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
                String tRstr = queryArray[i].substring(6);
                // Only the "=" form sets returnRowsValue. For "rownum=5)", tRstr is "5)", no comma
                // gives startIdx 0, the bracket at 1 gives itemIdx 1, and the token becomes "5
                // ROWS ONLY )".
                if (tRstr.startsWith("=")) {
                    tRstr = tRstr.substring(1);
                    if (tRstr.indexOf(" ") != -1)
                        firstSpaceIdx = tRstr.indexOf(" ");
                    if (tRstr.indexOf(",") != -1)
                        firstCommaIdx = tRstr.indexOf(",");
                    if (tRstr.indexOf(")") != -1)
                        firstBrackIdx = tRstr.indexOf(")");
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
                        itemIdx = startIdx;
                    } else if (firstBrackIdx > 0) {
                        if (firstBrackIdx < startIdx) {
                            itemIdx = startIdx;
                        } else
                            itemIdx = firstBrackIdx;
                    }
                    returnRowsValue = tRstr.substring(0, itemIdx);
                }
                queryArray[i] = new StringBuffer().append(returnRowsValue).append(" ROWS ONLY ").append(tRstr.substring(itemIdx, tRstr.length())).toString();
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
        HashMap HashMap = new HashMap();
        prepareFinalQuery(false);
        // checkForThresholdValue reads completeQuery, so it must be set from the prepared text
        // first.
        completeQuery = queryString.toString();
        checkForThresholdValue();
        if (generatedException == null) {
            HashMap.put("rowcount", new Long(recordCount));
        } else {
            HashMap.put("getGeneratedException", generatedException);
        }
        return HashMap;
    }

}
