package telleNor.helpers.logging;

import java.io.IOException;
import java.util.Arrays;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Hands out the instance logger: every level, written to <name>.log in the working directory.
 */
public class LogProvider
{
  public static Logger getLogger(String name)
  {
    /* Anonymous: on Ctrl-C the LogManager closes the handlers of named loggers while the instance still logs its shutdown section */
    Logger logger = Logger.getAnonymousLogger();
    logger.setLevel(Level.ALL);
    try
    {
      FileHandler fileHandler = new FileHandler(name + ".log", true);
      fileHandler.setLevel(Level.ALL);
      fileHandler.setFormatter(new SimpleFormatter()
      {
        /* The nodes log a message code with its parameters: they follow the code */
        public synchronized String formatMessage(LogRecord logRecord)
        {
          Object[] parameters = logRecord.getParameters();
          return super.formatMessage(logRecord) + (parameters == null ? "" : " " + Arrays.asList(parameters));
        }
      });
      logger.addHandler(fileHandler);
    }
    catch(IOException ioException)
    {
      // No log file: the logger is still returned, its records reach only the parent handlers.
      logger.log(Level.SEVERE, "Could not open " + name + ".log", ioException);
    }
    return logger;
  }

  /* Closes and removes the file handler added by getLogger */
  public static void releaseLogger(Logger logger)
  {
    Handler[] handlers = logger.getHandlers();
    for(int i = 0; i < handlers.length; i++)
    {
      handlers[i].close();
      logger.removeHandler(handlers[i]);
    }
  }
}
