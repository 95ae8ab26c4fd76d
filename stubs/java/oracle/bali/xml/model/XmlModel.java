// Stand-in for the IDE's XML model oracle.bali.xml.model.XmlModel: a DOM document changed inside
// transactions, and its DOM model with the read lock and the XML declaration.
package oracle.bali.xml.model;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import oracle.bali.xml.dom.XmlDeclarationInfo;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlModel
{
   private Document mDocument;

   private XmlDeclarationInfo mDeclarationInfo;

   private DomModel mDomModel = new DomModel();

   private ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();

   // The document as it was when the open transaction started; null when none is open
   private Document mSnapshot;

   // Whether the model changed since it was loaded or saved
   private boolean mChanged = false;

   public XmlModel(Document document, XmlDeclarationInfo declarationInfo)
   {
      mDocument = document;
      mDeclarationInfo = declarationInfo;
   }

   public Document getDocument()
   {
      return mDocument;
   }

   public DomModel getDomModel()
   {
      return mDomModel;
   }

   /**
    * Opens a transaction; the name is for the IDE's undo list, which this stand-in has not.
    */
   public void startTransaction(String name)
   {
      mLock.writeLock().lock();
      mSnapshot = (Document) mDocument.cloneNode(true);
   }

   public void commitTransaction() throws XmlCommitException
   {
      if (mSnapshot == null)
      {
         throw new XmlCommitException("No transaction was started");
      }
      mSnapshot = null;
      mChanged = true;
      mLock.writeLock().unlock();
   }

   /**
    * Puts the document back as it was when the open transaction started; does nothing when none
    * is open.
    */
   public void rollbackTransaction()
   {
      if (mSnapshot != null)
      {
         while (mDocument.getFirstChild() != null)
         {
            mDocument.removeChild(mDocument.getFirstChild());
         }
         for (Node child = mSnapshot.getFirstChild(); child != null; child = child.getNextSibling())
         {
            mDocument.appendChild(mDocument.importNode(child, true));
         }
         mSnapshot = null;
         mLock.writeLock().unlock();
      }
   }

   public boolean isChanged()
   {
      return mChanged;
   }

   public void setChanged(boolean changed)
   {
      mChanged = changed;
   }

   public class DomModel
   {
      public void acquireReadLock()
      {
         mLock.readLock().lock();
      }

      public void releaseReadLock()
      {
         mLock.readLock().unlock();
      }

      public XmlDeclarationInfo getXmlDeclarationInfo()
      {
         return mDeclarationInfo;
      }

      public void setXmlDeclarationInfo(XmlDeclarationInfo declarationInfo)
      {
         mDeclarationInfo = declarationInfo;
         mChanged = true;
      }
   }
}
