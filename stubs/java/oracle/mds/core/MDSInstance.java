// Stand-in for the metadata services instance oracle.mds.core.MDSInstance: one instance per name for
// the process.
package oracle.mds.core;

import java.util.HashMap;

import oracle.mds.config.MDSConfig;

public class MDSInstance
{
   private static HashMap<String, MDSInstance> sInstances = new HashMap<String, MDSInstance>();

   private String mName;

   private MDSConfig mConfig;

   private MDSInstance(String name, MDSConfig config)
   {
      mName = name;
      mConfig = config;
   }

   /**
    * The instance of that name, made with config the first time.
    */
   public static synchronized MDSInstance getOrCreateInstance(String name, MDSConfig config)
   {
      MDSInstance instance = sInstances.get(name);
      if (instance == null)
      {
         instance = new MDSInstance(name, config);
         sInstances.put(name, instance);
      }
      return instance;
   }

   public String toString()
   {
      return "MDSInstance " + mName;
   }
}
