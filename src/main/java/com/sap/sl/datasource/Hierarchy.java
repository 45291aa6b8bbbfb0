/*
 * A business object that belongs to a Dimension and is classified by a HierarchyType. It holds
 * levels, calculated members, named sets and attributes, plus two member-selection flags.
 */
package com.sap.sl.datasource;

import java.util.List;

/**
 * A representation of the model object '<em><b>Hierarchy</b></em>'.
 * @model
 */
public interface Hierarchy extends BusinessObject {
	Dimension getDimension();

	void setDimension(Dimension value);

	List<Level> getLevels();

	List<CalculatedMember> getCalculatedMembers();

	HierarchyType getType();

	void setType(HierarchyType value);

	List<NamedSet> getNamedSets();

	List<Attribute> getAttributes();

	boolean isAllowsMemberSelection();

	void setAllowsMemberSelection(boolean value);

	boolean isAllowsMemberSelectionCompletion();

	void setAllowsMemberSelectionCompletion(boolean value);
}
