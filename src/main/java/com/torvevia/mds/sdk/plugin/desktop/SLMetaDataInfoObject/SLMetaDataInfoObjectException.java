package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

/**
 * Common exception thrown by Draft/Metadata InfoObject
 */

public final class SLMetaDataInfoObjectException extends RuntimeException
{
	private static final long serialVersionUID = -2909273321224268918L;

	private static String getMessage(String message, Throwable cause)
    {
        // Walks the cause chain until it finds a non-empty message. For example, with a message of
        // "", a cause A whose message is null, and A caused by B("disk full"), the result is "disk
        // full".
        while ((message == null || message.length() == 0) && cause != null)
        {
            message = cause.getMessage();
            cause = cause.getCause();
        }

        // Never returns null. If no message is found anywhere in the chain, the result is "".
        return message == null ? "" : message;
    }

    /**
     * Create an exception wrapping a cause, without a message of its own.
     * 
     * @param cause Root exception when this one is wrapped
     */
    public SLMetaDataInfoObjectException(Throwable cause)
    {
        // The message stays null here, so getMessage() returns null. There is no lookup in the
        // cause chain, unlike the two-argument constructor.
        super(null, cause);
    }

    /**
     * Create an exception from a message and cause. If the message is null or empty, the first non-empty message
     * found in the cause chain is used instead.
     * 
     * @param message Exception message
     * @param cause Root excpetion when this one is wrapped
     */
    public SLMetaDataInfoObjectException(String message, Throwable cause)
    {
        // A null or empty message is replaced from the cause chain. The result is "" rather than
        // null when nothing is found.
        super(getMessage(message, cause), cause);
    }
}
