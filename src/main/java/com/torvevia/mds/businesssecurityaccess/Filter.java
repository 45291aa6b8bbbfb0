/*
 * Extends QueryControl with two lists of universe business filters: ones only referred to, and
 * internal ones this filter contains.
 */
package com.torvevia.mds.businesssecurityaccess;

import org.eclipse.emf.common.util.EList;

/**
 * A filter model object: the universe filters referred to and the filters it owns.
 */
public interface Filter extends QueryControl {
	EList<com.torvevia.mds.universe.business.Filter> getFilters();

	EList<com.torvevia.mds.universe.business.Filter> getInternalFilters();
}
