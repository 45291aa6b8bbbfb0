/*
 * Declares a folder that stands for one analysis dimension, with a type, a key dimension, a
 * default hierarchy and a list of the hierarchies found beneath it.
 */
package com.torvevia.mds.universe.business;

import org.eclipse.emf.common.util.EList;

/**
 * A folder that groups the hierarchies of one analysis dimension.
 */
public interface AnalysisDimension extends Folder {
	AnalysisDimensionType getType();
	void setType(AnalysisDimensionType value);

	Dimension getKeyDimension();
	void setKeyDimension(Dimension value);

	Hierarchy getDefaultHierarchy();
	void setDefaultHierarchy(Hierarchy value);

	/**
	 * The hierarchies found in this folder and its sub-folders.
	 */
	EList<Hierarchy> getHierarchies();

} // AnalysisDimension
