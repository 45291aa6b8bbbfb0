/*
 * Defines the exception type of the BICS protocol layer on top of OlapException. Its constructors
 * take a plain message, a cause, or a message key with parameters that is resolved to localized
 * text. A nested subclass also carries the name of the characteristic for which an empty selection
 * state could not be created.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.olap.OlapException;

import java.io.Serializable;

public class BICSException extends OlapException {
    private static final long serialVersionUID = 1559003056288721628L;

    public static final class CantCreateEmptySelectionState extends BICSException {
        private static final long serialVersionUID = 8539081253788794887L;

        private final String characteristic;

        public CantCreateEmptySelectionState(String message, String characteristic) {
            super(message);
            this.characteristic = characteristic;
        }

        public String getCharacteristic() {
            return this.characteristic;
        }
    }

    public BICSException() {
        // the cast selects the Throwable constructor
        super((Throwable) null);
    }

    public BICSException(Throwable cause) {
        super(cause);
    }

    public BICSException(String message) {
        super(message);
    }

    public BICSException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The key and parameters are turned into text at construction, so only the final localized
     * string is stored.
     */
    public BICSException(MessageKey messageKey, Serializable[] paramValues) {
        super(Messages.getLocalizedMessage(messageKey, paramValues));
    }

    public BICSException(MessageKey messageKey, Serializable[] paramValues, Throwable cause) {
        super(Messages.getLocalizedMessage(messageKey, paramValues), cause);
    }

}
