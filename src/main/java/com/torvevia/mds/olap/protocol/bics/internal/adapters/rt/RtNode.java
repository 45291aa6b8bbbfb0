/*
 * Adds node name and node type name to the characteristic-member wrapper for hierarchy nodes,
 * casting the inherited adaptee to INode on each call.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

public final class RtNode extends RtCharacteristicMember implements BICSNode {

	public RtNode(final INode rtNode) {
		super(rtNode);
	}

	public String getNodeName() {
		return ((INode) getAdaptee()).getNodeName();
	}

	/**
	 * Returns only the type's name, so callers never receive the node type object itself.
	 */
	public String getNodeTypeName() {
		return ((INode) getAdaptee()).getNodeType().getName();
	}	
}
