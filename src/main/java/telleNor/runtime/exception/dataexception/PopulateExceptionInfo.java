package telleNor.runtime.exception.dataexception;

import java.util.ArrayList;
import java.util.HashMap;

import log.TrinitiLogger;

/**
 * Numbers the exception records of a run and writes them to the log.
 */
public class PopulateExceptionInfo
{
  private static final TrinitiLogger trinitiLogger = TrinitiLogger.initializeLogger(PopulateExceptionInfo.class);

  /** Record keys, in the order they are written */
  private static final String[] KEYS = {"INSTANCE_NAME", "NODE_NAME", "NODE_TYPE", "RUN_TIME",
    "GROUP_TYPE", "GROUP_NAME", "QUERY_EXECUTED", "ACTION_TYPE", "TRINITIEXCEPTIONMESSAGE",
    "TRINITIEXCEPTIONCODE", "TRINITISTATUSCODE"};

  /** Last number handed out, shared by all instances in the JVM */
  private static int lastExceptionCode = 0;

  /* Returns the next running number: 1, 2, 3 ... */
  public int getExceptionCode()
  {
    synchronized(PopulateExceptionInfo.class)
    {
      lastExceptionCode++;
      return lastExceptionCode;
    }
  }

  /* Writes each record (a HashMap) as one line at warn level */
  public void flushExceptionInfo(ArrayList exceptionList)
  {
    for(int i = 0; i < exceptionList.size(); i++)
    {
      HashMap record = (HashMap) exceptionList.get(i);
      StringBuffer line = new StringBuffer();
      for(int k = 0; k < KEYS.length; k++)
      {
        if(k > 0)
        {
          line.append(", ");
        }
        line.append(KEYS[k]).append("=").append(record.get(KEYS[k]));
      }
      trinitiLogger.warn(line.toString());
    }
  }
}
