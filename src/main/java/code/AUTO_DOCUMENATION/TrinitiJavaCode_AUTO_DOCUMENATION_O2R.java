/*
 * Inserts documentation trees into the AUTO_DOC connection: a T_PROJECTS bean, or an XML string
 * converted into one, becomes a t_projects row, its t_modules rows, and under each module
 * t_subroutines (with their t_statements), t_imports and t_class_declatations rows. The entry
 * points reach subscribeDestination_1, which starts a chain of subscribeDestination_N methods.
 * Each fills shared column and type maps and passes them to makeInsertQueryAndExecute. Child rows
 * take their parent ids from sequenceVariablesHashMap lists, read in the order the parents were
 * processed. Insert errors are mapped to Ignore or Raise by getExceptionObject, and commits follow
 * the commitRows counter. A connection must be loaded or set before subscribing and released
 * afterwards.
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
import telleNor.runtime.queue.PublishObjectQueue;
import telleNor.support.SQLGenerator;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import log.TrinitiLogger;

import org.postgresql.util.PSQLException;

import triniti.xml.ConvertXmlToJava;

/**
 * Per-record state (column maps, sequence id lists, the connection, the logged query) is kept in
 * fields rather than locals, so two subscriptions on one instance cannot overlap without sharing
 * those maps. Implementing Runnable lets a thread drain a PublishObjectQueue given through
 * setObjectQueue.
 */
public class TrinitiJavaCode_AUTO_DOCUMENATION_O2R implements Runnable {

    /**
     * Class-wide logger for stack traces and debug text. The keyed messages go to the separate
     * logWriter instead.
     */
    private static final TrinitiLogger trinitiLogger = TrinitiLogger
            .initializeLogger(TrinitiJavaCode_AUTO_DOCUMENATION_O2R.class);
    /**
     * Set when a destination's error action is Raise. run() clears it at start and checks it
     * before taking each object from the queue, except on the X2O path.
     */
    private boolean abortFlag = false;
    /**
     * Receives one Boolean per project pass from subscribe_T_PROJECTS or
     * subscribe_T_PROJECTS_HitDes. Entries accumulate across calls, and getSubscribeFlagList
     * exposes the list.
     */
    public ArrayList subscribeFlagList = new ArrayList();
    private boolean commitFlag;
    /**
     * Stays null until setLogger is called. Every log overload dereferences it, so it has to be
     * set before any method that logs.
     */
    private Logger logWriter;
    /**
     * The one JDBC connection every destination inserts through. loadResources and setConnection
     * turn autocommit off, so only commitTransactions, commitConnections and rollBackTransaction
     * decide when work becomes permanent.
     */
    private Connection AUTO_DOC;
    /**
     * Loop counters for the module, subroutine, import, class declaration and statement levels.
     * Because they are fields, each destination overwrites them, so a value only means something
     * inside the loop that set it.
     */
    private int destIndex, moduleIndex, classDeclarationIndex, importIndex, subroutineIndex, statementIndex = 0;
    /**
     * Supplies next and current sequence values, always on AUTO_DOC, for the ID and foreign-key
     * columns.
     */
    private SQLGenerator sqlGenerator = null;
    /**
     * Builds a readable trace of destination id, table, operation and inserted row count. The
     * HitDes path resets it for each destination, while the other paths keep appending to it.
     */
    private StringBuffer operationDetails;
    /**
     * The message chosen by getExceptionObject for the last mapped error. It is null when the
     * action was Ignore.
     */
    private String userExceptionMessage = null;
    /**
     * When set, a Raise action passes the failing exception to its abortTheInstance.
     */
    private TrinitiJavaCode_AUTO_DOCUMENATION mainClassObject;
    /**
     * sequencesArrayList gets a "<column>__INSERT" mark for each sequence-fed column of the
     * current insert. destList holds the destination numbers requested for one bean.
     * queriesArrayList collects the SQL text run for the current project and is returned by
     * getQueryArrayList.
     */
    private ArrayList sequencesArrayList, destList = new ArrayList(), queriesArrayList;
    /**
     * The outer list from setDestNosAList. subscribeObject reads only its first element, a list of
     * Integer destination numbers; an empty outer list means the whole chain runs.
     */
    ArrayList dest_nos_list = new ArrayList();
    /**
     * sequenceVariablesHashMap maps "<sequence name>:<destination number>" to the ids drawn there,
     * in processing order, and is cleared after every project. tokensMap is recreated for each
     * record.
     */
    private HashMap sequenceVariablesHashMap, autonumberVariablesHashMap, tokensMap;
    private int commitedRows = 0;
    /**
     * exceptionArrayList buffers one HashMap per recorded error. makeExceptionObject flushes it at
     * 100 entries, and releaseResources flushes whatever is left.
     */
    private ArrayList autonumbersArrayList, exceptionArrayList, eliminateNullTokenArrayList;
    /**
     * Replaced at the start of each destination and given one Boolean per record attempted.
     * Because it is static, every instance sees the latest list.
     */
    public static ArrayList subscribeFlaggList;
    /**
     * Number of commitTransactions calls per real commit. The parameterized constructor reads it
     * from the commitRows property, while the default constructor keeps this 1, so every call
     * commits.
     */
    private int commitRows = 1;    //Default number of rows to commit
    /**
     * preparedStatementMap is cleared and nulled by closeAllPreparedStatements, so subscribe,
     * subscribeUserObject and run create a new one first. columnsHashMap is a LinkedHashMap while
     * in use, and its insertion order fixes both the INSERT column list and the bind order.
     * procedureOutParamsandValuesMap is what getProccedureParmsandDetailsMap returns.
     */
    private HashMap updateFlagMap, procedureParamsandDetailsMap, procedureOutParamsandValuesMap = new HashMap(),
            preparedStatementMap = null, foreignKeyMap, columnsHashMap;
    /**
     * o2rProperties supplies commitRows and AUTO_DOC.displayName. That name is used to create the
     * connection, to look up its database type and to free it.
     */
    private Properties o2rProperties, r2oProperties;
    /**
     * Each destination closes its matching field in a finally block when it is non-null. The
     * inserts themselves prepare a local statement inside makeInsertQueryAndExecute.
     */
    private PreparedStatement auto_doc_t_class_declatations_PrepStmt, auto_doc_t_imports_PrepStmt,
            auto_doc_t_modules_PrepStmt, auto_doc_t_projects_PrepStmt,
            auto_doc_t_statements_PrepStmt, auto_doc_t_subroutines_PrepStmt;
    /**
     * The last failure seen anywhere in the class, returned by getGeneratedException.
     * getExceptionObject sets it, or resets it to null when the action is Ignore.
     */
    private Exception generatedException;
    private PopulateExceptionInfo populateExceptionInfo = null;
    /**
     * Values and java.sql.Types codes used by fillWhereClauseBindVariables. The two vectors are
     * read by the same index, so they must have the same length.
     */
    private Vector whereConditionVector, whereConditionColumnTypes;
    private TrinitiJavaCode_O2RSupport o2RSupport = null;
    /**
     * A nodeType of "X2O" makes run() drain the queue without checking abortFlag. insertQuery is
     * rebuilt from "INSERT INTO <table>(" for every record.
     */
    private String nodeType = null, updateQuery, insertQuery, deleteQuery;
    /**
     * finalQueryString is the logged copy of the statement. setObjectByType replaces each ? in it
     * with the bound value, and null columns drop their ?. It is also stored in exception records
     * as QUERY_EXECUTED.
     */
    private String finalQueryString = null, whereConditionString;
    /**
     * fileObject holds the object just taken from the queue on the X2O path of run().
     */
    private Object fileObject = null, lastProcessedObject = null;
    private PublishObjectQueue objectQueue;
    /**
     * Keyed like columnsHashMap, it gives the java.sql.Types code used to bind or null each
     * column.
     */
    private HashMap columnTypeHashMap;
    /**
     * run() sets it to null while subscribeObject works on an object and to that object
     * afterwards.
     */
    private Object previousObject = null;

    /**
     * isDataPresent is shared between destinations. Destination 1 sets it once its insert step
     * ran, and the child destinations set it false for placeholder rows so that those rows are
     * skipped.
     */
    private boolean isDataPresent = false, isCallFromEWKS = false;

    private boolean callPRE_PROCESS = true, callPOST_PROCESS = true;

    private boolean nullFlag = true;

    /**
     * Counts commitTransactions calls since the last commit, and getRowsToCommit exposes it.
     */
    private int rowsToCommit = 0;

    /**
     * Description: Parameterized Constructor...
     *
     * @param o2rProperties O2R properties to be initialized
     * @param r2oProperties R2O properties to be initialized
     */
    public TrinitiJavaCode_AUTO_DOCUMENATION_O2R(Properties o2rProperties, Properties r2oProperties) {

        //Initialize the properties
        this.r2oProperties = r2oProperties;
        // Only o2rProperties is read by the methods of this class.
        this.o2rProperties = o2rProperties;

        // Integer.parseInt throws NumberFormatException when commitRows is missing or not a
        // number, so the O2R properties must carry it. Example: commitRows=5 makes every fifth
        // commitTransactions call commit.
        commitRows = Integer.parseInt(o2rProperties.getProperty("commitRows"));
        // Exception records are buffered in exceptionArrayList and written through this object.
        populateExceptionInfo = new PopulateExceptionInfo();

        //Get the SQLGenerator instance
        sqlGenerator = SQLGenerator.getInstance();

        //Initialize the exceptionArrayList
        exceptionArrayList = new ArrayList();
        // All collections are created here because the destinations use them without null checks.
        // sequenceVariablesHashMap in particular must exist before the first destination registers
        // an id.
        o2RSupport = new TrinitiJavaCode_O2RSupport();
        preparedStatementMap = new HashMap();
        sequenceVariablesHashMap = new HashMap();
        autonumberVariablesHashMap = new HashMap();
        operationDetails = new StringBuffer();
    }

    /**
     * Description: Default Constructor, loads the properties from the classpath...
     */
    public TrinitiJavaCode_AUTO_DOCUMENATION_O2R() {
        if (!"NULLNODE".equals("AUTO_DOCUMENTATION_R2O")) {
            r2oProperties = loadProperties("AUTO_DOCUMENTATION_R2O");
        }
        // The properties are read as AUTO_DOCUMENATION_O2R.properties next to this class. This
        // constructor never reads commitRows, so commitRows keeps its default of 1.
        o2rProperties = loadProperties("AUTO_DOCUMENATION_O2R");
        populateExceptionInfo = new PopulateExceptionInfo();

        //Get the SQLGenerator instance
        sqlGenerator = SQLGenerator.getInstance();

        //Initialize the exceptionArrayList
        exceptionArrayList = new ArrayList();
        o2RSupport = new TrinitiJavaCode_O2RSupport();
        preparedStatementMap = new HashMap();
        sequenceVariablesHashMap = new HashMap();
        autonumberVariablesHashMap = new HashMap();
        operationDetails = new StringBuffer();
    }

    /**
     * Each log overload forwards to logWriter at Level.ALL. The first argument is a message code
     * like those used throughout this class, and the second fills its parameters.
     */
    public void log(String message, String parameter) {
        logWriter.log(Level.ALL, message, parameter);
    }

    public void log(String message, Object[] parameterArray) {

        logWriter.log(Level.ALL, message, parameterArray);

    }

    public void log(String message) {
        logWriter.log(Level.ALL, message);
    }

    /**
     * Used to log a stack trace. Callers usually pair it with a call that logs the exception's
     * text.
     */
    private void log(String message, Throwable e) {
        logWriter.log(Level.ALL, message, e);
    }

    /**
     * Must be called before any subscribe, load or release call, since all of them log through
     * logWriter.
     */
    public void setLogger(Logger logger) {
        this.logWriter = logger;
    }

    /**
     * A null argument keeps the current list, so the destination filtering stays as it was.
     */
    public void setDestNosAList(ArrayList noList) {
        if (noList != null) {
            dest_nos_list = noList;
        }
    }

    public Object getGeneratedException() {
        return this.generatedException;
    }

    /**
     * Returns the live buffer itself, so the caller also sees text appended later.
     */
    public StringBuffer getOperationDetailsMessage() {
        return operationDetails;
    }

    public String getUserExceptionMessage() {
        return userExceptionMessage;
    }

    public int getCommitedRows() {
        return this.commitedRows;
    }

    /**
     * Records exception details only when populateExceptionInfo reports a nonzero code. Only the
     * "capture" action also builds exception beans, found by reflection under telleNor.classes;
     * otherwise it returns null.
     */
    private Object[] makeExceptionObject(Vector logicalNameVector, String userExceptionMessage, int statusCode, String action, String typeName) {
        Object[] exceptionObjectArray = null;
        Object exceptionObject = null;
        // The code comes from populateExceptionInfo, not from the caller, so whether anything is
        // recorded depends on that object's state.
        int exceptionCode = populateExceptionInfo.getExceptionCode();
        try {
            if (exceptionCode != 0) {
                HashMap exceptionInfoHashMap = new HashMap(9);
                int dimensionSize = logicalNameVector.size();
                // Beans are built only for the capture action. For each logical name L, the class
                // telleNor.classes.L is created by reflection and given the message, the exception
                // code and the status code as Doubles. Example: the names [T_PROJECTS] give a
                // one-element array holding a T_PROJECTS. A missing class or setter throws, which
                // is caught below, and then no record is added either.
                if (action.equalsIgnoreCase("capture")) {
                    exceptionObjectArray = new Object[dimensionSize];
                    for (int i = 0; i < dimensionSize; i++) {
                        String logicalName = (String) logicalNameVector.get(i);
                        Class exceptionClass = Class.forName("telleNor.classes." + logicalName);
                        exceptionObject = exceptionClass.newInstance();
                        exceptionClass.getMethod("setTRINITIEXCEPTIONMESSAGE", String.class).invoke(exceptionObject, new Object[]{userExceptionMessage});
                        exceptionClass.getMethod("setTRINITIEXCEPTIONCODE", Double.class).invoke(exceptionObject, new Object[]{new Double(exceptionCode)});
                        exceptionClass.getMethod("setTRINITISTATUSCODE", Double.class).invoke(exceptionObject, new Object[]{new Double(statusCode)});
                        exceptionObjectArray[i] = exceptionObject;
                    }
                }

                // Each record names the instance, this node and its type, the caller's group type
                // such as "Destination1 : INSERT", the logical names each followed by a semicolon
                // ("T_PROJECTS;"), the last logged query and the chosen action.
                exceptionInfoHashMap.put("INSTANCE_NAME", "AUTO_DOCUMENATION");
                exceptionInfoHashMap.put("NODE_NAME", "AUTO_DOCUMENATION_O2R");

                exceptionInfoHashMap.put("NODE_TYPE", "O2R");
                Timestamp runTime = new Timestamp(System.currentTimeMillis());
                exceptionInfoHashMap.put("RUN_TIME", runTime);
                String logicalNames = "";
                for (int i = 0; i < dimensionSize; i++) {
                    logicalNames = logicalNames + (String) logicalNameVector.get(i) + ";";
                }
                exceptionInfoHashMap.put("GROUP_TYPE", typeName);
                exceptionInfoHashMap.put("GROUP_NAME", logicalNames);
                exceptionInfoHashMap.put("QUERY_EXECUTED", finalQueryString);
                exceptionInfoHashMap.put("ACTION_TYPE", action);
                exceptionInfoHashMap.put("TRINITIEXCEPTIONMESSAGE", userExceptionMessage);
                exceptionInfoHashMap.put("TRINITIEXCEPTIONCODE", new Double(exceptionCode));
                exceptionInfoHashMap.put("TRINITISTATUSCODE", new Double(statusCode));

                exceptionArrayList.add(exceptionInfoHashMap);
            }
            // Flush the collected exception info in batches of 100
            if (exceptionArrayList.size() == 100) {
                populateExceptionInfo.flushExceptionInfo(exceptionArrayList);
                // The same list object is cleared and reused, so the next records start a new
                // batch of up to 100.
                exceptionArrayList.clear();
            }
        } catch (Throwable t) {
            // Failures in reflection or flushing are only logged. The caller still gets the array,
            // which may be null.
            trinitiLogger.error(t, t);
        }
        return exceptionObjectArray;
    }

    /**
     * Decides how a failed insert is handled. errorMessageHashMap maps an error code or message
     * fragment to a list of [user message, action, Integer status code], with "Others" as the
     * fallback entry. The method picks an entry, sets userExceptionMessage and generatedException
     * from it, records the error through makeExceptionObject and returns the action. The
     * destinations compare that action case-insensitively with Ignore and Raise.
     */
    private String getExceptionObject(Vector logicalNameVector, HashMap errorMessageHashMap, Exception exception, String typeName) {
        Integer statusCode = null;
        userExceptionMessage = null;
        String errorCode, action;
        errorCode = action = null;
        boolean matchFlag = false;
        ArrayList errorArrayList;

        if (exception instanceof SQLException) {
            SQLException sqlException = (SQLException) exception;
            String errorMsg = sqlException.getMessage();
            // A message such as "ORA-00001: ..." is looked up by the text before the first colon,
            // here "ORA-00001". Any other message is compared with each map key, trimmed, as a
            // substring, and the first hit in the map's iteration order wins.
            if (errorMsg.startsWith("ORA") && errorMsg.indexOf(':') > 0) {
                errorCode = sqlException.getMessage().substring(0, errorMsg.indexOf(':'));
            } else {
                errorCode = sqlException.getMessage();
                Iterator keys = errorMessageHashMap.keySet().iterator();
                while (keys.hasNext()) {
                    userExceptionMessage = (String) keys.next();
                    if (errorCode.contains(userExceptionMessage.trim())) {
                        matchFlag = true;
                        break;
                    }
                }
                // On a substring hit, the action and status come from that entry, and the matching
                // key stays in userExceptionMessage so that the entry is found again below.
                if (matchFlag) {
                    log("ETK1023", " " + userExceptionMessage + "\n");
                    generatedException = new Exception(userExceptionMessage);
                    ArrayList errorInfoArrayList = (ArrayList) errorMessageHashMap.get(userExceptionMessage);
                    action = (String) errorInfoArrayList.get(1);
                    statusCode = (Integer) errorInfoArrayList.get(2);
                }
            }
        } else if (exception instanceof PSQLException) {
            // Same substring matching as the branch above, applied to the PostgreSQL driver's
            // exception type.
            PSQLException psqlException = (PSQLException) exception;
            errorCode = psqlException.getMessage();

            Iterator keys = errorMessageHashMap.keySet().iterator();
            while (keys.hasNext()) {
                userExceptionMessage = (String) keys.next();
                if (errorCode.contains(userExceptionMessage.trim())) {
                    matchFlag = true;
                    break;
                }
            }
            if (matchFlag) {
                log("ETK1023", " " + userExceptionMessage + "\n");
                generatedException = new Exception(userExceptionMessage);
                ArrayList errorInfoArrayList = (ArrayList) errorMessageHashMap.get(userExceptionMessage);
                action = (String) errorInfoArrayList.get(1);
                statusCode = (Integer) errorInfoArrayList.get(2);

            }

        } else {
            // For other exceptions, errorCode stays null. The lookup below then uses a null key
            // and, unless the map has one, falls back to the Others entry.
            userExceptionMessage = exception.toString();
        }
        boolean isDefaultExceptionConfiguration = false;
        if (matchFlag) {
            errorArrayList = (ArrayList) errorMessageHashMap.get(userExceptionMessage);
        } else {
            errorArrayList = (ArrayList) errorMessageHashMap.get(errorCode);
        }

        // With no specific entry, the Others entry decides. When its action is Raise, the original
        // exception becomes generatedException and is logged with its stack trace. The Others
        // entry must exist, because its list is read without a null check.
        if (errorArrayList == null) {
            isDefaultExceptionConfiguration = true;
            errorArrayList = (ArrayList) errorMessageHashMap.get("Others");
            String exceptionCheck = (String) errorArrayList.get(1);
            if (exceptionCheck.equalsIgnoreCase("Raise")) {
                generatedException = new Exception(exception.toString());
                log("ETK1018", exception.toString());
                log("ETK1023", exception);
            }
        }

        // For the Others entry, isDefaultExceptionConfiguration replaces the configured message
        // with the exception's own message, so the record shows the actual database text.
        if (errorArrayList != null) {
            userExceptionMessage = (String) errorArrayList.get(0);
            if (isDefaultExceptionConfiguration) {
                userExceptionMessage = exception.getMessage();
            }
            log("ETK1023", " " + userExceptionMessage + "\n");
            action = (String) errorArrayList.get(1);
            statusCode = (Integer) errorArrayList.get(2);
            // "Ignore" in any case clears generatedException here, as callers compare actions
            // case-insensitively.
            if (!action.equalsIgnoreCase("Ignore")) {
                generatedException = new Exception(userExceptionMessage);
            } else {
                userExceptionMessage = null;
                generatedException = null;
            }

        } else {
            userExceptionMessage = exception.getMessage();
            action = (String) errorArrayList.get(1);
            if (!action.equals("Ignore")) {
                generatedException = new Exception(userExceptionMessage);
            } else {
                userExceptionMessage = null;
                generatedException = null;
            }
            if (userExceptionMessage != null && userExceptionMessage.length() > 0 && action.equalsIgnoreCase("Raise")) {
                log("ETK1023", " " + userExceptionMessage + "\n");
            } else {
                action = "Ignore";
                statusCode = new Integer(3);
            }

        }
        // The error is recorded whatever the action, including Ignore, where the message passed on
        // is null.
        makeExceptionObject(logicalNameVector, userExceptionMessage, statusCode, action, typeName);

        return action;
    }

    /**
     * Binds where-condition values starting at parameter index count and skips null entries
     * without using an index. Example: the values [5, null, "x"] with count 3 bind 5 at index 3
     * and "x" at index 4, so the SQL must contain placeholders only for the non-null values.
     */
    private void fillWhereClauseBindVariables(PreparedStatement preparedStatement, int count) {
        Object whereConditionElement = null;
        int whereConditionvectorSize = whereConditionVector.size();
        for (int i = 0; i < whereConditionvectorSize; i++) {
            whereConditionElement = whereConditionVector.elementAt(i);
            Integer type = (Integer) whereConditionColumnTypes.elementAt(i);
            if (whereConditionElement != null) {
                setObjectByType(type, count, whereConditionElement, preparedStatement);
                count++;
            }
        }
    }

    /**
     * Get the HashMap which contains the procedure out parameter values
     *
     * @return the procedure out parameters and their values
     */
    public HashMap getProccedureParmsandDetailsMap() {
        return procedureOutParamsandValuesMap;
    }

    /**
     * Description: Logs the time elapsed since the given start time.
     *
     * @param objectId Id of the Object
     * @param message  the message string to display
     * @param startTime Indicates the Processing start Time
     */
    public void getTimeIntervalMeasuringCode(int objectId, String message, long startTime) {
        // Under one second the time is shown in milliseconds. From one second up it is shown in
        // whole seconds by integer division, so 2,500 ms prints as 2 Seconds.
        long timeSpent = System.currentTimeMillis() - startTime;
        String timeElapsed;
        if (timeSpent < 1000) {
            timeElapsed = "Time Taken for " + message + " ID : " + objectId + "is : " + timeSpent + " milliseconds.";
        } else {
            timeElapsed = "Time Taken for " + message + " ID " + objectId + " is = " + timeSpent / 1000 + " Seconds.";
        }

        log(timeElapsed);
    }


    /**
     * Processes one object and ends its transaction: success goes through commitTransactions when
     * commitRows is positive, and failure rolls back. The result is false for null, for anything
     * that is not a T_PROJECTS after XML conversion, and when any insert, commit or rollback
     * fails.
     */
    public boolean subscribeObject(Object bean) {

        boolean subscribeSuccess = false;

        //Declare local variables
        foreignKeyMap = new HashMap(1);

        if (bean instanceof String) {
            String xmlObject = (String) bean;
            // Strings that begin with an XML declaration are turned into beans by ConvertXmlToJava
            // with DTD validation off. If conversion fails, the string stays as it is and is
            // rejected below as an unsupported class.
            if (xmlObject != null && xmlObject.startsWith("<?xml")) {
                try {
                    ConvertXmlToJava convertXmlToJava = new ConvertXmlToJava();
                    convertXmlToJava.enableDTDValidation(false);
                    convertXmlToJava.processXml(xmlObject);
                    bean = convertXmlToJava.getJavaObject();
                } catch (Exception e) {
                    trinitiLogger.error(e, e);
                }
            }

        }
        if (bean instanceof T_PROJECTS) {
            T_PROJECTS row = (T_PROJECTS) bean;
            // With no destination numbers configured, the full chain runs once from destination 1.
            if (dest_nos_list.size() == 0) {
                try {
                    subscribeSuccess = subscribe_T_PROJECTS(null, row);
                } catch (SQLException sqlException) {
                    trinitiLogger.error(sqlException, sqlException);
                } catch (Exception exception) {
                    trinitiLogger.error(exception, exception);
                    generatedException = exception;
                    log("ETK1018", exception.toString());
                    log("ETK1023", exception);
                    subscribeSuccess = false;
                }
            } else {

                // Only the first element of dest_nos_list is used. subscribe_T_PROJECTS_HitDes
                // casts each of its entries to Integer, so it must be an ArrayList of destination
                // numbers.
                if (dest_nos_list.size() != 0) {
                    destList = (ArrayList) dest_nos_list.get(0);
                }
                if (destList.size() != 0) {
                    for (int i = 0; i < destList.size(); i++) {
                        trinitiLogger.debug("calling destination....." + destList.get(i));
                        try {
                            // The HitDes variant clears operationDetails, so the trace describes
                            // only the destination currently running.
                            subscribeSuccess = subscribe_T_PROJECTS_HitDes(null, row, destList.get(i));
                        } catch (SQLException sqlException) {
                            trinitiLogger.error(sqlException, sqlException);
                        } catch (Exception exception) {
                            trinitiLogger.error(exception, exception);
                            generatedException = exception;
                            log("ETK1018", exception.toString());
                            log("ETK1023", exception);
                            subscribeSuccess = false;
                        }
                        // With commitRows 1, each successful destination is committed on its own.
                        // The first failure ends the loop, and the rollback below undoes only the
                        // failed destination's uncommitted work.
                        if (subscribeSuccess && commitRows == 1) {    //Commit after every destination when CommitRows = 1
                            if (!commitTransactions()) {
                                subscribeSuccess = false;
                            }
                        }
                        if (!subscribeSuccess) {
                            break;
                        }
                    }
                }
            }
        } else if (bean != null) {
            Exception e = new Exception("The Bean Object of Class '" + bean.getClass().getName() +
                    "' cannot be processed with available O2R.");
            trinitiLogger.error(e, e);
            generatedException = e;
            log("ETK1018", e.toString());
            log("ETK1023", e);

        }


        // With commitRows 0 or less this commit is skipped, and the work waits for
        // commitConnections in releaseResources. With destination numbers and commitRows 1, the
        // loop has already committed, so this call commits nothing new.
        if (subscribeSuccess) {
            if (commitRows > 0) {
                if (!commitTransactions()) {
                    subscribeSuccess = false;
                }
            }
        } else {
            // The rollback undoes everything since the last commit. With commitRows above 1, that
            // includes earlier successful objects still waiting for their batch commit.
            if (!rollBackTransaction()) {
                subscribeSuccess = false;
            }
        }
        return subscribeSuccess;
    }

    /**
     * Subscribes the given bean and commits or rolls back the transaction afterwards.
     */
    public boolean subscribeUserObject(Object bean) throws SQLException {
        boolean subscribeSuccess = false;

        //Declare local variables
        foreignKeyMap = new HashMap(1);

        // A new statement map is needed because closeAllPreparedStatements in the finally block
        // nulls the field.
        preparedStatementMap = new HashMap(1);
        try {
            if (bean instanceof T_PROJECTS) {
                // The full chain from destination 1 runs whatever dest_nos_list holds.
                subscribeSuccess = subscribe_T_PROJECTS(null, (T_PROJECTS) bean);
            } else if (bean != null) {
                Exception e = new Exception("The Bean Object of Class '" + bean.getClass().getName() + "' cannot be processed with available O2R.");
                trinitiLogger.error(e, e);
                generatedException = e;
                log("ETK1018", e.toString());
                log("ETK1023", e);
            }


        } catch (SQLException sqlException) {
            trinitiLogger.error(sqlException, sqlException);
            generatedException = sqlException;
            subscribeSuccess = false;
            // The exception is stored and rethrown, but the finally block first closes the
            // statements and rolls back.
            throw sqlException;
        }

        finally {
            //Close all the prepared statements
            closeAllPreparedStatements();
            // Success still goes through the commitRows counter, so with commitRows above 1 the
            // rows may stay uncommitted until a later call or releaseResources.
            if (subscribeSuccess) {
                commitTransactions();
            } else {
                rollBackTransaction();
            }
        }
        return subscribeSuccess;
    }

    /**
     * Runs the full chain for one project. queriesArrayList is replaced so that getQueryArrayList
     * reports only this project's SQL. The result is appended to subscribeFlagList, and the id
     * lists are cleared.
     */
    private boolean subscribe_T_PROJECTS(HashMap map, T_PROJECTS row) throws SQLException {
        boolean subscribeSuccess = true;
        queriesArrayList = new ArrayList(1);
        if (subscribeSuccess) {

            subscribeSuccess = subscribeDestination_1(map, row);
        }
        subscribeFlagList.add(new Boolean(subscribeSuccess));
        // Clearing is required because children read parent ids by position. Lists left over from
        // the previous project would shift every parent id of the next one.
        sequenceVariablesHashMap.clear();
        return subscribeSuccess;
    }

    /**
     * Inserts the project row into auto_doc.t_projects. ID and VERSION come from their own
     * sequences. Once the row is inserted it starts the child destinations.
     */
    private boolean subscribeDestination_1(HashMap map, T_PROJECTS row) throws SQLException {
        boolean subscribeSuccess = true;
        boolean validationResult = true;
        nullFlag = true;

        // The trace reads " DestinationID :1 $ ObjectName :auto_doc.t_projects $ OperationName
        // :INSERT", and makeInsertQueryAndExecute appends the inserted count.
        operationDetails.append(" DestinationID :");
        operationDetails.append(1);
        operationDetails.append(" $ ObjectName :");
        operationDetails.append("auto_doc.t_projects");
        operationDetails.append(" $ OperationName :");
        operationDetails.append("INSERT");


        // Each destination replaces subscribeFlaggList, so after the chain it holds only the flags
        // of the last destination that ran.
        subscribeFlaggList = new ArrayList();

        // The destination runs when the map's TRINITIACDFLAG is absent or exactly "A", or when the
        // row's flag is absent or "A" in any case. Any other flag skips the body and returns true
        // with nothing inserted.
        try {

            //The ACTIVETYPE response message selection based on the Destination Validation
            if ((map != null && (map.get("TRINITIACDFLAG") == null || (map.get("TRINITIACDFLAG")).equals("A"))) || (row != null && (row.getTRINITIACDFLAG() == null || row.getTRINITIACDFLAG().equalsIgnoreCase("A")))) {

                // isDataPresent is set true only after the insert step below, and the child chain
                // depends on it.
                isDataPresent = false;

                trinitiLogger.debug("Validation output for 1 destination :auto_doc.t_projects is :" + validationResult);

                if (validationResult) {
                    String tableName = "auto_doc.t_projects";
                    // makeInsertQueryAndExecute appends the column list to this prefix, so
                    // insertQuery must hold exactly this text when that method is called.
                    insertQuery = "INSERT INTO " + tableName + "(";
                    whereConditionString = null;

                    //Declare the query specific arrayLists
                    sequencesArrayList = new ArrayList();
                    columnsHashMap = new LinkedHashMap();
                    columnTypeHashMap = new LinkedHashMap();
                    updateFlagMap = new HashMap();

                    boolean isColumnsPresentOrNot = false;

                    // ID and VERSION are always present. They are filled from sqlGenerator's next
                    // values of auto_doc.t_projects_s and auto_doc.t_projects_version_s before it
                    // is known whether a row will be inserted at all.
                    sequencesArrayList.add("ID__INSERT");
                    Long nextSequence = sqlGenerator.getNextSequenceValue("auto_doc.t_projects" + "_s", AUTO_DOC);
                    columnsHashMap.put("ID", nextSequence);
                    columnTypeHashMap.put("ID", new Integer(Types.NUMERIC));

                    ArrayList filledColumnsArrayList;
                    // A bean lists the columns it was given through getFilledColumnsArrayList,
                    // while for a map every key counts as filled. Only filled columns enter the
                    // INSERT, so the others are left to the database's defaults.
                    if (row != null) {
                        filledColumnsArrayList = row.getFilledColumnsArrayList();
                    } else {
                        filledColumnsArrayList = new ArrayList(map.keySet());
                    }
                    // A bean that reports no list is treated as having no filled columns, so only
                    // ID and VERSION would be set and no insert happens.
                    if (filledColumnsArrayList == null) {
                        filledColumnsArrayList = new ArrayList(1);
                    }
                    // A filled column whose value is null is still inserted, bound as SQL NULL of
                    // its type. The column order follows the order of these blocks through the
                    // LinkedHashMap.
                    if (filledColumnsArrayList.contains("NAME")) {
                        if (!isColumnsPresentOrNot) {
                            isColumnsPresentOrNot = true;
                        }

                        Object value;
                        if (row != null) {
                            value = row.getNAME();
                        } else {
                            value = map.get("NAME");
                        }

                        if (value != null) {
                            columnsHashMap.put("NAME", value);
                            columnTypeHashMap.put("NAME", new Integer(Types.VARCHAR));
                        } else {
                            columnsHashMap.put("NAME", null);
                            columnTypeHashMap.put("NAME", new Integer(Types.VARCHAR));
                        }
                    }
                    if (filledColumnsArrayList.contains("MAIN_CLASS")) {
                        if (!isColumnsPresentOrNot) {
                            isColumnsPresentOrNot = true;
                        }

                        Object value;
                        if (row != null) {
                            value = row.getMAIN_CLASS();
                        } else {
                            value = map.get("MAIN_CLASS");
                        }

                        if (value != null) {
                            columnsHashMap.put("MAIN_CLASS", value);
                            columnTypeHashMap.put("MAIN_CLASS", new Integer(Types.VARCHAR));
                        } else {
                            columnsHashMap.put("MAIN_CLASS", null);
                            columnTypeHashMap.put("MAIN_CLASS", new Integer(Types.VARCHAR));
                        }
                    }
                    // VERSION is added between MAIN_CLASS and PROG_LANG, so its position in the
                    // column list depends on which of those columns are filled.
                    sequencesArrayList.add("VERSION__INSERT");
                    columnsHashMap.put("VERSION", sqlGenerator.getNextSequenceValue("auto_doc.t_projects" + "_version_s", AUTO_DOC));
                    columnTypeHashMap.put("VERSION", new Integer(Types.NUMERIC));
                    if (filledColumnsArrayList.contains("PROG_LANG")) {
                        if (!isColumnsPresentOrNot) {
                            isColumnsPresentOrNot = true;
                        }

                        Object value;
                        if (row != null) {
                            value = row.getPROG_LANG();
                        } else {
                            value = map.get("PROG_LANG");
                        }

                        if (value != null) {
                            columnsHashMap.put("PROG_LANG", value);
                            columnTypeHashMap.put("PROG_LANG", new Integer(Types.VARCHAR));
                        } else {
                            columnsHashMap.put("PROG_LANG", null);
                            columnTypeHashMap.put("PROG_LANG", new Integer(Types.VARCHAR));
                        }
                    }
                    if (filledColumnsArrayList.contains("STATUS_CODE")) {
                        if (!isColumnsPresentOrNot) {
                            isColumnsPresentOrNot = true;
                        }

                        Object value;
                        if (row != null) {
                            value = row.getSTATUS_CODE();
                        } else {
                            value = map.get("STATUS_CODE");
                        }

                        // Numbers pass through Double and then BigDecimal. Example: "12" gives
                        // BigDecimal 12 with scale 0. "1.1" first gives the exact binary expansion
                        // of 1.1, whose scale is above 0, so it is rebuilt from Double's string as
                        // 1.1. An empty string becomes null.
                        if (value != null) {
                            //Convert the numeric value to BigDecimal; empty values become null
                            if (value.toString().length() > 0) {
                                try {
                                    Double doubleValue = new Double(value.toString());
                                    value = new BigDecimal(doubleValue.doubleValue());
                                    if (((BigDecimal) value).scale() > 0) {
                                        value = new BigDecimal(doubleValue.toString().trim());
                                    }
                                } catch (NumberFormatException nFEx) {
                                    // An unparsable value returns false at once without consulting
                                    // the exception map. The finally block still runs, and the
                                    // entry point then rolls back.
                                    trinitiLogger.error(nFEx, nFEx);
                                    log("ETK2060", new Object[]{value, "Number"});
                                    log("ETK1023", nFEx);
                                    generatedException = nFEx;
                                    subscribeSuccess = false;
                                    return false;
                                }
                            } else {
                                value = null;
                            }
                        }
                        if (value != null) {
                            columnsHashMap.put("STATUS_CODE", value);
                            columnTypeHashMap.put("STATUS_CODE", new Integer(Types.NUMERIC));
                        } else {
                            columnsHashMap.put("STATUS_CODE", null);
                            columnTypeHashMap.put("STATUS_CODE", new Integer(Types.NUMERIC));
                        }
                    }


                    //Reinitialize while processing multiple records..
                    whereConditionVector = new Vector();
                    // The per-record structures are recreated so that nothing from an earlier
                    // record carries into this insert.
                    eliminateNullTokenArrayList = new ArrayList();
                    tokensMap = new HashMap();


                    String exceptionTypeNames = "";

                    // A row that already carries an exception code is logged and not inserted.
                    // subscribeSuccess stays true, but the child destinations do not run.
                    if ((row != null && row.getTRINITIEXCEPTIONCODE() != null)) {
                        exceptionTypeNames += "T_PROJECTS";
                        exceptionTypeNames += " ";
                    }
                    boolean handleValidation = false;
                    if (exceptionTypeNames.trim().length() > 0) {
                        handleValidation = true;
                        log("ETK2069", exceptionTypeNames);
                    }

                    // At least one filled column is required. ID and VERSION alone do not trigger
                    // an insert, and without the project row no module may reference its id.
                    if (isColumnsPresentOrNot && (!handleValidation)) {
                        subscribeSuccess = makeInsertQueryAndExecute(tableName, whereConditionString, AUTO_DOC, auto_doc_t_projects_PrepStmt, false);
                        // isDataPresent is set even when the insert returned false. The chain
                        // below also requires subscribeSuccess.
                        isDataPresent = true;
                    }
                    subscribeFlaggList.add(new Boolean(subscribeSuccess));
                }

                // The shared maps are nulled after each destination, so the next destination has
                // to allocate its own before use.
                sequencesArrayList = null;
                columnsHashMap = null;
                columnTypeHashMap = null;
                updateFlagMap = null;
                whereConditionVector = null;
                eliminateNullTokenArrayList = null;
                whereConditionColumnTypes = null;
                // Children run only for a bean, because the map path has no t_modules, and only
                // after a successful insert.
                if ((subscribeSuccess) && row != null && isDataPresent) {
                    subscribeSuccess = subscribeDestination_2(map, row);
                }
            }
        }// end of top if
        catch (Exception exception) {

            // Any exception, including those wrapped by makeInsertQueryAndExecute, goes through
            // destination 1's exception map. Ignore turns the failure into success, so the entry
            // point commits. Raise also sets abortFlag and notifies mainClassObject. Any other
            // action returns false.
            subscribeSuccess = false;
            Vector logicalNameVector = new Vector();
            logicalNameVector.add("T_PROJECTS");
            String actionObject = getExceptionObject(logicalNameVector, o2RSupport.getExceptionManagementMapForDestination_1(), exception, "Destination1 : INSERT");
            if (actionObject.equalsIgnoreCase("Ignore")) {
                trinitiLogger.warn(exception.getMessage());
                subscribeSuccess = true;
                return subscribeSuccess;
            } else if (actionObject.equalsIgnoreCase("Raise")) {
                abortFlag = true;
                trinitiLogger.error(exception, exception);

                if (mainClassObject != null) {
                    mainClassObject.abortTheInstance(exception);
                }
            }
            return subscribeSuccess;
        } finally {
            // This close runs on every path, including the early returns in the try and the catch.
            try {
                if (auto_doc_t_projects_PrepStmt != null) {
                    auto_doc_t_projects_PrepStmt.close();
                }
            } catch (SQLException sqlException) {
                trinitiLogger.error(sqlException, sqlException);
                generatedException = sqlException;
                log("ETK1016", sqlException.toString());
                log("ETK1023", sqlException);
            }
        }
        return subscribeSuccess;
    }

    /**
     * Inserts one t_modules row per module of the project, then runs destinations 3, 4 and 6 for
     * the module's children. Each module's id is appended to the list under
     * "auto_doc.t_modules_s:2", so those destinations can give every child the id of its own
     * module.
     */
    private boolean subscribeDestination_2(HashMap map, T_PROJECTS row) throws SQLException {
        boolean subscribeSuccess = true;
        boolean validationResult = true;
        nullFlag = true;

        operationDetails.append(" DestinationID :");
        operationDetails.append(2);
        operationDetails.append(" $ ObjectName :");
        operationDetails.append("auto_doc.t_modules");
        operationDetails.append(" $ OperationName :");
        operationDetails.append("INSERT");


        subscribeFlaggList = new ArrayList();
        try {

            //The ACTIVETYPE response message selection based on the Destination Validation
            if ((map != null && (map.get("TRINITIACDFLAG") == null || (map.get("TRINITIACDFLAG")).equals("A"))) || (row != null && (row.getTRINITIACDFLAG() == null || row.getTRINITIACDFLAG().equalsIgnoreCase("A")))) {

                isDataPresent = false;

                // row is non-null here: destination 1 chains here only for a T_PROJECTS row.
                T_MODULES[] rows = row.t_modules;
                // A project without modules still gets one placeholder module. It draws and
                // registers an id but is never inserted, because isDataPresent stays false.
                // Registering it keeps one list entry per module iteration, matching the loops of
                // destinations 3, 4 and 6.
                int noOfIterations = 1;
                if (rows != null) {
                    noOfIterations = rows.length;
                    isDataPresent = true;
                } else {
                    rows = new T_MODULES[1];
                    rows[0] = new T_MODULES();
                }
                // moduleIndex is a field that destinations 3 to 6 reset for their own loops, and
                // this loop finishes before they run.
                for (moduleIndex = 0; rows != null && moduleIndex < noOfIterations; moduleIndex++) {
                    trinitiLogger.debug("Validation output for 2 destination :auto_doc.t_modules is :" + validationResult);

                    if (validationResult) {
                        String tableName = "auto_doc.t_modules";
                        insertQuery = "INSERT INTO " + tableName + "(";
                        whereConditionString = null;

                        //Declare the query specific arrayLists
                        sequencesArrayList = new ArrayList();
                        columnsHashMap = new LinkedHashMap();
                        columnTypeHashMap = new LinkedHashMap();
                        updateFlagMap = new HashMap();

                        boolean isColumnsPresentOrNot = false;

                        sequencesArrayList.add("ID__INSERT");
                        Long nextSequence = sqlGenerator.getNextSequenceValue("auto_doc.t_modules" + "_s", AUTO_DOC);
                        //Register the generated ids so that child destinations can use them as foreign keys
                        ArrayList sequenceList;
                        // Example: two modules drawing 41 and 42 leave [41, 42] under the key. The
                        // list is appended to in this loop's order, which is the order the
                        // children read.
                        if (sequenceVariablesHashMap.containsKey("auto_doc.t_modules" + "_s" + ":2")) {
                            sequenceList = (ArrayList) sequenceVariablesHashMap.get("auto_doc.t_modules" + "_s" + ":2");
                            sequenceList.add(nextSequence);
                            sequenceVariablesHashMap.put("auto_doc.t_modules" + "_s" + ":2", sequenceList);
                        } else {
                            sequenceList = new ArrayList();
                            sequenceList.add(nextSequence);
                            sequenceVariablesHashMap.put("auto_doc.t_modules" + "_s" + ":2", sequenceList);
                        }
                        columnsHashMap.put("ID", nextSequence);
                        columnTypeHashMap.put("ID", new Integer(Types.NUMERIC));
                        sequencesArrayList.add("PROJECT_ID__INSERT");
                        // PROJECT_ID comes from getCurrentSequenceValue of the same sequence
                        // destination 1 drew its ID from, since destination 1 registers no id in
                        // sequenceVariablesHashMap.
                        columnsHashMap.put("PROJECT_ID", sqlGenerator.getCurrentSequenceValue("auto_doc.t_projects" + "_s", AUTO_DOC));
                        columnTypeHashMap.put("PROJECT_ID", new Integer(Types.NUMERIC));

                        ArrayList filledColumnsArrayList;
                        if (rows[moduleIndex] != null) {
                            filledColumnsArrayList = rows[moduleIndex].getFilledColumnsArrayList();
                        } else {
                            filledColumnsArrayList = new ArrayList(map.keySet());
                        }
                        if (filledColumnsArrayList == null) {
                            filledColumnsArrayList = new ArrayList(1);
                        }
                        if (filledColumnsArrayList.contains("NAME")) {
                            if (!isColumnsPresentOrNot) {
                                isColumnsPresentOrNot = true;
                            }

                            Object value;
                            if (rows[moduleIndex] != null) {
                                value = rows[moduleIndex].getNAME();
                            } else {
                                value = map.get("NAME");
                            }

                            if (value != null) {
                                columnsHashMap.put("NAME", value);
                                columnTypeHashMap.put("NAME", new Integer(Types.VARCHAR));
                            } else {
                                columnsHashMap.put("NAME", null);
                                columnTypeHashMap.put("NAME", new Integer(Types.VARCHAR));
                            }
                        }
                        if (filledColumnsArrayList.contains("PACKAGE")) {
                            if (!isColumnsPresentOrNot) {
                                isColumnsPresentOrNot = true;
                            }

                            Object value;
                            if (rows[moduleIndex] != null) {
                                value = rows[moduleIndex].getPACKAGE();
                            } else {
                                value = map.get("PACKAGE");
                            }

                            if (value != null) {
                                columnsHashMap.put("PACKAGE", value);
                                columnTypeHashMap.put("PACKAGE", new Integer(Types.VARCHAR));
                            } else {
                                columnsHashMap.put("PACKAGE", null);
                                columnTypeHashMap.put("PACKAGE", new Integer(Types.VARCHAR));
                            }
                        }
                        if (filledColumnsArrayList.contains("COMMENTS")) {
                            if (!isColumnsPresentOrNot) {
                                isColumnsPresentOrNot = true;
                            }

                            Object value;
                            if (rows[moduleIndex] != null) {
                                value = rows[moduleIndex].getCOMMENTS();
                            } else {
                                value = map.get("COMMENTS");
                            }

                            if (value != null) {
                                columnsHashMap.put("COMMENTS", value);
                                columnTypeHashMap.put("COMMENTS", new Integer(Types.VARCHAR));
                            } else {
                                columnsHashMap.put("COMMENTS", null);
                                columnTypeHashMap.put("COMMENTS", new Integer(Types.VARCHAR));
                            }
                        }
                        if (filledColumnsArrayList.contains("ACTUAL_CODE")) {
                            if (!isColumnsPresentOrNot) {
                                isColumnsPresentOrNot = true;
                            }

                            Object value;
                            if (rows[moduleIndex] != null) {
                                value = rows[moduleIndex].getACTUAL_CODE();
                            } else {
                                value = map.get("ACTUAL_CODE");
                            }

                            if (value != null) {
                                columnsHashMap.put("ACTUAL_CODE", value);
                                columnTypeHashMap.put("ACTUAL_CODE", new Integer(Types.VARCHAR));
                            } else {
                                columnsHashMap.put("ACTUAL_CODE", null);
                                columnTypeHashMap.put("ACTUAL_CODE", new Integer(Types.VARCHAR));
                            }
                        }
                        if (filledColumnsArrayList.contains("LINE_NUMBER")) {
                            if (!isColumnsPresentOrNot) {
                                isColumnsPresentOrNot = true;
                            }

                            Object value;
                            if (rows[moduleIndex] != null) {
                                value = rows[moduleIndex].getLINE_NUMBER();
                            } else {
                                value = map.get("LINE_NUMBER");
                            }

                            // This is the same conversion as STATUS_CODE in destination 1.
                            // Example: "120" becomes BigDecimal 120, an empty string becomes null,
                            // and "12a" ends the destination with false.
                            if (value != null) {
                                //Convert the numeric value to BigDecimal; empty values become null
                                if (value.toString().length() > 0) {
                                    try {
                                        Double doubleValue = new Double(value.toString());
                                        value = new BigDecimal(doubleValue.doubleValue());
                                        if (((BigDecimal) value).scale() > 0) {
                                            value = new BigDecimal(doubleValue.toString().trim());
                                        }
                                    } catch (NumberFormatException nFEx) {
                                        trinitiLogger.error(nFEx, nFEx);
                                        log("ETK2060", new Object[]{value, "Number"});
                                        log("ETK1023", nFEx);
                                        generatedException = nFEx;
                                        subscribeSuccess = false;
                                        return false;
                                    }
                                } else {
                                    value = null;
                                }
                            }
                            if (value != null) {
                                columnsHashMap.put("LINE_NUMBER", value);
                                columnTypeHashMap.put("LINE_NUMBER", new Integer(Types.NUMERIC));
                            } else {
                                columnsHashMap.put("LINE_NUMBER", null);
                                columnTypeHashMap.put("LINE_NUMBER", new Integer(Types.NUMERIC));
                            }
                        }
                        if (filledColumnsArrayList.contains("DESCRIPTION")) {
                            if (!isColumnsPresentOrNot) {
                                isColumnsPresentOrNot = true;
                            }

                            Object value;
                            if (rows[moduleIndex] != null) {
                                value = rows[moduleIndex].getDESCRIPTION();
                            } else {
                                value = map.get("DESCRIPTION");
                            }

                            if (value != null) {
                                columnsHashMap.put("DESCRIPTION", value);
                                columnTypeHashMap.put("DESCRIPTION", new Integer(Types.VARCHAR));
                            } else {
                                columnsHashMap.put("DESCRIPTION", null);
                                columnTypeHashMap.put("DESCRIPTION", new Integer(Types.VARCHAR));
                            }
                        }

                        //Reinitialize while processing multiple records..
                        whereConditionVector = new Vector();
                        eliminateNullTokenArrayList = new ArrayList();
                        tokensMap = new HashMap();


                        String exceptionTypeNames = "";

                        // A module carrying an exception code is logged and skipped, but its id
                        // stays registered, so its children still receive that id as MODULE_ID.
                        if (rows[moduleIndex].getTRINITIEXCEPTIONCODE() != null) {
                            exceptionTypeNames += "T_MODULES";
                            exceptionTypeNames += " ";
                        }
                        boolean handleValidation = false;
                        if (exceptionTypeNames.trim().length() > 0) {
                            handleValidation = true;
                            log("ETK2069", exceptionTypeNames);
                        } else if (handleValidation) {
                            log("ETK1024", "T_MODULES ");
                        }

                        // Unlike destination 1, this also requires isDataPresent, which excludes
                        // the placeholder module.
                        if (isColumnsPresentOrNot && isDataPresent && (!handleValidation)) {
                            subscribeSuccess = makeInsertQueryAndExecute(tableName, whereConditionString, AUTO_DOC, auto_doc_t_modules_PrepStmt, false);
                        }
                        subscribeFlaggList.add(new Boolean(subscribeSuccess));
                    }
                    sequencesArrayList = null;
                    columnsHashMap = null;
                    columnTypeHashMap = null;
                    updateFlagMap = null;
                } // end of for loop for records

                whereConditionVector = null;
                eliminateNullTokenArrayList = null;
                whereConditionColumnTypes = null;

                // Each child destination runs only if everything before it succeeded. Destination
                // 3 runs destination 5 itself.
                if ((subscribeSuccess)) {
                    subscribeSuccess = subscribeDestination_3(map, row);
                }
                if ((subscribeSuccess)) {
                    subscribeSuccess = subscribeDestination_4(map, row);
                }
                if ((subscribeSuccess)) {
                    subscribeSuccess = subscribeDestination_6(map, row);
                }
            }
        }// end of top if
        catch (Exception exception) {

            // A failure in this method ends the module loop. Even when the action is Ignore and
            // true is returned, the remaining modules and destinations 3, 4 and 6 are skipped for
            // this project.
            subscribeSuccess = false;
            Vector logicalNameVector = new Vector();
            logicalNameVector.add("T_MODULES");
            String actionObject = getExceptionObject(logicalNameVector, o2RSupport.getExceptionManagementMapForDestination_2(), exception, "Destination2 : INSERT");
            if (actionObject.equalsIgnoreCase("Ignore")) {
                trinitiLogger.warn(exception.getMessage());
                subscribeSuccess = true;
                return subscribeSuccess;
            } else if (actionObject.equalsIgnoreCase("Raise")) {
                abortFlag = true;
                trinitiLogger.error(exception, exception);

                if (mainClassObject != null) {
                    mainClassObject.abortTheInstance(exception);
                }
            }
            return subscribeSuccess;
        } finally {
            try {
                if (auto_doc_t_modules_PrepStmt != null) {
                    auto_doc_t_modules_PrepStmt.close();
                }
            } catch (SQLException sqlException) {
                trinitiLogger.error(sqlException, sqlException);
                generatedException = sqlException;
                log("ETK1016", sqlException.toString());
                log("ETK1023", sqlException);
            }
        }
        return subscribeSuccess;
    }

    /**
     * Inserts t_subroutines rows for every module and gives each the id of its module as
     * MODULE_ID, then runs destination 5 for their statements. Subroutine ids are registered under
     * "auto_doc.t_subroutines_s:3" in module-then-subroutine order.
     */
    private boolean subscribeDestination_3(HashMap map, T_PROJECTS row) throws SQLException {
        boolean subscribeSuccess = true;
        boolean validationResult = true;
        nullFlag = true;

        operationDetails.append(" DestinationID :");
        operationDetails.append(3);
        operationDetails.append(" $ ObjectName :");
        operationDetails.append("auto_doc.t_subroutines");
        operationDetails.append(" $ OperationName :");
        operationDetails.append("INSERT");


        subscribeFlaggList = new ArrayList();
        try {

            //The ACTIVETYPE response message selection based on the Destination Validation
            if ((map != null && (map.get("TRINITIACDFLAG") == null || (map.get("TRINITIACDFLAG")).equals("A"))) || (row != null && (row.getTRINITIACDFLAG() == null || row.getTRINITIACDFLAG().equalsIgnoreCase("A")))) {

                isDataPresent = false;

                //Work on a copy so that the parent ids stay available for the other destinations
                HashMap sequenceMapClone = getsequenceVariablesHashMapClone();
                T_MODULES[] rows = row.t_modules;
                int noOfIterations = 1;
                if (rows != null) {
                    noOfIterations = rows.length;
                    isDataPresent = true;
                } else {
                    rows = new T_MODULES[1];
                    rows[0] = new T_MODULES();
                }
                for (moduleIndex = 0; rows != null && moduleIndex < noOfIterations; moduleIndex++) {
                    // remove(0) takes the next module id in the order destination 2 drew them.
                    // Example: the ids [41, 42] give 41 to the first module's subroutines and 42
                    // to the second's.
                    ArrayList sequenceList = (ArrayList) sequenceMapClone.get("auto_doc.t_modules" + "_s" + ":" + "2");
                    Object finalValue = sequenceList.remove(0);
                    sequenceMapClone.put("auto_doc.t_modules" + "_s" + ":" + "2", sequenceList);

                    T_SUBROUTINES[] Allrows = rows[moduleIndex].t_subroutines;
                    int AllnoOfIterations = 1;
                    if (Allrows != null) {
                        AllnoOfIterations = Allrows.length;
                        isDataPresent = true;
                    } else {
                        // The placeholder still passes through the loop below and draws and
                        // registers a subroutine id. This keeps destination 5's positional reading
                        // in step, because destination 5 loops over the same placeholder.
                        Allrows = new T_SUBROUTINES[1];
                        Allrows[0] = new T_SUBROUTINES();
                        isDataPresent = false; // a placeholder row is not inserted
                    }
                    for (subroutineIndex = 0; Allrows != null && subroutineIndex < AllnoOfIterations; subroutineIndex++) {
                        trinitiLogger.debug("Validation output for 3 destination :auto_doc.t_subroutines is :" + validationResult);

                        if (validationResult) {
                            String tableName = "auto_doc.t_subroutines";
                            insertQuery = "INSERT INTO " + tableName + "(";
                            whereConditionString = null;

                            //Declare the query specific arrayLists
                            sequencesArrayList = new ArrayList();
                            columnsHashMap = new LinkedHashMap();
                            columnTypeHashMap = new LinkedHashMap();
                            updateFlagMap = new HashMap();

                            boolean isColumnsPresentOrNot = false;

                            sequencesArrayList.add("ID__INSERT");
                            // The id is registered before the insert is attempted, so skipped and
                            // placeholder subroutines also take a slot in the list.
                            Long nextSequence = sqlGenerator.getNextSequenceValue("auto_doc.t_subroutines" + "_s", AUTO_DOC);
                            //Register the generated ids so that child destinations can use them as foreign keys
                            ArrayList sequenceList1;
                            if (sequenceVariablesHashMap.containsKey("auto_doc.t_subroutines" + "_s" + ":3")) {
                                sequenceList1 = (ArrayList) sequenceVariablesHashMap.get("auto_doc.t_subroutines" + "_s" + ":3");
                                sequenceList1.add(nextSequence);
                                sequenceVariablesHashMap.put("auto_doc.t_subroutines" + "_s" + ":3", sequenceList1);
                            } else {
                                sequenceList1 = new ArrayList();
                                sequenceList1.add(nextSequence);
                                sequenceVariablesHashMap.put("auto_doc.t_subroutines" + "_s" + ":3", sequenceList1);
                            }
                            columnsHashMap.put("ID", nextSequence);
                            columnTypeHashMap.put("ID", new Integer(Types.NUMERIC));
                            sequencesArrayList.add("MODULE_ID__INSERT");
                            columnsHashMap.put("MODULE_ID", finalValue);
                            columnTypeHashMap.put("MODULE_ID", new Integer(Types.NUMERIC));

                            ArrayList filledColumnsArrayList;
                            if (Allrows[subroutineIndex] != null) {
                                filledColumnsArrayList = Allrows[subroutineIndex].getFilledColumnsArrayList();
                            } else {
                                filledColumnsArrayList = new ArrayList(map.keySet());
                            }
                            if (filledColumnsArrayList == null) {
                                filledColumnsArrayList = new ArrayList(1);
                            }
                            if (filledColumnsArrayList.contains("DESCRIPTION")) {
                                if (!isColumnsPresentOrNot) {
                                    isColumnsPresentOrNot = true;
                                }

                                Object value;
                                if (Allrows[subroutineIndex] != null) {
                                    value = Allrows[subroutineIndex].getDESCRIPTION();
                                } else {
                                    value = map.get("DESCRIPTION");
                                }

                                if (value != null) {
                                    columnsHashMap.put("DESCRIPTION", value);
                                    columnTypeHashMap.put("DESCRIPTION", new Integer(Types.VARCHAR));
                                } else {
                                    columnsHashMap.put("DESCRIPTION", null);
                                    columnTypeHashMap.put("DESCRIPTION", new Integer(Types.VARCHAR));
                                }
                            }
                            if (filledColumnsArrayList.contains("NAME")) {
                                if (!isColumnsPresentOrNot) {
                                    isColumnsPresentOrNot = true;
                                }

                                Object value;
                                if (Allrows[subroutineIndex] != null) {
                                    value = Allrows[subroutineIndex].getNAME();
                                } else {
                                    value = map.get("NAME");
                                }

                                if (value != null) {
                                    columnsHashMap.put("NAME", value);
                                    columnTypeHashMap.put("NAME", new Integer(Types.VARCHAR));
                                } else {
                                    columnsHashMap.put("NAME", null);
                                    columnTypeHashMap.put("NAME", new Integer(Types.VARCHAR));
                                }
                            }
                            // LINE_NUM is bound as text, unlike the numeric LINE_NUMBER columns of
                            // the module, import and class declaration tables.
                            if (filledColumnsArrayList.contains("LINE_NUM")) {
                                if (!isColumnsPresentOrNot) {
                                    isColumnsPresentOrNot = true;
                                }

                                Object value;
                                if (Allrows[subroutineIndex] != null) {
                                    value = Allrows[subroutineIndex].getLINE_NUM();
                                } else {
                                    value = map.get("LINE_NUM");
                                }

                                if (value != null) {
                                    columnsHashMap.put("LINE_NUM", value);
                                    columnTypeHashMap.put("LINE_NUM", new Integer(Types.VARCHAR));
                                } else {
                                    columnsHashMap.put("LINE_NUM", null);
                                    columnTypeHashMap.put("LINE_NUM", new Integer(Types.VARCHAR));
                                }
                            }
                            if (filledColumnsArrayList.contains("ACTUAL_CODE")) {
                                if (!isColumnsPresentOrNot) {
                                    isColumnsPresentOrNot = true;
                                }

                                Object value;
                                if (Allrows[subroutineIndex] != null) {
                                    value = Allrows[subroutineIndex].getACTUAL_CODE();
                                } else {
                                    value = map.get("ACTUAL_CODE");
                                }

                                if (value != null) {
                                    columnsHashMap.put("ACTUAL_CODE", value);
                                    columnTypeHashMap.put("ACTUAL_CODE", new Integer(Types.VARCHAR));
                                } else {
                                    columnsHashMap.put("ACTUAL_CODE", null);
                                    columnTypeHashMap.put("ACTUAL_CODE", new Integer(Types.VARCHAR));
                                }
                            }
                            if (filledColumnsArrayList.contains("LINE_NUMBERS_LIST")) {
                                if (!isColumnsPresentOrNot) {
                                    isColumnsPresentOrNot = true;
                                }

                                Object value;
                                if (Allrows[subroutineIndex] != null) {
                                    value = Allrows[subroutineIndex].getLINE_NUMBERS_LIST();
                                } else {
                                    value = map.get("LINE_NUMBERS_LIST");
                                }

                                if (value != null) {
                                    columnsHashMap.put("LINE_NUMBERS_LIST", value);
                                    columnTypeHashMap.put("LINE_NUMBERS_LIST", new Integer(Types.VARCHAR));
                                } else {
                                    columnsHashMap.put("LINE_NUMBERS_LIST", null);
                                    columnTypeHashMap.put("LINE_NUMBERS_LIST", new Integer(Types.VARCHAR));
                                }
                            }
                            if (filledColumnsArrayList.contains("COLUMN_NUMBERS_LIST")) {
                                if (!isColumnsPresentOrNot) {
                                    isColumnsPresentOrNot = true;
                                }

                                Object value;
                                if (Allrows[subroutineIndex] != null) {
                                    value = Allrows[subroutineIndex].getCOLUMN_NUMBERS_LIST();
                                } else {
                                    value = map.get("COLUMN_NUMBERS_LIST");
                                }

                                if (value != null) {
                                    columnsHashMap.put("COLUMN_NUMBERS_LIST", value);
                                    columnTypeHashMap.put("COLUMN_NUMBERS_LIST", new Integer(Types.VARCHAR));
                                } else {
                                    columnsHashMap.put("COLUMN_NUMBERS_LIST", null);
                                    columnTypeHashMap.put("COLUMN_NUMBERS_LIST", new Integer(Types.VARCHAR));
                                }
                            }


                            //Reinitialize while processing multiple records..
                            whereConditionVector = new Vector();
                            eliminateNullTokenArrayList = new ArrayList();
                            tokensMap = new HashMap();


                            String exceptionTypeNames = "";

                            // Entries of t_subroutines must be non-null, because the exception
                            // code is read here without a null check.
                            if (Allrows[subroutineIndex].getTRINITIEXCEPTIONCODE() != null) {
                                exceptionTypeNames += "T_SUBROUTINES";

                                exceptionTypeNames += " ";
                            }
                            boolean handleValidation = false;
                            if (exceptionTypeNames.trim().length() > 0) {
                                handleValidation = true;
                                log("ETK2069", exceptionTypeNames);
                            } else if (handleValidation) {
                                log("ETK1024", "T_SUBROUTINES ");
                            }

                            // isDataPresent was last set for the current module, so a module
                            // without subroutines inserts nothing here.
                            if (isColumnsPresentOrNot && isDataPresent && (!handleValidation)) {
                                subscribeSuccess = makeInsertQueryAndExecute(tableName, whereConditionString, AUTO_DOC, auto_doc_t_subroutines_PrepStmt, false);
                            }
                            subscribeFlaggList.add(new Boolean(subscribeSuccess));
                        }
                        sequencesArrayList = null;
                        columnsHashMap = null;
                        columnTypeHashMap = null;
                        updateFlagMap = null;
                    }// end of for loop for records


                }// end of for loop for records

                whereConditionVector = null;
                eliminateNullTokenArrayList = null;
                whereConditionColumnTypes = null;

                // Statements are inserted only after all subroutines of the project, because
                // destination 5 needs the complete subroutine id list.
                if ((subscribeSuccess)) {
                    subscribeSuccess = subscribeDestination_5(map, row);
                }
            }
        }// end of top if
        catch (Exception exception) {

            // Ignore returns true to destination 2, which then continues with imports and class
            // declarations. Destination 5 is not run for this project.
            subscribeSuccess = false;
            Vector logicalNameVector = new Vector();
            logicalNameVector.add("T_SUBROUTINES");
            String actionObject = getExceptionObject(logicalNameVector, o2RSupport.getExceptionManagementMapForDestination_3(), exception, "Destination3 : INSERT");
            if (actionObject.equalsIgnoreCase("Ignore")) {
                trinitiLogger.warn(exception.getMessage());
                subscribeSuccess = true;
                return subscribeSuccess;
            } else if (actionObject.equalsIgnoreCase("Raise")) {
                abortFlag = true;
                trinitiLogger.error(exception, exception);

                if (mainClassObject != null) {
                    mainClassObject.abortTheInstance(exception);
                }
            }
            return subscribeSuccess;
        } finally {
            try {
                if (auto_doc_t_subroutines_PrepStmt != null) {
                    auto_doc_t_subroutines_PrepStmt.close();
                }
            } catch (SQLException sqlException) {
                trinitiLogger.error(sqlException, sqlException);
                generatedException = sqlException;
                log("ETK1016", sqlException.toString());
                log("ETK1023", sqlException);
            }
        }
        return subscribeSuccess;
    }

    /**
     * Inserts t_imports rows under each module, taking MODULE_ID from the module id list the same
     * way destination 3 does. It starts no further destination.
     */
    private boolean subscribeDestination_4(HashMap map, T_PROJECTS row) throws SQLException {
        boolean subscribeSuccess = true;
        boolean validationResult = true;
        nullFlag = true;

        operationDetails.append(" DestinationID :");
        operationDetails.append(4);
        operationDetails.append(" $ ObjectName :");
        operationDetails.append("auto_doc.t_imports");
        operationDetails.append(" $ OperationName :");
        operationDetails.append("INSERT");


        subscribeFlaggList = new ArrayList();
        try {

            //The ACTIVETYPE response message selection based on the Destination Validation
            if ((map != null && (map.get("TRINITIACDFLAG") == null || (map.get("TRINITIACDFLAG")).equals("A"))) || (row != null && (row.getTRINITIACDFLAG() == null || row.getTRINITIACDFLAG().equalsIgnoreCase("A")))) {

                isDataPresent = false;

                //Work on a copy so that the parent ids stay available for the other destinations
                HashMap sequenceMapClone = getsequenceVariablesHashMapClone();
                T_MODULES[] rows = row.t_modules;
                int noOfIterations = 1;
                if (rows != null) {
                    noOfIterations = rows.length;
                    isDataPresent = true;
                } else {
                    rows = new T_MODULES[1];
                    rows[0] = new T_MODULES();
                }
                for (moduleIndex = 0; rows != null && moduleIndex < noOfIterations; moduleIndex++) {
                    // Reading from a new clone, this loop starts again at the first module id,
                    // whatever destination 3 consumed from its own copy.
                    ArrayList sequenceList = (ArrayList) sequenceMapClone.get("auto_doc.t_modules" + "_s" + ":" + "2");
                    Object finalValue = sequenceList.remove(0);
                    sequenceMapClone.put("auto_doc.t_modules" + "_s" + ":" + "2", sequenceList);

                    T_IMPORTS[] Allrows = rows[moduleIndex].t_imports;
                    int AllnoOfIterations = 1;
                    if (Allrows != null) {
                        AllnoOfIterations = Allrows.length;
                        isDataPresent = true;
                    } else {
                        Allrows = new T_IMPORTS[1];
                        Allrows[0] = new T_IMPORTS();
                        isDataPresent = false; // a placeholder row is not inserted
                    }
                    for (importIndex = 0; Allrows != null && importIndex < AllnoOfIterations; importIndex++) {
                        trinitiLogger.debug("Validation output for 4 destination :auto_doc.t_imports is :" + validationResult);

                        if (validationResult) {
                            String tableName = "auto_doc.t_imports";
                            insertQuery = "INSERT INTO " + tableName + "(";
                            whereConditionString = null;

                            //Declare the query specific arrayLists
                            sequencesArrayList = new ArrayList();
                            columnsHashMap = new LinkedHashMap();
                            columnTypeHashMap = new LinkedHashMap();
                            updateFlagMap = new HashMap();

                            boolean isColumnsPresentOrNot = false;

                            sequencesArrayList.add("ID__INSERT");
                            // The id is drawn for placeholder imports too, so every module
                            // iteration uses one sequence value even when nothing is inserted.
                            Long nextSequence = sqlGenerator.getNextSequenceValue("auto_doc.t_imports" + "_s", AUTO_DOC);
                            ArrayList sequenceList1;
                            if (sequenceVariablesHashMap.containsKey("auto_doc.t_imports" + "_s" + ":4")) {
                                sequenceList1 = (ArrayList) sequenceVariablesHashMap.get("auto_doc.t_imports" + "_s" + ":4");
                                sequenceList1.add(nextSequence);
                                sequenceVariablesHashMap.put("auto_doc.t_imports" + "_s" + ":4", sequenceList1);
                            } else {
                                sequenceList1 = new ArrayList();
                                sequenceList1.add(nextSequence);
                                sequenceVariablesHashMap.put("auto_doc.t_imports" + "_s" + ":4", sequenceList1);
                            }
                            columnsHashMap.put("ID", nextSequence);
                            columnTypeHashMap.put("ID", new Integer(Types.NUMERIC));
                            sequencesArrayList.add("MODULE_ID__INSERT");
                            columnsHashMap.put("MODULE_ID", finalValue);
                            columnTypeHashMap.put("MODULE_ID", new Integer(Types.NUMERIC));

                            ArrayList filledColumnsArrayList;
                            if (Allrows[importIndex] != null) {
                                filledColumnsArrayList = Allrows[importIndex].getFilledColumnsArrayList();
                            } else {
                                filledColumnsArrayList = new ArrayList(map.keySet());
                            }
                            if (filledColumnsArrayList == null) {
                                filledColumnsArrayList = new ArrayList(1);
                            }
                            if (filledColumnsArrayList.contains("ACTUAL_CODE")) {
                                if (!isColumnsPresentOrNot) {
                                    isColumnsPresentOrNot = true;
                                }

                                Object value;
                                if (Allrows[importIndex] != null) {
                                    value = Allrows[importIndex].getACTUAL_CODE();
                                } else {
                                    value = map.get("ACTUAL_CODE");
                                }

                                if (value != null) {
                                    columnsHashMap.put("ACTUAL_CODE", value);
                                    columnTypeHashMap.put("ACTUAL_CODE", new Integer(Types.VARCHAR));
                                } else {
                                    columnsHashMap.put("ACTUAL_CODE", null);
                                    columnTypeHashMap.put("ACTUAL_CODE", new Integer(Types.VARCHAR));
                                }
                            }
                            if (filledColumnsArrayList.contains("LINE_NUMBER")) {
                                if (!isColumnsPresentOrNot) {
                                    isColumnsPresentOrNot = true;
                                }

                                Object value;
                                if (Allrows[importIndex] != null) {
                                    value = Allrows[importIndex].getLINE_NUMBER();
                                } else {
                                    value = map.get("LINE_NUMBER");
                                }

                                // Example: "7.50" becomes Double 7.5. The exact BigDecimal of 7.5
                                // has scale 1, so it is rebuilt from "7.5" and bound as 7.5.
                                if (value != null) {
                                    //Convert the numeric value to BigDecimal; empty values become null
                                    if (value.toString().length() > 0) {
                                        try {
                                            Double doubleValue = new Double(value.toString());
                                            value = new BigDecimal(doubleValue.doubleValue());
                                            if (((BigDecimal) value).scale() > 0) {
                                                value = new BigDecimal(doubleValue.toString().trim());
                                            }
                                        } catch (NumberFormatException nFEx) {
                                            trinitiLogger.error(nFEx, nFEx);
                                            log("ETK2060", new Object[]{value, "Number"});
                                            log("ETK1023", nFEx);
                                            generatedException = nFEx;
                                            subscribeSuccess = false;
                                            return false;
                                        }
                                    } else {
                                        value = null;
                                    }
                                }
                                if (value != null) {
                                    columnsHashMap.put("LINE_NUMBER", value);
                                    columnTypeHashMap.put("LINE_NUMBER", new Integer(Types.NUMERIC));
                                } else {
                                    columnsHashMap.put("LINE_NUMBER", null);
                                    columnTypeHashMap.put("LINE_NUMBER", new Integer(Types.NUMERIC));
                                }
                            }


                            //Reinitialize while processing multiple records..
                            whereConditionVector = new Vector();
                            eliminateNullTokenArrayList = new ArrayList();
                            tokensMap = new HashMap();


                            String exceptionTypeNames = "";

                            if (Allrows[importIndex].getTRINITIEXCEPTIONCODE() != null) {
                                exceptionTypeNames += "T_IMPORTS";

                                exceptionTypeNames += " ";
                            }
                            boolean handleValidation = false;
                            if (exceptionTypeNames.trim().length() > 0) {
                                handleValidation = true;
                                log("ETK2069", exceptionTypeNames);
                            } else if (handleValidation) {
                                log("ETK1024", "T_IMPORTS ");
                            }

                            // Imports are written only when the module listed some. A module
                            // skipped in destination 2 because of its exception code still gets
                            // its imports inserted here.
                            if (isColumnsPresentOrNot && isDataPresent && (!handleValidation)) {
                                subscribeSuccess = makeInsertQueryAndExecute(tableName, whereConditionString, AUTO_DOC, auto_doc_t_imports_PrepStmt, false);
                            }
                            subscribeFlaggList.add(new Boolean(subscribeSuccess));
                        }
                        sequencesArrayList = null;
                        columnsHashMap = null;
                        columnTypeHashMap = null;
                        updateFlagMap = null;
                    }// end of for loop for records


                }// end of for loop for records

                whereConditionVector = null;
                eliminateNullTokenArrayList = null;
                whereConditionColumnTypes = null;
            }
        }// end of top if
        catch (Exception exception) {

            // Ignore returns true, so destination 2 goes on to class declarations. The remaining
            // imports of this project are not inserted.
            subscribeSuccess = false;
            Vector logicalNameVector = new Vector();
            logicalNameVector.add("T_IMPORTS");
            String actionObject = getExceptionObject(logicalNameVector, o2RSupport.getExceptionManagementMapForDestination_4(), exception, "Destination4 : INSERT");
            if (actionObject.equalsIgnoreCase("Ignore")) {
                trinitiLogger.warn(exception.getMessage());
                subscribeSuccess = true;
                return subscribeSuccess;
            } else if (actionObject.equalsIgnoreCase("Raise")) {
                abortFlag = true;
                trinitiLogger.error(exception, exception);

                if (mainClassObject != null) {
                    mainClassObject.abortTheInstance(exception);
                }
            }
            return subscribeSuccess;
        } finally {
            try {
                if (auto_doc_t_imports_PrepStmt != null) {
                    auto_doc_t_imports_PrepStmt.close();
                }
            } catch (SQLException sqlException) {
                trinitiLogger.error(sqlException, sqlException);
                generatedException = sqlException;
                log("ETK1016", sqlException.toString());
                log("ETK1023", sqlException);
            }
        }
        return subscribeSuccess;
    }

    /**
     * Inserts t_statements rows for every subroutine of every module. The subroutine ids from
     * destination 3 are read by position, so the module and subroutine loops here must visit rows,
     * placeholders included, in the same order destination 3 did.
     */
    private boolean subscribeDestination_5(HashMap map, T_PROJECTS row) throws SQLException {
        boolean subscribeSuccess = true;
        boolean validationResult = true;
        nullFlag = true;

        operationDetails.append(" DestinationID :");
        operationDetails.append(5);
        operationDetails.append(" $ ObjectName :");
        operationDetails.append("auto_doc.t_statements");
        operationDetails.append(" $ OperationName :");
        operationDetails.append("INSERT");


        subscribeFlaggList = new ArrayList();
        try {

            //The ACTIVETYPE response message selection based on the Destination Validation
            if ((map != null && (map.get("TRINITIACDFLAG") == null || (map.get("TRINITIACDFLAG")).equals("A"))) || (row != null && (row.getTRINITIACDFLAG() == null || row.getTRINITIACDFLAG().equalsIgnoreCase("A")))) {

                isDataPresent = false;

                //Work on a copy so that the parent ids stay available for the other destinations
                HashMap sequenceMapClone = getsequenceVariablesHashMapClone();
                T_MODULES[] rows = row.t_modules;
                int noOfIterations = 1;
                if (rows != null) {
                    noOfIterations = rows.length;
                    isDataPresent = true;
                } else {
                    rows = new T_MODULES[1];
                    rows[0] = new T_MODULES();
                }
                for (moduleIndex = 0; rows != null && moduleIndex < noOfIterations; moduleIndex++) {
                    T_SUBROUTINES[] Allrows = rows[moduleIndex].t_subroutines;
                    int AllnoOfIterations = 1;
                    if (Allrows != null) {
                        AllnoOfIterations = Allrows.length;
                        isDataPresent = true;
                    } else {
                        // This placeholder does not reset isDataPresent. It still uses one
                        // subroutine id below, matching the id destination 3 drew for its own
                        // placeholder.
                        Allrows = new T_SUBROUTINES[1];
                        Allrows[0] = new T_SUBROUTINES();
                    }
                    for (subroutineIndex = 0; Allrows != null && subroutineIndex < AllnoOfIterations; subroutineIndex++) {
                        // Example: module A with subroutines s1 and s2 and module B with none
                        // leave the list [s1, s2, pB]. Module A's loop takes s1 and then s2, and
                        // B's placeholder takes pB, so each statement gets its own subroutine's id
                        // as METHOD_ID.
                        ArrayList sequenceList = (ArrayList) sequenceMapClone.get("auto_doc.t_subroutines" + "_s" + ":" + "3");
                        Object finalValue = sequenceList.remove(0);
                        sequenceMapClone.put("auto_doc.t_subroutines" + "_s" + ":" + "3", sequenceList);

                        T_STATEMENTS[] Allrows1 = Allrows[subroutineIndex].t_statements;
                        int AllnoOfIterations1 = 1;
                        if (Allrows1 != null) {
                            AllnoOfIterations1 = Allrows1.length;
                            isDataPresent = true;
                        } else {
                            Allrows1 = new T_STATEMENTS[1];
                            Allrows1[0] = new T_STATEMENTS();
                            isDataPresent = false; // a placeholder row is not inserted
                        }
                        for (statementIndex = 0; Allrows1 != null && statementIndex < AllnoOfIterations1; statementIndex++) {
                            trinitiLogger.debug("Validation output for 5 destination :auto_doc.t_statements is :" + validationResult);

                            if (validationResult) {
                                String tableName = "auto_doc.t_statements";
                                insertQuery = "INSERT INTO " + tableName + "(";
                                whereConditionString = null;

                                //Declare the query specific arrayLists
                                sequencesArrayList = new ArrayList();
                                columnsHashMap = new LinkedHashMap();
                                columnTypeHashMap = new LinkedHashMap();
                                updateFlagMap = new HashMap();

                                boolean isColumnsPresentOrNot = false;

                                sequencesArrayList.add("ID__INSERT");
                                // Statement ids are registered under "auto_doc.t_statements_s:5"
                                // like the other levels and are cleared with them after the
                                // project.
                                Long nextSequence = sqlGenerator.getNextSequenceValue("auto_doc.t_statements" + "_s", AUTO_DOC);
                                ArrayList sequenceList1;
                                if (sequenceVariablesHashMap.containsKey("auto_doc.t_statements" + "_s" + ":5")) {
                                    sequenceList1 = (ArrayList) sequenceVariablesHashMap.get("auto_doc.t_statements" + "_s" + ":5");
                                    sequenceList1.add(nextSequence);
                                    sequenceVariablesHashMap.put("auto_doc.t_statements" + "_s" + ":5", sequenceList1);
                                } else {
                                    sequenceList1 = new ArrayList();
                                    sequenceList1.add(nextSequence);
                                    sequenceVariablesHashMap.put("auto_doc.t_statements" + "_s" + ":5", sequenceList1);
                                }
                                columnsHashMap.put("ID", nextSequence);
                                columnTypeHashMap.put("ID", new Integer(Types.NUMERIC));
                                sequencesArrayList.add("METHOD_ID__INSERT");
                                // The parent subroutine id is written to METHOD_ID.
                                columnsHashMap.put("METHOD_ID", finalValue);
                                columnTypeHashMap.put("METHOD_ID", new Integer(Types.NUMERIC));

                                ArrayList filledColumnsArrayList;
                                if (Allrows1[statementIndex] != null) {
                                    filledColumnsArrayList = Allrows1[statementIndex].getFilledColumnsArrayList();
                                } else {
                                    filledColumnsArrayList = new ArrayList(map.keySet());
                                }
                                if (filledColumnsArrayList == null) {
                                    filledColumnsArrayList = new ArrayList(1);
                                }
                                if (filledColumnsArrayList.contains("STATMENT_TYPE")) {
                                    if (!isColumnsPresentOrNot) {
                                        isColumnsPresentOrNot = true;
                                    }

                                    Object value;
                                    if (Allrows1[statementIndex] != null) {
                                        value = Allrows1[statementIndex].getSTATMENT_TYPE();
                                    } else {
                                        value = map.get("STATMENT_TYPE");
                                    }

                                    if (value != null) {
                                        columnsHashMap.put("STATMENT_TYPE", value);
                                        columnTypeHashMap.put("STATMENT_TYPE", new Integer(Types.VARCHAR));
                                    } else {
                                        columnsHashMap.put("STATMENT_TYPE", null);
                                        columnTypeHashMap.put("STATMENT_TYPE", new Integer(Types.VARCHAR));
                                    }
                                }
                                // In this table LINE_NUMBER is text, and COL_NUMBER below is the
                                // numeric column.
                                if (filledColumnsArrayList.contains("LINE_NUMBER")) {
                                    if (!isColumnsPresentOrNot) {
                                        isColumnsPresentOrNot = true;
                                    }

                                    Object value;
                                    if (Allrows1[statementIndex] != null) {
                                        value = Allrows1[statementIndex].getLINE_NUMBER();
                                    } else {
                                        value = map.get("LINE_NUMBER");
                                    }

                                    if (value != null) {
                                        columnsHashMap.put("LINE_NUMBER", value);
                                        columnTypeHashMap.put("LINE_NUMBER", new Integer(Types.VARCHAR));
                                    } else {
                                        columnsHashMap.put("LINE_NUMBER", null);
                                        columnTypeHashMap.put("LINE_NUMBER", new Integer(Types.VARCHAR));
                                    }
                                }
                                if (filledColumnsArrayList.contains("STATMENT")) {
                                    if (!isColumnsPresentOrNot) {
                                        isColumnsPresentOrNot = true;
                                    }

                                    Object value;
                                    if (Allrows1[statementIndex] != null) {
                                        value = Allrows1[statementIndex].getSTATMENT();
                                    } else {
                                        value = map.get("STATMENT");
                                    }

                                    if (value != null) {
                                        columnsHashMap.put("STATMENT", value);
                                        columnTypeHashMap.put("STATMENT", new Integer(Types.VARCHAR));
                                    } else {
                                        columnsHashMap.put("STATMENT", null);
                                        columnTypeHashMap.put("STATMENT", new Integer(Types.VARCHAR));
                                    }
                                }
                                if (filledColumnsArrayList.contains("REF_LINK")) {
                                    if (!isColumnsPresentOrNot) {
                                        isColumnsPresentOrNot = true;
                                    }

                                    Object value;
                                    if (Allrows1[statementIndex] != null) {
                                        value = Allrows1[statementIndex].getREF_LINK();
                                    } else {
                                        value = map.get("REF_LINK");
                                    }

                                    if (value != null) {
                                        columnsHashMap.put("REF_LINK", value);
                                        columnTypeHashMap.put("REF_LINK", new Integer(Types.VARCHAR));
                                    } else {
                                        columnsHashMap.put("REF_LINK", null);
                                        columnTypeHashMap.put("REF_LINK", new Integer(Types.VARCHAR));
                                    }
                                }
                                if (filledColumnsArrayList.contains("COMMENTS")) {
                                    if (!isColumnsPresentOrNot) {
                                        isColumnsPresentOrNot = true;
                                    }

                                    Object value;
                                    if (Allrows1[statementIndex] != null) {
                                        value = Allrows1[statementIndex].getCOMMENTS();
                                    } else {
                                        value = map.get("COMMENTS");
                                    }

                                    if (value != null) {
                                        columnsHashMap.put("COMMENTS", value);
                                        columnTypeHashMap.put("COMMENTS", new Integer(Types.VARCHAR));
                                    } else {
                                        columnsHashMap.put("COMMENTS", null);
                                        columnTypeHashMap.put("COMMENTS", new Integer(Types.VARCHAR));
                                    }
                                }
                                if (filledColumnsArrayList.contains("ACTUAL_CODE")) {
                                    if (!isColumnsPresentOrNot) {
                                        isColumnsPresentOrNot = true;
                                    }

                                    Object value;
                                    if (Allrows1[statementIndex] != null) {
                                        value = Allrows1[statementIndex].getACTUAL_CODE();
                                    } else {
                                        value = map.get("ACTUAL_CODE");
                                    }

                                    if (value != null) {
                                        columnsHashMap.put("ACTUAL_CODE", value);
                                        columnTypeHashMap.put("ACTUAL_CODE", new Integer(Types.VARCHAR));
                                    } else {
                                        columnsHashMap.put("ACTUAL_CODE", null);
                                        columnTypeHashMap.put("ACTUAL_CODE", new Integer(Types.VARCHAR));
                                    }
                                }
                                if (filledColumnsArrayList.contains("COL_NUMBER")) {
                                    if (!isColumnsPresentOrNot) {
                                        isColumnsPresentOrNot = true;
                                    }

                                    Object value;
                                    if (Allrows1[statementIndex] != null) {
                                        value = Allrows1[statementIndex].getCOL_NUMBER();
                                    } else {
                                        value = map.get("COL_NUMBER");
                                    }

                                    // Example: a COL_NUMBER given as Integer 4 has the string "4"
                                    // and becomes BigDecimal 4, and an empty value is stored as
                                    // NULL.
                                    if (value != null) {
                                        //Convert the numeric value to BigDecimal; empty values become null
                                        if (value.toString().length() > 0) {
                                            try {
                                                Double doubleValue = new Double(value.toString());
                                                value = new BigDecimal(doubleValue.doubleValue());
                                                if (((BigDecimal) value).scale() > 0) {
                                                    value = new BigDecimal(doubleValue.toString().trim());
                                                }
                                            } catch (NumberFormatException nFEx) {
                                                trinitiLogger.error(nFEx, nFEx);
                                                log("ETK2060", new Object[]{value, "Number"});
                                                log("ETK1023", nFEx);
                                                generatedException = nFEx;
                                                subscribeSuccess = false;
                                                return false;
                                            }
                                        } else {
                                            value = null;
                                        }
                                    }
                                    if (value != null) {
                                        columnsHashMap.put("COL_NUMBER", value);
                                        columnTypeHashMap.put("COL_NUMBER", new Integer(Types.NUMERIC));
                                    } else {
                                        columnsHashMap.put("COL_NUMBER", null);
                                        columnTypeHashMap.put("COL_NUMBER", new Integer(Types.NUMERIC));
                                    }
                                }


                                //Reinitialize while processing multiple records..
                                whereConditionVector = new Vector();
                                eliminateNullTokenArrayList = new ArrayList();
                                tokensMap = new HashMap();


                                String exceptionTypeNames = "";

                                if (Allrows1[statementIndex].getTRINITIEXCEPTIONCODE() != null) {
                                    exceptionTypeNames += "T_STATEMENTS";

                                    exceptionTypeNames += " ";
                                }
                                boolean handleValidation = false;
                                if (exceptionTypeNames.trim().length() > 0) {
                                    handleValidation = true;
                                    log("ETK2069", exceptionTypeNames);
                                } else if (handleValidation) {
                                    log("ETK1024", "T_STATEMENTS ");
                                }

                                // isDataPresent was last set at the statement level, so a
                                // subroutine with no statements, whether placeholder or real,
                                // inserts nothing.
                                if (isColumnsPresentOrNot && isDataPresent && (!handleValidation)) {
                                    subscribeSuccess = makeInsertQueryAndExecute(tableName, whereConditionString, AUTO_DOC, auto_doc_t_statements_PrepStmt, false);
                                }
                                subscribeFlaggList.add(new Boolean(subscribeSuccess));
                            }
                            sequencesArrayList = null;
                            columnsHashMap = null;
                            columnTypeHashMap = null;
                            updateFlagMap = null;
                        }// end of for loop for records


                    }// end of for loop for records
                }

                whereConditionVector = null;
                eliminateNullTokenArrayList = null;
                whereConditionColumnTypes = null;
            }
        }// end of top if
        catch (Exception exception) {

            // An Ignore result reports success through destination 3 back to destination 2, and
            // the remaining statements of the project are skipped.
            subscribeSuccess = false;
            Vector logicalNameVector = new Vector();
            logicalNameVector.add("T_STATEMENTS");
            String actionObject = getExceptionObject(logicalNameVector, o2RSupport.getExceptionManagementMapForDestination_5(), exception, "Destination5 : INSERT");
            if (actionObject.equalsIgnoreCase("Ignore")) {
                trinitiLogger.warn(exception.getMessage());
                subscribeSuccess = true;
                return subscribeSuccess;
            } else if (actionObject.equalsIgnoreCase("Raise")) {
                abortFlag = true;
                trinitiLogger.error(exception, exception);

                if (mainClassObject != null) {
                    mainClassObject.abortTheInstance(exception);
                }
            }
            return subscribeSuccess;
        } finally {
            try {
                if (auto_doc_t_statements_PrepStmt != null) {
                    auto_doc_t_statements_PrepStmt.close();
                }
            } catch (SQLException sqlException) {
                trinitiLogger.error(sqlException, sqlException);
                generatedException = sqlException;
                log("ETK1016", sqlException.toString());
                log("ETK1023", sqlException);
            }
        }
        return subscribeSuccess;
    }

    /**
     * Inserts rows into auto_doc.t_class_declatations under each module, using the module id list.
     * Ids are drawn from auto_doc.t_class_declarations_s and registered under that name with ":6",
     * and ID, MODULE_ID and LINE_NUMBER are bound with Types.INTEGER.
     */
    private boolean subscribeDestination_6(HashMap map, T_PROJECTS row) throws SQLException {
        boolean subscribeSuccess = true;
        boolean validationResult = true;
        nullFlag = true;

        operationDetails.append(" DestinationID :");
        operationDetails.append(6);
        operationDetails.append(" $ ObjectName :");
        operationDetails.append("auto_doc.t_class_declatations");
        operationDetails.append(" $ OperationName :");
        operationDetails.append("INSERT");


        subscribeFlaggList = new ArrayList();
        try {

            //The ACTIVETYPE response message selection based on the Destination Validation
            if ((map != null && (map.get("TRINITIACDFLAG") == null || (map.get("TRINITIACDFLAG")).equals("A"))) || (row != null && (row.getTRINITIACDFLAG() == null || row.getTRINITIACDFLAG().equalsIgnoreCase("A")))) {

                isDataPresent = false;

                //Work on a copy so that the parent ids stay available for the other destinations
                HashMap sequenceMapClone = getsequenceVariablesHashMapClone();
                T_MODULES[] rows = row.t_modules;
                int noOfIterations = 1;
                if (rows != null) {
                    noOfIterations = rows.length;
                    isDataPresent = true;
                } else {
                    rows = new T_MODULES[1];
                    rows[0] = new T_MODULES();
                }
                for (moduleIndex = 0; rows != null && moduleIndex < noOfIterations; moduleIndex++) {
                    // This is the last of the three module-level destinations. Each of them reads
                    // module ids from its own clone, so their order among themselves does not
                    // change which ids they get.
                    ArrayList sequenceList = (ArrayList) sequenceMapClone.get("auto_doc.t_modules" + "_s" + ":" + "2");
                    Object finalValue = sequenceList.remove(0);
                    sequenceMapClone.put("auto_doc.t_modules" + "_s" + ":" + "2", sequenceList);

                    T_CLASS_DECLARATIONS[] Allrows = rows[moduleIndex].t_class_declarations;
                    int AllnoOfIterations = 1;
                    if (Allrows != null) {
                        AllnoOfIterations = Allrows.length;
                        isDataPresent = true;
                    } else {
                        Allrows = new T_CLASS_DECLARATIONS[1];
                        Allrows[0] = new T_CLASS_DECLARATIONS();
                        isDataPresent = false; // a placeholder row is not inserted
                    }
                    for (classDeclarationIndex = 0; Allrows != null && classDeclarationIndex < AllnoOfIterations; classDeclarationIndex++) {
                        trinitiLogger.debug("Validation output for 6 destination :auto_doc.t_class_declatations is :" + validationResult);

                        if (validationResult) {
                            String tableName = "auto_doc.t_class_declatations";
                            insertQuery = "INSERT INTO " + tableName + "(";
                            whereConditionString = null;

                            //Declare the query specific arrayLists
                            sequencesArrayList = new ArrayList();
                            columnsHashMap = new LinkedHashMap();
                            columnTypeHashMap = new LinkedHashMap();
                            updateFlagMap = new HashMap();

                            boolean isColumnsPresentOrNot = false;

                            sequencesArrayList.add("ID__INSERT");
                            Long nextSequence = sqlGenerator.getNextSequenceValue("auto_doc.t_class_declarations" + "_s", AUTO_DOC);
                            ArrayList sequenceList1;
                            if (sequenceVariablesHashMap.containsKey("auto_doc.t_class_declarations" + "_s" + ":6")) {
                                sequenceList1 = (ArrayList) sequenceVariablesHashMap.get("auto_doc.t_class_declarations" + "_s" + ":6");
                                sequenceList1.add(nextSequence);
                                sequenceVariablesHashMap.put("auto_doc.t_class_declarations" + "_s" + ":6", sequenceList1);
                            } else {
                                sequenceList1 = new ArrayList();
                                sequenceList1.add(nextSequence);
                                sequenceVariablesHashMap.put("auto_doc.t_class_declarations" + "_s" + ":6", sequenceList1);
                            }
                            columnsHashMap.put("ID", nextSequence);
                            // The Long id is passed through setObject with that target type.
                            columnTypeHashMap.put("ID", new Integer(Types.INTEGER));
                            sequencesArrayList.add("MODULE_ID__INSERT");
                            columnsHashMap.put("MODULE_ID", finalValue);
                            columnTypeHashMap.put("MODULE_ID", new Integer(Types.INTEGER));

                            ArrayList filledColumnsArrayList;
                            if (Allrows[classDeclarationIndex] != null) {
                                filledColumnsArrayList = Allrows[classDeclarationIndex].getFilledColumnsArrayList();
                            } else {
                                filledColumnsArrayList = new ArrayList(map.keySet());
                            }
                            if (filledColumnsArrayList == null) {
                                filledColumnsArrayList = new ArrayList(1);
                            }
                            if (filledColumnsArrayList.contains("ACTUAL_CODE")) {
                                if (!isColumnsPresentOrNot) {
                                    isColumnsPresentOrNot = true;
                                }

                                Object value;
                                if (Allrows[classDeclarationIndex] != null) {
                                    value = Allrows[classDeclarationIndex].getACTUAL_CODE();
                                } else {
                                    value = map.get("ACTUAL_CODE");
                                }

                                if (value != null) {
                                    columnsHashMap.put("ACTUAL_CODE", value);
                                    columnTypeHashMap.put("ACTUAL_CODE", new Integer(Types.VARCHAR));
                                } else {
                                    columnsHashMap.put("ACTUAL_CODE", null);
                                    columnTypeHashMap.put("ACTUAL_CODE", new Integer(Types.VARCHAR));
                                }
                            }
                            if (filledColumnsArrayList.contains("LINE_NUMBER")) {
                                if (!isColumnsPresentOrNot) {
                                    isColumnsPresentOrNot = true;
                                }

                                Object value;
                                if (Allrows[classDeclarationIndex] != null) {
                                    value = Allrows[classDeclarationIndex].getLINE_NUMBER();
                                } else {
                                    value = map.get("LINE_NUMBER");
                                }

                                // Example: "15" becomes BigDecimal 15, which is then passed to
                                // setObject with target type INTEGER.
                                if (value != null) {
                                    //Convert the numeric value to BigDecimal; empty values become null
                                    if (value.toString().length() > 0) {
                                        try {
                                            Double doubleValue = new Double(value.toString());
                                            value = new BigDecimal(doubleValue.doubleValue());
                                            if (((BigDecimal) value).scale() > 0) {
                                                value = new BigDecimal(doubleValue.toString().trim());
                                            }
                                        } catch (NumberFormatException nFEx) {
                                            trinitiLogger.error(nFEx, nFEx);
                                            log("ETK2060", new Object[]{value, "Number"});
                                            log("ETK1023", nFEx);
                                            generatedException = nFEx;
                                            subscribeSuccess = false;
                                            return false;
                                        }
                                    } else {
                                        value = null;
                                    }
                                }
                                if (value != null) {
                                    columnsHashMap.put("LINE_NUMBER", value);
                                    columnTypeHashMap.put("LINE_NUMBER", new Integer(Types.INTEGER));
                                } else {
                                    columnsHashMap.put("LINE_NUMBER", null);
                                    columnTypeHashMap.put("LINE_NUMBER", new Integer(Types.INTEGER));
                                }
                            }


                            //Reinitialize while processing multiple records..
                            whereConditionVector = new Vector();
                            eliminateNullTokenArrayList = new ArrayList();
                            tokensMap = new HashMap();


                            String exceptionTypeNames = "";

                            if (Allrows[classDeclarationIndex].getTRINITIEXCEPTIONCODE() != null) {
                                exceptionTypeNames += "T_CLASS_DECLARATIONS";

                                exceptionTypeNames += " ";
                            }
                            boolean handleValidation = false;
                            if (exceptionTypeNames.trim().length() > 0) {
                                handleValidation = true;
                                log("ETK2069", exceptionTypeNames);
                            } else if (handleValidation) {
                                log("ETK1024", "T_CLASS_DECLARATIONS ");
                            }

                            if (isColumnsPresentOrNot && isDataPresent && (!handleValidation)) {
                                subscribeSuccess = makeInsertQueryAndExecute(tableName, whereConditionString, AUTO_DOC, auto_doc_t_class_declatations_PrepStmt, false);
                            }
                            subscribeFlaggList.add(new Boolean(subscribeSuccess));
                        }
                        sequencesArrayList = null;
                        columnsHashMap = null;
                        columnTypeHashMap = null;
                        updateFlagMap = null;
                    }// end of for loop for records


                }// end of for loop for records

                whereConditionVector = null;
                eliminateNullTokenArrayList = null;
                whereConditionColumnTypes = null;
            }
        }// end of top if
        catch (Exception exception) {

            // Ignore returns true to destination 2, which returns that result for the whole chain.
            subscribeSuccess = false;
            Vector logicalNameVector = new Vector();
            logicalNameVector.add("T_CLASS_DECLARATIONS");
            String actionObject = getExceptionObject(logicalNameVector, o2RSupport.getExceptionManagementMapForDestination_6(), exception, "Destination6 : INSERT");
            if (actionObject.equalsIgnoreCase("Ignore")) {
                trinitiLogger.warn(exception.getMessage());
                subscribeSuccess = true;
                return subscribeSuccess;
            } else if (actionObject.equalsIgnoreCase("Raise")) {
                abortFlag = true;
                trinitiLogger.error(exception, exception);

                if (mainClassObject != null) {
                    mainClassObject.abortTheInstance(exception);
                }
            }
            return subscribeSuccess;
        } finally {
            try {
                if (auto_doc_t_class_declatations_PrepStmt != null) {
                    auto_doc_t_class_declatations_PrepStmt.close();
                }
            } catch (SQLException sqlException) {
                trinitiLogger.error(sqlException, sqlException);
                generatedException = sqlException;
                log("ETK1016", sqlException.toString());
                log("ETK1023", sqlException);
            }
        }
        return subscribeSuccess;
    }

    /**
     * Thread body that subscribes each queued object until the queue returns null. subscribeObject
     * commits or rolls back each object itself.
     */
    public void run() {
        Object object = null;

        // Cleared so that a Raise from an earlier run does not stop this one.
        abortFlag = false;
        try {
            if (preparedStatementMap == null) {
                preparedStatementMap = new HashMap();
            }

            // Outside X2O, a Raise during any object stops the loop before the next object is
            // taken. On X2O the loop goes on until the queue is empty.
            if (nodeType == null || !nodeType.equals("X2O")) {
                while (!abortFlag) {
                    object = objectQueue.getObject();
                    if (object == null) {
                        break;
                    }
                    previousObject = null;
                    subscribeObject(object);
                    previousObject = object;
                }
            } else {
                fileObject = objectQueue.getObject();
                while (fileObject != null) {
                    previousObject = null;
                    subscribeObject(fileObject);
                    previousObject = fileObject;
                    fileObject = objectQueue.getObject();
                }
            }
        } catch (Exception exception) {
            // Only exceptions escaping subscribeObject, such as those from the queue, arrive here,
            // and they end the run.
            trinitiLogger.error(exception, exception);
        }
    }

    //Subscribes only the requested destination number
    private boolean subscribe_T_PROJECTS_HitDes(HashMap map, T_PROJECTS row, Object destNumber) throws SQLException {
        boolean subscribeSuccess = true;
        queriesArrayList = new ArrayList(1);
        // operationDetails is reset for each destination, so after subscribeObject's loop it
        // describes only the last destination requested.
        operationDetails.setLength(0);
        // destNumber must be an Integer. Any other type throws ClassCastException, which
        // subscribeObject logs as a failure.
        int destNo = ((Integer) destNumber).intValue();

        //Iterate the destination
        switch (destNo) {
            // Destination 1 still chains into destinations 2 to 6 on success, so requesting 1
            // writes the whole tree.
            case 1:

                //Subscribe to destination-1
                subscribeSuccess = subscribeDestination_1(map, row);
                break;
            // Any other number is logged and counted as success, with nothing written.
            default:
                subscribeSuccess = true;
                log("ETK11020", destNo + "");
                break;
        }

        subscribeFlagList.add(new Boolean(subscribeSuccess));
        sequenceVariablesHashMap.clear();
        return subscribeSuccess;
    }

    /**
     * Copies the map and each id list one level deep. ArrayList.clone copies the list but not the
     * Long ids, so a destination can remove(0) from its copy while the shared lists keep every id.
     */
    private HashMap getsequenceVariablesHashMapClone() {
        // Destinations 3 to 6 read their parent list from the clone without a null check. The
        // lists exist because destination 2 registers at least one module id and destination 3 at
        // least one subroutine id per module, placeholders included.
        HashMap clonedSequenceVariablesHashMap = new HashMap();
        Set keys = sequenceVariablesHashMap.keySet();
        for (Iterator sequenceKeyIterator = keys.iterator(); sequenceKeyIterator.hasNext(); ) {
            String key = (String) sequenceKeyIterator.next();
            ArrayList array = (ArrayList) sequenceVariablesHashMap.get(key);
            clonedSequenceVariablesHashMap.put(key, array.clone());
        }
        return clonedSequenceVariablesHashMap;
    }

    public void setObjectQueue(PublishObjectQueue objectQueue) {
        this.objectQueue = objectQueue;
    }

    /**
     * Inserts one t_projects row from a column map and ends the transaction. The map's keys count
     * as the filled columns. A TRINITIACDFLAG other than "A" makes the call do nothing, yet it
     * still counts as success and goes through commitTransactions.
     */
    public boolean subscribe(Object map) throws SQLException {
        boolean subscribeSuccess = false;

        //Declare local variables
        foreignKeyMap = new HashMap();

        preparedStatementMap = new HashMap(1);
        try {
            // With row null, only destination 1 runs and reads the map. Its children need a
            // T_PROJECTS row.
            subscribeSuccess = subscribe_T_PROJECTS((HashMap) map, null);
        } catch (SQLException e) {
            trinitiLogger.error(e, e);
            generatedException = e;
            subscribeSuccess = false;
            throw e;
        } finally {
            //Close all the prepared statements
            closeAllPreparedStatements();
            // Success follows the commitRows counter, and a failure rolls back everything since
            // the last commit.
            if (subscribeSuccess) {
                commitTransactions();
            } else {
                rollBackTransaction();
            }
        }
        return subscribeSuccess;
    }


    /**
     * Turns columnsHashMap and columnTypeHashMap into one INSERT and runs it. The column list, the
     * VALUES list and the binds all follow the maps' iteration order. Example: ID=7 (NUMERIC) and
     * NAME="core" (VARCHAR) on auto_doc.t_modules give "INSERT INTO auto_doc.t_modules(ID,NAME)
     * VALUES (?,?)", logged as VALUES ('7','core'). Returns true when at least one row was
     * inserted, and throws on any failure.
     */
    private boolean makeInsertQueryAndExecute(String tableName, String whereConditionString, Connection AUTO_DOC, PreparedStatement preparedStatement, boolean enableQueryLogging) throws Exception {
        boolean hasWhereClause = false;
        Set columnsKeySet = columnsHashMap.keySet();
        Iterator columnsIterator = columnsKeySet.iterator();
        boolean status = false;
        PreparedStatement pStatement = null;
        // A non-empty whereConditionString takes the place of the VALUES list, and no values are
        // bound. Every destination here passes null.
        if ((whereConditionString != null) && (whereConditionString.length() > 0)) {
            hasWhereClause = true;

        }
        while (columnsIterator.hasNext()) {
            String key = (String) columnsIterator.next();
            insertQuery += key;
            if (columnsIterator.hasNext()) {
                insertQuery += ",";
            }
        }
        insertQuery += ")  ";

        if (hasWhereClause) {
            insertQuery += whereConditionString;
        } else {
            insertQuery += " VALUES (";
            Iterator columnsIterator2 = columnsKeySet.iterator();
            while (columnsIterator2.hasNext()) {
                String key = (String) columnsIterator2.next();
                Integer columnType = (Integer) columnTypeHashMap.get(key);
                Object columnValue = columnsHashMap.get(key);
                // For these types, a value naming SYSDATE, CURRENT_DATE or CURRENT_TIMESTAMP is
                // written into the SQL text instead of a placeholder.
                if (columnType.intValue() == Types.DATE || columnType.intValue() == Types.TIME || columnType.intValue() == Types.TIMESTAMP || columnType.intValue() == Types.BIGINT) {
                    //Date functions are written into the query as they are
                    if (columnValue == null || (!columnValue.toString().toUpperCase().contains("SYSDATE") && !columnValue.toString().toUpperCase().contains("CURRENT_DATE") && !columnValue.toString().toUpperCase().contains("CURRENT_TIMESTAMP"))) {
                        insertQuery += "?";
                    } else {
                        insertQuery += columnValue + " ";
                    }
                } else {
                    insertQuery += "?";
                }
                if (columnsIterator2.hasNext()) {
                    insertQuery += ",";
                }
            }
            insertQuery += ")";
        }
        //To handle PostgreSQL
        String dataBaseType = EISConnectionHandler.getInstance().getDataBaseType(o2rProperties.getProperty("AUTO_DOC.displayName"));
        // The database type is looked up by AUTO_DOC.displayName on every insert. On PostgreSQL, a
        // query mentioning rownum is rewritten by handlePostGreSyntax, and otherwise the text runs
        // unchanged.
        if (dataBaseType.equalsIgnoreCase("PostGreSQL")) {
            if (insertQuery != null && insertQuery.toLowerCase().contains("rownum")) {
                insertQuery = handlePostGreSyntax(insertQuery);
            }
            finalQueryString = insertQuery;
        } else {
            finalQueryString = insertQuery;
        }

        try {
            // The statement is prepared from insertQuery. finalQueryString is used only for logs
            // and exception records.
            pStatement = AUTO_DOC.prepareStatement(insertQuery);
            queriesArrayList.add(insertQuery);
            Iterator columnsIterator2 = columnsKeySet.iterator();
            int parameterIndex = 1;
            if (!hasWhereClause) {
                while (columnsIterator2.hasNext()) {
                    String key = (String) columnsIterator2.next();
                    Object columnValue = columnsHashMap.get(key);
                    Integer columnType = (Integer) columnTypeHashMap.get(key);
                    // A null value is bound as SQL NULL of the column's type, and its ? is deleted
                    // from the logged text. Example: "VALUES (?,?)" with ID 7 and then a null NAME
                    // is logged as "VALUES ('7',)".
                    if (columnValue == null) {
                        pStatement.setNull(parameterIndex, columnType.intValue());
                        finalQueryString = finalQueryString.replaceFirst("\\?", "");
                    } else {
                        if (columnType.intValue() == Types.DATE || columnType.intValue() == Types.TIME || columnType.intValue() == Types.TIMESTAMP || columnType.intValue() == Types.BIGINT) {
                            // Example: a TIMESTAMP column holding "SYSDATE" followed by a VARCHAR
                            // column gives "VALUES (SYSDATE ,?)". The index drops to 0 and is
                            // raised back to 1, so the VARCHAR value binds at 1.
                            if (!(columnValue.toString().toUpperCase().trim().contains("SYSDATE") || columnValue.toString().toUpperCase().trim().contains("CURRENT_DATE") || columnValue.toString().toUpperCase().trim().contains("CURRENT_TIMESTAMP"))) {
                                setObjectByType(columnType, parameterIndex, columnValue, pStatement);
                            } else {
                                //No bind variable was generated for this column
                                parameterIndex--;
                            }
                        } else {
                            setObjectByType(columnType, parameterIndex, columnValue, pStatement);
                        }
                    }
                    parameterIndex++;
                }
            }
            log("ETK2004", finalQueryString);
            int insertedRowCount = pStatement.executeUpdate();
            operationDetails.append(" $ Number of Records Inserted :");
            operationDetails.append(insertedRowCount);
            operationDetails.append(" ");
            // An insert reporting 0 rows returns false, which the destination treats as a failed
            // step and which stops the chain.
            if (insertedRowCount >= 1) {
                status = true;
            }
            // Closing here and nulling pStatement lets the finally block skip a second close.
            try {
                pStatement.close();
                pStatement = null;
            } catch (Exception e) {
                trinitiLogger.error(e, e);
                generatedException = e;
                log("ETK1016", e.toString());
                log("ETK1023", e);
            }
            log("ETK2064", insertedRowCount + "");

            trinitiLogger.debug("******************Final Insert Query RESULT is ::" + insertedRowCount + " - for - " + finalQueryString);

            trinitiLogger.debug("enableQueryLogging is ::" + enableQueryLogging);
            // Every destination passes false, so subscribeQuery is not called on these paths.
            if (enableQueryLogging) {
                trinitiLogger.subscribeQuery(finalQueryString);
            }

        } catch (Exception e) {
            // PSQLException is rethrown unchanged. Other SQLExceptions are wrapped in a new
            // SQLException whose message is the cause's toString, and anything else is wrapped in
            // Exception. The destination's catch then maps the result through getExceptionObject.
            trinitiLogger.error(e, e);
            generatedException = e;
            log(e.toString());
            log("ETK1023", e);
            if (e instanceof PSQLException) {
                throw e;
            } else if (e instanceof SQLException) {
                throw new SQLException(e);
            } else {
                throw new Exception(e);
            }
        } finally {
            try {
                if (pStatement != null) {
                    pStatement.close();
                    pStatement = null;
                }
            } catch (SQLException e) {
                trinitiLogger.error(e, e);
            }
        }
        return status;
    }

    /**
     * Gets a connection from EISConnectionHandler under the given name. A failure is stored,
     * logged and rethrown, so loadResources fails with it.
     */
    private Connection createConnection(String nodeInstance) throws Exception {
        EISConnectionHandler eisConHandler = EISConnectionHandler.getInstance();
        Connection connection = null;
        try {
            connection = eisConHandler.createConnection(nodeInstance);
        } catch (Exception e) {
            generatedException = e;
            trinitiLogger.error(e, e);
            log("ETK1002", nodeInstance);
            throw e;
        }
        return connection;
    }

    /**
     * Hands the connection back to EISConnectionHandler under the name it was created with. Errors
     * are only logged.
     */
    private void freeConnection(Connection connection, String nodeInstance) {
        try {
            EISConnectionHandler.getInstance().free(connection, nodeInstance);
        } catch (Exception e) {

            trinitiLogger.error(e, e);
        }
    }

    /**
     * Binds one value according to its java.sql.Types code, then writes the value into
     * finalQueryString in place of the first remaining ?. The text is quoted, as in 'core', except
     * for DATE and TIMESTAMP values. It also serves the callable-statement and where-clause
     * binders.
     */
    public void setObjectByType(Integer type, int index, Object columnValue, PreparedStatement statement) {
        //Date values are written into the logged query without quotes
        boolean isDateType = false;

        try {
            switch (type.intValue()) {
                case Types.VARCHAR:
                    // Binding uses the value's toString, so numbers pass as text. Callers handle
                    // nulls with setNull, or skip them, before reaching this point.
                    statement.setString(index, columnValue.toString());
                    break;
                case Types.BIGINT:
                    statement.setObject(index, columnValue, Types.BIGINT);
                    break;
                case Types.SMALLINT:
                    statement.setObject(index, columnValue, Types.SMALLINT);
                    break;
                case Types.NUMERIC:
                    statement.setObject(index, columnValue, Types.NUMERIC);
                    break;
                case Types.INTEGER:
                    statement.setObject(index, columnValue, Types.INTEGER);
                    break;
                case Types.DECIMAL:
                    statement.setObject(index, columnValue, Types.DECIMAL);
                    break;
                case Types.DOUBLE:
                    statement.setObject(index, columnValue, Types.DOUBLE);
                    break;
                case Types.BOOLEAN:
                    //Stored as 1 or 0, any other value as 3
                    if (columnValue != null) {
                        Boolean booleanValue = Boolean.valueOf(columnValue.toString());
                        // Example: "True" binds 1, "false" binds 0, and "yes" binds 3.
                        if (!columnValue.toString().equalsIgnoreCase("TRUE") && !columnValue.toString().equalsIgnoreCase("FALSE")) {
                            statement.setInt(index, 3);
                        } else {
                            statement.setInt(index, booleanValue.booleanValue() ? 1 : 0);
                        }
                    } else {
                        statement.setInt(index, 3);
                    }
                    break;
                case Types.BIT:
                    // BIT binds a Boolean only for "true" or "false" in any case. Any other value
                    // leaves the parameter unbound.
                    if (columnValue != null && (columnValue.toString().equalsIgnoreCase("TRUE") || columnValue.toString().equalsIgnoreCase("FALSE"))) {
                        statement.setObject(index, Boolean.valueOf(columnValue.toString()));
                    }
                    break;
                case Types.TIMESTAMP:
                    try {
                        // setObject without a type is tried first. If the driver rejects it, the
                        // value is bound again with Types.TIMESTAMP.
                        statement.setObject(index, columnValue);
                        if (!columnValue.toString().toUpperCase().contains("SYSDATE") || !columnValue.toString().toUpperCase().contains("CURRENT_DATE")) {
                            isDateType = true;
                        }
                    } catch (Exception e1) {
                        statement.setObject(index, columnValue, Types.TIMESTAMP);
                    }
                    break;
                case Types.DATE:
                    // A java.sql.Timestamp is copied as a new Timestamp at millisecond precision,
                    // and a java.sql.Date is widened to a Timestamp. Any other class throws
                    // ClassCastException, which is logged, and the value is then bound unchanged.
                    try {
                        //convert date to timestamp
                        if (columnValue.getClass().getName().contentEquals("java.sql.Timestamp")) {
                            columnValue = new Timestamp(((Date) columnValue).getTime());
                        } else {
                            columnValue = new Timestamp(((java.sql.Date) columnValue).getTime());
                        }
                    } catch (ClassCastException cle) {
                        trinitiLogger.error(cle, cle);
                    }
                    try {
                        statement.setObject(index, columnValue);
                        isDateType = true;
                    } catch (Exception e1) {
                        statement.setObject(index, columnValue, Types.TIMESTAMP);
                    }
                    break;
                default:
                    // Type codes not listed above bind the value's text with setString.
                    trinitiLogger.debug("<<162>>");
                    statement.setString(index, columnValue.toString());
            }

            // Example: the logged text "VALUES (?,?)" becomes "VALUES ('7',?)" after the first
            // bind. When no ? remains, indexOf gives -1 and substring throws, which is only
            // logged.
            try {
                //Replace the next bind variable of the logged query with the value
                int indexpos = finalQueryString.indexOf("?");
                int lengthOfQuery = finalQueryString.length();
                if (isDateType) {
                    finalQueryString = finalQueryString.substring(0, indexpos) + columnValue.toString() + finalQueryString.substring(indexpos + 1, lengthOfQuery);
                } else {
                    finalQueryString = finalQueryString.substring(0, indexpos) + "'" + columnValue.toString() + "'" + finalQueryString.substring(indexpos + 1, lengthOfQuery);
                }
            } catch (Exception e) {
                trinitiLogger.error(e, e);
            }
        } catch (Exception e) {
            // When binding fails, the logged text still advances, so later values land in their
            // own slots. The error is only logged, and the caller goes on to the next column.
            try {
                int indexpos = finalQueryString.indexOf("?");
                int lengthOfQuery = finalQueryString.length();
                if (isDateType) {
                    finalQueryString = finalQueryString.substring(0, indexpos) + columnValue.toString() + finalQueryString.substring(indexpos + 1, lengthOfQuery);
                } else {
                    finalQueryString = finalQueryString.substring(0, indexpos) + "'" + columnValue.toString() + "'" + finalQueryString.substring(indexpos + 1, lengthOfQuery);
                }
            } catch (Exception ex) {
                trinitiLogger.error(ex, ex);
            }
            trinitiLogger.error(e, e);
        }
    }

    /**
     * Binds the current column maps into a callable statement by position.
     * procedureParamsandDetailsMap gives the parameter index for each column name, so it must hold
     * an entry for every column in columnsHashMap.
     */
    private void fillBindVariablesInCallableStatement(CallableStatement callableStatement, HashMap procedureParamsandDetailsMap, String dataBaseName) throws SQLException {
        String columnKey = null;
        Integer paramindex = null;
        Object columnValue = null;
        Set columnsKeySet = columnsHashMap.keySet();
        Iterator columnsIterator = columnsKeySet.iterator();
        while (columnsIterator.hasNext()) {
            columnKey = (String) columnsIterator.next();
            columnValue = columnsHashMap.get(columnKey);
            Integer columnType1 = (Integer) columnTypeHashMap.get(columnKey);
            // On PostgreSQL, DOUBLE columns are bound as Types.DECIMAL.
            if (dataBaseName != null && dataBaseName.equalsIgnoreCase("PostgreSQL")) {
                if (columnType1.intValue() == Types.DOUBLE) {
                    columnType1 = new Integer(Types.DECIMAL);
                }
            }
            paramindex = (Integer) procedureParamsandDetailsMap.get(columnKey);
            if (columnValue == null) {
                // Nulls are bound with the type as possibly substituted above and are removed from
                // the logged text, as in makeInsertQueryAndExecute.
                callableStatement.setNull(paramindex.intValue(), columnType1.intValue());
                finalQueryString = finalQueryString.replaceFirst("\\?", "");
            } else {
                setObjectByType(columnType1, paramindex, columnValue, callableStatement);
            }
        }
    }

    /**
     * Holds the SQL of the current or the last project only, since subscribe_T_PROJECTS replaces
     * the list each time.
     */
    public ArrayList getQueryArrayList() {
        return queriesArrayList;
    }


    /**
     * Closes every statement in preparedStatementMap, then clears and nulls the map. An empty or
     * null map is left as it is.
     */
    private void closeAllPreparedStatements() throws SQLException {
        if (preparedStatementMap != null && preparedStatementMap.size() > 0) {
            Iterator propIter = preparedStatementMap.keySet().iterator();
            PreparedStatement preparedStatement = null;

            while (propIter.hasNext()) {
                preparedStatement = (PreparedStatement) preparedStatementMap.get(propIter.next());
                if (preparedStatement != null) {
                    preparedStatement.close();
                    preparedStatement = null;
                }
            }
            preparedStatementMap.clear();
            preparedStatementMap = null;
        }
    }

    /**
     * Nonzero while successful calls wait for a batch commit. Example: 2 with commitRows 3.
     */
    public int getRowsToCommit() {
        return rowsToCommit;
    }

    /**
     * Performs the same XML-to-bean conversion as subscribeObject. The input comes back unchanged
     * when it is not an XML string or when conversion fails.
     */
    private Object getConvertXmlToJavaObject(Object bean) {
        try {
            if (bean instanceof String) {
                String xmlObject = (String) bean;
                if (xmlObject != null && xmlObject.startsWith("<?xml")) {
                    try {
                        ConvertXmlToJava convertXmlToJava = new ConvertXmlToJava();
                        convertXmlToJava.enableDTDValidation(false);
                        convertXmlToJava.processXml(xmlObject);
                        bean = convertXmlToJava.getJavaObject();
                    } catch (Exception e) {
                        trinitiLogger.error(e, e);
                    }
                }
            }
        } catch (Exception e) {
            trinitiLogger.error(e, e);
        }
        return bean;
    }


    /**
     * Opens the AUTO_DOC connection under the given instance name unless one is already held, and
     * switches autocommit off so inserts stay pending until a commit. A failure to create the
     * connection propagates, while a failure to change autocommit is only stored and logged.
     */
    public void loadResources(String parameter_NodeInstanceName) throws Exception {

        //Initialize the generated exception
        generatedException = null;

        log("ETK1014", " in O2R");

        if (AUTO_DOC == null) {
            AUTO_DOC = createConnection(parameter_NodeInstanceName);
        }

        try {
            AUTO_DOC.setAutoCommit(false);
        } catch (SQLException sqlException) {
            generatedException = sqlException;
            trinitiLogger.error(sqlException, sqlException);
            log("ETK1002", sqlException);
        }

    }

    /**
     * Works like the named variant but takes the connection name from AUTO_DOC.displayName, the
     * same name commitConnections(boolean) later frees it under.
     */
    public void loadResources() throws Exception {

        //Initialize the generated exception
        generatedException = null;

        log("ETK1014", " in O2R");

        if (AUTO_DOC == null) {
            AUTO_DOC = createConnection(o2rProperties.getProperty("AUTO_DOC.displayName"));
        }

        try {
            AUTO_DOC.setAutoCommit(false);
        } catch (SQLException sqlException) {
            generatedException = sqlException;
            trinitiLogger.error(sqlException, sqlException);
            log("ETK1002", sqlException);
        }

    }

    /**
     * Uses a connection supplied in the map's "AUTO_DOC" entry instead of creating one. The entry
     * must be present: a missing one makes setAutoCommit fail with NullPointerException, which is
     * not caught here.
     */
    public void setConnection(Map connectionResourcesMap) {
        AUTO_DOC = (Connection) connectionResourcesMap.get("AUTO_DOC");

        try {
            AUTO_DOC.setAutoCommit(false);
        } catch (SQLException sqlException) {
            generatedException = sqlException;
            trinitiLogger.error(sqlException, sqlException);
            log("ETK1002", sqlException);
        }
    }

    /**
     * Writes any buffered exception records, then commits pending work and hands the connection
     * back under the given name. AUTO_DOC is set to null so that the next loadResources opens a
     * new connection. The name should match the one used in loadResources(String).
     */
    public void releaseResources(String parameter_NodeInstanceName) {
        try {
            if (exceptionArrayList.size() > 0) {
                populateExceptionInfo.flushExceptionInfo(exceptionArrayList);
                exceptionArrayList.clear();
            }
        } catch (Exception exception) {
            log("ETK1017", exception.toString());
            log("ETK1023", exception);
        }
        commitConnections(true, parameter_NodeInstanceName);
    }

    /**
     * Same as the named variant, freeing the connection under AUTO_DOC.displayName.
     */
    public void releaseResources() {
        try {
            if (exceptionArrayList.size() > 0) {
                populateExceptionInfo.flushExceptionInfo(exceptionArrayList);
                exceptionArrayList.clear();
            }
        } catch (Exception exception) {
            log("ETK1017", exception.toString());
            log("ETK1023", exception);
        }
        commitConnections(true);
    }

    /**
     * Counts one successful unit of work and commits AUTO_DOC once commitRows units have built up.
     * Callers treat a false result as a failed object.
     */
    private boolean commitTransactions() {
        boolean commitStatus = true;
        try {
            rowsToCommit++;
            // The counter counts calls since the last commit. Example: with commitRows 3, the 3rd
            // and 6th calls commit and the others only count. With commitRows 0 or below, every
            // call commits. False comes back only from a failed commit.
            if (commitRows <= rowsToCommit) {
                AUTO_DOC.commit();
                rowsToCommit = 0; //Reset to Zero
                commitStatus = true;
            }
        } catch (SQLException sqlException) {
            trinitiLogger.error(sqlException, sqlException);
            generatedException = sqlException;
            commitStatus = false;
        }

        return commitStatus;
    }

    /**
     * Returns true when the rollback succeeded. A failure is stored in generatedException, and
     * subscribeObject then reports false.
     */
    private boolean rollBackTransaction() {
        boolean rollbackStatus = false;
        try {
            AUTO_DOC.rollback();

            log("ETK2008");
            rollbackStatus = true;
        } catch (SQLException sqlException) {
            generatedException = sqlException;
            trinitiLogger.error(sqlException, sqlException);
            rollbackStatus = false;
        }
        return rollbackStatus;
    }

    /**
     * Loads "<name>.properties" relative to this class's package through getResourceAsStream. A
     * missing resource gives a null stream, so load throws, and the error is stored and an empty
     * Properties object is returned.
     */
    public Properties loadProperties(String parameter_NodeName) {
        Properties pro = new Properties();
        try (java.io.InputStream propertiesStream = getClass().getResourceAsStream(parameter_NodeName + ".properties")) {
            pro.load(propertiesStream);
        } catch (Exception exception) {
            trinitiLogger.error(exception, exception);
            generatedException = exception;
            // The default constructor loads before setLogger can be called.
            if (logWriter != null) {
                log("ETK4001", exception);
            }
        }
        return pro;
    }

    /**
     * Commits whatever is pending, whatever the commitRows counter says. When closeConnection is
     * true, it then hands the connection back under the given name and drops the reference.
     * Failures are stored and logged, not thrown.
     */
    private void commitConnections(boolean closeConnection, String parameter_NodeInstanceName) {
        try {
            if (AUTO_DOC != null) {
                AUTO_DOC.commit();

                if (closeConnection) {
                    // Autocommit is switched back on before the connection is handed back, undoing
                    // the setting made by loadResources or setConnection.
                    AUTO_DOC.setAutoCommit(true);

                    freeConnection(AUTO_DOC, parameter_NodeInstanceName);
                    AUTO_DOC = null;
                }
            }
        } catch (Exception exception) {
            trinitiLogger.error(exception, exception);
            generatedException = exception;

            log("ETK1017", exception.toString());
            log("ETK1023", exception);
        }
    }


    /**
     * Same as the named variant, freeing the connection under AUTO_DOC.displayName.
     */
    private void commitConnections(boolean closeConnection) {
        try {
            if (AUTO_DOC != null) {
                AUTO_DOC.commit();

                if (closeConnection) {
                    AUTO_DOC.setAutoCommit(true);

                    freeConnection(AUTO_DOC, o2rProperties.getProperty("AUTO_DOC.displayName"));
                    AUTO_DOC = null;
                }
            }
        } catch (Exception exception) {
            trinitiLogger.error(exception, exception);
            generatedException = exception;

            log("ETK1017", exception.toString());
            log("ETK1023", exception);
        }
    }

    /**
     * The argument is unboxed, so a null Boolean throws NullPointerException.
     */
    public void setCallFromeWorksheet(Boolean isCallFromEWorksheet) {
        this.isCallFromEWKS = isCallFromEWorksheet;
    }

    //Rewrites Oracle "rownum" limits into the PostgreSQL "FETCH FIRST n ROWS ONLY" form
    public String handlePostGreSyntax(String insertQuery) {
        // Example: "WHERE rownum <= 5" becomes "FETCH FIRST 5 ROWS ONLY". The token before rownum
        // becomes "FETCH FIRST", rownum itself the count, and the two tokens after it "ROWS" "ONLY".
        String rownum = null;
        StringBuffer rebuiltQuery = new StringBuffer();
        // Works on tokens split at whitespace and joins them back with single spaces. The
        // rewritten query therefore loses its original spacing and ends with a trailing space.
        String[] queryArray = insertQuery.split("\\s+");
        int queryArrayLength = queryArray.length;
        for (int i = 0; i < queryArrayLength; i++) {
            // A bare rownum token needs one token before it, which becomes FETCH FIRST, and two
            // after it, the operator and the limit.
            if (queryArray[i].equalsIgnoreCase("rownum")) {
                rownum = queryArray[i + 2];
                queryArray[i - 1] = queryArray[i - 1].replace(queryArray[i - 1], "FETCH FIRST");
                // A bracket attached to the limit is kept. Example: "rownum <= 5)" becomes "FETCH
                // FIRST 5 ROWS ONLY )".
                if (rownum.contains(")")) {
                    queryArray[i] = queryArray[i].replace(queryArray[i], rownum.substring(0, rownum.indexOf(")")));
                    queryArray[i + 1] = queryArray[i + 1].replace(queryArray[i + 1], "ROWS ONLY");
                    queryArray[i + 2] = queryArray[i + 2].replace(queryArray[i + 2], rownum.substring(rownum.indexOf(")"), rownum.length()));
                } else {
                    queryArray[i] = queryArray[i].replace(queryArray[i], rownum);
                    queryArray[i + 1] = queryArray[i + 1].replace(queryArray[i + 1], "ROWS");
                    queryArray[i + 2] = queryArray[i + 2].replace(queryArray[i + 2], "ONLY");
                }
            } else if (queryArray[i].contains("rownum")) {
                // A token that contains rownum with more text attached is split by hand, and it
                // must start with the six letters of rownum, which substring(6) drops. Example:
                // "rownum=10)" loses "rownum" and "=", gives the limit 10, and becomes "10 ROWS
                // ONLY )", while the token before it becomes FETCH FIRST.
                int startIdx = 0, firstCommaIdx = 0, firstSpaceIdx = 0, firstBrackIdx = 0, itemIdx = 0;
                queryArray[i - 1] = queryArray[i - 1].replace(queryArray[i - 1], "FETCH FIRST");
                String rownumPart = queryArray[i].substring(6);
                if (rownumPart.startsWith("=")) {
                    rownumPart = rownumPart.substring(1);
                    if (rownumPart.indexOf(" ") != -1) {
                        firstSpaceIdx = rownumPart.indexOf(" ");
                    }
                    if (rownumPart.indexOf(",") != -1) {
                        firstCommaIdx = rownumPart.indexOf(",");
                    }
                    if (rownumPart.indexOf(")") != -1) {
                        firstBrackIdx = rownumPart.indexOf(")");
                    }
                    // A position of 0 stands for not found. startIdx takes the larger of the space
                    // and comma positions, and itemIdx the larger of that and the bracket
                    // position. Example: "10)" has no space or comma, so startIdx is 0 and itemIdx
                    // is the bracket position 2.
                    if (firstSpaceIdx == 0) {
                        startIdx = firstCommaIdx;
                    } else if (firstCommaIdx == 0) {
                        startIdx = firstSpaceIdx;
                    } else if (firstSpaceIdx > 0 && firstCommaIdx > 0) {
                        startIdx = firstSpaceIdx < firstCommaIdx ? firstCommaIdx : firstSpaceIdx;
                    }
                    if (firstBrackIdx == 0) {
                        itemIdx = startIdx;
                    } else if (firstBrackIdx > 0) {
                        itemIdx = firstBrackIdx < startIdx ? startIdx : firstBrackIdx;
                    }
                    rownum = rownumPart.substring(0, itemIdx);
                }
                queryArray[i] = rownum + " ROWS ONLY " + rownumPart.substring(itemIdx, rownumPart.length());
            }
        }
        for (int i = 0; i < queryArrayLength; i++) {
            rebuiltQuery.append(queryArray[i]);
            rebuiltQuery.append(" ");
        }
        return rebuiltQuery.toString();
    }


    //Replaces the tokens of the query with their values
    private String replaceToken(HashMap tokenMap, String queryString) {
        Object tokenValue = null;
        // An empty map returns the query unchanged. Otherwise the rewritten text is used only when
        // exactly one result was produced, so an exception inside the loop leaves the original
        // query.
        String finalResult = queryString;
        ArrayList updatedValue = new ArrayList();
        if (!tokenMap.isEmpty()) {
            try {
                ArrayList queryArrayList = new ArrayList();
                // The query is wrapped in a one-element list, so the outer loop runs once.
                queryArrayList.add(queryString);

                int resultSize = queryArrayList.size();

                String datatypeName = null;
                String singleQuery = null;
                for (int m = 0; m < resultSize; m++) {
                    singleQuery = (String) queryArrayList.get(m);

                    for (Iterator tokenKeyIterator = tokenMap.keySet().iterator(); tokenKeyIterator.hasNext(); ) {
                        String tokenKey = (String) tokenKeyIterator.next();
                        // Each key found in the query is replaced everywhere by replaceTokenValue.
                        // When the map also holds "<key>_datatype", a null value becomes an empty
                        // string and other values may be wrapped in single quotes, depending on
                        // that entry. Without that entry the value is inserted as it is, and null
                        // appears as "null".
                        if (singleQuery.indexOf(tokenKey) != -1) {
                            tokenValue = tokenMap.get(tokenKey);
                            datatypeName = tokenKey + "_datatype";

                            if (tokenMap.containsKey(datatypeName)) {//checking tokens datatype
                                if (tokenMap.get(datatypeName) != "2") {
                                    if (tokenValue == null) {
                                        tokenValue = "";
                                    } else {
                                        tokenValue = "'" + tokenValue + "'";
                                    }
                                }
                            }
                            singleQuery = replaceTokenValue(singleQuery, tokenKey, tokenValue);
                        }
                    }

                    updatedValue.add(singleQuery);
                }
            } catch (Exception exception) {
                trinitiLogger.error(exception, exception);
            }
            if (updatedValue.size() == 1) {
                finalResult = ((String) updatedValue.get(0));
            }
        }
        trinitiLogger.debug("After replacing Tokens in Query updatedQueriesList : " + updatedValue);

        return finalResult;
    }


    /**
     * Replaces every occurrence of the token key in the query with the token value.
     *
     * @param queryString query string
     * @param tokenKey    token key
     * @param tokenValue  token value to place in the query
     * @return the query with the token replaced
     */
    private String replaceTokenValue(String queryString, String tokenKey, Object tokenValue) {
        Boolean flag = Boolean.TRUE;
        String resultQuery = queryString;

        try {
            // Replaces the leftmost occurrence and searches again from the start until none
            // remain. Example: the key ":ID" with value 5 turns "a=:ID or b=:ID" into "a=5 or
            // b=5".
            if (resultQuery.indexOf(tokenKey) != -1) {
                do {
                    int indexOf = resultQuery.indexOf(tokenKey);
                    resultQuery = resultQuery.substring(0, indexOf) + tokenValue + resultQuery.substring(indexOf + tokenKey.length());
                    if (resultQuery.indexOf(tokenKey) == -1) {
                        flag = Boolean.FALSE;
                    }
                } while (flag);
            }
        } catch (Exception exception) {
            trinitiLogger.error(exception, exception);
        }
        return resultQuery;
    }

    /**
     * Lets a Raise action reach abortTheInstance. Without it, a Raise only sets abortFlag.
     */
    public void setMainClassObject(TrinitiJavaCode_AUTO_DOCUMENATION mainClassObject) {
        this.mainClassObject = mainClassObject;
    }

    //ActiveType response flags
    public List getSubscribeFlagList() {
        return subscribeFlagList;
    }

    /**
     * "X2O" selects the queue loop in run() that ignores abortFlag. Any other value, or none, uses
     * the loop that a Raise can stop.
     */
    public void setNodetype(String nodetype) {
        this.nodeType = nodetype;
    }
}
