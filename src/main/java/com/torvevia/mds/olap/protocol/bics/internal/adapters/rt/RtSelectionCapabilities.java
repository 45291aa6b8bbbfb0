/*
 * Reports which selection forms are accepted by forwarding each supports query to the wrapped
 * ISelectionCapabilities. The answers are read on every call rather than cached, so they always
 * reflect the adaptee's current state.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSSelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;

public final class RtSelectionCapabilities implements BICSSelectionCapabilities {

	/**
	 * Fixed at construction and never replaced, so a given wrapper always answers for the same
	 * capabilities object.
	 */
	private final ISelectionCapabilities rtSelectionCapabilities;

	public RtSelectionCapabilities(final ISelectionCapabilities rtSelectionCapabilities) {
		this.rtSelectionCapabilities = rtSelectionCapabilities;
	}

	private ISelectionCapabilities getAdaptee() {
		return this.rtSelectionCapabilities;
	}

	public boolean supportsRange() {
		return getAdaptee().supportsRange();
	}
	
	public boolean supportsMultipleComponents() {
		return getAdaptee().supportsMultipleComponents();
	}
	
	public boolean supportsInterval() {
		return getAdaptee().supportsInterval();
	}
	
	public boolean supportsNodeSelection() {
		return getAdaptee().supportsNodeSelection();
	}
	
	public boolean supportsSingleMember() {
		return getAdaptee().supportsSingleMember();
	}
}
