/*
 * Builds and holds the metadata of the connection model: one EClass per connection type and an
 * EAttribute per declared field. init runs the steps in a fixed order. It first forces the entity
 * and toolkit packages to load, then createPackageContents makes the bare classes and attributes.
 * Next, initializePackageContents names them, links supertypes and sets types and bounds, and
 * freeze closes the package. The attribute getters reach attributes by their position in each
 * class's own feature list, so they depend on the creation order.
 */
package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ConnectionPackageImpl extends EPackageImpl implements ConnectionPackage {
	/**
	 * Each EClass field stays null until createPackageContents runs, so the getters return null
	 * before then.
	 */
	private EClass connectionEClass = null;

	private EClass relationalConnectionEClass = null;

	private EClass olapConnectionEClass = null;

	private EClass securedConnectionProxyEClass = null;

	private EClass securedRelationalConnectionProxyEClass = null;

	private EClass securedOlapConnectionProxyEClass = null;

	private EClass securedDfNativeConnectionEClass = null;

	/**
	 * Private, so init is the only way to an instance; the namespace URI and the shared factory
	 * are fixed here.
	 */
	private ConnectionPackageImpl() {
		super("http://com.torvevia.mds.connection", ConnectionFactory.eINSTANCE);
	}

	/**
	 * Guards init so that a second call, including one made while this package is still being
	 * built, returns whatever the registry holds for the namespace instead of building again.
	 */
	private static boolean isInited = false;

	public static ConnectionPackage init() {
		if (isInited) return (ConnectionPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.connection");

		// Reuses a ConnectionPackageImpl already in the registry for the namespace URI, otherwise
		// constructs one; an entry of any other type is ignored.
		ConnectionPackageImpl theConnectionPackage = (ConnectionPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.connection") instanceof ConnectionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.connection") : new ConnectionPackageImpl());

		// Set before the contents are built, so a nested init call made while dependencies load
		// does not start a second build.
		isInited = true;

		// Touching each dependency's eINSTANCE makes sure the entity and toolkit packages are
		// initialized, so the registry lookups in initializePackageContents find them; without
		// this those lookups could return null and the supertype and type links would fail.
		EntityPackage.eINSTANCE.eClass();
		ToolkitPackage.eINSTANCE.eClass();

		// Creation must finish before initialization, since initialization reads the classes and
		// attributes created here through the getters.
		theConnectionPackage.createPackageContents();

		theConnectionPackage.initializePackageContents();

		// Freezing marks the metadata as complete before init hands the package out.
		theConnectionPackage.freeze();

		return theConnectionPackage;
	}

	public EClass getConnection() {
		return connectionEClass;
	}

	/**
	 * Index 0 of connectionEClass's own features, the first one createPackageContents made;
	 * inherited Entity and Identifiable features are not in this list, so the indexes start at 0.
	 */
	public EAttribute getConnection_NetworkLayer() {
		return (EAttribute) connectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConnection_DataBase() {
		return (EAttribute) connectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getConnection_ConnectionString() {
		return (EAttribute) connectionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getRelationalConnection() {
		return relationalConnectionEClass;
	}

	public EAttribute getRelationalConnection_ParameterString() {
		return (EAttribute) relationalConnectionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getOlapConnection() {
		return olapConnectionEClass;
	}

	public EAttribute getOlapConnection_Catalog() {
		return (EAttribute) olapConnectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOlapConnection_Cube() {
		return (EAttribute) olapConnectionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSecuredConnectionProxy() {
		return securedConnectionProxyEClass;
	}

	/**
	 * The indexes 0 to 3 follow the order of the createEAttribute calls for
	 * securedConnectionProxyEClass; reordering those calls would make these getters return the
	 * wrong attribute.
	 */
	public EAttribute getSecuredConnectionProxy_ClusterGuid() {
		return (EAttribute) securedConnectionProxyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSecuredConnectionProxy_ServerName() {
		return (EAttribute) securedConnectionProxyEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSecuredConnectionProxy_ServerType() {
		return (EAttribute) securedConnectionProxyEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSecuredConnectionProxy_Path() {
		return (EAttribute) securedConnectionProxyEClass.getEStructuralFeatures().get(3);
	}

	public EClass getSecuredRelationalConnectionProxy() {
		return securedRelationalConnectionProxyEClass;
	}

	public EClass getSecuredOlapConnectionProxy() {
		return securedOlapConnectionProxyEClass;
	}

	public EClass getSecuredDfNativeConnection() {
		return securedDfNativeConnectionEClass;
	}

	public ConnectionFactory getConnectionFactory() {
		return (ConnectionFactory) getEFactoryInstance();
	}

	/**
	 * Guard making createPackageContents a one-time step; later calls return at once.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Each createEClass call takes a classifier ID constant, and each createEAttribute call
		// takes a feature ID. A class's attribute calls must follow its createEClass and keep the
		// order that the index-based getters expect.
		connectionEClass = createEClass(CONNECTION);
		createEAttribute(connectionEClass, CONNECTION__NETWORK_LAYER);
		createEAttribute(connectionEClass, CONNECTION__DATA_BASE);
		createEAttribute(connectionEClass, CONNECTION__CONNECTION_STRING);

		relationalConnectionEClass = createEClass(RELATIONAL_CONNECTION);
		createEAttribute(relationalConnectionEClass, RELATIONAL_CONNECTION__PARAMETER_STRING);

		olapConnectionEClass = createEClass(OLAP_CONNECTION);
		createEAttribute(olapConnectionEClass, OLAP_CONNECTION__CATALOG);
		createEAttribute(olapConnectionEClass, OLAP_CONNECTION__CUBE);

		securedConnectionProxyEClass = createEClass(SECURED_CONNECTION_PROXY);
		createEAttribute(securedConnectionProxyEClass, SECURED_CONNECTION_PROXY__CLUSTER_GUID);
		createEAttribute(securedConnectionProxyEClass, SECURED_CONNECTION_PROXY__SERVER_NAME);
		createEAttribute(securedConnectionProxyEClass, SECURED_CONNECTION_PROXY__SERVER_TYPE);
		createEAttribute(securedConnectionProxyEClass, SECURED_CONNECTION_PROXY__PATH);

		// The three concrete secured proxies declare no attributes of their own; they get theirs
		// from SecuredConnectionProxy once supertypes are linked.
		securedRelationalConnectionProxyEClass = createEClass(SECURED_RELATIONAL_CONNECTION_PROXY);

		securedOlapConnectionProxyEClass = createEClass(SECURED_OLAP_CONNECTION_PROXY);

		securedDfNativeConnectionEClass = createEClass(SECURED_DF_NATIVE_CONNECTION);

	}

	/**
	 * A separate guard, so initializePackageContents also runs at most once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("connection");
		setNsPrefix("connection");
		setNsURI("http://com.torvevia.mds.connection");

		// Looked up by namespace URI; these are the packages init forced to load.
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		ToolkitPackage theToolkitPackage = (ToolkitPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit");

		// Identifiable is listed first and Entity second, matching ConnectionImpl, which extends
		// IdentifiableImpl and mixes in Entity's features through its feature-ID mapping methods.
		connectionEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		connectionEClass.getESuperTypes().add(theEntityPackage.getEntity());
		// Supertypes give the hierarchy: relational, OLAP and secured proxy connections extend
		// Connection, and the three concrete proxies extend SecuredConnectionProxy.
		relationalConnectionEClass.getESuperTypes().add(this.getConnection());
		olapConnectionEClass.getESuperTypes().add(this.getConnection());
		securedConnectionProxyEClass.getESuperTypes().add(this.getConnection());
		securedRelationalConnectionProxyEClass.getESuperTypes().add(this.getSecuredConnectionProxy());
		securedOlapConnectionProxyEClass.getESuperTypes().add(this.getSecuredConnectionProxy());
		securedDfNativeConnectionEClass.getESuperTypes().add(this.getSecuredConnectionProxy());

		// Connection and SecuredConnectionProxy are marked abstract, which matches the factory
		// having no create case for them.
		initEClass(connectionEClass, Connection.class, "Connection", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each attribute is an optional single string: default null, lower bound 0, upper bound 1,
		// stored, changeable, not unsettable, not an ID and not derived.
		initEAttribute(getConnection_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, Connection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnection_DataBase(), ecorePackage.getEString(), "dataBase", null, 0, 1, Connection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConnection_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 0, 1, Connection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationalConnectionEClass, RelationalConnection.class, "RelationalConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRelationalConnection_ParameterString(), ecorePackage.getEString(), "parameterString", null, 0, 1, RelationalConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(olapConnectionEClass, OlapConnection.class, "OlapConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOlapConnection_Catalog(), ecorePackage.getEString(), "catalog", null, 0, 1, OlapConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOlapConnection_Cube(), ecorePackage.getEString(), "cube", null, 0, 1, OlapConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(securedConnectionProxyEClass, SecuredConnectionProxy.class, "SecuredConnectionProxy", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSecuredConnectionProxy_ClusterGuid(), ecorePackage.getEString(), "clusterGuid", null, 0, 1, SecuredConnectionProxy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSecuredConnectionProxy_ServerName(), ecorePackage.getEString(), "serverName", null, 0, 1, SecuredConnectionProxy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The one attribute not typed as a string: serverType takes the ServerType data type from
		// the toolkit package, which must already be loaded.
		initEAttribute(getSecuredConnectionProxy_ServerType(), theToolkitPackage.getServerType(), "serverType", null, 0, 1, SecuredConnectionProxy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSecuredConnectionProxy_Path(), ecorePackage.getEString(), "path", null, 0, 1, SecuredConnectionProxy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(securedRelationalConnectionProxyEClass, SecuredRelationalConnectionProxy.class, "SecuredRelationalConnectionProxy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(securedOlapConnectionProxyEClass, SecuredOlapConnectionProxy.class, "SecuredOlapConnectionProxy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(securedDfNativeConnectionEClass, SecuredDfNativeConnection.class, "SecuredDfNativeConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Creates a resource for the package under its namespace URI, so its classes can be
		// addressed by that URI.
		createResource("http://com.torvevia.mds.connection");
	}
}
