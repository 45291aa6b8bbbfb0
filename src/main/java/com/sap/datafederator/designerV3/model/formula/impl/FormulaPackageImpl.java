package com.sap.datafederator.designerV3.model.formula.impl;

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
import com.sap.datafederator.designerV3.model.formula.FilterFormula;
import com.sap.datafederator.designerV3.model.formula.Formula;
import com.sap.datafederator.designerV3.model.formula.FormulaFactory;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.MappingFormula;
import com.sap.datafederator.designerV3.model.formula.PostFilterFormula;
import com.sap.datafederator.designerV3.model.formula.PreFilterFormula;
import com.sap.datafederator.designerV3.model.formula.PriorityListFormula;
import com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula;
import com.sap.datafederator.designerV3.model.impl.ModelPackageImpl;
import com.sap.datafederator.designerV3.model.ui.UiPackage;
import com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class FormulaPackageImpl extends EPackageImpl implements FormulaPackage {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass formulaEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass mappingFormulaEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass sourceRelationshipFormulaEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass priorityListFormulaEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass preFilterFormulaEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass postFilterFormulaEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass filterFormulaEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method
	 * {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.datafederator.designerV3.model.formula.FormulaPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private FormulaPackageImpl() {
		super(
				"http://com.sap.datafederator.designer.modelV3.formula",
				FormulaFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and
	 * for any others upon which it depends. Simple dependencies are satisfied by
	 * calling this method on all dependent packages before doing anything else.
	 * This method drives initialization for interdependent packages directly, in
	 * parallel with this package, itself. <p>Of this package and its interdependencies, all
	 * packages which have not yet been registered by their URI values are first
	 * created and registered. The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any are
	 * initialized, since one package's meta-model objects may refer to those of
	 * another. <p>Invocation of this method will not affect any packages that have
	 * already been initialized. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static FormulaPackage init() {
		if (isInited) {
			return (FormulaPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.formula");
		}

		// Obtain or create and register package
		FormulaPackageImpl theFormulaPackage = (FormulaPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") instanceof FormulaPackageImpl
				? EPackage.Registry.INSTANCE
						.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") : new FormulaPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		ModelPackageImpl theModelPackage = (ModelPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model") instanceof ModelPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model")
				: ModelPackage.eINSTANCE);
		BasetablePackageImpl theBasetablePackage = (BasetablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") instanceof BasetablePackageImpl
				? EPackage.Registry.INSTANCE
						.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable")
				: BasetablePackage.eINSTANCE);
		TablePackageImpl theTablePackage =
				(TablePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") instanceof TablePackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table")
						: TablePackage.eINSTANCE);
		SourcetablePackageImpl theSourcetablePackage = (SourcetablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") instanceof SourcetablePackageImpl
				? EPackage.Registry.INSTANCE
						.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable")
				: SourcetablePackage.eINSTANCE);
		ViewPackageImpl theViewPackage =
				(ViewPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") instanceof ViewPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view")
						: ViewPackage.eINSTANCE);
		OperatorsPackageImpl theOperatorsPackage = (OperatorsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators") instanceof OperatorsPackageImpl
				? EPackage.Registry.INSTANCE
						.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view.merge.operators")
				: OperatorsPackage.eINSTANCE);
		ConstraintsPackageImpl theConstraintsPackage = (ConstraintsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints") instanceof ConstraintsPackageImpl
				? EPackage.Registry.INSTANCE
						.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.constraints")
				: ConstraintsPackage.eINSTANCE);
		UiPackageImpl theUiPackage = (UiPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui") instanceof UiPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.ui")
				: UiPackage.eINSTANCE);
		ContextPackageImpl theContextPackage = (ContextPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.context") instanceof ContextPackageImpl
				? EPackage.Registry.INSTANCE
						.getEPackage("http://com.sap.datafederator.designer.modelV3.context")
				: ContextPackage.eINSTANCE);

		// Create package meta-data objects
		theFormulaPackage.createPackageContents();
		theModelPackage.createPackageContents();
		theBasetablePackage.createPackageContents();
		theTablePackage.createPackageContents();
		theSourcetablePackage.createPackageContents();
		theViewPackage.createPackageContents();
		theOperatorsPackage.createPackageContents();
		theConstraintsPackage.createPackageContents();
		theUiPackage.createPackageContents();
		theContextPackage.createPackageContents();

		// Initialize created meta-data
		theFormulaPackage.initializePackageContents();
		theModelPackage.initializePackageContents();
		theBasetablePackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theSourcetablePackage.initializePackageContents();
		theViewPackage.initializePackageContents();
		theOperatorsPackage.initializePackageContents();
		theConstraintsPackage.initializePackageContents();
		theUiPackage.initializePackageContents();
		theContextPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theFormulaPackage.freeze();

		return theFormulaPackage;
	}

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.datafederator.designerV3.model.formula.Formula
	 * <em>Formula</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.Formula
	 * @generated
	 */
	@Override
	public EClass getFormula() {
		return formulaEClass;
	}

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.sap.datafederator.designerV3.model.formula.Formula#getFormula
	 * <em>Formula</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.Formula#getFormula()
	 * @see #getFormula()
	 * @generated
	 */
	@Override
	public EAttribute getFormula_Formula() {
		return (EAttribute) formulaEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.datafederator.designerV3.model.formula.MappingFormula
	 * <em>Mapping Formula</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.MappingFormula
	 * @generated
	 */
	@Override
	public EClass getMappingFormula() {
		return mappingFormulaEClass;
	}

	/**
	 * Returns the meta object for the container reference '
	 * {@link com.sap.datafederator.designerV3.model.formula.MappingFormula#getViewColumn
	 * <em>View Column</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.MappingFormula#getViewColumn()
	 * @see #getMappingFormula()
	 * @generated
	 */
	@Override
	public EReference getMappingFormula_ViewColumn() {
		return (EReference) mappingFormulaEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula
	 * <em>Source Relationship Formula</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula
	 * @generated
	 */
	@Override
	public EClass getSourceRelationshipFormula() {
		return sourceRelationshipFormulaEClass;
	}

	/**
	 * Returns the meta object for the container reference '
	 * {@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getViewOwner
	 * <em>View Owner</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getViewOwner()
	 * @see #getSourceRelationshipFormula()
	 * @generated
	 */
	@Override
	public EReference getSourceRelationshipFormula_ViewOwner() {
		return (EReference) sourceRelationshipFormulaEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * Returns the meta object for the reference '
	 * {@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getLeftMappingInputAlias
	 * <em>Left Mapping Input Alias</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getLeftMappingInputAlias()
	 * @see #getSourceRelationshipFormula()
	 * @generated
	 */
	@Override
	public EReference getSourceRelationshipFormula_LeftMappingInputAlias() {
		return (EReference) sourceRelationshipFormulaEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * Returns the meta object for the reference '
	 * {@link com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getRightMappingInputAlias
	 * <em>Right Mapping Input Alias</em>}'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula#getRightMappingInputAlias()
	 * @see #getSourceRelationshipFormula()
	 * @generated
	 */
	@Override
	public EReference getSourceRelationshipFormula_RightMappingInputAlias() {
		return (EReference) sourceRelationshipFormulaEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.datafederator.designerV3.model.formula.PriorityListFormula
	 * <em>Priority List Formula</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see com.sap.datafederator.designerV3.model.formula.PriorityListFormula
	 * @generated
	 */
	@Override
	public EClass getPriorityListFormula() {
		return priorityListFormulaEClass;
	}

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.datafederator.designerV3.model.formula.PreFilterFormula
	 * <em>Pre Filter Formula</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.PreFilterFormula
	 * @generated
	 */
	@Override
	public EClass getPreFilterFormula() {
		return preFilterFormulaEClass;
	}

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.datafederator.designerV3.model.formula.PostFilterFormula
	 * <em>Post Filter Formula</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @see com.sap.datafederator.designerV3.model.formula.PostFilterFormula
	 * @generated
	 */
	@Override
	public EClass getPostFilterFormula() {
		return postFilterFormulaEClass;
	}

	/**
	 * Returns the meta object for class '
	 * {@link com.sap.datafederator.designerV3.model.formula.FilterFormula
	 * <em>Filter Formula</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.FilterFormula
	 * @generated
	 */
	@Override
	public EClass getFilterFormula() {
		return filterFormulaEClass;
	}

	/**
	 * Returns the meta object for the reference '
	 * {@link com.sap.datafederator.designerV3.model.formula.FilterFormula#getFilter
	 * <em>Filter</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.datafederator.designerV3.model.formula.FilterFormula#getFilter()
	 * @see #getFilterFormula()
	 * @generated
	 */
	@Override
	public EReference getFilterFormula_Filter() {
		return (EReference) filterFormulaEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the factory that creates the instances of the model. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	@Override
	public FormulaFactory getFormulaFactory() {
		return (FormulaFactory) getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		formulaEClass = createEClass(FORMULA);
		createEAttribute(
				formulaEClass,
				FORMULA__FORMULA);

		mappingFormulaEClass = createEClass(MAPPING_FORMULA);
		createEReference(
				mappingFormulaEClass,
				MAPPING_FORMULA__VIEW_COLUMN);

		sourceRelationshipFormulaEClass = createEClass(SOURCE_RELATIONSHIP_FORMULA);
		createEReference(
				sourceRelationshipFormulaEClass,
				SOURCE_RELATIONSHIP_FORMULA__VIEW_OWNER);
		createEReference(
				sourceRelationshipFormulaEClass,
				SOURCE_RELATIONSHIP_FORMULA__LEFT_MAPPING_INPUT_ALIAS);
		createEReference(
				sourceRelationshipFormulaEClass,
				SOURCE_RELATIONSHIP_FORMULA__RIGHT_MAPPING_INPUT_ALIAS);

		priorityListFormulaEClass = createEClass(PRIORITY_LIST_FORMULA);

		preFilterFormulaEClass = createEClass(PRE_FILTER_FORMULA);

		postFilterFormulaEClass = createEClass(POST_FILTER_FORMULA);

		filterFormulaEClass = createEClass(FILTER_FORMULA);
		createEReference(
				filterFormulaEClass,
				FILTER_FORMULA__FILTER);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method
	 * is guarded to have no affect on any invocation but its first. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("formula");
		setNsPrefix("formula");
		setNsURI("http://com.sap.datafederator.designer.modelV3.formula");

		// Obtain other dependent packages
		ModelPackage theModelPackage = (ModelPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designerV3.model");
		ViewPackage theViewPackage = (ViewPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view");

		// Add supertypes to classes
		mappingFormulaEClass.getESuperTypes().add(getFormula());
		sourceRelationshipFormulaEClass.getESuperTypes().add(getFormula());
		priorityListFormulaEClass.getESuperTypes().add(getFormula());
		preFilterFormulaEClass.getESuperTypes().add(getFilterFormula());
		postFilterFormulaEClass.getESuperTypes().add(getFilterFormula());
		filterFormulaEClass.getESuperTypes().add(getFormula());

		// Initialize classes, features, and operations; add parameters
		initEClass(formulaEClass, Formula.class, "Formula", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFormula_Formula(), ecorePackage.getEString(), "formula", null, 0, 1, Formula.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(formulaEClass, theModelPackage.getType(), "getInferredType", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(mappingFormulaEClass, MappingFormula.class, "MappingFormula", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMappingFormula_ViewColumn(), theViewPackage.getViewColumn(), theViewPackage.getViewColumn_Formula(),
				"viewColumn", null, 1, 1, MappingFormula.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sourceRelationshipFormulaEClass, SourceRelationshipFormula.class, "SourceRelationshipFormula",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSourceRelationshipFormula_ViewOwner(), theViewPackage.getMappingView(),
				theViewPackage.getMappingView_SourceRelationships(), "viewOwner", null, 1, 1, SourceRelationshipFormula.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getSourceRelationshipFormula_LeftMappingInputAlias(), theViewPackage.getMappingInputAlias(), null,
				"leftMappingInputAlias", null, 1, 1, SourceRelationshipFormula.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSourceRelationshipFormula_RightMappingInputAlias(), theViewPackage.getMappingInputAlias(), null,
				"rightMappingInputAlias", null, 1, 1, SourceRelationshipFormula.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priorityListFormulaEClass, PriorityListFormula.class, "PriorityListFormula", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(preFilterFormulaEClass, PreFilterFormula.class, "PreFilterFormula", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(postFilterFormulaEClass, PostFilterFormula.class, "PostFilterFormula", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(filterFormulaEClass, FilterFormula.class, "FilterFormula", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFilterFormula_Filter(), theViewPackage.getFilter(), theViewPackage.getFilter_Formula(), "filter",
				null, 1, 1, FilterFormula.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	}

} // FormulaPackageImpl
