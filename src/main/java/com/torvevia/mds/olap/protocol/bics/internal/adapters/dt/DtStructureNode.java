/*
 * Adapts a design-time hierarchy structure node to BICSStructureNode, exposing its node name, node
 * type name and children. Children are converted one by one through BICSInfoObjectMember.Adapter
 * and cast to BICSCharacteristicMember, so the adapter must return that type for every child.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureNode;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtNode;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtStructureNode;

import java.util.ArrayList;
import java.util.List;

public final class DtStructureNode extends DtStructureMember implements BICSStructureNode {

	public DtStructureNode(IDtStructureNode dtStructureNode) {
		super(dtStructureNode);
	}

	@Override
	public IDtStructureNode getAdaptee() {
		return (IDtStructureNode) super.getAdaptee();
	}

	@Override
	public String getNodeName() {
		return getAdaptee().getNodeName();
	}

	@Override
	public String getNodeTypeName() {
		// getNodeType() must not return null here, or a NullPointerException is thrown.
		return getAdaptee().getNodeType().getName();
	}

	@Override
	public List<BICSCharacteristicMember> getChildren() {
		// The adaptee is cast to IDtNode to reach getChildren(); the cast succeeds only if the
		// adaptee also implements IDtNode.
		IUnmodifiableList<? extends IDtCharacteristicMember> children = ((IDtNode) getAdaptee()).getChildren();
		List<BICSCharacteristicMember> adaptedChildren = new ArrayList<BICSCharacteristicMember>();
		// A null child list gives an empty result.
		if (children != null) {
			for (IDtCharacteristicMember child : children) {
				BICSInfoObjectMember adaptedChild = BICSInfoObjectMember.Adapter.adapt(child);
				adaptedChildren.add((BICSCharacteristicMember)adaptedChild);
			}
		}
		return adaptedChildren;
	}

}
