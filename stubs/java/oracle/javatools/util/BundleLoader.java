// Stand-in for the bundle loader oracle.javatools.util.BundleLoader.
package oracle.javatools.util;

import java.util.Locale;
import java.util.ResourceBundle;

public class BundleLoader
{
   /**
    * The bundle of the family baseName for the default locale, looked up through loader.
    */
   public static ResourceBundle getBundle(String baseName, ClassLoader loader)
   {
      return ResourceBundle.getBundle(baseName, Locale.getDefault(), loader);
   }
}
