/*
 * Extends DataSource with a back reference to its DataFoundation, a source id, catalog and URI
 * held as plain strings, and a toolkit Color, all as simple get and set pairs.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.toolkit.ui.Color;

/**
 * A representation of the model object '<em><b>DataFederatorDataSource</b></em>'.
 * @model
 */
public interface DataFederatorDataSource extends DataSource {
	DataFoundation getDataFoundation();

	void setDataFoundation(DataFoundation value);

	String getSourceId();

	void setSourceId(String value);

	String getCatalog();

	void setCatalog(String value);

	String getUri();

	void setUri(String value);

	Color getColor();

	void setColor(Color value);

}
