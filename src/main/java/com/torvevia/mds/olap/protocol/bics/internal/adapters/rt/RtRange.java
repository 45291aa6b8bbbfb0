/*
 * Extends the interval wrapper with the range operator and sign, reusing getLow and getHigh from
 * RtInterval.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSRange;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

public final class RtRange extends RtInterval implements BICSRange {

	public RtRange(final IRange rtRange) {
		super(rtRange);
	}

	/**
	 * Narrowing works because the constructor accepts only an IRange, which it passes up to
	 * RtInterval.
	 */
	@Override
	IRange getAdaptee() {
		return (IRange) super.getAdaptee();
	}
	
	public Selection.RangeOperator getOperator() {
		return getAdaptee().getOperator();
	}
	
	public Selection.RangeSign getSign() {
		return getAdaptee().getSign();
	}	
}
