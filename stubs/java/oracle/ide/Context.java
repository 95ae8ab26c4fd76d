// Stand-in for the IDE's context class oracle.ide.Context: the workspace and the node the
// configurator is working on.
package oracle.ide;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Workspace;

public class Context
{
   private Workspace mWorkspace;

   private XMLSourceNode mNode;

   public Context(Workspace workspace)
   {
      mWorkspace = workspace;
   }

   public Workspace getWorkspace()
   {
      return mWorkspace;
   }

   public XMLSourceNode getNode()
   {
      return mNode;
   }

   public void setNode(XMLSourceNode node)
   {
      mNode = node;
   }
}
