/*
 * Defines the ui metamodel in EMF: six classes describing diagram-side entities and three
 * serializable data types (Point, Rectangle, Color), linked to classes of the model, view,
 * sourcetable and context packages. init() is the entry point. It gets this package and nine
 * dependent packages from the global registry, runs createPackageContents on all of them, then
 * runs initializePackageContents on all of them, and finally freezes this package.
 * createPackageContents builds empty class and data type shells and their features in a fixed
 * order. The feature getters read those features back by list index, so that creation order is
 * shared state that the getters rely on. initializePackageContents then fills in supertypes,
 * feature types, multiplicities and flags.
 */
package com.sap.datafederator.designerV3.model.ui.impl;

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
import com.sap.datafederator.designerV3.model.context.ContextPackage;
import com.sap.datafederator.designerV3.model.context.impl.ContextPackageImpl;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl;
import com.sap.datafederator.designerV3.model.impl.ModelPackageImpl;
import com.sap.datafederator.designerV3.model.ui.Color;
import com.sap.datafederator.designerV3.model.ui.Point;
import com.sap.datafederator.designerV3.model.ui.Rectangle;
import com.sap.datafederator.designerV3.model.ui.UIDatasourceContext;
import com.sap.datafederator.designerV3.model.ui.UIFederationView;
import com.sap.datafederator.designerV3.model.ui.UIModelEntity;
import com.sap.datafederator.designerV3.model.ui.UIPositionedEntity;
import com.sap.datafederator.designerV3.model.ui.UISourceTable;
import com.sap.datafederator.designerV3.model.ui.UiFactory;
import com.sap.datafederator.designerV3.model.ui.UiPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class UiPackageImpl extends EPackageImpl implements UiPackage {
	/**
	 * Each EClass field stays null until createPackageContents runs, and the getters return it
	 * unchecked, so calling a getter before init() yields null and the feature getters throw
	 * NullPointerException.
	 */
	private EClass uiModelEntityEClass = null;

	private EClass uiFederationViewEClass = null;

	private EClass uiSourceTableEClass = null;

	private EClass uiPositionedEntityEClass = null;

	/**
	 * Holds the class whose instances are Map.Entry objects (see initializePackageContents), keyed
	 * by a ModelEntity with a UIModelEntity value.
	 */
	private EClass modelToUIModelEntityMapEClass = null;

	private EClass uiDatasourceContextEClass = null;

	/**
	 * The data type fields, like the class fields, are filled only by createPackageContents and
	 * bound to Java classes only by initializePackageContents.
	 */
	private EDataType pointEDataType = null;

	private EDataType rectangleEDataType = null;

	private EDataType colorEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init
	 * init()}, which also performs initialization of the package, or returns the registered
	 * package, if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private UiPackageImpl() {
		// The factory passed here is what getEFactoryInstance later returns, and getUiFactory
		// casts it back to UiFactory.
		super("http://com.sap.datafederator.designer.modelV3.ui", UiFactory.eINSTANCE);
	}

	/**
	 * Static, so this one flag guards init() for every caller rather than for each instance; once
	 * it is true, init() only looks the package up by its URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends. This method drives initialization for interdependent packages
	 * directly, in parallel with this package, itself. <p> Of this package and its
	 * interdependencies, all packages which have not yet been registered by their URI
	 * values are first created and registered. The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any are initialized, since one
	 * package's meta-model objects may refer to those of another. <p> Invocation of this method
	 * will not affect any packages that have already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static UiPackage init() {
		// Second and later calls skip all setup and return whatever the registry holds under the
		// ui URI.
		if (isInited)
			return (UiPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui");

		// Obtain or create and register package
		UiPackageImpl theUiPackage = (UiPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") instanceof UiPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.ui")
				: new UiPackageImpl());

		// Set before any dependent package is touched, so a re-entrant call to init() made while a
		// dependent initializes returns the registered instance instead of starting the setup a
		// second time.
		isInited = true;

		// Initialize simple dependencies
		ModelPackageImpl theModelPackage = (ModelPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designerV3.model") instanceof ModelPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designerV3.model")
				: ModelPackage.eINSTANCE);

		// Initialize simple dependencies
		BasetablePackageImpl theBasetablePackage = (BasetablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") instanceof BasetablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable")
				: BasetablePackage.eINSTANCE);

		// Initialize simple dependencies
		TablePackageImpl theTablePackage = (TablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table")
				: TablePackage.eINSTANCE);

		// Initialize simple dependencies
		SourcetablePackageImpl theSourcetablePackage = (SourcetablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") instanceof SourcetablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable")
				: SourcetablePackage.eINSTANCE);

		// Initialize simple dependencies
		ViewPackageImpl theViewPackage = (ViewPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view")
				: ViewPackage.eINSTANCE);

		// Initialize simple dependencies
		OperatorsPackageImpl theOperatorsPackage = (OperatorsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") instanceof OperatorsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators")
				: OperatorsPackage.eINSTANCE);

		// Initialize simple dependencies
		ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints") instanceof ConstraintsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints")
				: ConstraintsPackage.eINSTANCE);

		// Initialize simple dependencies
		FormulaPackageImpl theFormulaPackage = (FormulaPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") instanceof FormulaPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.formula")
				: FormulaPackage.eINSTANCE);

		// Initialize simple dependencies
		ContextPackageImpl theContextPackage = (ContextPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.context") instanceof ContextPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.context")
				: ContextPackage.eINSTANCE);

		// Create package meta-data objects
		theUiPackage.createPackageContents();
		// Each dependent is the Impl already in the registry if there is one, else its eINSTANCE.
		// All ten packages build their shells here before any package initializes, because
		// initializing ui needs the ModelEntity, TargetSchema, FederationView, SourceTable and
		// DatasourceContext objects of the other packages to exist already.
		theModelPackage.createPackageContents();
		theBasetablePackage.createPackageContents();
		theTablePackage.createPackageContents();
		theSourcetablePackage.createPackageContents();
		theViewPackage.createPackageContents();
		theOperatorsPackage.createPackageContents();
		theConstraintsPackage.createPackageContents();
		theFormulaPackage.createPackageContents();
		theContextPackage.createPackageContents();

		// Initialize created meta-data
		theUiPackage.initializePackageContents();
		// Second phase: only now are cross-package links filled in, for example the ModelEntity
		// supertype of UIModelEntity and the opposite of the targetSchema reference in the model
		// package.
		theModelPackage.initializePackageContents();
		theBasetablePackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theSourcetablePackage.initializePackageContents();
		theViewPackage.initializePackageContents();
		theOperatorsPackage.initializePackageContents();
		theConstraintsPackage.initializePackageContents();
		theFormulaPackage.initializePackageContents();
		theContextPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theUiPackage.freeze();

		// The returned instance is either the one found in the registry or the newly constructed
		// one registered under the ui URI, so later calls through the isInited branch return the
		// same object.
		return theUiPackage;
	}

	@Override
	public EClass getUIModelEntity() {
		return uiModelEntityEClass;
	}

	/**
	 * Index 0 is the first feature created for this class in createPackageContents; reordering the
	 * create calls there would make this cast return the wrong feature or fail.
	 */
	@Override
	public EReference getUIModelEntity_TargetSchema() {
		return (EReference) uiModelEntityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getUIFederationView() {
		return uiFederationViewEClass;
	}

	@Override
	public EReference getUIFederationView_ModelEntity() {
		return (EReference) uiFederationViewEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getUISourceTable() {
		return uiSourceTableEClass;
	}

	@Override
	public EReference getUISourceTable_ModelEntity() {
		return (EReference) uiSourceTableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getUIPositionedEntity() {
		return uiPositionedEntityEClass;
	}

	/**
	 * Cast to EAttribute because position is an attribute. It is at index 0 because
	 * getEStructuralFeatures holds only the features declared on this class, so the inherited
	 * targetSchema does not count.
	 */
	@Override
	public EAttribute getUIPositionedEntity_Position() {
		return (EAttribute) uiPositionedEntityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getModelToUIModelEntityMap() {
		return modelToUIModelEntityMapEClass;
	}

	/**
	 * The key is created first and the value second, which gives the indexes 0 and 1 used here and
	 * in getModelToUIModelEntityMap_Value.
	 */
	@Override
	public EReference getModelToUIModelEntityMap_Key() {
		return (EReference) modelToUIModelEntityMapEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getModelToUIModelEntityMap_Value() {
		return (EReference) modelToUIModelEntityMapEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getUIDatasourceContext() {
		return uiDatasourceContextEClass;
	}

	/**
	 * For UIDatasourceContext the color attribute is created before the modelEntity reference, so
	 * color is at index 0 and modelEntity at index 1; swapping the creation order would break both
	 * casts.
	 */
	@Override
	public EAttribute getUIDatasourceContext_Color() {
		return (EAttribute) uiDatasourceContextEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getUIDatasourceContext_ModelEntity() {
		return (EReference) uiDatasourceContextEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EDataType getPoint() {
		return pointEDataType;
	}

	@Override
	public EDataType getRectangle() {
		return rectangleEDataType;
	}

	@Override
	public EDataType getColor() {
		return colorEDataType;
	}

	/**
	 * The cast works because the constructor supplies UiFactory.eINSTANCE as this package's
	 * factory.
	 */
	@Override
	public UiFactory getUiFactory() {
		return (UiFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard. Together with isInitialized it lets init() call both phases on this
	 * package even if they have already run.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on
	 * any invocation but its first.
	 */
	public void createPackageContents() {
		// Runs only once, so a second call cannot replace class objects that other packages may
		// already point to.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		uiModelEntityEClass = createEClass(UI_MODEL_ENTITY);
		// The integer constants from UiPackage serve as feature IDs. Each create call appends to
		// its class's feature list, so the call order here fixes the indexes that the getters
		// read.
		createEReference(uiModelEntityEClass, UI_MODEL_ENTITY__TARGET_SCHEMA);

		uiFederationViewEClass = createEClass(UI_FEDERATION_VIEW);
		createEReference(uiFederationViewEClass, UI_FEDERATION_VIEW__MODEL_ENTITY);

		uiSourceTableEClass = createEClass(UI_SOURCE_TABLE);
		createEReference(uiSourceTableEClass, UI_SOURCE_TABLE__MODEL_ENTITY);

		uiPositionedEntityEClass = createEClass(UI_POSITIONED_ENTITY);
		createEAttribute(uiPositionedEntityEClass, UI_POSITIONED_ENTITY__POSITION);

		// Map entry class: key first, then value, matching the two getters that read index 0 and
		// index 1.
		modelToUIModelEntityMapEClass = createEClass(MODEL_TO_UI_MODEL_ENTITY_MAP);
		createEReference(modelToUIModelEntityMapEClass, MODEL_TO_UI_MODEL_ENTITY_MAP__KEY);
		createEReference(modelToUIModelEntityMapEClass, MODEL_TO_UI_MODEL_ENTITY_MAP__VALUE);

		// Color first, modelEntity second, matching getUIDatasourceContext_Color (0) and
		// getUIDatasourceContext_ModelEntity (1).
		uiDatasourceContextEClass = createEClass(UI_DATASOURCE_CONTEXT);
		createEAttribute(uiDatasourceContextEClass, UI_DATASOURCE_CONTEXT__COLOR);
		createEReference(uiDatasourceContextEClass, UI_DATASOURCE_CONTEXT__MODEL_ENTITY);

		// Create data types
		pointEDataType = createEDataType(POINT);
		// Data types get no features; they are bound to their Java classes only in
		// initializePackageContents.
		rectangleEDataType = createEDataType(RECTANGLE);
		colorEDataType = createEDataType(COLOR);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have
	 * no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Same run-once guard as createPackageContents. This phase must come after that one
		// because it reads the class fields created there.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("ui");
		setNsPrefix("ui");
		// The namespace URI set here is the same string used as the registry key in init().
		setNsURI("http://com.sap.datafederator.designer.modelV3.ui");

		// Obtain other dependent packages
		ModelPackage theModelPackage = (ModelPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designerV3.model");
		// These lookups assume init() has already registered the dependent packages. Called on its
		// own before that, a lookup can return null and the supertype or type calls below then
		// fail.
		ViewPackage theViewPackage = (ViewPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view");
		SourcetablePackage theSourcetablePackage = (SourcetablePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable");
		ContextPackage theContextPackage = (ContextPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.context");

		// Add supertypes to classes
		uiModelEntityEClass.getESuperTypes().add(theModelPackage.getModelEntity());
		// The resulting hierarchy is ModelEntity, then UIModelEntity, then UIPositionedEntity,
		// then UIFederationView and UISourceTable; UIDatasourceContext sits directly under
		// UIModelEntity. So only views and source tables carry a position, while every ui entity
		// carries targetSchema.
		uiFederationViewEClass.getESuperTypes().add(this.getUIPositionedEntity());
		uiSourceTableEClass.getESuperTypes().add(this.getUIPositionedEntity());
		uiPositionedEntityEClass.getESuperTypes().add(this.getUIModelEntity());
		uiDatasourceContextEClass.getESuperTypes().add(this.getUIModelEntity());

		// Initialize classes and features; add operations and parameters
		initEClass(uiModelEntityEClass, UIModelEntity.class, "UIModelEntity", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// targetSchema is required (1..1), is not a containment, and is paired with the opposite
		// TargetSchema.uiModelEntities, so EMF keeps both ends in step when either is set. Unlike
		// the modelEntity references below, it does not resolve proxies.
		initEReference(getUIModelEntity_TargetSchema(), theModelPackage.getTargetSchema(),
				theModelPackage.getTargetSchema_UiModelEntities(), "targetSchema", null, 1, 1,
				UIModelEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Declares a getModelEntity operation that returns exactly one ModelEntity. The subclasses
		// below each add their own modelEntity reference typed more narrowly: FederationView,
		// SourceTable or DatasourceContext.
		addEOperation(uiModelEntityEClass, theModelPackage.getModelEntity(), "getModelEntity", 1, 1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(uiFederationViewEClass, UIFederationView.class, "UIFederationView", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// One-way link to a FederationView with no opposite, so the view does not point back to
		// its ui entity. Proxy resolution lets the target live in another resource.
		initEReference(getUIFederationView_ModelEntity(), theViewPackage.getFederationView(), null,
				"modelEntity", null, 1, 1, UIFederationView.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(uiSourceTableEClass, UISourceTable.class, "UISourceTable", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Same shape as the federation view link, here narrowed to SourceTable from the
		// sourcetable package.
		initEReference(getUISourceTable_ModelEntity(), theSourcetablePackage.getSourceTable(),
				null, "modelEntity", null, 1, 1, UISourceTable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(uiPositionedEntityEClass, UIPositionedEntity.class, "UIPositionedEntity",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// position is optional (0..1) and typed with the Point data type, so it is stored as one
		// serializable value rather than as separate coordinate features.
		initEAttribute(getUIPositionedEntity_Position(), this.getPoint(), "position", null, 0, 1,
				UIPositionedEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// EMF treats a class whose instance class is Map.Entry and which has key and value
		// features as a map entry, so a list of these behaves as a map from a ModelEntity to its
		// UIModelEntity.
		initEClass(modelToUIModelEntityMapEClass, Map.Entry.class, "ModelToUIModelEntityMap",
				!IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEReference(getModelToUIModelEntityMap_Key(), theModelPackage.getModelEntity(), null,
				"key", null, 1, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The value may be any UIModelEntity subtype, because it is typed with the abstract base
		// class.
		initEReference(getModelToUIModelEntityMap_Value(), this.getUIModelEntity(), null, "value",
				null, 1, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(uiDatasourceContextEClass, UIDatasourceContext.class, "UIDatasourceContext",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike position, color has a lower bound of 1, so every datasource context is expected
		// to hold a Color value.
		initEAttribute(getUIDatasourceContext_Color(), this.getColor(), "color", null, 1, 1,
				UIDatasourceContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Links to a DatasourceContext from the context package, one-way and proxy-resolving like
		// the other modelEntity references.
		initEReference(getUIDatasourceContext_ModelEntity(), theContextPackage
				.getDatasourceContext(), null, "modelEntity", null, 1, 1,
				UIDatasourceContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Initialize data types
		initEDataType(pointEDataType, Point.class, "Point", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		// Point, Rectangle and Color are bound as serializable types with
		// !IS_GENERATED_INSTANCE_CLASS, meaning their Java classes are supplied from outside the
		// model. Converting their values to and from strings is left to the package's factory.
		initEDataType(rectangleEDataType, Rectangle.class, "Rectangle", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEDataType(colorEDataType, Color.class, "Color", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
	}

} //UiPackageImpl
