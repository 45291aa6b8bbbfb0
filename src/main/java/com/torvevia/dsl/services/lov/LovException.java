package com.torvevia.dsl.services.lov;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.services.lov.impl.Messages;

import java.io.Serializable;

/**
 * The exception class related to LOV.
 */
public class LovException extends BaseRuntimeException {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = -3013852408481906716L;

    /**
     * Constructs a new LovException.
     *
     * @param cause
     *            Cause of the exception.
     */
    public LovException(final Throwable cause) {
        super(cause);
    }

    /**
     * Constructs a new LovException.
     *
     * @param key Message key that uniquely identifies the message.
     */
    public LovException(final MessageKey key) {
        super(key);
    }

    /**
     * Constructs a new LovException.
     *
     * @param key Message key that uniquely identifies the message.
     * @param parameter Parameters that are substituted for values in the message
     * template.
     */
    public LovException(final MessageKey key, final Serializable parameter) {
        // The single parameter is wrapped in a one-element array, so it fills the first
        // placeholder of the message template; a null parameter still gives an array of length
        // one.
        super(key, new Serializable[] { parameter });
    }

    /**
     * Constructs a new LovException.
     *
     * @param key Message key that uniquely identifies the message.
     * @param parameter Parameters that are substituted for values in the message
     * template.
     * @param cause The cause of the problem, maybe null.
     */
    public LovException(final MessageKey key, final Serializable parameter, final Throwable cause) {
        super(key, new Serializable[] { parameter }, cause);
    }

    /**
     * Constructs a new LovException.
     *
     * @param key Message key that uniquely identifies the message.
     * @param cause The cause of the problem, maybe null.
     */
    public LovException(final MessageKey key, final Throwable cause) {
        // The cast sends the null to the array-taking super constructor, so the exception carries
        // a cause but no message parameters.
        super(key, (Serializable[])null, cause);
    }

    /**
     * Constructs a new LovException.
     *
     * @param key Message key that uniquely identifies the message.
     * @param parameters Parameters that are substituted for values in the message
     * template.
     */
    public LovException(final MessageKey key, final Serializable[] parameters) {
        super(key, parameters);
    }

    /**
     * Constructs a new LovException.
     *
     * @param key Message key that uniquely identifies the message.
     * @param parameters Parameters that are substituted for values in the message
     * template.
     * @param cause The cause of the problem, maybe null.
     */
    public LovException(final MessageKey key, final Serializable[] parameters, final Throwable cause) {
        super(key, parameters, cause);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Localizer getLocalizer() {
        // Message keys are resolved through the LOV package localizer. A subclass using keys from
        // another message bundle has to override this method.
        return Messages.getLocalizer();
    }
}
