// Stand-in for the IDE's node cache oracle.ide.model.NodeFactory: one XMLSourceNode per URL.
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;

import oracle.bali.xml.addin.XMLSourceNode;

public class NodeFactory
{
   private static HashMap<String, XMLSourceNode> sNodes = new HashMap<String, XMLSourceNode>();

   /**
    * The node cached for url, created the first time; the file need not exist yet.
    */
   public static synchronized XMLSourceNode findOrCreate(URL url)
   {
      XMLSourceNode node = sNodes.get(url.toString());
      if (node == null)
      {
         node = new XMLSourceNode(url);
         sNodes.put(url.toString(), node);
      }
      return node;
   }

   /**
    * Drops the node for url, so that the next findOrCreate reads the file afresh.
    */
   public static synchronized void uncache(URL url)
   {
      sNodes.remove(url.toString());
   }
}
