// Stand-in for the IDE's bundle class oracle.ide.util.ArrayResourceBundle: a ResourceBundle whose
// keys are positions in the array that getContents returns.
package oracle.ide.util;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public abstract class ArrayResourceBundle extends ResourceBundle
{
   protected abstract Object[] getContents();

   /**
    * The array is read at each lookup, since a subclass may assign it after the bundle is made.
    */
   protected Object handleGetObject(String key)
   {
      Object[] contents = getContents();
      int index = Integer.parseInt(key);
      return contents != null && index >= 0 && index < contents.length ? contents[index] : null;
   }

   public Enumeration<String> getKeys()
   {
      Vector<String> keys = new Vector<String>();
      for (int i = 0; getContents() != null && i < getContents().length; i++)
      {
         keys.add(String.valueOf(i));
      }
      return keys.elements();
   }

   public String getStringImpl(int key)
   {
      return getString(String.valueOf(key));
   }

   public char getCharImpl(int key)
   {
      return getStringImpl(key).charAt(0);
   }

   public Integer getIntegerImpl(int key)
   {
      return Integer.valueOf(getStringImpl(key));
   }

   /**
    * The text at key with its {0}, {1}... placeholders filled from args.
    */
   public String formatImpl(int key, Object... args)
   {
      return MessageFormat.format(getStringImpl(key), args);
   }
}
