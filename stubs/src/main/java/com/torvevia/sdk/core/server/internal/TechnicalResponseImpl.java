// Stand-in for the outside SDK core: a technical response kept in fields and a map of headers.
package com.torvevia.sdk.core.server.internal;

import com.torvevia.sdk.core.server.ITechnicalResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TechnicalResponseImpl implements ITechnicalResponse, Serializable {

    private static final long serialVersionUID = 1L;

    private final int status;

    private final Throwable error;

    private final Map<String, Object> values = new HashMap<String, Object>();

    public TechnicalResponseImpl(int status) {
        this(status, null);
    }

    public TechnicalResponseImpl(int status, Throwable error) {
        this.status = status;
        this.error = error;
    }

    public int getStatus() {
        return status;
    }

    public Throwable getError() {
        return error;
    }

    public Object getValue(String key) {
        return values.get(key);
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }
}
