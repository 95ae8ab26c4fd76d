// Stand-in for oracle.mds.persistence.MetadataStore: a metadata store named in a persistence-config.
package oracle.mds.persistence;

public class MetadataStore
{
   private String mName;

   public MetadataStore(String name)
   {
      mName = name;
   }

   public String toString()
   {
      return mName;
   }
}
