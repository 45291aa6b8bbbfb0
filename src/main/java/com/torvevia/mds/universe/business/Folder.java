/*
 * Declares a folder as a business item holding an EList of child business items, next to a
 * narrower list of its folders.
 */
package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A folder of business items.
 */
public interface Folder extends BusinessItem {
	EList<BusinessItem> getBusinessItems();

	/**
	 * The folders (analysis dimensions included) among the business items, in their order.
	 */
	EList<Folder> getFolders();

} // Folder
