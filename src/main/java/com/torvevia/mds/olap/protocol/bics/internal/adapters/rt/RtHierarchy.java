/*
 * Exposes a metadata hierarchy through BICSHierarchy by forwarding every getter to the
 * IMdHierarchy given at construction. The strings come back unchanged, with no caching or
 * conversion.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;

public final class RtHierarchy implements BICSHierarchy{

	private final IMdHierarchy rtHierarchy;

	public RtHierarchy(final IMdHierarchy rtHierarchy) {
		this.rtHierarchy = rtHierarchy;
	}

	private IMdHierarchy getAdaptee() {
		return this.rtHierarchy;
	}

	public String getName() {
		return getAdaptee().getName();
	}

	/**
	 * This value is separate from getName, and both are read straight from the wrapped hierarchy
	 * on each call.
	 */
	public String getHierarchyName() {
		return getAdaptee().getHierarchyName();
	}
	
	public String getText() {
		return getAdaptee().getText();
	}
	
	public String getVersion() {
		return getAdaptee().getVersion();
	}
}
