// Stand-in for the report engine's common library (com.crystaldecisions.reports.common): an exception whose
// text is looked up by resource key in the caller's resources and formatted with the optional argument.
package com.crystaldecisions.reports.common;

public class CrystalException extends Exception {

    private final String rci;
    private final String debugInfo;

    public CrystalException(String rci, String debugInfo, CrystalResourcesFactory messages, String resourceKey) {
        this(rci, debugInfo, messages, resourceKey, null, null);
    }

    public CrystalException(String rci, String debugInfo, CrystalResourcesFactory messages, String resourceKey,
            Throwable cause) {
        this(rci, debugInfo, messages, resourceKey, null, cause);
    }

    public CrystalException(String rci, String debugInfo, CrystalResourcesFactory messages, String resourceKey,
            Object argument) {
        this(rci, debugInfo, messages, resourceKey, argument, null);
    }

    public CrystalException(String rci, String debugInfo, CrystalResourcesFactory messages, String resourceKey,
            Object argument, Throwable cause) {
        super(messages == null ? resourceKey : messages.getString(resourceKey, argument), cause);
        this.rci = rci;
        this.debugInfo = debugInfo;
    }

    public String getRCI() {
        return rci;
    }

    public String getDebugInfo() {
        return debugInfo;
    }
}
