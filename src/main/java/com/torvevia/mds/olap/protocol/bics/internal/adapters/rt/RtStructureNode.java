/*
 * Represents a node within a structure hierarchy. It narrows the adaptee to IQvStructureNode to
 * read the node name and type, and casts it to INode to reach the children, which are wrapped as
 * characteristic members.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureNode;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvStructureNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

import java.util.ArrayList;
import java.util.List;

public final class RtStructureNode extends RtStructureMember implements BICSStructureNode {

	public RtStructureNode(final IQvStructureNode rtStructureNode) {
		super(rtStructureNode);
	}

	@Override
	public IQvStructureNode getAdaptee() {
		return (IQvStructureNode) super.getAdaptee();
	}
	public String getNodeName() {
		return getAdaptee().getNodeName();
	}

	/**
	 * Exposes only the type's name, never the node type object.
	 */
	public String getNodeTypeName() {
		return getAdaptee().getNodeType().getName();
	}	
	
	/**
	 * Returns a new ArrayList on each call, and a null child list gives an empty list. Each child
	 * goes through the member Adapter factory and is then cast to BICSCharacteristicMember, which
	 * throws a ClassCastException if the factory returns any other member type.
	 */
	public List<BICSCharacteristicMember> getChildren() {
		final IUnmodifiableList<ICharacteristicMember> children = ((INode) getAdaptee()).getChildren();
		
		final List<BICSCharacteristicMember> adaptedChildren = new ArrayList<BICSCharacteristicMember>();
		if (children != null) {
			for (ICharacteristicMember child : children) {
				final BICSInfoObjectMember adaptedChild = BICSInfoObjectMember.Adapter.adapt(child);
				adaptedChildren.add((BICSCharacteristicMember) adaptedChild);
			}
		}
		
		return adaptedChildren;
	}
}
