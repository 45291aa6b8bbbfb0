package com.torvevia.reports.jdbinterface.common;

import com.crystaldecisions.reports.common.CrystalException;
import com.crystaldecisions.reports.common.CrystalResourcesFactory;

/**
 * Database-layer exception whose text is looked up by resource key in the resources supplied by
 * the caller.
 */
public class DBException extends CrystalException {


    /**
     * Create a DBException wrapping the passed exception, and return the constructed DBException.
     * @param exception Exception to wrap.
     * @return A DBException wrapping the passed exception.
     */
    public static DBException createDBException(Throwable exception) {
        // This plain key is kept when the cause is null or has no message, and no substitution is
        // passed.
        String resourceKey = "FailedToExecuteQuery";
        Object substitutionStrings = null;

        // see if a non-null message is available
        if (exception != null) {
            // A null or empty message keeps the plain key. Only a non-empty message selects the
            // variant that shows it.
            if (exception.getLocalizedMessage() != null
            && exception.getLocalizedMessage().length() > 0) {
                resourceKey = "FailedToExecuteQueryWithMessage";
                // The cause itself, not its message string, is handed over as the substitution
                // argument.
                substitutionStrings = exception;
            }
        }

        // create a generic DBException
        return new DBException(
                    "CrystalCommonRCI.RCI_REPLACEMENT_STRING",
                    "",
                    JDBInterfaceResources.getFactory(),
                    resourceKey,
                    substitutionStrings,
                    exception);
    }

    // Constructor like this to allow a resourcekey to be passed in
    public DBException(String RCI, String debugInfo,CrystalResourcesFactory messages, String resourcekey)
    {
        super(RCI, debugInfo, messages, resourcekey);
    }

    /**
     * Same as above, with the underlying cause attached.
     */
    public DBException(String RCI, String debugInfo,CrystalResourcesFactory messages, String resourcekey, Throwable origException)
    {
        super(RCI, debugInfo, messages, resourcekey, origException);
    }

    public DBException(String RCI, String debugInfo,CrystalResourcesFactory messages, String resourcekey, Object argument){
        super(RCI, debugInfo, messages, resourcekey, argument);
    }

    public DBException(String RCI, String debugInfo,CrystalResourcesFactory messages, String resourcekey, Object argument, Throwable origException){
        super(RCI, debugInfo, messages, resourcekey, argument, origException);
    }
}
