/*
 * Adapts a runtime characteristic member to BICSCharacteristicMember, adding access to its
 * hierarchy node on top of what RtInfoObjectMember provides.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

public class RtCharacteristicMember extends RtInfoObjectMember implements BICSCharacteristicMember {
	
    public RtCharacteristicMember(ICharacteristicMember rtCharacteristicMember) {
		super(rtCharacteristicMember);
	}

	ICharacteristicMember getAdaptee() {
    	return (ICharacteristicMember) super.getAdaptee();
    }
	
	@Override
    public final BICSNode getNode() {
		// The node goes through the generic member adapter and is cast to BICSNode, which fails
		// with ClassCastException if the adapter returns another kind of member.
		INode node = getAdaptee().getNode();
		return (BICSNode) BICSInfoObjectMember.Adapter.adapt(node);
	}

}
