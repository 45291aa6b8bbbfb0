/*
 * A component made up of other components. The package-private factories wrap a design-time or
 * runtime list and return null for null input.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtComponentList;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;

import java.util.List;

public interface BICSComponentList extends BICSComponent
{
	public List<? extends BICSComponent> getComponents();
	
	/**
	 * Reached from BICSComponent's adapters once a component has been found to be a list. The
	 * declared argument type picks the wrapper.
	 */
	public class Adapter
	{
		static BICSComponentList adapt(IDtComponentList adaptee)
		{
			return adaptee == null ? null : new DtComponentList(adaptee);
		}
		
		static BICSComponentList adapt(IComponentList adaptee)
		{
			return adaptee == null ? null : new RtComponentList(adaptee);
		}
	}
}
