/*
 * Wraps a query-view structure as a BICSStructure on top of the RtCharacteristic base, narrowing
 * the stored adaptee to IQvStructure. Its members and effective selection are converted into
 * adapter types on every call, so callers work only with BICS interfaces.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;

import java.util.ArrayList;
import java.util.List;

public final class RtStructure extends RtCharacteristic implements BICSStructure{

	public RtStructure(final IQvStructure rtStructure) {
		super(rtStructure);
	}

	@Override
	IQvStructure getAdaptee() {
		return (IQvStructure) super.getAdaptee();
	}
	
	public String getName() {
		return getAdaptee().getName();
	}
	
	/**
	 * Builds a fresh mutable list on each call, converting each member through the member Adapter
	 * factory in the original order. A null member list from the structure yields an empty list
	 * rather than null.
	 */
	public List<BICSInfoObjectMember> getMembers() {
		final List<IInfoObjectMember> members = getAdaptee().getMembers();
		
		final List<BICSInfoObjectMember> adaptedMembers = new ArrayList<BICSInfoObjectMember>();
		if (members != null) {
			for (IInfoObjectMember member : members) {
				final BICSInfoObjectMember adaptedMember = BICSInfoObjectMember.Adapter.adapt(member);
				adaptedMembers.add(adaptedMember);
			}
		}

		return adaptedMembers;
	}
	
	public boolean containsKeyFigures()
	{
		return getAdaptee().containsKeyfigures();
	}
	
	/**
	 * The factory is declared to return a component, so the result is cast to a component list.
	 * The cast holds only if the factory maps an IComponentList to a list adapter; otherwise a
	 * ClassCastException is thrown.
	 */
	public BICSComponentList getEffectiveSelection()
	{
		final IComponentList effectiveSelection = getAdaptee().getEffectiveSelection();
		return (BICSComponentList) BICSComponent.Adapter.adapt(effectiveSelection);
	}	
}
