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
	public static final String eNAME = "expression";

	public static final String eNS_URI = "http://com.torvevia.mds.toolkit.expression";

	public static final String eNS_PREFIX = "expression";

	public static final ExpressionPackage eINSTANCE = com.torvevia.mds.toolkit.expression.ExpressionPackage.init();

	public static final int ENCODED_EXPRESSION = 0;
	public static final int ENCODED_EXPRESSION__EXPRESSION = 0;
	public static final int ENCODED_EXPRESSION__PARTS = 1;
	public static final int ENCODED_EXPRESSION_FEATURE_COUNT = 2;

	public static final int SQL_ENCODED_EXPRESSION = 1;
	public static final int SQL_ENCODED_EXPRESSION__EXPRESSION = 0;
	public static final int SQL_ENCODED_EXPRESSION__PARTS = 1;
	public static final int SQL_ENCODED_EXPRESSION_FEATURE_COUNT = 2;

	public static final int BUSINESS_SQL_ENCODED_EXPRESSION = 2;
	public static final int BUSINESS_SQL_ENCODED_EXPRESSION__EXPRESSION = 0;
	public static final int BUSINESS_SQL_ENCODED_EXPRESSION__PARTS = 1;
	public static final int BUSINESS_SQL_ENCODED_EXPRESSION_FEATURE_COUNT = 2;

	public static final int PARSED_PART = 3;
	public static final int PARSED_PART__START_INDEX = 0;
	public static final int PARSED_PART__END_INDEX = 1;
	public static final int PARSED_PART_FEATURE_COUNT = 2;

	public static final int PARSED_TEXT_PART = 4;
	public static final int PARSED_TEXT_PART__START_INDEX = 0;
	public static final int PARSED_TEXT_PART__END_INDEX = 1;
	public static final int PARSED_TEXT_PART__TEXT = 2;
	public static final int PARSED_TEXT_PART_FEATURE_COUNT = 3;

	public static final int PARSED_REFERENCE_PART = 5;
	public static final int PARSED_REFERENCE_PART__START_INDEX = 0;
	public static final int PARSED_REFERENCE_PART__END_INDEX = 1;
	public static final int PARSED_REFERENCE_PART__REFERENCE_TYPE = 2;
	public static final int PARSED_REFERENCE_PART__IDENTIFIER = 3;
	public static final int PARSED_REFERENCE_PART_FEATURE_COUNT = 4;

	public static final int PARSED_LOCAL_PROMPT_PART = 6;
	public static final int PARSED_LOCAL_PROMPT_PART__START_INDEX = 0;
	public static final int PARSED_LOCAL_PROMPT_PART__END_INDEX = 1;
	public static final int PARSED_LOCAL_PROMPT_PART__PROMPT_NAME = 2;
	public static final int PARSED_LOCAL_PROMPT_PART_FEATURE_COUNT = 3;

	public static final int PARSED_EXECUTE_PART = 7;
	public static final int PARSED_EXECUTE_PART__START_INDEX = 0;
	public static final int PARSED_EXECUTE_PART__END_INDEX = 1;
	public static final int PARSED_EXECUTE_PART__TEXT = 2;
	public static final int PARSED_EXECUTE_PART_FEATURE_COUNT = 3;

	public static final int PARSED_OUTER_SYMBOL_PART = 8;
	public static final int PARSED_OUTER_SYMBOL_PART__START_INDEX = 0;
	public static final int PARSED_OUTER_SYMBOL_PART__END_INDEX = 1;
	public static final int PARSED_OUTER_SYMBOL_PART_FEATURE_COUNT = 2;

	public static final int AGGREGATE_AWARE_PART = 9;
	public static final int AGGREGATE_AWARE_PART__START_INDEX = 0;
	public static final int AGGREGATE_AWARE_PART__END_INDEX = 1;
	public static final int AGGREGATE_AWARE_PART_FEATURE_COUNT = 2;

	public static final int AGGREGATE_AWARE_CALL = 10;
	public static final int AGGREGATE_AWARE_CALL__START_INDEX = 0;
	public static final int AGGREGATE_AWARE_CALL__END_INDEX = 1;
	public static final int AGGREGATE_AWARE_CALL_FEATURE_COUNT = 2;

	public static final int SELECT_STATEMENT = 11;
	public static final int SELECT_STATEMENT__START_INDEX = 0;
	public static final int SELECT_STATEMENT__END_INDEX = 1;
	public static final int SELECT_STATEMENT_FEATURE_COUNT = 2;

	public static final int REFERENCE_TYPE = 12;

	private EClass encodedExpressionEClass = null;

	private EClass sqlEncodedExpressionEClass = null;

	private EClass businessSQLEncodedExpressionEClass = null;

	private EClass parsedPartEClass = null;

	private EClass parsedTextPartEClass = null;

	private EClass parsedReferencePartEClass = null;

	private EClass parsedLocalPromptPartEClass = null;

	private EClass parsedExecutePartEClass = null;

	private EClass parsedOuterSymbolPartEClass = null;

	private EClass aggregateAwarePartEClass = null;

	private EClass aggregateAwareCallEClass = null;

	private EClass selectStatementEClass = null;

	private EEnum referenceTypeEEnum = null;

	private ExpressionPackage() {
		super("http://com.torvevia.mds.toolkit.expression", ExpressionFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static ExpressionPackage init() {
		if (isInited) return (ExpressionPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression");

		ExpressionPackage theExpressionPackage = (ExpressionPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") : new ExpressionPackage());

		isInited = true;

		EntityPackage.eINSTANCE.eClass();
		UiPackage theUiPackage = (UiPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") : UiPackage.eINSTANCE);
		ToolkitPackage theToolkitPackage = (ToolkitPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") : ToolkitPackage.eINSTANCE);
		FormatPackage theFormatPackage = (FormatPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") : FormatPackage.eINSTANCE);
		MapPackage theMapPackage = (MapPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") : MapPackage.eINSTANCE);
		SecurityPackage theSecurityPackage = (SecurityPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") : SecurityPackage.eINSTANCE);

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

		theExpressionPackage.freeze();

		return theExpressionPackage;
	}

	public EClass getEncodedExpression() {
		return encodedExpressionEClass;
	}

	public EAttribute getEncodedExpression_Expression() {
		return (EAttribute) encodedExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEncodedExpression_Parts() {
		return (EReference) encodedExpressionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSQLEncodedExpression() {
		return sqlEncodedExpressionEClass;
	}

	public EClass getBusinessSQLEncodedExpression() {
		return businessSQLEncodedExpressionEClass;
	}

	public EClass getParsedPart() {
		return parsedPartEClass;
	}

	public EAttribute getParsedPart_StartIndex() {
		return (EAttribute) parsedPartEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getParsedPart_EndIndex() {
		return (EAttribute) parsedPartEClass.getEStructuralFeatures().get(1);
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

	public EAttribute getParsedReferencePart_Identifier() {
		return (EAttribute) parsedReferencePartEClass.getEStructuralFeatures().get(1);
	}

	public EClass getParsedLocalPromptPart() {
		return parsedLocalPromptPartEClass;
	}

	public EAttribute getParsedLocalPromptPart_PromptName() {
		return (EAttribute) parsedLocalPromptPartEClass.getEStructuralFeatures().get(0);
	}

	public EClass getParsedExecutePart() {
		return parsedExecutePartEClass;
	}

	public EAttribute getParsedExecutePart_Text() {
		return (EAttribute) parsedExecutePartEClass.getEStructuralFeatures().get(0);
	}

	public EClass getParsedOuterSymbolPart() {
		return parsedOuterSymbolPartEClass;
	}

	public EClass getAggregateAwarePart() {
		return aggregateAwarePartEClass;
	}

	public EClass getAggregateAwareCall() {
		return aggregateAwareCallEClass;
	}

	public EClass getSelectStatement() {
		return selectStatementEClass;
	}

	public EEnum getReferenceType() {
		return referenceTypeEEnum;
	}

	public ExpressionFactory getExpressionFactory() {
		return (ExpressionFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		encodedExpressionEClass = createEClass(0);
		createEAttribute(encodedExpressionEClass, 0);
		createEReference(encodedExpressionEClass, 1);

		sqlEncodedExpressionEClass = createEClass(1);

		businessSQLEncodedExpressionEClass = createEClass(2);

		parsedPartEClass = createEClass(3);
		createEAttribute(parsedPartEClass, 0);
		createEAttribute(parsedPartEClass, 1);

		parsedTextPartEClass = createEClass(4);
		createEAttribute(parsedTextPartEClass, 2);

		parsedReferencePartEClass = createEClass(5);
		createEAttribute(parsedReferencePartEClass, 2);
		createEAttribute(parsedReferencePartEClass, 3);

		parsedLocalPromptPartEClass = createEClass(6);
		createEAttribute(parsedLocalPromptPartEClass, 2);

		parsedExecutePartEClass = createEClass(7);
		createEAttribute(parsedExecutePartEClass, 2);

		parsedOuterSymbolPartEClass = createEClass(8);

		aggregateAwarePartEClass = createEClass(9);

		aggregateAwareCallEClass = createEClass(10);

		selectStatementEClass = createEClass(11);

		referenceTypeEEnum = createEEnum(12);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("expression");
		setNsPrefix("expression");
		setNsURI("http://com.torvevia.mds.toolkit.expression");


		sqlEncodedExpressionEClass.getESuperTypes().add(this.getEncodedExpression());
		businessSQLEncodedExpressionEClass.getESuperTypes().add(this.getSQLEncodedExpression());
		parsedTextPartEClass.getESuperTypes().add(this.getParsedPart());
		parsedReferencePartEClass.getESuperTypes().add(this.getParsedPart());
		parsedLocalPromptPartEClass.getESuperTypes().add(this.getParsedPart());
		parsedExecutePartEClass.getESuperTypes().add(this.getParsedPart());
		parsedOuterSymbolPartEClass.getESuperTypes().add(this.getParsedPart());
		aggregateAwarePartEClass.getESuperTypes().add(this.getParsedPart());
		aggregateAwareCallEClass.getESuperTypes().add(this.getParsedPart());
		selectStatementEClass.getESuperTypes().add(this.getParsedPart());

		initEClass(encodedExpressionEClass, EncodedExpression.class, "EncodedExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEncodedExpression_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, EncodedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEncodedExpression_Parts(), this.getParsedPart(), null, "parts", null, 0, -1, EncodedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sqlEncodedExpressionEClass, SQLEncodedExpression.class, "SQLEncodedExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(businessSQLEncodedExpressionEClass, BusinessSQLEncodedExpression.class, "BusinessSQLEncodedExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(parsedPartEClass, ParsedPart.class, "ParsedPart", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParsedPart_StartIndex(), ecorePackage.getEInt(), "startIndex", null, 0, 1, ParsedPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParsedPart_EndIndex(), ecorePackage.getEInt(), "endIndex", null, 0, 1, ParsedPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parsedTextPartEClass, ParsedTextPart.class, "ParsedTextPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParsedTextPart_Text(), ecorePackage.getEString(), "text", null, 0, 1, ParsedTextPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parsedReferencePartEClass, ParsedReferencePart.class, "ParsedReferencePart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParsedReferencePart_ReferenceType(), this.getReferenceType(), "referenceType", null, 0, 1, ParsedReferencePart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getParsedReferencePart_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, ParsedReferencePart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parsedLocalPromptPartEClass, ParsedLocalPromptPart.class, "ParsedLocalPromptPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParsedLocalPromptPart_PromptName(), ecorePackage.getEString(), "promptName", null, 0, 1, ParsedLocalPromptPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parsedExecutePartEClass, ParsedExecutePart.class, "ParsedExecutePart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParsedExecutePart_Text(), ecorePackage.getEString(), "text", null, 0, 1, ParsedExecutePart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parsedOuterSymbolPartEClass, ParsedOuterSymbolPart.class, "ParsedOuterSymbolPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(aggregateAwarePartEClass, AggregateAwarePart.class, "AggregateAwarePart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(aggregateAwareCallEClass, AggregateAwareCall.class, "AggregateAwareCall", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(selectStatementEClass, SelectStatement.class, "SelectStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEEnum(referenceTypeEEnum, ReferenceType.class, "ReferenceType");
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.BUSINESS_OBJECT);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.TABLE);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.COLUMN);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.PROMPT);
		addEEnumLiteral(referenceTypeEEnum, ReferenceType.LOV);

		createResource("http://com.torvevia.mds.toolkit.expression");
	}

	public interface Literals {
		public static final EClass ENCODED_EXPRESSION = eINSTANCE.getEncodedExpression();

		public static final EAttribute ENCODED_EXPRESSION__EXPRESSION = eINSTANCE.getEncodedExpression_Expression();

		public static final EReference ENCODED_EXPRESSION__PARTS = eINSTANCE.getEncodedExpression_Parts();

		public static final EClass SQL_ENCODED_EXPRESSION = eINSTANCE.getSQLEncodedExpression();

		public static final EClass BUSINESS_SQL_ENCODED_EXPRESSION = eINSTANCE.getBusinessSQLEncodedExpression();

		public static final EClass PARSED_PART = eINSTANCE.getParsedPart();

		public static final EAttribute PARSED_PART__START_INDEX = eINSTANCE.getParsedPart_StartIndex();

		public static final EAttribute PARSED_PART__END_INDEX = eINSTANCE.getParsedPart_EndIndex();

		public static final EClass PARSED_TEXT_PART = eINSTANCE.getParsedTextPart();

		public static final EAttribute PARSED_TEXT_PART__TEXT = eINSTANCE.getParsedTextPart_Text();

		public static final EClass PARSED_REFERENCE_PART = eINSTANCE.getParsedReferencePart();

		public static final EAttribute PARSED_REFERENCE_PART__REFERENCE_TYPE = eINSTANCE.getParsedReferencePart_ReferenceType();

		public static final EAttribute PARSED_REFERENCE_PART__IDENTIFIER = eINSTANCE.getParsedReferencePart_Identifier();

		public static final EClass PARSED_LOCAL_PROMPT_PART = eINSTANCE.getParsedLocalPromptPart();

		public static final EAttribute PARSED_LOCAL_PROMPT_PART__PROMPT_NAME = eINSTANCE.getParsedLocalPromptPart_PromptName();

		public static final EClass PARSED_EXECUTE_PART = eINSTANCE.getParsedExecutePart();

		public static final EAttribute PARSED_EXECUTE_PART__TEXT = eINSTANCE.getParsedExecutePart_Text();

		public static final EClass PARSED_OUTER_SYMBOL_PART = eINSTANCE.getParsedOuterSymbolPart();

		public static final EClass AGGREGATE_AWARE_PART = eINSTANCE.getAggregateAwarePart();

		public static final EClass AGGREGATE_AWARE_CALL = eINSTANCE.getAggregateAwareCall();

		public static final EClass SELECT_STATEMENT = eINSTANCE.getSelectStatement();

		public static final EEnum REFERENCE_TYPE = eINSTANCE.getReferenceType();
	}
}
