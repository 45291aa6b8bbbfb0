/*
 * A named data source element that carries only a reference to its DataSource.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>Context</b></em>'.
 * @model
 */
public interface Context extends DataSourceElement {
	DataSource getDataSource();

	void setDataSource(DataSource value);
}
