/*
 * Abstract base for data sources, marked abstract in the model, whose only feature of its own is
 * the Connection it uses.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.entity.Identifiable;

/**
 * A representation of the model object '<em><b>DataSource</b></em>'.
 * @model abstract="true"
 */
public interface DataSource extends Identifiable {
	Connection getConnection();

	void setConnection(Connection value);

}
