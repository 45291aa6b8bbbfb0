/*
 * Links one data foundation Table to a list of BusinessItems; the table is set directly, and the
 * items are edited through the returned EList.
 */
package com.torvevia.mds.universe;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.business.BusinessItem;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The business items that are incompatible with a table of the data foundation.
 */
public interface IncompatibleItems extends EObject {
	Table getTable();
	void setTable(Table value);

	EList<BusinessItem> getItems();
} // IncompatibleItems
