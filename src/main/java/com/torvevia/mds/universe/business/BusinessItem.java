/*
 * Declares the state shared by every business-layer item: a parent Folder, an ItemState, an EList
 * of entity bindings, a double position and an inherited flag. Identity, entity and property-bag
 * members come from the three extended interfaces. Bindings have no setter and are reached only
 * through the returned list.
 */
package com.torvevia.mds.universe.business;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.universe.binding.EntityBinding;
import org.eclipse.emf.common.util.EList;

/**
 * An item of the business layer: folders, business objects, filters, calculated members and named sets.
 */
public interface BusinessItem extends Identifiable, Entity, PropertyBagSupport {
	Folder getParentFolder();
	void setParentFolder(Folder value);

	ItemState getState();
	void setState(ItemState value);

	EList<EntityBinding> getBindings();

	double getPosition();
	void setPosition(double value);

	boolean isInherited();
	void setInherited(boolean value);
} // BusinessItem
