/*
 * Wraps a variable's characteristic description, forwarding its boolean queries to the
 * IVariableCharacteristic given at construction. It also converts the selection-state capabilities
 * into a BICS adapter.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSSelectionCapabilities;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariableCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

public final class RtVariableCharacteristic implements BICSVariableCharacteristic {

	private final IVariableCharacteristic rtVarCharacteristic;

	public RtVariableCharacteristic(final IVariableCharacteristic rtVarCharacteristic) {
		this.rtVarCharacteristic = rtVarCharacteristic;
	}

	private IVariableCharacteristic getAdaptee() {
		return this.rtVarCharacteristic;
	}

	public boolean supportsSelectionState() {
		return getAdaptee().supportsSelectionState();
	}
	
	/**
	 * Fetches the capabilities on every call and passes them through the BICSSelectionCapabilities
	 * Adapter factory, so callers get the BICS interface rather than the raw
	 * ISelectionCapabilities.
	 */
	public BICSSelectionCapabilities getSelectionStateCapabilities() {
		final ISelectionCapabilities selectionCapabilities = getAdaptee().getSelectionStateCapabilities();
		return BICSSelectionCapabilities.Adapter.adapt(selectionCapabilities);
	}

	public boolean isHierarchyAssigned() {
		return getAdaptee().isHierarchyAssigned();	
	}
}
