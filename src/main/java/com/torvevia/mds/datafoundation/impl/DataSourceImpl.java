/*
 * Abstract base for data sources, holding a non-containment reference to a Connection that may
 * start out as an unresolved proxy. getConnection resolves a proxy when it is read, keeps the
 * result in the field and sends a RESOLVE notification when the object changed, while
 * basicGetConnection hands back the raw field. The reflective methods handle the connection
 * feature here and pass every other feature ID to IdentifiableImpl.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DataSource</b></em>'.
 */
public abstract class DataSourceImpl extends IdentifiableImpl implements DataSource {
	protected Connection connection;

	protected DataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.DATA_SOURCE;
	}

	public Connection getConnection() {
		// Resolution replaces the field, so later reads skip this step; if eResolveProxy returns
		// the same proxy, the field is unchanged and no RESOLVE notification is sent.
		if (connection != null && connection.eIsProxy()) {
			InternalEObject oldConnection = (InternalEObject) connection;
			connection = (Connection) eResolveProxy(oldConnection);
			if (connection != oldConnection) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationPackage.DATA_SOURCE__CONNECTION, oldConnection, connection));
			}
		}
		return connection;
	}

	public Connection basicGetConnection() {
		return connection;
	}

	public void setConnection(Connection newConnection) {
		Connection oldConnection = connection;
		connection = newConnection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_SOURCE__CONNECTION, oldConnection, connection));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.DATA_SOURCE__CONNECTION:
				// The resolve flag chooses between resolving a proxy and returning the stored,
				// possibly proxy, value.
				if (resolve) return getConnection();
				return basicGetConnection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.DATA_SOURCE__CONNECTION:
				setConnection((Connection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.DATA_SOURCE__CONNECTION:
				setConnection((Connection) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.DATA_SOURCE__CONNECTION:
				// Set means non-null, so an unresolved proxy also counts as set.
				return connection != null;
		}
		return super.eIsSet(featureID);
	}
}
