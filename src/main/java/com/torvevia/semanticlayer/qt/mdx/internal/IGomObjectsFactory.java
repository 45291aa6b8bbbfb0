/*
 * Declares one maker per term of the MDX query model, so a caller builds a query bottom-up. Leaf
 * values such as hierarchies, levels, literals, flags and properties are combined into member,
 * tuple, set, scalar and logical expressions, and those into query objects, filters and axes. Two
 * top-level products come out: a QuerySpecification, from a BOQuery plus MetaData, and an
 * MDXQuery, from calculated items, axes, a cube and a slicer. Every list type has a varargs maker
 * that takes its items in order. The interface declares no state, so the only ordering is data
 * dependency: a term's arguments must be built first.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RecursiveFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;

/**
 * Builds the terms of an MDX query (sets, members, scalar and logical expressions, query objects,
 * filters and the lists that hold them). GomObjectsFactory is the implementation.
 */
public interface IGomObjectsFactory {

  /**
   * Top of the specification tree: pairs the BOQuery from makeBOQueryExtended with a MetaData
   * built by makeMetaData from cube, measure, hierarchy and end-MDX items.
   */
  QuerySpecification makeQuerySpecification(BOQuery query, MetaData metadata);

  /**
   * Each list argument comes from its own varargs maker below (makeQueryObjects, makeRankObjects,
   * makeMemberSelectionList, makeSecurityFilters, makeGroupingSet). The filter is a
   * FilterCondition tree built with the condition makers.
   */
  BOQuery makeBOQueryExtended(QueryObjects results, RankObjects rankobjects, MemberSelectionList memberSelectionList, SecurityFilters securityFiltersList, GroupingSet groupingSet, FilterCondition filter);

  /**
   * MDXCompilerHelper.toArray casts QueryObjects, MemberSelectionList and GroupingSet to
   * Collection. What this maker, makeMemberSelectionList and makeGroupingSet return must therefore
   * be a Collection at runtime, or that helper throws ClassCastException. Java varargs also accept
   * zero arguments.
   */
  QueryObjects makeQueryObjects(QueryObject... os);

  /**
   * Plain dimension object keyed by hierarchy and level, carrying one DimensionProperty from
   * makers such as makeMEMBER_CAPTION or makeLevelProperty.
   */
  QueryObject makeDimensionObject(Hierarchy hierarchy, Level level, DimensionProperty dimensionProps);

  /**
   * Takes two set expressions, selection and fullSelection, then three reference lists: calculated
   * measures, calculated members and user named sets. makeCalculatedMeasureObject and
   * makeUserNamedSet take the same trio in the same order. Here the name comes before the
   * hierarchy.
   */
  QueryObject makeCalculatedDimensionObject(String name, Hierarchy hierarchy, SetExpression selection, SetExpression fullSelection, QueryObjects referencedCalculatedMeasures, MemberSelectionList referencedCalculatedMembers, MemberSelectionList referencedUserNamedSets, DimensionProperty dimensionProps);

  /**
   * Unlike makeCalculatedDimensionObject, the measure makers take the hierarchy before the name.
   * The CellProperty comes from makeVALUE, makeFORMATTED_VALUE and the other cell-property makers.
   */
  QueryObject makeMeasureObject(Hierarchy hierarchy, String name, CellProperty cellProperty);

  /**
   * Scalar counterpart of makeCalculatedDimensionObject. scalExpr and fullScalExpr form the
   * formula pair, followed by the same three reference lists, a list from
   * makeCalculatedMemberPropertyList and one cell property.
   */
  QueryObject makeCalculatedMeasureObject(Hierarchy hierarchy, String name, ScalarExpression scalExpr, ScalarExpression fullScalExpr, QueryObjects referencedCalculatedMeasures, MemberSelectionList referencedCalculatedMembers, MemberSelectionList referencedUserNamedSets, CalculatedMemberPropertyList properties, CellProperty cellProperty);

  SecurityFilters makeSecurityFilters(SecurityFilter... objs);

  SecurityFilter makeSecurityFilter(Hierarchy hierarchy, SetExpression setExpression);

  RankObjects makeRankObjects(RankObject... entries);

  /**
   * The six rank makers share the shape (hierarchy, level, measure, threshold), where measure is a
   * QueryObject such as one from makeMeasureObject. Count forms take an int, while sum and percent
   * forms take a double, e.g. makeTopCountObject(h, l, m, 10) against makeTopPercentObject(h, l,
   * m, 12.5).
   */
  RankObject makeTopCountObject(Hierarchy hierarchy, Level level, QueryObject measure, int count);

  RankObject makeTopSumObject(Hierarchy hierarchy, Level level, QueryObject measure, double sum);

  RankObject makeTopPercentObject(Hierarchy hierarchy, Level level, QueryObject measure, double percent);

  RankObject makeBottomCountObject(Hierarchy hierarchy, Level level, QueryObject measure, int count);

  RankObject makeBottomSumObject(Hierarchy hierarchy, Level level, QueryObject measure, double sum);

  RankObject makeBottomPercentObject(Hierarchy hierarchy, Level level, QueryObject measure, double percent);

  /**
   * Grouping-set members name a measure by hierarchy plus measure name, a dimension by hierarchy
   * alone, and a property by hierarchy plus DimensionProperty. makeGroupingSetMeasureAttribute
   * adds a CellProperty to the measure form.
   */
  GroupingSet makeGroupingSet(GroupingSetObject... gsos);

  GroupingSetObject makeGroupingSetMeasure(Hierarchy hierarchy, String measureName);

  GroupingSetObject makeGroupingSetMeasureAttribute(Hierarchy hierarchy, String measureName, CellProperty cellProperty);

  GroupingSetObject makeGroupingSetDimension(Hierarchy hierarchy);

  GroupingSetObject makeGroupingSetProperty(Hierarchy hierarchy, DimensionProperty property);

  MemberSelectionList makeMemberSelectionList(MemberSelection... objs);

  /**
   * Member selections carry a MemberSelectionPolicy from makeINCLUDED_MEMBERSELECTION or
   * makeEXCLUDED_MEMBERSELECTION. The set, user-named-set and server-named-set forms take it last,
   * while makeUserCalculatedMember takes it before the property list.
   */
  MemberSelection makeMemberSelectionSet(Hierarchy hierarchy, SetExpression selection, MemberSelectionPolicy policy);

  MemberSelection makeUserNamedSet(String name, Hierarchy hierarchy, SetExpression selection, SetExpression fullSelection, QueryObjects referencedCalculatedMeasures, MemberSelectionList referencedCalculatedMembers, MemberSelectionList referencedUserNamedSets, MemberSelectionPolicy policy);

  MemberSelection makeServerNamedSet(String name, Hierarchy hierarchy, MemberSelectionPolicy policy);

  MemberSelection makeUserCalculatedMember(Hierarchy hierarchy, String name, ScalarExpression se, QueryObjects referencedCalculatedMeasures, MemberSelectionList referencedCalculatedMembers, MemberSelectionList referencedUserNamedSets, MemberSelectionPolicy policy, CalculatedMemberPropertyList properties);

  MemberSelectionPolicy makeINCLUDED_MEMBERSELECTION();

  MemberSelectionPolicy makeEXCLUDED_MEMBERSELECTION();

  EvaluationContext makeEvaluationContext(HierarchyContext... objs);

  /**
   * makeDefaultContext takes no hierarchy contexts. makeEvaluationContext takes any number of
   * HierarchyContext items, each built by makeHierarchyContext from a hierarchy and a level.
   */
  EvaluationContext makeDefaultContext();

  HierarchyContext makeHierarchyContext(Hierarchy i__hierarchy, Level i__level);

  /**
   * A TupleDomain holds Domain items. A dimension domain carries a Levels list from makeLevels,
   * while a measure domain needs only its hierarchy.
   */
  TupleDomain makeTupleDomain(Domain... i__items);

  Domain makeDimensionDomain(Hierarchy i__hierarchy, Levels i__levels);

  Domain makeMeasureDomain(Hierarchy i__hierarchy);

  /**
   * Filter conditions form a tree. True and false are leaves without data, makefilterSelection is
   * the leaf that tests one FilterObject against one Comparison, and makeand, makeor and makenot
   * combine subtrees. For example, makeand(makefilterSelection(o, make_equal(x)),
   * makenot(makefilterSelection(o, make_isnull()))) puts two leaves under one and node.
   */
  FilterCondition maketrue_condition();

  FilterCondition makefalse_condition();

  FilterCondition makeand(FilterCondition i__filter1, FilterCondition i__filter2);

  FilterCondition makeor(FilterCondition i__filter1, FilterCondition i__filter2);

  FilterCondition makenot(FilterCondition i__cond);

  FilterCondition makefilterSelection(FilterObject filterObject, Comparison comparison);

  /**
   * A flat filter object wraps a query object. A hierarchical one is given instead by a hierarchy
   * and its deepest level.
   */
  FilterObject makeFlatFilterObject(QueryObject object);

  FilterObject makeHierarchicalFilterObject(Hierarchy hierarchy, Level deepestHierarchyLevel);

  /**
   * Comparison makers differ by operand. The in-list pair takes a ValueSet from makeValueSet,
   * between and notbetween take two literals (left, then right), the null, true and false tests
   * take none, and the rest take one Literal.
   */
  Comparison make_inlist(ValueSet i__set);

  Comparison make_notinlist(ValueSet i__set);

  Comparison make_equal(Literal i__rho);

  Comparison make_notequal(Literal i__rho);

  Comparison make_lessthan(Literal i__rho);

  Comparison make_greaterthan(Literal i__rho);

  Comparison make_lessorequal(Literal i__rho);

  Comparison make_greaterorequal(Literal i__rho);

  Comparison make_like(Literal i__rho);

  Comparison make_notlike(Literal i__rho);

  Comparison make_between(Literal i__left, Literal i__right);

  Comparison make_notbetween(Literal i__left, Literal i__right);

  Comparison make_isnull();

  Comparison make_isnotnull();

  Comparison make_istrue();

  Comparison make_isfalse();

  Comparison make_delegatedsearch(Literal i__rho);

  ValueSet makeValueSet(Literal... i__items);

  /**
   * Key literals carry text only, while caption literals also carry a ScalarType from the four
   * type makers below. The value is still passed as text, e.g.
   * makeCaptionLiteral(makeNUMERIC_TYPE(), "42").
   */
  Literal makeKeyLiteral(String i__value);

  Literal makeCaptionLiteral(ScalarType i__type, String i__value);

  ScalarType makeSTRING_TYPE();

  ScalarType makeNUMERIC_TYPE();

  ScalarType makeBOOLEAN_TYPE();

  ScalarType makeDATE_TYPE();

  /**
   * Decorated sets come in three forms. An inclusion set takes an upper level, a lower level and a
   * set, a delayed predicate wraps a LogicalExpression, and a void set takes nothing.
   */
  DecoratedSet makeInclusionSet(Level i__upperLevel, Level i__lowerLevel, SetExpression i__set);

  DecoratedSet makeDelayedPredicate(LogicalExpression i__predicate);

  DecoratedSet makeVoidSet();

  /**
   * Metadata items give the cube by name, each measure by name with its aggregation policies, each
   * hierarchy by name with a dimension name, and extra content through makeEndMdxData.
   * makeMetaData gathers them for makeQuerySpecification.
   */
  MetaData makeMetaData(MetaDataItem... i__items);

  MetaDataItem makeCubeData(String i__name);

  MetaDataItem makeMeasureData(String i__name, AggregationPolicyList i__policies);

  MetaDataItem makeHierarchyData(String i__name, String i__dimensionName);

  MetaDataItem makeEndMdxData(String content);

  AggregationPolicyList makeAggregationPolicyList(AggregationPolicy... i__items);

  /**
   * A specific aggregation pairs a function with a DimensionList, while a default aggregation has
   * the function alone. The functions come from the argument-free makers makeSUM through
   * makeDISTINCT_COUNT.
   */
  AggregationPolicy makeSpecificAggregation(AggregationFunction i__function, DimensionList i__dimensions);

  AggregationPolicy makeDefaultAggregation(AggregationFunction i__function);

  AggregationFunction makeSUM();

  AggregationFunction makeAVERAGE_OF_CHILDREN();

  AggregationFunction makeBY_ACCOUNT();

  AggregationFunction makeCOUNT();

  AggregationFunction makeFIRST_CHILD();

  AggregationFunction makeFIRST_NON_EMPTY();

  AggregationFunction makeLAST_CHILD();

  AggregationFunction makeLAST_NON_EMPTY();

  AggregationFunction makeMAX();

  AggregationFunction makeMIN();

  AggregationFunction makeDISTINCT_COUNT();

  /**
   * Builds the statement type that IMDXTranslator.getMDXQuery returns, from its with, axes, from
   * and slicer parts.
   */
  MDXQuery makeMDXQuery(CalculatedItemList with, AxisSpecificationList axes, Cube from, TupleExpression slicer);

  AxisSpecificationList makeAxisSpecificationList(AxisSpecification... items);

  /**
   * Each axis takes its int number, an Emptiness from makeNON_EMPTY or makeWITH_EMPTY, its set and
   * a DimensionPropertyList.
   */
  AxisSpecification makeAxisSpecification(int axisNumber, Emptiness emptiness, SetExpression expr, DimensionPropertyList dimensionProperties);

  Cube makeCube(String name);

  /**
   * makeSubSelect builds a Cube from the same axes, from and slicer parts as a query. It can
   * therefore stand wherever a Cube is expected, including the from argument of another
   * makeSubSelect or of makeMDXQuery, which nests sub-selects.
   */
  Cube makeSubSelect(AxisSpecificationList axes, Cube from, TupleExpression slicer);

  Emptiness makeNON_EMPTY();

  Emptiness makeWITH_EMPTY();

  /**
   * makeTuple takes one member per item, while makeCurrent and makeItem derive a tuple from a set.
   * makeItem and makeSetItem take the same (set, index) arguments but return a tuple and a member
   * respectively.
   */
  TupleExpression makeTuple(MemberExpression... items);

  TupleExpression makeCurrent(SetExpression setExpression);

  TupleExpression makeItem(SetExpression setExpression, int index);

  MemberExpression makeMember(String memberName);

  /**
   * Argument order varies: makeAncestor and makeCousin take the member first, while
   * makeClosingPeriod and makeOpeningPeriod take the level first. Default members are requested by
   * hierarchy in makeDefaultMember but by dimension in makeDimensionDefaultMember.
   */
  MemberExpression makeAncestor(MemberExpression member, Level level);

  MemberExpression makeClosingPeriod(Level level, MemberExpression member);

  MemberExpression makeCousin(MemberExpression member, MemberExpression ancestor_member);

  MemberExpression makeCurrentMember(Hierarchy hierarchy);

  MemberExpression makeDefaultMember(Hierarchy h);

  MemberExpression makeDimensionDefaultMember(Dimension d);

  MemberExpression makeFirstChild(MemberExpression member);

  MemberExpression makeFirstSibling(MemberExpression member);

  MemberExpression makeSetItem(SetExpression set, int index);

  MemberExpression makeLag(MemberExpression member, int index);

  MemberExpression makeLastChild(MemberExpression member);

  MemberExpression makeLastSibling(MemberExpression member);

  MemberExpression makeLead(MemberExpression member, int delta);

  MemberExpression makeNextMember(MemberExpression member);

  MemberExpression makeOpeningPeriod(Level level, MemberExpression member);

  MemberExpression makeParent(MemberExpression member);

  MemberExpression makePrevMember(MemberExpression member);

  MemberExpression makeVOID_MEMBER();

  ScalarExpressionList makeScalarExpressionList(ScalarExpression... items);

  /**
   * Scalar leaves come from evaluating a member, a tuple or a hierarchy property, or from a
   * literal. makeMDXLiteral is overloaded on Literal and String, so a String argument picks the
   * raw-text form, and a bare null argument does not compile without a cast.
   */
  ScalarExpression makeEvalMember(MemberExpression member);

  ScalarExpression makeEvalTuple(TupleExpression tuple);

  ScalarExpression makeEvalProperty(Hierarchy hierarchy, DimensionProperty property);

  ScalarExpression makeMDXLiteral(Literal literal);

  ScalarExpression makeMDXLiteral(String mdxText);

  /**
   * Arithmetic makers are binary, so a+b+c is built as makePLUS(makePLUS(a, b), c) or makePLUS(a,
   * makePLUS(b, c)). Each choice nests a different grouping.
   */
  ScalarExpression makePLUS(ScalarExpression e1, ScalarExpression e2);

  ScalarExpression makeMINUS(ScalarExpression e1, ScalarExpression e2);

  ScalarExpression makeDIVIDE(ScalarExpression e1, ScalarExpression e2);

  ScalarExpression makeMULT(ScalarExpression e1, ScalarExpression e2);

  /**
   * Set aggregates take the set first and the scalar second. makeCount replaces the scalar with a
   * CountFlag from makeINCLUDEEMPTY or makeEXCLUDEEMPTY. makeCovariance and makeCoalesceEmpty take
   * a ScalarExpressionList, and makeRank reverses the order to tuple, then set.
   */
  ScalarExpression makeAggregate(SetExpression s, ScalarExpression e);

  ScalarExpression makeAvg(SetExpression s, ScalarExpression e);

  ScalarExpression makeCoalesceEmpty(ScalarExpressionList exprs);

  ScalarExpression makeCount(SetExpression s, CountFlag cf);

  ScalarExpression makeCovariance(SetExpression s, ScalarExpressionList exprs);

  ScalarExpression makeMax(SetExpression s, ScalarExpression e);

  ScalarExpression makeMin(SetExpression s, ScalarExpression e);

  ScalarExpression makeStdDev(SetExpression set, ScalarExpression e);

  ScalarExpression makeSum(SetExpression s, ScalarExpression e);

  ScalarExpression makeRank(TupleExpression tuple, SetExpression set);

  ScalarExpression makeNULL();

  ScalarExpression makeVOID_SCALAR();

  /**
   * Comparisons take two scalars, and makeNOT, makeAND, makeOR and makeXOR combine logical
   * expressions. A result can feed makeFilter as a set predicate or makeDelayedPredicate as a
   * DecoratedSet.
   */
  LogicalExpression makeEQ(ScalarExpression e1, ScalarExpression e2);

  LogicalExpression makeNEQ(ScalarExpression e1, ScalarExpression e2);

  LogicalExpression makeLE(ScalarExpression e1, ScalarExpression e2);

  LogicalExpression makeLT(ScalarExpression e1, ScalarExpression e2);

  LogicalExpression makeGE(ScalarExpression e1, ScalarExpression e2);

  LogicalExpression makeGT(ScalarExpression e1, ScalarExpression e2);

  LogicalExpression makeNOT(LogicalExpression le);

  LogicalExpression makeAND(LogicalExpression le1, LogicalExpression le2);

  LogicalExpression makeOR(LogicalExpression le1, LogicalExpression le2);

  LogicalExpression makeXOR(LogicalExpression le1, LogicalExpression le2);

  LogicalExpression makeISEMPTY(ScalarExpression expr);

  LogicalExpression makeLIKE(ScalarExpression e1, ScalarExpression e2);

  LogicalExpression makeNOTLIKE(ScalarExpression e1, ScalarExpression e2);

  LogicalExpression makeISTRUE(ScalarExpression expr);

  LogicalExpression makeDELEGATEDSEARCH(ScalarExpression e1, ScalarExpression e2);

  /**
   * Enumerated sets list tuples or whole sets as items, whereas makeSet, makeFreeHandMdx and
   * makeCustomSet each take a single String instead of built terms.
   */
  SetExpression makeEnumeratedTupleExpression(TupleExpression... items);

  SetExpression makeEnumeratedSetExpression(SetExpression... items);

  SetExpression makeSet(String name);

  /**
   * makeSubSet takes the same int pair, start and count, that IMDXTranslator accepts through
   * setSubSetStart and setSubSetCount. makeHead and makeTail take only a count.
   */
  SetExpression makeSubSet(SetExpression set, int start, int count);

  SetExpression makeFreeHandMdx(String mdxstatement);

  SetExpression makeAncestors(MemberExpression m, Level level);

  SetExpression makeAscendants(MemberExpression m);

  SetExpression makeAscendantsSet(SetExpression set, Hierarchy h);

  /**
   * Ranked set makers take the set, a threshold and the scalar to rank by. Count forms take an
   * int, while percent and sum forms take the threshold as a String, e.g. makeTopPercent(s, "10",
   * e), unlike the double taken by makeTopPercentObject.
   */
  SetExpression makeBottomCount(SetExpression set, int index, ScalarExpression expr);

  SetExpression makeBottomPercent(SetExpression set, String percentage, ScalarExpression expr);

  SetExpression makeBottomSum(SetExpression set, String sum, ScalarExpression expr);

  SetExpression makeChildren(MemberExpression member);

  SetExpression makeCrossjoin(SetExpression s1, SetExpression s2);

  /**
   * Descendant makers choose depth by a Level, by an int distance, or, in makeDescendantsAll, by
   * neither. Their DescFlag comes from makeSELF through makeSUBTREE and is also taken by
   * makeHierarchyMembersByDistance.
   */
  SetExpression makeDescendants(MemberExpression m, Level level, DescFlag descFlag);

  SetExpression makeDescendantsSet(SetExpression set, Level level, DescFlag descFlag);

  SetExpression makeDescendantsAll(MemberExpression m);

  SetExpression makeDescendantsByDistance(MemberExpression m, int distance, DescFlag descFlag);

  SetExpression makeDistinct(SetExpression set);

  SetExpression makeDrillDownLevel(SetExpression set, Level level);

  SetExpression makeDrillDownMember(SetExpression s1, SetExpression s2, RecursiveFlag recursive_flag);

  SetExpression makeDrillUpLevel(SetExpression set, Level level);

  SetExpression makeDrillUpMember(SetExpression s1, SetExpression s2);

  SetExpression makeExcept(SetExpression s1, SetExpression s2);

  SetExpression makeExtract(SetExpression s, DimensionList dim_list);

  SetExpression makeFilter(SetExpression set, LogicalExpression predicate);

  SetExpression makeGenerate(SetExpression s1, SetExpression s2);

  SetExpression makeGenerateAll(SetExpression s1, SetExpression s2);

  SetExpression makeHead(SetExpression set, int count);

  SetExpression makeHierarchize(SetExpression set);

  SetExpression makeIntersect(SetExpression s1, SetExpression s2);

  SetExpression makeInterval(MemberExpression m1, MemberExpression m2);

  /**
   * Period makers mix argument orders: makeLastPeriods takes the int before the member,
   * makeParallelPeriod takes level, int, member, and makePeriodsToDate takes level, then member.
   */
  SetExpression makeLastPeriods(int index, MemberExpression member);

  SetExpression makeLeaves(Dimension dimension);

  SetExpression makeMembers(Level level);

  SetExpression makeDimensionMembers(Dimension dimension);

  SetExpression makeHierarchyMembers(Hierarchy hierarchy);

  SetExpression makeHierarchyMembersByDistance(Hierarchy hierarchy, int distance, DescFlag descFlag);

  SetExpression makeAllMembers(Level level);

  SetExpression makeAddCalculatedMembers(SetExpression set);

  SetExpression makeStripCalculatedMembers(SetExpression set);

  SetExpression makeNonEmpty(SetExpression set1, SetExpression set2);

  SetExpression makeOrder(SetExpression set, ScalarExpression expr, OrderFlag orderFlag);

  SetExpression makeParallelPeriod(Level level, int index, MemberExpression member);

  SetExpression makePeriodsToDate(Level level, MemberExpression member);

  SetExpression makeSiblings(MemberExpression member);

  SetExpression makeTail(SetExpression set, int count);

  SetExpression makeTopCount(SetExpression set, int index, ScalarExpression expr);

  SetExpression makeTopPercent(SetExpression set, String percentage, ScalarExpression expr);

  SetExpression makeTopSum(SetExpression set, String sum, ScalarExpression expr);

  SetExpression makeUnion(SetExpression s1, SetExpression s2);

  SetExpression makeEmptySet();

  SetExpression makeAllSet();

  SetExpression makeCustomSet(String text);

  SetExpression makeUda(Hierarchy hierarchy, String name);

  DescFlag makeSELF();

  DescFlag makeAFTER();

  DescFlag makeBEFORE();

  DescFlag makeBEFORE_AND_AFTER();

  DescFlag makeSELF_AND_AFTER();

  DescFlag makeSELF_AND_BEFORE();

  DescFlag makeSELF_BEFORE_AFTER();

  DescFlag makeLEAVES();

  DescFlag makeDEEPEST();

  DescFlag makeSUBTREE();

  CountFlag makeINCLUDEEMPTY();

  CountFlag makeEXCLUDEEMPTY();

  /**
   * Levels are built from a name and int depth, from a member expression, from a hierarchy and
   * depth, or as VOID_LEVEL with no input. makeLevels collects them in order for
   * makeDimensionDomain.
   */
  Hierarchy makeHierarchy(String i__name);

  Levels makeLevels(Level... items);

  Level makeLevel(String i__name, int i__depth);

  Level makeMemberLevel(MemberExpression i__memberExpr);

  Level makeHierarchyLevel(Hierarchy i__hierarchy, int i__depth);

  Level makeVOID_LEVEL();

  /**
   * Dimension properties are either named (makeDimensionProperty by hierarchy, makeLevelProperty
   * by level and hierarchy) or intrinsic. Of the intrinsic makers, only makeUNIQUE_NAME takes a
   * hierarchy; the rest take no arguments.
   */
  DimensionPropertyList makeDimensionPropertyList(DimensionProperty... items);

  DimensionProperty makeDimensionProperty(String i__name, Hierarchy i__hierarchy);

  DimensionProperty makeLevelProperty(String i__name, Level i__level, Hierarchy i__hierarchy);

  DimensionProperty makeUNIQUE_NAME(Hierarchy i__hierarchy);

  DimensionProperty makeMEMBER_UNIQUE_NAME();

  DimensionProperty makeMEMBER_CAPTION();

  DimensionProperty makeMEMBER_NAME();

  DimensionProperty makePARENT_UNIQUE_NAME();

  DimensionProperty makeCATALOG_NAME();

  DimensionProperty makeCUBE_NAME();

  DimensionProperty makeDIMENSION_UNIQUE_NAME();

  DimensionProperty makeHIERARCHY_UNIQUE_NAME();

  DimensionProperty makeLEVEL_NUMBER();

  DimensionProperty makeLEVEL_UNIQUE_NAME();

  DimensionProperty makeMEMBER_TYPE();

  DimensionProperty makePARENT_COUNT();

  DimensionProperty makePARENT_LEVEL();

  DimensionProperty makeMEMBER_ALIAS();

  DimensionProperty makeMEMBER_ORDINAL();

  /**
   * Cell property makers take no arguments. Their results feed makeMeasureObject,
   * makeCalculatedMeasureObject and makeGroupingSetMeasureAttribute singly, or
   * makeCellPropertyList as a list.
   */
  CellPropertyList makeCellPropertyList(CellProperty... items);

  CellProperty makeVALUE();

  CellProperty makeFORMATTED_VALUE();

  CellProperty makeUNIT();

  CellProperty makeCURRENCY();

  CellProperty makeFORMAT_STRING_CELLPROPERTY();

  /**
   * Every calculated member property takes its value as a String, including SOLVE_ORDER and
   * FONT_SIZE, e.g. makeSOLVE_ORDER("10"). The list built here goes to makeCalculatedMeasureObject
   * and makeUserCalculatedMember.
   */
  CalculatedMemberPropertyList makeCalculatedMemberPropertyList(CalculatedMemberProperty... items);

  CalculatedMemberProperty makeSOLVE_ORDER(String value);

  CalculatedMemberProperty makeSCOPE_ISOLATION(String value);

  CalculatedMemberProperty makeLANGUAGE(String value);

  CalculatedMemberProperty makeVISIBLE(String value);

  CalculatedMemberProperty makeFORMAT_STRING(String value);

  CalculatedMemberProperty makeFORE_COLOR(String value);

  CalculatedMemberProperty makeBACK_COLOR(String value);

  CalculatedMemberProperty makeFONT_NAME(String value);

  CalculatedMemberProperty makeFONT_SIZE(String value);

  CalculatedMemberProperty makeFONT_FLAGS(String value);
}
