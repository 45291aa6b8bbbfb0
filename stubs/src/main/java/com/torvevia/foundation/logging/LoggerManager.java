// Stand-in for the outside foundation logging library: hands loggers on to java.util.logging.
package com.torvevia.foundation.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Gives loggers that write through java.util.logging.
 */
public final class LoggerManager {

    private LoggerManager() {
    }

    public static ILogger getLogger(Class<?> clazz) {
        return getLogger(clazz.getName());
    }

    public static ILogger getLogger(String name) {
        return new JulLogger(Logger.getLogger(name));
    }

    private static final class JulLogger implements ILogger {
        private final Logger logger;

        JulLogger(Logger logger) {
            this.logger = logger;
        }

        public boolean isDebugEnabled() {
            return logger.isLoggable(Level.FINE);
        }

        public boolean isInfoEnabled() {
            return logger.isLoggable(Level.INFO);
        }

        public boolean isErrorEnabled() {
            return logger.isLoggable(Level.SEVERE);
        }

        public void debug(Object message) {
            log(Level.FINE, message, null);
        }

        public void info(Object message) {
            log(Level.INFO, message, null);
        }

        public void info(Object message, Throwable t) {
            log(Level.INFO, message, t);
        }

        public void warn(Object message) {
            log(Level.WARNING, message, null);
        }

        public void error(Object message) {
            log(Level.SEVERE, message, null);
        }

        public void error(Object message, Throwable t) {
            log(Level.SEVERE, message, t);
        }

        public void logEntry(String className, String methodName, Object[] parameters) {
            if (isDebugEnabled()) {
                log(Level.FINE, "Entering " + className + '.' + methodName + ' '
                        + java.util.Arrays.deepToString(parameters), null);
            }
        }

        private void log(Level level, Object message, Throwable t) {
            if (message instanceof Throwable && t == null) {
                t = (Throwable) message;
            }
            logger.log(level, String.valueOf(message), t);
        }
    }
}
