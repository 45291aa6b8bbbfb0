package com.torvevia.semanticlayer.qt.mdxgen;

import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RecursiveFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.CURRENCY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMATTED_VALUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMAT_STRING_CELLPROPERTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.UNIT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.VALUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LevelProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Ancestor;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.ClosingPeriod;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Cousin;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.CurrentMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DefaultMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.DimensionDefaultMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstChild;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.FirstSibling;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Lag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.LastChild;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.LastSibling;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Lead;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Member;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.NextMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.OpeningPeriod;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.Parent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.PrevMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.SetItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression.VOID_MEMBER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Aggregate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Avg;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.CoalesceEmpty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Count;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Covariance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.DIVIDE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.EvalTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MDXLiteral;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MINUS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.MULT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Max;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Min;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.NULL;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.PLUS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Rank;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.StdDev;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.Sum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression.VOID_SCALAR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ancestors;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ascendants;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AscendantsSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Children;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Crossjoin;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Descendants;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsByDistance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DescendantsSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DimensionMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Distinct;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillDownLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillDownMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillUpLevel;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.DrillUpMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ExceptAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Extract;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Filter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Generate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.GenerateAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Head;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Hierarchize;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Intersect;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.IntersectAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.LastPeriods;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Leaves;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Set;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.SubSet;

/**
 * Factory class that builds MDX query objects. The private tom_make_ helper
 * methods each delegate to a static make method of one query type (levels,
 * members, scalar and cell expressions, and sets).
 */
public final class GomObjectsFactory implements
IGomObjectsFactory {

 /**
  * The three values are passed to LevelProperty.make in the order received, and the result is
  * returned as the DimensionProperty interface. Callers only see that interface type.
  */
 private DimensionProperty tom_make_LevelProperty(String prop1, Level prop2, Hierarchy prop3)
 { return LevelProperty.make(prop1,prop2,prop3); }

 /**
  * The return type is the imported HierarchyContext, but the object comes from a class of the same
  * simple name in the hierarchycontext package. That class has to be written with its full package
  * name, because importing it would clash with the existing import.
  */
 private HierarchyContext tom_make_HierarchyContext(Hierarchy prop1, Level prop2)
 { return com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchycontext.HierarchyContext.make(prop1,prop2); }

 /**
  * The name is passed to Member.make unchanged, with no null or empty check here.
  */
 private MemberExpression tom_make_Member(String prop1)
 { return Member.make(prop1); }

 private MemberExpression tom_make_Ancestor(MemberExpression prop1, Level prop2)
 { return Ancestor.make(prop1,prop2); }

 /**
  * The Level comes before the member here, as it does for OpeningPeriod, while Ancestor and
  * Ancestors take the member first. The types differ, so mixing up the two orders fails to compile
  * rather than silently swapping.
  */
 private MemberExpression tom_make_ClosingPeriod(Level prop1, MemberExpression prop2)
 { return ClosingPeriod.make(prop1,prop2); }

 /**
  * Both arguments are MemberExpression, so swapping them still compiles but builds a different
  * expression. They are passed to Cousin.make in the order received.
  */
 private MemberExpression tom_make_Cousin(MemberExpression prop1, MemberExpression prop2)
 { return Cousin.make(prop1,prop2); }

 private MemberExpression tom_make_CurrentMember(Hierarchy prop1)
 { return CurrentMember.make(prop1); }

 private MemberExpression tom_make_DefaultMember(Hierarchy prop1)
 { return DefaultMember.make(prop1); }

 private MemberExpression tom_make_DimensionDefaultMember(Dimension prop1)
 { return DimensionDefaultMember.make(prop1); }

 private MemberExpression tom_make_FirstChild(MemberExpression prop1)
 { return FirstChild.make(prop1); }

 private MemberExpression tom_make_FirstSibling(MemberExpression prop1)
 { return FirstSibling.make(prop1); }

 /**
  * The int index is passed unchanged; this helper does not check it against the size of the set or
  * reject negative values.
  */
 private MemberExpression tom_make_SetItem(SetExpression prop1, int prop2)
 { return SetItem.make(prop1,prop2); }

 /**
  * The int offset is passed unchanged to Lag.make, and no sign or range check is done here. Lead
  * below behaves the same way.
  */
 private MemberExpression tom_make_Lag(MemberExpression prop1, int prop2)
 { return Lag.make(prop1,prop2); }

 private MemberExpression tom_make_LastChild(MemberExpression prop1)
 { return LastChild.make(prop1); }

 private MemberExpression tom_make_LastSibling(MemberExpression prop1)
 { return LastSibling.make(prop1); }

 private MemberExpression tom_make_Lead(MemberExpression prop1, int prop2)
 { return Lead.make(prop1,prop2); }

 private MemberExpression tom_make_NextMember(MemberExpression prop1)
 { return NextMember.make(prop1); }

 private MemberExpression tom_make_OpeningPeriod(Level prop1, MemberExpression prop2)
 { return OpeningPeriod.make(prop1,prop2); }

 private MemberExpression tom_make_Parent(MemberExpression prop1)
 { return Parent.make(prop1); }

 private MemberExpression tom_make_PrevMember(MemberExpression prop1)
 { return PrevMember.make(prop1); }

 /**
  * No arguments; the result of VOID_MEMBER.make is returned as a MemberExpression. Whether a new
  * object is built on each call is decided by make.
  */
 private MemberExpression tom_make_VOID_MEMBER()
 { return VOID_MEMBER.make(); }

 private ScalarExpression tom_make_EvalMember(MemberExpression prop1)
 { return EvalMember.make(prop1); }

 private ScalarExpression tom_make_EvalTuple(TupleExpression prop1)
 { return EvalTuple.make(prop1); }

 private ScalarExpression tom_make_EvalProperty(Hierarchy prop1, DimensionProperty prop2)
 { return EvalProperty.make(prop1,prop2); }

 private ScalarExpression tom_make_MDXLiteral(Literal prop1)
 { return MDXLiteral.make(prop1); }

 private ScalarExpression tom_make_PLUS(ScalarExpression prop1, ScalarExpression prop2)
 { return PLUS.make(prop1,prop2); }

 /**
  * Both operands have the same type, so the compiler will not catch a reversed order. For MINUS,
  * and for DIVIDE below, reversing the operands changes the result.
  */
 private ScalarExpression tom_make_MINUS(ScalarExpression prop1, ScalarExpression prop2)
 { return MINUS.make(prop1,prop2); }

 /**
  * Same as MINUS: the dividend and divisor are passed in the order received, and this helper does
  * no zero or null check.
  */
 private ScalarExpression tom_make_DIVIDE(ScalarExpression prop1, ScalarExpression prop2)
 { return DIVIDE.make(prop1,prop2); }

 private ScalarExpression tom_make_MULT(ScalarExpression prop1, ScalarExpression prop2)
 { return MULT.make(prop1,prop2); }

 private ScalarExpression tom_make_Aggregate(SetExpression prop1, ScalarExpression prop2)
 { return Aggregate.make(prop1,prop2); }

 private ScalarExpression tom_make_Avg(SetExpression prop1, ScalarExpression prop2)
 { return Avg.make(prop1,prop2); }

 /**
  * The whole list goes to CoalesceEmpty.make as one argument. Whether an empty or single-item list
  * is accepted is decided there, not here.
  */
 private ScalarExpression tom_make_CoalesceEmpty(ScalarExpressionList prop1)
 { return CoalesceEmpty.make(prop1); }

 /**
  * The CountFlag is forwarded as given; this helper adds no default when it is null.
  */
 private ScalarExpression tom_make_Count(SetExpression prop1, CountFlag prop2)
 { return Count.make(prop1,prop2); }

 /**
  * Covariance takes a list of scalar expressions rather than a single one, unlike Avg, Max, Min,
  * StdDev and Sum.
  */
 private ScalarExpression tom_make_Covariance(SetExpression prop1, ScalarExpressionList prop2)
 { return Covariance.make(prop1,prop2); }

 private ScalarExpression tom_make_Max(SetExpression prop1, ScalarExpression prop2)
 { return Max.make(prop1,prop2); }

 private ScalarExpression tom_make_Min(SetExpression prop1, ScalarExpression prop2)
 { return Min.make(prop1,prop2); }

 private ScalarExpression tom_make_StdDev(SetExpression prop1, ScalarExpression prop2)
 { return StdDev.make(prop1,prop2); }

 private ScalarExpression tom_make_Sum(SetExpression prop1, ScalarExpression prop2)
 { return Sum.make(prop1,prop2); }

 private ScalarExpression tom_make_Rank(TupleExpression prop1, SetExpression prop2)
 { return Rank.make(prop1,prop2); }

 /**
  * No arguments; what NULL.make returns is passed back as a ScalarExpression, and VOID_SCALAR
  * below works the same way.
  */
 private ScalarExpression tom_make_NULL()
 { return NULL.make(); }

 private ScalarExpression tom_make_VOID_SCALAR()
 { return VOID_SCALAR.make(); }

 /**
  * The cell-property helpers here and below take no arguments and return what each make call
  * gives, typed as CellProperty.
  */
 private CellProperty tom_make_VALUE()
 { return VALUE.make(); }

 private CellProperty tom_make_FORMATTED_VALUE()
 { return FORMATTED_VALUE.make(); }

 private CellProperty tom_make_UNIT()
 { return UNIT.make(); }

 private CellProperty tom_make_CURRENCY()
 { return CURRENCY.make(); }

 private CellProperty tom_make_FORMAT_STRING_CELLPROPERTY()
 { return FORMAT_STRING_CELLPROPERTY.make(); }

 /**
  * Set here is the set-expression type imported from the setexpression package, not java.util.Set.
  * Any use of the collection type in this class must spell out its full name.
  */
 private SetExpression tom_make_Set(String prop1)
 { return Set.make(prop1); }

 /**
  * The two ints are passed to SubSet.make in the same order. Swapping them still compiles, and no
  * range or sign check is done here.
  */
 private SetExpression tom_make_SubSet(SetExpression prop1, int prop2, int prop3)
 { return SubSet.make(prop1,prop2,prop3); }

 /**
  * The text goes to FreeHandMdx.make unchanged; this helper does no parsing or checking of it.
  */
 private SetExpression tom_make_FreeHandMdx(String prop1)
 { return FreeHandMdx.make(prop1); }

 private SetExpression tom_make_Ancestors(MemberExpression prop1, Level prop2)
 { return Ancestors.make(prop1,prop2); }

 private SetExpression tom_make_Ascendants(MemberExpression prop1)
 { return Ascendants.make(prop1); }

 private SetExpression tom_make_AscendantsSet(SetExpression prop1, Hierarchy prop2)
 { return AscendantsSet.make(prop1,prop2); }

 private SetExpression tom_make_BottomCount(SetExpression prop1, int prop2, ScalarExpression prop3)
 { return BottomCount.make(prop1,prop2,prop3); }

 /**
  * The second argument is a String, not a number, and is handed on as text. Any parsing or range
  * check is left to BottomPercent.make.
  */
 private SetExpression tom_make_BottomPercent(SetExpression prop1, String prop2, ScalarExpression prop3)
 { return BottomPercent.make(prop1,prop2,prop3); }

 /**
  * As with BottomPercent, the second argument is passed as a String without parsing or checking
  * here.
  */
 private SetExpression tom_make_BottomSum(SetExpression prop1, String prop2, ScalarExpression prop3)
 { return BottomSum.make(prop1,prop2,prop3); }

 private SetExpression tom_make_Children(MemberExpression prop1)
 { return Children.make(prop1); }

 /**
  * The two sets are passed to Crossjoin.make in the order received.
  */
 private SetExpression tom_make_Crossjoin(SetExpression prop1, SetExpression prop2)
 { return Crossjoin.make(prop1,prop2); }

 private SetExpression tom_make_Descendants(MemberExpression prop1, Level prop2, DescFlag prop3)
 { return Descendants.make(prop1,prop2,prop3); }

 private SetExpression tom_make_DescendantsSet(SetExpression prop1, Level prop2, DescFlag prop3)
 { return DescendantsSet.make(prop1,prop2,prop3); }

 private SetExpression tom_make_DescendantsAll(MemberExpression prop1)
 { return DescendantsAll.make(prop1); }

 /**
  * The distance is a plain int handed to DescendantsByDistance.make without any check. The
  * DescFlag is passed as given.
  */
 private SetExpression tom_make_DescendantsByDistance(MemberExpression prop1, int prop2, DescFlag prop3)
 { return DescendantsByDistance.make(prop1,prop2,prop3); }

 private SetExpression tom_make_Distinct(SetExpression prop1)
 { return Distinct.make(prop1); }

 private SetExpression tom_make_DrillDownLevel(SetExpression prop1, Level prop2)
 { return DrillDownLevel.make(prop1,prop2); }

 /**
  * The first two arguments are both SetExpression, so their order is not checked by the compiler.
  * The RecursiveFlag is passed as given.
  */
 private SetExpression tom_make_DrillDownMember(SetExpression prop1, SetExpression prop2, RecursiveFlag prop3)
 { return DrillDownMember.make(prop1,prop2,prop3); }

 private SetExpression tom_make_DrillUpLevel(SetExpression prop1, Level prop2)
 { return DrillUpLevel.make(prop1,prop2); }

 /**
  * Both sets share one type, and their order is kept as received when passed to
  * DrillUpMember.make.
  */
 private SetExpression tom_make_DrillUpMember(SetExpression prop1, SetExpression prop2)
 { return DrillUpMember.make(prop1,prop2); }

 /**
  * Except, and ExceptAll below, take two sets of the same type, so a reversed call still compiles.
  * Order is passed through unchanged.
  */
 private SetExpression tom_make_Except(SetExpression prop1, SetExpression prop2)
 { return Except.make(prop1,prop2); }

 private SetExpression tom_make_ExceptAll(SetExpression prop1, SetExpression prop2)
 { return ExceptAll.make(prop1,prop2); }

 private SetExpression tom_make_Extract(SetExpression prop1, DimensionList prop2)
 { return Extract.make(prop1,prop2); }

 /**
  * The LogicalExpression condition is forwarded to Filter.make as given.
  */
 private SetExpression tom_make_Filter(SetExpression prop1, LogicalExpression prop2)
 { return Filter.make(prop1,prop2); }

 /**
  * Generate and GenerateAll take two SetExpression arguments, which are passed on in the order
  * received.
  */
 private SetExpression tom_make_Generate(SetExpression prop1, SetExpression prop2)
 { return Generate.make(prop1,prop2); }

 private SetExpression tom_make_GenerateAll(SetExpression prop1, SetExpression prop2)
 { return GenerateAll.make(prop1,prop2); }

 /**
  * The count is passed to Head.make as given, with no bound or sign check here.
  */
 private SetExpression tom_make_Head(SetExpression prop1, int prop2)
 { return Head.make(prop1,prop2); }

 private SetExpression tom_make_Hierarchize(SetExpression prop1)
 { return Hierarchize.make(prop1); }

 private SetExpression tom_make_Intersect(SetExpression prop1, SetExpression prop2)
 { return Intersect.make(prop1,prop2); }

 private SetExpression tom_make_IntersectAll(SetExpression prop1, SetExpression prop2)
 { return IntersectAll.make(prop1,prop2); }

 /**
  * The start and end members have the same type and are passed to Interval.make in the order
  * received.
  */
 private SetExpression tom_make_Interval(MemberExpression prop1, MemberExpression prop2)
 { return Interval.make(prop1,prop2); }

 /**
  * The int count comes first and the member second, the reverse of Lag and Lead. The order matches
  * LastPeriods.make, and the int is not checked here.
  */
 private SetExpression tom_make_LastPeriods(int prop1, MemberExpression prop2)
 { return LastPeriods.make(prop1,prop2); }

 private SetExpression tom_make_Leaves(Dimension prop1)
 { return Leaves.make(prop1); }

 private SetExpression tom_make_Members(Level prop1)
 { return Members.make(prop1); }

 private SetExpression tom_make_DimensionMembers(Dimension prop1)
 { return DimensionMembers.make(prop1); }

}
