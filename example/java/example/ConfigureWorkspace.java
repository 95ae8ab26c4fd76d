package example;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.adf.share.ADFContext;
import oracle.adfdtinternal.share.PortalDTConfigurator;
import oracle.adfdtinternal.share.exception.PortalDTConfigException;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Plays the IDE's part: makes the workspace for the file named first, gets its configurator and
 * runs each call named after it, printing what the call returned.
 * Usage: ConfigureWorkspace WORKSPACE_FILE CALL... where a CALL is a public method name, with
 * "=N" for the methods that take a workspace type.
 */
public class ConfigureWorkspace
{
   public static void main(String[] args) throws Exception
   {
      // Made absolute so that the workspace file always has a parent directory, even for a bare
      // name like app.jws.
      Workspace workspace = new Workspace(new File(args[0]).getAbsoluteFile().toURI().toURL());
      PortalDTConfigurator configurator =
         PortalDTConfigurator.getOrCreatePortalDTConfigurator(new Context(workspace));

      for (int i = 1; i < args.length; i++)
      {
         // A limit of 2 splits only at the first '='. "setWorkspaceType=2" gives the name and "2",
         // and a call with no '=' gives one element.
         String[] call = args[i].split("=", 2);
         String result;
         try
         {
            Object value;
            if (call.length == 2)
            {
               // Only a public method taking a primitive int matches. A value that is not a number
               // throws NumberFormatException, which is printed below.
               Method method = PortalDTConfigurator.class.getMethod(call[0], int.class);
               value = method.invoke(configurator, Integer.valueOf(call[1]));
            }
            else
            {
               value = PortalDTConfigurator.class.getMethod(call[0]).invoke(configurator);
            }
            result = describe(value);
         }
         catch (InvocationTargetException e)
         {
            // The method's own exception comes wrapped. A config error shows its message rather
            // than the wrapper's.
            Throwable cause = e.getCause();
            result = cause instanceof PortalDTConfigException ?
               ((PortalDTConfigException) cause).getErrorMessage() : cause.toString();
         }
         catch (Exception e)
         {
            // A missing method or a bad number is printed for this call only, and the loop goes on
            // to the next one.
            result = e.toString();
         }
         System.out.println(args[i] + " -> " + result);
      }
      // Printed after all calls, since a call that writes the credential store leaves its path in
      // the process-wide environment.
      System.out.println("credential store location: " + ADFContext.getCurrent()
         .getSecurityContext().getEnvironment().get("oracle.adf.security.credentialstore.location"));
   }

   /**
    * An element as its name and its child elements' names; a call that returns nothing as "done".
    */
   private static String describe(Object value)
   {
      // Lists only direct child elements, skipping text and comments, e.g. "adf-config [
      // adf-mds-config adf-portlet-config ]".
      if (value instanceof Element)
      {
         StringBuffer text = new StringBuffer(((Element) value).getTagName()).append(" [");
         for (Node child = ((Element) value).getFirstChild(); child != null;
              child = child.getNextSibling())
         {
            if (child instanceof Element)
            {
               text.append(' ').append(child.getNodeName());
            }
         }
         return text.append(" ]").toString();
      }
      return value == null ? "done" : value.toString();
   }
}
