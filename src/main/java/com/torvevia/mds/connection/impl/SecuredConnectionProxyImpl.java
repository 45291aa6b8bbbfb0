/*
 * Abstract EMF base for connections reached through a secured proxy, holding four modeled
 * features: cluster GUID, server name, server type and path. Every setter records the old value,
 * assigns the new one, and sends a SET notification only when listeners need one. The reflective
 * eGet, eSet, eUnset and eIsSet route the four SECURED_CONNECTION_PROXY feature IDs to these
 * accessors and hand any other ID to ConnectionImpl. The concrete subclasses in this package add
 * no state and only report their own EClass, so they share all of this behaviour.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.toolkit.ServerType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SecuredConnectionProxy</b></em>'.
 */
public abstract class SecuredConnectionProxyImpl extends ConnectionImpl implements SecuredConnectionProxy {
	/**
	 * The three string features default to null, while serverType is the one feature with a
	 * non-null default.
	 */
	protected static final String CLUSTER_GUID_EDEFAULT = null;

	protected String clusterGuid = CLUSTER_GUID_EDEFAULT;

	protected static final String SERVER_NAME_EDEFAULT = null;

	protected String serverName = SERVER_NAME_EDEFAULT;

	/**
	 * A new proxy already has ServerType.CMS, and eUnset on the server type puts CMS back rather
	 * than clearing the field.
	 */
	protected static final ServerType SERVER_TYPE_EDEFAULT = ServerType.CMS;

	protected ServerType serverType = SERVER_TYPE_EDEFAULT;

	protected static final String PATH_EDEFAULT = null;

	protected String path = PATH_EDEFAULT;

	protected SecuredConnectionProxyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConnectionPackage.Literals.SECURED_CONNECTION_PROXY;
	}

	public String getClusterGuid() {
		return clusterGuid;
	}

	public void setClusterGuid(String newClusterGuid) {
		String oldClusterGuid = clusterGuid;
		clusterGuid = newClusterGuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID, oldClusterGuid, clusterGuid));
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String newServerName) {
		String oldServerName = serverName;
		serverName = newServerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME, oldServerName, serverName));
	}

	public ServerType getServerType() {
		return serverType;
	}

	/**
	 * There is no null check, so null can be stored; eIsSet then reports the feature as set,
	 * because null differs from the CMS default.
	 */
	public void setServerType(ServerType newServerType) {
		ServerType oldServerType = serverType;
		serverType = newServerType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE, oldServerType, serverType));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ConnectionPackage.SECURED_CONNECTION_PROXY__PATH, oldPath, path));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID:
				return getClusterGuid();
			case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME:
				return getServerName();
			case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE:
				return getServerType();
			case ConnectionPackage.SECURED_CONNECTION_PROXY__PATH:
				return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID:
				setClusterGuid((String) newValue);
				return;
			case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME:
				setServerName((String) newValue);
				return;
			case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE:
				// The cast throws ClassCastException when newValue is not a ServerType; a null
				// newValue passes the cast and is stored.
				setServerType((ServerType) newValue);
				return;
			case ConnectionPackage.SECURED_CONNECTION_PROXY__PATH:
				setPath((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID:
				setClusterGuid(CLUSTER_GUID_EDEFAULT);
				return;
			case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME:
				setServerName(SERVER_NAME_EDEFAULT);
				return;
			case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE:
				setServerType(SERVER_TYPE_EDEFAULT);
				return;
			case ConnectionPackage.SECURED_CONNECTION_PROXY__PATH:
				setPath(PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConnectionPackage.SECURED_CONNECTION_PROXY__CLUSTER_GUID:
				return CLUSTER_GUID_EDEFAULT == null ? clusterGuid != null : !CLUSTER_GUID_EDEFAULT.equals(clusterGuid);
			case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_NAME:
				return SERVER_NAME_EDEFAULT == null ? serverName != null : !SERVER_NAME_EDEFAULT.equals(serverName);
			case ConnectionPackage.SECURED_CONNECTION_PROXY__SERVER_TYPE:
				// The default is not null, so the equals branch runs: a proxy holding CMS reports
				// false, and any other value, including null, reports true.
				return SERVER_TYPE_EDEFAULT == null ? serverType != null : !SERVER_TYPE_EDEFAULT.equals(serverType);
			case ConnectionPackage.SECURED_CONNECTION_PROXY__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the base form.
		if (eIsProxy()) return super.toString();

		// For a new proxy the appended part reads " (clusterGuid: null, serverName: null,
		// serverType: " followed by the string form of CMS, then ", path: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (clusterGuid: ");
		result.append(clusterGuid);
		result.append(", serverName: ");
		result.append(serverName);
		result.append(", serverType: ");
		result.append(serverType);
		result.append(", path: ");
		result.append(path);
		result.append(')');
		return result.toString();
	}
}
