/*
 * Defines the metadata for the source table model: one class, SourceTable, which extends Table and
 * carries a required string owner and a required link to a TableViewContext. init() takes the
 * package from the global EPackage registry or builds it, then gets the nine related model
 * packages the same way. It runs every package's createPackageContents before any
 * initializePackageContents, and finally freezes this package. The create step builds the class
 * and its two features in a fixed order, and the feature getters read them back by that position,
 * so the create step and the getters depend on each other.
 */
package com.sap.datafederator.designerV3.model.basetable.table.sourcetable.impl;

import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.designerV3.model.basetable.BasetablePackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.ConstraintsPackage;
import com.sap.datafederator.designerV3.model.basetable.constraints.impl.ConstraintsPackageImpl;
import com.sap.datafederator.designerV3.model.basetable.impl.BasetablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.table.TablePackage;
import com.sap.datafederator.designerV3.model.basetable.table.impl.TablePackageImpl;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetableFactory;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetablePackage;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import com.sap.datafederator.designerV3.model.basetable.view.impl.ViewPackageImpl;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.OperatorsPackage;
import com.sap.datafederator.designerV3.model.basetable.view.merge.operators.impl.OperatorsPackageImpl;
import com.sap.datafederator.designerV3.model.context.ContextPackage;
import com.sap.datafederator.designerV3.model.context.impl.ContextPackageImpl;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;
import com.sap.datafederator.designerV3.model.formula.impl.FormulaPackageImpl;
import com.sap.datafederator.designerV3.model.impl.ModelPackageImpl;
import com.sap.datafederator.designerV3.model.ui.UiPackage;
import com.sap.datafederator.designerV3.model.ui.impl.UiPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class SourcetablePackageImpl extends EPackageImpl implements
		SourcetablePackage {

	/**
	 * Set by createPackageContents and null until then, so before that step getSourceTable returns
	 * null and the two feature getters throw NullPointerException.
	 */
	private EClass sourceTableEClass = null;

	private SourcetablePackageImpl() {
		super("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable", SourcetableFactory.eINSTANCE);
	}

	/**
	 * Shared by all callers; once true, init() skips construction and returns whatever the
	 * registry holds for this namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Builds the package at most once per class load; later calls go straight to the registry
	 * lookup.
	 */
	public static SourcetablePackage init() {
		if (isInited)
			return (SourcetablePackage) EPackage.Registry.INSTANCE
					.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable");

		// Obtain or create and register package
		SourcetablePackageImpl theSourcetablePackage = (SourcetablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable") instanceof SourcetablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable")
				: new SourcetablePackageImpl());

		// Set before any dependent package is touched, so if building one of them calls back into
		// init(), that call returns early from the registry instead of building this package a
		// second time.
		isInited = true;

		// Obtain or create and register interdependencies
		ModelPackageImpl theModelPackage = (ModelPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designerV3.model") instanceof ModelPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designerV3.model")
				: ModelPackage.eINSTANCE);
		// Each dependency comes from the registry when an instance of its implementation class is
		// registered there, otherwise from its interface's eINSTANCE; the cast throws
		// ClassCastException if that object is not of the implementation class.
		BasetablePackageImpl theBasetablePackage = (BasetablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable") instanceof BasetablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable")
				: BasetablePackage.eINSTANCE);
		TablePackageImpl theTablePackage = (TablePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table")
				: TablePackage.eINSTANCE);
		ViewPackageImpl theViewPackage = (ViewPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.view")
				: ViewPackage.eINSTANCE);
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
				.getEPackage("http://com.sap.datafederator.designer.modelV3.ui")
				: UiPackage.eINSTANCE);
		FormulaPackageImpl theFormulaPackage = (FormulaPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.formula") instanceof FormulaPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.formula")
				: FormulaPackage.eINSTANCE);
		ContextPackageImpl theContextPackage = (ContextPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.context") instanceof ContextPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.context")
				: ContextPackage.eINSTANCE);

		// Create package meta-data objects
		theSourcetablePackage.createPackageContents();
		// All ten packages create their classes before any of them is initialized, because
		// initialization links features across packages, such as the Table supertype and the
		// TableViewContext opposite used below, and those objects must already exist.
		theModelPackage.createPackageContents();
		theBasetablePackage.createPackageContents();
		theTablePackage.createPackageContents();
		theViewPackage.createPackageContents();
		theOperatorsPackage.createPackageContents();
		theConstraintsPackage.createPackageContents();
		theUiPackage.createPackageContents();
		theFormulaPackage.createPackageContents();
		theContextPackage.createPackageContents();

		// Initialize created meta-data
		theSourcetablePackage.initializePackageContents();
		theModelPackage.initializePackageContents();
		theBasetablePackage.initializePackageContents();
		theTablePackage.initializePackageContents();
		theViewPackage.initializePackageContents();
		theOperatorsPackage.initializePackageContents();
		theConstraintsPackage.initializePackageContents();
		theUiPackage.initializePackageContents();
		theFormulaPackage.initializePackageContents();
		theContextPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSourcetablePackage.freeze();

		// Only this package is frozen here; this method does not freeze the other nine.
		return theSourcetablePackage;
	}

	@Override
	public EClass getSourceTable() {
		return sourceTableEClass;
	}

	/**
	 * Index 0 is the owner attribute because createPackageContents creates it first; reordering
	 * those create calls would change what these two getters return and break their casts.
	 */
	@Override
	public EAttribute getSourceTable_Owner() {
		return (EAttribute) sourceTableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is the tableViewContext reference, the second feature created.
	 */
	@Override
	public EReference getSourceTable_TableViewContext() {
		return (EReference) sourceTableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public SourcetableFactory getSourcetableFactory() {
		return (SourcetableFactory) getEFactoryInstance();
	}

	/**
	 * Guard so the body of createPackageContents runs only once, since init() and any other caller
	 * can reach this public method.
	 */
	private boolean isCreated = false;

	/**
	 * Creates only bare metadata objects keyed by the SOURCE_TABLE feature ids;
	 * initializePackageContents later fills in their names, types and bounds.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		sourceTableEClass = createEClass(SOURCE_TABLE);
		createEAttribute(sourceTableEClass, SOURCE_TABLE__OWNER);
		createEReference(sourceTableEClass, SOURCE_TABLE__TABLE_VIEW_CONTEXT);
	}

	/**
	 * Makes initializePackageContents idempotent in the same way as isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Precondition: createPackageContents has run on this package and on TablePackage and
	 * ContextPackage, and those two are registered; otherwise the lookups or feature getters below
	 * yield null and fail.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("sourcetable");
		setNsPrefix("sourcetable");
		// Same URI string as the one passed to the constructor and used for every registry lookup
		// of this package.
		setNsURI("http://com.sap.datafederator.designer.modelV3.basetable.table.sourcetable");

		// Obtain other dependent packages
		TablePackage theTablePackage = (TablePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.basetable.table");
		// Both lookups are cast without a check, so a package missing from the registry gives null
		// and a NullPointerException at first use.
		ContextPackage theContextPackage = (ContextPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.sap.datafederator.designer.modelV3.context");

		// Add supertypes to classes
		sourceTableEClass.getESuperTypes().add(theTablePackage.getTable());

		// Initialize classes and features; add operations and parameters
		initEClass(sourceTableEClass, SourceTable.class, "SourceTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// owner is a String with lower and upper bound 1, so each SourceTable holds exactly one
		// required, changeable, non-derived value with no default.
		initEAttribute(getSourceTable_Owner(), ecorePackage.getEString(), "owner", null, 1, 1, SourceTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// tableViewContext is a single required reference to TableViewContext, paired with
		// TableViewContext's sourceTable feature as its opposite so that setting one side updates
		// the other; it is not containment, and proxies are not resolved on access.
		initEReference(getSourceTable_TableViewContext(), theContextPackage.getTableViewContext(), theContextPackage.getTableViewContext_SourceTable(), "tableViewContext", null, 1, 1, SourceTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	}

} //SourcetablePackageImpl
