/*
 * A LogOutput that also manages the appenders it forwards to.
 */
package com.sap.sl.hams.logging;

public interface Logger extends LogOutput {
    void addAppender(Appender appender);
    void clearAppenders();
}
