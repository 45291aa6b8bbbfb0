package com.torvevia.mds.toolkit.format;


/**
 * A representation of the model object '<em><b>NumberFormat</b></em>'.
 * @model
 */
public interface NumberFormat extends DataFormat {
	TextFormat getPositiveFormat();

	void setPositiveFormat(TextFormat value);

	TextFormat getNegativeFormat();

	void setNegativeFormat(TextFormat value);

	TextFormat getZeroFormat();

	void setZeroFormat(TextFormat value);

	TextFormat getUndefinedFormat();

	void setUndefinedFormat(TextFormat value);

}
