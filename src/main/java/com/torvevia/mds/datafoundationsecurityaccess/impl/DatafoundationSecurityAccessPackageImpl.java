/*
 * Defines the runtime metamodel for data foundation security access as a single lazily built EMF
 * package. init() obtains the one package instance, creates the structure of it and its
 * datasecurityoptions subpackage, then links types and features, and finally freezes it.
 * createPackageContents() allocates the classes and features with their numeric feature IDs.
 * initializePackageContents() then names them, sets their types and bounds, and ties in classes
 * from the entity, datafoundation, security and connection packages. The getters return features
 * by position in each class's own feature list, so that order must match the order of creation.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl.DataSecurityOptionsPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DatafoundationSecurityAccessPackageImpl extends EPackageImpl
		implements DatafoundationSecurityAccessPackage {
	/**
	 * Each EClass field stays null until createPackageContents() runs, so the getters below return
	 * null or throw if called before init().
	 */
	private EClass dataFoundationSecurityAccessEClass = null;

	private EClass rowRestrictionEClass = null;

	private EClass tableMappingEClass = null;

	private EClass connectionMappingEClass = null;

	private EClass connectionSwapEClass = null;

	private EClass eTableToStringMapEntryEClass = null;

	private DatafoundationSecurityAccessPackageImpl() {
		super("http://com.torvevia.mds.datafoundationsecurityaccess", DatafoundationSecurityAccessFactory.eINSTANCE);
	}

	/**
	 * Guards init(): once set, later calls only look the package up in the global registry by its
	 * namespace URI.
	 */
	private static boolean isInited = false;

	public static DatafoundationSecurityAccessPackage init() {
		if (isInited)
			return (DatafoundationSecurityAccessPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess");

		// Reuses an instance already in the registry under this namespace URI and otherwise
		// constructs one, so at most one package object is normally built.
		DatafoundationSecurityAccessPackageImpl theDatafoundationSecurityAccessPackage = (DatafoundationSecurityAccessPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess") instanceof DatafoundationSecurityAccessPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess")
				: new DatafoundationSecurityAccessPackageImpl());

		// Set before the dependent packages are touched, so that a cyclic init() call returning
		// here gets the registry lookup instead of building a second copy.
		isInited = true;

		// Calling eClass() forces the datafoundation package to initialize, because its Table,
		// SQLControl, ConnectionControl and DataFoundation classes are referenced below.
		DatafoundationPackage.eINSTANCE.eClass();

		// Same reuse-or-create pattern as above for the subpackage; if it is not registered yet,
		// its eINSTANCE is used.
		DataSecurityOptionsPackageImpl theDataSecurityOptionsPackage = (DataSecurityOptionsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions") instanceof DataSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions")
				: DataSecurityOptionsPackage.eINSTANCE);

		// Both packages get their structure created before either is initialized, so
		// cross-references made during initialization find classes that already exist.
		theDatafoundationSecurityAccessPackage.createPackageContents();

		theDataSecurityOptionsPackage.createPackageContents();

		theDatafoundationSecurityAccessPackage.initializePackageContents();

		theDataSecurityOptionsPackage.initializePackageContents();

		// After freezing, the metamodel should be treated as read-only.
		theDatafoundationSecurityAccessPackage.freeze();

		return theDatafoundationSecurityAccessPackage;
	}

	public EClass getDataFoundationSecurityAccess() {
		return dataFoundationSecurityAccessEClass;
	}

	/**
	 * Index 0 in this class's own feature list, created below with feature ID 3; indices 0 to 8
	 * here correspond to IDs 3 to 11.
	 */
	public EReference getDataFoundationSecurityAccess_RowRestrictions() {
		return (EReference) dataFoundationSecurityAccessEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getDataFoundationSecurityAccess_TableMapping() {
		return (EReference) dataFoundationSecurityAccessEClass
				.getEStructuralFeatures().get(1);
	}

	public EReference getDataFoundationSecurityAccess_ConnectionMapping() {
		return (EReference) dataFoundationSecurityAccessEClass
				.getEStructuralFeatures().get(2);
	}

	public EReference getDataFoundationSecurityAccess_SqlControl() {
		return (EReference) dataFoundationSecurityAccessEClass
				.getEStructuralFeatures().get(3);
	}

	public EReference getDataFoundationSecurityAccess_ConnectionControl() {
		return (EReference) dataFoundationSecurityAccessEClass
				.getEStructuralFeatures().get(4);
	}

	public EReference getDataFoundationSecurityAccess_Principals() {
		return (EReference) dataFoundationSecurityAccessEClass
				.getEStructuralFeatures().get(5);
	}

	public EAttribute getDataFoundationSecurityAccess_DataFoundationUuid() {
		return (EAttribute) dataFoundationSecurityAccessEClass
				.getEStructuralFeatures().get(6);
	}

	public EAttribute getDataFoundationSecurityAccess_Priority() {
		return (EAttribute) dataFoundationSecurityAccessEClass
				.getEStructuralFeatures().get(7);
	}

	public EReference getDataFoundationSecurityAccess_DataFoundation() {
		return (EReference) dataFoundationSecurityAccessEClass
				.getEStructuralFeatures().get(8);
	}

	public EClass getRowRestriction() {
		return rowRestrictionEClass;
	}

	public EAttribute getRowRestriction_SqlCondition() {
		return (EAttribute) rowRestrictionEClass.getEStructuralFeatures()
				.get(0);
	}

	public EReference getRowRestriction_RestrictedTable() {
		return (EReference) rowRestrictionEClass.getEStructuralFeatures()
				.get(1);
	}

	public EClass getTableMapping() {
		return tableMappingEClass;
	}

	public EReference getTableMapping_SwappedTablesMap() {
		return (EReference) tableMappingEClass.getEStructuralFeatures()
				.get(0);
	}

	public EClass getConnectionMapping() {
		return connectionMappingEClass;
	}

	public EReference getConnectionMapping_SwappedConnections() {
		return (EReference) connectionMappingEClass.getEStructuralFeatures()
				.get(0);
	}

	public EClass getConnectionSwap() {
		return connectionSwapEClass;
	}

	public EReference getConnectionSwap_OriginalConnection() {
		return (EReference) connectionSwapEClass.getEStructuralFeatures()
				.get(0);
	}

	public EReference getConnectionSwap_ReplacementConnection() {
		return (EReference) connectionSwapEClass.getEStructuralFeatures()
				.get(1);
	}

	public EClass getETableToStringMapEntry() {
		return eTableToStringMapEntryEClass;
	}

	public EReference getETableToStringMapEntry_Key() {
		return (EReference) eTableToStringMapEntryEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getETableToStringMapEntry_Value() {
		return (EAttribute) eTableToStringMapEntryEClass
				.getEStructuralFeatures().get(1);
	}

	public DatafoundationSecurityAccessFactory getDatafoundationSecurityAccessFactory() {
		return (DatafoundationSecurityAccessFactory) getEFactoryInstance();
	}

	/**
	 * Makes createPackageContents() idempotent, because init() may reach it more than once through
	 * package cycles.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// The ID passed with each feature is its feature ID, and the order of the calls fixes each
		// feature's list index. Reordering these calls would make the index-based getters return
		// the wrong feature or fail their cast.
		dataFoundationSecurityAccessEClass = createEClass(DATA_FOUNDATION_SECURITY_ACCESS);
		createEReference(dataFoundationSecurityAccessEClass, 3);
		createEReference(dataFoundationSecurityAccessEClass, 4);
		createEReference(dataFoundationSecurityAccessEClass, 5);
		createEReference(dataFoundationSecurityAccessEClass, 6);
		createEReference(dataFoundationSecurityAccessEClass, 7);
		createEReference(dataFoundationSecurityAccessEClass, 8);
		createEAttribute(dataFoundationSecurityAccessEClass, 9);
		createEAttribute(dataFoundationSecurityAccessEClass, 10);
		createEReference(dataFoundationSecurityAccessEClass, 11);

		rowRestrictionEClass = createEClass(ROW_RESTRICTION);
		createEAttribute(rowRestrictionEClass, 0);
		createEReference(rowRestrictionEClass, 1);

		tableMappingEClass = createEClass(TABLE_MAPPING);
		createEReference(tableMappingEClass, 0);

		connectionMappingEClass = createEClass(CONNECTION_MAPPING);
		createEReference(connectionMappingEClass, 0);

		connectionSwapEClass = createEClass(CONNECTION_SWAP);
		createEReference(connectionSwapEClass, 0);
		createEReference(connectionSwapEClass, 1);

		eTableToStringMapEntryEClass = createEClass(ETABLE_TO_STRING_MAP_ENTRY);
		createEReference(eTableToStringMapEntryEClass, 0);
		createEAttribute(eTableToStringMapEntryEClass, 1);
	}

	/**
	 * Makes initializePackageContents() idempotent, just as isCreated does for creation.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName("datafoundationsecurityaccess");
		setNsPrefix("datafoundationsecurityaccess");
		setNsURI("http://com.torvevia.mds.datafoundationsecurityaccess");

		// These packages are fetched from the registry rather than through eINSTANCE, so they must
		// already be registered; otherwise the casts yield null and the type lookups below throw.
		DataSecurityOptionsPackage theDataSecurityOptionsPackage = (DataSecurityOptionsPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions");
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.entity");
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.datafoundation");
		SecurityPackage theSecurityPackage = (SecurityPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.toolkit.security");
		ConnectionPackage theConnectionPackage = (ConnectionPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.connection");

		// Makes datasecurityoptions a nested subpackage of this one.
		getESubpackages().add(theDataSecurityOptionsPackage);

		// Identifiable is added first and Entity second; supertype order decides which inherited
		// features come first.
		dataFoundationSecurityAccessEClass.getESuperTypes().add(
				theEntityPackage.getIdentifiable());
		dataFoundationSecurityAccessEClass.getESuperTypes().add(
				theEntityPackage.getEntity());

		initEClass(dataFoundationSecurityAccessEClass,
				DataFoundationSecurityAccess.class,
				"DataFoundationSecurityAccess", false, false, true);
		// In EMF's argument order: no opposite, lower 0, upper -1 (unbounded), then not transient,
		// not volatile, changeable, containment, no proxy resolution, not unsettable, unique, not
		// derived, ordered. Row restrictions are therefore owned by the access object.
		initEReference(getDataFoundationSecurityAccess_RowRestrictions(),
				getRowRestriction(), null, "rowRestrictions", null, 0, -1,
				DataFoundationSecurityAccess.class, false, false, true, true,
				false, false, true, false, true);
		// Single-valued containment (bounds 0..1); tableMapping and connectionMapping use the same
		// flags as rowRestrictions.
		initEReference(getDataFoundationSecurityAccess_TableMapping(),
				getTableMapping(), null, "tableMapping", null, 0, 1,
				DataFoundationSecurityAccess.class, false, false, true, true,
				false, false, true, false, true);
		initEReference(getDataFoundationSecurityAccess_ConnectionMapping(),
				getConnectionMapping(), null, "connectionMapping", null, 0, 1,
				DataFoundationSecurityAccess.class, false, false, true, true,
				false, false, true, false, true);
		initEReference(getDataFoundationSecurityAccess_SqlControl(),
				theDatafoundationPackage.getSQLControl(), null, "sqlControl",
				null, 0, 1, DataFoundationSecurityAccess.class, false, false,
				true, true, false, false, true, false, true);
		initEReference(getDataFoundationSecurityAccess_ConnectionControl(),
				theDatafoundationPackage.getConnectionControl(), null,
				"connectionControl", null, 0, 1,
				DataFoundationSecurityAccess.class, false, false, true, true,
				false, false, true, false, true);
		// Unlike the other many-valued features, principals is transient and not containment, so
		// the data principals are only referenced and are not saved with this object.
		initEReference(getDataFoundationSecurityAccess_Principals(),
				theSecurityPackage.getDataPrincipal(), null, "principals",
				null, 0, -1, DataFoundationSecurityAccess.class, true, false,
				true, false, false, false, true, false, true);
		// Attribute flags in order: not transient, not volatile, changeable, not unsettable, not
		// an ID, unique, not derived, ordered.
		initEAttribute(getDataFoundationSecurityAccess_DataFoundationUuid(),
				ecorePackage.getEString(), "dataFoundationUuid", null, 0, 1,
				DataFoundationSecurityAccess.class, false, false, true, false,
				false, true, false, true);
		initEAttribute(getDataFoundationSecurityAccess_Priority(),
				ecorePackage.getEInt(), "priority", null, 0, 1,
				DataFoundationSecurityAccess.class, false, false, true, false,
				false, true, false, true);
		// A non-containment reference with proxy resolution on, so the DataFoundation can live in
		// another resource and be resolved lazily.
		initEReference(getDataFoundationSecurityAccess_DataFoundation(),
				theDatafoundationPackage.getDataFoundation(), null,
				"dataFoundation", null, 0, 1,
				DataFoundationSecurityAccess.class, false, false, true, false,
				true, false, true, false, true);

		initEClass(rowRestrictionEClass, RowRestriction.class,
				"RowRestriction", false, false, true);
		initEAttribute(getRowRestriction_SqlCondition(),
				ecorePackage.getEString(), "sqlCondition", null, 0, 1,
				RowRestriction.class, false, false, true, false, false, true,
				false, true);
		// Also a non-containment reference that resolves proxies, the case handled in
		// RowRestrictionImpl.getRestrictedTable().
		initEReference(getRowRestriction_RestrictedTable(),
				theDatafoundationPackage.getTable(), null, "restrictedTable",
				null, 0, 1, RowRestriction.class, false, false, true, false,
				true, false, true, false, true);

		initEClass(tableMappingEClass, TableMapping.class, "TableMapping",
				false, false, true);
		// A contained, unbounded list of ETableToStringMapEntry objects; TableMappingImpl exposes
		// it as a Table-to-String map.
		initEReference(getTableMapping_SwappedTablesMap(),
				getETableToStringMapEntry(), null, "swappedTablesMap", null, 0,
				-1, TableMapping.class, false, false, true, true, false, false,
				true, false, true);

		initEClass(connectionMappingEClass, ConnectionMapping.class,
				"ConnectionMapping", false, false, true);
		// The lower bound of 1 means a valid ConnectionMapping needs at least one ConnectionSwap,
		// which validation can check; nothing here enforces it when objects are built.
		initEReference(getConnectionMapping_SwappedConnections(),
				getConnectionSwap(), null, "swappedConnections", null, 1, -1,
				ConnectionMapping.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(connectionSwapEClass, ConnectionSwap.class,
				"ConnectionSwap", false, false, true);
		// Both connection references are containment, so the swap owns the original and the
		// replacement Connection objects.
		initEReference(getConnectionSwap_OriginalConnection(),
				theConnectionPackage.getConnection(), null,
				"originalConnection", null, 0, 1, ConnectionSwap.class, false,
				false, true, true, false, false, true, false, true);
		initEReference(getConnectionSwap_ReplacementConnection(),
				theConnectionPackage.getConnection(), null,
				"replacementConnection", null, 0, 1, ConnectionSwap.class,
				false, false, true, true, false, false, true, false, true);

		// Instance class Map.Entry and the final false (not a generated class) mark this as an EMF
		// map-entry type, whose key and value features back an EMap.
		initEClass(eTableToStringMapEntryEClass, Map.Entry.class,
				"ETableToStringMapEntry", false, false, false);
		// The key is a proxy-resolving, non-containment reference to a Table; the value below is a
		// plain String.
		initEReference(getETableToStringMapEntry_Key(),
				theDatafoundationPackage.getTable(), null, "key", null, 0, 1,
				Map.Entry.class, false, false, true, false, true, false, true,
				false, true);
		initEAttribute(getETableToStringMapEntry_Value(),
				ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class,
				false, false, true, false, false, true, false, true);

		// Puts the package into a resource under its namespace URI, so references to its classes
		// can be serialized and resolved by that URI.
		createResource("http://com.torvevia.mds.datafoundationsecurityaccess");
	}
}
