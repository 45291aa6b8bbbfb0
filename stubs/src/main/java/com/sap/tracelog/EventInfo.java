// Stand-in for the outside trace library (com.sap.tracelog): an event kind that writes through
// java.util.logging. Titles and arguments are added on copies, so the shared constants stay as they are.
package com.sap.tracelog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class EventInfo {
    public static final EventInfo XS = new EventInfo("com.sap.tracelog", Imp.XS.level);
    public static final EventInfo S = new EventInfo("com.sap.tracelog", Imp.S.level);
    public static final EventInfo M = new EventInfo("com.sap.tracelog", Imp.M.level);
    public static final EventInfo L = new EventInfo("com.sap.tracelog", Imp.L.level);

    /** Builds event kinds from an importance and a severity. */
    public static final class Make {
        public static EventInfo eventInfo(Imp imp, Sev sev) {
            return new EventInfo("com.sap.tracelog", imp.level);
        }

        private Make() {
        }
    }

    private final Logger logger;
    private final Level level;
    private String title;
    private final List<Object> args = new ArrayList<Object>();
    private StackTraceElement source;

    EventInfo(String loggerName, Level level) {
        this.logger = Logger.getLogger(loggerName);
        this.level = level;
    }

    private EventInfo copy() {
        EventInfo copy = new EventInfo(logger.getName(), level);
        copy.title = title;
        copy.args.addAll(args);
        copy.source = source;
        return copy;
    }

    public boolean wouldTrace() {
        return logger.isLoggable(level);
    }

    /** The same kind of event written to the named unit (a child logger). */
    public EventInfo unit(String name) {
        return new EventInfo(logger.getName() + "." + name, level).with(this);
    }

    private EventInfo with(EventInfo other) {
        title = other.title;
        args.addAll(other.args);
        source = other.source;
        return this;
    }

    /** The same event, remembering the caller as its source. */
    public EventInfo fromHere() {
        EventInfo here = copy();
        StackTraceElement[] stack = new Throwable().getStackTrace();
        here.source = stack.length > 1 ? stack[1] : null;
        return here;
    }

    /** The same event, remembering the caller's caller as its source. */
    public EventInfo fromCaller() {
        EventInfo caller = copy();
        StackTraceElement[] stack = new Throwable().getStackTrace();
        caller.source = stack.length > 2 ? stack[2] : null;
        return caller;
    }

    /** Asks for a detailed rendering; this stand-in always writes the full text. */
    public EventInfo fussy() {
        return this;
    }

    public EventInfo title(String title) {
        EventInfo titled = copy();
        titled.title = title;
        return titled;
    }

    public EventInfo arg(String name, Object value) {
        EventInfo withArg = copy();
        withArg.args.add(name + "=" + value);
        return withArg;
    }

    public Scope.Scoper scope(String format, Object... arguments) {
        return new Scope.Scoper(this, format(format, arguments));
    }

    public void printf(String format, Object... arguments) {
        log(level, format(format, arguments), null);
    }

    public void println(Object message) {
        log(level, String.valueOf(message), null);
    }

    /** Writes a message, an exception or both; used by the static methods of TraceLog, DevTrace and AdminLog. */
    void emit(Throwable thrown, String format, Object... arguments) {
        if (!wouldTrace()) return;
        String message = format != null ? format(format, arguments) : (thrown != null ? String.valueOf(thrown) : "");
        log(level, message, thrown);
    }

    void log(Level at, String message, Throwable thrown) {
        if (!logger.isLoggable(at)) return;
        StringBuilder text = new StringBuilder();
        if (title != null) text.append(title).append(": ");
        text.append(message);
        if (!args.isEmpty()) text.append(' ').append(args);
        LogRecord record = new LogRecord(at, text.toString());
        record.setLoggerName(logger.getName());
        record.setThrown(thrown);
        if (source != null) {
            record.setSourceClassName(source.getClassName());
            record.setSourceMethodName(source.getMethodName());
        }
        logger.log(record);
    }

    Level level() {
        return level;
    }

    /** Formats printf patterns (%s) and message patterns ({0}); a bad pattern is written as it is. */
    static String format(String format, Object... arguments) {
        if (format == null) return String.valueOf(arguments == null ? null : java.util.Arrays.asList(arguments));
        if (arguments == null || arguments.length == 0) return format;
        try {
            if (format.indexOf('%') < 0 && format.contains("{0")) return MessageFormat.format(format, arguments);
            return String.format(format, arguments);
        } catch (IllegalArgumentException e) {
            return format + " " + java.util.Arrays.asList(arguments);
        }
    }
}
