/*
 * EMF model object for a relational connection with one modeled feature, parameterString. That
 * feature takes part in notifications and in the reflective eGet, eSet, eUnset and eIsSet
 * switches. The class also holds three plain Java fields outside the model: an availability flag,
 * a connection URI and a map of client parameters. Their getters and setters send no notifications
 * and none of them has a feature ID here, so the reflective switches never reach them.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.RelationalConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>RelationalConnection</b></em>'.
 */
public class RelationalConnectionImpl extends ConnectionImpl implements RelationalConnection {
	/**
	 * The null default makes eUnset write null and makes eIsSet true for any non-null string,
	 * including an empty one.
	 */
	protected static final String PARAMETER_STRING_EDEFAULT = null;

	protected String parameterString = PARAMETER_STRING_EDEFAULT;

	protected RelationalConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConnectionPackage.Literals.RELATIONAL_CONNECTION;
	}

	public String getParameterString() {
		return parameterString;
	}

	public void setParameterString(String newParameterString) {
		String oldParameterString = parameterString;
		parameterString = newParameterString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.RELATIONAL_CONNECTION__PARAMETER_STRING, oldParameterString, parameterString));
	}

	/**
	 * Starts true, so a new connection reports itself available until
	 * setConnectionAvailable(false) is called.
	 */
	protected boolean connectionAvailable = true;

	protected String connectionUri;

	/**
	 * Final and created with the object, so the map is never null and the same instance lives as
	 * long as the connection.
	 */
	protected final Map<String, String> internalClientParams = new HashMap<String, String>();

	public boolean isConnectionAvailable() {
		return connectionAvailable;
	}

	public void setConnectionAvailable(boolean connectionAvailable) {
		this.connectionAvailable = connectionAvailable;
	}

	public String getConnectionUri() {
		return connectionUri;
	}

	public void setConnectionUri(String connectionUri) {
		this.connectionUri = connectionUri;
	}

	/**
	 * Returns the live map itself, so a caller's put or remove changes this connection's client
	 * parameters directly.
	 */
	public Map<String, String> getInternalClientParams() {
		return internalClientParams;
	}

	/**
	 * Read-only view over the same map: it shows later changes made through
	 * getInternalClientParams, but a put or remove on the view throws
	 * UnsupportedOperationException.
	 */
	public Map<String, String> getClientParams() {
		return Collections.unmodifiableMap(internalClientParams);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConnectionPackage.RELATIONAL_CONNECTION__PARAMETER_STRING:
				return getParameterString();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConnectionPackage.RELATIONAL_CONNECTION__PARAMETER_STRING:
				setParameterString((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConnectionPackage.RELATIONAL_CONNECTION__PARAMETER_STRING:
				setParameterString(PARAMETER_STRING_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConnectionPackage.RELATIONAL_CONNECTION__PARAMETER_STRING:
				// Because the default is null, an empty string counts as set and only null counts
				// as unset.
				return PARAMETER_STRING_EDEFAULT == null ? parameterString != null : !PARAMETER_STRING_EDEFAULT.equals(parameterString);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only parameterString is printed; the availability flag, the URI and the client
		// parameters are left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parameterString: ");
		result.append(parameterString);
		result.append(')');
		return result.toString();
	}
}
