package com.sap.checkintegrity.core;

import com.sap.tools.commons.status.IStatus;

/**
 * An interface describing the cause of a failure.
 *
 */
public interface IFailureStatus extends IStatus {
    
    /**
     * Returns the status that caused this status to fail.
     *
     * @return a status. This value should never be <code>null</code>.
     */
    IStatus getFailure(); 
}
