// Stand-in for the IDE's XML file node oracle.bali.xml.addin.XMLSourceNode: an XML file open in the
// IDE, with its model.
package oracle.bali.xml.addin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.Document;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.SAXException;

public class XMLSourceNode
{
   private URL mURL;

   private XmlModel mModel;

   public XMLSourceNode(URL url)
   {
      mURL = url;
   }

   /**
    * The file's model, loaded the first time into a namespace-aware DOM: an empty document when
    * the file is missing or empty. The context is not needed to load it.
    */
   public synchronized XmlModel getModel(Context context)
   throws IOException, SAXException, ParserConfigurationException
   {
      if (mModel == null)
      {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         DocumentBuilder builder = factory.newDocumentBuilder();
         Document document = builder.newDocument();
         XmlDeclarationInfo declaration = null;
         if (URLFileSystem.exists(mURL))
         {
            byte[] bytes;
            try (InputStream in = mURL.openStream())
            {
               bytes = in.readAllBytes();
            }
            if (bytes.length > 0)
            {
               document = builder.parse(new ByteArrayInputStream(bytes));
               String start = new String(bytes, 0, Math.min(bytes.length, 8), StandardCharsets.UTF_8);
               if (start.startsWith("<?xml") || start.startsWith("\uFEFF<?xml"))
               {
                  declaration = new XmlDeclarationInfo(document.getXmlVersion(),
                        document.getXmlEncoding(), document.getXmlStandalone() ? "yes" : null);
               }
            }
         }
         mModel = new XmlModel(document, declaration);
      }
      return mModel;
   }

   /**
    * Writes the model to the file when it changed since it was loaded or saved, in the encoding
    * of its declaration. Each node is written under the name it was built with, with no namespace
    * fix-up.
    */
   public synchronized void save() throws IOException
   {
      if (mModel == null || !mModel.isChanged())
      {
         return;
      }
      Document document = mModel.getDocument();
      XmlDeclarationInfo declaration = mModel.getDomModel().getXmlDeclarationInfo();
      String encoding = declaration != null && declaration.getEncoding() != null ?
            declaration.getEncoding() : "UTF-8";

      DOMImplementationLS ls = (DOMImplementationLS) document.getImplementation();
      LSSerializer serializer = ls.createLSSerializer();
      DOMConfiguration config = serializer.getDomConfig();
      config.setParameter("namespaces", Boolean.FALSE);
      config.setParameter("xml-declaration", Boolean.FALSE);
      config.setParameter("format-pretty-print", Boolean.TRUE);
      try (Writer out = new OutputStreamWriter(URLFileSystem.openOutputStream(mURL), encoding))
      {
         if (declaration != null)
         {
            out.write(declaration + "\n");
         }
         LSOutput output = ls.createLSOutput();
         output.setEncoding(encoding);
         output.setCharacterStream(out);
         serializer.write(document, output);
      }
      mModel.setChanged(false);
   }

   /**
    * The XML context of the node the IDE context is on.
    */
   public static XmlContext getXmlContext(Context context)
   throws IOException, SAXException, ParserConfigurationException
   {
      return new XmlContext(context.getNode().getModel(context));
   }

   public static class XmlContext
   {
      private XmlModel mModel;

      private XmlContext(XmlModel model)
      {
         mModel = model;
      }

      public XmlModel getModel()
      {
         return mModel;
      }
   }
}
