/*
 * Keeps an ordered, owned list of Property objects and adds lookup and upsert by name on top of
 * it. The list is created on first use of getProperties. setPropertyValue adds a Property built by
 * the EntityFactory singleton when no name matches, and the reflective methods work on the same
 * list.
 */
package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>PropertyBag</b></em>'.
 */
public class PropertyBagImpl extends EObjectImpl implements PropertyBag {
	protected EList<Property> properties;

	protected PropertyBagImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EntityPackage.Literals.PROPERTY_BAG;
	}

	public EList<Property> getProperties() {
		if (properties == null) {
			// A containment list: adding a Property makes this bag its container, and
			// notifications carry this bag and the properties feature ID.
			properties = new EObjectContainmentEList<Property>(Property.class, this, EntityPackage.PROPERTY_BAG__PROPERTIES);
		}
		return properties;
	}

	public String getPropertyValue(String name) {
		Property property = findProperty(name);
		return property == null ? null : property.getValue_2();
	}

	public void setPropertyValue(String name, String value) {
		Property property = findProperty(name);
		// The name is set before the entry is appended at the end. Setting "a" to "1" on an empty
		// bag adds one entry, and setting "a" to "2" afterwards updates that same entry.
		if (property == null) {
			property = EntityFactory.eINSTANCE.createProperty();
			property.setName(name);
			getProperties().add(property);
		}
		property.setValue(value);
	}

	private Property findProperty(String name) {
		// Returns early without creating the list, so a lookup on a fresh bag allocates nothing;
		// names match with null-safe equals, and the first match wins.
		if (properties == null) return null;
		for (Property property : properties) {
			if (name == null ? property.getName() == null : name.equals(property.getName())) return property;
		}
		return null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EntityPackage.PROPERTY_BAG__PROPERTIES:
				// Removes a property leaving this bag from the other side of the containment,
				// without sending further inverse updates.
				return ((InternalEList<?>) getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EntityPackage.PROPERTY_BAG__PROPERTIES:
				return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EntityPackage.PROPERTY_BAG__PROPERTIES:
				// Replaces the whole list by clearing it and then adding the given collection,
				// which must hold Property objects.
				getProperties().clear();
				getProperties().addAll((Collection<? extends Property>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EntityPackage.PROPERTY_BAG__PROPERTIES:
				getProperties().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EntityPackage.PROPERTY_BAG__PROPERTIES:
				// An empty list counts as unset, the same as a list never created.
				return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
