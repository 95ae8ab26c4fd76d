/*
 * Carries a numeric message key, optional format arguments, an optional resource bundle and an
 * optional cause, and turns them into text only when asked. Every constructor funnels into the
 * four-argument one. getLocalErrorMessage looks the key up in the instance bundle, or else the
 * shared ShareRes bundle, and getErrorMessage appends the cause's text, recursing down chained
 * instances. The getLocalizedMessage and printStackTrace overrides feed that combined text and the
 * cause into standard Java error reporting.
 */
package oracle.adfdtinternal.share.exception;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;

import oracle.adfdtinternal.share.resource.ShareRes;
import oracle.ide.util.ArrayResourceBundle;

public class PortalDTConfigException extends Exception
{
  /**
   * super() is called without the cause, so it is held here and getCause is overridden to return
   * it.
   */
  private Throwable mCause;
  private int mErrorMsgKey;
  private Object[] mMsgArgs;
  private ArrayResourceBundle mResourceBundle;
  /**
   * Key 12, the generic "An exception occurred" text; getLocalErrorMessage treats it specially.
   */
  private static int sDefaultMsgKey = ShareRes.ERR_DEFAULT_MSG;
  /**
   * Fallback used by every instance built without its own bundle.
   */
  private static ArrayResourceBundle sDefaultResourceBundle = ShareRes.getInstance();

  public PortalDTConfigException()
  {
    this(sDefaultMsgKey);
  }

  public PortalDTConfigException( int msgKey )
  {
    this( null, msgKey, null );
  }

  public PortalDTConfigException( int msgKey, Object[] msgArgs )
  {
    this( null, msgKey, msgArgs );
  }

  public PortalDTConfigException( int msgKey, ArrayResourceBundle resourceBundle )
  {
    this( null, msgKey, resourceBundle, null );
  }
  
  public PortalDTConfigException( Throwable cause )
  {
    this( cause, sDefaultMsgKey, null );
  }

  /**
   * Packs the three arguments into an array; a null argument stays as a null slot, which
   * MessageFormat renders as "null".
   */
  public PortalDTConfigException( Throwable cause, int msgKey, Object arg1,
                                  Object arg2, Object arg3 )
  {
    this( cause, msgKey, new Object[] { arg1, arg2, arg3 } );
  }

  public PortalDTConfigException( Throwable cause, int msgKey, ArrayResourceBundle resourceBundle, 
      Object arg1,Object arg2, Object arg3 )
  {
    this( cause, msgKey, resourceBundle, new Object[] { arg1, arg2, arg3 } );
  }
  
  public PortalDTConfigException( Throwable cause, int msgKey, Object[] msgArgs )
  {
    this( cause, msgKey, null, msgArgs );
  }
  
  /**
   * A null bundle means the shared ShareRes bundle; null args means the looked-up text is used
   * without formatting.
   */
  public PortalDTConfigException( Throwable cause, int msgKey, ArrayResourceBundle resourceBundle, 
      Object[] msgArgs )
  {
    super();
    mCause = cause;
    mErrorMsgKey = msgKey;
    mResourceBundle = resourceBundle;
    mMsgArgs = msgArgs;
  }

  public int getErrorMsgKey()
  {
    return mErrorMsgKey;
  }

  /**
   * Own text first; with a cause, adds a four-space-plus-newline separator and the cause's text. A
   * PortalDTConfigException cause adds its full getErrorMessage, so a chain yields every level in
   * order. Any other cause adds getMessage, skipped when null, though the separator is still
   * added.
   */
  public String getErrorMessage()
  {
    String msg = getLocalErrorMessage();
    if ( mCause != null )
    {
      msg = msg.concat( "    \n" );

        if ( mCause instanceof PortalDTConfigException )
        {
          PortalDTConfigException AdfpDTMsg = (PortalDTConfigException) mCause;
          // this method only concatenates messages
          String adfpdMsg = AdfpDTMsg.getErrorMessage();
          if ( adfpdMsg != null )
            msg = msg.concat( adfpdMsg );
        }
      else

      {
        String exMsg = mCause.getMessage();
        if ( exMsg != null )
          msg = msg.concat( exMsg );
      }
    }
    return msg;
  }

  /**
   * For the default key the text is empty when a cause exists, so the cause's message stands
   * alone, and args are never applied. Other keys are formatted only when args are non-null; e.g.
   * key 23 with args {"a.xml"} gives "An exception occurred while trying to write adf-config:
   * a.xml".
   */
  public String getLocalErrorMessage()
  {
    String msg = "";
    if ( mErrorMsgKey == sDefaultMsgKey )
    {
      if ( mCause == null )
        msg = getResourceBundle().getStringImpl( mErrorMsgKey );
    }
    else
    {
      msg = getResourceBundle().getStringImpl( mErrorMsgKey );
      if ( mMsgArgs != null )
      {
        MessageFormat format = new MessageFormat( msg );
        msg = format.format( mMsgArgs );
      }
    }
    return msg;
  }

  public void printErrorMessage()
  {
    System.out.println( getErrorMessage() );
  }

  public void printStackTrace()
  {
    printStackTrace( System.err );
  }

  /**
   * Header, normal trace, then the cause's trace under "Cause: ", framed by blank lines.
   */
  public void printStackTrace( PrintStream stream )
  {
    stream.println();
    stream.println(" Exception: ");
    super.printStackTrace( stream );
    if ( mCause != null )
    {
      stream.println("Cause: ");
      mCause.printStackTrace( stream );
    }
    stream.println();
  }

  public void printStackTrace( PrintWriter writer )
  {
    writer.println();
    writer.println("Exception: ");
    super.printStackTrace( writer );
    if ( mCause != null )
    {
      writer.println("Cause: ");
      mCause.printStackTrace( writer );
    }
    writer.println();
    // Flushes so the output appears even when the writer is buffered.
    writer.flush();

  }

  public Throwable getCause()
  {
    return mCause;
  }

  /**
   * Throwable.toString calls this, so trace headers show the combined text rather than the detail
   * message, which super() leaves null.
   */
  public String getLocalizedMessage()
  {
    return getErrorMessage();
  }

  private ArrayResourceBundle getResourceBundle()
  {
    if ( mResourceBundle != null )
      return mResourceBundle;
    else
      return sDefaultResourceBundle;
  }
}
