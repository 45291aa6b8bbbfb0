/*
 * Declares a business item that gathers members of one hierarchy as a typed, live list of set
 * items, each of which can be marked excluded.
 */
package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Hierarchy;
import org.eclipse.emf.common.util.EList;

/**
 * A named set of members of a hierarchy.
 */
public interface NamedSet extends BusinessItem {
	Hierarchy getHierarchy();
	void setHierarchy(Hierarchy value);

	NamedSetType getType();
	void setType(NamedSetType value);

	EList<SetItem> getItems();
} // NamedSet
