/*
 * Adapts a design-time text variable to BICSTextVariable; every variable query is inherited from
 * DtVariable, and only the adaptee is narrowed to IDtTextVariable.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSTextVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtTextVariable;

public final class DtTextVariable extends DtVariable implements BICSTextVariable {

	public DtTextVariable(IDtTextVariable dtVariable) {
		super(dtVariable);
	}

	IDtTextVariable getAdaptee() {
		return (IDtTextVariable) super.getAdaptee();
	}
}
