// Stand-in for the parser's document class oracle.xml.parser.v2.XMLDocument, on Xerces's DOM: its
// elements are XMLElements.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentImpl;

import org.w3c.dom.Element;

public class XMLDocument extends DocumentImpl
{
   public Element createElementNS(String namespaceURI, String qualifiedName)
   {
      return new XMLElement(this, namespaceURI, qualifiedName);
   }

   /**
    * The form the Xerces parser calls for each element it reads.
    */
   public Element createElementNS(String namespaceURI, String qualifiedName, String localName)
   {
      return new XMLElement(this, namespaceURI, qualifiedName, localName);
   }
}
