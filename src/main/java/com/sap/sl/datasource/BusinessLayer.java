/*
 * Declares a data source's business layer: a reference back to its DataSource, and lists of
 * analysis dimensions, hierarchies, filters, dimensions and measures.
 */
package com.sap.sl.datasource;

import java.util.List;

/**
 * A representation of the model object '<em><b>BusinessLayer</b></em>'.
 * @model
 */
public interface BusinessLayer extends DataSourceElement {
	DataSource getDataSource();

	void setDataSource(DataSource value);

	List<AnalysisDimension> getAnalysisDimensions();

	List<Hierarchy> getHierarchies();

	List<Filter> getFilters();

	List<Dimension> getDimensions();

	List<Measure> getMeasures();
}
