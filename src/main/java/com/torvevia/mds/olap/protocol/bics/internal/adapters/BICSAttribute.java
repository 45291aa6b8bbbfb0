/*
 * Defines one attribute view that can be backed either by a design-time attribute or by a runtime
 * selector attribute, so callers read name, text and presentations without knowing which side they
 * came from.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtAttribute;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtAttribute;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;

import java.util.List;

public interface BICSAttribute
{
	public String getName();
	public String getText();
	public List<Presentation> getPresentations();
	public List<Presentation> getRuntimePresentations();
	
	/**
	 * The overload is picked at compile time from the argument's declared type, not its runtime
	 * class. A null argument gives null instead of a wrapper, so callers must null-check the
	 * result.
	 */
	class Adapter
	{
		public static BICSAttribute adapt(IDtAttribute adaptee)
		{
			return adaptee == null ? null : new DtAttribute(adaptee);
		}
		
		public static BICSAttribute adapt(IAttribute adaptee)
		{
			return adaptee == null ? null : new RtAttribute(adaptee);
		}
	}
}
