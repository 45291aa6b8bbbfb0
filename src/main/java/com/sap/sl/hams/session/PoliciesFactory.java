/*
 * Hands out a new PoliciesImpl on each call, typed only as the Policies interface.
 */
package com.sap.sl.hams.session;

import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.impl.PoliciesImpl;

public class PoliciesFactory {

    public Policies createPolicies() {
        return new PoliciesImpl();
    }

}
