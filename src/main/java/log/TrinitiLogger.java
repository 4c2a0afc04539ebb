package log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class logger of the nodes and helpers, over a java.util.logging Logger named after the class.
 */
public class TrinitiLogger
{
  private Logger logger;

  private TrinitiLogger(Logger logger)
  {
    this.logger = logger;
  }

  public static TrinitiLogger initializeLogger(Class loggingClass)
  {
    return new TrinitiLogger(Logger.getLogger(loggingClass.getName()));
  }

  public void debug(String message)
  {
    logger.log(Level.FINE, message);
  }

  public void warn(String message)
  {
    logger.log(Level.WARNING, message);
  }

  public void warn(Object message, Throwable throwable)
  {
    logger.log(Level.WARNING, String.valueOf(message), throwable);
  }

  public void error(String message)
  {
    logger.log(Level.SEVERE, message);
  }

  public void error(Object message, Throwable throwable)
  {
    logger.log(Level.SEVERE, String.valueOf(message), throwable);
  }

  /* Logs a query that has just been run */
  public void subscribeQuery(String query)
  {
    logger.log(Level.INFO, query);
  }
}
