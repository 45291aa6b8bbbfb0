/*
 * Process-wide registry that creates a Logger for an ID on first request and returns that same
 * instance for later requests. The registry itself is a singleton built the first time getInstance
 * is called.
 */
package com.sap.sl.hams.logging;

import java.util.HashMap;
import java.util.Map;

public class LogManager {
    private Map<String, Logger> loggersMap               = new HashMap<String, Logger>();
    private final Logger inactiveLogger                  = new InactiveLoggerImpl();
    
    /**
     * The holder class is initialized only when getInstance first reads INSTANCE, so class
     * initialization makes construction lazy and one-time.
     */
    private static class LazyHolder {
        private static final LogManager INSTANCE = new LogManager();
    }

    private LogManager() {
    }

    public final static LogManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public Logger getLogger(String loggerID) {
        Logger logger = loggersMap.get(loggerID);
        if (logger == null) {
            logger = new LoggerImpl();
            // A failed ID is not cached, so a later call with that ID tries again. Every failing
            // ID receives the one shared inactive logger.
            try {
              logger.addAppender(new TraceLogAppenderImpl(loggerID));
              loggersMap.put(loggerID, logger);
            } catch (Throwable e) {
            	// tracing backend unavailable: fall back to a logger that does nothing
            	return inactiveLogger;
            }
        }
        return logger;
    }
}
