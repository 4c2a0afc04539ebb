package code.AUTO_DOCUMENATION;

import telleNor.helpers.instancerunner.EdapterRunner;
import telleNor.helpers.logging.LogProvider;
import telleNor.runtime.queue.PublishObjectQueue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import log.TrinitiLogger;

/**
 * One polling instance. Each cycle the R2O node extracts and publishes objects into objectQueue
 * while a separate O2R thread is given the same queue. runOnce stops after the first cycle.
 */
public class TrinitiJavaCode_AUTO_DOCUMENATION extends Thread {

private static final TrinitiLogger trinitiLogger = TrinitiLogger.initializeLogger(code.AUTO_DOCUMENATION.TrinitiJavaCode_AUTO_DOCUMENATION.class);

  Thread o2rThread;

  TrinitiJavaCode_AUTO_DOCUMENATION_O2R AUTO_DOCUMENATION_O2R;
  TrinitiJavaCode_AUTO_DOCUMENTATION_R2O AUTO_DOCUMENTATION_R2O;
  private ArrayList dlist;
  private PublishObjectQueue objectQueue;
  private boolean runOnce;
  private long waitTimeInMillis;
  private Logger logWriter; //values assigned in constructor
  private boolean continuePolling; //values assigned in intialize method
  private String userName;
  private String destinationDataBase = null;    //db connection type name
  private String sourceDataBase = null;         //db connection type name

  /* Optional WHERE clause applied to the R2O node query before extraction. */
  private String dynamicWhereClause = null;
  private HashMap etkLogTraceHashMap; //Stores the log Traces of the instance
  private int beansCount = 0;
  private int commitedRows;

public TrinitiJavaCode_AUTO_DOCUMENATION() //Constructor
{
  logWriter = LogProvider.getLogger("AUTO_DOCUMENATION");
  objectQueue = new PublishObjectQueue();
  initialize();
}
/* Load the Polling Settings and Registered Destination Node Information */
public void initialize()
{
 /* Properties for Polling Settings will get loaded in to a property object */
 Properties p = loadProperties("AUTO_DOCUMENATION");
  // A missing or non-numeric waitTime throws NumberFormatException here. A missing UOM fails at
  // uom.equals. Either way the constructor fails.
  int waitTime = Integer.parseInt(p.getProperty("waitTime"));
  String uom = p.getProperty("UOM");
  continuePolling = true;
  runOnce = new Boolean(p.getProperty("runonce")).booleanValue();
 /*
   * Once Properties are loaded. Get the sleeping time for the current instance.
   * Calculate the waitTime in milli seconds based on UOM (MilliSecond(s)/Second(s)/Minute(s))
   * waitTime and uom.
  */
  if (uom.equals("MilliSecond(s)"))
  {
    waitTimeInMillis = waitTime;
  }
  else if (uom.equals("Second(s)"))
  {
    // The long literal forces long arithmetic so large values do not overflow int. For example, 5
    // Minute(s) gives 5 * 1000 * 60 = 300000 ms.
    waitTimeInMillis = waitTime * 1000l;
  }
  else if (uom.equals("Minute(s)"))
  {
    waitTimeInMillis = waitTime * 1000l * 60l;
  }
  else {
    // An unrecognised unit is logged and the value is taken as milliseconds.
    log("ETK4003");
    waitTimeInMillis = waitTime * 1l;
  }
  etkLogTraceHashMap = new HashMap(); //initialize the Hash Map which Stores Instance's Log Traces
  //Initialize the instance of R2O Node
  AUTO_DOCUMENTATION_R2O_init();
  AUTO_DOCUMENTATION_R2O.setMainClassObject(this);

  //Initialize the instance of O2R Node
  AUTO_DOCUMENATION_O2R_init();
  AUTO_DOCUMENATION_O2R.setMainClassObject(this);
}

private void updateTheInstanceRunnerQueue()
{
    try
    {
      Class EdapterRunnerClass = Class.forName("telleNor.helpers.instancerunner.EdapterRunner");
      // getInstance is called on the class itself, and any reflection failure is only logged.
      Object  edapRun = EdapterRunnerClass.getMethod("getInstance",null).invoke(EdapterRunnerClass,null);

      /* Delete the Instance from the Instance Runner Queue */
      EdapterRunnerClass.getMethod("removeInstanceFromQueue",new Class[]{String.class}).invoke(edapRun,new Object[] {"AUTO_DOCUMENATION"});
    }
    catch(Exception exp)
    {
       trinitiLogger.error ( exp, exp );
    }
}

private void AUTO_DOCUMENTATION_R2O_init() {
 // The listener field is initialised before the constructor body runs, so it is not null when
 // initialize() is called from the constructor.
 AUTO_DOCUMENTATION_R2O = new TrinitiJavaCode_AUTO_DOCUMENTATION_R2O(loadProperties("AUTO_DOCUMENTATION_R2O"), AUTO_DOCUMENTATION_R2OListener);
 AUTO_DOCUMENTATION_R2O.setLogger(logWriter);
}
//R2O Listener added as Inner Class
TrinitiPublishListener AUTO_DOCUMENTATION_R2OListener =
new TrinitiPublishListener()
{
  public void publishThisObject(Object inputObject)
  {
    objectQueue.putObject(inputObject);  //add the objects in to the queue
  }
};

public void AUTO_DOCUMENTATION_R2O_publish() {

  /* Reset the Where clause value if we are using dynamic SQL to fetch records. */
  if (dynamicWhereClause != null)
  {
    AUTO_DOCUMENTATION_R2O.setWhereClause(dynamicWhereClause);                                                   //Sets the Dynamic Where Clause
  }
  AUTO_DOCUMENTATION_R2O.extract();

  // Store the R2O Node exception info in "etkLogTraceHashMap"
  Object th = AUTO_DOCUMENTATION_R2O.getGeneratedException();
  if(th != null)
  {
    etkLogTraceHashMap.put("R2O_EXCEPTION_INFO",th.toString());
    beansCount = 0;
  }
}

public void abortTheInstance(Throwable th)
{
  /* Stop R2O Node Operations */
  AUTO_DOCUMENTATION_R2O.setContinueOperationFlag(false);
  AUTO_DOCUMENTATION_R2O.cancelQuery();

  /* Store the Instance Name in the abortedInstancesList */
  EdapterRunner.abortedInstancesList.add("AUTO_DOCUMENATION");
  HashMap map = new HashMap();

  /* Store the Exception Information on the Hash Map.
     This Hash Map Contains the Exception Details for all the aborted Instances */
  map.put("getGeneratedException",th);
  EdapterRunner.abortedInstancesInformationMap.put("AUTO_DOCUMENATION",map);
}
private void AUTO_DOCUMENATION_O2R_init() {
 // O2R is built with the R2O properties as well as its own.
 AUTO_DOCUMENATION_O2R = new TrinitiJavaCode_AUTO_DOCUMENATION_O2R(loadProperties("AUTO_DOCUMENATION_O2R"),loadProperties("AUTO_DOCUMENTATION_R2O"));
 AUTO_DOCUMENATION_O2R.setNodetype("R2O");
 AUTO_DOCUMENATION_O2R.setLogger(logWriter);
 AUTO_DOCUMENATION_O2R.setDestNosAList(dlist);
 AUTO_DOCUMENATION_O2R.setObjectQueue(objectQueue);
}
public void run()
{
  try
  {
    log("ETK2039","AUTO_DOCUMENATION");  //Instance name AUTO_DOCUMENATION running
    etkLogTraceHashMap.put("INSTANCE_NAME","AUTO_DOCUMENATION");  //Instance name assined to the Map
    etkLogTraceHashMap.put("USERNAME",getUserName());
    Date date = null;
    String stringDate = null;
    while (true) {
      // Once stopThread() clears continuePolling, the cycle is skipped and the shutdown section
      // runs once before break.
      if (continuePolling)
      {
        // Clears the abort record of the previous cycle, so only a failure in the current cycle is
        // reported.
        EdapterRunner.abortedInstancesList.remove("AUTO_DOCUMENATION");
        EdapterRunner.abortedInstancesInformationMap.remove("AUTO_DOCUMENATION");
        date = new Date();  //Stores the Instance Start Time
        log("ETK2053",date.toString()); //Instance started @ date.toString()
        etkLogTraceHashMap.put("START_TIME",date.toString());
        try
        {
            // Emptied before the O2R thread starts, so objects left from an earlier cycle are not
            // consumed.
            objectQueue.clearPublishObjectQueue();
            if (destinationDataBase != null)
        	  AUTO_DOCUMENATION_O2R.loadResources(destinationDataBase);
            else
        	  AUTO_DOCUMENATION_O2R.loadResources();

            o2rThread = new Thread(AUTO_DOCUMENATION_O2R);
            o2rThread.start();
            objectQueue.setPublishCompleteFlag(false);
            AUTO_DOCUMENTATION_R2O.setContinueOperationFlag(true);
            if( sourceDataBase != null)
			   AUTO_DOCUMENTATION_R2O.loadResources(sourceDataBase);
			else
			   AUTO_DOCUMENTATION_R2O.loadResources();
			AUTO_DOCUMENTATION_R2O_publish();

            // Marks publishing finished once extract() returns. The join below waits for the O2R
            // thread, so O2R resources are released only after it ends.
            objectQueue.setPublishCompleteFlag(true);
            if( sourceDataBase != null)
               AUTO_DOCUMENTATION_R2O.releaseResources(sourceDataBase);
            else
               AUTO_DOCUMENTATION_R2O.releaseResources();
            // Overwritten by the committed row count at shutdown.
            etkLogTraceHashMap.put("RECORDS_COUNT",new Integer(beansCount));
       try {
              o2rThread.join();
            }
            catch(InterruptedException e)
            {
              // stopThread() during the cycle: the O2R thread still finishes before its resources
              // are released, and the interrupt is kept so the sleep below ends at once.
              while (o2rThread.isAlive()) { try { o2rThread.join(); } catch(InterruptedException again) {} }
              interrupt();
            }
            finally
            {
              o2rThread = null;
              if (destinationDataBase != null)
              {
                AUTO_DOCUMENATION_O2R.releaseResources(destinationDataBase);
              }
              else
              {
                AUTO_DOCUMENATION_O2R.releaseResources();
              }
            }
        }
        catch (Exception ex)
        {
           trinitiLogger.error ( ex, ex );

          log("ETK2038",ex);
          // Polling is not stopped by a failed cycle; the loop still goes on to the wait below.
          abortTheInstance(ex);
          // An O2R thread started this cycle is told publishing is over and waited for, and its
          // resources are released, as at the end of a cycle.
          if (o2rThread != null)
          {
            objectQueue.setPublishCompleteFlag(true);
            boolean interrupted = false;
            while (o2rThread.isAlive()) { try { o2rThread.join(); } catch(InterruptedException again) { interrupted = true; } }
            if (interrupted) interrupt();
            o2rThread = null;
            if (destinationDataBase != null)
              AUTO_DOCUMENATION_O2R.releaseResources(destinationDataBase);
            else
              AUTO_DOCUMENATION_O2R.releaseResources();
          }
        }
        try {
          // A single-run instance falls through to the shutdown section below
          if(!runOnce)
          {
            Thread.sleep(waitTimeInMillis);
            continue;
          }
        } catch (InterruptedException iExp) {
          // After stopThread() the interrupt usually lands here, and continue re-checks
          // continuePolling, which is now false.
          log("ETK4002",iExp);
          continue;
        }
      }
      date = new Date();  //Stores the Instance End Time
      log("ETK2041",date.toString()); //Instance ran @ date.toString()
      log("ETK2043");   //Instance has been shutdown succefully
      etkLogTraceHashMap.put("END_TIME",date.toString());
      commitedRows = AUTO_DOCUMENATION_O2R.getCommitedRows();
      Object r2oTh = AUTO_DOCUMENTATION_R2O.getGeneratedException();
      if(r2oTh!= null)
      {
        etkLogTraceHashMap.put("R2O_EXCEPTION_INFO",r2oTh.toString());
        // An R2O failure reports zero records even if O2R committed rows.
        commitedRows = 0;
      }
      Object o2rTh = AUTO_DOCUMENATION_O2R.getGeneratedException();
      if(o2rTh!= null)
      {
        etkLogTraceHashMap.put("O2R_EXCEPTION_INFO",o2rTh.toString());
      }
      etkLogTraceHashMap.put("RECORDS_COUNT",new Integer(commitedRows));
      break;
    }
  }
  finally
  {
    // The logger is released first, and logWriter is null afterwards, so log() must not be called
    // past this point. updateTheInstanceRunnerQueue reports through trinitiLogger instead.
    releaseLogger();  //Release the logger
    updateTheInstanceRunnerQueue();
  }
}

public void stopThread() {
       // Cleared before the interrupt, so the woken loop sees false when it re-checks.
       continuePolling = false;
       AUTO_DOCUMENTATION_R2O.setContinueOperationFlag(false);
       try
       {
         // Wakes run() from its sleep. Any exception from interrupt() is ignored.
         interrupt();
       }
       catch(Exception exp){}
}

/*
 * use this method to load the properties
 *
 * @return Properties - Returns the loaded properties.
 *
 */
public Properties loadProperties(String resourceName) {
  Properties properties = null;
  try {
    // A null name or "NULLNODE" returns null. A missing file makes load fail, which is logged, and
    // an empty Properties object is returned. The name is resolved relative to this class's
    // package.
    if (resourceName != null && !resourceName.equals("NULLNODE"))
    {
    	properties = new Properties();
        try (InputStream in = getClass().getResourceAsStream( resourceName + ".properties")) { properties.load(in); }
     }
  } catch (Exception exp) {
    trinitiLogger.error ( exp, exp );
    log("ETK4001",exp);  //Could not load propery file
  }

  return properties;
}

public String getUserName()
{
  return userName;
}

public void setUserName(String user)
{
  userName = user;
}


public void setSourceDataBase(String db){
    sourceDataBase = db;
  }
public void setDestinationDataBase(String db){
  destinationDataBase = db;
}
public void setDynamicWhereClause(String where) 
{
  dynamicWhereClause = where;  
}
/*
 * log the message code with its parameter to the logger
*/
private void log(String logCode,String params)
{
 logWriter.log(Level.ALL,logCode,params);
}
/*
 * log the message code to the logger
*/
private void log(String logCode)
{
  logWriter.log(Level.ALL,logCode);
}

private void log(String logCode,Throwable exp)
{
  logWriter.log(Level.ALL,logCode,exp);
}
/*
 * For releasing the logger resource use this method
*/
private void releaseLogger()
{
  log("ETK7000");   //Releasing resources
  LogProvider.releaseLogger(logWriter);
  logWriter = null;
}
public boolean setO2RNodeObject(Object obj)
{
  return AUTO_DOCUMENATION_O2R.subscribeObject(obj);
}
}
