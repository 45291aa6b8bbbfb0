/*
 * Builds the Ecore metadata for the HANA package: five EClasses, their references and attributes,
 * and supertypes taken from the datafoundation package. init() runs once, obtains this package,
 * forces dependent packages to load, then runs a two-phase setup across this package and three
 * sibling packages. Every createPackageContents runs first so that all EClass objects exist, then
 * every initializePackageContents wires types and supertypes that may point across packages. The
 * feature accessors read structural features by list position, so their indexes depend on the
 * order of the create calls.
 */
package com.torvevia.mds.datafoundation.hana.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.hana.HanaDerivedTable;
import com.torvevia.mds.datafoundation.hana.HanaFactory;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.impl.DatafoundationPackageImpl;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovPackageImpl;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.datafoundation.view.impl.ViewPackageImpl;
import com.torvevia.mds.parameter.ParameterPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class HanaPackageImpl extends EPackageImpl implements HanaPackage {
	/**
	 * Filled by createPackageContents and null until then, so the getters return null if called
	 * before init.
	 */
	private EClass hanaViewEClass = null;

	private EClass hanaVariableEClass = null;

	private EClass hanaSQLTableEClass = null;

	private EClass hanaDerivedTableEClass = null;

	private EClass hanaVariableAssignementEClass = null;

	/**
	 * Passes the namespace URI and the shared factory to the superclass; the constructor is
	 * private, so instances come only through init.
	 */
	private HanaPackageImpl() {
		super("http://com.torvevia.mds.datafoundation.hana", HanaFactory.eINSTANCE);
	}

	/**
	 * A static guard set before contents are built, so a re-entrant call to init during setup
	 * takes the early return instead of recursing.
	 */
	private static boolean isInited = false;

	public static HanaPackage init() {
		if (isInited) return (HanaPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.hana");

		// Reuses a HanaPackageImpl already in the registry under the namespace URI, and otherwise
		// constructs one.
		HanaPackageImpl theHanaPackage = (HanaPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.hana") instanceof HanaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.hana") : new HanaPackageImpl());

		isInited = true;

		// Touching eINSTANCE forces these packages to initialise, so their EClasses exist before
		// initializePackageContents looks them up in the registry.
		ConnectionPackage.eINSTANCE.eClass();
		ParameterPackage.eINSTANCE.eClass();
		// For each sibling package, the registered Impl is reused if present, and eINSTANCE is
		// taken otherwise; the cast expects eINSTANCE to be that Impl type.
		DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation") instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation") : DatafoundationPackage.eINSTANCE);
		ViewPackageImpl theViewPackage = (ViewPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.view") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.view") : ViewPackage.eINSTANCE);
		DataFoundationLovPackageImpl theDataFoundationLovPackage = (DataFoundationLovPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.lov") instanceof DataFoundationLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.lov") : DataFoundationLovPackage.eINSTANCE);

		// Phase one creates every EClass and feature in all four packages before any
		// initialisation, because initialisation sets supertypes and types that refer to classes
		// in the other packages.
		theHanaPackage.createPackageContents();
		theDatafoundationPackage.createPackageContents();
		theViewPackage.createPackageContents();
		theDataFoundationLovPackage.createPackageContents();

		// Phase two sets names, supertypes and feature types across the same four packages, in the
		// same order.
		theHanaPackage.initializePackageContents();
		theDatafoundationPackage.initializePackageContents();
		theViewPackage.initializePackageContents();
		theDataFoundationLovPackage.initializePackageContents();

		// Only this package is frozen here, after both phases have completed for it.
		theHanaPackage.freeze();

		return theHanaPackage;
	}

	public EClass getHanaView() {
		return hanaViewEClass;
	}

	public EReference getHanaView_Variables() {
		return (EReference) hanaViewEClass.getEStructuralFeatures().get(0);
	}

	public EClass getHanaVariable() {
		return hanaVariableEClass;
	}

	/**
	 * HanaVariable's accessors use positions 0 to 5 in create order: prompt, listOfValues,
	 * variableName, tableIdentifier, variableAssignements, inputParameter. Reordering those create
	 * calls without updating these indexes breaks the casts.
	 */
	public EReference getHanaVariable_Prompt() {
		return (EReference) hanaVariableEClass.getEStructuralFeatures().get(0);
	}

	public EReference getHanaVariable_ListOfValues() {
		return (EReference) hanaVariableEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getHanaVariable_VariableName() {
		return (EAttribute) hanaVariableEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getHanaVariable_TableIdentifier() {
		return (EAttribute) hanaVariableEClass.getEStructuralFeatures().get(3);
	}

	public EReference getHanaVariable_VariableAssignements() {
		return (EReference) hanaVariableEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getHanaVariable_InputParameter() {
		return (EAttribute) hanaVariableEClass.getEStructuralFeatures().get(5);
	}

	public EClass getHanaSQLTable() {
		return hanaSQLTableEClass;
	}

	public EClass getHanaDerivedTable() {
		return hanaDerivedTableEClass;
	}

	public EClass getHanaVariableAssignement() {
		return hanaVariableAssignementEClass;
	}

	/**
	 * Positions 0 and 1 follow elementName and then placeholderName in createPackageContents.
	 */
	public EAttribute getHanaVariableAssignement_ElementName() {
		return (EAttribute) hanaVariableAssignementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getHanaVariableAssignement_PlaceholderName() {
		return (EAttribute) hanaVariableAssignementEClass.getEStructuralFeatures().get(1);
	}

	public HanaFactory getHanaFactory() {
		return (HanaFactory) getEFactoryInstance();
	}

	/**
	 * A guard so that repeated calls do not create duplicate EClasses and features.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// createEClass takes the classifier id constant, and each feature id constant passed
		// afterwards must match that feature's position within its class.
		hanaViewEClass = createEClass(HANA_VIEW);
		createEReference(hanaViewEClass, HANA_VIEW__VARIABLES);

		hanaVariableEClass = createEClass(HANA_VARIABLE);
		createEReference(hanaVariableEClass, HANA_VARIABLE__PROMPT);
		createEReference(hanaVariableEClass, HANA_VARIABLE__LIST_OF_VALUES);
		createEAttribute(hanaVariableEClass, HANA_VARIABLE__VARIABLE_NAME);
		createEAttribute(hanaVariableEClass, HANA_VARIABLE__TABLE_IDENTIFIER);
		createEReference(hanaVariableEClass, HANA_VARIABLE__VARIABLE_ASSIGNEMENTS);
		createEAttribute(hanaVariableEClass, HANA_VARIABLE__INPUT_PARAMETER);

		// HanaSQLTable and HanaDerivedTable declare no features of their own; their structure
		// comes entirely from the supertypes added during initialisation.
		hanaSQLTableEClass = createEClass(HANA_SQL_TABLE);

		hanaDerivedTableEClass = createEClass(HANA_DERIVED_TABLE);

		hanaVariableAssignementEClass = createEClass(HANA_VARIABLE_ASSIGNEMENT);
		createEAttribute(hanaVariableAssignementEClass, HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME);
		createEAttribute(hanaVariableAssignementEClass, HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME);

	}

	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, since it reads the EClass fields and the feature lists
	 * built there.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("hana");
		setNsPrefix("hana");
		setNsURI("http://com.torvevia.mds.datafoundation.hana");

		// Dependencies are fetched from the global registry by namespace URI, so they must already
		// be registered; init's eINSTANCE accesses and sibling handling provide for this.
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation");
		DataFoundationLovPackage theDataFoundationLovPackage = (DataFoundationLovPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation.lov");
		ParameterPackage theParameterPackage = (ParameterPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter");

		// Each HANA table gets two supertypes, a datafoundation table class first and HanaView
		// second; inheriting HanaView's variables feature is why HanaDerivedTableImpl translates
		// feature ids for HanaView.
		hanaSQLTableEClass.getESuperTypes().add(theDatafoundationPackage.getSQLTable());
		hanaSQLTableEClass.getESuperTypes().add(this.getHanaView());
		hanaDerivedTableEClass.getESuperTypes().add(theDatafoundationPackage.getDerivedTable());
		hanaDerivedTableEClass.getESuperTypes().add(this.getHanaView());

		initEClass(hanaViewEClass, HanaView.class, "HanaView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Variables is many-valued (upper bound -1) and composite, so a HanaView owns its
		// HanaVariable objects; proxies are not resolved.
		initEReference(getHanaView_Variables(), this.getHanaVariable(), null, "variables", null, 0, -1, HanaView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hanaVariableEClass, HanaVariable.class, "HanaVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Prompt and listOfValues are single-valued containments (bounds 0 to 1) whose types come
		// from the parameter and lov packages.
		initEReference(getHanaVariable_Prompt(), theParameterPackage.getPrompt(), null, "prompt", null, 0, 1, HanaVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHanaVariable_ListOfValues(), theDataFoundationLovPackage.getSQLQueryLov(), null, "listOfValues", null, 0, 1, HanaVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// variableName and tableIdentifier carry a default literal, while the assignment
		// attributes below have null for their default.
		initEAttribute(getHanaVariable_VariableName(), ecorePackage.getEString(), "variableName", "", 0, 1, HanaVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHanaVariable_TableIdentifier(), ecorePackage.getEString(), "tableIdentifier", "", 0, 1, HanaVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A variable owns any number of assignments, each pairing an element name with a
		// placeholder name.
		initEReference(getHanaVariable_VariableAssignements(), this.getHanaVariableAssignement(), null, "variableAssignements", null, 0, -1, HanaVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A boolean with no default literal, so an unset value reads as false through Ecore's
		// boolean type.
		initEAttribute(getHanaVariable_InputParameter(), ecorePackage.getEBoolean(), "inputParameter", null, 0, 1, HanaVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hanaSQLTableEClass, HanaSQLTable.class, "HanaSQLTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(hanaDerivedTableEClass, HanaDerivedTable.class, "HanaDerivedTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(hanaVariableAssignementEClass, HanaVariableAssignement.class, "HanaVariableAssignement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHanaVariableAssignement_ElementName(), ecorePackage.getEString(), "elementName", null, 0, 1, HanaVariableAssignement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHanaVariableAssignement_PlaceholderName(), ecorePackage.getEString(), "placeholderName", null, 0, 1, HanaVariableAssignement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Creates a resource for the namespace URI and places this package in it, so references to
		// the package can be serialised by URI.
		createResource("http://com.torvevia.mds.datafoundation.hana");
	}
}
