package com.torvevia.mds.services.solver.queryserver;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Query server builder exception
 */
public class QueryServerBuilderException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param key Locale text pattern key
     * @param arguments Arguments to apply to the locale text pattern
     * @param cause Cause
     */
    public QueryServerBuilderException(
        MessageKey key, Serializable[] arguments, Throwable cause) {
        // Arguments are formatted into the localized pattern of the key through getLocalizer.
        super(key, arguments, cause);
    }

    /* (non-Javadoc)
     * @see com.torvevia.dsl.commons.exception.BaseRuntimeException#getLocalizer()
     */
    @Override
    public final Localizer getLocalizer() {
        // Final, so every subclass resolves its key against this package's bundle.
        return Messages.getLocalizer();
    }

    /**
     * Exception thrown when a query server builder has not been registered.
     */
    public static final class QueryServerBuilderNotRegisteredException extends
        QueryServerBuilderException {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param type query server type
         */
        public QueryServerBuilderNotRegisteredException(String type) {
            // The type is the only message argument; there is no cause.
            super(
                Messages.QUERY_SERVER_BUILDER_NOT_REGISTERED,
                new Serializable[] { type }, null);
        }
    }

    /**
     * Exception thrown when predefined extension points do not comply with
     * definitions.
     */
    public static final class BadExtensionPointException extends
        QueryServerBuilderException {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param cause exception cause
         * @param extensionPointName extension point name
         */
        protected BadExtensionPointException(
            String extensionPointName, Throwable cause) {
            // The argument is the name passed in; the factory passes the configuration element's
            // name and the failure that occurred.
            super(Messages.BAD_EXTENSION_POINT, new Serializable[] { extensionPointName },
                cause);
        }
    }

    /**
     * Exception thrown when a query server builder resolution failed
     */
    public static final class UniverseGeneratorBuilderResolutionFailedException extends
        QueryServerBuilderException {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param cause exception cause
         * @param queryServerType query server type
         */
        protected UniverseGeneratorBuilderResolutionFailedException(
            String queryServerType, Throwable cause) {
            // The factory passes the default query server type and the not-registered exception as
            // the cause.
            super(Messages.QUERY_SERVER_BUILDER_RESOLUTION_FAILED,
                new Serializable[] { queryServerType }, cause);
        }
    }
}
