/*
 * Wraps a design-time or runtime object variable from the BICS library behind the shared
 * BICSVariable view, with the Dt or Rt implementation chosen by the argument's declared type.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtObjectVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtObjectVariable;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtObjectVariable;

public interface BICSObjectVariable extends BICSVariable {
	
	class Adapter {
		
		/**
		 * Package-private; a null adaptee yields null rather than a wrapper.
		 */
		static BICSObjectVariable adapt(IDtObjectVariable adaptee) {
			return (adaptee==null)?null:new DtObjectVariable(adaptee);
		}
		
		static BICSObjectVariable adapt(IObjectVariable adaptee) {
			return (adaptee==null)?null:new RtObjectVariable(adaptee);
		}
		
	}
	
}
