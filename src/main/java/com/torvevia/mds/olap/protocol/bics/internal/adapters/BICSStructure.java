/*
 * Views a query structure as a characteristic that lists its members, says whether it contains key
 * figures and exposes its effective selection, wrapping a design-time IDtStructure or runtime
 * IQvStructure.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtStructure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;

import java.util.List;

public interface BICSStructure extends BICSCharacteristic {
	
	List<BICSInfoObjectMember> getMembers();
	
	boolean containsKeyFigures();
	
	BICSComponentList getEffectiveSelection();
	
	class Adapter {
		
		/**
		 * A null adaptee returns null; any other input always gets a new DtStructure wrapper.
		 */
		static BICSStructure adapt(IDtStructure adaptee) {
			return (adaptee==null)?null:new DtStructure(adaptee);
		}
		
		static BICSStructure adapt(IQvStructure adaptee) {
			return (adaptee==null)?null:new RtStructure(adaptee);
		}
		
	}
	
}
