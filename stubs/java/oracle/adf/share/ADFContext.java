// Stand-in for the runtime context oracle.adf.share.ADFContext: one context for the process, whose
// security context holds the security environment.
package oracle.adf.share;

import java.util.Hashtable;

public class ADFContext
{
   private static ADFContext sCurrent = new ADFContext();

   private SecurityContext mSecurityContext = new SecurityContext();

   public static ADFContext getCurrent()
   {
      return sCurrent;
   }

   public SecurityContext getSecurityContext()
   {
      return mSecurityContext;
   }

   public static class SecurityContext
   {
      private Hashtable mEnvironment = new Hashtable();

      public Hashtable getEnvironment()
      {
         return mEnvironment;
      }
   }
}
