// Stand-in for oracle.mds.config.CustConfig: the cust-config section of an MDSConfig.
package oracle.mds.config;

public class CustConfig
{
   private CustClassListMapping[] mMappings;

   CustConfig(CustClassListMapping[] mappings)
   {
      mMappings = mappings;
   }

   /**
    * One mapping per match element.
    */
   public CustClassListMapping[] getMappings()
   {
      return mMappings;
   }
}
