/*
 * Model element tied to one data source that exposes its root tree nodes as a list.
 */
package com.sap.sl.datasource;

import java.util.List;

/**
 * A representation of the model object '<em><b>Perspective</b></em>'.
 * @model
 */
public interface Perspective extends DataSourceElement {
	DataSource getDataSource();

	void setDataSource(DataSource value);

	List<TreeNode> getRootNodes();
}
