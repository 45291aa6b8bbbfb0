/*
 * Adapts a single structure member, design-time or runtime, to the shared characteristic-member
 * view, adding no methods of its own.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtStructureMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;

public interface BICSStructureMember extends BICSCharacteristicMember {
	
	class Adapter {
		
		/**
		 * Each call creates a fresh wrapper, so two adaptations of the same member are distinct
		 * objects; null maps to null.
		 */
		static BICSStructureMember adapt(IDtStructureMember adaptee) {
			return (adaptee==null)?null:new DtStructureMember(adaptee);
		}
		
		static BICSStructureMember adapt(IQvStructureMember adaptee) {
			return (adaptee==null)?null:new RtStructureMember(adaptee);
		}
		
	}
	
}
