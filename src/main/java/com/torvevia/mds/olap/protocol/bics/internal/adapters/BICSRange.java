/*
 * Defines a range selection as an interval that also carries a range operator and a sign. It is
 * built from either a design-time IDtRange or a runtime IRange, and a null source gives null.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtRange;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtRange;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

public interface BICSRange extends BICSInterval {
	
	Selection.RangeOperator getOperator();
	
	Selection.RangeSign getSign();
	
	class Adapter {
		
		/**
		 * Each call makes a new wrapper, so adapting the same range twice gives two distinct
		 * objects.
		 */
		static BICSRange adapt(IDtRange adaptee) {
			return (adaptee==null)?null:new DtRange(adaptee);
		}
		
		static BICSRange adapt(IRange adaptee) {
			return (adaptee==null)?null:new RtRange(adaptee);
		}
		
	}
	
}
