/*
 * Adds access to a hierarchy node to the generic member view and supplies package-only factories
 * for design-time and runtime characteristic members.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtCharacteristicMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

public interface BICSCharacteristicMember extends BICSInfoObjectMember
{
	public BICSNode getNode();

	public class Adapter
	{
		static BICSCharacteristicMember adapt(IDtCharacteristicMember adaptee)
		{
			return adaptee == null ? null : new DtCharacteristicMember(adaptee);
		}
		
		/**
		 * This overload is declared to return the concrete RtCharacteristicMember, while the
		 * design-time overload returns the interface. Both are package-private, so they are
		 * reached through the dispatching adapters in this package.
		 */
		static RtCharacteristicMember adapt(ICharacteristicMember adaptee)
		{
			return adaptee == null ? null : new RtCharacteristicMember(adaptee);
		}
	}
}
