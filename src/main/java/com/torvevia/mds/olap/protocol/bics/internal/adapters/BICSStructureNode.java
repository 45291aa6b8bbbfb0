/*
 * Represents a structure member that is also a BICSNode and so can return child members, adapted
 * from a design-time IDtStructureNode or a runtime IQvStructureNode, with null passed through.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtStructureNode;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtStructureNode;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtStructureNode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvStructureNode;

import java.util.List;

public interface BICSStructureNode extends BICSStructureMember, BICSNode {
	
	/**
	 * Children are typed as general characteristic members, not as structure members.
	 */
	List<BICSCharacteristicMember> getChildren();
	
	class Adapter {
		
		static BICSStructureNode adapt(IDtStructureNode adaptee) {
			return (adaptee==null)?null:new DtStructureNode(adaptee);
		}
		
		static BICSStructureNode adapt(IQvStructureNode adaptee) {
			return (adaptee==null)?null:new RtStructureNode(adaptee);
		}
		
	}
	
}
