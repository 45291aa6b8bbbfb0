/*
 * Subtype of DataProviderException with no behaviour of its own: its three constructors forward
 * key, cause and arguments to the parent, and messages resolve through the same services Messages
 * localizer, so callers can catch it apart from other data-provider errors.
 */
package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.services.Messages;

import java.io.Serializable;

public class EmptyQueryOrStaleObjectsInQueryException extends DataProviderException
{
    private static final long serialVersionUID = -139985352804503581L;

    public EmptyQueryOrStaleObjectsInQueryException(MessageKey key, Throwable cause, Serializable... arguments){
        super(key, cause, arguments);
    }

    public EmptyQueryOrStaleObjectsInQueryException(Throwable cause) {
        super(cause);
    }

    public EmptyQueryOrStaleObjectsInQueryException( MessageKey messageKey )
    {
        super(messageKey);
    }

    @Override
    public Localizer getLocalizer()
    {
        return Messages.getLocalizer();
    }
}
