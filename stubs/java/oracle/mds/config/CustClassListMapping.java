// Stand-in for oracle.mds.config.CustClassListMapping: one match element of a cust-config section.
package oracle.mds.config;

import oracle.mds.cust.CustClassList;

public class CustClassListMapping
{
   private CustClassList mCustClassList;

   CustClassListMapping(CustClassList custClassList)
   {
      mCustClassList = custClassList;
   }

   public CustClassList getCustClassList()
   {
      return mCustClassList;
   }
}
