// Stand-in for the outside trace library (com.sap.tracelog): developer trace, written through java.util.logging.
package com.sap.tracelog;

import java.util.logging.Level;

public final class DevTrace {
    public static final EventInfo DEBUG = new EventInfo("com.sap.tracelog.DevTrace", Level.FINE);
    public static final EventInfo PATH = new EventInfo("com.sap.tracelog.DevTrace", Level.FINER);
    public static final EventInfo INFO = new EventInfo("com.sap.tracelog.DevTrace", Level.CONFIG);
    public static final EventInfo ERROR = new EventInfo("com.sap.tracelog.DevTrace", Level.SEVERE);

    public static void Debug(String format, Object... arguments) {
        DEBUG.emit(null, format, arguments);
    }

    public static void Debug(Throwable thrown, String format, Object... arguments) {
        DEBUG.emit(thrown, format, arguments);
    }

    public static void Debug(Throwable thrown) {
        DEBUG.emit(thrown, null);
    }

    public static void Path(String format, Object... arguments) {
        PATH.emit(null, format, arguments);
    }

    public static void Info(String format, Object... arguments) {
        INFO.emit(null, format, arguments);
    }

    public static void Info(Throwable thrown, String format, Object... arguments) {
        INFO.emit(thrown, format, arguments);
    }

    public static void Error(String format, Object... arguments) {
        ERROR.emit(null, format, arguments);
    }

    public static void Error(Throwable thrown, String format, Object... arguments) {
        ERROR.emit(thrown, format, arguments);
    }

    public static void Error(Throwable thrown) {
        ERROR.emit(thrown, null);
    }

    private DevTrace() {
    }
}
