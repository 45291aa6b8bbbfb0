/*
 * Holds the format templates and message building shared by appenders. Each built message starts
 * with the appender's logger ID in square brackets.
 */
package com.sap.sl.hams.logging;

abstract class BaseAppenderImpl {
    protected static final char RB                  = ']';
    protected static final char LB                  = '[';
    protected static final char SEP                 = '|';
    protected static final String LOG_UNIT          = "HaMS";
    /**
     * These are templates with %s placeholders, filled in by the printf calls of a subclass.
     */
    protected static final String ENTER             = "ENTER %s\n";
    protected static final String EXIT              = "EXIT %s\n";
    protected static final String EXIT_WITH_RESULT  = "EXIT %s => %s\n";
    protected static final String EXCEPTION         = "EXCEPTION %s: [%s]\n";
    protected static final String WARNING           = "WARNING %s";
    protected static final String THIS_IS_A_LOG     = "THIS IS A LOG %s";
    protected LogLevel logLevel;
    protected TraceLevel traceLevel;
    protected String loggerID;

    BaseAppenderImpl(String loggerID) {
        this.loggerID = loggerID;
    }
    
    protected String formatMessage(String msg) {
        return LB + loggerID + RB + msg;
    }
    
    /**
     * With logger ID "JDBCQueryRunner", class "A" and method "m", this yields
     * "[JDBCQueryRunner]A.m". The class name goes through the one-argument form to pick up the
     * prefix.
     */
    protected String formatMessage(String sourceClass, String sourceMethod) {
        return formatMessage(sourceClass) + "." + sourceMethod;
    }

    /**
     * A null param is written as "<null>" rather than having toString called on it.
     */
    protected String formatMessage(String sourceClass, String sourceMethod, Object param) {
        return formatMessage(sourceClass) + "." + sourceMethod + ": " + (param == null? "<null>" : param.toString());
    }

    /**
     * Parameters are appended with no separator, so {1, null} gives "[id]A.m: 1<null>". An empty
     * array leaves only the trailing ": ".
     */
    protected String formatMessage(String sourceClass, String sourceMethod, Object[] params) {
        StringBuffer result = new StringBuffer(formatMessage(sourceClass) + "." + sourceMethod + ": ");
        for (int i = 0; i < params.length; i++) {
            Object param = params[i];
            result.append(param == null? "<null>" : param.toString());
        }
        return result.toString();
    }
}
