/*
 * Common view of LogLevel and TraceLevel: a label, an optional prefix and a type name.
 */
package com.sap.sl.hams.logging;

interface Level {    
    String getLabel();
    String getPrefix();
    String getLevelType();
}
