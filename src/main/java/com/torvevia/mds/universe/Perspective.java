/*
 * Adds to the shared identity, entity and property-bag contracts a single list of included
 * BusinessItems, which callers edit through the returned EList because there is no setter.
 */
package com.torvevia.mds.universe;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.universe.business.BusinessItem;
import org.eclipse.emf.common.util.EList;

/**
 * A view of the universe that shows only some of its business items.
 */
public interface Perspective extends Identifiable, Entity, PropertyBagSupport {
	EList<BusinessItem> getIncludedItems();
} // Perspective
