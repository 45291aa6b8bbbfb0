package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.AVERAGE_OF_CHILDREN;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.BY_ACCOUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.DISTINCT_COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.FIRST_CHILD;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.FIRST_NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.LAST_CHILD;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.LAST_NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.MAX;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.MIN;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.SUM;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CATALOG_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.CUBE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DIMENSION_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.HIERARCHY_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_NUMBER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LEVEL_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ALIAS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_CAPTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_ORDINAL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.MEMBER_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.PARENT_UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.DefaultContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasure;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.HierarchyLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.level.VOID_LEVEL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.CaptionLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal.KeyLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.AND;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.DELEGATEDSEARCH;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.EQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.GT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.ISTRUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.LT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NEQ;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.NOTLIKE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.OR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression.XOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomSumObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopSumObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.DATE_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.STRING_TYPE;

/**
 * Private helper methods that build query model objects by delegating to their static make
 * factories.
 */
public final class GomObjectsFactory implements IGomObjectsFactory {
  /**
   * The level number is an int passed through unchanged. No range check happens here, so zero or a
   * negative number reaches make as given.
   */
  private Level tom_make_HierarchyLevel(Hierarchy _hierarchy, int _number) { return HierarchyLevel.make(_hierarchy, _number); }
  /**
   * This takes no hierarchy or number, unlike HierarchyLevel above, yet both build the Level sort.
   */
  private Level tom_make_VOID_LEVEL() { return VOID_LEVEL.make(); }
  /**
   * A caption literal carries its ScalarType along with the text, while the key literal below
   * carries only the key string.
   */
  private Literal tom_make_CaptionLiteral(ScalarType _type, String _caption) { return CaptionLiteral.make(_type, _caption); }
  private Literal tom_make_KeyLiteral(String _key) { return KeyLiteral.make(_key); }
  /**
   * The four scalar types take no arguments, and each make builds a ScalarType.
   */
  private ScalarType tom_make_DATE_TYPE() { return DATE_TYPE.make(); }
  private ScalarType tom_make_BOOLEAN_TYPE() { return BOOLEAN_TYPE.make(); }
  private ScalarType tom_make_NUMERIC_TYPE() { return NUMERIC_TYPE.make(); }
  private ScalarType tom_make_STRING_TYPE() { return STRING_TYPE.make(); }
  /**
   * DefaultContext is the only EvaluationContext built here, and it takes no arguments.
   */
  private EvaluationContext tom_make_DefaultContext() { return DefaultContext.make(); }
  /**
   * A hierarchical filter names a hierarchy and a level, while the flat filter below wraps a whole
   * QueryObject instead.
   */
  private FilterObject tom_make_HierarchicalFilterObject(Hierarchy _filteredHierarchy, Level _filteredLevel) { return HierarchicalFilterObject.make(_filteredHierarchy, _filteredLevel); }
  private FilterObject tom_make_FlatFilterObject(QueryObject _filteredQuery) { return FlatFilterObject.make(_filteredQuery); }
  /**
   * The result is typed as the BOQuery sort, not BOQueryExtended. All six parts go to make in the
   * order given, and none is checked or defaulted here, so a null part is passed on as it is.
   */
  private BOQuery tom_make_BOQueryExtended(QueryObjects _queries, RankObjects _ranks, MemberSelectionList _selections, SecurityFilters _filters, GroupingSet _groupingSet, FilterCondition _filterCondition) { return BOQueryExtended.make(_queries, _ranks, _selections, _filters, _groupingSet, _filterCondition); }
  // The concrete constructor shares its simple name with the imported sort type, hence the qualified name.
  private AxisSpecification tom_make_AxisSpecification(int _axis, Emptiness _emptiness, SetExpression _expression, DimensionPropertyList _properties) { return com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecification.AxisSpecification.make(_axis, _emptiness, _expression, _properties); }
  /**
   * Every grouping set object starts with the hierarchy it belongs to. Measures are named by a
   * String, not by a QueryObject.
   */
  private GroupingSetObject tom_make_GroupingSetProperty(Hierarchy _hierarchy, DimensionProperty _property) { return GroupingSetProperty.make(_hierarchy, _property); }
  private GroupingSetObject tom_make_GroupingSetDimension(Hierarchy _hierarchy) { return GroupingSetDimension.make(_hierarchy); }
  /**
   * The attribute is a CellProperty, while the property variant above takes a DimensionProperty.
   */
  private GroupingSetObject tom_make_GroupingSetMeasureAttribute(Hierarchy _hierarchy, String _measure, CellProperty _attribute) { return GroupingSetMeasureAttribute.make(_hierarchy, _measure, _attribute); }
  private GroupingSetObject tom_make_GroupingSetMeasure(Hierarchy _hierarchy, String _measure) { return GroupingSetMeasure.make(_hierarchy, _measure); }
  /**
   * The two ScalarExpression parameters come denominator first, then numerator. The two
   * MemberSelectionList parameters come measures first, then dimensions. All are passed to make in
   * this same order. Because each pair shares a type, a caller that swaps them still compiles and
   * builds a different measure.
   */
  private QueryObject tom_make_CalculatedMeasureObject(Hierarchy _hierarchy, String _name, ScalarExpression _denominator, ScalarExpression _numerator, QueryObjects _dependencies, MemberSelectionList _measureSelections, MemberSelectionList _dimensionSelections, CalculatedMemberPropertyList _memberProperties, CellProperty _format) { return CalculatedMeasureObject.make(_hierarchy, _name, _denominator, _numerator, _dependencies, _measureSelections, _dimensionSelections, _memberProperties, _format); }
  /**
   * A stored measure needs only hierarchy, name and format, without the dependency and selection
   * lists of the calculated measure above.
   */
  private QueryObject tom_make_MeasureObject(Hierarchy _hierarchy, String _name, CellProperty _format) { return MeasureObject.make(_hierarchy, _name, _format); }
  /**
   * Both operands are SetExpressions and both selection lists are MemberSelectionLists, so only
   * position tells first from second, and this method keeps the order it receives. The title comes
   * before the hierarchy here, while the other query objects start with the hierarchy.
   */
  private QueryObject tom_make_CalculatedDimensionObject(String _title, Hierarchy _hierarchy, SetExpression _firstOperand, SetExpression _secondOperand, QueryObjects _dependencies, MemberSelectionList _firstMeasureSelections, MemberSelectionList _secondMeasureSelections, DimensionProperty _format) { return CalculatedDimensionObject.make(_title, _hierarchy, _firstOperand, _secondOperand, _dependencies, _firstMeasureSelections, _secondMeasureSelections, _format); }
  /**
   * A plain dimension object is addressed by hierarchy, level and the property to return.
   */
  private QueryObject tom_make_DimensionObject(Hierarchy _hierarchy, Level _level, DimensionProperty _property) { return DimensionObject.make(_hierarchy, _level, _property); }
  // The concrete constructor shares its simple name with the imported sort type, hence the qualified name.
  private DimensionProperty tom_make_DimensionProperty(String _name, Hierarchy _hierarchy) { return com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty.make(_name, _hierarchy); }
  /**
   * Unlike the other fixed properties below, this one takes an argument. Its parameter is named
   * _level but has type Hierarchy, and it is handed to make as given.
   */
  private DimensionProperty tom_make_UNIQUE_NAME(Hierarchy _level) { return UNIQUE_NAME.make(_level); }
  /**
   * The fixed properties from here to MEMBER_UNIQUE_NAME take no arguments.
   */
  private DimensionProperty tom_make_MEMBER_ORDINAL() { return MEMBER_ORDINAL.make(); }
  private DimensionProperty tom_make_MEMBER_ALIAS() { return MEMBER_ALIAS.make(); }
  private DimensionProperty tom_make_PARENT_LEVEL() { return PARENT_LEVEL.make(); }
  private DimensionProperty tom_make_PARENT_COUNT() { return PARENT_COUNT.make(); }
  private DimensionProperty tom_make_MEMBER_TYPE() { return MEMBER_TYPE.make(); }
  private DimensionProperty tom_make_LEVEL_UNIQUE_NAME() { return LEVEL_UNIQUE_NAME.make(); }
  private DimensionProperty tom_make_LEVEL_NUMBER() { return LEVEL_NUMBER.make(); }
  private DimensionProperty tom_make_HIERARCHY_UNIQUE_NAME() { return HIERARCHY_UNIQUE_NAME.make(); }
  private DimensionProperty tom_make_DIMENSION_UNIQUE_NAME() { return DIMENSION_UNIQUE_NAME.make(); }
  private DimensionProperty tom_make_CUBE_NAME() { return CUBE_NAME.make(); }
  private DimensionProperty tom_make_CATALOG_NAME() { return CATALOG_NAME.make(); }
  private DimensionProperty tom_make_PARENT_UNIQUE_NAME() { return PARENT_UNIQUE_NAME.make(); }
  private DimensionProperty tom_make_MEMBER_NAME() { return MEMBER_NAME.make(); }
  private DimensionProperty tom_make_MEMBER_CAPTION() { return MEMBER_CAPTION.make(); }
  private DimensionProperty tom_make_MEMBER_UNIQUE_NAME() { return MEMBER_UNIQUE_NAME.make(); }
  /**
   * The percentage arrives as a double in the parameter named _count. The Percent and Sum ranks
   * take a double, and only the Count ranks take an int. No value is checked here, so any double,
   * including a negative one or NaN, reaches make as given.
   */
  private RankObject tom_make_BottomPercentObject(Hierarchy _dimension, Level _level, QueryObject _measure, double _count) { return BottomPercentObject.make(_dimension, _level, _measure, _count); }
  private RankObject tom_make_BottomSumObject(Hierarchy _dimension, Level _level, QueryObject _measure, double _sum) { return BottomSumObject.make(_dimension, _level, _measure, _sum); }
  /**
   * The count is an int, so a fractional limit has to be converted by the caller before it can be
   * used with a Count rank.
   */
  private RankObject tom_make_BottomCountObject(Hierarchy _dimension, Level _level, QueryObject _measure, int _count) { return BottomCountObject.make(_dimension, _level, _measure, _count); }
  private RankObject tom_make_TopPercentObject(Hierarchy _dimension, Level _level, QueryObject _measure, double _count) { return TopPercentObject.make(_dimension, _level, _measure, _count); }
  private RankObject tom_make_TopSumObject(Hierarchy _dimension, Level _level, QueryObject _measure, double _sum) { return TopSumObject.make(_dimension, _level, _measure, _sum); }
  private RankObject tom_make_TopCountObject(Hierarchy _dimension, Level _level, QueryObject _measure, int _count) { return TopCountObject.make(_dimension, _level, _measure, _count); }
  /**
   * The aggregation functions take no arguments, and each make builds an AggregationFunction.
   */
  private AggregationFunction tom_make_DISTINCT_COUNT() { return DISTINCT_COUNT.make(); }
  private AggregationFunction tom_make_MIN() { return MIN.make(); }
  private AggregationFunction tom_make_MAX() { return MAX.make(); }
  private AggregationFunction tom_make_LAST_NON_EMPTY() { return LAST_NON_EMPTY.make(); }
  private AggregationFunction tom_make_LAST_CHILD() { return LAST_CHILD.make(); }
  private AggregationFunction tom_make_FIRST_NON_EMPTY() { return FIRST_NON_EMPTY.make(); }
  private AggregationFunction tom_make_FIRST_CHILD() { return FIRST_CHILD.make(); }
  private AggregationFunction tom_make_COUNT() { return COUNT.make(); }
  private AggregationFunction tom_make_BY_ACCOUNT() { return BY_ACCOUNT.make(); }
  private AggregationFunction tom_make_AVERAGE_OF_CHILDREN() { return AVERAGE_OF_CHILDREN.make(); }
  private AggregationFunction tom_make_SUM() { return SUM.make(); }
  /**
   * DELEGATEDSEARCH, LIKE and NOTLIKE take two ScalarExpressions, like the comparisons, while
   * ISTRUE and ISEMPTY take one.
   */
  private LogicalExpression tom_make_DELEGATEDSEARCH(ScalarExpression _left, ScalarExpression _right) { return DELEGATEDSEARCH.make(_left, _right); }
  private LogicalExpression tom_make_ISTRUE(ScalarExpression _operand) { return ISTRUE.make(_operand); }
  private LogicalExpression tom_make_NOTLIKE(ScalarExpression _left, ScalarExpression _right) { return NOTLIKE.make(_left, _right); }
  private LogicalExpression tom_make_LIKE(ScalarExpression _left, ScalarExpression _right) { return LIKE.make(_left, _right); }
  private LogicalExpression tom_make_ISEMPTY(ScalarExpression _operand) { return ISEMPTY.make(_operand); }
  private LogicalExpression tom_make_XOR(LogicalExpression _left, LogicalExpression _right) { return XOR.make(_left, _right); }
  private LogicalExpression tom_make_OR(LogicalExpression _left, LogicalExpression _right) { return OR.make(_left, _right); }
  /**
   * AND, OR, XOR and NOT combine LogicalExpressions, while the comparisons below take
   * ScalarExpressions. A comparison must therefore be built first and then nested here.
   */
  private LogicalExpression tom_make_AND(LogicalExpression _left, LogicalExpression _right) { return AND.make(_left, _right); }
  private LogicalExpression tom_make_NOT(LogicalExpression _operand) { return NOT.make(_operand); }
  private LogicalExpression tom_make_GT(ScalarExpression _left, ScalarExpression _right) { return GT.make(_left, _right); }
  private LogicalExpression tom_make_GE(ScalarExpression _left, ScalarExpression _right) { return GE.make(_left, _right); }
  /**
   * Operands keep their order, with left as the first argument of make and right as the second.
   * For LT, LE, GT and GE, swapping them inverts the comparison without any type error.
   */
  private LogicalExpression tom_make_LT(ScalarExpression _left, ScalarExpression _right) { return LT.make(_left, _right); }
  private LogicalExpression tom_make_LE(ScalarExpression _left, ScalarExpression _right) { return LE.make(_left, _right); }
  private LogicalExpression tom_make_NEQ(ScalarExpression _left, ScalarExpression _right) { return NEQ.make(_left, _right); }
  private LogicalExpression tom_make_EQ(ScalarExpression _left, ScalarExpression _right) { return EQ.make(_left, _right); }
}
