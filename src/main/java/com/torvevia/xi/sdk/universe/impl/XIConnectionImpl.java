/*
 * Stores five nullable strings describing a connection under feature IDs 0 to 4: a name, a network
 * layer, a database, a connection string and a parameter string. Each typed setter changes one
 * field and, when adapters are listening, sends a SET notification carrying the old and new value.
 * The reflective eGet, eSet and eUnset switches route each feature ID to those same accessors, so
 * both paths notify alike. Any ID outside 0 to 4 is passed to the base class.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIConnection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>XIConnection</b></em>'.
 */
public class XIConnectionImpl extends EObjectImpl implements XIConnection {
	/**
	 * Every default is null, so a fresh connection has all five fields null and none reports as
	 * set.
	 */
	protected static final String CONNECTION_NAME_EDEFAULT = null;
	protected String connectionName = CONNECTION_NAME_EDEFAULT;
	protected static final String NETWORK_LAYER_EDEFAULT = null;
	protected String networkLayer = NETWORK_LAYER_EDEFAULT;
	protected static final String DATABASE_EDEFAULT = null;
	protected String database = DATABASE_EDEFAULT;
	protected static final String CONNECTION_STRING_EDEFAULT = null;
	protected String connectionString = CONNECTION_STRING_EDEFAULT;
	protected static final String PARAM_STRING_EDEFAULT = null;
	protected String paramString = PARAM_STRING_EDEFAULT;

	protected XIConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_CONNECTION;
	}

	public String getConnectionName() {
		return connectionName;
	}

	public void setConnectionName(String newConnectionName) {
		String oldConnectionName = connectionName;
		connectionName = newConnectionName;
		// The check skips building the notification when no adapter is attached or delivery is
		// off; the field is changed either way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldConnectionName, connectionName));
	}

	public String getNetworkLayer() {
		return networkLayer;
	}

	public void setNetworkLayer(String newNetworkLayer) {
		String oldNetworkLayer = networkLayer;
		networkLayer = newNetworkLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNetworkLayer, networkLayer));
	}

	public String getDatabase() {
		return database;
	}

	public void setDatabase(String newDatabase) {
		String oldDatabase = database;
		database = newDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDatabase, database));
	}

	public String getConnectionString() {
		return connectionString;
	}

	public void setConnectionString(String newConnectionString) {
		String oldConnectionString = connectionString;
		connectionString = newConnectionString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldConnectionString, connectionString));
	}

	public String getParamString() {
		return paramString;
	}

	public void setParamString(String newParamString) {
		String oldParamString = paramString;
		paramString = newParamString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldParamString, paramString));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getConnectionName();
			case 1:
				return getNetworkLayer();
			case 2:
				return getDatabase();
			case 3:
				return getConnectionString();
			case 4:
				return getParamString();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The cast is unchecked, so a value that is not a String throws
				// ClassCastException, while null is accepted and clears the field.
				setConnectionName((String)newValue);
				return;
			case 1:
				setNetworkLayer((String)newValue);
				return;
			case 2:
				setDatabase((String)newValue);
				return;
			case 3:
				setConnectionString((String)newValue);
				return;
			case 4:
				setParamString((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting goes through the setter, so listeners see the change back to null.
				setConnectionName(CONNECTION_NAME_EDEFAULT);
				return;
			case 1:
				setNetworkLayer(NETWORK_LAYER_EDEFAULT);
				return;
			case 2:
				setDatabase(DATABASE_EDEFAULT);
				return;
			case 3:
				setConnectionString(CONNECTION_STRING_EDEFAULT);
				return;
			case 4:
				setParamString(PARAM_STRING_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to connectionName != null, so an empty string
				// still counts as set.
				return CONNECTION_NAME_EDEFAULT == null ? connectionName != null : !CONNECTION_NAME_EDEFAULT.equals(connectionName);
			case 1:
				return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
			case 2:
				return DATABASE_EDEFAULT == null ? database != null : !DATABASE_EDEFAULT.equals(database);
			case 3:
				return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
			case 4:
				return PARAM_STRING_EDEFAULT == null ? paramString != null : !PARAM_STRING_EDEFAULT.equals(paramString);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Starts from the base description and appends every field in declaration order, e.g. "
		// (connectionName: X, networkLayer: null, database: D, connectionString: S, paramString:
		// P)". A null field prints as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (connectionName: ");
		result.append(connectionName);
		result.append(", networkLayer: ");
		result.append(networkLayer);
		result.append(", database: ");
		result.append(database);
		result.append(", connectionString: ");
		result.append(connectionString);
		result.append(", paramString: ");
		result.append(paramString);
		result.append(')');
		return result.toString();
	}

} //XIConnectionImpl
