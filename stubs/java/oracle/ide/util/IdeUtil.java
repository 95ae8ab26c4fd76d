// Stand-in for the IDE's utility class oracle.ide.util.IdeUtil.
package oracle.ide.util;

import java.nio.charset.Charset;

public class IdeUtil
{
   /**
    * The encoding the IDE writes files in: here the JVM's default charset.
    */
   public static String getIdeIanaEncoding()
   {
      return Charset.defaultCharset().name();
   }
}
