package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;

/**
 * Every method delegates to a single tom_make_* or tom_*_list_* call. The class holds no fields,
 * so each call depends only on its arguments.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext makeDefaultContext(
    ) { 
    return tom_make_DefaultContext();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext makeHierarchyContext(
      Hierarchy i__hierarchy, Level i__level
    ) { 
    return tom_make_HierarchyContext(i__hierarchy, i__level);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain makeTupleDomain(
        Domain... i__items
    ) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain l__list =   tom_empty_list_TupleDomain();
    for (Domain l__item : i__items) {
      // Each item is wrapped in a one-element list and appended, so the result keeps argument
      // order: (a, b, c) gives [a, b, c]. No items gives the empty list. A null array throws
      // NullPointerException in the for-each before anything is built.
      l__list = tom_append_list_TupleDomain(l__list, tom_cons_list_TupleDomain( l__item, tom_empty_list_TupleDomain()));
    }
    return l__list;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain makeDimensionDomain(
      Hierarchy i__hierarchy, Levels i__levels
    ) { 
    return tom_make_DimensionDomain(i__hierarchy, i__levels);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain makeMeasureDomain(
      Hierarchy i__hierarchy
    ) { 
    return tom_make_MeasureDomain(i__hierarchy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition maketrue_condition( ) {
    return tom_make_true_condition();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makefalse_condition( ) {
    return tom_make_false_condition();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makeand(
      FilterCondition i__filter1, FilterCondition i__filter2
   ) { 
    // Binary node. Chaining and(and(a, b), c) builds a left-nested tree, and nothing here flattens
    // or simplifies it. For example, and(true_condition, x) is not reduced to x.
    return tom_make_and(i__filter1, i__filter2);
  }
  
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makeor(
      FilterCondition i__filter1, FilterCondition i__filter2
   ) { 
    // Binary node. Nothing here flattens or simplifies it, as with makeand.
    return tom_make_or(i__filter1, i__filter2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makenot(
      FilterCondition i__cond
    ) { 
    // The condition is wrapped as given, so not(not(x)) stays doubly wrapped.
    return tom_make_not(i__cond);
  }
      
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition makefilterSelection(
      FilterObject filterObject, Comparison comparison) {
    // Each Comparison below carries only its right-hand side. The left-hand operand is supplied
    // here by the FilterObject, so a Comparison means nothing until it is paired with one.
    return tom_make_filterSelection(filterObject, comparison);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject makeFlatFilterObject(
      QueryObject object
    ) { 
    return tom_make_FlatFilterObject(object);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject makeHierarchicalFilterObject(
      Hierarchy hierarchy, Level deepestHierarchyLevel
    ) { 
    // The level names the deepest level that the hierarchical filter covers.
    return tom_make_HierarchicalFilterObject(hierarchy, deepestHierarchyLevel);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_inlist(
      ValueSet i__set
    ) { 
    return tom_make_inlist(i__set);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notinlist(
      ValueSet i__set
    ) { 
    return tom_make_notinlist(i__set);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_equal(
      Literal i__rho
    ) { 
    // The method name and the term name differ: equal maps to eq. The same holds for the operators
    // that follow: notequal maps to neq, lessthan to lt, greaterthan to gt, lessorequal to le, and
    // greaterorequal to ge.
    return tom_make_eq(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notequal(
      Literal i__rho
    ) { 
    return tom_make_neq(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_lessthan(
      Literal i__rho
    ) { 
    return tom_make_lt(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_greaterthan(
      Literal i__rho
    ) { 
    return tom_make_gt(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_lessorequal(
      Literal i__rho
    ) { 
    return tom_make_le(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_greaterorequal(
      Literal i__rho
    ) { 
    return tom_make_ge(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_like(
      Literal i__rho
    ) { 
    return tom_make_like(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notlike(
      Literal i__rho
    ) { 
    return tom_make_notlike(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_between(
      Literal i__left, Literal i__right
    ) { 
    // The bounds are passed through as given. Nothing here orders them, so between(5, 1) stays (5,
    // 1) and is not turned into (1, 5).
    return tom_make_between(i__left, i__right);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_notbetween(
      Literal i__left, Literal i__right
    ) { 
    // Bounds are kept as given, as in make_between.
    return tom_make_notbetween(i__left, i__right);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isnull() {
    return tom_make_isnull();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isnotnull() {
    return tom_make_isnotnull();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_istrue() {
    return tom_make_istrue();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_isfalse() {
    return tom_make_isfalse();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison make_delegatedsearch(
      Literal i__rho
    ) { 
    return tom_make_delegatedsearch(i__rho);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet makeValueSet(
        Literal ... i__items
        ) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet l__list = tom_empty_list_ValueSet();
    for (Literal l__item : i__items) {
      // Same append-per-item pattern as the tuple domain: argument order is kept, no items gives
      // the empty set, and duplicates are kept as given because nothing here removes them.
      l__list = tom_append_list_ValueSet(l__list, tom_cons_list_ValueSet( l__item, tom_empty_list_ValueSet()));
    }
    return l__list;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal makeKeyLiteral(
      String i__value
    ) { 
    // A key literal carries no ScalarType. Only caption literals are typed.
    return tom_make_KeyLiteral(i__value);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal makeCaptionLiteral(
      ScalarType i__type, String i__value
    ) { 
    // The type argument goes first. Use the make*_TYPE methods below to obtain it.
    return tom_make_CaptionLiteral(i__type, i__value);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeSTRING_TYPE() { 
    return tom_make_STRING_TYPE();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeNUMERIC_TYPE() { 
    return tom_make_NUMERIC_TYPE();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeBOOLEAN_TYPE() { 
    return tom_make_BOOLEAN_TYPE();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType makeDATE_TYPE() { 
    return tom_make_DATE_TYPE();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet makeInclusionSet(
      Level i__upperLevel, Level i__lowerLevel, SetExpression i__set
    ) { 
    // The upper level comes before the lower level. Both are Level, so a swap is not caught here.
    return tom_make_InclusionSet(i__upperLevel, i__lowerLevel, i__set);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet makeDelayedPredicate(
      LogicalExpression i__predicate
    ) { 
    // The predicate is wrapped as given.
    return tom_make_DelayedPredicate(i__predicate);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet makeVoidSet(
    ) { 
    return tom_make_VoidSet();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData makeMetaData(
      MetaDataItem ... i__items
      ) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData l__list = tom_empty_list_MetaData();
    for (MetaDataItem l__item : i__items) {
      // Items keep argument order, and no items yields the empty list. Nothing here checks how
      // many CubeData or EndMdxData entries are passed, so duplicates pass through.
      l__list = tom_append_list_MetaData(l__list, tom_cons_list_MetaData( l__item, tom_empty_list_MetaData()));
    }
    return l__list;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeCubeData(
      String i__name
    ) { 
    return tom_make_CubeData(i__name);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeMeasureData(
      String i__name, AggregationPolicyList i__policies
    ) { 
    // The policies list is typically built with makeAggregationPolicyList, which keeps policy
    // order.
    return tom_make_MeasureData(i__name, i__policies);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeHierarchyData(
      String i__name, String i__dimensionName
    ) { 
    // The hierarchy name comes before its dimension name. Both are String, so a swap compiles.
    return tom_make_HierarchyData(i__name, i__dimensionName);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem makeEndMdxData(
      String content
    ) { 
    return tom_make_EndMdxData(content);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList makeAggregationPolicyList(
        AggregationPolicy ... i__items
      ) {
    AggregationPolicyList l__list = tom_empty_list_AggregationPolicyList();
    for (AggregationPolicy l__item : i__items) {
      // Policies keep argument order, and no items yields the empty list. A default and a specific
      // policy can both appear, because nothing here filters them.
      l__list = tom_append_list_AggregationPolicyList(l__list, tom_cons_list_AggregationPolicyList( l__item, tom_empty_list_AggregationPolicyList()));
    }
    return l__list;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy makeSpecificAggregation(
      AggregationFunction i__function, DimensionList i__dimensions
    ) { 
    // The dimension list limits where this function applies. Compare makeDefaultAggregation, which
    // takes no dimensions.
    return tom_make_SpecificAggregation(i__function, i__dimensions);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy makeDefaultAggregation(
      AggregationFunction i__function
    ) { 
    return tom_make_DefaultAggregation(i__function);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeSUM(
    ) { 
    return tom_make_SUM();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeAVERAGE_OF_CHILDREN(
    ) { 
    return tom_make_AVERAGE_OF_CHILDREN();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeBY_ACCOUNT(
    ) { 
    return tom_make_BY_ACCOUNT();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeCOUNT(
    ) { 
    return tom_make_COUNT();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeFIRST_CHILD(
    ) { 
    return tom_make_FIRST_CHILD();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeFIRST_NON_EMPTY(
    ) { 
    return tom_make_FIRST_NON_EMPTY();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeLAST_CHILD(
    ) { 
    return tom_make_LAST_CHILD();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeLAST_NON_EMPTY(
    ) { 
    return tom_make_LAST_NON_EMPTY();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeMAX(
    ) { 
    return tom_make_MAX();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeMIN(
    ) { 
    return tom_make_MIN();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction makeDISTINCT_COUNT(
    ) { 
    return tom_make_DISTINCT_COUNT();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery makeMDXQuery(
      CalculatedItemList with, AxisSpecificationList axes, Cube from, TupleExpression slicer
    ) { 
    // The arguments are passed in the same order as the clauses of the query: calculated items,
    // axes, source cube, slicer. Swapping two arguments of the same type would not be caught here.
    return tom_make_MDXQuery(with, axes, from, slicer);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList makeAxisSpecificationList(
        AxisSpecification ... items
        ) {
    AxisSpecificationList result = tom_empty_list_AxisSpecificationList();
    for ( AxisSpecification  item : items) {
      // Axes are appended in argument order, not sorted by their axis number. Passing the axis for
      // 1 before the one for 0 keeps that order.
      result = tom_append_list_AxisSpecificationList(result, tom_cons_list_AxisSpecificationList( item, tom_empty_list_AxisSpecificationList()));
    }
    return result;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification makeAxisSpecification(
      int axisNumber, Emptiness emptiness, SetExpression expr, DimensionPropertyList dimensionProperties
    ) { 
    // The axis number is stored as given. Nothing here rejects negative or repeated axis numbers
    // across a list.
    return tom_make_AxisSpecification(axisNumber, emptiness, expr, dimensionProperties);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube makeCube(
      String name
    ) { 
    return tom_make_Cube(name);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube makeSubSelect(
      AxisSpecificationList axes, Cube from, TupleExpression slicer
    ) { 
    // A sub-select is itself a Cube, so its result can be the from argument of makeMDXQuery or of
    // another makeSubSelect. This allows nesting to any depth.
    return tom_make_SubSelect(axes, from, slicer);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness makeNON_EMPTY(
    ) { 
    return tom_make_NON_EMPTY();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness makeWITH_EMPTY(
    ) { 
    return tom_make_WITH_EMPTY();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression makeTuple(
        MemberExpression ... items
      ) {
    TupleExpression result =   tom_empty_list_Tuple();
    for (MemberExpression item : items) {
      // The list operators used here are the Tuple ones, although the result type is
      // TupleExpression. Members keep argument order, and no members gives the empty tuple.
      result = tom_append_list_Tuple(result, tom_cons_list_Tuple( item, tom_empty_list_Tuple()));
    }
    return result;
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression makeCurrent(
      SetExpression setExpression
    ) { 
    return tom_make_Current(setExpression);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression makeItem(
      SetExpression setExpression, int index
    ) { 
    // The index is not range-checked here, so a negative or too-large position goes into the term
    // unchanged.
    return tom_make_Item(setExpression, index);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeMember(
      String memberName
    ) { 
    return tom_make_Member(memberName);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeAncestor(
      MemberExpression member, Level level
    ) { 
    // The member comes before the level, the reverse of makeOpeningPeriod and makeClosingPeriod.
    return tom_make_Ancestor(member, level);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeClosingPeriod(
      Level level, MemberExpression member
    ) { 
    // The level comes first here, unlike makeAncestor, which takes the member first. Keep this
    // order when switching between the two.
    return tom_make_ClosingPeriod(level, member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeCousin(
      MemberExpression member, MemberExpression ancestor_member
    ) { 
    // Both parameters are MemberExpression, so swapping the member and the ancestor member
    // compiles but builds a different expression.
    return tom_make_Cousin(member, ancestor_member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeCurrentMember(
      Hierarchy hierarchy
    ) { 
    // The member is taken from the given hierarchy. makeDimensionDefaultMember takes a Dimension
    // instead.
    return tom_make_CurrentMember(hierarchy);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeDefaultMember(
      Hierarchy h
    ) { 
    return tom_make_DefaultMember(h);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeDimensionDefaultMember(
      Dimension d
    ) { 
    return tom_make_DimensionDefaultMember(d);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeFirstChild(
      MemberExpression member
    ) { 
    return tom_make_FirstChild(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeFirstSibling(
      MemberExpression member
    ) { 
    return tom_make_FirstSibling(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeSetItem(
      SetExpression set, int index
    ) { 
    // The index is not range-checked here, as in makeItem.
    return tom_make_SetItem(set, index);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeLag(
      MemberExpression member, int index
    ) { 
    // The offset is passed through unchecked. Zero and negative values reach the term as they are.
    return tom_make_Lag(member, index);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeLastChild(
      MemberExpression member
    ) { 
    return tom_make_LastChild(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeLastSibling(
      MemberExpression member
    ) { 
    return tom_make_LastSibling(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeLead(
      MemberExpression member, int delta
    ) { 
    // The offset is passed through unchecked, as in makeLag.
    return tom_make_Lead(member, delta);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeNextMember(
      MemberExpression member
    ) { 
    return tom_make_NextMember(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeOpeningPeriod(
      Level level, MemberExpression member
    ) { 
    // Like makeClosingPeriod, the level comes before the member.
    return tom_make_OpeningPeriod(level, member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeParent(
      MemberExpression member
    ) { 
    return tom_make_Parent(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makePrevMember(
      MemberExpression member
    ) { 
    return tom_make_PrevMember(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression makeVOID_MEMBER(
    ) { 
    return tom_make_VOID_MEMBER();
  }

  @Override
   public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList makeScalarExpressionList(
         ScalarExpression ... items
         ) {
     ScalarExpressionList result = tom_empty_list_ScalarExpressionList();
     for ( ScalarExpression  item : items) {
       // Expressions keep argument order, which matters for callers such as makeCoalesceEmpty and
       // makeCovariance. No items gives the empty list.
       result = tom_append_list_ScalarExpressionList(result, tom_cons_list_ScalarExpressionList( item, tom_empty_list_ScalarExpressionList()));
     }
     return result;
   }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeEvalMember(
      MemberExpression member
    ) { 
    return tom_make_EvalMember(member);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeEvalTuple(
      TupleExpression tuple
    ) { 
    // The tuple is typically built with makeTuple, makeCurrent or makeItem.
    return tom_make_EvalTuple(tuple);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeEvalProperty(
      Hierarchy hierarchy, DimensionProperty property
    ) { 
    // The property is evaluated against the given hierarchy, so the two arguments must belong
    // together.
    return tom_make_EvalProperty(hierarchy, property);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMDXLiteral(
      Literal literal
    ) { 
    return tom_make_MDXLiteral(literal);
  }
  
  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMDXLiteral(
      String mdxText
    ) { 
    // The text becomes a caption literal that is always typed NUMERIC_TYPE, whatever it contains.
    // For example, "1+2" becomes MDXLiteral(CaptionLiteral(NUMERIC_TYPE, "1+2")). A caller that
    // needs a string, date or boolean type must build the Literal itself and use the other
    // overload.
    return tom_make_MDXLiteral(tom_make_CaptionLiteral(tom_make_NUMERIC_TYPE(), mdxText));
  }  

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makePLUS(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_PLUS(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMINUS(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_MINUS(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeDIVIDE(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_DIVIDE(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMULT(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_MULT(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeAggregate(
      SetExpression s, ScalarExpression e
    ) { 
    // Aggregate functions in this group take the set first and the expression to evaluate second.
    return tom_make_Aggregate(s, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeAvg(
      SetExpression s, ScalarExpression e
    ) { 
    return tom_make_Avg(s, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeCoalesceEmpty(
      ScalarExpressionList exprs
    ) { 
    // The list is passed as built. An empty list is not rejected here.
    return tom_make_CoalesceEmpty(exprs);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeCount(
      SetExpression s, CountFlag cf
    ) { 
    // The count flag is passed through as given.
    return tom_make_Count(s, cf);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeCovariance(
      SetExpression s, ScalarExpressionList exprs
    ) { 
    // The set comes first, then the expression list, in the order makeScalarExpressionList
    // produced them.
    return tom_make_Covariance(s, exprs);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMax(
      SetExpression s, ScalarExpression e
    ) { 
    return tom_make_Max(s, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeMin(
      SetExpression s, ScalarExpression e
    ) { 
    return tom_make_Min(s, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeStdDev(
      SetExpression set, ScalarExpression e
    ) { 
    return tom_make_StdDev(set, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeSum(
      SetExpression s, ScalarExpression e
    ) { 
    return tom_make_Sum(s, e);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeRank(
      TupleExpression tuple, SetExpression set
    ) { 
    // The tuple comes first, then the set it is ranked within. This is the reverse of the
    // set-then-expression order used by makeSum and makeAvg.
    return tom_make_Rank(tuple, set);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeNULL(
    ) { 
    return tom_make_NULL();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression makeVOID_SCALAR(
    ) { 
    return tom_make_VOID_SCALAR();
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression makeEQ(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_EQ(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression makeNEQ(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_NEQ(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression makeLE(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_LE(e1, e2);
  }

  @Override
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression makeLT(
      ScalarExpression e1, ScalarExpression e2
    ) { 
    return tom_make_LT(e1, e2);
  }

}
