/*
 * Adapts a runtime attribute to BICSAttribute, passing through its name and text and exposing its
 * presentations. All presentations come back as the adaptee's unmodifiable view, while runtime
 * presentations are those registered for the RESULT_SET presentation type.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSAttribute;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;

import java.util.List;

public final class RtAttribute implements BICSAttribute {

	private final IAttribute rtAttribute;

	public RtAttribute(IAttribute rtAttribute) {
		this.rtAttribute = rtAttribute;
	}

	private IAttribute getAdaptee() {
		return rtAttribute;
	}

	@Override
	public String getName() {
		return getAdaptee().getName();
	}

	@Override
	public String getText() {
		return getAdaptee().getText();
	}

	@Override
	public List<Presentation> getPresentations() {
		return getAdaptee().getPresentations().unmodifiableList();
	}

	@Override
	public List<Presentation> getRuntimePresentations() {
		// Returns the adaptee's list for RESULT_SET directly, without the unmodifiableList call
		// used in getPresentations.
		return getAdaptee().getPresentationsForType(PresentationType.RESULT_SET);
	}

}
