/*
 * Forms the abstract base of a family of member-expression nodes held as ATerm terms, with one
 * concrete class for each expression kind imported above. Every kind predicate and every field
 * accessor here has a default: predicates answer false and accessors throw
 * UnsupportedOperationException, so a caller should test the kind with an isX method before
 * reading a field it may lack. fromTerm, fromString and fromStream all lead into one dispatch that
 * asks each kind in turn to accept a term and returns the first match. The length and reverse
 * defaults reject any use as a list.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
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

public  abstract class MemberExpression extends queriesAbstractType {

    /**
     * Each isX predicate returns false here, so a node answers true only for a kind its own class
     * overrides, and callers can chain these tests to branch on the kind without instanceof.
     */
    public boolean isMember()
    { return false; }

    public boolean isAncestor()
    { return false; }

    public boolean isClosingPeriod()
    { return false; }

    public boolean isCousin()
    { return false; }

    public boolean isCurrentMember()
    { return false; }

    public boolean isDefaultMember()
    { return false; }

    public boolean isDimensionDefaultMember()
    { return false; }

    public boolean isFirstChild()
    { return false; }

    public boolean isFirstSibling()
    { return false; }

    public boolean isSetItem()
    { return false; }

    public boolean isLag()
    { return false; }

    public boolean isLastChild()
    { return false; }

    public boolean isLastSibling()
    { return false; }

    public boolean isLead()
    { return false; }

    public boolean isNextMember()
    { return false; }

    public boolean isOpeningPeriod()
    { return false; }

    public boolean isParent()
    { return false; }

    public boolean isPrevMember()
    { return false; }

    public boolean isVOID_MEMBER()
    { return false; }

  /**
   * Field accessors all follow one pattern: a field's getter and setter both throw
   * UnsupportedOperationException unless a subclass that carries the field overrides them, so
   * asking the wrong kind for a field fails at run time, not at compile time. Setters are typed to
   * return a MemberExpression, so callers should keep the returned value.
   */
  public Hierarchy geth() {
    throw new UnsupportedOperationException("This MemberExpression has no h");
  }

  public MemberExpression seth(Hierarchy _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no h");
  }

  /**
   * index and delta are plain ints, so these accessors have no null case; their only failure is
   * the exception for kinds without the field.
   */
  public int getindex() {
    throw new UnsupportedOperationException("This MemberExpression has no index");
  }

  public MemberExpression setindex(int _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no index");
  }

  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This MemberExpression has no hierarchy");
  }

  public MemberExpression sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no hierarchy");
  }

  public int getdelta() {
    throw new UnsupportedOperationException("This MemberExpression has no delta");
  }

  public MemberExpression setdelta(int _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no delta");
  }

  public Level getlevel() {
    throw new UnsupportedOperationException("This MemberExpression has no level");
  }

  public MemberExpression setlevel(Level _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no level");
  }

  public Dimension getd() {
    throw new UnsupportedOperationException("This MemberExpression has no d");
  }

  public MemberExpression setd(Dimension _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no d");
  }

  public String getmemberName() {
    throw new UnsupportedOperationException("This MemberExpression has no memberName");
  }

  public MemberExpression setmemberName(String _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no memberName");
  }

  /**
   * member and ancestor_member take and return MemberExpression itself, so member expressions can
   * nest inside one another through these fields to any depth.
   */
  public MemberExpression getmember() {
    throw new UnsupportedOperationException("This MemberExpression has no member");
  }

  public MemberExpression setmember(MemberExpression _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no member");
  }

  public MemberExpression getancestor_member() {
    throw new UnsupportedOperationException("This MemberExpression has no ancestor_member");
  }

  public MemberExpression setancestor_member(MemberExpression _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no ancestor_member");
  }

  public SetExpression getset() {
    throw new UnsupportedOperationException("This MemberExpression has no set");
  }

  public MemberExpression setset(SetExpression _arg) {
    throw new UnsupportedOperationException("This MemberExpression has no set");
  }

  /**
   * Calls each kind's own fromTerm in the fixed order below and returns the first non-null result,
   * treating null as no match. Because the first match wins, reordering these calls changes the
   * result whenever two kinds would both accept a term. If all nineteen kinds decline, the term is
   * rejected.
   */
  public static MemberExpression fromTerm(ATerm trm) {
    MemberExpression tmp;
    tmp = Member.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Ancestor.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = ClosingPeriod.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Cousin.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = CurrentMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = DefaultMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = DimensionDefaultMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = FirstChild.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = FirstSibling.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // SetItem is tried between FirstSibling and Lag rather than in alphabetical order, which
    // matches the order of the isX predicates above.
    tmp = SetItem.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Lag.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = LastChild.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = LastSibling.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Lead.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = NextMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = OpeningPeriod.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = Parent.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = PrevMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // VOID_MEMBER is the last candidate, so it is reached only after every other kind has declined
    // the term.
    tmp = VOID_MEMBER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // The message embeds the term's text so the rejected input shows up in logs. A term that
    // matches no kind raises IllegalArgumentException; fromTerm never returns null.
    throw new IllegalArgumentException("This is not a MemberExpression " + trm);
  }

  /**
   * Parses s into a term with the shared atermFactory and then dispatches. A string that parses
   * but matches no kind still ends in the IllegalArgumentException from fromTerm.
   */
  public static MemberExpression fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  /**
   * Reads one term from the stream through atermFactory.readFromFile, so I/O failures surface as
   * IOException before any dispatch. This method does not close the stream itself.
   */
  public static MemberExpression fromStream(java.io.InputStream stream) throws java.io.IOException  {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * length and reverse throw IllegalArgumentException, unlike the accessors'
   * UnsupportedOperationException, so a handler for one exception type will not catch the other.
   * The message names the concrete runtime class.
   */
  public int length()
  { throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list"); }

  public MemberExpression reverse()
  { throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list"); }

}
