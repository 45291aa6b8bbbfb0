/*
 * A business layer item tied to one Hierarchy; Hierarchy in turn exposes a list of named sets.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>NamedSet</b></em>'.
 * @model
 */
public interface NamedSet extends BusinessLayerItem {
	Hierarchy getHierarchy();

	void setHierarchy(Hierarchy value);
}
