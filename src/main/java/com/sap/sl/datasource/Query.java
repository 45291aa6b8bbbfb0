/*
 * Model element owned by a data source that carries its query definition as a single string.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>Query</b></em>'.
 * @model
 */
public interface Query extends DataSourceElement {
	DataSource getDataSource();

	void setDataSource(DataSource value);

	String getQueryDefinition();

	void setQueryDefinition(String value);
}
