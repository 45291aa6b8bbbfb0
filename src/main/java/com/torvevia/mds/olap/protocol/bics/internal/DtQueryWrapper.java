/*
 * Extends the query variable browser with access to a design-time query, a lookup from an
 * IVariable to its design-time variable, and a dispose call.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.IVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;

public interface DtQueryWrapper extends QueryVariableBrowser {
	IDtQuery getQuery();
	IDtVariable resolve2(IVariable variable);
	void dispose();
}
