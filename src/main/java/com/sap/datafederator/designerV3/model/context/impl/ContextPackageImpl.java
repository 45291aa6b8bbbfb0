/*
 * Builds and publishes the Ecore metamodel for the context package. It describes three EClasses:
 * DatasourceContext, TableViewContext, and a String-to-String map entry used for properties. The
 * static init() returns the shared instance, or creates it and collects the instances of the
 * packages it depends on. It then runs two phases over every package: createPackageContents() for
 * all, then initializePackageContents() for all, and finally freezes this package. Each feature
 * getter reads the owning class's feature list by position, so those positions depend on the order
 * in which createPackageContents() adds the features.
 */
package com.sap.datafederator.designerV3.model.context.impl;

import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.impl.ConstraintsPackageImpl;
import com.sap.datafederator.designerV3.model.basetable.impl.BasetablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.table.TablePackage;
import com.sap.datafederator.designerV3.model.basetable.table.impl.TablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetablePackage;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.impl.SourcetablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.OperatorsPackage;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl.OperatorsPackageImpl;
import com.sap.datafederator.designerV3.model.context.ContextFactory;
import com.sap.datafederator.designerV3.model.context.ContextPackage;
import com.sap.datafederator.designerV3.model.context.DatasourceContext;
import com.sap.datafederator.designerV3.model.context.TableViewContext;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl;
import com.sap.datafederator.designerV3.model.impl.ModelPackageImpl;
import com.sap.datafederator.designerV3.model.ui.UiPackage;
import com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ContextPackageImpl extends EPackageImpl implements ContextPackage {
	/**
	 * Stays null until createPackageContents() runs, so this getter and the feature getters below
	 * only work after init() has run.
	 */
	private EClass datasourceContextEClass = null;

	private EClass tableViewContextEClass = null;

	private EClass stringToStringMapEClass = null;

	/**
	 * The constructor is private, so callers reach the instance through init(). The namespace URI
	 * passed here is the same literal that init() and initializePackageContents() use for registry
	 * lookups, and the factory passed here is what getContextFactory() later casts and returns.
	 */
	private ContextPackageImpl() {
		super("http://com.sap.datafederator.designer.modelV3.context", ContextFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by the whole class. Once true, every later init() call returns the
	 * registry entry instead of building the metadata again.
	 */
	private static boolean isInited = false;

	public static ContextPackage init() {
		// The returned object is whatever the global registry holds under this URI, cast to
		// ContextPackage.
		if (isInited)
			return (ContextPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://com.sap.datafederator.designer.modelV3.context");

		// Reuses a ContextPackageImpl already in the registry under this URI. If none is there, it
		// constructs a new instance.
		ContextPackageImpl theContextPackage = (ContextPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.context") instanceof ContextPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.context") : new ContextPackageImpl());

		// The flag is set before the dependent packages are obtained. Any call back into init()
		// while they load therefore leaves through the first branch instead of building a second
		// context package.
		isInited = true;

		// Each dependent package follows the same pattern. It takes the registry entry when that
		// entry is the concrete Impl class, and otherwise takes the eINSTANCE constant from the
		// package interface; either way the result is cast to the Impl class so its create and
		// initialize methods can be called.
		ModelPackageImpl theModelPackage = (ModelPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designerV3.model") instanceof ModelPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designerV3.model")
				: ModelPackage.eINSTANCE);
		BasetablePackageImpl theBasetablePackage = (BasetablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") instanceof BasetablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable")
				: BasetablePackage.eINSTANCE);
		TablePackageImpl theTablePackage = (TablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") : TablePackage.eINSTANCE);
		SourcetablePackageImpl theSourcetablePackage = (SourcetablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") instanceof SourcetablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable")
				: SourcetablePackage.eINSTANCE);
		ViewPackageImpl theViewPackage = (ViewPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") : ViewPackage.eINSTANCE);
		OperatorsPackageImpl theOperatorsPackage = (OperatorsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") instanceof OperatorsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators")
				: OperatorsPackage.eINSTANCE);
		ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints")
				: ConstraintsPackage.eINSTANCE);
		UiPackageImpl theUiPackage = (UiPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") instanceof UiPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") : UiPackage.eINSTANCE);
		FormulaPackageImpl theFormulaPackage = (FormulaPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") instanceof FormulaPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") : FormulaPackage.eINSTANCE);

		// Create package meta-data objects
		theContextPackage.createPackageContents();
		// Every package creates its classes before any package initializes them. Initialization
		// links features across packages, such as targetSchema to the model package's
		// TargetSchema, and those linked features must already exist. A package that has already
		// been created returns at once because of its own guard.
		theModelPackage.createPackageContents();
		theBasetablePackage.createPackageContents();
		theTablePackage.createPackageContents();
		theSourcetablePackage.createPackageContents();
		theViewPackage.createPackageContents();
		theOperatorsPackage.createPackageContents();
		theConstraintsPackage.createPackageContents();
		theUiPackage.createPackageContents();
		theFormulaPackage.createPackageContents();

		// Initialize created meta-data
		theContextPackage.initializePackageContents();
		// This second phase sets names, types, multiplicities and opposites. Its guard flag makes
		// a repeated call a no-op.
		theModelPackage.initializePackageContents();
		theBasetablePackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theSourcetablePackage.initializePackageContents();
		theViewPackage.initializePackageContents();
		theOperatorsPackage.initializePackageContents();
		theConstraintsPackage.initializePackageContents();
		theUiPackage.initializePackageContents();
		theFormulaPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theContextPackage.freeze();

		// Only the context package is frozen here; the other packages are created and initialized
		// but not frozen by this method.
		return theContextPackage;
	}

	@Override
	public EClass getDatasourceContext() {
		return datasourceContextEClass;
	}

	@Override
	public EAttribute getDatasourceContext_SourceId() {
		// Index 0 holds sourceId because createPackageContents() adds the DatasourceContext
		// features in this order: sourceId 0, targetSchema 1, properties 2, tableViewContexts 3,
		// catalog 4, uri 5, obsolete 6. Reordering those calls would make these getters return the
		// wrong feature or fail their casts.
		return (EAttribute) datasourceContextEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EReference getDatasourceContext_TargetSchema() {
		return (EReference) datasourceContextEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EReference getDatasourceContext_Properties() {
		return (EReference) datasourceContextEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EReference getDatasourceContext_TableViewContexts() {
		return (EReference) datasourceContextEClass.getEStructuralFeatures()
				.get(3);
	}

	@Override
	public EAttribute getDatasourceContext_Catalog() {
		return (EAttribute) datasourceContextEClass.getEStructuralFeatures()
				.get(4);
	}

	@Override
	public EAttribute getDatasourceContext_Uri() {
		return (EAttribute) datasourceContextEClass.getEStructuralFeatures()
				.get(5);
	}

	@Override
	public EAttribute getDatasourceContext_Obsolete() {
		return (EAttribute) datasourceContextEClass.getEStructuralFeatures()
				.get(6);
	}

	@Override
	public EClass getTableViewContext() {
		return tableViewContextEClass;
	}

	@Override
	public EAttribute getTableViewContext_SchemaName() {
		// The TableViewContext features sit in creation order: schemaName 0, datasourceContext 1,
		// sourceTable 2, tableName 3.
		return (EAttribute) tableViewContextEClass.getEStructuralFeatures().get(
				0);
	}

	@Override
	public EReference getTableViewContext_DatasourceContext() {
		return (EReference) tableViewContextEClass.getEStructuralFeatures().get(
				1);
	}

	@Override
	public EReference getTableViewContext_SourceTable() {
		return (EReference) tableViewContextEClass.getEStructuralFeatures().get(
				2);
	}

	@Override
	public EAttribute getTableViewContext_TableName() {
		return (EAttribute) tableViewContextEClass.getEStructuralFeatures().get(
				3);
	}

	@Override
	public EClass getStringToStringMap() {
		return stringToStringMapEClass;
	}

	@Override
	public EAttribute getStringToStringMap_Key() {
		// The map entry has two features in creation order: key at 0 and value at 1.
		return (EAttribute) stringToStringMapEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EAttribute getStringToStringMap_Value() {
		return (EAttribute) stringToStringMapEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public ContextFactory getContextFactory() {
		// Returns the factory handed to the EPackageImpl constructor, cast to the context-specific
		// factory interface.
		return (ContextFactory) getEFactoryInstance();
	}

	/**
	 * This instance flag keeps a second call from appending duplicate features, which would shift
	 * nothing but would leave extra entries in each feature list.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		datasourceContextEClass = createEClass(DATASOURCE_CONTEXT);
		// Each call adds one feature to the class's feature list under a feature-id constant from
		// ContextPackage. The call order here fixes the positions that the getters above read.
		createEAttribute(datasourceContextEClass,
				DATASOURCE_CONTEXT__SOURCE_ID);
		createEReference(datasourceContextEClass,
				DATASOURCE_CONTEXT__TARGET_SCHEMA);
		createEReference(datasourceContextEClass,
				DATASOURCE_CONTEXT__PROPERTIES);
		createEReference(datasourceContextEClass,
				DATASOURCE_CONTEXT__TABLE_VIEW_CONTEXTS);
		createEAttribute(datasourceContextEClass, DATASOURCE_CONTEXT__CATALOG);
		createEAttribute(datasourceContextEClass, DATASOURCE_CONTEXT__URI);
		createEAttribute(datasourceContextEClass, DATASOURCE_CONTEXT__OBSOLETE);

		// This class is created after DatasourceContext. Both must exist before initialization,
		// because each declares the other as the opposite of one of its references.
		tableViewContextEClass = createEClass(TABLE_VIEW_CONTEXT);
		createEAttribute(tableViewContextEClass,
				TABLE_VIEW_CONTEXT__SCHEMA_NAME);
		createEReference(tableViewContextEClass,
				TABLE_VIEW_CONTEXT__DATASOURCE_CONTEXT);
		createEReference(tableViewContextEClass,
				TABLE_VIEW_CONTEXT__SOURCE_TABLE);
		createEAttribute(tableViewContextEClass, TABLE_VIEW_CONTEXT__TABLE_NAME);

		// The entry class created here later serves as the element type of the properties
		// reference.
		stringToStringMapEClass = createEClass(STRING_TO_STRING_MAP);
		createEAttribute(stringToStringMapEClass, STRING_TO_STRING_MAP__KEY);
		createEAttribute(stringToStringMapEClass, STRING_TO_STRING_MAP__VALUE);
	}

	/**
	 * This guard is separate from isCreated. init() therefore needs both phases to run for the
	 * package to be usable, and running either phase twice does nothing.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("context");
		// The prefix and namespace URI match the literal used for registry lookups in init(), so
		// serialized models and lookups agree on the package identity.
		setNsPrefix("context");
		setNsURI("http://com.sap.datafederator.designer.modelV3.context");

		// Obtain other dependent packages
		ModelPackage theModelPackage = (ModelPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designerV3.model");
		// Both packages are looked up by URI rather than through their Impl classes. This relies
		// on init() having already created them; if a lookup returns null, the supertype and
		// reference setup below would fail.
		SourcetablePackage theSourcetablePackage = (SourcetablePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable");

		// Add supertypes to classes
		datasourceContextEClass.getESuperTypes().add(
				theModelPackage.getModelEntity());

		// Initialize classes and features; add operations and parameters
		initEClass(datasourceContextEClass, DatasourceContext.class,
				"DatasourceContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// sourceId is a required single String, with lower and upper bounds both 1 and no default
		// value.
		initEAttribute(getDatasourceContext_SourceId(), ecorePackage
				.getEString(), "sourceId", null, 1, 1, DatasourceContext.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// targetSchema is a required, non-containment link to the model package's TargetSchema. It
		// is paired with TargetSchema.datasourceContexts as its opposite, so EMF keeps both ends
		// in step when one side changes.
		initEReference(getDatasourceContext_TargetSchema(), theModelPackage
				.getTargetSchema(), theModelPackage
				.getTargetSchema_DatasourceContexts(), "targetSchema", null, 1,
				1, DatasourceContext.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The upper bound -1 means unbounded. properties is a containment list of
		// StringToStringMap entries with no opposite, so each entry is owned by exactly one
		// DatasourceContext.
		initEReference(getDatasourceContext_Properties(),
				getStringToStringMap(), null, "properties", null, 0, -1,
				DatasourceContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// This containment list is the opposite of TableViewContext.datasourceContext. Adding a
		// TableViewContext here sets its datasourceContext, and setting that reference puts the
		// object into this list.
		initEReference(getDatasourceContext_TableViewContexts(),
				getTableViewContext(), getTableViewContext_DatasourceContext(),
				"tableViewContexts", null, 0, -1, DatasourceContext.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// catalog is optional, with bounds 0 to 1. uri below is required, with bounds 1 to 1.
		initEAttribute(getDatasourceContext_Catalog(), ecorePackage.getEString(),
				"catalog", null, 0, 1, DatasourceContext.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDatasourceContext_Uri(), ecorePackage.getEString(),
				"uri", null, 1, 1, DatasourceContext.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// obsolete is a required boolean whose default is given as the literal "false". A new
		// DatasourceContext therefore reads false until it is set.
		initEAttribute(getDatasourceContext_Obsolete(), ecorePackage
				.getEBoolean(), "obsolete", "false", 1, 1,
				DatasourceContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableViewContextEClass, TableViewContext.class,
				"TableViewContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTableViewContext_SchemaName(), ecorePackage
				.getEString(), "schemaName", null, 0, 1,
				TableViewContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This reference is the container side of tableViewContexts. It is required and not a
		// containment reference, because ownership runs from DatasourceContext down to
		// TableViewContext.
		initEReference(getTableViewContext_DatasourceContext(),
				getDatasourceContext(), getDatasourceContext_TableViewContexts(),
				"datasourceContext", null, 1, 1, TableViewContext.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sourceTable is a required containment of a SourceTable from the sourcetable package. Its
		// opposite is SourceTable.tableViewContext, so each TableViewContext owns one source table
		// that points back to it.
		initEReference(getTableViewContext_SourceTable(), theSourcetablePackage
				.getSourceTable(), theSourcetablePackage
				.getSourceTable_TableViewContext(), "sourceTable", null, 1, 1,
				TableViewContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableViewContext_TableName(), ecorePackage.getEString(),
				"tableName", null, 0, 1, TableViewContext.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// The instance class is Map.Entry, marked as not generated, with key and value features.
		// EMF treats such a class as a map-entry type, so the properties list behaves as a
		// String-to-String map.
		initEClass(stringToStringMapEClass, Map.Entry.class,
				"StringToStringMap", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		// Both key and value are required Strings, with bounds 1 to 1.
		initEAttribute(getStringToStringMap_Key(), ecorePackage.getEString(),
				"key", null, 1, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringToStringMap_Value(), ecorePackage.getEString(),
				"value", null, 1, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	}

} // ContextPackageImpl
