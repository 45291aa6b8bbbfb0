/*
 * Extends a data source info with one optional, contained repository item info and its getter and
 * setter.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * A representation of the model object '<em><b>RepositoryDataSourceInfo</b></em>'.
 * @model
 */
public interface RepositoryDataSourceInfo extends DataSourceInfo {
	RepositoryItemInfo getResourceInfo();

	void setResourceInfo(RepositoryItemInfo value);
}
