// Stand-in for oracle.mds.config.TypeConfig: the type-config section of an MDSConfig.
package oracle.mds.config;

import java.net.URL;

public class TypeConfig
{
   private URL[] mXSDs;

   TypeConfig(URL[] xsds)
   {
      mXSDs = xsds;
   }

   /**
    * The type definition schemas, as found on the class path.
    */
   public URL[] getXSDs()
   {
      return mXSDs;
   }
}
