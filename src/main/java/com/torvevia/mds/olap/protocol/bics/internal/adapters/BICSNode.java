/*
 * A characteristic member that also carries a node name and node type name. Package-private
 * factories wrap design-time or runtime hierarchy nodes.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtNode;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtNode;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;

public interface BICSNode extends BICSCharacteristicMember
{
	public String getNodeName();
	public String getNodeTypeName();

	/**
	 * Reached from BICSInfoObjectMember's adapters after a node has been found. Null in gives null
	 * out.
	 */
	public class Adapter
	{
		static BICSNode adapt(IDtNode adaptee)
		{
			return adaptee == null ? null : new DtNode(adaptee);
		}
		
		static BICSNode adapt(INode adaptee)
		{
			return adaptee == null ? null : new RtNode(adaptee);
		}
	}
}
