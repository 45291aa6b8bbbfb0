/*
 * Severity levels for developer trace output; each reports the type "TRACE".
 */
package com.sap.sl.hams.logging;

enum TraceLevel implements Level {
    /**
     * Only TRACE_WARNING and TRACE_ERROR carry a prefix, "WARNING" and "EXCEPTION"; the other
     * three return null from getPrefix.
     */
    TRACE_PATH("Path"), TRACE_DEBUG("Debug"), TRACE_INFO("Info"), TRACE_WARNING("Warning","WARNING"), TRACE_ERROR("Error","EXCEPTION");

    private String label;
    private String prefix;
    

    private TraceLevel(String label) {
        this.label = label;
    }
    
    private TraceLevel(String label, String prefix) {
        this(label);
        this.prefix = prefix;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String getLevelType() {
      return "TRACE";
    }

    @Override
    public String getPrefix() {
      return this.prefix;
    }
}
