// Stand-in for the IDE's URL helper oracle.ide.net.URLFactory.
package oracle.ide.net;

import java.net.MalformedURLException;
import java.net.URL;

public class URLFactory
{
   /**
    * spec resolved against base, as a relative link is.
    */
   public static URL newURL(URL base, String spec) throws MalformedURLException
   {
      return new URL(base, spec);
   }
}
