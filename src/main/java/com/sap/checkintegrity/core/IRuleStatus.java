package com.sap.checkintegrity.core;

import com.sap.tools.commons.status.IStatus;

/**
 * A rule status, this interface extends {@link IStatus}.
 * 
 *
 */
public interface IRuleStatus extends IStatus {

    /**
     * The rule  not <code>null</code> which produced this status.
     * @return the rule, this call never returns <code>null</code>.
     */
    Rule getRule();
    
    /**
     * Returns the location of the object checked.
     * @return an location or <code>null</code>.
     */
    ObjectLocation getLocation();

}
