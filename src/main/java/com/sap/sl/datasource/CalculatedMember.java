/*
 * A business layer item tied to one Hierarchy; Hierarchy in turn exposes a list of calculated
 * members.
 */
package com.sap.sl.datasource;



/**
 * A representation of the model object '<em><b>CalculatedMember</b></em>'.
 * @model
 */
public interface CalculatedMember extends BusinessLayerItem {
	Hierarchy getHierarchy();

	void setHierarchy(Hierarchy value);
}
