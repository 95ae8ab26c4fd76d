// Stand-in for the class loading helper oracle.bali.share.util.ClassLoaderUtils.
package oracle.bali.share.util;

import java.net.URL;

public class ClassLoaderUtils
{
   /**
    * The resource of that name on the class path, or null.
    */
   public static URL getResource(String name)
   {
      return ClassLoaderUtils.class.getClassLoader().getResource(name);
   }
}
