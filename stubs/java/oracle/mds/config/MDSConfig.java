// Stand-in for the metadata services configuration oracle.mds.config.MDSConfig: read from an
// mds-config element.
package oracle.mds.config;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.mds.cust.CustClassList;
import oracle.mds.persistence.MetadataStore;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MDSConfig
{
   private TypeConfig mTypeConfig;

   private PConfig mPConfig;

   private CustConfig mCustConfig;

   /**
    * Reads the sections of the mds-config element by their local names; a section that is missing
    * gives null. baseDir is where relative store paths start: this stand-in opens no store, so it
    * reads none. Each customization class named is loaded and made.
    */
   public MDSConfig(Element mdsConfig, File baseDir) throws ReflectiveOperationException
   {
      if (mdsConfig == null)
      {
         throw new IllegalArgumentException("There is no mds-config element to read");
      }
      for (Element section : getChildren(mdsConfig, "type-config"))
      {
         // Type definitions that are not on the class path are left out
         ArrayList<URL> xsds = new ArrayList<URL>();
         for (Element definitions : getChildren(section, "type-definitions"))
         {
            for (Element classpath : getChildren(definitions, "classpath"))
            {
               URL xsd = ClassLoaderUtils.getResource(classpath.getTextContent().trim());
               if (xsd != null)
               {
                  xsds.add(xsd);
               }
            }
         }
         mTypeConfig = new TypeConfig(xsds.toArray(new URL[0]));
      }
      for (Element section : getChildren(mdsConfig, "persistence-config"))
      {
         ArrayList<MetadataStore> stores = new ArrayList<MetadataStore>();
         for (Element list : getChildren(section, "metadata-stores"))
         {
            for (Element store : getChildren(list, "metadata-store"))
            {
               stores.add(new MetadataStore(store.getAttribute("name")));
            }
         }
         mPConfig = new PConfig(stores.toArray(new MetadataStore[0]));
      }
      for (Element section : getChildren(mdsConfig, "cust-config"))
      {
         ArrayList<CustClassListMapping> mappings = new ArrayList<CustClassListMapping>();
         for (Element match : getChildren(section, "match"))
         {
            ArrayList<Object> custClasses = new ArrayList<Object>();
            for (Element custClass : getChildren(match, "customization-class"))
            {
               custClasses.add(Class.forName(custClass.getAttribute("name"))
                     .getDeclaredConstructor().newInstance());
            }
            mappings.add(new CustClassListMapping(new CustClassList(custClasses.toArray())));
         }
         mCustConfig = new CustConfig(mappings.toArray(new CustClassListMapping[0]));
      }
   }

   public TypeConfig getTypeConfig()
   {
      return mTypeConfig;
   }

   public PConfig getPConfig()
   {
      return mPConfig;
   }

   public CustConfig getCustConfig()
   {
      return mCustConfig;
   }

   private static ArrayList<Element> getChildren(Element parent, String localName)
   {
      ArrayList<Element> children = new ArrayList<Element>();
      for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
      {
         if (child.getNodeType() == Node.ELEMENT_NODE && localName.equals(child.getLocalName()))
         {
            children.add((Element) child);
         }
      }
      return children;
   }
}
