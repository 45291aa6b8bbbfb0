/*
 * Extends DataFormat with two TextFormat references, one for dates and one held separately for
 * undefined values, much like the undefined slot of NumberFormat.
 */
package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.common.notify.NotificationChain;

/**
 * A representation of the model object '<em><b>DateFormat</b></em>'.
 */
public interface DateFormat extends DataFormat {
	TextFormat getDateFormat();
	void setDateFormat(TextFormat newDateFormat);
	TextFormat getUndefinedFormat();
	void setUndefinedFormat(TextFormat newUndefinedFormat);
}
