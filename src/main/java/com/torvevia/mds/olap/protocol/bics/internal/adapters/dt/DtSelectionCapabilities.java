/*
 * Wraps a design-time selection capabilities object so callers can query it through the
 * BICSSelectionCapabilities interface; each of the five supports methods forwards to the
 * same-named method of the wrapped object and returns its answer unchanged.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSSelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtSelectionCapabilities;

public final class DtSelectionCapabilities implements BICSSelectionCapabilities {

	/**
	 * Set once in the constructor with no null check, so every query method throws
	 * NullPointerException if null was passed in.
	 */
	private final IDtSelectionCapabilities dtSelectionCapabilities;

	public DtSelectionCapabilities(IDtSelectionCapabilities dtSelectionCapabilities) {
		this.dtSelectionCapabilities = dtSelectionCapabilities;
	}

	private IDtSelectionCapabilities getAdaptee() {
		return dtSelectionCapabilities;
	}

	@Override
	public boolean supportsRange() {
		return getAdaptee().supportsRange();
	}

	@Override
	public boolean supportsMultipleComponents() {
		return getAdaptee().supportsMultipleComponents();
	}

	@Override
	public boolean supportsInterval() {
		return getAdaptee().supportsInterval();
	}

	@Override
	public boolean supportsNodeSelection() {
		return getAdaptee().supportsNodeSelection();
	}

	@Override
	public boolean supportsSingleMember() {
		return getAdaptee().supportsSingleMember();
	}

}
