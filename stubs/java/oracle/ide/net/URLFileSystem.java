// Stand-in for the IDE's file system layer oracle.ide.net.URLFileSystem, on file: URLs. The URLs
// may hold "//" in their path and spaces that are not escaped.
package oracle.ide.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.regex.Pattern;

import oracle.javatools.net.EncoderUtils;

public class URLFileSystem
{
   /**
    * The URL of the directory holding url, ending in '/'.
    */
   public static URL getParent(URL url) throws MalformedURLException
   {
      String spec = url.toString();
      if (spec.endsWith("/"))
      {
         spec = spec.substring(0, spec.length() - 1);
      }
      return new URL(spec.substring(0, spec.lastIndexOf('/') + 1));
   }

   public static boolean exists(URL url)
   {
      return toFile(url).exists();
   }

   /**
    * Deletes a file, or a directory only when it is empty.
    */
   public static boolean delete(URL url)
   {
      return toFile(url).delete();
   }

   /**
    * Makes one directory; its parent must exist.
    */
   public static boolean mkdir(URL url)
   {
      return toFile(url).mkdir();
   }

   /**
    * Opens the file for writing, creating the directories missing above it.
    */
   public static OutputStream openOutputStream(URL url) throws IOException
   {
      File file = toFile(url);
      file.getParentFile().mkdirs();
      return new FileOutputStream(file);
   }

   /**
    * The relative spec that leads from the directory baseDir to url, for example "../../mds/" from
    * file:/ws/.adf/META-INF/ to file:/ws/mds/.
    */
   public static String toRelativeSpec(URL url, URL baseDir)
   {
      String separator = Pattern.quote(File.separator);
      String[] to = toFile(url).getPath().split(separator);
      String[] from = toFile(baseDir).getPath().split(separator);
      int common = 0;
      while (common < to.length && common < from.length && to[common].equals(from[common]))
      {
         common++;
      }
      StringBuffer spec = new StringBuffer();
      for (int i = common; i < from.length; i++)
      {
         spec.append("../");
      }
      for (int i = common; i < to.length; i++)
      {
         spec.append(to[i]);
         if (i < to.length - 1 || url.getPath().endsWith("/"))
         {
            spec.append('/');
         }
      }
      return spec.toString();
   }

   private static File toFile(URL url)
   {
      return new File(URI.create(EncoderUtils.encodeURL(url.toString(), "UTF-8", false)));
   }
}
