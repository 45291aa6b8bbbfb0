/*
 * A business object that belongs to a BusinessLayer and holds attributes and hierarchies. It has
 * separate setters for the active and the default hierarchy.
 */
package com.sap.sl.datasource;

import java.util.List;

/**
 * A representation of the model object '<em><b>Dimension</b></em>'.
 * @model
 */
public interface Dimension extends BusinessObject {
	BusinessLayer getBusinessLayer();

	void setBusinessLayer(BusinessLayer value);

	List<Attribute> getAttributes();

	List<Hierarchy> getHierarchies();

	Hierarchy getActiveHierarchy();

	void setActiveHierarchy(Hierarchy value);

	Hierarchy getDefaultHierarchy();

	void setDefaultHierarchy(Hierarchy value);
}
