/*
 * Groups six BorderStyle references, one for each of six border positions: left, horizontal
 * centre, right, top, vertical centre and bottom. Each position carries its own line type and
 * colour through BorderStyle, and DisplayFormat reaches this object through its border reference.
 */
package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BorderFormat</b></em>'.
 */
public interface BorderFormat extends EObject {
	BorderStyle getLeftBorder();
	void setLeftBorder(BorderStyle newLeftBorder);
	BorderStyle getHCenterBorder();
	void setHCenterBorder(BorderStyle newHCenterBorder);
	BorderStyle getRightBorder();
	void setRightBorder(BorderStyle newRightBorder);
	BorderStyle getTopBorder();
	void setTopBorder(BorderStyle newTopBorder);
	BorderStyle getVCenterBorder();
	void setVCenterBorder(BorderStyle newVCenterBorder);
	BorderStyle getBottomBorder();
	void setBottomBorder(BorderStyle newBottomBorder);
}
