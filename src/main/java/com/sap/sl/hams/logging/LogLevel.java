/*
 * Severity levels for administrative log output; each reports the type "LOG".
 */
package com.sap.sl.hams.logging;

enum LogLevel implements Level {
    /**
     * Only LOG_WARNING and LOG_ERROR get a prefix, so getPrefix returns null for LOG_INFO and
     * LOG_FATAL.
     */
    LOG_INFO("Info"), LOG_WARNING("Warning","WARNING"), LOG_ERROR("Error","ERROR"), LOG_FATAL("Fatal");

    private String label;
    private String prefix;
    

    private LogLevel(String label) {
        this.label = label;
    }
    
    private LogLevel(String label, String prefix) {
        this(label);
        this.prefix = prefix;
    }

    public String getLabel() {
        return label;
    }

    public String getLevelType() {
      return "LOG";
    }

    @Override
    public String getPrefix() {
      return prefix;
    }
    
}
