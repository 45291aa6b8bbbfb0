/*
 * Object variable view that adds the name of the characteristic the hierarchy variable belongs to.
 * Its factories wrap design-time or runtime hierarchy variables.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtHierarchyVariable;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IHierarchyVariable;

public interface BICSHierarchyVariable extends BICSObjectVariable
{
	public String getCharacteristicName();
	
	/**
	 * Package-private overloads: null in gives null out, otherwise the declared argument type
	 * picks DtHierarchyVariable or RtHierarchyVariable.
	 */
	public class Adapter
	{
		static BICSHierarchyVariable adapt(IDtHierarchyVariable adaptee)
		{
			return adaptee == null ? null : new DtHierarchyVariable(adaptee);
		}
		
		static BICSHierarchyVariable adapt(IHierarchyVariable adaptee)
		{
			return adaptee == null ? null : new RtHierarchyVariable(adaptee);
		}
	}

}
