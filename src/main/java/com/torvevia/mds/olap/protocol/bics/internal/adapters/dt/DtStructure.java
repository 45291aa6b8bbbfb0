/*
 * Presents a design-time structure as a BICSStructure, reusing the characteristic handling
 * inherited from DtCharacteristic and adding member listing and the key-figure flag. Members are
 * converted one at a time through BICSInfoObjectMember.Adapter into a new list.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructure;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructureMember;

import java.util.ArrayList;
import java.util.List;

public final class DtStructure extends DtCharacteristic implements BICSStructure {

	public DtStructure(IDtStructure dtStructure) {
		super(dtStructure);
	}

	/**
	 * Narrows the superclass adaptee; the cast relies on the object handed to the superclass
	 * constructor being the IDtStructure given here.
	 */
	IDtStructure getAdaptee() {
		return (IDtStructure) super.getAdaptee();
	}

	@Override
	public List<BICSInfoObjectMember> getMembers() {
		IUnmodifiableList<? extends IDtStructureMember> members = getAdaptee().getMembers();
		List<BICSInfoObjectMember> adaptedMembers = new ArrayList<BICSInfoObjectMember>();
		// A null member list yields an empty list rather than null, so callers can iterate without
		// checking.
		if (members != null) {
			for (IDtStructureMember member : members) {
				BICSInfoObjectMember adaptedMember = BICSInfoObjectMember.Adapter.adapt(member);
				adaptedMembers.add(adaptedMember);
			}
		}
		return adaptedMembers;
	}

	@Override
	public boolean containsKeyFigures() {
		return getAdaptee().containsKeyFigures();
	}

	/**
	 * Always throws UnsupportedOperationException, so callers must not ask a design-time structure
	 * for its effective selection.
	 */
	@Override
	public BICSComponentList getEffectiveSelection() {
		throw new UnsupportedOperationException();
	}

}
