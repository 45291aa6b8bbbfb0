/*
 * Extends a repository data source info with one optional contained PQuery specification and its
 * getter and setter.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.olap.sapbw.PQuerySpecification;

/**
 * A representation of the model object '<em><b>PQueryDataSourceInfo</b></em>'.
 * @model
 */
public interface PQueryDataSourceInfo extends RepositoryDataSourceInfo {
	PQuerySpecification getInlinePQuery();

	void setInlinePQuery(PQuerySpecification value);
}
