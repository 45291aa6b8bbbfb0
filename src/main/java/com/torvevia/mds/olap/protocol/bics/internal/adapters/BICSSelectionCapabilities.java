/*
 * Reports which kinds of selection are supported, as five boolean flags, adapted from a
 * design-time or runtime capabilities object.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtSelectionCapabilities;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtSelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtSelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;

public interface BICSSelectionCapabilities {
	
	boolean supportsRange();
	
	boolean supportsMultipleComponents();
	
	boolean supportsInterval();
	
	boolean supportsNodeSelection();
	
	boolean supportsSingleMember();
	
	class Adapter {
		
		/**
		 * Public, unlike the object, text, range and structure adapters, so callers outside this
		 * package can use it. The overload is picked at compile time from the argument's declared
		 * type.
		 */
		public static BICSSelectionCapabilities adapt(IDtSelectionCapabilities adaptee) {
			return (adaptee==null)?null:new DtSelectionCapabilities(adaptee);
		}
		
		public static BICSSelectionCapabilities adapt(ISelectionCapabilities adaptee) {
			return (adaptee==null)?null:new RtSelectionCapabilities(adaptee);
		}
		
	}
	
}
