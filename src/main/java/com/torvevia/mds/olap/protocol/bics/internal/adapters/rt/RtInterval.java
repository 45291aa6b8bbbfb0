/*
 * Presents a selection interval as a BICSInterval, keeping the IInterval in the RtComponent base
 * and narrowing it whenever it is accessed.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInfoObjectMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;

public class RtInterval extends RtComponent implements BICSInterval {

	public RtInterval(IInterval rtInterval) {
		super(rtInterval);
	}

	/**
	 * Narrows the adaptee held by RtComponent back to the IInterval passed to the constructor;
	 * RtRange overrides this again to narrow to IRange.
	 */
	@Override
	IInterval getAdaptee() {
		return (IInterval) super.getAdaptee();
	}

	/**
	 * Each bound is read on every call and converted through the member Adapter factory, so
	 * nothing is cached here.
	 */
	public final BICSInfoObjectMember getLow() {
		final IInfoObjectMember low = getAdaptee().getLow();
		return BICSInfoObjectMember.Adapter.adapt(low);
	}

	public final BICSInfoObjectMember getHigh() {
		final IInfoObjectMember high = getAdaptee().getHigh();
		return BICSInfoObjectMember.Adapter.adapt(high);
	}
}
