/*
 * Keeps, in an EMap, a String for each swapped Table; a DataFoundationSecurityAccess holds at most
 * one such mapping.
 */
package com.torvevia.mds.datafoundationsecurityaccess;

import com.torvevia.mds.datafoundation.Table;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * A table mapping model object: each swapped table with the name of its replacement.
 */
public interface TableMapping extends EObject {
	EMap<Table, String> getSwappedTablesMap();
}
