/*
 * Adapts the characteristic that a design-time variable refers to as a BICSVariableCharacteristic,
 * forwarding the selection-state and hierarchy flags and wrapping the selection-state capabilities
 * through BICSSelectionCapabilities.Adapter.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSSelectionCapabilities;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariableCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtSelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariableCharacteristic;

public final class DtVariableCharacteristic implements BICSVariableCharacteristic {

	/**
	 * Set once in the constructor and never replaced.
	 */
	private final IDtVariableCharacteristic dtVarCharacteristic;

	public DtVariableCharacteristic(IDtVariableCharacteristic dtVarCharacteristic) {
		this.dtVarCharacteristic = dtVarCharacteristic;
	}

	private IDtVariableCharacteristic getAdaptee() {
		return dtVarCharacteristic;
	}
	
	@Override
	public boolean supportsSelectionState() {
		return getAdaptee().supportsSelectionState();
	}

	@Override
	public BICSSelectionCapabilities getSelectionStateCapabilities() {
		// Capabilities are read from the adaptee on every call and handed to the adapter; nothing
		// is cached in this class.
		IDtSelectionCapabilities selectionCapabilities = getAdaptee().getSelectionStateCapabilities();
		return BICSSelectionCapabilities.Adapter.adapt(selectionCapabilities); 
	}

	@Override
	public boolean isHierarchyAssigned() {
		return getAdaptee().isHierarchyAssigned();
	}

}
