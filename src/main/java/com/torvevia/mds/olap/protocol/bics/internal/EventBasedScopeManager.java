/*
 * Extends ScopeManager with a hook that receives BICS events and a call that disposes the manager.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.internal.tracing.BICSEvent;

interface EventBasedScopeManager extends ScopeManager {

    public void notify(BICSEvent event);
    
    public void disposeScopeManager();
}
