// Stand-in for the logger oracle.adf.share.logging.ADFLogger: a java.util.logging logger.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class ADFLogger extends Logger
{
   private ADFLogger(String name)
   {
      super(name, null);
   }

   /**
    * A logger under name, registered with the LogManager so that the logging settings apply.
    */
   public static ADFLogger createADFLogger(String name)
   {
      ADFLogger logger = new ADFLogger(name);
      LogManager.getLogManager().addLogger(logger);
      return logger;
   }

   public boolean isInfo()
   {
      return isLoggable(Level.INFO);
   }

   public boolean isFine()
   {
      return isLoggable(Level.FINE);
   }

   public boolean isFiner()
   {
      return isLoggable(Level.FINER);
   }
}
