/*
 * Unchecked counterpart that only wraps a plain message or a cause, with no bundle lookup.
 */
package oracle.adfdtinternal.share.exception;

public class PortalDTConfigRuntimeException extends RuntimeException
{

    public PortalDTConfigRuntimeException()
    {
    }

    public PortalDTConfigRuntimeException(String msg)
    {
      super(msg);
    }

    public PortalDTConfigRuntimeException(Throwable cause)
    {
      super (cause);
    }
}
