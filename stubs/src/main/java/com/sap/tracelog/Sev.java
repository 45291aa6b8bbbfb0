// Stand-in for the outside trace library (com.sap.tracelog): severity of a trace event.
package com.sap.tracelog;

/** Severity of an event; None leaves the level to the importance. */
public enum Sev {
    None
}
