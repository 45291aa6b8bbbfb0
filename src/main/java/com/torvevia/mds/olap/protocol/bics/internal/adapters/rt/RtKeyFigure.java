/*
 * Wraps a metadata key figure so it can be returned as a BICSKeyFigure. Name and text are read
 * from the IMdKeyfigure on every call.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSKeyFigure;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;

public final class RtKeyFigure implements BICSKeyFigure {

	private final IMdKeyfigure rtKeyFigure;

	public RtKeyFigure(final IMdKeyfigure rtKeyFigure) {
		this.rtKeyFigure = rtKeyFigure;
	}

	private IMdKeyfigure getAdaptee() {
		return this.rtKeyFigure;
	}

	public String getName() {
		return getAdaptee().getName();
	}

	public String getText() {
		return getAdaptee().getText();
	}
}
