/*
 * Adapts a hierarchy variable through the object-variable wrapper chain: the IHierarchyVariable is
 * stored in the RtVariable base and narrowed back on access.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IHierarchyVariable;

public final class RtHierarchyVariable extends RtObjectVariable implements BICSHierarchyVariable {

	public RtHierarchyVariable(final IHierarchyVariable rtHierarchyVariable) {
		super(rtHierarchyVariable);
	}

	/**
	 * The cast holds because the only constructor passes an IHierarchyVariable up to RtVariable,
	 * which stores it unchanged.
	 */
	@Override
	IHierarchyVariable getAdaptee() {
		return (IHierarchyVariable) super.getAdaptee();
	}
	
	public String getCharacteristicName() {
		return getAdaptee().getCharacteristicName();
	}
}
