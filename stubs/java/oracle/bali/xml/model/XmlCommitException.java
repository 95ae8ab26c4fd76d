// Stand-in for oracle.bali.xml.model.XmlCommitException: a transaction of an XmlModel could not be
// committed.
package oracle.bali.xml.model;

public class XmlCommitException extends Exception
{
   public XmlCommitException(String message)
   {
      super(message);
   }
}
