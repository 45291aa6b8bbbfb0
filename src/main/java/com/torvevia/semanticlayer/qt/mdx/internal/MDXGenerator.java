/*
 * Builds one MDX statement from the request of an MDX query tree node. Each result becomes a query
 * object or a property, member selections become included or excluded member selection sets, and
 * the condition tree becomes a filter condition. These are assembled through the GOM factory into
 * a query specification, which MDXCompilers prints. All state lives in the instance lists and maps
 * that generate() fills, so getHierarchyOverfetchInfos() has content only after generate() has
 * run. Each hierarchy result then gets its own overfetch statement, built by MDXOverfetcher from
 * the same query specification and the same ordered result objects.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.hana.HanaVariablesCollector;
import com.torvevia.semanticlayer.qt.hana.MdxHanaVariablesCollector;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXTranslatorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shared.SharedObjectWithID;

/**
 * Generates the MDX statement of the request of an MDX query tree node: the results, member
 * selections and conditions of the request become the terms of a query specification, which the
 * MDX compilers translate and print. Each hierarchy of the results also gets the statement that
 * overfetches its members.
 */
public final class MDXGenerator {

	private static final ILogger LOGGER = LoggerManager.getLogger(MDXGenerator.class);

	/**
	 * The overfetch statement of one hierarchy of the results.
	 */
	public static final class HierarchyOverfetchInfo {
		private final String hierarchyUuid;
		private final String overfetchMDX;

		public HierarchyOverfetchInfo(String hierarchyUuid, String overfetchMDX) {
			this.hierarchyUuid = hierarchyUuid;
			this.overfetchMDX = overfetchMDX;
		}

		public String getHierarchyUuid() {
			return hierarchyUuid;
		}

		public String getOverfetchMDX() {
			return overfetchMDX;
		}
	}

	private final MDXQueryTreeNode queryNode;
	private final QueryUniverseImpl queryUniverse;
	private final PrmProperties prmProperties;
	private final IGomObjectsFactory gomFactory = new GomObjectsFactory();

	/** the query objects of the business objects, by identifier */
	private final Map<String, QueryObject> queryObjects = new LinkedHashMap<String, QueryObject>();
	/**
	 * Distinct query objects of the results in first-seen order; duplicates are recognised by the
	 * instance cached in queryObjects.
	 */
	private final List<QueryObject> results = new ArrayList<QueryObject>();
	private final List<MemberSelection> memberSelections = new ArrayList<MemberSelection>();
	/**
	 * Everything the compilers print, in order: query objects and properties in request order,
	 * then every member selection appended by generate() after all results.
	 */
	private final List<SharedObjectWithID> orderedResultObjects = new ArrayList<SharedObjectWithID>();
	/**
	 * Keyed by the identifier of a business hierarchy; a second put for the same key keeps the
	 * first insertion position, so overfetch statements follow the order in which the hierarchies
	 * first appear.
	 */
	private final Map<String, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy> hierarchiesToOverfetch =
		new LinkedHashMap<String, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy>();
	/**
	 * Stays empty until generate() has run.
	 */
	private final List<HierarchyOverfetchInfo> hierarchyOverfetchInfos = new ArrayList<HierarchyOverfetchInfo>();

	/**
	 * Only reads the universe and its PRM properties here; nothing is translated until generate().
	 */
	public MDXGenerator(MDXQueryTreeNode queryNode) {
		this.queryNode = queryNode;
		this.queryUniverse = queryNode.getQueryUniverse();
		this.prmProperties = MDXGeneratorHelper.getPrmProperties(queryUniverse);
	}

	/**
	 * @return the MDX statement of the request of the node
	 */
	public String generate() {
		com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = queryNode.getRequest();
		for (ResultObject result : request.getResultObjects()) {
			// A stripping candidate is left out entirely: no query object, no member selection and
			// no overfetch statement.
			if (!result.isQueryStrippingCandidate()) {
				addResult(result);
			}
		}
		// Member selections are appended only now, so in orderedResultObjects they always come
		// after every result and property.
		for (MemberSelection memberSelection : memberSelections) {
			orderedResultObjects.add(memberSelection);
		}
		// Built after the results: objects found only in conditions are cached in queryObjects but
		// never added to results.
		FilterCondition filter = toFilterCondition(request.getConditionTree());

		// Rank objects, security filters and the grouping set are always passed empty.
		BOQuery query = gomFactory.makeBOQueryExtended(
			gomFactory.makeQueryObjects(results.toArray(new QueryObject[0])),
			gomFactory.makeRankObjects(),
			gomFactory.makeMemberSelectionList(memberSelections.toArray(new MemberSelection[0])),
			gomFactory.makeSecurityFilters(),
			gomFactory.makeGroupingSet(),
			filter);
		QuerySpecification querySpec = gomFactory.makeQuerySpecification(query,
			gomFactory.makeMetaData(gomFactory.makeCubeData(prmProperties.getCubeName())));

		// Stays null for non-HANA sources and is passed as null to both the compilers and the
		// overfetcher.
		MdxHanaVariablesCollector hanaVariablesCollector = null;
		if (prmProperties.isHana()) {
			hanaVariablesCollector = (MdxHanaVariablesCollector) HanaVariablesCollector.create(queryNode);
		}
		UniverseParameters universeParameters = queryUniverse.getUniverse().getDynamicParameters();
		// Falls back to an empty parameter set, so the compilers always receive a non-null
		// UniverseParameters.
		if (universeParameters == null) {
			universeParameters = UniverseFactory.eINSTANCE.createUniverseParameters();
		}
		String mdx = new MDXCompilers(queryNode.getQuery().getQueryParameters(), universeParameters, prmProperties,
			hanaVariablesCollector, orderedResultObjects, querySpec).compile();
		LOGGER.debug("[MDXGenerator] " + mdx);

		// Each overfetch reuses the same query specification and ordered result objects, differing
		// only in the hierarchy it targets.
		for (Map.Entry<String, com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy> entry : hierarchiesToOverfetch.entrySet()) {
			String overfetchMdx = new MDXOverfetcher(prmProperties, hanaVariablesCollector, orderedResultObjects, querySpec,
				entry.getValue()).compile();
			hierarchyOverfetchInfos.add(new HierarchyOverfetchInfo(entry.getKey(), overfetchMdx));
		}
		return mdx;
	}

	/**
	 * Returns the live list that generate() fills, not a copy.
	 */
	public List<HierarchyOverfetchInfo> getHierarchyOverfetchInfos() {
		return hierarchyOverfetchInfos;
	}

	private void addResult(ResultObject result) {
		BusinessObject object = queryUniverse.safeFindObject(result.getIdentifier());
		// An attribute adds only a property: it gets no query object, member selection or
		// overfetch entry.
		if (object instanceof Attribute) {
			addProperty((Attribute) object);
			return;
		}
		QueryObject queryObject = getQueryObject(object);
		// Asking the same business object twice adds it once, because getQueryObject returns the
		// cached instance.
		if (!results.contains(queryObject)) {
			results.add(queryObject);
			orderedResultObjects.add(queryObject);
		}
		// Only hierarchy results are overfetched; a level or dimension result is not, even though
		// it has a hierarchy too.
		if (object instanceof Hierarchy) {
			hierarchiesToOverfetch.put(object.getIdentifier(), queryObject.gethierarchy());
		}
		// A null selection or one without set expressions adds nothing; otherwise the selection
		// applies to the hierarchy of the query object just made.
		if (result.getMemberSelection() != null && !result.getMemberSelection().getSetExpressions().isEmpty()) {
			addMemberSelection(queryObject.gethierarchy(), result.getMemberSelection());
		}
	}

	/** The query object of a measure, or the dimension object of a hierarchy, level or dimension. */
	private QueryObject getQueryObject(BusinessObject object) {
		// Caches per business identifier, so results and conditions on the same object share one
		// query object.
		QueryObject queryObject = queryObjects.get(object.getIdentifier());
		if (queryObject != null) {
			return queryObject;
		}
		if (object instanceof Measure) {
			// Measures are members of the measure hierarchy named in the PRM properties; the flag
			// passed is true for every source except Essbase.
			queryObject = gomFactory.makeMeasureObject(gomFactory.makeHierarchy(prmProperties.getMeasureHierarchyName()),
				MDXGeneratorHelper.getMeasureUniqueName((Measure) object, queryUniverse, !prmProperties.isEssbase()),
				gomFactory.makeVALUE());
		} else if (object instanceof Hierarchy) {
			// A whole hierarchy has no level (VOID_LEVEL), while a Level result names its own
			// level within its hierarchy.
			queryObject = gomFactory.makeDimensionObject(MDXGeneratorHelper.makeGomHierarchy((Hierarchy) object),
				gomFactory.makeVOID_LEVEL(), gomFactory.makeMEMBER_CAPTION());
		} else if (object instanceof Level) {
			Level level = (Level) object;
			queryObject = gomFactory.makeDimensionObject(MDXGeneratorHelper.makeGomHierarchy(level.getHierarchy()),
				MDXGeneratorHelper.makeGomLevel(level), gomFactory.makeMEMBER_CAPTION());
		} else if (object instanceof Dimension) {
			OLAPBinding binding = MDXGeneratorHelper.getBindingFromBusinessObject(object);
			// A dimension is addressed through its OLAP binding: the hierarchy unique name, with
			// the binding expression as a level at depth 0.
			queryObject = gomFactory.makeDimensionObject(gomFactory.makeHierarchy(binding.getHierarchyUniqueName()),
				gomFactory.makeLevel(binding.getExpression(), 0), gomFactory.makeMEMBER_CAPTION());
		} else {
			// throwError always throws, so the put below never stores a null.
			throwError("Unexpected business object " + object.getBusinessName());
		}
		queryObjects.put(object.getIdentifier(), queryObject);
		return queryObject;
	}

	/** A property of a dimension, hierarchy or level is asked as a dimension property of the rows. */
	private void addProperty(Attribute attribute) {
		// The property name comes from the attribute, and its container decides whether it is a
		// level or a dimension property.
		String name = MDXGeneratorHelper.getNameFromBusinessObject(attribute);
		Object container = attribute.eContainer();
		if (container instanceof Level) {
			Level level = (Level) container;
			orderedResultObjects.add(gomFactory.makeLevelProperty(name, MDXGeneratorHelper.makeGomLevel(level),
				MDXGeneratorHelper.makeGomHierarchy(level.getHierarchy())));
		} else if (container instanceof Hierarchy) {
			orderedResultObjects.add(gomFactory.makeDimensionProperty(name, MDXGeneratorHelper.makeGomHierarchy((Hierarchy) container)));
		} else if (container instanceof Dimension) {
			// A property of a dimension uses the hierarchy named by the dimension's OLAP binding,
			// as getQueryObject does for dimensions.
			OLAPBinding binding = MDXGeneratorHelper.getBindingFromBusinessObject((Dimension) container);
			orderedResultObjects.add(gomFactory.makeDimensionProperty(name, gomFactory.makeHierarchy(binding.getHierarchyUniqueName())));
		}
		// a property of a measure is a cell property, given with the measure's value
	}

	/**
	 * The set expressions of a member selection: the members picked one by one make one enumerated
	 * set, united with the other sets; excluded sets make an excluded member selection.
	 */
	private void addMemberSelection(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy hierarchy,
		com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection selection) {
		// Sets and single members are collected apart, one pair per inclusion, so the single
		// members can be merged into one enumerated set at the end.
		List<SetExpression> included = new ArrayList<SetExpression>();
		List<SetExpression> excluded = new ArrayList<SetExpression>();
		List<TupleExpression> includedMembers = new ArrayList<TupleExpression>();
		List<TupleExpression> excludedMembers = new ArrayList<TupleExpression>();

		for (com.torvevia.semanticlayer.qt.queryspec.model.SetExpression set : selection.getSetExpressions()) {
			// Each set expression lands in the excluded or included lists according to its own
			// flag, so one selection can produce both kinds.
			List<SetExpression> sets = set.isExcluded() ? excluded : included;
			List<TupleExpression> members = set.isExcluded() ? excludedMembers : includedMembers;
			if (set instanceof MemberSetExpression) {
				MemberSetExpression memberSet = (MemberSetExpression) set;
				MemberExpression member = gomFactory.makeMember(memberSet.getMemberKey());
				switch (memberSet.getQuerySetType()) {
					case Children:
						sets.add(gomFactory.makeChildren(member));
						break;
					case Siblings:
						sets.add(gomFactory.makeSiblings(member));
						break;
					case Parent:
						// The parent is a single member, so it joins the enumerated tuples rather
						// than the sets.
						members.add(gomFactory.makeTuple(gomFactory.makeParent(member)));
						break;
					case Ancestor:
						// the ancestor at the distance: as many times the parent
						for (int distance = 0; distance < memberSet.getDistance(); distance++) {
							member = gomFactory.makeParent(member);
						}
						members.add(gomFactory.makeTuple(member));
						break;
					case Ascendants:
						// the ancestors up to the distance, all of them for 0 or -1, without the member (as the SQL generation reads it)
						if (memberSet.getDistance() <= 0) {
							sets.add(gomFactory.makeExcept(gomFactory.makeAscendants(member), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(member))));
						}
						for (int distance = 0; distance < memberSet.getDistance(); distance++) {
							member = gomFactory.makeParent(member);
							members.add(gomFactory.makeTuple(member));
						}
						break;
					case DescendantsAll:
					case DescendantsByDistance:
					case DescendantsByLevel:
						// the descendants down to the distance, all of them for 0 or -1, without the member (as the SQL and BICS generation read it)
						sets.add(gomFactory.makeExcept(memberSet.getDistance() > 0
							? gomFactory.makeDescendantsByDistance(member, memberSet.getDistance(), gomFactory.makeSELF_AND_BEFORE())
							: gomFactory.makeDescendantsAll(member), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(member))));
						break;
					case ExclusiveDescendants:
						// With SELF, only the members exactly at the distance are kept.
						sets.add(gomFactory.makeDescendantsByDistance(member, memberSet.getDistance(), gomFactory.makeSELF()));
						break;
					case HierarchyMembers:
						// These two cases ignore the member key and work on the whole hierarchy of
						// the result.
						sets.add(gomFactory.makeHierarchyMembers(hierarchy));
						break;
					case HierarchyMembersByDistance:
						sets.add(gomFactory.makeHierarchyMembersByDistance(hierarchy, memberSet.getDistance(), gomFactory.makeSELF_AND_BEFORE()));
						break;
					default:
						// Any other set type keeps just the member itself as one tuple.
						members.add(gomFactory.makeTuple(member));
				}
			} else if (set instanceof LevelSetExpression) {
				// The identifier is expected to name a Level; any other object would fail the
				// cast.
				Level level = (Level) queryUniverse.safeFindObject(((LevelSetExpression) set).getLevelIdentifier());
				sets.add(gomFactory.makeMembers(MDXGeneratorHelper.makeGomLevel(level)));
			} else if (set instanceof NamedSetExpression) {
				NamedSet namedSet = queryUniverse.getNamedSetFromIdentifier(((NamedSetExpression) set).getNamedSetIdentifier());
				String expression = BindingHelper.getOLAPBinding(namedSet).getExpression();
				// For Essbase the named set's binding expression is read as a UDA on the
				// hierarchy; otherwise it is used as a set name wrapped in brackets.
				sets.add(prmProperties.isEssbase() ? gomFactory.makeUda(hierarchy, expression) : gomFactory.makeSet("[" + expression + "]"));
			} else {
				throwError("Unsupported member selection " + set.getClass().getName());
			}
		}
		if (!includedMembers.isEmpty()) {
			// Inserted at index 0, so the enumerated members come first in the union, before the
			// other sets.
			included.add(0, gomFactory.makeEnumeratedTupleExpression(includedMembers.toArray(new TupleExpression[0])));
		}
		if (!excludedMembers.isEmpty()) {
			excluded.add(0, gomFactory.makeEnumeratedTupleExpression(excludedMembers.toArray(new TupleExpression[0])));
		}
		// When both lists are filled, the hierarchy gets two member selections, the included one
		// before the excluded one.
		if (!included.isEmpty()) {
			memberSelections.add(gomFactory.makeMemberSelectionSet(hierarchy, MDXTranslatorHelper.toUnion(included),
				gomFactory.makeINCLUDED_MEMBERSELECTION()));
		}
		if (!excluded.isEmpty()) {
			memberSelections.add(gomFactory.makeMemberSelectionSet(hierarchy, MDXTranslatorHelper.toUnion(excluded),
				gomFactory.makeEXCLUDED_MEMBERSELECTION()));
		}
	}

	/**
	 * Recursively turns the condition tree into one filter condition; a missing tree means no
	 * filtering (true).
	 */
	private FilterCondition toFilterCondition(ConditionTreeNode node) {
		if (node == null) {
			return gomFactory.maketrue_condition();
		}
		// Children fold from the left: A, B, C under OR give or(or(A, B), C); every operator other
		// than OR is treated as AND. A node with no children gives true.
		if (!node.isLeaf()) {
			FilterCondition result = null;
			for (ConditionTreeNode child : node.getChildren()) {
				FilterCondition condition = toFilterCondition(child);
				if (result == null) {
					result = condition;
				} else if (node.getLogicalOperator() == LogicalOperator.OR) {
					result = gomFactory.makeor(result, condition);
				} else {
					result = gomFactory.makeand(result, condition);
				}
			}
			return (result == null) ? gomFactory.maketrue_condition() : result;
		}
		Condition condition = node.getCondition();
		// Only comparison leaves are supported; any other condition throws.
		if (!(condition instanceof ComparisonCondition)) {
			throwError("Unsupported condition " + condition.getClass().getName());
		}
		ComparisonCondition comparison = (ComparisonCondition) condition;
		BusinessObject object = queryUniverse.safeFindObject(comparison.getItemIdentifier());
		boolean onMeasure = object instanceof Measure;
		List<Literal> literals = new ArrayList<Literal>();
		// The values of all constant operands are flattened into one literal list in operand
		// order, which toComparison then reads by position.
		for (Operand operand : comparison.getOperands()) {
			if (!(operand instanceof ConstantOperand)) {
				throwError("Unsupported operand " + operand.getClass().getName());
			}
			for (AnswerValue value : ((ConstantOperand) operand).getMembers()) {
				literals.add(toLiteral(value, object, onMeasure));
			}
		}
		// The filtered object goes through the same query object cache, so filtering on a result
		// reuses its query object.
		FilterCondition result = gomFactory.makefilterSelection(gomFactory.makeFlatFilterObject(getQueryObject(object)),
			toComparison(comparison, literals));
		// A negated comparison is wrapped in NOT, after the comparison itself has been built.
		return comparison.getNot() ? gomFactory.makenot(result) : result;
	}

	/** A member is given by its key (its unique name) when it has one, a value of a measure by its caption. */
	private Literal toLiteral(AnswerValue value, BusinessObject object, boolean onMeasure) {
		// The key is checked first, because a member with a key is matched by that key rather than
		// by its caption.
		String key = ParameterHelper.getFieldAsString(value.getKeyField());
		// A measure never uses a key literal, even when a key is present.
		if (!onMeasure && key != null && key.length() > 0) {
			return gomFactory.makeKeyLiteral(key);
		}
		// With no caption field the key is used as the caption, whether it is null, empty or, for
		// a measure, a real key.
		String caption = (value.getCaptionField() != null) ? ParameterHelper.getFieldAsString(value.getCaptionField()) : key;
		// A measure value is typed by the measure's data type; a member without a key is compared
		// as a string caption.
		return gomFactory.makeCaptionLiteral(onMeasure ? MDXGeneratorHelper.makeGomScalarType(object.getDataType()) : gomFactory.makeSTRING_TYPE(), caption);
	}

	private Comparison toComparison(ComparisonCondition condition, List<Literal> literals) {
		// Single-value operators read only the first literal and ignore any further values;
		// BETWEEN needs two; the list operators take all values; the null tests take none.
		switch (condition.getComparisonOperator()) {
			case EQUAL:
				return gomFactory.make_equal(literal(literals, 0));
			case NOT_EQUAL:
				return gomFactory.make_notequal(literal(literals, 0));
			case GREATER:
				return gomFactory.make_greaterthan(literal(literals, 0));
			case GREATER_OR_EQUAL:
				return gomFactory.make_greaterorequal(literal(literals, 0));
			case LESS:
				return gomFactory.make_lessthan(literal(literals, 0));
			case LESS_OR_EQUAL:
				return gomFactory.make_lessorequal(literal(literals, 0));
			case BETWEEN:
				// A BETWEEN with only one value stops in literal() with "Missing value in a
				// condition".
				return gomFactory.make_between(literal(literals, 0), literal(literals, 1));
			case NOT_BETWEEN:
				return gomFactory.make_notbetween(literal(literals, 0), literal(literals, 1));
			case IN_LIST:
				return gomFactory.make_inlist(gomFactory.makeValueSet(literals.toArray(new Literal[0])));
			case NOT_IN_LIST:
				return gomFactory.make_notinlist(gomFactory.makeValueSet(literals.toArray(new Literal[0])));
			case LIKE:
				return gomFactory.make_like(literal(literals, 0));
			case NOT_LIKE:
				return gomFactory.make_notlike(literal(literals, 0));
			case IS_NULL:
				return gomFactory.make_isnull();
			case NOT_IS_NULL:
				return gomFactory.make_isnotnull();
			default:
				throwError("Unsupported comparison operator " + condition.getComparisonOperator());
				// Not reached, because throwError always throws; the return only satisfies the
				// compiler.
				return null;
		}
	}

	private static Literal literal(List<Literal> literals, int index) {
		// The position is checked against the flattened literal list, so a shortfall throws an
		// internal error instead of an index exception.
		if (index >= literals.size()) {
			throwError("Missing value in a condition");
		}
		return literals.get(index);
	}

	/**
	 * Logs the message, then always throws an internal error with the same prefixed message;
	 * callers rely on it never returning.
	 */
	private static void throwError(String message) {
		LOGGER.error("[MDXGenerator] " + message);
		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "[MDXGenerator] " + message);
	}
}
