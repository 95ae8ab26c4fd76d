// Stand-in for the DOM helper oracle.bali.xml.dom.util.DomUtils.
package oracle.bali.xml.dom.util;

import javax.xml.XMLConstants;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomUtils
{
   /**
    * Declares xmlns:prefix as uri on element.
    */
   public static void addXmlns(Element element, String prefix, String uri)
   {
      element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI,
            XMLConstants.XMLNS_ATTRIBUTE + ":" + prefix, uri);
   }

   /**
    * The node's local name, also for a node built without namespaces.
    */
   public static String getLocalName(Node node)
   {
      String name = node.getLocalName();
      if (name == null)
      {
         name = node.getNodeName();
         name = name.substring(name.indexOf(':') + 1);
      }
      return name;
   }
}
