/*
 * Fans each output call out to every registered appender, holding at most one appender per
 * concrete class. Each level query reports true when any appender would write at that level. With
 * no appenders, every output call does nothing and both queries return false.
 */
package com.sap.sl.hams.logging;

import java.util.HashMap;
import java.util.Map;

public class LoggerImpl implements Logger {
	/**
	 * The map is keyed by each appender's runtime class. Since it is a HashMap, the order in which
	 * appenders are called is unspecified.
	 */
	private Map<Class<? extends Appender>, Appender> appenders = new HashMap<Class<? extends Appender>, Appender>();

	/**
	 * Each output method below loops the same way, passing its arguments unchanged to each
	 * appender.
	 */
	public void enteringTrace(String sourceClass, String sourceMethod) {
		for (Appender appender : appenders.values()) {
			appender.enteringTrace(sourceClass, sourceMethod);
		}
	}

	public void enteringTrace(String sourceClass, String sourceMethod, Object param) {
		for (Appender appender : appenders.values()) {
			appender.enteringTrace(sourceClass, sourceMethod, param);
		}
	}

	public void enteringTrace(String sourceClass, String sourceMethod, Object[] params) {
		for (Appender appender : appenders.values()) {
			appender.enteringTrace(sourceClass, sourceMethod, params);
		}
	}

	public void exitingTrace(String sourceClass, String sourceMethod) {
		for (Appender appender : appenders.values()) {
			appender.exitingTrace(sourceClass, sourceMethod);
		}
	}

	public void exitingTrace(String sourceClass, String sourceMethod, Object result) {
		for (Appender appender : appenders.values()) {
			appender.exitingTrace(sourceClass, sourceMethod, result);
		}
	}

	public void pathTrace(String msg) {
		for (Appender appender : appenders.values()) {
			appender.pathTrace(msg);
		}
	}

	public void debugTrace(String msg) {
		for (Appender appender : appenders.values()) {
			appender.debugTrace(msg);
		}
	}

	public void infoTrace(String msg) {
		for (Appender appender : appenders.values()) {
			appender.infoTrace(msg);
		}
	}

	public void warningTrace(String msg) {
		for (Appender appender : appenders.values()) {
			appender.warningTrace(msg);
		}
	}

	public void errorTrace(String sourceClass, String sourceMethod, Throwable thrown) {
		for (Appender appender : appenders.values()) {
			appender.errorTrace(sourceClass, sourceMethod, thrown);
		}
	}

	public void errorTrace(String message, Throwable thrown) {
		for (Appender appender : appenders.values()) {
			appender.errorTrace(message, thrown);
		}
	}

	public void errorTrace(Throwable thrown) {
		for (Appender appender : appenders.values()) {
			appender.errorTrace(thrown);
		}
	}
	
	public void errorTrace(String message) {
		for (Appender appender : appenders.values()) {
			appender.errorTrace(message);
		}
	}

	public void infoLog(String msg) {
		for (Appender appender : appenders.values()) {
			appender.infoLog(msg);
		}
	}

	public void warningLog(String msg) {
		for (Appender appender : appenders.values()) {
			appender.warningLog(msg);
		}
	}

	public void errorLog(String msg) {
		for (Appender appender : appenders.values()) {
			appender.errorLog(msg);
		}
	}

	public void fatalLog(String msg) {
		for (Appender appender : appenders.values()) {
			appender.fatalLog(msg);
		}
	}


    /**
     * A second appender of the same class replaces the first. For example, two
     * TraceLogAppenderImpl instances for different logger IDs leave only the later one.
     */
    public void addAppender(Appender appender) {
        appenders.put(appender.getClass(), appender);
    }

    /**
     * After clearing, output calls do nothing until an appender is added again.
     */
    public void clearAppenders() {
        appenders.clear();
    }
    
    /**
     * Returns true if at least one appender would log at this level. The loop keeps going after a
     * match, but the result can never turn back to false.
     */
    public boolean wouldLog(final LogLevel level) {
        boolean wouldLog = false;
        for (Appender appender : appenders.values()) {
            if (appender.wouldLog(level)) {
                wouldLog = true;
            }
        }        
        return wouldLog;
    }
    
    /**
     * Same rule as wouldLog, applied to trace levels.
     */
    public boolean wouldTrace(final TraceLevel level) {
        boolean wouldTrace = false;
        for (Appender appender : appenders.values()) {
            if (appender.wouldTrace(level)) {
                wouldTrace = true;
            }
        }        
        return wouldTrace;
    }

}
