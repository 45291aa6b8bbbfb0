/*
 * A business layer item that groups dimensions and hierarchies under one kind, with its business
 * layer and a default hierarchy.
 */
package com.sap.sl.datasource;

import java.util.List;

/**
 * A representation of the model object '<em><b>AnalysisDimension</b></em>'.
 * @model
 */
public interface AnalysisDimension extends BusinessLayerItem {
	AnalysisDimensionType getType();

	void setType(AnalysisDimensionType value);

	List<Dimension> getDimensions();

	List<Hierarchy> getHierarchies();

	BusinessLayer getBusinessLayer();

	void setBusinessLayer(BusinessLayer value);

	Hierarchy getDefaultHierarchy();

	void setDefaultHierarchy(Hierarchy value);
}
