// Stand-in for the IDE's workspace class oracle.ide.model.Workspace: the members the configurator
// calls, on a workspace file given by its URL.
package oracle.ide.model;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;

import oracle.javatools.net.EncoderUtils;

public class Workspace
{
   private URL mURL;

   // Workspace properties, kept in memory only
   private HashMap<String, String> mProperties = new HashMap<String, String>();

   /**
    * The workspace file need not exist.
    */
   public Workspace(URL url)
   {
      mURL = url;
   }

   public URL getURL()
   {
      return mURL;
   }

   /**
    * The directory holding the workspace file, as a file-system path.
    */
   public String getBaseDirectory()
   {
      URI uri = URI.create(EncoderUtils.encodeURL(mURL.toString(), "UTF-8", false));
      return new File(uri).getParent();
   }

   public String getProperty(String name)
   {
      return mProperties.get(name);
   }

   public void setProperty(String name, String value)
   {
      mProperties.put(name, value);
   }
}
