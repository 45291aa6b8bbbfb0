/*
 * Models a cube data source as an EMF object. It holds a schema type defaulting to STAR, a
 * free-form query specification string, references to a DataSource and a CubeConnection, and a
 * lazily created list of LocalizationBinding references. Single-valued setters store the value and
 * notify listening adapters with the old and new values. The list reports its own changes through
 * this object under its feature ID. The reflective methods map rpcPackage feature IDs onto the
 * typed accessors, so both paths share state and notifications.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class CubeDataSourceImpl extends EObjectImpl implements CubeDataSource {
	protected CubeDataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CUBE_DATA_SOURCE;
	}

	protected static final PhysicalSchemaType SCHEMA_EDEFAULT = PhysicalSchemaType.STAR;

	protected PhysicalSchemaType schema = SCHEMA_EDEFAULT;

	public PhysicalSchemaType getSchema() {
		return schema;
	}

	public void setSchema(PhysicalSchemaType newValue) {
		PhysicalSchemaType oldSchema = schema;
		// Null becomes STAR, so the schema is never null.
		schema = newValue == null ? SCHEMA_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE__SCHEMA, oldSchema, schema));
	}

	protected static final String QUERY_SPEC_EDEFAULT = null;

	/**
	 * Unlike schema, querySpec keeps whatever is passed, null included, and null is also its unset
	 * state.
	 */
	protected String querySpec = QUERY_SPEC_EDEFAULT;

	public String getQuerySpec() {
		return querySpec;
	}

	public void setQuerySpec(String newValue) {
		String oldQuerySpec = querySpec;
		querySpec = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE__QUERY_SPEC, oldQuerySpec, querySpec));
	}

	protected DataSource dataSource;

	public DataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(DataSource newValue) {
		DataSource oldDataSource = dataSource;
		dataSource = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE, oldDataSource, dataSource));
	}

	protected CubeConnection connection;

	public CubeConnection getConnection() {
		return connection;
	}

	public void setConnection(CubeConnection newValue) {
		CubeConnection oldConnection = connection;
		connection = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.CUBE_DATA_SOURCE__CONNECTION, oldConnection, connection));
	}

	/**
	 * Stays null until first requested, which keeps objects that never use bindings free of a
	 * list.
	 */
	protected EList<LocalizationBinding> localizationBindings;

	public EList<LocalizationBinding> getLocalizationBindings() {
		if (localizationBindings == null) {
			// EObjectResolvingEList holds non-containment references, so the bindings keep their
			// own container. It resolves proxies when elements are read, and it notifies through
			// this object using the localization-bindings feature ID.
			localizationBindings = new EObjectResolvingEList<LocalizationBinding>(LocalizationBinding.class, this, rpcPackage.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS);
		}
		return localizationBindings;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.CUBE_DATA_SOURCE__SCHEMA:
			return getSchema();
		case rpcPackage.CUBE_DATA_SOURCE__QUERY_SPEC:
			return getQuerySpec();
		case rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE:
			return getDataSource();
		case rpcPackage.CUBE_DATA_SOURCE__CONNECTION:
			return getConnection();
		case rpcPackage.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS:
			return getLocalizationBindings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The suppression covers the unchecked cast of newValue to a Collection in the
	 * localization-bindings case below.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.CUBE_DATA_SOURCE__SCHEMA:
			setSchema(((PhysicalSchemaType) newValue));
			return;
		case rpcPackage.CUBE_DATA_SOURCE__QUERY_SPEC:
			setQuerySpec(((String) newValue));
			return;
		case rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE:
			setDataSource(((DataSource) newValue));
			return;
		case rpcPackage.CUBE_DATA_SOURCE__CONNECTION:
			setConnection(((CubeConnection) newValue));
			return;
		case rpcPackage.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS:
			// Replacing the list is done as clear followed by addAll, so listeners see two
			// notifications rather than one SET. newValue must be a Collection of
			// LocalizationBinding. Passing an empty collection simply leaves the list empty.
			getLocalizationBindings().clear();
			getLocalizationBindings().addAll((Collection<? extends LocalizationBinding>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.CUBE_DATA_SOURCE__SCHEMA:
			setSchema(SCHEMA_EDEFAULT);
			return;
		case rpcPackage.CUBE_DATA_SOURCE__QUERY_SPEC:
			setQuerySpec(QUERY_SPEC_EDEFAULT);
			return;
		case rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE:
			setDataSource((DataSource) null);
			return;
		case rpcPackage.CUBE_DATA_SOURCE__CONNECTION:
			setConnection((CubeConnection) null);
			return;
		case rpcPackage.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS:
			// The list is emptied but kept, so a list reference obtained earlier from
			// getLocalizationBindings stays the live one.
			getLocalizationBindings().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.CUBE_DATA_SOURCE__SCHEMA:
			return schema != SCHEMA_EDEFAULT;
		case rpcPackage.CUBE_DATA_SOURCE__QUERY_SPEC:
			// With a null default this reduces to querySpec != null, so an empty string "" counts
			// as set.
			return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
		case rpcPackage.CUBE_DATA_SOURCE__DATA_SOURCE:
			return dataSource != null;
		case rpcPackage.CUBE_DATA_SOURCE__CONNECTION:
			return connection != null;
		case rpcPackage.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS:
			// Reads the field rather than calling the getter, so a check never creates the list. A
			// never-touched list and an emptied one both report not set.
			return localizationBindings != null && !localizationBindings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Both attributes are printed, while the references and the list are not. A fresh instance
		// prints " (schema: STAR, querySpec: null)" after the base text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("schema: ");
		result.append(schema);
		result.append(", ");
		result.append("querySpec: ");
		result.append(querySpec);
		result.append(')');
		return result.toString();
	}
}
