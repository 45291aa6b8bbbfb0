/*
 * Adapts a runtime component list to BICSComponentList, inheriting type, member and display
 * handling from RtComponent and adding access to the contained components. Each component is
 * wrapped through BICSComponent.Adapter into a new list, in the adaptee's order.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;

import java.util.ArrayList;
import java.util.List;

public final class RtComponentList extends RtComponent implements BICSComponentList {

	public RtComponentList(IComponentList rtComponentList) {
		super(rtComponentList);
	}

	IComponentList getAdaptee() {
		return (IComponentList) super.getAdaptee();
	}

	@Override
	public List<? extends BICSComponent> getComponents() {
		List<IComponent> rtComponents = getAdaptee().getComponents();
		List<BICSComponent> adaptedComponents = new ArrayList<BICSComponent>();
		// A null component list gives an empty result rather than null.
		if (rtComponents != null) {
			for (IComponent dtComponent : rtComponents) {
				BICSComponent adaptedComponent = BICSComponent.Adapter.adapt(dtComponent);
				adaptedComponents.add(adaptedComponent);
			}
		}
		return adaptedComponents;
	}

}
