package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Capability flags that steer MDX generation for one target provider. The field initializers are
 * the defaults, and loadParameters overrides them per provider from the constructor.
 */
public class PrmProperties {

	private static GenericLogger logger = LoggingHelper.getLogger(PrmProperties.class);


	// Properties

	/** Specifies whether provider supports the PARENT_UNIQUE_NAME property. */
	private boolean parentUniqueNamePropertySupported = true;
	/** Specifies the cube name. */
	private final String cubeName;
	/** Specifies the hierarchy name (and level) to use as Measures hierarchy. */
	private String measureHierarchyName;
	/** Specifies whether provider supports Members(<part>.Subcubes).<PropertyName> scopes. */
	private boolean subCubesSupported = false;
	/** Specifies whether provider supports the LIKE operator. */
	private boolean likeOperatorSupported = false;
	/** Specifies whether provider supports the NonEmpty function. */
	private boolean nonEmptyFunctionSupported = false;
	/** Specifies whether provider supports the delegated search operator. */
	private boolean delegatedSearchOperatorSupported = true;
	/** Specifies whether provider supports SubCubes ALL members. */
	private boolean allMembersOperatorSupported = false;
	/** Specifies whether provider supports the Ascendants operator. */
	private boolean ascendantsOperatorSupported = false;
	/** Specifies whether provider supports MDX Aggregate function. */
	private boolean mdxAggregateFunctionSupported = true;
	/** Specifies whether provider supports the "HIERARCHY.MEMBERS(x)" operator. */
	private boolean hierarchyMembersOperatorSupported = true;
	/** Specifies whether provider supports MDX query comments. */
	private boolean commentsSupported = true;
	/** Specifies whether provider a cube can have multiple hierachies from the same dimension. */
	private boolean multipleHierarchiesFromSameDimensionSupported = true;
	/** Specifies whether provider supports the "UNIT_MEASURE" property. */
	private boolean unitMeasurePropertySupported = false;
	/** Specifies whether provider supports "NULL" as ScalarExpression operand. */
	private boolean nullScalarExpressionSupported = true;
	/** Specifies whether provider supports only filters on measures:
	 * - Last level is Measures
	 * - Single filters
	 * - Filters with maximum 2 arguments. ex: Filter(Set, Condition)
	 * - Filter with Measures Where. ex: Select(....) Where (Filter(....)) */
	private boolean supportOnlyFiltersOnMeasures = false;
	/** Specifies whether provider supports Slicers such as Crossjoin([<Relevant Level>].[A], [<Relevant Level>].[B]). */
	private boolean supportTupleSlicers = true;
	/** Enables the MDX Provider getProperties logic to resolve properties names and parentUniqueNames using a different delimited. */
	private String delimiterForCalculatedMembersProperties = ",";
	/**
	 * This set contains the list of intrinsic (read only) properties.
	 */
	private List<String> intrinsicMemberProperties;
	/** Indicates whether the SOLVE ORDER physical property is supported. */
	private boolean solveOrderSupported = true;
	/** Indicates whether the SCOPE_ISOLATION physical property is supported. */
	private boolean scopeIsolationSupported = false;
	/** Indicates whether the Language physical property is supported. */
	private boolean languageSupported = false;
	/** Indicates whether the FormatString physical property is supported. */
	private boolean formatStringSupported = false;
	/**
	 * This set contains the list of escape sequences for object names.
	 * Key = Character to escape.
	 * Value = Escape Sequence.
	 */
	private Map<Character, String> escapeNameSequences = new HashMap<Character, String>();
	/**
	 * This set contains the list of escape sequences for the mdx expressions.
	 * Key = Character to escape.
	 * Value = Escape Sequence.
	 */
	private Map<Character, String> escapeExpressionSequences = new HashMap<Character, String>();
	/**
	 * Stays null unless the provider sets it. In loadParameters only HANA1_0 does.
	 */
	private String dateFormat = null;

	/** Specifies whether provider supports range selection in both directions. */
	private boolean beginEndRangeSupport = true;

	private final TARGET_PROVIDER targetProvider;

	// CTOR

	protected PrmProperties(TARGET_PROVIDER target) {


		// targetProvider must be assigned and the list created before loadParameters runs, because
		// the switch reads the provider and loadIntrinsicMemberProperties appends to the list.
		targetProvider = target;
		// Without a cube, the name is empty and the measure hierarchy defaults to "[Measures]".
		cubeName = "";
		measureHierarchyName = "[Measures]";
		intrinsicMemberProperties = new ArrayList<String>();

		loadParameters();

	}

	protected PrmProperties(TARGET_PROVIDER target, String cubeName, String measureHierarchy) {

		targetProvider = target;
		this.cubeName = cubeName;
		measureHierarchyName = measureHierarchy;
		intrinsicMemberProperties = new ArrayList<String>();

		loadParameters();
	}


	// Methods

	public TARGET_PROVIDER getTARGET_PROVIDER() {

		return targetProvider;
	}

	/**
	 * These provider groupings are independent of the cases in loadParameters. For example,
	 * BFC10_SSAS gets the SSAS flags, but isMsas returns false and isEpmBF returns true.
	 */
	public boolean isSap() {

		return ((targetProvider == TARGET_PROVIDER.SAPBW3X) || (targetProvider == TARGET_PROVIDER.SAPNETWEAVER7X));
	}

	public boolean isMsas() {

		return ((targetProvider == TARGET_PROVIDER.SSAS2005) || (targetProvider == TARGET_PROVIDER.SSAS2008) || (targetProvider == TARGET_PROVIDER.SSAS2012));
	}

	public boolean isEssbase() {

		return (targetProvider == TARGET_PROVIDER.ESSBASE11 || targetProvider == TARGET_PROVIDER.ESSBASE9);
	}

	public boolean isEpm() {

		return ((targetProvider == TARGET_PROVIDER.BPCM10) || (targetProvider == TARGET_PROVIDER.BPC7_5_SSAS) || (targetProvider == TARGET_PROVIDER.BPC10_SSAS)
				|| (targetProvider == TARGET_PROVIDER.BSM10));
	}

	public boolean isEpmBF() {

		return (targetProvider == TARGET_PROVIDER.BFC10_SSAS);
	}

	public boolean isHana() {

		return (targetProvider == TARGET_PROVIDER.HANA1_0);
	}

	public boolean isOracleOlap() {

		return (targetProvider == TARGET_PROVIDER.ORACLE_OLAP);
	}

	public String getCubeName(){

		return cubeName;
	}

	public boolean isBeginEndRangeSupported() {

		return beginEndRangeSupport;
	}

	public boolean supportParentUniqueNameProperty() {

		return parentUniqueNamePropertySupported;
	}

	public boolean supportSubCubes() {

		return subCubesSupported;
	}

	public boolean supportLikeOperator() {

		return likeOperatorSupported;
	}

	public boolean supportNonEmptyFunction(){

		return nonEmptyFunctionSupported;
	}

	public boolean supportDelegatedSearchOperator() {

		return delegatedSearchOperatorSupported;
	}

	public boolean supportAllMembersOperator() {

		return allMembersOperatorSupported;
	}

	public boolean supportMdxAggregateFunction() {

		return mdxAggregateFunctionSupported;
	}

	public boolean supportAscendantsOperator() {

		return ascendantsOperatorSupported;
	}

	public boolean supportHierarchyMembersOperator() {

		return hierarchyMembersOperatorSupported;
	}

	public boolean supportSolveOrder() {

		return solveOrderSupported;
	}

	public boolean supportScopeIsolation() {

		return scopeIsolationSupported;
	}

	public boolean supportLanguage() {

		return languageSupported;
	}

	public boolean supportFormatString() {

		return formatStringSupported;
	}

	public String getDelimiterForCalculatedMembersProperties() {

		return delimiterForCalculatedMembersProperties;
	}

	public String getMeasureHierarchyName() {

		return measureHierarchyName;
	}

	public boolean commentsSupported() {

		return commentsSupported;
	}

	/**
	 * Returns the live map, so callers' changes affect this instance.
	 */
	public Map<Character, String> getNameEscapeSequences() {

		return escapeNameSequences;
	}

	public Map<Character, String> getExpressionEscapeSequences() {

		return escapeExpressionSequences;
	}

	/**
	 * True if either flag is set. The EPM providers clear both, so they get false. SAPBW3X,
	 * MONDRIAN and ESSBASE9 keep the default tuple slicers, so they get true.
	 */
	public boolean supportSmartMeasures() {

		return (subCubesSupported || supportTupleSlicers);
	}

	/**
	 * Always has the same value as supportSmartMeasures.
	 */
	public boolean supportQueryStripping() {

		return supportSmartMeasures();
	}

	public boolean supportMultipleHierarchiesFromSameDimension() {

		return multipleHierarchiesFromSameDimensionSupported;
	}

	public boolean supportUnitMeasureProperty() {

		return unitMeasurePropertySupported;
	}

	public boolean supportNullScalarExpression() {

		return nullScalarExpressionSupported;
	}

	public boolean supportOnlyFiltersOnMeasures() {

		return supportOnlyFiltersOnMeasures;
	}

	public String getDateFormat() {

		return dateFormat;
	}

	/**
	 * Exact, case-sensitive match against the fixed list. A null argument returns false.
	 */
	public boolean isInstrinsicMemberProperty(String property) {

		return intrinsicMemberProperties.contains(property);
	}


	// Private

	private void loadIntrinsicMemberProperties() {

		intrinsicMemberProperties.add("ACTION_TYPE");
		intrinsicMemberProperties.add("CAPTION");
		intrinsicMemberProperties.add("CHILDREN_CARDINALITY");
		intrinsicMemberProperties.add("CUBE_NAME");
		intrinsicMemberProperties.add("CUSTOM_ROLLUP");
		intrinsicMemberProperties.add("CUSTOM_ROLLUP_PROPERTIES");
		intrinsicMemberProperties.add("DESCRIPTION");
		intrinsicMemberProperties.add("DIMENSION_UNIQUE_NAME");
		intrinsicMemberProperties.add("HIERARCHY_UNIQUE_NAME");
		intrinsicMemberProperties.add("IS_DATAMEMBER");
		intrinsicMemberProperties.add("LEVEL_NUMBER");
		intrinsicMemberProperties.add("LEVEL_UNIQUE_NAME");
		intrinsicMemberProperties.add("MEMBER_CAPTION");
		intrinsicMemberProperties.add("MEMBER_KEY");
		intrinsicMemberProperties.add("MEMBER_NAME");
		intrinsicMemberProperties.add("MEMBER_TYPE");
		intrinsicMemberProperties.add("MEMBER_UNIQUE_NAME");
		intrinsicMemberProperties.add("MEMBER_VALUE");
		intrinsicMemberProperties.add("PARENT_COUNT");
		intrinsicMemberProperties.add("PARENT_LEVEL");
		intrinsicMemberProperties.add("PARENT_UNIQUE_NAME");
		intrinsicMemberProperties.add("SKIPPED_LEVELS");
		intrinsicMemberProperties.add("UNARY_OPERATOR");
	}

	/**
	 * Applies per-provider overrides on top of the field defaults. A provider with no case here is
	 * logged and throws a RuntimeException, so construction fails.
	 */
	private void loadParameters() {

		loadIntrinsicMemberProperties();
		// Every provider doubles ']' in names, for example "a]b" becomes "a]]b". SAPNETWEAVER7X
		// also doubles '['.
		escapeNameSequences.put(']', "]]");

		switch (targetProvider) {

		case SSAS2000:

			allMembersOperatorSupported = true;
			ascendantsOperatorSupported = true;
			scopeIsolationSupported = true;
			languageSupported = true;
			formatStringSupported = true;
			break;

		// BFC10_SSAS, ORACLE_OLAP and TERADATA fall through and get exactly the SSAS 2005+ flags.
		case BFC10_SSAS:
		case ORACLE_OLAP:
		case TERADATA:
		case SSAS2005:

		case SSAS2008:

		case SSAS2012:

			subCubesSupported = true;
			likeOperatorSupported = true;
			allMembersOperatorSupported = true;
			ascendantsOperatorSupported = true;
			scopeIsolationSupported = true;
			languageSupported = true;
			formatStringSupported = true;

			// A single quote is doubled in expressions, for example O'Neil becomes O''Neil.
			escapeExpressionSequences.put('\'', "''");
			nonEmptyFunctionSupported = true;
			break;

		case BPCM10:

		case BPC7_5_SSAS:

		case BPC10_SSAS:
		case BSM10:

			// Sub-cubes and LIKE are already false by default. Clearing tuple slicers as well
			// makes supportSmartMeasures and supportQueryStripping false for these providers.
			subCubesSupported = false;
			likeOperatorSupported = false;
			supportOnlyFiltersOnMeasures = true;
			delegatedSearchOperatorSupported = false;
			supportTupleSlicers = false;
			allMembersOperatorSupported = true;
			ascendantsOperatorSupported = true;
			break;

		// These providers keep every default.
		case SAPBW3X:
		case MONDRIAN:

			// DOES NOTHING...
			break;

		case SAPNETWEAVER7X:

			subCubesSupported = true;
			likeOperatorSupported = true;
			allMembersOperatorSupported = true;
			ascendantsOperatorSupported = true;
			// An empty delimiter is used for calculated member properties instead of the default
			// ",".
			delimiterForCalculatedMembersProperties = "";
			commentsSupported = false;
			multipleHierarchiesFromSameDimensionSupported = false;
			unitMeasurePropertySupported = true;
			escapeNameSequences.put('[', "[[");
			break;

		case HANA1_0:

			subCubesSupported = true;
			likeOperatorSupported = true;
			allMembersOperatorSupported = true;
			ascendantsOperatorSupported = true;
			formatStringSupported = true;

			escapeExpressionSequences.put('\'', "''");
			// The quotes are part of the value and end up in the output as given.
			dateFormat = "'yyyy-mm-dd'";
			nonEmptyFunctionSupported = true;
			break;

		case ESSBASE9:

			mdxAggregateFunctionSupported = false;
			hierarchyMembersOperatorSupported = false;
			parentUniqueNamePropertySupported = false;
			// Ascendants is already false by default. It is set again here explicitly.
			ascendantsOperatorSupported = false;
            nullScalarExpressionSupported = false;
			break;

		case ESSBASE11:

			parentUniqueNamePropertySupported = false;
			likeOperatorSupported = true;
			ascendantsOperatorSupported = false;
            nullScalarExpressionSupported = false;
            // Tuple slicers are already true by default.
            supportTupleSlicers = true;
			break;

		default:

			// NOT SUPPORTED
			String errMsg = "[PrmProperties::loadParameters] TargetProvider [" + targetProvider.name() + "] not supported";
			// The error is logged before the throw, so it is recorded even if the caller swallows
			// the exception.
			logger.logError(errMsg);
			throw new RuntimeException(errMsg);
		}
	}
}
