/*
 * Writes log and trace messages to the tracelog library's DevTrace and AdminLog channels under the
 * unit "HaMS". A static block decides once, at class load, which channels are active, and leaves a
 * field null when its level would not trace at that moment. Every output method checks its field
 * and silently drops the message when the field is null. Messages are built through
 * BaseAppenderImpl, so each carries the logger ID in brackets.
 */
package com.sap.sl.hams.logging;

import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.EventInfo;

import java.io.PrintWriter;
import java.io.StringWriter;

class TraceLogAppenderImpl extends BaseAppenderImpl implements Appender {
    /**
     * These fields are static, so every instance shares them whatever its logger ID. They are set
     * only in the static block below.
     */
    static EventInfo DebugTrace   = null;
    static EventInfo PathTrace    = null;
    static EventInfo InfoTrace    = null;
    static EventInfo WarningTrace = null;
    static EventInfo ErrorTrace   = null;

    static EventInfo InfoLog    = null;
    static EventInfo WarningLog = null;
    static EventInfo ErrorLog   = null;
    static EventInfo FatalLog = null;

    static {
        // Runs once, when the class is initialized. Anything thrown here reaches LogManager's
        // catch when the first instance is created, and LogManager then falls back to the inactive
        // logger.
        if (DevTrace.DEBUG.wouldTrace()) {
            DebugTrace = DevTrace.DEBUG.unit(LOG_UNIT);
        }
        if (DevTrace.PATH.wouldTrace()) {
            PathTrace = DevTrace.PATH.unit(LOG_UNIT);
        }
        if (DevTrace.INFO.wouldTrace()) {
            InfoTrace = DevTrace.INFO.unit(LOG_UNIT);
            // warnings are written to the info trace unit
            WarningTrace = DevTrace.INFO.unit(LOG_UNIT);            
        }
        if (DevTrace.ERROR.wouldTrace()) {
            ErrorTrace = DevTrace.ERROR.unit(LOG_UNIT);
        }
        if (AdminLog.INFO.wouldTrace()) {
            InfoLog = AdminLog.INFO.unit(LOG_UNIT);
        }
        if (AdminLog.WARNING.wouldTrace()) {
            WarningLog = AdminLog.WARNING.unit(LOG_UNIT);
        }
        if (AdminLog.ERROR.wouldTrace()) {
            ErrorLog = AdminLog.ERROR.unit(LOG_UNIT);
        }
        if (AdminLog.FATAL.wouldTrace()) {
            FatalLog = AdminLog.FATAL.unit(LOG_UNIT);
        }
    }

    /**
     * Only records the logger ID. Which channels write is decided by the static fields, not per
     * instance.
     */
    TraceLogAppenderImpl(String loggerID) {
        super(loggerID);
    }

    public void enteringTrace(String sourceClass, String sourceMethod) {
        if (PathTrace != null) {
            // ENTER fills one placeholder, e.g. "ENTER [JDBCQueryRunner]A.m" followed by a
            // newline.
            PathTrace.printf(ENTER, new Object[]{formatMessage(sourceClass, sourceMethod)});
        }
    }

    public void enteringTrace(String sourceClass, String sourceMethod, Object param) {
        if (PathTrace != null) {
            PathTrace.printf(ENTER, new Object[]{formatMessage(sourceClass, sourceMethod, param)});
        }
    }

    public void enteringTrace(String sourceClass, String sourceMethod, Object[] params) {
        if (PathTrace != null) {
            PathTrace.printf(ENTER, new Object[]{formatMessage(sourceClass, sourceMethod, params)});
        }
    }

    public void exitingTrace(String sourceClass, String sourceMethod) {
        if (PathTrace != null) {
            PathTrace.printf(EXIT, new Object[]{formatMessage(sourceClass, sourceMethod)});
        }
    }

    public void exitingTrace(String sourceClass, String sourceMethod, Object result) {
        if (PathTrace != null) {
            // The result goes to printf unformatted, as the second argument after the
            // "[id]Class.method" text.
            PathTrace.printf(EXIT_WITH_RESULT, new Object[]{formatMessage(sourceClass, sourceMethod), result});
        }
    }

    public void pathTrace(String msg) {
        if (PathTrace != null) {
            // Plain path messages skip the ENTER and EXIT templates and print only the bracketed
            // ID and the text.
            PathTrace.println(formatMessage(msg));
        }
    }

    public void debugTrace(String msg) {
        if (DebugTrace != null) {
            DebugTrace.println(formatMessage(msg));
        }
    }

    public void infoTrace(String msg) {
        if (InfoTrace != null) {
            InfoTrace.println(formatMessage(msg));
        }
    }

    public void warningTrace(String msg) {
        if (WarningTrace != null) {
            // Written only if the info trace level was active at class load, because WarningTrace
            // is set only in that branch.
            WarningTrace.printf(WARNING, new Object[]{formatMessage(msg)});
        }
    }

    public void errorTrace(String sourceClass, String sourceMethod, Throwable thrown) {
        if (ErrorTrace != null) {
            // The stack trace is first rendered to a string, including any cause chain that
            // printStackTrace prints. The whole trace then fills the EXCEPTION template's second
            // placeholder.
            StringWriter stringWritter = new StringWriter();
            PrintWriter printWritter = new PrintWriter(stringWritter, true);
            thrown.printStackTrace(printWritter);
            printWritter.flush();
            stringWritter.flush();
            ErrorTrace.printf(EXCEPTION, new Object[]{formatMessage(sourceClass, sourceMethod), stringWritter.toString()});
        }
    }

    public void errorTrace(String msg, Throwable thrown) {
        if (ErrorTrace != null) {
            StringWriter stringWritter = new StringWriter();
            PrintWriter printWritter = new PrintWriter(stringWritter, true);
            thrown.printStackTrace(printWritter);
            printWritter.flush();
            stringWritter.flush();
            ErrorTrace.printf(EXCEPTION, new Object[]{formatMessage(msg), stringWritter.toString()});
        }        
    }

    public void errorTrace(Throwable thrown) {
        // Delegates with an empty message, so the first placeholder holds only the bracketed
        // logger ID, e.g. "[JDBCQueryRunner]".
        errorTrace("", thrown);
    }
    
    public void errorTrace(String msg) {
        if (ErrorTrace != null) {
            ErrorTrace.printf(EXCEPTION, new Object[]{formatMessage(msg)});
        }        
    }

    public void infoLog(String msg) {
        if (InfoLog != null) {
            // The four log methods share one template and differ only in which AdminLog unit
            // receives the message.
            InfoLog.printf(THIS_IS_A_LOG, new Object[]{formatMessage(msg)});
        }
    }

    public void warningLog(String msg) {
        if (WarningLog != null) {
            WarningLog.printf(THIS_IS_A_LOG, new Object[]{formatMessage(msg)});
        }
    }

    public void errorLog(String msg) {
        if (ErrorLog != null) {
            ErrorLog.printf(THIS_IS_A_LOG, new Object[]{formatMessage(msg)});
        }
    }

    public void fatalLog(String msg) {
        if (FatalLog != null) {
            FatalLog.printf(THIS_IS_A_LOG, new Object[]{formatMessage(msg)});
        }
    }

    /**
     * Both a non-null unit and the unit's own wouldTrace are needed. A channel left null at class
     * load always answers false here, and an active unit that stops tracing also answers false.
     */
    public boolean wouldLog(LogLevel level) {
        switch (level) {
        case LOG_INFO:
            return InfoLog != null && InfoLog.wouldTrace();
        case LOG_WARNING:
            return WarningLog != null && WarningLog.wouldTrace();
        case LOG_ERROR:
            return ErrorLog != null && ErrorLog.wouldTrace();
        case LOG_FATAL:
            return FatalLog != null && FatalLog.wouldTrace();
        default:
            return false;
        }
    }

    /**
     * TRACE_WARNING checks the same kind of unit as TRACE_INFO, since both fields were taken from
     * DevTrace.INFO.
     */
    public boolean wouldTrace(TraceLevel level) {
        switch (level) {
        case TRACE_PATH:
            return PathTrace != null && PathTrace.wouldTrace();
        case TRACE_DEBUG:
            return DebugTrace != null && DebugTrace.wouldTrace();
        case TRACE_ERROR:
            return ErrorTrace != null && ErrorTrace.wouldTrace();
        case TRACE_INFO:
            return InfoTrace != null && InfoTrace.wouldTrace();
        case TRACE_WARNING:
            return WarningTrace != null && WarningTrace.wouldTrace();
        default:
            return false;
        }
    }
}
