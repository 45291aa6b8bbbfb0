/*
 * Implemented by objects, such as the status exceptions, that expose an IStatus.
 */
package com.sap.tools.commons.status;

public interface IStatusProvider {
    IStatus getStatus();
}
