// Stand-in for oracle.mds.cust.CustClassList: the customization classes of one match, as instances.
package oracle.mds.cust;

public class CustClassList
{
   private Object[] mItems;

   public CustClassList(Object[] items)
   {
      mItems = items;
   }

   public int size()
   {
      return mItems.length;
   }

   public Object item(int index)
   {
      return mItems[index];
   }
}
