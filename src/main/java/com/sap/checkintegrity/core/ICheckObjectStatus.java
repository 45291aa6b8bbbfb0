package com.sap.checkintegrity.core;

import com.sap.tools.commons.status.IStatus;

/**
 * The status of an object being checked.
 */
public interface ICheckObjectStatus extends IStatus {
    
    /**
     * Returns the location of the object checked.
     * @return an location or <code>null</code> if the object being checked failed
     * before the location can be determined.
     */
    ObjectLocation getLocation();
}
