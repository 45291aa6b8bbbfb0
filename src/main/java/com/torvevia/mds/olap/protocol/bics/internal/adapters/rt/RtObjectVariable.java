/*
 * Intermediate wrapper for object variables that inherits all forwarding from RtVariable and only
 * narrows the stored adaptee to IObjectVariable, so subclasses such as RtHierarchyVariable can
 * narrow it further.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSObjectVariable;
import com.sap.ip.bi.base.application.variables.IObjectVariable;

public class RtObjectVariable extends RtVariable implements BICSObjectVariable {

	public RtObjectVariable(final IObjectVariable rtVariable) {
		super(rtVariable);
	}

	@Override
	IObjectVariable getAdaptee() {
		return (IObjectVariable) super.getAdaptee();
	}
	
}
