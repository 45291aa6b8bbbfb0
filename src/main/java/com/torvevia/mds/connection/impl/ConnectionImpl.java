/*
 * Implements the state shared by every connection: business name and description, which come from
 * the Entity supertype, plus network layer, database and connection string. Each attribute has a
 * plain field, a getter and a setter that notifies listeners. The reflective eGet, eSet, eUnset
 * and eIsSet route feature IDs to them and pass unknown IDs to IdentifiableImpl. Because the Java
 * class extends IdentifiableImpl, Entity's features are mixed in here, and the two feature-ID
 * mapping methods translate between Entity's numbering and this class's.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Connection</b></em>'.
 */
public abstract class ConnectionImpl extends IdentifiableImpl implements Connection {
	/**
	 * Every attribute defaults to null; eUnset restores these defaults and eIsSet compares against
	 * them.
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String NETWORK_LAYER_EDEFAULT = null;

	protected String networkLayer = NETWORK_LAYER_EDEFAULT;

	protected static final String DATA_BASE_EDEFAULT = null;

	protected String dataBase = DATA_BASE_EDEFAULT;

	protected static final String CONNECTION_STRING_EDEFAULT = null;

	protected String connectionString = CONNECTION_STRING_EDEFAULT;

	/**
	 * Protected, with the class abstract: instances come only through subclasses, such as those
	 * the connection factory creates.
	 */
	protected ConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConnectionPackage.Literals.CONNECTION;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String newBusinessName) {
		// Capturing the old value first lets the SET notification report both values; when no
		// adapter needs notification, the event object is not built.
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__DESCRIPTION, oldDescription, description));
	}

	public String getNetworkLayer() {
		return networkLayer;
	}

	public void setNetworkLayer(String newNetworkLayer) {
		String oldNetworkLayer = networkLayer;
		networkLayer = newNetworkLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__NETWORK_LAYER, oldNetworkLayer, networkLayer));
	}

	public String getDataBase() {
		return dataBase;
	}

	public void setDataBase(String newDataBase) {
		String oldDataBase = dataBase;
		dataBase = newDataBase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__DATA_BASE, oldDataBase, dataBase));
	}

	public String getConnectionString() {
		return connectionString;
	}

	public void setConnectionString(String newConnectionString) {
		String oldConnectionString = connectionString;
		connectionString = newConnectionString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.CONNECTION__CONNECTION_STRING, oldConnectionString, connectionString));
	}

	/**
	 * Handles the five attributes declared on or mixed into this class; any other feature ID falls
	 * through to IdentifiableImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConnectionPackage.CONNECTION__BUSINESS_NAME:
				return getBusinessName();
			case ConnectionPackage.CONNECTION__DESCRIPTION:
				return getDescription();
			case ConnectionPackage.CONNECTION__NETWORK_LAYER:
				return getNetworkLayer();
			case ConnectionPackage.CONNECTION__DATA_BASE:
				return getDataBase();
			case ConnectionPackage.CONNECTION__CONNECTION_STRING:
				return getConnectionString();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConnectionPackage.CONNECTION__BUSINESS_NAME:
				// Casts to String, so a value of another type throws ClassCastException; null is
				// accepted and clears the field.
				setBusinessName((String) newValue);
				return;
			case ConnectionPackage.CONNECTION__DESCRIPTION:
				setDescription((String) newValue);
				return;
			case ConnectionPackage.CONNECTION__NETWORK_LAYER:
				setNetworkLayer((String) newValue);
				return;
			case ConnectionPackage.CONNECTION__DATA_BASE:
				setDataBase((String) newValue);
				return;
			case ConnectionPackage.CONNECTION__CONNECTION_STRING:
				setConnectionString((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConnectionPackage.CONNECTION__BUSINESS_NAME:
				// Unsetting goes through the setter, so listeners see a SET notification from the
				// old value to null.
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case ConnectionPackage.CONNECTION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ConnectionPackage.CONNECTION__NETWORK_LAYER:
				setNetworkLayer(NETWORK_LAYER_EDEFAULT);
				return;
			case ConnectionPackage.CONNECTION__DATA_BASE:
				setDataBase(DATA_BASE_EDEFAULT);
				return;
			case ConnectionPackage.CONNECTION__CONNECTION_STRING:
				setConnectionString(CONNECTION_STRING_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConnectionPackage.CONNECTION__BUSINESS_NAME:
				// With a null default the test reduces to businessName != null: any non-null value
				// counts as set and null counts as unset. The same pattern repeats for the other
				// four attributes.
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case ConnectionPackage.CONNECTION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ConnectionPackage.CONNECTION__NETWORK_LAYER:
				return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
			case ConnectionPackage.CONNECTION__DATA_BASE:
				return DATA_BASE_EDEFAULT == null ? dataBase != null : !DATA_BASE_EDEFAULT.equals(dataBase);
			case ConnectionPackage.CONNECTION__CONNECTION_STRING:
				return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to Entity's when a feature is looked up through the Entity
	 * interface; for example CONNECTION__BUSINESS_NAME becomes ENTITY__BUSINESS_NAME.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case ConnectionPackage.CONNECTION__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case ConnectionPackage.CONNECTION__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				// Features Entity does not declare, such as networkLayer, have no Entity ID and
				// yield -1.
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * The inverse mapping, used when a caller holds an Entity feature ID and needs this class's;
	 * the two switches must stay in step.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return ConnectionPackage.CONNECTION__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return ConnectionPackage.CONNECTION__DESCRIPTION;
				default: return -1;
			}
		}
		// Other base classes, including Identifiable, are handled by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// For a proxy the attribute values are left out and only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		// A connection with only dataBase set to a value D prints the superclass text, then "
		// (businessName: null, description: null, networkLayer: null, dataBase: D,
		// connectionString: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", networkLayer: ");
		result.append(networkLayer);
		result.append(", dataBase: ");
		result.append(dataBase);
		result.append(", connectionString: ");
		result.append(connectionString);
		result.append(')');
		return result.toString();
	}
}
