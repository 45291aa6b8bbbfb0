// Stand-in for the outside trace library (com.sap.tracelog): severity of a trace event.
package com.sap.tracelog;

import java.util.logging.Level;

/** Severity of an event; None leaves the level to the importance. */
public enum Sev {
    None(null), Info(Level.INFO), Warning(Level.WARNING), Error(Level.SEVERE), Fatal(Level.SEVERE);

    final Level level;

    Sev(Level level) {
        this.level = level;
    }
}
