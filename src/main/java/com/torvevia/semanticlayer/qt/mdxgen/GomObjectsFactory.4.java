package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.SpecificAggregation;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.BACK_COLOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_FLAGS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_SIZE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORE_COLOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORMAT_STRING;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.LANGUAGE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SOLVE_ORDER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.VISIBLE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.between;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.delegatedsearch;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.eq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.ge;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.gt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.inlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isfalse;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnotnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.isnull;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.istrue;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.le;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.like;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.lt;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.neq;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notbetween;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notinlist;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison.notlike;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.SubSelect;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.DelayedPredicate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.InclusionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.VoidSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE_AND_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_BEFORE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.WITH_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.and;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.false_condition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.filterSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.not;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.or;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition.true_condition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AddCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.CustomSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptySet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.NonEmpty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Order;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ParallelPeriod;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.PeriodsToDate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Siblings;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.StripCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Union;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.UnionAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Current;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Item;

/**
 * Factory class that builds the typed MDX query objects. Its tom_make_*
 * helper methods build set expressions, decorated sets, cubes, filter
 * conditions, member selections, aggregation policies, calculated member
 * properties, tuples and descriptor flags by delegating to each type's
 * make method.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {
	// SetExpression makers
	private SetExpression tom_make_HierarchyMembers(Hierarchy p0) {
		// Every maker in this class forwards its arguments, in the order received, to the matching
		// static make. No argument is checked here, so null or out-of-range values reach make
		// unchanged.
		return HierarchyMembers.make(p0); 
	}
	
	/**
	 * The int distance and the DescFlag are forwarded unchecked, so a zero or negative distance is
	 * left to HierarchyMembersByDistance.
	 */
	private SetExpression tom_make_HierarchyMembersByDistance(Hierarchy p0, int p1, DescFlag p2) {
		return HierarchyMembersByDistance.make(p0, p1, p2); 
	}
	
	private SetExpression tom_make_AllMembers(Level p0) {
		return AllMembers.make(p0); 
	}
	
	private SetExpression tom_make_AddCalculatedMembers(SetExpression p0) {
		return AddCalculatedMembers.make(p0); 
	}
	
	private SetExpression tom_make_StripCalculatedMembers(SetExpression p0) {
		return StripCalculatedMembers.make(p0); 
	}
	
	private SetExpression tom_make_NonEmpty(SetExpression p0, SetExpression p1) {
		return NonEmpty.make(p0, p1); 
	}
	
	private SetExpression tom_make_Order(SetExpression p0, ScalarExpression p1, OrderFlag p2) {
		return Order.make(p0, p1, p2); 
	}
	
	/**
	 * The int offset is not bounds-checked; its sign and size pass straight through to
	 * ParallelPeriod.
	 */
	private SetExpression tom_make_ParallelPeriod(Level p0, int p1, MemberExpression p2) {
		return ParallelPeriod.make(p0, p1, p2); 
	}
	
	private SetExpression tom_make_PeriodsToDate(Level p0, MemberExpression p1) {
		return PeriodsToDate.make(p0, p1); 
	}
	
	private SetExpression tom_make_Siblings(MemberExpression p0) {
		return Siblings.make(p0); 
	}
	
	/**
	 * A count of zero or below is not rejected here; Tail.make receives it as is.
	 */
	private SetExpression tom_make_Tail(SetExpression p0, int p1) {
		return Tail.make(p0, p1); 
	}
	
	/**
	 * Here the count is an int, unlike TopPercent and TopSum, which take their threshold as a
	 * String.
	 */
	private SetExpression tom_make_TopCount(SetExpression p0, int p1, ScalarExpression p2) {
		return TopCount.make(p0, p1, p2); 
	}
	
	/**
	 * The threshold arrives as a String and is forwarded unparsed, so a non-numeric value is not
	 * caught here. For example, "10" reaches make as the text "10".
	 */
	private SetExpression tom_make_TopPercent(SetExpression p0, String p1, ScalarExpression p2) {
		return TopPercent.make(p0, p1, p2); 
	}
	
	/**
	 * As with TopPercent, the String threshold is passed through without parsing.
	 */
	private SetExpression tom_make_TopSum(SetExpression p0, String p1, ScalarExpression p2) {
		return TopSum.make(p0, p1, p2); 
	}
	
	/**
	 * Union and UnionAll have identical signatures, so calling the wrong one still compiles. Only
	 * the target type differs.
	 */
	private SetExpression tom_make_Union(SetExpression p0, SetExpression p1) {
		return Union.make(p0, p1); 
	}
	
	private SetExpression tom_make_UnionAll(SetExpression p0, SetExpression p1) {
		return UnionAll.make(p0, p1); 
	}
	
	private SetExpression tom_make_EmptySet()
	{
		// This is a no-argument maker. Whether make returns a new object or a shared one is
		// decided by each type, not by this factory.
		return EmptySet.make();
	}
	
	private SetExpression tom_make_AllSet()
	{
		return AllSet.make();
	}
	
	/**
	 * The custom set text is handed over verbatim, and this method adds no quoting or escaping.
	 */
	private SetExpression tom_make_CustomSet(String p0)
	{
		return CustomSet.make(p0);
	}
	
	/**
	 * The String p1 is forwarded verbatim alongside the hierarchy.
	 */
	private SetExpression tom_make_Uda(Hierarchy p0, String p1) {
		return Uda.make(p0, p1); 
	}
	
	// MDXQuery maker
	private MDXQuery tom_make_MDXQuery(CalculatedItemList p0, AxisSpecificationList p1, Cube p2, TupleExpression p3) {
		// The concrete types.mdxquery.MDXQuery class has the same simple name as the imported
		// MDXQuery return type, so it is written fully qualified. Importing both would not
		// compile.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery.MDXQuery.make(p0, p1, p2, p3); 
	}
	
	// DecoratedSet makers
	private DecoratedSet tom_make_InclusionSet(Level p0, Level p1, SetExpression p2) {
		return InclusionSet.make(p0, p1, p2); 
	}
	
	private DecoratedSet tom_make_DelayedPredicate(LogicalExpression p0) {
		return DelayedPredicate.make(p0); 
	}
	
	private DecoratedSet tom_make_VoidSet() {
		return VoidSet.make(); 
	}
	
	// Cube makers
	private Cube tom_make_Cube(String p0) {
		// The same clash applies here: the imported Cube type and the types.cube.Cube class share
		// one simple name, so the class is named in full. SubSelect has a unique name and is
		// imported normally.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube.Cube.make(p0); 
	}
	
	/**
	 * SubSelect takes a Cube and returns a Cube. A sub-select can therefore wrap either a plain
	 * cube or another sub-select, nested to any depth.
	 */
	private Cube tom_make_SubSelect(AxisSpecificationList p0, Cube p1, TupleExpression p2) {
		return SubSelect.make(p0, p1, p2); 
	}
	
	// SecurityFilter maker
	private SecurityFilter tom_make_SecurityFilter(Hierarchy p0, SetExpression p1) {
		// SecurityFilter is qualified for the same reason as Cube and MDXQuery: its simple name is
		// already taken by the imported return type.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter.make(p0, p1); 
	}
	
	// Emptiness makers
	private Emptiness tom_make_NON_EMPTY() {
		return NON_EMPTY.make(); 
	}
	
	private Emptiness tom_make_WITH_EMPTY() {
		return WITH_EMPTY.make(); 
	}
	
	// Comparison makers
	private Comparison tom_make_inlist(ValueSet p0) {
		return inlist.make(p0); 
	}
	
	private Comparison tom_make_notinlist(ValueSet p0) {
		return notinlist.make(p0); 
	}
	
	private Comparison tom_make_eq(Literal p0) {
		return eq.make(p0); 
	}
	
	private Comparison tom_make_neq(Literal p0) {
		return neq.make(p0); 
	}
	
	private Comparison tom_make_lt(Literal p0) {
		return lt.make(p0); 
	}
	
	private Comparison tom_make_gt(Literal p0) {
		return gt.make(p0); 
	}
	
	private Comparison tom_make_le(Literal p0) {
		return le.make(p0); 
	}
	
	private Comparison tom_make_ge(Literal p0) {
		return ge.make(p0); 
	}
	
	private Comparison tom_make_like(Literal p0) {
		return like.make(p0); 
	}
	
	private Comparison tom_make_notlike(Literal p0) {
		return notlike.make(p0); 
	}
	
	/**
	 * The two literals keep their order; nothing here sorts them. A reversed pair such as (20, 10)
	 * reaches between.make as (20, 10).
	 */
	private Comparison tom_make_between(Literal p0, Literal p1) {
		return between.make(p0, p1); 
	}
	
	/**
	 * As with between, the literal order is kept exactly as given.
	 */
	private Comparison tom_make_notbetween(Literal p0, Literal p1) {
		return notbetween.make(p0, p1); 
	}
	
	private Comparison tom_make_isnull() {
		return isnull.make(); 
	}
	
	private Comparison tom_make_isnotnull() {
		return isnotnull.make(); 
	}
	
	private Comparison tom_make_istrue() {
		return istrue.make(); 
	}
	
	private Comparison tom_make_isfalse() {
		return isfalse.make(); 
	}
	
	private Comparison tom_make_delegatedsearch(Literal p0) {
		return delegatedsearch.make(p0); 
	}
	
	// FilterCondition makers
	private FilterCondition tom_make_true_condition() {
		return true_condition.make(); 
	}
	
	private FilterCondition tom_make_false_condition() {
		return false_condition.make(); 
	}
	
	/**
	 * and and or each combine exactly two conditions. Longer chains are built by nesting:
	 * conditions a, b and c become and(a, and(b, c)).
	 */
	private FilterCondition tom_make_and(FilterCondition p0, FilterCondition p1) {
		return and.make(p0, p1); 
	}
	
	private FilterCondition tom_make_or(FilterCondition p0, FilterCondition p1) {
		return or.make(p0, p1); 
	}
	
	private FilterCondition tom_make_not(FilterCondition p0) {
		return not.make(p0); 
	}
	
	/**
	 * The filter object and the comparison are paired as given; the comparison built by the makers
	 * above is the second argument.
	 */
	private FilterCondition tom_make_filterSelection(FilterObject p0, Comparison p1) {
		return filterSelection.make(p0, p1); 
	}
	
	// MemberSelection makers
	private MemberSelection tom_make_MemberSelectionSet(Hierarchy p0, SetExpression p1, MemberSelectionPolicy p2) {
		return MemberSelectionSet.make(p0, p1, p2); 
	}
	
	private MemberSelection tom_make_ServerNamedSet(String p0, Hierarchy p1, MemberSelectionPolicy p2) {
		return ServerNamedSet.make(p0, p1, p2); 
	}
	
	/**
	 * The eight arguments are passed by position. p2 and p3 are both SetExpression, and p5 and p6
	 * are both MemberSelectionList, so swapping either pair still compiles and only changes the
	 * result.
	 */
	private MemberSelection tom_make_UserNamedSet(String p0, Hierarchy p1, SetExpression p2, SetExpression p3, QueryObjects p4, MemberSelectionList p5, MemberSelectionList p6, MemberSelectionPolicy p7) {
		return UserNamedSet.make(p0, p1, p2, p3, p4, p5, p6, p7); 
	}
	
	/**
	 * The arguments are passed by position. p4 and p5 are both MemberSelectionList, so a swapped
	 * pair compiles silently.
	 */
	private MemberSelection tom_make_UserCalculatedMember(Hierarchy p0, String p1, ScalarExpression p2, QueryObjects p3, MemberSelectionList p4, MemberSelectionList p5, MemberSelectionPolicy p6, CalculatedMemberPropertyList p7) {
		return UserCalculatedMember.make(p0, p1, p2, p3, p4, p5, p6, p7); 
	}
	
	// AggregationPolicy makers
	private AggregationPolicy tom_make_SpecificAggregation(AggregationFunction p0, DimensionList p1) {
		return SpecificAggregation.make(p0, p1); 
	}
	
	private AggregationPolicy tom_make_DefaultAggregation(AggregationFunction p0) {
		return DefaultAggregation.make(p0); 
	}
	
	// Hierarchy maker
	private Hierarchy tom_make_Hierarchy(String p0) {
		// Hierarchy is written in full because the imported Hierarchy type, used as a parameter
		// throughout this class, already holds the simple name.
		return com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy.make(p0); 
	}
	
	// CalculatedMemberProperty makers
	private CalculatedMemberProperty tom_make_SOLVE_ORDER(String p0) {
		return SOLVE_ORDER.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_SCOPE_ISOLATION(String p0) {
		return SCOPE_ISOLATION.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_LANGUAGE(String p0) {
		return LANGUAGE.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_VISIBLE(String p0) {
		return VISIBLE.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_FORMAT_STRING(String p0) {
		return FORMAT_STRING.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_FORE_COLOR(String p0) {
		return FORE_COLOR.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_BACK_COLOR(String p0) {
		return BACK_COLOR.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_FONT_NAME(String p0) {
		return FONT_NAME.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_FONT_SIZE(String p0) {
		return FONT_SIZE.make(p0); 
	}
	
	private CalculatedMemberProperty tom_make_FONT_FLAGS(String p0) {
		return FONT_FLAGS.make(p0); 
	}
	
	// TupleExpression makers
	private TupleExpression tom_make_Current(SetExpression p0) {
		return Current.make(p0); 
	}
	
	/**
	 * The int position is forwarded without a range check against the size of the set.
	 */
	private TupleExpression tom_make_Item(SetExpression p0, int p1) {
		return Item.make(p0, p1); 
	}
	
	// DescFlag makers
	private DescFlag tom_make_SELF() {
		return SELF.make(); 
	}
	
	private DescFlag tom_make_AFTER() {
		return AFTER.make(); 
	}
	
	private DescFlag tom_make_BEFORE() {
		return BEFORE.make(); 
	}
	
	private DescFlag tom_make_BEFORE_AND_AFTER() {
		return BEFORE_AND_AFTER.make(); 
	}
	
	private DescFlag tom_make_SELF_AND_AFTER() {
		return SELF_AND_AFTER.make(); 
	}
	
	private DescFlag tom_make_SELF_AND_BEFORE() {
		return SELF_AND_BEFORE.make(); 
	}
}
