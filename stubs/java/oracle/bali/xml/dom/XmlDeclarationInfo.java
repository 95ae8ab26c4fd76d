// Stand-in for oracle.bali.xml.dom.XmlDeclarationInfo: what the XML declaration of a file says.
package oracle.bali.xml.dom;

public class XmlDeclarationInfo
{
   public static final String VERSION_1_0 = "1.0";

   private String mVersion;

   private String mEncoding;

   private String mStandalone;

   /**
    * encoding and standalone may be null, when the declaration leaves them out.
    */
   public XmlDeclarationInfo(String version, String encoding, String standalone)
   {
      mVersion = version;
      mEncoding = encoding;
      mStandalone = standalone;
   }

   public String getEncoding()
   {
      return mEncoding;
   }

   /**
    * The declaration as it stands at the top of a file.
    */
   public String toString()
   {
      return "<?xml version=\"" + mVersion + "\""
            + (mEncoding != null ? " encoding=\"" + mEncoding + "\"" : "")
            + (mStandalone != null ? " standalone=\"" + mStandalone + "\"" : "") + "?>";
   }
}
