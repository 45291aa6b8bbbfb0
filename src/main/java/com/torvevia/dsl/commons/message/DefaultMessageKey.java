/*
 * Immutable message key. The parameter count is only stored here and is never checked against the
 * parameters passed. toString returns the key itself.
 */
package com.torvevia.dsl.commons.message;

/**
 * Plain message key.
 */
public class DefaultMessageKey implements MessageKey {

    private static final long serialVersionUID = 1L;

    private final String key;

    private final int parameterCount;

    public DefaultMessageKey(String key, int parameterCount) {
        this.key = key;
        this.parameterCount = parameterCount;
    }

    public String getKey() {
        return key;
    }

    public int getParameterCount() {
        return parameterCount;
    }

    @Override
    public String toString() {
        return key;
    }
}
