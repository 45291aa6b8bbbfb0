/*
 * Adapts design-time and runtime text variables to BICSVariable without adding members;
 * BICSVariable's DtAdapter and RtAdapter call these overloads when their instanceof checks find a
 * text variable.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtTextVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtTextVariable;
import com.sap.ip.bi.base.application.variables.ITextVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtTextVariable;

public interface BICSTextVariable extends BICSVariable {
	
	class Adapter {
		
		/**
		 * Null in, null out.
		 */
		static BICSTextVariable adapt(IDtTextVariable adaptee) {
			return (adaptee==null)?null:new DtTextVariable(adaptee);
		}
		
		static BICSTextVariable adapt(ITextVariable adaptee) {
			return (adaptee==null)?null:new RtTextVariable(adaptee);
		}
		
	}
	
}
