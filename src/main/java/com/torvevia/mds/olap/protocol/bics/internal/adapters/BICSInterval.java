/*
 * A selection component with a low and a high bound member. Package-private factories wrap the
 * design-time or runtime interval.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtInterval;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;

public interface BICSInterval  extends BICSComponent
{	
	public BICSInfoObjectMember getLow();
	public BICSInfoObjectMember getHigh();

	/**
	 * Reached from BICSComponent's adapters after an interval has been found. A null argument
	 * returns null.
	 */
	public class Adapter
	{
		static BICSInterval adapt(IDtInterval adaptee)
		{
			return adaptee == null ? null : new DtInterval(adaptee);
		}
		
		static BICSInterval adapt(IInterval adaptee)
		{
			return adaptee == null ? null : new RtInterval(adaptee);
		}
	}
}
