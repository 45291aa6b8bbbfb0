package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItem;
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
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.EXCLUDEEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.INCLUDEEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.DimensionDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain.MeasureDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.MemberLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.EXCLUDED_MEMBERSELECTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.INCLUDED_MEMBERSELECTION;

/**
 * Helper methods that compare terms, test whether a value has a given term
 * type, and create the term objects used by the MDX query builder.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {

    /**
     * Primitive comparison, so there is no null case.
     */
    private boolean tom_equal_term_char(char t1, char t2) {
        return t1 == t2;
    }

    /**
     * A primitive char can be neither null nor another type, so the check is always true.
     */
    private boolean tom_is_sort_char(char t) {
        return true;
    }

    /**
     * Strings are compared by content with equals, not by reference like the object sorts below. A
     * null t1 throws NullPointerException. A null t2 just gives false.
     */
    private boolean tom_equal_term_String(String t1, String t2) {
        return t1.equals(t2);
    }

    /**
     * The parameter is already a String, so this only separates null from non-null. instanceof is
     * false for null, so a null String is not treated as a term of this sort.
     */
    private boolean tom_is_sort_String(String t) {
        return (t instanceof String);
    }

    /**
     * Exact value comparison on primitives; there is no boxing, so there are no identity
     * surprises.
     */
    private boolean tom_equal_term_int(int t1, int t2) {
        return t1 == t2;
    }

    /**
     * As with char, a primitive int always passes.
     */
    private boolean tom_is_sort_int(int t) {
        return true;
    }

    /**
     * Doubles are compared with ==, so NaN never equals itself and a term holding NaN fails even
     * against itself. Also, 0.0 and -0.0 count as equal here.
     */
    private boolean tom_equal_term_double(double t1, double t2) {
        return t1 == t2;
    }

    /**
     * A primitive double always passes, including NaN and the infinities, even though NaN fails
     * the equality check above.
     */
    private boolean tom_is_sort_double(double t) {
        return true;
    }

    /**
     * This is reference identity, not equals. Two terms with the same contents from separate make
     * calls compare unequal unless they are the same object, and two nulls compare equal. Every
     * Object-typed equality check below works the same way.
     */
    private boolean tom_equal_term_CountFlag(Object t1, Object t2) {
        return t1 == t2;
    }

    /**
     * The parameter is typed Object so that values of other sorts are rejected rather than failing
     * to compile. instanceof gives false for null, so a null is never of any sort here. The same
     * holds for every object sort check below.
     */
    private boolean tom_is_sort_CountFlag(Object t) {
        return (t instanceof CountFlag);
    }

    /**
     * Both DimensionDomain and MeasureDomain results are returned as Domain, so this check accepts
     * either variant. Code that must tell them apart needs a further test.
     */
    private boolean tom_equal_term_Domain(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Domain(Object t) {
        return (t instanceof Domain);
    }

    private boolean tom_equal_term_CalculatedItem(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CalculatedItem(Object t) {
        return (t instanceof CalculatedItem);
    }

    private boolean tom_equal_term_MemberSelectionPolicy(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MemberSelectionPolicy(Object t) {
        return (t instanceof MemberSelectionPolicy);
    }

    private boolean tom_equal_term_OrderFlag(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_OrderFlag(Object t) {
        return (t instanceof OrderFlag);
    }

    /**
     * Identity only: two levels with the same name and depth made by separate calls are unequal
     * here.
     */
    private boolean tom_equal_term_Level(Object t1, Object t2) {
        return t1 == t2;
    }

    /**
     * This is true for levels from both tom_make_Level and tom_make_MemberLevel, so it does not
     * show which form a level has.
     */
    private boolean tom_is_sort_Level(Object t) {
        return (t instanceof Level);
    }

    private boolean tom_equal_term_MetaData(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MetaData(Object t) {
        return (t instanceof MetaData);
    }

    private boolean tom_equal_term_AxisSpecification(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_AxisSpecification(Object t) {
        return (t instanceof AxisSpecification);
    }

    private boolean tom_equal_term_LogicalExpression(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_LogicalExpression(Object t) {
        return (t instanceof LogicalExpression);
    }

    private boolean tom_equal_term_DimensionList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_DimensionList(Object t) {
        return (t instanceof DimensionList);
    }

    /**
     * Literals are compared by identity too, so two literals holding the same value are unequal
     * unless they are one object.
     */
    private boolean tom_equal_term_Literal(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Literal(Object t) {
        return (t instanceof Literal);
    }

    private boolean tom_equal_term_AggregationFunction(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_AggregationFunction(Object t) {
        return (t instanceof AggregationFunction);
    }

    private boolean tom_equal_term_ValueSet(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_ValueSet(Object t) {
        return (t instanceof ValueSet);
    }

    private boolean tom_equal_term_GroupingSetObject(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_GroupingSetObject(Object t) {
        return (t instanceof GroupingSetObject);
    }

    private boolean tom_equal_term_EvaluationContext(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_EvaluationContext(Object t) {
        return (t instanceof EvaluationContext);
    }

    private boolean tom_equal_term_ScalarType(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_ScalarType(Object t) {
        return (t instanceof ScalarType);
    }

    private boolean tom_equal_term_QueryObject(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_QueryObject(Object t) {
        return (t instanceof QueryObject);
    }

    private boolean tom_equal_term_RankObject(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_RankObject(Object t) {
        return (t instanceof RankObject);
    }

    private boolean tom_equal_term_BOQuery(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_BOQuery(Object t) {
        return (t instanceof BOQuery);
    }

    private boolean tom_equal_term_FilterObject(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_FilterObject(Object t) {
        return (t instanceof FilterObject);
    }

    /**
     * Levels is a separate sort from Level, so a single Level value fails tom_is_sort_Levels.
     */
    private boolean tom_equal_term_Levels(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Levels(Object t) {
        return (t instanceof Levels);
    }

    private boolean tom_equal_term_DimensionProperty(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_DimensionProperty(Object t) {
        return (t instanceof DimensionProperty);
    }

    private boolean tom_equal_term_ScalarExpressionList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_ScalarExpressionList(Object t) {
        return (t instanceof ScalarExpressionList);
    }

    /**
     * Dimension and DimensionList are separate sorts. A list is not accepted where this check is
     * used, and neither is a single dimension in place of a list.
     */
    private boolean tom_equal_term_Dimension(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Dimension(Object t) {
        return (t instanceof Dimension);
    }

    private boolean tom_equal_term_HierarchyContext(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_HierarchyContext(Object t) {
        return (t instanceof HierarchyContext);
    }

    private boolean tom_equal_term_MemberExpression(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MemberExpression(Object t) {
        return (t instanceof MemberExpression);
    }

    private boolean tom_equal_term_ScalarExpression(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_ScalarExpression(Object t) {
        return (t instanceof ScalarExpression);
    }

    private boolean tom_equal_term_TupleDomain(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_TupleDomain(Object t) {
        return (t instanceof TupleDomain);
    }

    private boolean tom_equal_term_CellProperty(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CellProperty(Object t) {
        return (t instanceof CellProperty);
    }

    private boolean tom_equal_term_DimensionPropertyList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_DimensionPropertyList(Object t) {
        return (t instanceof DimensionPropertyList);
    }

    private boolean tom_equal_term_RecursiveFlag(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_RecursiveFlag(Object t) {
        return (t instanceof RecursiveFlag);
    }

    private boolean tom_equal_term_SetExpression(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_SetExpression(Object t) {
        return (t instanceof SetExpression);
    }

    private boolean tom_equal_term_RankObjects(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_RankObjects(Object t) {
        return (t instanceof RankObjects);
    }

    private boolean tom_equal_term_MDXQuery(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MDXQuery(Object t) {
        return (t instanceof MDXQuery);
    }

    private boolean tom_equal_term_DecoratedSet(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_DecoratedSet(Object t) {
        return (t instanceof DecoratedSet);
    }

    private boolean tom_equal_term_Cube(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Cube(Object t) {
        return (t instanceof Cube);
    }

    private boolean tom_equal_term_CalculatedItemList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CalculatedItemList(Object t) {
        return (t instanceof CalculatedItemList);
    }

    private boolean tom_equal_term_SecurityFilter(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_SecurityFilter(Object t) {
        return (t instanceof SecurityFilter);
    }

    private boolean tom_equal_term_AxisSpecificationList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_AxisSpecificationList(Object t) {
        return (t instanceof AxisSpecificationList);
    }

    private boolean tom_equal_term_MemberSelectionList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MemberSelectionList(Object t) {
        return (t instanceof MemberSelectionList);
    }

    private boolean tom_equal_term_Emptiness(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Emptiness(Object t) {
        return (t instanceof Emptiness);
    }

    private boolean tom_equal_term_AggregationPolicyList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_AggregationPolicyList(Object t) {
        return (t instanceof AggregationPolicyList);
    }

    private boolean tom_equal_term_GroupingSet(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_GroupingSet(Object t) {
        return (t instanceof GroupingSet);
    }

    private boolean tom_equal_term_Comparison(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Comparison(Object t) {
        return (t instanceof Comparison);
    }

    private boolean tom_equal_term_FilterCondition(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_FilterCondition(Object t) {
        return (t instanceof FilterCondition);
    }

    private boolean tom_equal_term_MemberSelection(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MemberSelection(Object t) {
        return (t instanceof MemberSelection);
    }

    private boolean tom_equal_term_QueryObjects(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_QueryObjects(Object t) {
        return (t instanceof QueryObjects);
    }

    private boolean tom_equal_term_AggregationPolicy(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_AggregationPolicy(Object t) {
        return (t instanceof AggregationPolicy);
    }

    private boolean tom_equal_term_Hierarchy(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_Hierarchy(Object t) {
        return (t instanceof Hierarchy);
    }

    private boolean tom_equal_term_CalculatedMemberProperty(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CalculatedMemberProperty(Object t) {
        return (t instanceof CalculatedMemberProperty);
    }

    private boolean tom_equal_term_TupleExpression(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_TupleExpression(Object t) {
        return (t instanceof TupleExpression);
    }

    private boolean tom_equal_term_CalculatedMemberPropertyList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CalculatedMemberPropertyList(Object t) {
        return (t instanceof CalculatedMemberPropertyList);
    }

    private boolean tom_equal_term_SecurityFilters(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_SecurityFilters(Object t) {
        return (t instanceof SecurityFilters);
    }

    private boolean tom_equal_term_DescFlag(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_DescFlag(Object t) {
        return (t instanceof DescFlag);
    }

    private boolean tom_equal_term_MetaDataItem(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_MetaDataItem(Object t) {
        return (t instanceof MetaDataItem);
    }

    private boolean tom_equal_term_QuerySpecification(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_QuerySpecification(Object t) {
        return (t instanceof QuerySpecification);
    }

    private boolean tom_equal_term_CellPropertyList(Object t1, Object t2) {
        return t1 == t2;
    }

    private boolean tom_is_sort_CellPropertyList(Object t) {
        return (t instanceof CellPropertyList);
    }

    /**
     * Both empty-handling flags have the sort CountFlag. Whether two INCLUDEEMPTY values compare
     * equal under the identity check above depends on whether make hands back the same instance
     * each time.
     */
    private CountFlag tom_make_INCLUDEEMPTY(  ) {
        return INCLUDEEMPTY.make(  );
    }

    /**
     * This is the counterpart of INCLUDEEMPTY and has the same sort, so tom_is_sort_CountFlag
     * accepts both and cannot tell them apart.
     */
    private CountFlag tom_make_EXCLUDEEMPTY(  ) {
        return EXCLUDEEMPTY.make(  );
    }

    /**
     * A dimension domain pairs a hierarchy with its levels. Both are handed to make in this order,
     * and neither is checked for null here.
     */
    private Domain tom_make_DimensionDomain(
        Hierarchy hierarchy,
        Levels levels
    ) {
        return DimensionDomain.make(
            hierarchy,
            levels
        );
    }

    /**
     * A measure domain carries only a hierarchy and has no Levels, unlike the dimension domain
     * above.
     */
    private Domain tom_make_MeasureDomain( Hierarchy op1 ) {
        return MeasureDomain.make( op1 );
    }

    /**
     * The included and excluded policies share the sort MemberSelectionPolicy. Like the count
     * flags, they are told apart only by the object make returns.
     */
    private MemberSelectionPolicy tom_make_INCLUDED_MEMBERSELECTION(  ) {
        return INCLUDED_MEMBERSELECTION.make(  );
    }

    /**
     * This is the excluded counterpart of the policy above. Its sort check cannot tell it from the
     * included one.
     */
    private MemberSelectionPolicy tom_make_EXCLUDED_MEMBERSELECTION(  ) {
        return EXCLUDED_MEMBERSELECTION.make(  );
    }

    /**
     * The fully qualified name is needed because the imported Level is the sort type from the
     * types package, and the concrete class in the level package has the same simple name. Name
     * and depth are passed on unchanged. There is no range check, so a negative depth or a null
     * name reaches make as given.
     */
    private Level tom_make_Level( String name, int depth ) {
        return com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.Level.make(name, depth);
    }

    /**
     * This builds a level from a member expression instead of a name and depth. The result has the
     * same Level sort, so tom_is_sort_Level accepts levels from either factory.
     */
    private Level tom_make_MemberLevel( MemberExpression op1 ) {
        return MemberLevel.make(op1);
    }
}
