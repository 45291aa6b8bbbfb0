/*
 * Declares the abstract connection model type, adding network layer, database and connection
 * string text attributes to the identity and entity features it inherits.
 */
package com.torvevia.mds.connection;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

/**
 * A representation of the model object '<em><b>Connection</b></em>'.
 * @model abstract="true"
 */
public interface Connection extends Identifiable, Entity {
	String getNetworkLayer();

	void setNetworkLayer(String value);

	String getDataBase();

	void setDataBase(String value);

	String getConnectionString();

	void setConnectionString(String value);

}
