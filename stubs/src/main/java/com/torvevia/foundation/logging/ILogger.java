// Stand-in for the outside foundation logging library: the logger interface the code calls.
package com.torvevia.foundation.logging;

/**
 * A named logger with level checks.
 */
public interface ILogger {

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isErrorEnabled();

    void debug(Object message);

    void info(Object message);

    void info(Object message, Throwable t);

    void warn(Object message);

    void error(Object message);

    void error(Object message, Throwable t);

    /**
     * Logs, at debug level, the entry in a method with its parameters.
     */
    void logEntry(String className, String methodName, Object[] parameters);
}
