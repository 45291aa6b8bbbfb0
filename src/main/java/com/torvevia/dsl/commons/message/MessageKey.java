package com.torvevia.dsl.commons.message;

import java.io.Serializable;

/**
 * Identifies a message of a bundle and the number of parameters it takes.
 */
public interface MessageKey extends Serializable {

    /**
     * @return the key of the message in its bundle
     */
    String getKey();

    /**
     * @return the number of parameters of the message
     */
    int getParameterCount();
}
