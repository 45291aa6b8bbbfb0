/*
 * Marker type for the outputs a Logger fans messages out to; it adds nothing to LogOutput.
 */
package com.sap.sl.hams.logging;

interface Appender extends LogOutput {
}
