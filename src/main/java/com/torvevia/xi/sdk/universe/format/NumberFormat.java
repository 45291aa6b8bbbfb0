/*
 * Extends DataFormat with four TextFormat references, for positive, negative, zero and undefined
 * values, plus a FormatType attribute that categorizes the whole format.
 */
package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.common.notify.NotificationChain;

/**
 * A representation of the model object '<em><b>NumberFormat</b></em>'.
 */
public interface NumberFormat extends DataFormat {
	TextFormat getPositiveFormat();
	void setPositiveFormat(TextFormat newPositiveFormat);
	TextFormat getNegativeFormat();
	void setNegativeFormat(TextFormat newNegativeFormat);
	TextFormat getZeroFormat();
	void setZeroFormat(TextFormat newZeroFormat);
	TextFormat getUndefinedFormat();
	void setUndefinedFormat(TextFormat newUndefinedFormat);
	FormatType getType();
	void setType(FormatType newType);
}
