// Stand-in for the XML parser oracle.xml.parser.v2.DOMParser, on the Xerces parser: it builds
// XMLDocuments.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;

import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DOMParser
{
   private org.apache.xerces.parsers.DOMParser mParser = new org.apache.xerces.parsers.DOMParser();

   private PrintStream mErrorStream = System.err;

   private boolean mPreserveWhitespace = true;

   public DOMParser()
   {
      try
      {
         mParser.setProperty("http://apache.org/xml/properties/dom/document-class-name",
               XMLDocument.class.getName());
      }
      catch (SAXException e)
      {
         throw new IllegalStateException(e);
      }
      mParser.setErrorHandler(new ErrorHandler()
      {
         public void warning(SAXParseException e)
         {
            report("Warning", e);
         }

         public void error(SAXParseException e)
         {
            report("Error", e);
         }

         public void fatalError(SAXParseException e) throws SAXException
         {
            report("Fatal error", e);
            throw e;
         }
      });
   }

   /**
    * Parse errors are printed to stream.
    */
   public void setErrorStream(PrintStream stream)
   {
      mErrorStream = stream;
   }

   /**
    * With false, text made of whitespace only is left out of the document.
    */
   public void setPreserveWhitespace(boolean preserve)
   {
      mPreserveWhitespace = preserve;
   }

   public void parse(URL url) throws SAXException, IOException
   {
      try (InputStream in = url.openStream())
      {
         InputSource source = new InputSource(in);
         source.setSystemId(url.toString());
         mParser.parse(source);
      }
      if (!mPreserveWhitespace)
      {
         removeWhitespace(getDocument());
      }
   }

   public XMLDocument getDocument()
   {
      return (XMLDocument) mParser.getDocument();
   }

   private void report(String kind, SAXParseException e)
   {
      mErrorStream.println(kind + ": " + e.getSystemId() + ":" + e.getLineNumber() + ":"
            + e.getColumnNumber() + ": " + e.getMessage());
   }

   private static void removeWhitespace(Node node)
   {
      Node child = node.getFirstChild();
      while (child != null)
      {
         Node next = child.getNextSibling();
         if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().isEmpty())
         {
            node.removeChild(child);
         }
         else
         {
            removeWhitespace(child);
         }
         child = next;
      }
   }
}
