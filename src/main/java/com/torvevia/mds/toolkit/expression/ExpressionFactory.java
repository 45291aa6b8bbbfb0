/*
 * Creates the expression model's objects and converts its one enum data type, ReferenceType, to
 * and from text. create maps each classifier ID from ExpressionPackage to a plain constructor, so
 * a generic EMF loader can build the right class from an EClass. createFromString and
 * convertToString do the same for data types. The shared instance comes from init, and
 * ExpressionPackage's constructor also reads it.
 */
package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ExpressionFactory extends EFactoryImpl {
	/**
	 * Set when the class loads. ExpressionPackage's constructor reads this field, so loading
	 * either class can trigger loading the other.
	 */
	public static final ExpressionFactory eINSTANCE = init();

	public static ExpressionFactory init() {
		try {
			// The lookup key is the same namespace URI string as ExpressionPackage.eNS_URI. A
			// factory already registered for that namespace is reused rather than a second one
			// being built.
			ExpressionFactory theExpressionFactory = (ExpressionFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.toolkit.expression");
			if (theExpressionFactory != null) {
				return theExpressionFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ExpressionFactory();
	}

	public ExpressionFactory() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only concrete classes are listed. PARSED_PART, ID 3, is declared abstract in the
		// package, so it falls to the default case and throws.
		switch (eClass.getClassifierID()) {
			case ExpressionPackage.ENCODED_EXPRESSION: return createEncodedExpression();
			case ExpressionPackage.SQL_ENCODED_EXPRESSION: return createSQLEncodedExpression();
			case ExpressionPackage.BUSINESS_SQL_ENCODED_EXPRESSION: return createBusinessSQLEncodedExpression();
			case ExpressionPackage.PARSED_TEXT_PART: return createParsedTextPart();
			case ExpressionPackage.PARSED_REFERENCE_PART: return createParsedReferencePart();
			case ExpressionPackage.PARSED_LOCAL_PROMPT_PART: return createParsedLocalPromptPart();
			case ExpressionPackage.PARSED_EXECUTE_PART: return createParsedExecutePart();
			case ExpressionPackage.PARSED_OUTER_SYMBOL_PART: return createParsedOuterSymbolPart();
			case ExpressionPackage.AGGREGATE_AWARE_CALL: return createAggregateAwareCall();
			case ExpressionPackage.AGGREGATE_AWARE_PART: return createAggregateAwarePart();
			case ExpressionPackage.SELECT_STATEMENT: return createSelectStatement();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// REFERENCE_TYPE, ID 12, is the only data type this factory knows; any other ID throws.
		switch (eDataType.getClassifierID()) {
			case ExpressionPackage.REFERENCE_TYPE:
				return createReferenceTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ExpressionPackage.REFERENCE_TYPE:
				return convertReferenceTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method only calls the constructor. No features are preset, so new objects start
	 * with their declared defaults and lazy lists.
	 */
	public EncodedExpression createEncodedExpression() {
		EncodedExpression encodedExpression = new EncodedExpression();
		return encodedExpression;
	}

	public SQLEncodedExpression createSQLEncodedExpression() {
		SQLEncodedExpression sqlEncodedExpression = new SQLEncodedExpression();
		return sqlEncodedExpression;
	}

	public BusinessSQLEncodedExpression createBusinessSQLEncodedExpression() {
		BusinessSQLEncodedExpression businessSQLEncodedExpression = new BusinessSQLEncodedExpression();
		return businessSQLEncodedExpression;
	}

	public ParsedTextPart createParsedTextPart() {
		ParsedTextPart parsedTextPart = new ParsedTextPart();
		return parsedTextPart;
	}

	public ParsedReferencePart createParsedReferencePart() {
		ParsedReferencePart parsedReferencePart = new ParsedReferencePart();
		return parsedReferencePart;
	}

	public ParsedLocalPromptPart createParsedLocalPromptPart() {
		ParsedLocalPromptPart parsedLocalPromptPart = new ParsedLocalPromptPart();
		return parsedLocalPromptPart;
	}

	public ParsedExecutePart createParsedExecutePart() {
		ParsedExecutePart parsedExecutePart = new ParsedExecutePart();
		return parsedExecutePart;
	}

	public ParsedOuterSymbolPart createParsedOuterSymbolPart() {
		ParsedOuterSymbolPart parsedOuterSymbolPart = new ParsedOuterSymbolPart();
		return parsedOuterSymbolPart;
	}

	public AggregateAwareCall createAggregateAwareCall() {
		AggregateAwareCall aggregateAwareCall = new AggregateAwareCall();
		return aggregateAwareCall;
	}

	public AggregateAwarePart createAggregateAwarePart() {
		AggregateAwarePart aggregateAwarePart = new AggregateAwarePart();
		return aggregateAwarePart;
	}

	public SelectStatement createSelectStatement() {
		SelectStatement selectStatement = new SelectStatement();
		return selectStatement;
	}

	public ReferenceType createReferenceTypeFromString(EDataType eDataType, String initialValue) {
		ReferenceType result = ReferenceType.get(initialValue);
		// A failed lookup throws only for non-empty text. Null or empty input never throws and
		// returns whatever the lookup gave, which is null when nothing matched.
		if (result == null && initialValue != null && initialValue.length() > 0)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReferenceTypeToString(EDataType eDataType, Object instanceValue) {
		// Null stays null; any other value is written as its toString text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ExpressionPackage getExpressionPackage() {
		return (ExpressionPackage) getEPackage();
	}
}
