/*
 * Describes a variable characteristic: whether it supports a selection state, which selection
 * capabilities apply, and whether a hierarchy is assigned. It is adapted from design-time or
 * runtime sources.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtVariableCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtVariableCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariableCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

public interface BICSVariableCharacteristic {
	
	boolean supportsSelectionState();
	
	BICSSelectionCapabilities getSelectionStateCapabilities();
	
	boolean isHierarchyAssigned();
	
	class Adapter {
		
		/**
		 * Public entry point; a null argument yields null, and a caller holding an Object must
		 * cast it to one of the two parameter types to choose an overload.
		 */
		public static BICSVariableCharacteristic adapt(IDtVariableCharacteristic adaptee) {
			return (adaptee==null)?null:new DtVariableCharacteristic(adaptee);
		}
		
		public static BICSVariableCharacteristic adapt(IVariableCharacteristic adaptee) {
			return (adaptee==null)?null:new RtVariableCharacteristic(adaptee);
		}
		
	}
	
}
