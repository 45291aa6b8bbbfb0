/*
 * The output calls shared by loggers and appenders: method entry and exit traces; path, debug,
 * info, warning and error traces; admin log messages at four severities. It also has wouldTrace
 * and wouldLog queries that tell whether a given level would be written.
 */
package com.sap.sl.hams.logging;

public interface LogOutput {
    void enteringTrace(String sourceClass, String sourceMethod);

    void enteringTrace(String sourceClass, String sourceMethod, Object param);

    void enteringTrace(String sourceClass, String sourceMethod, Object[] params);

    void exitingTrace(String sourceClass, String sourceMethod);

    void exitingTrace(String sourceClass, String sourceMethod, Object result);

    void pathTrace(String msg);

    void debugTrace(String msg);

    void infoTrace(String msg);

    void warningTrace(String msg);

    void errorTrace(String sourceClass, String sourceMethod, Throwable thrown);

    void errorTrace(String message, Throwable thrown);

    void errorTrace(Throwable thrown);

    void errorTrace(String message);

    boolean wouldTrace(TraceLevel level);

    void infoLog(String msg);

    void warningLog(String msg);

    void errorLog(String msg);

    void fatalLog(String msg);

    boolean wouldLog(LogLevel level);
}
