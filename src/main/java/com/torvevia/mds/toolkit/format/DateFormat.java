package com.torvevia.mds.toolkit.format;


/**
 * A representation of the model object '<em><b>DateFormat</b></em>'.
 * @model
 */
public interface DateFormat extends DataFormat {
	TextFormat getDateFormat();

	void setDateFormat(TextFormat value);

	TextFormat getUndefinedFormat();

	void setUndefinedFormat(TextFormat value);

}
