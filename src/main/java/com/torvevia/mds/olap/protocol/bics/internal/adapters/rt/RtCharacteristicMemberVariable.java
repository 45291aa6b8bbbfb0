/*
 * Adapts a runtime variable that selects characteristic members, adding its reference
 * characteristic, that characteristic's base info object name and the current selection to the
 * inherited RtVariable behaviour. The characteristic is expected to be a variable characteristic;
 * any other kind makes getCharacteristic throw.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMemberVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariableCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

public final class RtCharacteristicMemberVariable extends RtVariable implements BICSCharacteristicMemberVariable {

	public RtCharacteristicMemberVariable(ICharacteristicMemberVariable rtVariable) {
		super(rtVariable);
	}

	ICharacteristicMemberVariable getAdaptee() {
		return (ICharacteristicMemberVariable) super.getAdaptee();
	}
	
	@Override
	public BICSVariableCharacteristic getCharacteristic() {
		ICharacteristic characteristic = getAdaptee().getCharacteristic();
		// A null characteristic also fails this instanceof test, so it throws too instead of being
		// passed on to the adapter.
		if (!(characteristic instanceof IVariableCharacteristic)) {
			// This should not happen. But if it does happen, we've got a problem.
			throw new IllegalStateException("Unexpected class type for reference characteristic of a characteristic member variable");
		}
		IVariableCharacteristic varCharacteristic = (IVariableCharacteristic) getAdaptee().getCharacteristic();
		return BICSVariableCharacteristic.Adapter.adapt(varCharacteristic);
	}

	@Override
	public String getCharacteristicName() {
		// Returns null when no characteristic is set, so unlike getCharacteristic it does not
		// throw for a missing one.
		ICharacteristic characteristic = getAdaptee().getCharacteristic();
		return characteristic == null ? null : characteristic.getBaseInfoObjectName();
	}

	@Override
	public BICSComponent getSelection() {
		// The selection component comes from the adaptee and is wrapped by BICSComponent.Adapter.
		IComponent component = getAdaptee().getSelection();
		return BICSComponent.Adapter.adapt(component);
	}

}
