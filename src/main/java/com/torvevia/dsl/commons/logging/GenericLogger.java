/*
 * Logging facade over java.util.logging. It maps debug to FINE, info to INFO, warn to WARNING, and
 * both error and fatal to SEVERE, so fatal cannot be distinguished from error in the output.
 */
package com.torvevia.dsl.commons.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger of the semantic layer; writes through java.util.logging.
 */
public class GenericLogger {

    private final Logger logger;

    /**
     * Protected; instances are obtained through LoggingHelper.
     */
    protected GenericLogger(String name) {
        this.logger = Logger.getLogger(name);
    }

    public boolean isDebug() {
        return logger.isLoggable(Level.FINE);
    }

    public void logDebug(Object message) {
        log(Level.FINE, message, null);
    }

    public void logInfo(Object message) {
        log(Level.INFO, message, null);
    }

    public void logWarn(Object message) {
        log(Level.WARNING, message, null);
    }

    public void logWarn(Object message, Throwable t) {
        log(Level.WARNING, message, t);
    }

    public void logError(Object message) {
        log(Level.SEVERE, message, null);
    }

    public void logError(Object message, Throwable t) {
        log(Level.SEVERE, message, t);
    }

    public void logFatal(Object message) {
        log(Level.SEVERE, message, null);
    }

    private void log(Level level, Object message, Throwable t) {
        // Checking the level first avoids calling String.valueOf on a message that would be
        // discarded anyway.
        if (logger.isLoggable(level)) {
            // A Throwable passed as the message is also logged as the thrown object, so its stack
            // trace appears.
            if (message instanceof Throwable && t == null) {
                t = (Throwable) message;
            }
            logger.log(level, String.valueOf(message), t);
        }
    }
}
