// Stand-in for the URL encoder oracle.javatools.net.EncoderUtils.
package oracle.javatools.net;

import java.nio.charset.Charset;

public class EncoderUtils
{
   // Characters that stand in a URI as they are, besides letters and digits
   private static final String URI_CHARS = "-._~:/?#[]@!$&'()*+,;=";

   /**
    * Percent-encodes, in the given charset, what cannot stand in a URI (spaces, non-ASCII and the
    * like), keeping the URL's syntax and the escapes already in it. The configurator always passes
    * false for flag, and this stand-in knows no other case.
    */
   public static String encodeURL(String url, String charset, boolean flag)
   {
      byte[] bytes = url.getBytes(Charset.forName(charset));
      StringBuffer encoded = new StringBuffer(bytes.length + 16);
      for (int i = 0; i < bytes.length; i++)
      {
         char c = (char) (bytes[i] & 0xff);
         boolean escape = c == '%' && i + 2 < bytes.length
               && Character.digit(bytes[i + 1], 16) >= 0 && Character.digit(bytes[i + 2], 16) >= 0;
         if (escape || (c < 0x80 && Character.isLetterOrDigit(c)) || URI_CHARS.indexOf(c) >= 0)
         {
            encoded.append(c);
         }
         else
         {
            encoded.append('%').append(String.format("%02X", (int) c));
         }
      }
      return encoded.toString();
   }
}
