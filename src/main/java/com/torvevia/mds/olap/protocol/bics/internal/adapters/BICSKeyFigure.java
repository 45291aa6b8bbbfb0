/*
 * Key-figure view, adding nothing beyond name and text, with public factories for design-time key
 * figures and runtime metadata key figures.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtKeyFigure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtKeyFigure;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtKeyFigure;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;

public interface BICSKeyFigure extends BICSObject
{
	/**
	 * The declared argument type selects DtKeyFigure or RtKeyFigure, and null input returns null.
	 */
	public class Adapter
	{
		public static BICSKeyFigure adapt(IDtKeyFigure adaptee)
		{
			return adaptee == null ? null : new DtKeyFigure(adaptee);
		}
		
		public static BICSKeyFigure adapt(IMdKeyfigure adaptee)
		{
			return adaptee == null ? null : new RtKeyFigure(adaptee);
		}
	}
}
