// Stand-in for the outside trace library (com.sap.tracelog): importance of a trace event.
package com.sap.tracelog;

import java.util.logging.Level;

/** Importance of an event, from extra small (most detailed) to large. */
public enum Imp {
    XS(Level.FINEST), S(Level.FINER), M(Level.FINE), L(Level.CONFIG);

    final Level level;

    Imp(Level level) {
        this.level = level;
    }
}
