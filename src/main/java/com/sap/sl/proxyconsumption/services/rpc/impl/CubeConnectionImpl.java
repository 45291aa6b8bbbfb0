/*
 * EMF implementation of CubeConnection holding five string attributes that default to null and one
 * boolean, connectionAvailable, that defaults to false. Every setter stores the value and sends a
 * SET notification with the old and new values when adapters are listening. The reflective eGet,
 * eSet, eUnset and eIsSet methods dispatch on the rpcPackage feature ids to the same accessors, so
 * reflective and direct access behave alike, and any other id goes to the superclass. toString
 * lists all six values.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class CubeConnectionImpl extends EObjectImpl implements CubeConnection {
	protected CubeConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CUBE_CONNECTION;
	}

	/**
	 * Null default shared by eUnset and eIsSet, so changing it also changes what counts as unset.
	 */
	protected static final String CONNECTION_STRING_EDEFAULT = null;

	protected String connectionString = CONNECTION_STRING_EDEFAULT;

	public String getConnectionString() {
		return connectionString;
	}

	public void setConnectionString(String newValue) {
		// The old value is kept so listeners receive both values; an equal new value still
		// produces a notification.
		String oldConnectionString = connectionString;
		connectionString = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__CONNECTION_STRING, oldConnectionString, connectionString));
	}

	protected static final String NETWORK_LAYER_EDEFAULT = null;

	protected String networkLayer = NETWORK_LAYER_EDEFAULT;

	public String getNetworkLayer() {
		return networkLayer;
	}

	public void setNetworkLayer(String newValue) {
		String oldNetworkLayer = networkLayer;
		networkLayer = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__NETWORK_LAYER, oldNetworkLayer, networkLayer));
	}

	protected static final String DATA_BASE_EDEFAULT = null;

	protected String dataBase = DATA_BASE_EDEFAULT;

	public String getDataBase() {
		return dataBase;
	}

	public void setDataBase(String newValue) {
		String oldDataBase = dataBase;
		dataBase = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__DATA_BASE, oldDataBase, dataBase));
	}

	protected static final String PARAMETER_STRING_EDEFAULT = null;

	protected String parameterString = PARAMETER_STRING_EDEFAULT;

	public String getParameterString() {
		return parameterString;
	}

	public void setParameterString(String newValue) {
		String oldParameterString = parameterString;
		parameterString = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__PARAMETER_STRING, oldParameterString, parameterString));
	}

	protected static final String CONNECTION_URI_EDEFAULT = null;

	protected String connectionUri = CONNECTION_URI_EDEFAULT;

	public String getConnectionUri() {
		return connectionUri;
	}

	public void setConnectionUri(String newValue) {
		String oldConnectionUri = connectionUri;
		connectionUri = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__CONNECTION_URI, oldConnectionUri, connectionUri));
	}

	/**
	 * False default: a new object reports no connection available, and eIsSet treats false as
	 * unset.
	 */
	protected static final boolean CONNECTION_AVAILABLE_EDEFAULT = false;

	protected boolean connectionAvailable = CONNECTION_AVAILABLE_EDEFAULT;

	public boolean isConnectionAvailable() {
		return connectionAvailable;
	}

	/**
	 * Notifies with primitive old and new values through ENotificationImpl's boolean constructor.
	 */
	public void setConnectionAvailable(boolean newValue) {
		boolean oldConnectionAvailable = connectionAvailable;
		connectionAvailable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_CONNECTION__CONNECTION_AVAILABLE, oldConnectionAvailable, connectionAvailable));
	}

	/**
	 * The resolve and coreType flags make no difference for these attributes; other ids go to the
	 * superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.CUBE_CONNECTION__CONNECTION_STRING:
			return getConnectionString();
		case rpcPackage.CUBE_CONNECTION__NETWORK_LAYER:
			return getNetworkLayer();
		case rpcPackage.CUBE_CONNECTION__DATA_BASE:
			return getDataBase();
		case rpcPackage.CUBE_CONNECTION__PARAMETER_STRING:
			return getParameterString();
		case rpcPackage.CUBE_CONNECTION__CONNECTION_URI:
			return getConnectionUri();
		case rpcPackage.CUBE_CONNECTION__CONNECTION_AVAILABLE:
			// Returned boxed as a Boolean because eGet returns Object.
			return isConnectionAvailable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.CUBE_CONNECTION__CONNECTION_STRING:
			setConnectionString(((String) newValue));
			return;
		case rpcPackage.CUBE_CONNECTION__NETWORK_LAYER:
			setNetworkLayer(((String) newValue));
			return;
		case rpcPackage.CUBE_CONNECTION__DATA_BASE:
			setDataBase(((String) newValue));
			return;
		case rpcPackage.CUBE_CONNECTION__PARAMETER_STRING:
			setParameterString(((String) newValue));
			return;
		case rpcPackage.CUBE_CONNECTION__CONNECTION_URI:
			setConnectionUri(((String) newValue));
			return;
		case rpcPackage.CUBE_CONNECTION__CONNECTION_AVAILABLE:
			// Unboxes the argument, so a Boolean is required, and null throws NullPointerException
			// rather than falling back to false.
			setConnectionAvailable(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case calls the setter with the declared default, so unsetting notifies like a normal
	 * set.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.CUBE_CONNECTION__CONNECTION_STRING:
			setConnectionString(CONNECTION_STRING_EDEFAULT);
			return;
		case rpcPackage.CUBE_CONNECTION__NETWORK_LAYER:
			setNetworkLayer(NETWORK_LAYER_EDEFAULT);
			return;
		case rpcPackage.CUBE_CONNECTION__DATA_BASE:
			setDataBase(DATA_BASE_EDEFAULT);
			return;
		case rpcPackage.CUBE_CONNECTION__PARAMETER_STRING:
			setParameterString(PARAMETER_STRING_EDEFAULT);
			return;
		case rpcPackage.CUBE_CONNECTION__CONNECTION_URI:
			setConnectionUri(CONNECTION_URI_EDEFAULT);
			return;
		// Resets to false through the setter, so listeners see the change when the value was true.
		case rpcPackage.CUBE_CONNECTION__CONNECTION_AVAILABLE:
			setConnectionAvailable(CONNECTION_AVAILABLE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.CUBE_CONNECTION__CONNECTION_STRING:
			// For the string features a null default reduces each test to value != null.
			return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
		case rpcPackage.CUBE_CONNECTION__NETWORK_LAYER:
			return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
		case rpcPackage.CUBE_CONNECTION__DATA_BASE:
			return DATA_BASE_EDEFAULT == null ? dataBase != null : !DATA_BASE_EDEFAULT.equals(dataBase);
		case rpcPackage.CUBE_CONNECTION__PARAMETER_STRING:
			return PARAMETER_STRING_EDEFAULT == null ? parameterString != null : !PARAMETER_STRING_EDEFAULT.equals(parameterString);
		case rpcPackage.CUBE_CONNECTION__CONNECTION_URI:
			return CONNECTION_URI_EDEFAULT == null ? connectionUri != null : !CONNECTION_URI_EDEFAULT.equals(connectionUri);
		case rpcPackage.CUBE_CONNECTION__CONNECTION_AVAILABLE:
			// Example: true reports set, while false reports unset whether it was assigned or
			// never touched.
			return connectionAvailable != CONNECTION_AVAILABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxy objects return only the superclass text.
		if (eIsProxy()) return super.toString();

		// Appends each attribute as "name: value" in declaration order; null strings print as null
		// and the boolean as true or false, for example " (connectionString: null, ...
		// connectionAvailable: false)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("connectionString: ");
		result.append(connectionString);
		result.append(", ");
		result.append("networkLayer: ");
		result.append(networkLayer);
		result.append(", ");
		result.append("dataBase: ");
		result.append(dataBase);
		result.append(", ");
		result.append("parameterString: ");
		result.append(parameterString);
		result.append(", ");
		result.append("connectionUri: ");
		result.append(connectionUri);
		result.append(", ");
		result.append("connectionAvailable: ");
		result.append(connectionAvailable);
		result.append(')');
		return result.toString();
	}
}
