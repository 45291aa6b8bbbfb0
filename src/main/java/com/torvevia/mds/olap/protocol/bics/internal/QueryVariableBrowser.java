/*
 * Gives access to a query's variables: the full collection as BWVariable entries, and a lookup
 * resolving one IVariable to its BICSVariable adapter, which may throw BICSException.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;

/**
 * Variable browser, that gives access to the query variables.
 */
interface QueryVariableBrowser 
{
    IOlapCollection<BWVariable> getVariables();
    
    BICSVariable getVariable(IVariable queryVar) throws BICSException;
}
