/*
 * Base model object giving every data source element an identifier, a name, a description and a
 * contained list of custom properties. The three strings are plain fields whose setters send EMF
 * SET notifications when adapters are listening. The property list is created on first access as a
 * containment list, so properties added to it become owned by this element. The reflective eGet,
 * eSet, eUnset and eIsSet switches map feature IDs to these accessors and pass unknown IDs up to
 * EObjectImpl, while eInverseRemove handles a property leaving the list.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Property;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>DataSourceElement</b></em>'.
 */
public class DataSourceElementImpl extends EObjectImpl implements DataSourceElement {
	/**
	 * All three string defaults are null, so an element starts with no identifier, name or
	 * description, and eIsSet reports all three as unset.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Null until getCustomProperties first runs; read the list through that getter rather than
	 * through this field.
	 */
	protected EList<Property> customProperties;

	protected DataSourceElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_ELEMENT;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		// The old identifier is kept so the SET notification carries both old and new values; when
		// no adapter is listening, no notification object is built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER, oldIdentifier, identifier));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_ELEMENT__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION, oldDescription, description));
	}

	public EList<Property> getCustomProperties() {
		if (customProperties == null) {
			// A containment list: adding a Property makes this element its container and removes
			// it from any previous container.
			customProperties = new EObjectContainmentEList<Property>(Property.class, this, DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES);
		}
		return customProperties;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
				// basicRemove drops the property without triggering another inverse update and
				// adds its notification to msgs.
				return ((InternalEList<?>)getCustomProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
				return getIdentifier();
			case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
				return getName();
			case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
				return getDescription();
			case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
				return getCustomProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
				setName((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
				// Replaces the whole list: clear detaches every current property, then addAll
				// takes ownership of the new ones; newValue must be a Collection of Property.
				getCustomProperties().clear();
				getCustomProperties().addAll((Collection<? extends Property>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
				// Unsetting only empties the list; the list object itself stays allocated.
				getCustomProperties().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
				// An empty list counts as unset, so a list created only by a read is never
				// reported as set.
				return customProperties != null && !customProperties.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
