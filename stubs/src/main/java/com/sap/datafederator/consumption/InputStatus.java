// Stand-in for the federation engine's consumption API (the published federation layer: data sources, tables,
// views with their SQL definitions), with only the members that the publisher and the rewriter call.
package com.sap.datafederator.consumption;

/** Whether a value must, may or need not be given for an input column. */
public enum InputStatus {
    MANDATORY, OPTIONAL, FREE
}
