// Stand-in for the outside trace library (com.sap.tracelog.util): lazily rendered trace arguments.
package com.sap.tracelog.util;

import java.util.Formattable;
import java.util.Formatter;
import java.util.Iterator;

/** A value that renders itself only when a trace line is written (through %s or toString). */
public abstract class Pretty implements Formattable {
    protected abstract void pretty(Formatter fmt);

    public static void print(Formatter fmt, Object value) {
        fmt.format("%s", value);
    }

    public static void print(Formatter fmt, String format, Object... arguments) {
        fmt.format(format, arguments);
    }

    /** The value in parentheses. */
    public static Pretty paren(final Object value) {
        return new Pretty() {
            @Override
            protected void pretty(Formatter fmt) {
                print(fmt, "(%s)", value);
            }
        };
    }

    /** The values separated by commas. */
    public static Pretty separated(final Iterable<?> values) {
        return new Pretty() {
            @Override
            protected void pretty(Formatter fmt) {
                for (Iterator<?> it = values.iterator(); it.hasNext();) {
                    print(fmt, it.next());
                    if (it.hasNext()) print(fmt, ", ");
                }
            }
        };
    }

    @Override
    public void formatTo(Formatter formatter, int flags, int width, int precision) {
        pretty(formatter);
    }

    @Override
    public String toString() {
        Formatter fmt = new Formatter();
        pretty(fmt);
        return fmt.toString();
    }
}
