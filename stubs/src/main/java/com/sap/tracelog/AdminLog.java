// Stand-in for the outside trace library (com.sap.tracelog): administrator log, written through java.util.logging.
package com.sap.tracelog;

import java.util.logging.Level;

public final class AdminLog {
    public static final EventInfo INFO = new EventInfo("com.sap.tracelog.AdminLog", Level.INFO);
    public static final EventInfo WARNING = new EventInfo("com.sap.tracelog.AdminLog", Level.WARNING);
    public static final EventInfo ERROR = new EventInfo("com.sap.tracelog.AdminLog", Level.SEVERE);
    public static final EventInfo FATAL = new EventInfo("com.sap.tracelog.AdminLog", Level.SEVERE);

    public static void Info(String format, Object... arguments) {
        INFO.emit(null, format, arguments);
    }

    public static void Warning(String format, Object... arguments) {
        WARNING.emit(null, format, arguments);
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

    private AdminLog() {
    }
}
