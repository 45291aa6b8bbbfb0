/*
 * Data-provider exception whose messages are resolved through the services Messages localizer; its
 * constructors pass message key, cause and arguments straight to the impl DataProviderException of
 * the same simple name.
 */
package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.services.Messages;

import java.io.Serializable;

public class DataProviderException extends com.torvevia.dsl.services.dataprovider.impl.DataProviderException
{
    private static final long serialVersionUID = -239985352804503582L;

    public DataProviderException(MessageKey key, Throwable cause, Serializable... arguments){
        super(key, cause, arguments);
    }

    public DataProviderException(Throwable cause) {
        super(cause);
    }

    public DataProviderException( MessageKey messageKey )
    {
        super(messageKey);
    }

    @Override
    public Localizer getLocalizer()
    {
        return Messages.getLocalizer();
    }

    /**
     * Carries the fixed NO_DATA_ACCESS_RIGHTS message key with no cause or arguments.
     */
    public static final class NoDataAccessRightsException extends DataProviderException{
        private static final long serialVersionUID = 1L;

        public NoDataAccessRightsException() {
            super(Messages.NO_DATA_ACCESS_RIGHTS);
        }
    }
}
