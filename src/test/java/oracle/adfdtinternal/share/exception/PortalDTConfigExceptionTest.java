/*
 * Tests how PortalDTConfigException builds its message. It writes one line per exception in a
 * cause chain, uses text looked up by numeric key and filled with arguments, falls back to a fixed
 * text or the cause alone when no key is given, and uses a bundle chosen for the default locale.
 */
package oracle.adfdtinternal.share.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.Locale;

import oracle.adfdtinternal.share.resource.ShareRes;
import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

import org.junit.jupiter.api.Test;

public class PortalDTConfigExceptionTest
{
   @Test
   public void causeChainGivesOneMessageALine()
   {
      // Key 33 wraps key 29 with the argument a.xml, which in turn wraps an IOException; the lines
      // run from the outermost exception inward.
      PortalDTConfigException e = new PortalDTConfigException(
            new PortalDTConfigException(new IOException("disk full"), 29, new Object[] {"a.xml"}),
            33, null);
      String[] lines = e.getErrorMessage().split("\n");
      assertEquals(3, lines.length);
      assertEquals("An error occurred while trying to create an MDSInstance.", lines[0].trim());
      assertEquals("An error occurred due to invalid MDS configuration. Please fix the configuration"
            + " in a.xml and try again.", lines[1].trim());
      // The innermost line is the IOException's message as it stands, untrimmed.
      assertEquals("disk full", lines[2]);
   }

   @Test
   public void defaultKeyShowsOnlyTheCause()
   {
      assertEquals("disk full",
            new PortalDTConfigException(new IOException("disk full")).getErrorMessage().trim());
      // With neither a key nor a cause, a fixed default text is returned.
      assertEquals("An exception occurred", new PortalDTConfigException().getErrorMessage());
   }

   @Test
   public void japaneseLocaleReadsShareResJa()
   {
      // The default locale is restored in finally, so later tests in the same JVM keep theirs.
      Locale locale = Locale.getDefault();
      try
      {
         Locale.setDefault(Locale.JAPANESE);
         // The bundle is loaded while the default locale is Japanese and is passed in with key 18.
         ArrayResourceBundle bundle = (ArrayResourceBundle) BundleLoader.getBundle(
               ShareRes.class.getName(), ShareRes.class.getClassLoader());
         assertEquals("adf-config.xml\u304C\u5B58\u5728\u3057\u307E\u305B\u3093",
               new PortalDTConfigException(18, bundle).getErrorMessage());
      }
      finally
      {
         Locale.setDefault(locale);
      }
   }
}
