/*
 * Wraps a data provider failure in a runtime exception whose messages come from the Messages
 * localizer of the com.torvevia.dsl.services package; it takes a message key, a cause, or a key
 * with a cause and arguments for its placeholders.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import java.io.Serializable;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.services.Messages;

/**
 * A failure of a data provider, with a message of the services bundle.
 */
public class DataProviderException extends BaseRuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * The superclass receives the arguments before the cause.
     */
    public DataProviderException(MessageKey key, Throwable cause, Serializable... arguments) {
        super(key, arguments, cause);
    }

    public DataProviderException(Throwable cause) {
        super(cause);
    }

    public DataProviderException(MessageKey messageKey) {
        super(messageKey);
    }

    @Override
    public Localizer getLocalizer() {
        return Messages.getLocalizer();
    }
}
