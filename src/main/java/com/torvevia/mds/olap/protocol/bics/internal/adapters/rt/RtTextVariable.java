/*
 * Adapts a text variable by handing it to RtVariable, which supplies all forwarding methods; this
 * class only narrows the adaptee to ITextVariable.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSTextVariable;
import com.sap.ip.bi.base.application.variables.ITextVariable;

public final class RtTextVariable extends RtVariable implements BICSTextVariable {
	public RtTextVariable(final ITextVariable rtTextVariable) {
		super(rtTextVariable);
	}

	@Override
	ITextVariable getAdaptee() {
		return (ITextVariable) super.getAdaptee();
	}
}
