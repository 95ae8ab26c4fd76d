// Stand-in for oracle.mds.config.PConfig: the persistence-config section of an MDSConfig.
package oracle.mds.config;

import oracle.mds.persistence.MetadataStore;

public class PConfig
{
   private MetadataStore[] mMetadataStores;

   PConfig(MetadataStore[] metadataStores)
   {
      mMetadataStores = metadataStores;
   }

   public MetadataStore[] getMetadataStores()
   {
      return mMetadataStores;
   }
}
