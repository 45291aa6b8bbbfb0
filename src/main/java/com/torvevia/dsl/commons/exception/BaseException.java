/*
 * Checked exception whose text comes either from a plain message or from a message key with its
 * parameters. When a key is present, DefaultMessageHandler builds the text using the localizer
 * from getLocalizer. That method returns null here, so the text is the key followed by its
 * parameters unless a subclass supplies a localizer. getMessage always renders in English, while
 * getLocalizedMessage, and therefore toString, uses the default locale.
 */
package com.torvevia.dsl.commons.exception;

import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Checked exception whose message is built from a message key and its parameters.
 */
public class BaseException extends Exception {

    private static final long serialVersionUID = 1L;

    private final MessageKey key;

    private final Serializable[] parameters;

    /**
     * There is no key, so getMessage returns Throwable's message, which here is the cause's
     * toString.
     */
    public BaseException(Throwable cause) {
        super(cause);
        this.key = null;
        this.parameters = null;
    }

    public BaseException(String message) {
        super(message);
        this.key = null;
        this.parameters = null;
    }

    public BaseException(MessageKey key, Serializable... parameters) {
        // Called with no parameters, the array is empty rather than null.
        this(key, parameters, null);
    }

    public BaseException(MessageKey key, Throwable cause) {
        this(key, null, cause);
    }

    public BaseException(MessageKey key, Serializable[] parameters, Throwable cause) {
        // The key takes priority over the detail message that Throwable derives from the cause.
        super(cause);
        this.key = key;
        this.parameters = parameters;
    }

    public MessageKey getMessageKey() {
        return key;
    }

    public Serializable[] getParameters() {
        return parameters;
    }

    /**
     * @return the localizer of the message keys, null for none
     */
    public Localizer getLocalizer() {
        return null;
    }

    public String getMessage(Locale locale) {
        if (key == null) {
            return super.getMessage();
        }
        return DefaultMessageHandler.buildMessage(key, parameters, getLocalizer(), locale);
    }

    @Override
    public String getMessage() {
        return getMessage(Locale.ENGLISH);
    }

    @Override
    public String getLocalizedMessage() {
        return getMessage(Locale.getDefault());
    }
}
