/*
 * Defines one hierarchy view over design-time hierarchy definitions and runtime metadata
 * hierarchies, giving name, hierarchy name, text and version.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtHierarchy;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchyBase;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;

public interface BICSHierarchy
{
	public String getName();
	public String getHierarchyName();
	public String getText();
	public String getVersion();
	
	class Adapter
	{
		/**
		 * The declared argument type picks the wrapper. A null argument returns null instead of a
		 * wrapper with no content.
		 */
		public static BICSHierarchy adapt(IDtHierarchyBase adaptee)
		{
			return adaptee == null ? null : new DtHierarchy(adaptee);
		}
		
		public static BICSHierarchy adapt(IMdHierarchy adaptee)
		{
			return adaptee == null ? null : new RtHierarchy(adaptee);
		}
	}
}
