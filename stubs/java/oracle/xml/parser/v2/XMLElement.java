// Stand-in for the parser's element class oracle.xml.parser.v2.XMLElement, on Xerces's DOM.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.ElementNSImpl;

public class XMLElement extends ElementNSImpl
{
   XMLElement(XMLDocument document, String namespaceURI, String qualifiedName)
   {
      super(document, namespaceURI, qualifiedName);
   }

   XMLElement(XMLDocument document, String namespaceURI, String qualifiedName, String localName)
   {
      super(document, namespaceURI, qualifiedName, localName);
   }
}
