/*
 * Declares the base of every named-set item: an object with one excluded flag.
 */
package com.torvevia.mds.universe.namedsets;

import org.eclipse.emf.ecore.EObject;

/**
 * An item of a named set.
 */
public interface SetItem extends EObject {
	boolean isExcluded();
	void setExcluded(boolean value);
} // SetItem
