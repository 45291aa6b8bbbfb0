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
	protected static final String CLUSTER_GUID_EDEFAULT = null;

	protected String clusterGuid = CLUSTER_GUID_EDEFAULT;

	protected static final String SERVER_NAME_EDEFAULT = null;

	protected String serverName = SERVER_NAME_EDEFAULT;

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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldClusterGuid, clusterGuid));
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String newServerName) {
		String oldServerName = serverName;
		serverName = newServerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldServerName, serverName));
	}

	public ServerType getServerType() {
		return serverType;
	}

	public void setServerType(ServerType newServerType) {
		ServerType oldServerType = serverType;
		serverType = newServerType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldServerType, serverType));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldPath, path));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				return getClusterGuid();
			case 7:
				return getServerName();
			case 8:
				return getServerType();
			case 9:
				return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				setClusterGuid((String) newValue);
				return;
			case 7:
				setServerName((String) newValue);
				return;
			case 8:
				setServerType((ServerType) newValue);
				return;
			case 9:
				setPath((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				setClusterGuid(CLUSTER_GUID_EDEFAULT);
				return;
			case 7:
				setServerName(SERVER_NAME_EDEFAULT);
				return;
			case 8:
				setServerType(SERVER_TYPE_EDEFAULT);
				return;
			case 9:
				setPath(PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				return CLUSTER_GUID_EDEFAULT == null ? clusterGuid != null : !CLUSTER_GUID_EDEFAULT.equals(clusterGuid);
			case 7:
				return SERVER_NAME_EDEFAULT == null ? serverName != null : !SERVER_NAME_EDEFAULT.equals(serverName);
			case 8:
				return SERVER_TYPE_EDEFAULT == null ? serverType != null : !SERVER_TYPE_EDEFAULT.equals(serverType);
			case 9:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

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
