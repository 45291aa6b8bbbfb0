/*
 * Builds the Ecore metadata for the list-of-values model: five classes (an abstract Lov,
 * LovColumn, StaticLov, StaticLovColumn and StaticLovRow) with their attributes and references.
 * The static init() runs once; it finds or creates the one package object, loads ToolkitPackage,
 * and then calls createPackageContents and initializePackageContents, in that order, before
 * freezing the package. createPackageContents only makes the empty classes and features, in a
 * fixed order. initializePackageContents names them, links supertypes and sets types and
 * multiplicities. Each getter reads a feature by its position in the class's own feature list, so
 * those positions must match the order of creation.
 */
package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class LovPackageImpl extends EPackageImpl implements LovPackage {
	/**
	 * Stays null until createPackageContents runs; every getter for Lov's features fails with a
	 * NullPointerException before then, and the same holds for the other four class fields.
	 */
	private EClass lovEClass = null;

	private EClass lovColumnEClass = null;

	private EClass staticLovEClass = null;

	private EClass staticLovColumnEClass = null;

	private EClass staticLovRowEClass = null;

	/**
	 * Private, so init() is the only way an instance is built; it passes the namespace URI and the
	 * factory singleton to EPackageImpl.
	 */
	private LovPackageImpl() {
		super("http://com.torvevia.mds.parameter.lov", LovFactory.eINSTANCE);
	}

	/**
	 * Shared by all callers; once it is true, init() only looks the package up in the global
	 * registry.
	 */
	private static boolean isInited = false;

	public static LovPackage init() {
		if (isInited) return (LovPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov");

		// Reuses a LovPackageImpl already registered under the namespace URI, or constructs a new
		// one if the registry holds none or holds an object of another class.
		LovPackageImpl theLovPackage = (LovPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov") instanceof LovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov") : new LovPackageImpl());

		// Set before the contents are built, so a nested call to init() made during the steps
		// below returns at the registry lookup instead of building the package a second time.
		isInited = true;

		// Reading eINSTANCE makes ToolkitPackage initialize before this package refers to its
		// types, such as the DataType used for a column's type.
		ToolkitPackage.eINSTANCE.eClass();

		// Creation has to come before initialization, because initializePackageContents reads the
		// class fields and feature positions that this call fills in.
		theLovPackage.createPackageContents();

		theLovPackage.initializePackageContents();

		// Marks the finished metadata as frozen; after this point the package is only read.
		theLovPackage.freeze();

		return theLovPackage;
	}

	public EClass getLov() {
		return lovEClass;
	}

	public EReference getLov_Columns() {
		// The index matches the order of creation. columns is made first, so it is 0; maxRows is
		// the sixth feature made, so it is index 5. The list holds only the features Lov declares,
		// not inherited ones.
		return (EReference) lovEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLov_Hierarchical() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLov_FilterBeforeUse() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLov_SearchOnDatabase() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getLov_MaxRowsEnabled() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getLov_MaxRows() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getLov_MaxRetrievalTimeEnabled() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getLov_MaxRetrievalTime() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getLov_QueryOverride() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getLov_QueryOverrideExpression() {
		return (EAttribute) lovEClass.getEStructuralFeatures().get(9);
	}

	public EClass getLovColumn() {
		return lovColumnEClass;
	}

	public EAttribute getLovColumn_Name() {
		// The index counts in the order of creation for LovColumn: name 0, technicalName 1, type
		// 2, keyColumn 3.
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLovColumn_TechnicalName() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLovColumn_Type() {
		return (EAttribute) lovColumnEClass.getEStructuralFeatures().get(2);
	}

	public EReference getLovColumn_KeyColumn() {
		return (EReference) lovColumnEClass.getEStructuralFeatures().get(3);
	}

	public EClass getStaticLov() {
		return staticLovEClass;
	}

	public EReference getStaticLov_Rows() {
		// Index 0 because rows is the only feature StaticLov declares; the features it inherits
		// from Lov are not in this list.
		return (EReference) staticLovEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStaticLovColumn() {
		return staticLovColumnEClass;
	}

	public EReference getStaticLovColumn_Data() {
		return (EReference) staticLovColumnEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStaticLovRow() {
		return staticLovRowEClass;
	}

	public EAttribute getStaticLovRow_Id() {
		return (EAttribute) staticLovRowEClass.getEStructuralFeatures().get(0);
	}

	public LovFactory getLovFactory() {
		// Casts the factory that the constructor passed to EPackageImpl.
		return (LovFactory) getEFactoryInstance();
	}

	/**
	 * Makes a repeated call a no-op, so the classes and features are never made twice.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Classes are made with the ids from LovPackage. Within each class the calls below fix the
		// positions the getters depend on, so reordering them breaks every index-based getter.
		lovEClass = createEClass(LOV);
		createEReference(lovEClass, LOV__COLUMNS);
		createEAttribute(lovEClass, LOV__HIERARCHICAL);
		createEAttribute(lovEClass, LOV__FILTER_BEFORE_USE);
		createEAttribute(lovEClass, LOV__SEARCH_ON_DATABASE);
		createEAttribute(lovEClass, LOV__MAX_ROWS_ENABLED);
		createEAttribute(lovEClass, LOV__MAX_ROWS);
		createEAttribute(lovEClass, LOV__MAX_RETRIEVAL_TIME_ENABLED);
		createEAttribute(lovEClass, LOV__MAX_RETRIEVAL_TIME);
		createEAttribute(lovEClass, LOV__QUERY_OVERRIDE);
		createEAttribute(lovEClass, LOV__QUERY_OVERRIDE_EXPRESSION);

		lovColumnEClass = createEClass(LOV_COLUMN);
		createEAttribute(lovColumnEClass, LOV_COLUMN__NAME);
		createEAttribute(lovColumnEClass, LOV_COLUMN__TECHNICAL_NAME);
		createEAttribute(lovColumnEClass, LOV_COLUMN__TYPE);
		createEReference(lovColumnEClass, LOV_COLUMN__KEY_COLUMN);

		staticLovEClass = createEClass(STATIC_LOV);
		createEReference(staticLovEClass, STATIC_LOV__ROWS);

		staticLovColumnEClass = createEClass(STATIC_LOV_COLUMN);
		createEReference(staticLovColumnEClass, STATIC_LOV_COLUMN__DATA);

		staticLovRowEClass = createEClass(STATIC_LOV_ROW);
		createEAttribute(staticLovRowEClass, STATIC_LOV_ROW__ID);

	}

	/**
	 * Makes a repeated call a no-op, so supertypes are not added twice.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("lov");
		setNsPrefix("lov");
		setNsURI("http://com.torvevia.mds.parameter.lov");

		// These registry lookups return null when a package is not registered, and the supertype
		// calls below would then throw a NullPointerException. The entity, map and toolkit
		// packages have to be registered before this runs.
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		MapPackage theMapPackage = (MapPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map");
		ToolkitPackage theToolkitPackage = (ToolkitPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit");

		// Lov gets four supertypes from the entity package, and they keep this order in its
		// supertype list.
		lovEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		lovEClass.getESuperTypes().add(theEntityPackage.getEntity());
		lovEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
		lovEClass.getESuperTypes().add(theEntityPackage.getHiddenSupport());
		lovColumnEClass.getESuperTypes().add(theEntityPackage.getHiddenSupport());
		// StaticLov inherits every Lov feature and StaticLovColumn inherits every LovColumn
		// feature; StaticLovRow has no supertype.
		staticLovEClass.getESuperTypes().add(this.getLov());
		staticLovColumnEClass.getESuperTypes().add(this.getLovColumn());

		// Lov is abstract, so it cannot be instantiated on its own; of the two list classes, only
		// StaticLov can be.
		initEClass(lovEClass, Lov.class, "Lov", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// columns is a containment list of LovColumn with no upper bound (-1), so a Lov owns its
		// columns. Proxies are not resolved.
		initEReference(getLov_Columns(), this.getLovColumn(), null, "columns", null, 0, -1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLov_Hierarchical(), ecorePackage.getEBoolean(), "hierarchical", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLov_FilterBeforeUse(), ecorePackage.getEBoolean(), "filterBeforeUse", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLov_SearchOnDatabase(), ecorePackage.getEBoolean(), "searchOnDatabase", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLov_MaxRowsEnabled(), ecorePackage.getEBoolean(), "maxRowsEnabled", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// maxRows is a plain int with bound 0..1; it sits beside the boolean maxRowsEnabled, and
		// maxRetrievalTime is set up the same way.
		initEAttribute(getLov_MaxRows(), ecorePackage.getEInt(), "maxRows", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLov_MaxRetrievalTimeEnabled(), ecorePackage.getEBoolean(), "maxRetrievalTimeEnabled", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLov_MaxRetrievalTime(), ecorePackage.getEInt(), "maxRetrievalTime", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLov_QueryOverride(), ecorePackage.getEBoolean(), "queryOverride", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLov_QueryOverrideExpression(), ecorePackage.getEString(), "queryOverrideExpression", null, 0, 1, Lov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lovColumnEClass, LovColumn.class, "LovColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLovColumn_Name(), ecorePackage.getEString(), "name", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLovColumn_TechnicalName(), ecorePackage.getEString(), "technicalName", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The column's type uses the DataType defined in the toolkit package, which is why init()
		// loads ToolkitPackage first.
		initEAttribute(getLovColumn_Type(), theToolkitPackage.getDataType(), "type", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// keyColumn points to at most one other LovColumn without owning it (not composite), so
		// the target keeps its own container.
		initEReference(getLovColumn_KeyColumn(), this.getLovColumn(), null, "keyColumn", null, 0, 1, LovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(staticLovEClass, StaticLov.class, "StaticLov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// rows is a containment list, so a StaticLov owns its StaticLovRow objects.
		initEReference(getStaticLov_Rows(), this.getStaticLovRow(), null, "rows", null, 0, -1, StaticLov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(staticLovColumnEClass, StaticLovColumn.class, "StaticLovColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// data is a containment list of integer-to-string map entries from the map package;
		// StaticLovColumnImpl exposes it as an EMap.
		initEReference(getStaticLovColumn_Data(), theMapPackage.getEIntegerToStringMapEntry(), null, "data", null, 0, -1, StaticLovColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(staticLovRowEClass, StaticLovRow.class, "StaticLovRow", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// id is an int feature but is not flagged as the class's ID attribute.
		initEAttribute(getStaticLovRow_Id(), ecorePackage.getEInt(), "id", null, 0, 1, StaticLovRow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI so that model objects can refer
		// to it across resources.
		createResource("http://com.torvevia.mds.parameter.lov");
	}
}
