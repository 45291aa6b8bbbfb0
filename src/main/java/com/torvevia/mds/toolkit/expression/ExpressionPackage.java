/*
 * Describes the expression model to EMF at runtime. It builds the EClass, attribute, reference and
 * enum objects for every expression type, links them to their Java classes and to the entity
 * package, and exposes them through getters and the Literals constants. The int constants are the
 * classifier and feature IDs that the model classes and ExpressionFactory switch on, so they must
 * match the order in which the contents are created. Setup runs in two phases: init first creates
 * the contents of this package and the related toolkit packages, then initializes all of them so
 * that references across packages find their targets, and finally freezes this package.
 */
package com.torvevia.mds.toolkit.expression;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ExpressionPackage extends EPackageImpl {
	/**
	 * eNAME, eNS_URI and eNS_PREFIX repeat the values that initializePackageContents sets on the
	 * package. init and the factory use the same URI as their registry key.
	 */
	public static final String eNAME = "expression";

	public static final String eNS_URI = "http://com.torvevia.mds.toolkit.expression";

	public static final String eNS_PREFIX = "expression";

	/**
	 * Loading the class runs init, which also brings in the factory and the other toolkit
	 * packages. The Literals interface reads this field, so it can only be filled after init ends.
	 */
	public static final ExpressionPackage eINSTANCE = com.torvevia.mds.toolkit.expression.ExpressionPackage.init();

	/**
	 * Classifier IDs run from 0 to 12 in the order createPackageContents creates them. Each
	 * class's feature IDs count inherited features first, and its FEATURE_COUNT constant is the
	 * next free ID.
	 */
	public static final int ENCODED_EXPRESSION = 0;
	public static final int ENCODED_EXPRESSION__EXPRESSION = 0;
	public static final int ENCODED_EXPRESSION__PARSED_PARTS = 1;
	public static final int ENCODED_EXPRESSION_FEATURE_COUNT = 2;

	/**
	 * SQL_ENCODED_EXPRESSION declares no features of its own, so its IDs 0 and 1 are the two
	 * inherited from EncodedExpression, and its count stays 2.
	 */
	public static final int SQL_ENCODED_EXPRESSION = 1;
	public static final int SQL_ENCODED_EXPRESSION__EXPRESSION = 0;
	public static final int SQL_ENCODED_EXPRESSION__PARSED_PARTS = 1;
	public static final int SQL_ENCODED_EXPRESSION_FEATURE_COUNT = 2;

	public static final int BUSINESS_SQL_ENCODED_EXPRESSION = 2;
	public static final int BUSINESS_SQL_ENCODED_EXPRESSION__EXPRESSION = 0;
	public static final int BUSINESS_SQL_ENCODED_EXPRESSION__PARSED_PARTS = 1;
	/**
	 * awareCalls is 2 and groupFunction is 3 because expression and parsedParts take 0 and 1 from
	 * the superclasses, which gives a count of 4.
	 */
	public static final int BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS = 2;
	public static final int BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION = 3;
	public static final int BUSINESS_SQL_ENCODED_EXPRESSION_FEATURE_COUNT = 4;

	/**
	 * The abstract ParsedPart has no features, so every part subclass numbers its own features
	 * from 0.
	 */
	public static final int PARSED_PART = 3;
	public static final int PARSED_PART_FEATURE_COUNT = 0;

	public static final int PARSED_TEXT_PART = 4;
	public static final int PARSED_TEXT_PART__TEXT = 0;
	public static final int PARSED_TEXT_PART_FEATURE_COUNT = 1;

	public static final int PARSED_REFERENCE_PART = 5;
	public static final int PARSED_REFERENCE_PART__REFERENCE_TYPE = 0;
	public static final int PARSED_REFERENCE_PART__REFERENCED_OBJECT = 1;
	public static final int PARSED_REFERENCE_PART_FEATURE_COUNT = 2;

	public static final int PARSED_LOCAL_PROMPT_PART = 6;
	public static final int PARSED_LOCAL_PROMPT_PART__EXPRESSION = 0;
	public static final int PARSED_LOCAL_PROMPT_PART__PROMPT = 1;
	public static final int PARSED_LOCAL_PROMPT_PART__LOV = 2;
	public static final int PARSED_LOCAL_PROMPT_PART_FEATURE_COUNT = 3;

	public static final int PARSED_EXECUTE_PART = 7;
	public static final int PARSED_EXECUTE_PART__REFERENCED_LOV = 0;
	public static final int PARSED_EXECUTE_PART__COLUMN_INDEX = 1;
	public static final int PARSED_EXECUTE_PART_FEATURE_COUNT = 2;

	public static final int PARSED_OUTER_SYMBOL_PART = 8;
	public static final int PARSED_OUTER_SYMBOL_PART_FEATURE_COUNT = 0;

	/**
	 * AggregateAwareCall is a ParsedPart, so its parts feature also starts at 0.
	 */
	public static final int AGGREGATE_AWARE_CALL = 9;
	public static final int AGGREGATE_AWARE_CALL__PARTS = 0;
	public static final int AGGREGATE_AWARE_CALL_FEATURE_COUNT = 1;

	public static final int AGGREGATE_AWARE_PART = 10;
	public static final int AGGREGATE_AWARE_PART__EXPRESSION = 0;
	public static final int AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION = 1;
	public static final int AGGREGATE_AWARE_PART_FEATURE_COUNT = 2;

	public static final int SELECT_STATEMENT = 11;
	public static final int SELECT_STATEMENT__DF_EXPRESSION = 0;
	public static final int SELECT_STATEMENT_FEATURE_COUNT = 1;

	/**
	 * The only data type ID, placed after the twelve class IDs 0 to 11.
	 */
	public static final int REFERENCE_TYPE = 12;

	/**
	 * Each of these fields stays null until createPackageContents fills it. The getters below
	 * return the fields directly, so they give null before that step.
	 */
	private EClass encodedExpressionEClass = null;

	private EClass sqlEncodedExpressionEClass = null;

	private EClass businessSQLEncodedExpressionEClass = null;

	private EClass parsedPartEClass = null;

	private EClass parsedTextPartEClass = null;

	private EClass parsedReferencePartEClass = null;

	private EClass parsedLocalPromptPartEClass = null;

	private EClass parsedExecutePartEClass = null;

	private EClass parsedOuterSymbolPartEClass = null;

	private EClass aggregateAwareCallEClass = null;

	private EClass aggregateAwarePartEClass = null;

	private EClass selectStatementEClass = null;

	private EEnum referenceTypeEEnum = null;

	/**
	 * Private so that instances come only from init. Passing the factory instance means
	 * ExpressionFactory is loaded while this package is being built.
	 */
	private ExpressionPackage() {
		super("http://com.torvevia.mds.toolkit.expression", ExpressionFactory.eINSTANCE);
	}

	/**
	 * Set before the related packages are touched, so a nested call to init during their setup
	 * takes the early return instead of building a second package.
	 */
	private static boolean isInited = false;

	public static ExpressionPackage init() {
		// Repeat calls take the package from the registry by namespace URI rather than from a
		// static field.
		if (isInited) return (ExpressionPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression");

		// A package already registered under the URI is reused if it belongs to this class;
		// otherwise a new one is made.
		ExpressionPackage theExpressionPackage = (ExpressionPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") : new ExpressionPackage());

		isInited = true;

		// Calling eClass on EntityPackage's instance forces that package to load, so
		// initializePackageContents can later find it in the registry for the entity-typed
		// references.
		EntityPackage.eINSTANCE.eClass();
		// Each related toolkit package is taken from the registry when one of the right class is
		// registered there, and from its own eINSTANCE field otherwise.
		UiPackage theUiPackage = (UiPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") : UiPackage.eINSTANCE);
		ToolkitPackage theToolkitPackage = (ToolkitPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") : ToolkitPackage.eINSTANCE);
		FormatPackage theFormatPackage = (FormatPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") : FormatPackage.eINSTANCE);
		MapPackage theMapPackage = (MapPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") : MapPackage.eINSTANCE);
		SecurityPackage theSecurityPackage = (SecurityPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") : SecurityPackage.eINSTANCE);

		// Every package creates its contents before any of them initializes, because
		// initialization sets supertypes and feature types that may sit in another package.
		// Creating and initializing one package at a time could leave those targets null.
		theExpressionPackage.createPackageContents();
		theUiPackage.createPackageContents();
		theToolkitPackage.createPackageContents();
		theFormatPackage.createPackageContents();
		theMapPackage.createPackageContents();
		theSecurityPackage.createPackageContents();

		theExpressionPackage.initializePackageContents();
		theUiPackage.initializePackageContents();
		theToolkitPackage.initializePackageContents();
		theFormatPackage.initializePackageContents();
		theMapPackage.initializePackageContents();
		theSecurityPackage.initializePackageContents();

		// Freezing marks this package's metadata as complete. Only this package is frozen here.
		theExpressionPackage.freeze();

		return theExpressionPackage;
	}

	public EClass getEncodedExpression() {
		return encodedExpressionEClass;
	}

	/**
	 * get(0) indexes the class's own feature list, not the global feature IDs. For
	 * EncodedExpression the two agree, but for subclasses they differ.
	 */
	public EAttribute getEncodedExpression_Expression() {
		return (EAttribute) encodedExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEncodedExpression_ParsedParts() {
		return (EReference) encodedExpressionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSQLEncodedExpression() {
		return sqlEncodedExpressionEClass;
	}

	public EClass getBusinessSQLEncodedExpression() {
		return businessSQLEncodedExpressionEClass;
	}

	/**
	 * The index is local. awareCalls is the first feature declared on this class, so its index is
	 * 0, while its feature ID, which counts the two inherited features, is 2.
	 */
	public EReference getBusinessSQLEncodedExpression_AwareCalls() {
		return (EReference) businessSQLEncodedExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * In the same way, groupFunction has local index 1 and feature ID 3.
	 */
	public EAttribute getBusinessSQLEncodedExpression_GroupFunction() {
		return (EAttribute) businessSQLEncodedExpressionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getParsedPart() {
		return parsedPartEClass;
	}

	public EClass getParsedTextPart() {
		return parsedTextPartEClass;
	}

	public EAttribute getParsedTextPart_Text() {
		return (EAttribute) parsedTextPartEClass.getEStructuralFeatures().get(0);
	}

	public EClass getParsedReferencePart() {
		return parsedReferencePartEClass;
	}

	public EAttribute getParsedReferencePart_ReferenceType() {
		return (EAttribute) parsedReferencePartEClass.getEStructuralFeatures().get(0);
	}

	public EReference getParsedReferencePart_ReferencedObject() {
		return (EReference) parsedReferencePartEClass.getEStructuralFeatures().get(1);
	}

	public EClass getParsedLocalPromptPart() {
		return parsedLocalPromptPartEClass;
	}

	public EAttribute getParsedLocalPromptPart_Expression() {
		return (EAttribute) parsedLocalPromptPartEClass.getEStructuralFeatures().get(0);
	}

	public EReference getParsedLocalPromptPart_Prompt() {
		return (EReference) parsedLocalPromptPartEClass.getEStructuralFeatures().get(1);
	}

	public EReference getParsedLocalPromptPart_Lov() {
		return (EReference) parsedLocalPromptPartEClass.getEStructuralFeatures().get(2);
	}

	public EClass getParsedExecutePart() {
		return parsedExecutePartEClass;
	}

	public EReference getParsedExecutePart_ReferencedLov() {
		return (EReference) parsedExecutePartEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getParsedExecutePart_ColumnIndex() {
		return (EAttribute) parsedExecutePartEClass.getEStructuralFeatures().get(1);
	}

	public EClass getParsedOuterSymbolPart() {
		return parsedOuterSymbolPartEClass;
	}

	public EClass getAggregateAwareCall() {
		return aggregateAwareCallEClass;
	}

	public EReference getAggregateAwareCall_Parts() {
		return (EReference) aggregateAwareCallEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAggregateAwarePart() {
		return aggregateAwarePartEClass;
	}

	public EAttribute getAggregateAwarePart_Expression() {
		return (EAttribute) aggregateAwarePartEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAggregateAwarePart_BusinessExpression() {
		return (EReference) aggregateAwarePartEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSelectStatement() {
		return selectStatementEClass;
	}

	public EReference getSelectStatement_DFExpression() {
		return (EReference) selectStatementEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getReferenceType() {
		return referenceTypeEEnum;
	}

	/**
	 * Returns the factory given to the constructor, cast back to its concrete class.
	 */
	public ExpressionFactory getExpressionFactory() {
		return (ExpressionFactory) getEFactoryInstance();
	}

	/**
	 * Makes createPackageContents run only once, even though init and other packages may call it.
	 */
	private boolean isCreated = false;

	/**
	 * The order of the createEAttribute and createEReference calls within a class fixes each
	 * feature's local index, and the feature getters above read that index. Swapping two calls
	 * would make those getters return the wrong feature or fail their cast.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The ID passed to createEClass must match the classifier constant so that the
		// classifier-ID switch in ExpressionFactory picks the right class.
		encodedExpressionEClass = createEClass(ENCODED_EXPRESSION);
		createEAttribute(encodedExpressionEClass, ENCODED_EXPRESSION__EXPRESSION);
		createEReference(encodedExpressionEClass, ENCODED_EXPRESSION__PARSED_PARTS);

		// Classes with no features of their own get only the EClass here. Their inherited features
		// come from the supertypes set during initialization.
		sqlEncodedExpressionEClass = createEClass(SQL_ENCODED_EXPRESSION);

		businessSQLEncodedExpressionEClass = createEClass(BUSINESS_SQL_ENCODED_EXPRESSION);
		createEReference(businessSQLEncodedExpressionEClass, BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS);
		createEAttribute(businessSQLEncodedExpressionEClass, BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION);

		parsedPartEClass = createEClass(PARSED_PART);

		parsedTextPartEClass = createEClass(PARSED_TEXT_PART);
		createEAttribute(parsedTextPartEClass, PARSED_TEXT_PART__TEXT);

		parsedReferencePartEClass = createEClass(PARSED_REFERENCE_PART);
		createEAttribute(parsedReferencePartEClass, PARSED_REFERENCE_PART__REFERENCE_TYPE);
		createEReference(parsedReferencePartEClass, PARSED_REFERENCE_PART__REFERENCED_OBJECT);

		parsedLocalPromptPartEClass = createEClass(PARSED_LOCAL_PROMPT_PART);
		createEAttribute(parsedLocalPromptPartEClass, PARSED_LOCAL_PROMPT_PART__EXPRESSION);
		createEReference(parsedLocalPromptPartEClass, PARSED_LOCAL_PROMPT_PART__PROMPT);
		createEReference(parsedLocalPromptPartEClass, PARSED_LOCAL_PROMPT_PART__LOV);

		parsedExecutePartEClass = createEClass(PARSED_EXECUTE_PART);
		createEReference(parsedExecutePartEClass, PARSED_EXECUTE_PART__REFERENCED_LOV);
		createEAttribute(parsedExecutePartEClass, PARSED_EXECUTE_PART__COLUMN_INDEX);

		parsedOuterSymbolPartEClass = createEClass(PARSED_OUTER_SYMBOL_PART);

		aggregateAwareCallEClass = createEClass(AGGREGATE_AWARE_CALL);
		createEReference(aggregateAwareCallEClass, AGGREGATE_AWARE_CALL__PARTS);

		aggregateAwarePartEClass = createEClass(AGGREGATE_AWARE_PART);
		createEAttribute(aggregateAwarePartEClass, AGGREGATE_AWARE_PART__EXPRESSION);
		createEReference(aggregateAwarePartEClass, AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION);

		selectStatementEClass = createEClass(SELECT_STATEMENT);
		createEReference(selectStatementEClass, SELECT_STATEMENT__DF_EXPRESSION);

		// The enum is created empty; its literals are added in initializePackageContents.
		referenceTypeEEnum = createEEnum(REFERENCE_TYPE);
	}

	/**
	 * The same once-only guard, for the second phase.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("expression");
		setNsPrefix("expression");
		setNsURI("http://com.torvevia.mds.toolkit.expression");

		// Found by registry lookup, which is why init forces EntityPackage to load first. The
		// entity class it supplies is the type of the prompt, lov and referencedLov references.
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");

		// Supertypes are added before the classes and features are initialized. This gives the
		// chain EncodedExpression, SQLEncodedExpression, BusinessSQLEncodedExpression, and makes
		// every part class, including AggregateAwareCall, a ParsedPart that can go into a
		// parsedParts list.
		sqlEncodedExpressionEClass.getESuperTypes().add(this.getEncodedExpression());
		businessSQLEncodedExpressionEClass.getESuperTypes().add(this.getSQLEncodedExpression());
		parsedTextPartEClass.getESuperTypes().add(this.getParsedPart());
		parsedReferencePartEClass.getESuperTypes().add(this.getParsedPart());
		parsedLocalPromptPartEClass.getESuperTypes().add(this.getParsedPart());
		parsedExecutePartEClass.getESuperTypes().add(this.getParsedPart());
		parsedOuterSymbolPartEClass.getESuperTypes().add(this.getParsedPart());
		aggregateAwareCallEClass.getESuperTypes().add(this.getParsedPart());

		// The flags mean the class is concrete, is not an interface, and has a generated Java
		// class behind it.
		initEClass(encodedExpressionEClass, EncodedExpression.class, "EncodedExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 0 and an upper bound of 1 make expression an optional single string.
		initEAttribute(getEncodedExpression_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, EncodedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded. IS_COMPOSITE makes parsedParts an owning
		// reference, which EncodedExpression implements with a containment list.
		initEReference(getEncodedExpression_ParsedParts(), this.getParsedPart(), null, "parsedParts", null, 0, -1, EncodedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sqlEncodedExpressionEClass, SQLEncodedExpression.class, "SQLEncodedExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(businessSQLEncodedExpressionEClass, BusinessSQLEncodedExpression.class, "BusinessSQLEncodedExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Not composite, so awareCalls only refers to calls owned elsewhere, matching the plain
		// reference list in BusinessSQLEncodedExpression.
		initEReference(getBusinessSQLEncodedExpression_AwareCalls(), this.getAggregateAwareCall(), null, "awareCalls", null, 0, -1, BusinessSQLEncodedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSQLEncodedExpression_GroupFunction(), ecorePackage.getEBoolean(), "groupFunction", null, 0, 1, BusinessSQLEncodedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ParsedPart is the only abstract class, which is why ExpressionFactory has no create case
		// for it.
		initEClass(parsedPartEClass, ParsedPart.class, "ParsedPart", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(parsedTextPartEClass, ParsedTextPart.class, "ParsedTextPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParsedTextPart_Text(), ecorePackage.getEString(), "text", null, 0, 1, ParsedTextPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parsedReferencePartEClass, ParsedReferencePart.class, "ParsedReferencePart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParsedReferencePart_ReferenceType(), this.getReferenceType(), "referenceType", null, 0, 1, ParsedReferencePart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed as any EObject, so a reference part can point at an object from any model. It is
		// not composite, so the target stays with its own container.
		initEReference(getParsedReferencePart_ReferencedObject(), ecorePackage.getEObject(), null, "referencedObject", null, 0, 1, ParsedReferencePart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parsedLocalPromptPartEClass, ParsedLocalPromptPart.class, "ParsedLocalPromptPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParsedLocalPromptPart_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, ParsedLocalPromptPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// prompt and lov are both composite, so a local prompt part owns the entity objects it
		// holds.
		initEReference(getParsedLocalPromptPart_Prompt(), theEntityPackage.getEntity(), null, "prompt", null, 0, 1, ParsedLocalPromptPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getParsedLocalPromptPart_Lov(), theEntityPackage.getEntity(), null, "lov", null, 0, 1, ParsedLocalPromptPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parsedExecutePartEClass, ParsedExecutePart.class, "ParsedExecutePart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike lov, referencedLov is not composite and only points at an entity owned elsewhere.
		initEReference(getParsedExecutePart_ReferencedLov(), theEntityPackage.getEntity(), null, "referencedLov", null, 0, 1, ParsedExecutePart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParsedExecutePart_ColumnIndex(), ecorePackage.getEInt(), "columnIndex", null, 0, 1, ParsedExecutePart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parsedOuterSymbolPartEClass, ParsedOuterSymbolPart.class, "ParsedOuterSymbolPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(aggregateAwareCallEClass, AggregateAwareCall.class, "AggregateAwareCall", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAggregateAwareCall_Parts(), this.getAggregateAwarePart(), null, "parts", null, 0, -1, AggregateAwareCall.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(aggregateAwarePartEClass, AggregateAwarePart.class, "AggregateAwarePart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAggregateAwarePart_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, AggregateAwarePart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite and single-valued, which is why AggregateAwarePart's setter runs the container
		// detach and attach steps.
		initEReference(getAggregateAwarePart_BusinessExpression(), this.getBusinessSQLEncodedExpression(), null, "businessExpression", null, 0, 1, AggregateAwarePart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(selectStatementEClass, SelectStatement.class, "SelectStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An optional contained expression. Its type is the base class, so a SQL or business SQL
		// expression can be held here as well.
		initEReference(getSelectStatement_DFExpression(), this.getEncodedExpression(), null, "DFExpression", null, 0, 1, SelectStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Literals are added in this order, which fixes their positions in the enum's literal
		// list.
		initEEnum(referenceTypeEEnum, ReferenceType.class, "ReferenceType");
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.BUSINESS_OBJECT);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.TABLE);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.COLUMN);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.COLUMN_AND_TABLE);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.COLUMN_WITHOUT_TABLE);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.PROMPT);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.LOV);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.OBJECT_SELECT);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.OBJECT_WHERE);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.SUBSELECT);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.AWARE_CALL);

		// Creates a resource for the package under its namespace URI, so references to this
		// package's classifiers can be saved and resolved through that URI.
		createResource("http://com.torvevia.mds.toolkit.expression");
	}

	/**
	 * Each constant reads eINSTANCE when the interface is first initialized, so the first use of
	 * Literals runs the whole init if it has not run yet. The model classes' eStaticClass methods
	 * return these constants.
	 */
	public interface Literals {
		public static final EClass ENCODED_EXPRESSION = eINSTANCE.getEncodedExpression();

		public static final EAttribute ENCODED_EXPRESSION__EXPRESSION = eINSTANCE.getEncodedExpression_Expression();

		public static final EReference ENCODED_EXPRESSION__PARSED_PARTS = eINSTANCE.getEncodedExpression_ParsedParts();

		public static final EClass SQL_ENCODED_EXPRESSION = eINSTANCE.getSQLEncodedExpression();

		public static final EClass BUSINESS_SQL_ENCODED_EXPRESSION = eINSTANCE.getBusinessSQLEncodedExpression();

		public static final EReference BUSINESS_SQL_ENCODED_EXPRESSION__AWARE_CALLS = eINSTANCE.getBusinessSQLEncodedExpression_AwareCalls();

		public static final EAttribute BUSINESS_SQL_ENCODED_EXPRESSION__GROUP_FUNCTION = eINSTANCE.getBusinessSQLEncodedExpression_GroupFunction();

		public static final EClass PARSED_PART = eINSTANCE.getParsedPart();

		public static final EClass PARSED_TEXT_PART = eINSTANCE.getParsedTextPart();

		public static final EAttribute PARSED_TEXT_PART__TEXT = eINSTANCE.getParsedTextPart_Text();

		public static final EClass PARSED_REFERENCE_PART = eINSTANCE.getParsedReferencePart();

		public static final EAttribute PARSED_REFERENCE_PART__REFERENCE_TYPE = eINSTANCE.getParsedReferencePart_ReferenceType();

		public static final EReference PARSED_REFERENCE_PART__REFERENCED_OBJECT = eINSTANCE.getParsedReferencePart_ReferencedObject();

		public static final EClass PARSED_LOCAL_PROMPT_PART = eINSTANCE.getParsedLocalPromptPart();

		public static final EAttribute PARSED_LOCAL_PROMPT_PART__EXPRESSION = eINSTANCE.getParsedLocalPromptPart_Expression();

		public static final EReference PARSED_LOCAL_PROMPT_PART__PROMPT = eINSTANCE.getParsedLocalPromptPart_Prompt();

		public static final EReference PARSED_LOCAL_PROMPT_PART__LOV = eINSTANCE.getParsedLocalPromptPart_Lov();

		public static final EClass PARSED_EXECUTE_PART = eINSTANCE.getParsedExecutePart();

		public static final EReference PARSED_EXECUTE_PART__REFERENCED_LOV = eINSTANCE.getParsedExecutePart_ReferencedLov();

		public static final EAttribute PARSED_EXECUTE_PART__COLUMN_INDEX = eINSTANCE.getParsedExecutePart_ColumnIndex();

		public static final EClass PARSED_OUTER_SYMBOL_PART = eINSTANCE.getParsedOuterSymbolPart();

		public static final EClass AGGREGATE_AWARE_CALL = eINSTANCE.getAggregateAwareCall();

		public static final EReference AGGREGATE_AWARE_CALL__PARTS = eINSTANCE.getAggregateAwareCall_Parts();

		public static final EClass AGGREGATE_AWARE_PART = eINSTANCE.getAggregateAwarePart();

		public static final EAttribute AGGREGATE_AWARE_PART__EXPRESSION = eINSTANCE.getAggregateAwarePart_Expression();

		public static final EReference AGGREGATE_AWARE_PART__BUSINESS_EXPRESSION = eINSTANCE.getAggregateAwarePart_BusinessExpression();

		public static final EClass SELECT_STATEMENT = eINSTANCE.getSelectStatement();

		public static final EReference SELECT_STATEMENT__DF_EXPRESSION = eINSTANCE.getSelectStatement_DFExpression();

		public static final EEnum REFERENCE_TYPE = eINSTANCE.getReferenceType();
	}
}
