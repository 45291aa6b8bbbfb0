// Stand-in for the outside trace library (com.sap.tracelog): trace events by importance, written through java.util.logging.
package com.sap.tracelog;

import java.util.logging.Level;

public final class TraceLog {
    public static final EventInfo XS = EventInfo.XS;
    public static final EventInfo S = EventInfo.S;
    public static final EventInfo M = EventInfo.M;
    public static final EventInfo L = EventInfo.L;
    public static final EventInfo Warning = new EventInfo("com.sap.tracelog", Level.WARNING);
    public static final EventInfo Error = new EventInfo("com.sap.tracelog", Level.SEVERE);

    public static void XS(String format, Object... arguments) {
        XS.emit(null, format, arguments);
    }

    public static void S(String format, Object... arguments) {
        S.emit(null, format, arguments);
    }

    public static void M(String format, Object... arguments) {
        M.emit(null, format, arguments);
    }

    public static void L(String format, Object... arguments) {
        L.emit(null, format, arguments);
    }

    public static void Warning(String format, Object... arguments) {
        Warning.emit(null, format, arguments);
    }

    public static void Error(String format, Object... arguments) {
        Error.emit(null, format, arguments);
    }

    public static void Error(Throwable thrown, String format, Object... arguments) {
        Error.emit(thrown, format, arguments);
    }

    public static void Error(Throwable thrown) {
        Error.emit(thrown, null);
    }

    private TraceLog() {
    }
}
