/*
 * Declares a binding set that is tied to one data foundation, exposed through a single getter and
 * setter pair.
 */
package com.torvevia.mds.universe.binding;

import com.torvevia.mds.datafoundation.DataFoundation;

/**
 * The binding set of a universe on a data foundation.
 */
public interface SQLBindingSet extends BindingSet {
	DataFoundation getDataFoundation();
	void setDataFoundation(DataFoundation value);
} // SQLBindingSet
