package com.torvevia.semanticlayer.qt.factory;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Base class for QueryGenerationFactory errors.
 */
public class QueryGenerationFactoryException extends BaseRuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * Each subclass passes exactly one message parameter, either a server type or an extension
     * point name, to fill the message text.
     */
    public QueryGenerationFactoryException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
        super(messageKey, messageParameters, cause);
    }

    /**
     * Returns the localizer of this package's messages.
     */
    @Override
    public final Localizer getLocalizer() {
        // Final, so every subclass resolves its keys against this package's Messages bundle and
        // cannot switch to another one.
        return Messages.getLocalizer();
    }

    /**
     * To be thrown when not query generation factory registered for a given server type.
     */
    public static final class QueryGenerationFactoryNotRegisteredException extends QueryGenerationFactoryException {
        private static final long serialVersionUID = 1L;

        /**
         * Constructs a {@link QueryGenerationFactoryNotRegisteredException} exception
         * 
         * @param queryServerType
         *            server type that has no query generation factory
         */
        public QueryGenerationFactoryNotRegisteredException(String queryServerType) {
            // No cause is attached because this marks a plain lookup miss in the registry map, not
            // a lower failure.
            super(Messages.QUERY_GENERATION_FACTORY_NOT_REGISTERED, new Serializable[] {queryServerType},
                    null);
        }

    }

    /**
     * The description contains a problem which prevented proper processing.
     */
    public static final class BadExtensionPointException extends QueryGenerationFactoryException {
        private static final long serialVersionUID = 1L;

        /**
         * Constructs a BadExtensionPointException. This constructor is protected because it should only be invoked by
         * this factory.
         * 
         * @param extensionPointName
         *            the name of the erroneous extension point
         * @param exception
         *            the upstream exception
         */
        protected BadExtensionPointException(String extensionPointName, Throwable exception) {

            // A protected constructor in a final nested class can still be called from this
            // package, which is how the registry creates it.
            super(Messages.BAD_EXTENSION_POINT, new Serializable[] {extensionPointName}, exception);
        }
    }

    /**
     * Exception thrown when a resolution fails for a given type.
     */
    public static final class QueryGenerationFactoryResolutionFailedException extends
                    QueryGenerationFactoryException {
        private static final long serialVersionUID = 1L;

        /**
         * Constructs a {@link QueryGenerationFactoryResolutionFailedException} exception
         * 
         * @param queryServerType
         *            type of the server the resolution failed
         * @param cause
         *            the cause of the failure
         */
        protected QueryGenerationFactoryResolutionFailedException(String queryServerType, Throwable cause) {
            // The registry wraps the lower QueryGenerationFactoryException here, so the caller
            // gets the type name while the not-registered exception stays as the cause.
            super(Messages.QUERY_GENERATION_FACTORY_RESOLUTION_FAILED, new Serializable[] {queryServerType},
                    cause);
        }
    }
}
