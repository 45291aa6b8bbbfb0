package com.torvevia.mds.services.universe;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Unchecked base for creator lookup failures. Texts are resolved through Messages, so each key
 * must exist in that bundle and its parameters must fit the message.
 */
public class OlapUniverseCreatorException extends BaseRuntimeException {
    /** serial uid */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param key the key
     * @param params the parameters
     * @param cause the cause (optional)
     */
    public OlapUniverseCreatorException(final MessageKey key, final Serializable[] params, final Throwable cause) {
        super(key, params, cause);
    }

    /**
     * {@inheritDoc}
     */
    final public Localizer getLocalizer() {
        // Final so every subclass reports through this package's bundle.
        return Messages.getLocalizer();
    }

    /**
     * Exception thrown when no OLAP universe creator is registered for a type.
     * 
     */
    public static final class OlapUniverseCreatorNotRegisteredException extends OlapUniverseCreatorException {

        /** serial uid */
        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param olapUniverseCreatorType query server type
         */
        public OlapUniverseCreatorNotRegisteredException(final String olapUniverseCreatorType) {
            // No cause, because the failure is a missing registry entry, not a caught exception.
            super(Messages.OLAP_UNIVERSE_CREATOR_NOT_REGISTERED, new Serializable[] { olapUniverseCreatorType }, null);
        }

    }

    /**
     * Exception thrown when an extension cannot be initialized.
     */
    public static final class BadExtensionPointException extends OlapUniverseCreatorException {

        /** serial uid */
        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param extensionPointName name of the extension point
         * @param cause the cause (optional)
         */
        protected BadExtensionPointException(final String extensionPointName, final Throwable cause) {
            // Protected, so only code in this package, such as the factory, creates it. The cause
            // is whatever failed while instantiating the extension.
            super(Messages.BAD_EXTENSION_POINT, new Serializable[] { extensionPointName }, cause);
        }
    }

    /**
     * Thrown by the factory around any creator exception met while resolving a type, including the
     * not-registered one, with the type as its parameter.
     */
    public static final class OlapUniverseCreatorResolutionFailedException extends OlapUniverseCreatorException {

        /** serial uid */
        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param olapUniverseCreatorType query server type
         * @param cause thrown exception
         */
        protected OlapUniverseCreatorResolutionFailedException(final String olapUniverseCreatorType,
                final Throwable cause) {
            super(Messages.OLAP_UNIVERSE_CREATOR_RESOLUTION_FAILED, new Serializable[] { olapUniverseCreatorType }, cause);
        }
    }
}
