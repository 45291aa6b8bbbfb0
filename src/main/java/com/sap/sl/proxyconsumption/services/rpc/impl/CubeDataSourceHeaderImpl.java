/*
 * Holds a cube data source header as an EMF object: a physical schema type that falls back to STAR
 * when cleared or given null, plus references to a DataSourceHeader and a CubeConnection. Each
 * typed setter stores the new value and, when an adapter is listening, sends a SET notification
 * carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet methods route
 * rpcPackage feature IDs to those same getters and setters. Typed and reflective access therefore
 * share one field per feature and fire the same notifications.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class CubeDataSourceHeaderImpl extends EObjectImpl implements CubeDataSourceHeader {
	/**
	 * Protected, so only code in this package or a subclass can call new directly.
	 */
	protected CubeDataSourceHeaderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This EClass is the metadata that eClass() and the reflective feature lookups rely on for
		// this type.
		return rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER;
	}

	protected static final PhysicalSchemaType SCHEMA_EDEFAULT = PhysicalSchemaType.STAR;

	protected PhysicalSchemaType schema = SCHEMA_EDEFAULT;

	public PhysicalSchemaType getSchema() {
		return schema;
	}

	public void setSchema(PhysicalSchemaType newValue) {
		PhysicalSchemaType oldSchema = schema;
		// Null is stored as STAR, so getSchema never returns null; setSchema(null) on a fresh
		// object still notifies, with STAR as both old and new value.
		schema = newValue == null ? SCHEMA_EDEFAULT : newValue;
		// When nothing is listening, no notification object is built and the setter costs only the
		// field write. There is no equality check, so setting the current value again still sends
		// a SET notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE_HEADER__SCHEMA, oldSchema, schema));
	}

	protected DataSourceHeader dataSourceHeader;

	public DataSourceHeader getDataSourceHeader() {
		return dataSourceHeader;
	}

	public void setDataSourceHeader(DataSourceHeader newValue) {
		DataSourceHeader oldDataSourceHeader = dataSourceHeader;
		dataSourceHeader = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER, oldDataSourceHeader, dataSourceHeader));
	}

	protected CubeConnection connection;

	public CubeConnection getConnection() {
		return connection;
	}

	public void setConnection(CubeConnection newValue) {
		CubeConnection oldConnection = connection;
		connection = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION, oldConnection, connection));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__SCHEMA:
			return getSchema();
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER:
			return getDataSourceHeader();
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION:
			return getConnection();
		}
		// Feature IDs not owned by this class are passed to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__SCHEMA:
			setSchema(((PhysicalSchemaType) newValue));
			return;
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER:
			setDataSourceHeader(((DataSourceHeader) newValue));
			return;
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION:
			setConnection(((CubeConnection) newValue));
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__SCHEMA:
			// Unsetting goes through setSchema, so listeners see the reset as an ordinary SET back
			// to STAR.
			setSchema(SCHEMA_EDEFAULT);
			return;
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER:
			setDataSourceHeader((DataSourceHeader) null);
			return;
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION:
			setConnection((CubeConnection) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__SCHEMA:
			// Identity comparison works because enum literals are singletons. An explicit
			// setSchema(STAR) therefore reads as not set, exactly as after eUnset.
			return schema != SCHEMA_EDEFAULT;
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER:
			return dataSourceHeader != null;
		case rpcPackage.CUBE_DATA_SOURCE_HEADER__CONNECTION:
			return connection != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For an unresolved proxy, only the base text is returned, and it carries the proxy URI.
		if (eIsProxy()) return super.toString();

		// Only the schema attribute is appended; the two references are left out, so a default
		// instance prints the base text followed by " (schema: STAR)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("schema: ");
		result.append(schema);
		result.append(')');
		return result.toString();
	}
}
