/*
 * Extends a repository data source info with an optional contained OLAP connection specification
 * and optional catalog and cube name strings, each with a getter and a setter.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.olap.ConnectionSpecification;

/**
 * A representation of the model object '<em><b>DirectOlapAccessDataSourceInfo</b></em>'.
 * @model
 */
public interface DirectOlapAccessDataSourceInfo extends RepositoryDataSourceInfo {
	ConnectionSpecification getInlineConnection();

	void setInlineConnection(ConnectionSpecification value);

	String getCatalogNameOverride();

	void setCatalogNameOverride(String value);

	String getCubeNameOverride();

	void setCubeNameOverride(String value);
}
