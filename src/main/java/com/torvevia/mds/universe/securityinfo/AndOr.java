/*
 * Declares a generic tree of AND and OR nodes over leaf elements, with deep copy and
 * normalization; the security interface returns such trees of restriction strings, filters and
 * named sets.
 */
package com.torvevia.mds.universe.securityinfo;

import org.eclipse.emf.common.util.EList;

/**
 * A tree of AND and OR operators over leaf elements (filters, named sets, row restrictions) that
 * data security combines for a user.
 */
public interface AndOr<T> {
	boolean isLeaf();

	boolean isAnd();

	boolean isOr();

	/**
	 * The element of a leaf; null for an operator.
	 */
	T getLeafElement();

	/**
	 * The operands of an AND or OR operator.
	 */
	EList<AndOr<T>> getOperands();

	AndOr<T> copy();

	AndOr<T> normalize();
} // AndOr
