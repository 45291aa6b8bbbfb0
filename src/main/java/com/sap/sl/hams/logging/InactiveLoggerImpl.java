/*
 * A Logger that discards everything: every output method is empty, added appenders are ignored,
 * and both level queries answer false. LogManager returns this kind of logger when building a real
 * appender fails, so callers can log without checking for a backend.
 */
package com.sap.sl.hams.logging;

class InactiveLoggerImpl implements Logger {
    InactiveLoggerImpl() {
    }

    /**
     * Appenders passed here are dropped, so this logger stays silent even after one is added.
     */
    public void addAppender(Appender appender) {
    }

    public void clearAppenders() {
    }

    /**
     * This is false for every level, since nothing is ever written.
     */
    public boolean wouldLog(LogLevel level) {
        return false;
    }

    public boolean wouldTrace(TraceLevel level) {
        return false;
    }

    public void enteringTrace(String sourceClass, String sourceMethod) {
    }

    public void enteringTrace(String sourceClass, String sourceMethod, Object param) {
    }

    public void enteringTrace(String sourceClass, String sourceMethod, Object[] params) {
    }

    public void exitingTrace(String sourceClass, String sourceMethod) {
    }

    public void exitingTrace(String sourceClass, String sourceMethod, Object result) {
    }

    public void pathTrace(String msg) {
    }

    public void debugTrace(String msg) {
    }

    public void infoTrace(String msg) {
    }

    public void warningTrace(String msg) {
    }

    public void errorTrace(String sourceClass, String sourceMethod, Throwable thrown) {
    }

    public void errorTrace(String message, Throwable thrown) {
    }

    public void errorTrace(Throwable thrown) {
    }

    public void errorTrace(String message) {
    }

    public void infoLog(String msg) {
    }

    public void warningLog(String msg) {
    }

    public void errorLog(String msg) {
    }

    public void fatalLog(String msg) {
    }
}
