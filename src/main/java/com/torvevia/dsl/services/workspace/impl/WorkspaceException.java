/*
 * Unchecked exception for workspace failures. Its message keys are localized by the Messages class
 * of the services package imported here, not by the Messages class of this package.
 */
package com.torvevia.dsl.services.workspace.impl;

import java.io.Serializable;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.services.Messages;

/**
 * A failure while building or refreshing the data providers of a workspace.
 */
public class WorkspaceException extends BaseRuntimeException
{
    private static final long serialVersionUID = 1L;

    public WorkspaceException(Throwable cause) {
        super(cause);
    }

    public WorkspaceException(MessageKey key, Serializable... parameters) {
        // The parameters fill in the message of the key; they must be Serializable for the
        // exception itself to be serializable.
        super(key, parameters);
    }

    public WorkspaceException(MessageKey key, Serializable[] parameters, Throwable cause) {
        super(key, parameters, cause);
    }

    @Override
    public Localizer getLocalizer() {
        return Messages.getLocalizer();
    }
}
