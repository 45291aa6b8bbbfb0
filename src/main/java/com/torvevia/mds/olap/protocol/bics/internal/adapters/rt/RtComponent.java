/*
 * Adapts a runtime selection component to BICSComponent, forwarding its type and display string
 * and wrapping the members it holds through BICSInfoObjectMember.Adapter. It is the base of
 * RtComponentList, which narrows the adaptee through getAdaptee; getSingleMembers is left
 * non-final so subclasses may override it.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;

import java.util.ArrayList;
import java.util.List;

public class RtComponent implements BICSComponent {

	private final IComponent rtComponent;

	public RtComponent(IComponent rtComponent) {
		this.rtComponent = rtComponent;
	}

	IComponent getAdaptee() {
		return rtComponent;
	}

	@Override
	public final Selection.ComponentType getType() {
		return getAdaptee().getType();
	}

	@Override
	public final BICSInfoObjectMember getSingleMember() {
		IInfoObjectMember member = getAdaptee().getSingleMember();
		return BICSInfoObjectMember.Adapter.adapt(member);
	}

	@Override
	public List<BICSInfoObjectMember> getSingleMembers() {
		// Each member is wrapped, in order, into a new list; a null list from the adaptee yields
		// an empty list.
		List<IInfoObjectMember> singleMembers = getAdaptee().getSingleMembers();
		List<BICSInfoObjectMember> adaptedMembers = new ArrayList<BICSInfoObjectMember>();
		if (singleMembers != null) {
			for (IInfoObjectMember singleMember : singleMembers) {
				BICSInfoObjectMember adaptedMember = BICSInfoObjectMember.Adapter.adapt(singleMember);
				adaptedMembers.add(adaptedMember);
			}
		}
		return adaptedMembers;
	}

	@Override
	public final String getDisplayString(boolean omitAttributes) {
		return getAdaptee().getDisplayString(omitAttributes);
	}

}
