/*
 * Models an MDX set expression as a tree of ATerm-backed objects: an abstract base that all
 * set-expression variants share, plus static factories that turn a parsed ATerm into the matching
 * variant. Every type test here answers false and every field accessor throws, so a caller is
 * expected to check the type with an is* test and then read only the fields that variant carries.
 * Decoding goes from a string or stream through the inherited atermFactory to fromTerm. fromTerm
 * offers the term to each variant's own matcher in a fixed order and returns the first object
 * built.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AddCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AllSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ancestors;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Ascendants;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.AscendantsSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.BottomSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Children;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ConsEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Crossjoin;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.CustomSet;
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
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptyEnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EmptySet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Except;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ExceptAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Extract;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Filter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.FreeHandMdx;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Generate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.GenerateAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Head;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Hierarchize;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.HierarchyMembersByDistance;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Intersect;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.IntersectAll;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Interval;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.LastPeriods;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Leaves;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Members;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.NonEmpty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Order;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.ParallelPeriod;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.PeriodsToDate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Set;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Siblings;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.StripCalculatedMembers;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.SubSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Tail;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopCount;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopPercent;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.TopSum;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Uda;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.Union;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.UnionAll;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adds no fields of its own; each part of an expression lives in a concrete variant, and this
 * class supplies the failing defaults that such a variant replaces for the parts it actually has.
 */
public abstract class SetExpression extends queriesAbstractType {
  /**
   * Each type test returns false at this level, so only a subclass that overrides one of them can
   * answer true. That lets code branch on the variant without instanceof or casts.
   * EnumeratedTupleExpression and EnumeratedSetExpression, which fromTerm also returns, have no
   * test of their own here.
   */
  public boolean isConsEnumeratedTupleExpression() { return false; }
  public boolean isEmptyEnumeratedTupleExpression() { return false; }
  public boolean isConsEnumeratedSetExpression() { return false; }
  public boolean isEmptyEnumeratedSetExpression() { return false; }
  public boolean isSet() { return false; }
  public boolean isSubSet() { return false; }
  public boolean isFreeHandMdx() { return false; }
  public boolean isAncestors() { return false; }
  public boolean isAscendants() { return false; }
  public boolean isAscendantsSet() { return false; }
  public boolean isBottomCount() { return false; }
  public boolean isBottomPercent() { return false; }
  public boolean isBottomSum() { return false; }
  public boolean isChildren() { return false; }
  public boolean isCrossjoin() { return false; }
  public boolean isDescendants() { return false; }
  public boolean isDescendantsSet() { return false; }
  public boolean isDescendantsAll() { return false; }
  public boolean isDescendantsByDistance() { return false; }
  public boolean isDistinct() { return false; }
  public boolean isDrillDownLevel() { return false; }
  public boolean isDrillDownMember() { return false; }
  public boolean isDrillUpLevel() { return false; }
  public boolean isDrillUpMember() { return false; }
  public boolean isExcept() { return false; }
  public boolean isExceptAll() { return false; }
  public boolean isExtract() { return false; }
  public boolean isFilter() { return false; }
  public boolean isGenerate() { return false; }
  public boolean isGenerateAll() { return false; }
  public boolean isHead() { return false; }
  public boolean isHierarchize() { return false; }
  public boolean isIntersect() { return false; }
  public boolean isIntersectAll() { return false; }
  public boolean isInterval() { return false; }
  public boolean isLastPeriods() { return false; }
  public boolean isLeaves() { return false; }
  public boolean isMembers() { return false; }
  public boolean isDimensionMembers() { return false; }
  public boolean isHierarchyMembers() { return false; }
  public boolean isHierarchyMembersByDistance() { return false; }
  public boolean isAllMembers() { return false; }
  public boolean isAddCalculatedMembers() { return false; }
  public boolean isStripCalculatedMembers() { return false; }
  public boolean isNonEmpty() { return false; }
  public boolean isOrder() { return false; }
  public boolean isParallelPeriod() { return false; }
  public boolean isPeriodsToDate() { return false; }
  public boolean isSiblings() { return false; }
  public boolean isTail() { return false; }
  public boolean isTopCount() { return false; }
  public boolean isTopPercent() { return false; }
  public boolean isTopSum() { return false; }
  public boolean isUnion() { return false; }
  public boolean isUnionAll() { return false; }
  public boolean isEmptySet() { return false; }
  public boolean isAllSet() { return false; }
  public boolean isCustomSet() { return false; }
  public boolean isUda() { return false; }

  /**
   * Each accessor pair below fails with UnsupportedOperationException unless a variant overrides
   * it, so reading a field the variant lacks is a runtime error, not a null. Setters return a
   * SetExpression instead of void, so code should use the returned value.
   */
  public SetExpression getTailEnumeratedSetExpression() {
    throw new UnsupportedOperationException("This SetExpression has no TailEnumeratedSetExpression");
  }

  public SetExpression setTailEnumeratedSetExpression(SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no TailEnumeratedSetExpression");
  }

  /**
   * s1 and s2 are separate slots, so for a two-operand variant the order of operands is kept by
   * which slot holds which set.
   */
  public SetExpression gets2() {
    throw new UnsupportedOperationException("This SetExpression has no s2");
  }

  public SetExpression sets2(SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no s2");
  }

  /**
   * m, m1, m2 and member are four distinct member-expression slots; a variant may use some of
   * them, and reading one it does not use throws instead of returning another.
   */
  public MemberExpression getm() {
    throw new UnsupportedOperationException("This SetExpression has no m");
  }

  public SetExpression setm(MemberExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no m");
  }

  public SetExpression getset1() {
    throw new UnsupportedOperationException("This SetExpression has no set1");
  }

  public SetExpression setset1(SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no set1");
  }

  /**
   * The sum is held as a String, not a number, so nothing here parses or checks it; it is kept as
   * text.
   */
  public String getsum() {
    throw new UnsupportedOperationException("This SetExpression has no sum");
  }

  public SetExpression setsum(String _arg) {
    throw new UnsupportedOperationException("This SetExpression has no sum");
  }

  /**
   * The predicate is a LogicalExpression, a different type from the ScalarExpression returned by
   * getexpr, so the two slots cannot be swapped.
   */
  public LogicalExpression getpredicate() {
    throw new UnsupportedOperationException("This SetExpression has no predicate");
  }

  public SetExpression setpredicate(LogicalExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no predicate");
  }

  /**
   * The count is a primitive int, so absence cannot be shown by null or a sentinel; the exception
   * is the only signal that the variant has no count.
   */
  public int getcount() {
    throw new UnsupportedOperationException("This SetExpression has no count");
  }

  public SetExpression setcount(int _arg) {
    throw new UnsupportedOperationException("This SetExpression has no count");
  }

  public SetExpression getset() {
    throw new UnsupportedOperationException("This SetExpression has no set");
  }

  public SetExpression setset(SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no set");
  }

  /**
   * Like getcount, the distance is a primitive int whose absence shows up only as this exception.
   */
  public int getdistance() {
    throw new UnsupportedOperationException("This SetExpression has no distance");
  }

  public SetExpression setdistance(int _arg) {
    throw new UnsupportedOperationException("This SetExpression has no distance");
  }

  public SetExpression gets1() {
    throw new UnsupportedOperationException("This SetExpression has no s1");
  }

  public SetExpression sets1(SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no s1");
  }

  /**
   * The percentage is also kept as a String, so range checks, if any, are not made by this class.
   */
  public String getpercentage() {
    throw new UnsupportedOperationException("This SetExpression has no percentage");
  }

  public SetExpression setpercentage(String _arg) {
    throw new UnsupportedOperationException("This SetExpression has no percentage");
  }

  /**
   * The order, recursion and descendant flags each have their own type (OrderFlag, RecursiveFlag,
   * DescFlag), so the compiler keeps a value of one kind out of another's slot.
   */
  public OrderFlag getorderFlag() {
    throw new UnsupportedOperationException("This SetExpression has no orderFlag");
  }

  public SetExpression setorderFlag(OrderFlag _arg) {
    throw new UnsupportedOperationException("This SetExpression has no orderFlag");
  }

  public MemberExpression getm1() {
    throw new UnsupportedOperationException("This SetExpression has no m1");
  }

  public SetExpression setm1(MemberExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no m1");
  }

  /**
   * Hierarchy, Level and Dimension have separate slots; which one a variant carries tells how its
   * members are scoped.
   */
  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This SetExpression has no hierarchy");
  }

  public SetExpression sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This SetExpression has no hierarchy");
  }

  public String getname() {
    throw new UnsupportedOperationException("This SetExpression has no name");
  }

  public SetExpression setname(String _arg) {
    throw new UnsupportedOperationException("This SetExpression has no name");
  }

  public MemberExpression getm2() {
    throw new UnsupportedOperationException("This SetExpression has no m2");
  }

  public SetExpression setm2(MemberExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no m2");
  }

  public MemberExpression getmember() {
    throw new UnsupportedOperationException("This SetExpression has no member");
  }

  public SetExpression setmember(MemberExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no member");
  }

  /**
   * s, set, set1 and set2 are four distinct SetExpression slots; code that walks child sets must
   * ask the right one for each variant, since a wrong name throws.
   */
  public SetExpression gets() {
    throw new UnsupportedOperationException("This SetExpression has no s");
  }

  public SetExpression sets(SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no s");
  }

  public RecursiveFlag getrecursive_flag() {
    throw new UnsupportedOperationException("This SetExpression has no recursive_flag");
  }

  public SetExpression setrecursive_flag(RecursiveFlag _arg) {
    throw new UnsupportedOperationException("This SetExpression has no recursive_flag");
  }

  public SetExpression getset2() {
    throw new UnsupportedOperationException("This SetExpression has no set2");
  }

  public SetExpression setset2(SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no set2");
  }

  /**
   * index and start are primitive ints too, with the same throw-on-absence behaviour as count and
   * distance.
   */
  public int getindex() {
    throw new UnsupportedOperationException("This SetExpression has no index");
  }

  public SetExpression setindex(int _arg) {
    throw new UnsupportedOperationException("This SetExpression has no index");
  }

  public DescFlag getdescFlag() {
    throw new UnsupportedOperationException("This SetExpression has no descFlag");
  }

  public SetExpression setdescFlag(DescFlag _arg) {
    throw new UnsupportedOperationException("This SetExpression has no descFlag");
  }

  /**
   * The MDX statement and text slots are plain Strings kept as given; nothing here escapes or
   * validates them.
   */
  public String getmdxstatement() {
    throw new UnsupportedOperationException("This SetExpression has no mdxstatement");
  }

  public SetExpression setmdxstatement(String _arg) {
    throw new UnsupportedOperationException("This SetExpression has no mdxstatement");
  }

  public String gettext() {
    throw new UnsupportedOperationException("This SetExpression has no text");
  }

  public SetExpression settext(String _arg) {
    throw new UnsupportedOperationException("This SetExpression has no text");
  }

  /**
   * The head of an enumerated tuple list is a TupleExpression, while its tail (see
   * getTailEnumeratedTupleExpression) is itself a SetExpression, so the list continues as a chain
   * of set expressions.
   */
  public TupleExpression getHeadEnumeratedTupleExpression() {
    throw new UnsupportedOperationException("This SetExpression has no HeadEnumeratedTupleExpression");
  }

  public SetExpression setHeadEnumeratedTupleExpression(TupleExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no HeadEnumeratedTupleExpression");
  }

  public ScalarExpression getexpr() {
    throw new UnsupportedOperationException("This SetExpression has no expr");
  }

  public SetExpression setexpr(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no expr");
  }

  /**
   * The dimension list is a separate DimensionList type, not a SetExpression, so it cannot be
   * reached through the set slots.
   */
  public DimensionList getdim_list() {
    throw new UnsupportedOperationException("This SetExpression has no dim_list");
  }

  public SetExpression setdim_list(DimensionList _arg) {
    throw new UnsupportedOperationException("This SetExpression has no dim_list");
  }

  public int getstart() {
    throw new UnsupportedOperationException("This SetExpression has no start");
  }

  public SetExpression setstart(int _arg) {
    throw new UnsupportedOperationException("This SetExpression has no start");
  }

  public Level getlevel() {
    throw new UnsupportedOperationException("This SetExpression has no level");
  }

  public SetExpression setlevel(Level _arg) {
    throw new UnsupportedOperationException("This SetExpression has no level");
  }

  public Dimension getdimension() {
    throw new UnsupportedOperationException("This SetExpression has no dimension");
  }

  public SetExpression setdimension(Dimension _arg) {
    throw new UnsupportedOperationException("This SetExpression has no dimension");
  }

  /**
   * The tuple-list tail is typed SetExpression, which lets the rest of the chain be either another
   * cons cell or an empty list, both of which fromTerm can return.
   */
  public SetExpression getTailEnumeratedTupleExpression() {
    throw new UnsupportedOperationException("This SetExpression has no TailEnumeratedTupleExpression");
  }

  public SetExpression setTailEnumeratedTupleExpression(SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no TailEnumeratedTupleExpression");
  }

  /**
   * The set-list head is a SetExpression, unlike the tuple-list head, so elements of an enumerated
   * set can themselves be any set variant.
   */
  public SetExpression getHeadEnumeratedSetExpression() {
    throw new UnsupportedOperationException("This SetExpression has no HeadEnumeratedSetExpression");
  }

  public SetExpression setHeadEnumeratedSetExpression(SetExpression _arg) {
    throw new UnsupportedOperationException("This SetExpression has no HeadEnumeratedSetExpression");
  }

  /**
   * Tries 61 variant matchers in turn; each returns null when the term is not its shape, and the
   * first non-null result is returned. If two matchers could both accept a term, the earlier one
   * wins, so reordering these blocks can change what is built. A term accepted only by Union
   * reaches that call after the 53 earlier matchers each return null.
   */
  public static SetExpression fromTerm(ATerm trm) {
     SetExpression tmp;

    // The cons and empty forms of the tuple and set lists are tried before any operator variant.
    tmp = ConsEnumeratedTupleExpression.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = EmptyEnumeratedTupleExpression.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = ConsEnumeratedSetExpression.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = EmptyEnumeratedSetExpression.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    // Set and SubSet come right after the list forms, ahead of FreeHandMdx and the named MDX
    // functions.
    tmp = Set.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = SubSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = FreeHandMdx.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Ancestors.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Ascendants.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = AscendantsSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = BottomCount.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = BottomPercent.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = BottomSum.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Children.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Crossjoin.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Descendants.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = DescendantsSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = DescendantsAll.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = DescendantsByDistance.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Distinct.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = DrillDownLevel.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = DrillDownMember.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = DrillUpLevel.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = DrillUpMember.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Except.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = ExceptAll.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Extract.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Filter.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Generate.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = GenerateAll.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Head.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Hierarchize.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Intersect.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = IntersectAll.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Interval.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = LastPeriods.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Leaves.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    // Members is offered the term before DimensionMembers, HierarchyMembers,
    // HierarchyMembersByDistance and AllMembers, so if a term fits more than one of these, Members
    // takes it.
    tmp = Members.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = DimensionMembers.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = HierarchyMembers.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = HierarchyMembersByDistance.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = AllMembers.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = AddCalculatedMembers.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = StripCalculatedMembers.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = NonEmpty.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Order.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = ParallelPeriod.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = PeriodsToDate.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Siblings.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Tail.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = TopCount.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = TopPercent.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = TopSum.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Union.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = UnionAll.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    // EmptySet, AllSet, CustomSet and Uda are tried after every function variant, just before the
    // two general enumerated forms.
    tmp = EmptySet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = AllSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = CustomSet.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = Uda.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    // The general EnumeratedTupleExpression and EnumeratedSetExpression matchers are tried last,
    // only once every specific variant, including the cons and empty list cells, has declined the
    // term.
    tmp = EnumeratedTupleExpression.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    tmp = EnumeratedSetExpression.fromTerm(trm);
    if(tmp != null) {
      return tmp;
    }

    // Reached only when all 61 matchers return null; the term's string form is joined into the
    // message so the term that failed can be seen.
    throw new IllegalArgumentException("This is not a SetExpression " + trm);
  }

  /**
   * Parses the text with the shared atermFactory inherited from the base type, then sends the
   * resulting term through fromTerm, so an ill-formed term text fails in the parser and a
   * well-formed term that fits no variant fails with IllegalArgumentException.
   */
  public static SetExpression fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  /**
   * Reads one term from the stream through atermFactory and decodes it with fromTerm; IOException
   * from the read is passed to the caller, and this method itself does not close the stream.
   */
  public static SetExpression fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Throws IllegalArgumentException, not the UnsupportedOperationException the field accessors
   * use, so a caller catching one type will not catch the other.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  /**
   * reverse fails in the same way as length for any variant that does not override it, so it
   * should only be called on a list form.
   */
  public SetExpression reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
