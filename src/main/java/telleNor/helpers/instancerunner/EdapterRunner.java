package telleNor.helpers.instancerunner;

import code.AUTO_DOCUMENATION.TrinitiJavaCode_AUTO_DOCUMENATION;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the AUTO_DOCUMENATION instance and keeps the queue of running instance names. Aborted
 * instances are recorded in abortedInstancesList and abortedInstancesInformationMap (name -> map
 * with the exception under "getGeneratedException"); the R2O and O2R threads both write them.
 */
public class EdapterRunner {

  public static List abortedInstancesList = Collections.synchronizedList(new ArrayList());
  public static Map abortedInstancesInformationMap = Collections.synchronizedMap(new HashMap());

  private static EdapterRunner edapterRunner = new EdapterRunner();

  private ArrayList instanceQueue = new ArrayList();

  public static EdapterRunner getInstance()
  {
    return edapterRunner;
  }

  public void addInstanceToQueue(String instanceName)
  {
    instanceQueue.add(instanceName);
  }

  public void removeInstanceFromQueue(String instanceName)
  {
    instanceQueue.remove(instanceName);
  }

  public static void main(String[] args) throws InterruptedException
  {
    final TrinitiJavaCode_AUTO_DOCUMENATION instance = new TrinitiJavaCode_AUTO_DOCUMENATION();
    getInstance().addInstanceToQueue("AUTO_DOCUMENATION");
    instance.start();
    /* Ctrl-C: stop polling and let the current cycle and the shutdown section finish */
    Runtime.getRuntime().addShutdownHook(new Thread()
    {
      public void run()
      {
        instance.stopThread();
        try
        {
          instance.join();
        }
        catch (InterruptedException e) {}
      }
    });
    instance.join();
    if (abortedInstancesList.contains("AUTO_DOCUMENATION"))
    {
      HashMap map = (HashMap) abortedInstancesInformationMap.get("AUTO_DOCUMENATION");
      System.err.println("AUTO_DOCUMENATION aborted: " + map.get("getGeneratedException"));
      System.exit(1);
    }
  }
}
