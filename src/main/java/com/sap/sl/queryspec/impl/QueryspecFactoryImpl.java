/*
 * Builds instances of the query-specification model and turns its enumerated data types into text
 * and back for the EMF runtime. init looks for a factory already registered in the global package
 * registry and, if none is found or the lookup throws, logs the failure and falls back to a new
 * instance. The generic create, createFromString and convertToString methods each switch on the
 * classifier ID from QueryspecPackage and hand off to a typed method, throwing
 * IllegalArgumentException for any ID that has no case. The class holds no fields, and every typed
 * create method except createHierarchicalMember returns a newly constructed implementation object.
 * Each parse method resolves text through the type's static get and rejects unknown strings, while
 * each convert method maps null to null and anything else to its toString.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AggregateFunctionType;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.AnalyticalFunctionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.CartesianState;
import com.sap.sl.queryspec.Category;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionFilterType;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionType;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.DataProviderOperand;
import com.sap.sl.queryspec.DepthSetExpression;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.HierarchicalConstantOperand;
import com.sap.sl.queryspec.HierarchicalMember;
import com.sap.sl.queryspec.IncompatibilityType;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.JoinType;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.LocalizedQuestion;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QueryOperator;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QueryProperty;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.RequestOperator;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.UniversePromptOperand;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class QueryspecFactoryImpl extends EFactoryImpl implements QueryspecFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static QueryspecFactory init() {
		// The try covers both the registry lookup and the cast that follows. A failure in either,
		// such as a ClassCastException when the object registered under this namespace is not a
		// QueryspecFactory, is logged and does not propagate.
		try {
			// The factory is looked up by the package's namespace URI in the process-wide EPackage
			// registry, so code that calls init after the package has been registered gets the
			// shared registered factory rather than a private copy.
			QueryspecFactory theQueryspecFactory = (QueryspecFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://com.sap.sl.queryspec");
			// getEFactory yields null when nothing is registered under that URI. In that case
			// control falls through to the fallback below instead of returning null to the caller.
			if (theQueryspecFactory != null) {
				return theQueryspecFactory;
			}
		} catch (Exception exception) {
			// The exception is only logged through EcorePlugin, not rethrown. An Exception raised
			// during lookup therefore never escapes init, and the caller still receives a usable
			// factory from the next line.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback is reached on a null lookup or a caught exception. The method does not
		// register the new instance anywhere, so repeated calls in that state each return a
		// different factory object.
		return new QueryspecFactoryImpl();
	}

	/**
	 * This is the generic entry point that reflective EMF code, such as resource loading, uses to
	 * instantiate a model class from its EClass. It maps the classifier to the matching typed
	 * create method below, so it returns the same kind of object a direct call would.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs are the int constants declared in QueryspecPackage. A new class added to
		// the model must get both a case here and a typed create method, or create will reach the
		// default branch and throw.
		switch (eClass.getClassifierID()) {
		// Each case simply returns the result of one typed create method. Because switch labels
		// must be distinct constants, two classes can never share an ID without causing a compile
		// error here.
		case QueryspecPackage.QUERY_SPEC:
			return createQuerySpec();
		case QueryspecPackage.BO_QUERY:
			return createBOQuery();
		case QueryspecPackage.BO_SUB_QUERY:
			return createBOSubQuery();
		case QueryspecPackage.QUERY_PARAMETERS:
			return createQueryParameters();
		case QueryspecPackage.QUERY_PROPERTY:
			return createQueryProperty();
		case QueryspecPackage.INT_QUERY_PROPERTY:
			return createIntQueryProperty();
		case QueryspecPackage.BOOLEAN_QUERY_PROPERTY:
			return createBooleanQueryProperty();
		case QueryspecPackage.ANALYTICAL_FUNCTION:
			return createAnalyticalFunction();
		case QueryspecPackage.MEMBER_SELECTION:
			return createMemberSelection();
		case QueryspecPackage.LEVEL_SET_EXPRESSION:
			return createLevelSetExpression();
		case QueryspecPackage.DEPTH_SET_EXPRESSION:
			return createDepthSetExpression();
		case QueryspecPackage.CALCULATED_MEMBER_SET_EXPRESSION:
			return createCalculatedMemberSetExpression();
		case QueryspecPackage.NAMED_SET_SET_EXPRESSION:
			return createNamedSetSetExpression();
		case QueryspecPackage.INTERVAL_SET_EXPRESSION:
			return createIntervalSetExpression();
		case QueryspecPackage.MEMBER_SET_EXPRESSION:
			return createMemberSetExpression();
		case QueryspecPackage.PROMPT_SET_EXPRESSION:
			return createPromptSetExpression();
		case QueryspecPackage.MEMBER_SELECTION_COMPLETION:
			return createMemberSelectionCompletion();
		case QueryspecPackage.GROUPING_SET:
			return createGroupingSet();
		// This case passes on what createHierarchicalMember returns, which is null. A generic
		// create call for this classifier therefore yields null rather than an object, unlike
		// every other case in this switch.
		case QueryspecPackage.HIERARCHICAL_MEMBER:
			return createHierarchicalMember();
		case QueryspecPackage.QUERY_OBJECT:
			return createQueryObject();
		case QueryspecPackage.DRILL_SCOPE_OBJECT:
			return createDrillScopeObject();
		case QueryspecPackage.CONTEXT_OBJECT:
			return createContextObject();
		case QueryspecPackage.RESULT_OBJECT:
			return createResultObject();
		case QueryspecPackage.SORT_OBJECT:
			return createSortObject();
		case QueryspecPackage.CONDITION:
			return createCondition();
		case QueryspecPackage.COMPARISON_CONDITION:
			return createComparisonCondition();
		case QueryspecPackage.RANK_CONDITION:
			return createRankCondition();
		case QueryspecPackage.PREDEFINED_CONDITION:
			return createPredefinedCondition();
		case QueryspecPackage.CONDITION_DATA_NODE:
			return createConditionDataNode();
		case QueryspecPackage.CONDITION_OPERATOR_NODE:
			return createConditionOperatorNode();
		case QueryspecPackage.QUERY_DATA_NODE:
			return createQueryDataNode();
		case QueryspecPackage.QUERY_OPERATOR_NODE:
			return createQueryOperatorNode();
		case QueryspecPackage.OPERAND:
			return createOperand();
		case QueryspecPackage.OBJECT_OPERAND:
			return createObjectOperand();
		case QueryspecPackage.CONSTANT_OPERAND:
			return createConstantOperand();
		case QueryspecPackage.HIERARCHICAL_CONSTANT_OPERAND:
			return createHierarchicalConstantOperand();
		case QueryspecPackage.SUB_QUERY_OPERAND:
			return createSubQueryOperand();
		case QueryspecPackage.DATA_PROVIDER_OPERAND:
			return createDataProviderOperand();
		case QueryspecPackage.QUERY_PROMPT_OPERAND:
			return createQueryPromptOperand();
		case QueryspecPackage.UNIVERSE_PROMPT_OPERAND:
			return createUniversePromptOperand();
		case QueryspecPackage.LOCALIZED_QUESTION:
			return createLocalizedQuestion();
		case QueryspecPackage.BO_REQ_CONDITION_PART:
			return createBOReqConditionPart();
		// The map-entry classifier is the only case whose typed method is declared to return
		// Map.Entry rather than a model interface.
		case QueryspecPackage.ESTRING_TO_STRING_MAP_ENTRY:
			// The cast to EObject is required because createEStringToStringMapEntry declares
			// Map.Entry as its return type. The cast succeeds only because the object it builds is
			// also an EObject.
			return (EObject) createEStringToStringMapEntry();
		// Any classifier ID with no case above ends here. This includes IDs belonging to data
		// types, which are handled by createFromString instead. The message names the class so the
		// caller can see which EClass was rejected.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() //$NON-NLS-1$
					+ "' is not a valid classifier"); //$NON-NLS-1$
		}
	}

	/**
	 * Parses the textual form of a value of one of the model's data types. EMF calls this, for
	 * example, when it reads attribute values from a serialised resource, and each case hands off
	 * to a typed parse method.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the 17 data types listed below are handled. Every one is resolved through its
		// type's static get(String), so this switch and convertToString must list the same IDs for
		// values to be both readable and writable.
		switch (eDataType.getClassifierID()) {
		case QueryspecPackage.AGGREGATE_FUNCTION_TYPE:
			return createAggregateFunctionTypeFromString(eDataType, initialValue);
		case QueryspecPackage.ANALYTICAL_FUNCTION_TYPE:
			return createAnalyticalFunctionTypeFromString(eDataType, initialValue);
		case QueryspecPackage.COMPARISON_OPERATOR:
			return createComparisonOperatorFromString(eDataType, initialValue);
		case QueryspecPackage.CONDITION_TYPE:
			return createConditionTypeFromString(eDataType, initialValue);
		case QueryspecPackage.CORRELATION_TYPE:
			return createCorrelationTypeFromString(eDataType, initialValue);
		case QueryspecPackage.LOGICAL_OPERATOR:
			return createLogicalOperatorFromString(eDataType, initialValue);
		case QueryspecPackage.QUERY_OPERATOR:
			return createQueryOperatorFromString(eDataType, initialValue);
		case QueryspecPackage.SAMPLING_MODE:
			return createSamplingModeFromString(eDataType, initialValue);
		case QueryspecPackage.SORT_TYPE:
			return createSortTypeFromString(eDataType, initialValue);
		case QueryspecPackage.REQUEST_OPERATOR:
			return createRequestOperatorFromString(eDataType, initialValue);
		case QueryspecPackage.JOIN_TYPE:
			return createJoinTypeFromString(eDataType, initialValue);
		case QueryspecPackage.INCOMPATIBILITY_TYPE:
			return createIncompatibilityTypeFromString(eDataType, initialValue);
		case QueryspecPackage.QUERY_TYPE:
			return createQueryTypeFromString(eDataType, initialValue);
		case QueryspecPackage.CARTESIAN_STATE:
			return createCartesianStateFromString(eDataType, initialValue);
		case QueryspecPackage.QUERY_SET_TYPE:
			return createQuerySetTypeFromString(eDataType, initialValue);
		case QueryspecPackage.CATEGORY:
			return createCategoryFromString(eDataType, initialValue);
		case QueryspecPackage.CONDITION_FILTER_TYPE:
			return createConditionFilterTypeFromString(eDataType, initialValue);
		// A data-type ID without a case, including a class ID passed here by mistake, is rejected.
		// The message names the data type so the failing attribute can be traced.
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() //$NON-NLS-1$
					+ "' is not a valid classifier"); //$NON-NLS-1$
		}
	}

	/**
	 * This is the inverse of createFromString, producing the text EMF stores for a data-type
	 * value. Each case hands off to a typed convert method that returns null for a null value.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// The cases mirror createFromString one for one. A type added to only one of the two
		// switches could be read but not written, or written but not read.
		switch (eDataType.getClassifierID()) {
		case QueryspecPackage.AGGREGATE_FUNCTION_TYPE:
			return convertAggregateFunctionTypeToString(eDataType, instanceValue);
		case QueryspecPackage.ANALYTICAL_FUNCTION_TYPE:
			return convertAnalyticalFunctionTypeToString(eDataType, instanceValue);
		case QueryspecPackage.COMPARISON_OPERATOR:
			return convertComparisonOperatorToString(eDataType, instanceValue);
		case QueryspecPackage.CONDITION_TYPE:
			return convertConditionTypeToString(eDataType, instanceValue);
		case QueryspecPackage.CORRELATION_TYPE:
			return convertCorrelationTypeToString(eDataType, instanceValue);
		case QueryspecPackage.LOGICAL_OPERATOR:
			return convertLogicalOperatorToString(eDataType, instanceValue);
		case QueryspecPackage.QUERY_OPERATOR:
			return convertQueryOperatorToString(eDataType, instanceValue);
		case QueryspecPackage.SAMPLING_MODE:
			return convertSamplingModeToString(eDataType, instanceValue);
		case QueryspecPackage.SORT_TYPE:
			return convertSortTypeToString(eDataType, instanceValue);
		case QueryspecPackage.REQUEST_OPERATOR:
			return convertRequestOperatorToString(eDataType, instanceValue);
		case QueryspecPackage.JOIN_TYPE:
			return convertJoinTypeToString(eDataType, instanceValue);
		case QueryspecPackage.INCOMPATIBILITY_TYPE:
			return convertIncompatibilityTypeToString(eDataType, instanceValue);
		case QueryspecPackage.QUERY_TYPE:
			return convertQueryTypeToString(eDataType, instanceValue);
		case QueryspecPackage.CARTESIAN_STATE:
			return convertCartesianStateToString(eDataType, instanceValue);
		case QueryspecPackage.QUERY_SET_TYPE:
			return convertQuerySetTypeToString(eDataType, instanceValue);
		case QueryspecPackage.CATEGORY:
			return convertCategoryToString(eDataType, instanceValue);
		case QueryspecPackage.CONDITION_FILTER_TYPE:
			return convertConditionFilterTypeToString(eDataType, instanceValue);
		// An unknown data-type ID throws here, in the same way and with the same message format as
		// the parse direction.
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() //$NON-NLS-1$
					+ "' is not a valid classifier"); //$NON-NLS-1$
		}
	}

	/**
	 * Each call constructs a new object. Nothing is cached or shared between calls, so two calls
	 * always return distinct instances, and the same holds for the typed create methods below.
	 */
	@Override
	public QuerySpec createQuerySpec() {
		QuerySpecImpl querySpec = new QuerySpecImpl();
		return querySpec;
	}

	@Override
	public BOQuery createBOQuery() {
		BOQueryImpl boQuery = new BOQueryImpl();
		return boQuery;
	}

	@Override
	public BOSubQuery createBOSubQuery() {
		BOSubQueryImpl boSubQuery = new BOSubQueryImpl();
		return boSubQuery;
	}

	@Override
	public QueryParameters createQueryParameters() {
		QueryParametersImpl queryParameters = new QueryParametersImpl();
		return queryParameters;
	}

	/**
	 * The base property class has its own ID and case in create. A generic create for
	 * QUERY_PROPERTY therefore yields a plain QueryPropertyImpl, never the int or boolean variant,
	 * which need their own IDs.
	 */
	@Override
	public QueryProperty createQueryProperty() {
		QueryPropertyImpl queryProperty = new QueryPropertyImpl();
		return queryProperty;
	}

	@Override
	public IntQueryProperty createIntQueryProperty() {
		IntQueryPropertyImpl intQueryProperty = new IntQueryPropertyImpl();
		return intQueryProperty;
	}

	@Override
	public BooleanQueryProperty createBooleanQueryProperty() {
		BooleanQueryPropertyImpl booleanQueryProperty = new BooleanQueryPropertyImpl();
		return booleanQueryProperty;
	}

	@Override
	public AnalyticalFunction createAnalyticalFunction() {
		AnalyticalFunctionImpl analyticalFunction = new AnalyticalFunctionImpl();
		return analyticalFunction;
	}

	@Override
	public MemberSelection createMemberSelection() {
		MemberSelectionImpl memberSelection = new MemberSelectionImpl();
		return memberSelection;
	}

	@Override
	public LevelSetExpression createLevelSetExpression() {
		LevelSetExpressionImpl levelSetExpression = new LevelSetExpressionImpl();
		return levelSetExpression;
	}

	@Override
	public DepthSetExpression createDepthSetExpression() {
		DepthSetExpressionImpl depthSetExpression = new DepthSetExpressionImpl();
		return depthSetExpression;
	}

	@Override
	public CalculatedMemberSetExpression createCalculatedMemberSetExpression() {
		CalculatedMemberSetExpressionImpl calculatedMemberSetExpression = new CalculatedMemberSetExpressionImpl();
		return calculatedMemberSetExpression;
	}

	@Override
	public NamedSetSetExpression createNamedSetSetExpression() {
		NamedSetSetExpressionImpl namedSetSetExpression = new NamedSetSetExpressionImpl();
		return namedSetSetExpression;
	}

	@Override
	public IntervalSetExpression createIntervalSetExpression() {
		IntervalSetExpressionImpl intervalSetExpression = new IntervalSetExpressionImpl();
		return intervalSetExpression;
	}

	@Override
	public MemberSetExpression createMemberSetExpression() {
		MemberSetExpressionImpl memberSetExpression = new MemberSetExpressionImpl();
		return memberSetExpression;
	}

	@Override
	public GroupingSet createGroupingSet() {
		GroupingSetImpl groupingSet = new GroupingSetImpl();
		return groupingSet;
	}

	/**
	 * @deprecated always returns {@code null}.
	 */
	@Deprecated
	@Override
	public HierarchicalMember createHierarchicalMember() {
		// Returning null here also affects create(EClass) for HIERARCHICAL_MEMBER. Code that
		// obtains objects reflectively receives null for this classifier and has to handle that
		// case itself.
		return null;
	}

	@Override
	public QueryObject createQueryObject() {
		QueryObjectImpl queryObject = new QueryObjectImpl();
		return queryObject;
	}

	@Override
	public DrillScopeObject createDrillScopeObject() {
		DrillScopeObjectImpl drillScopeObject = new DrillScopeObjectImpl();
		return drillScopeObject;
	}

	@Override
	public ContextObject createContextObject() {
		ContextObjectImpl contextObject = new ContextObjectImpl();
		return contextObject;
	}

	@Override
	public ResultObject createResultObject() {
		ResultObjectImpl resultObject = new ResultObjectImpl();
		return resultObject;
	}

	@Override
	public SortObject createSortObject() {
		SortObjectImpl sortObject = new SortObjectImpl();
		return sortObject;
	}

	/**
	 * As with properties, the base condition class is created directly. Comparison, rank and
	 * predefined conditions each have their own classifier ID and typed method, so create never
	 * substitutes a subtype.
	 */
	@Override
	public Condition createCondition() {
		ConditionImpl condition = new ConditionImpl();
		return condition;
	}

	@Override
	public ComparisonCondition createComparisonCondition() {
		ComparisonConditionImpl comparisonCondition = new ComparisonConditionImpl();
		return comparisonCondition;
	}

	@Override
	public RankCondition createRankCondition() {
		RankConditionImpl rankCondition = new RankConditionImpl();
		return rankCondition;
	}

	@Override
	public PredefinedCondition createPredefinedCondition() {
		PredefinedConditionImpl predefinedCondition = new PredefinedConditionImpl();
		return predefinedCondition;
	}

	@Override
	public ConditionDataNode createConditionDataNode() {
		ConditionDataNodeImpl conditionDataNode = new ConditionDataNodeImpl();
		return conditionDataNode;
	}

	@Override
	public ConditionOperatorNode createConditionOperatorNode() {
		ConditionOperatorNodeImpl conditionOperatorNode = new ConditionOperatorNodeImpl();
		return conditionOperatorNode;
	}

	@Override
	public QueryDataNode createQueryDataNode() {
		QueryDataNodeImpl queryDataNode = new QueryDataNodeImpl();
		return queryDataNode;
	}

	@Override
	public QueryOperatorNode createQueryOperatorNode() {
		QueryOperatorNodeImpl queryOperatorNode = new QueryOperatorNodeImpl();
		return queryOperatorNode;
	}

	/**
	 * The base operand class is instantiable on its own. Specialised operands such as object,
	 * constant or prompt operands are reached only through their own IDs.
	 */
	@Override
	public Operand createOperand() {
		OperandImpl operand = new OperandImpl();
		return operand;
	}

	@Override
	public ObjectOperand createObjectOperand() {
		ObjectOperandImpl objectOperand = new ObjectOperandImpl();
		return objectOperand;
	}

	@Override
	public ConstantOperand createConstantOperand() {
		ConstantOperandImpl constantOperand = new ConstantOperandImpl();
		return constantOperand;
	}

	@Override
	public HierarchicalConstantOperand createHierarchicalConstantOperand() {
		HierarchicalConstantOperandImpl hierarchicalConstantOperand = new HierarchicalConstantOperandImpl();
		return hierarchicalConstantOperand;
	}

	@Override
	public SubQueryOperand createSubQueryOperand() {
		SubQueryOperandImpl subQueryOperand = new SubQueryOperandImpl();
		return subQueryOperand;
	}

	@Override
	public DataProviderOperand createDataProviderOperand() {
		DataProviderOperandImpl dataProviderOperand = new DataProviderOperandImpl();
		return dataProviderOperand;
	}

	@Override
	public BOReqConditionPart createBOReqConditionPart() {
		BOReqConditionPartImpl boReqConditionPart = new BOReqConditionPartImpl();
		return boReqConditionPart;
	}

	/**
	 * The declared return type is Map.Entry<String, String> instead of a model interface. For that
	 * reason create(EClass) has to cast the result before returning it as an EObject.
	 */
	public Map.Entry<String, String> createEStringToStringMapEntry() {
		EStringToStringMapEntryImpl eStringToStringMapEntry = new EStringToStringMapEntryImpl();
		return eStringToStringMapEntry;
	}

	@Override
	public QueryPromptOperand createQueryPromptOperand() {
		QueryPromptOperandImpl queryPromptOperand = new QueryPromptOperandImpl();
		return queryPromptOperand;
	}

	@Override
	public UniversePromptOperand createUniversePromptOperand() {
		UniversePromptOperandImpl universePromptOperand = new UniversePromptOperandImpl();
		return universePromptOperand;
	}

	@Override
	public LocalizedQuestion createLocalizedQuestion() {
		LocalizedQuestionImpl localizedQuestion = new LocalizedQuestionImpl();
		return localizedQuestion;
	}

	@Override
	public PromptSetExpression createPromptSetExpression() {
		PromptSetExpressionImpl promptSetExpression = new PromptSetExpressionImpl();
		return promptSetExpression;
	}

	@Override
	public MemberSelectionCompletion createMemberSelectionCompletion() {
		MemberSelectionCompletionImpl memberSelectionCompletion = new MemberSelectionCompletionImpl();
		return memberSelectionCompletion;
	}

	/**
	 * The text is resolved through AggregateFunctionType.get, and a null lookup result is turned
	 * into an exception. For example, a string that matches no literal of the type makes get
	 * return null, and the method throws a message quoting both that string and the data type
	 * name.
	 */
	public AggregateFunctionType createAggregateFunctionTypeFromString(EDataType eDataType, String initialValue) {
		AggregateFunctionType result = AggregateFunctionType.get(initialValue);
		// A null from get means the text matched no literal. Throwing here stops an unrecognised
		// value from being stored silently as null on the model object.
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	/**
	 * A null value maps to null, and anything else to its toString. Reading the text back through
	 * createAggregateFunctionTypeFromString succeeds only if get recognises the string that
	 * toString produced.
	 */
	public String convertAggregateFunctionTypeToString(EDataType eDataType, Object instanceValue) {
		// The eDataType argument is not consulted. The same conversion is applied no matter which
		// data type the caller names, as in every other convert method in this class.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This method follows the same lookup-then-reject pattern as the aggregate parser, but uses
	 * AnalyticalFunctionType.get.
	 */
	public AnalyticalFunctionType createAnalyticalFunctionTypeFromString(EDataType eDataType, String initialValue) {
		AnalyticalFunctionType result = AnalyticalFunctionType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertAnalyticalFunctionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Comparison operators are parsed in the same way. An unknown string throws instead of
	 * returning null.
	 */
	public ComparisonOperator createComparisonOperatorFromString(EDataType eDataType, String initialValue) {
		ComparisonOperator result = ComparisonOperator.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertComparisonOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ConditionType createConditionTypeFromString(EDataType eDataType, String initialValue) {
		ConditionType result = ConditionType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertConditionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Correlation types are parsed through CorrelationType.get, with the same
	 * IllegalArgumentException on a null lookup result.
	 */
	public CorrelationType createCorrelationTypeFromString(EDataType eDataType, String initialValue) {
		CorrelationType result = CorrelationType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertCorrelationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LogicalOperator createLogicalOperatorFromString(EDataType eDataType, String initialValue) {
		LogicalOperator result = LogicalOperator.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertLogicalOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This is the query-operator parser. It is distinct from the request-operator and
	 * comparison-operator parsers, and each one only accepts the literals of its own type.
	 */
	public QueryOperator createQueryOperatorFromString(EDataType eDataType, String initialValue) {
		QueryOperator result = QueryOperator.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertQueryOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SamplingMode createSamplingModeFromString(EDataType eDataType, String initialValue) {
		SamplingMode result = SamplingMode.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertSamplingModeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Sort types follow the same rule. createFromString reaches this method only for the SORT_TYPE
	 * ID, and a string unknown to SortType.get ends in an exception that quotes both the value and
	 * the data type name.
	 */
	public SortType createSortTypeFromString(EDataType eDataType, String initialValue) {
		SortType result = SortType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertSortTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Request operators are resolved through RequestOperator.get and are rejected with an
	 * exception when the lookup returns null.
	 */
	public RequestOperator createRequestOperatorFromString(EDataType eDataType, String initialValue) {
		RequestOperator result = RequestOperator.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertRequestOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Join types follow the same pattern. A null from JoinType.get becomes an
	 * IllegalArgumentException.
	 */
	public JoinType createJoinTypeFromString(EDataType eDataType, String initialValue) {
		JoinType result = JoinType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertJoinTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public IncompatibilityType createIncompatibilityTypeFromString(EDataType eDataType, String initialValue) {
		IncompatibilityType result = IncompatibilityType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertIncompatibilityTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public QueryType createQueryTypeFromString(EDataType eDataType, String initialValue) {
		QueryType result = QueryType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertQueryTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Cartesian states are parsed through CartesianState.get, and any unrecognised text throws
	 * rather than yielding null.
	 */
	public CartesianState createCartesianStateFromString(EDataType eDataType, String initialValue) {
		CartesianState result = CartesianState.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertCartesianStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public QuerySetType createQuerySetTypeFromString(EDataType eDataType, String initialValue) {
		QuerySetType result = QuerySetType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertQuerySetTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Category text is resolved through Category.get, with the same rejection of unknown values.
	 */
	public Category createCategoryFromString(EDataType eDataType, String initialValue) {
		Category result = Category.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	public String convertCategoryToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This is the last of the 17 parsers. It handles the CONDITION_FILTER_TYPE case of
	 * createFromString using the same lookup-then-throw rule.
	 */
	public ConditionFilterType createConditionFilterTypeFromString(EDataType eDataType, String initialValue) {
		ConditionFilterType result = ConditionFilterType.get(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" //$NON-NLS-1$ //$NON-NLS-2$
					+ eDataType.getName() + "'"); //$NON-NLS-1$
		}
		return result;
	}

	/**
	 * Like every convert method here, it returns null for a null value and the value's toString
	 * otherwise, and it ignores eDataType.
	 */
	public String convertConditionFilterTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This gives typed access to the package this factory instance is attached to, through the
	 * inherited EFactoryImpl state.
	 */
	@Override
	public QueryspecPackage getQueryspecPackage() {
		// The cast assumes the attached package is a QueryspecPackage. If a package of another
		// type were attached, this line would throw ClassCastException.
		return (QueryspecPackage) getEPackage();
	}

	/**
	 * Unlike getQueryspecPackage, this static accessor does not depend on any factory instance.
	 */
	@Deprecated
	public static QueryspecPackage getPackage() {
		// This returns the package's static singleton, so it gives the same result whichever
		// factory instance, registered or fallback, the caller holds.
		return QueryspecPackage.eINSTANCE;
	}

} //QueryspecFactoryImpl
