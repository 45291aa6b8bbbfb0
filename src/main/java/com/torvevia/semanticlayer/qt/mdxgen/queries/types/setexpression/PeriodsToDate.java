/*
 * Represents a PeriodsToDate node of a set expression, pairing a level with a member expression as
 * an immutable shared term. Construction goes only through make, which fills the static proto with
 * the two fields and their hash before factory.build returns the shared term for them. Every
 * setter and child replacement calls make again, so a changed term is always a different object
 * and the original stays valid. Both fields are Visitable children, and toATerm and fromTerm map
 * the term to and from an unquoted application of arity two.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The PeriodsToDate operator of the SetExpression sort, with fields level, member. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class PeriodsToDate extends SetExpression implements Visitable {

  private static final String symbolName = "PeriodsToDate";

  /**
   * Reused by every make call; its fields are only meaningful until the next call.
   */
  private static final PeriodsToDate proto = new PeriodsToDate();

  private int hashCode;
  private Level _level;
  private MemberExpression _member;

  private PeriodsToDate() {}

  public static PeriodsToDate make(Level _level, MemberExpression _member) {
    // Fields and hash are set together so the hash always matches the pair passed to build.
    proto.initHashCode(_level, _member);
    return (PeriodsToDate) factory.build(proto);
  }

  private void init(Level _level, MemberExpression _member, int hashCode) {
    this._level = _level;
    this._member = _member;
    this.hashCode = hashCode;
  }

  private void initHashCode(Level _level, MemberExpression _member) {
    this._level = _level;
    this._member = _member;
    this.hashCode = hashFunction(symbolName, this._level, this._member);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    PeriodsToDate clone = new PeriodsToDate();
    // The copy gets the already computed hash, which matches its fields because they are copied
    // unchanged.
    clone.init(_level, _member, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof PeriodsToDate) {
      PeriodsToDate peer = (PeriodsToDate) obj;
      // Identity checks on both fields rely on subterms being shared, so two terms with equal
      // level and member are found equivalent.
      return _level == peer._level && _member == peer._member;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isPeriodsToDate() { return true; }

  public Level getlevel() { return _level; }

  public SetExpression setlevel(Level _arg) { return make(_arg, _member); }

  public MemberExpression getmember() { return _member; }

  public SetExpression setmember(MemberExpression _arg) { return make(_level, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("PeriodsToDate(");
    _level.toStringBuilder(buffer);
    buffer.append(",");
    _member.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // With compareTo, differing hashes settle the order at once; with compareToLPO, order comes
    // from symbol name, then level, then member.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    PeriodsToDate tco = (PeriodsToDate) ao;
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_member, tco._member, lpo);
    if (cmp != 0) { return cmp; }
    // Thrown only if level and member both compare equal while the two objects are different
    // instances.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Arity two here must match the two arguments read back by fromTerm.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_level.toATerm(), _member.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Returns null for a term that is not an unquoted application named PeriodsToDate; otherwise
      // argument 0 becomes the level and argument 1 the member.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Level.fromTerm(appl.getArgument(0)), MemberExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _level;
      case 1: return _member;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Rebuilds with the replaced child; a value of the wrong type throws ClassCastException at
      // the cast.
      case 0: return make((Level) v, _member);
      case 1: return make(_level, (MemberExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Accepts exactly a level followed by a member expression; anything else throws
    // IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof Level && children[1] instanceof MemberExpression) {
      return make((Level) children[0], (MemberExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns a new array on each call, so changing it does not affect this term.
   */
  public Visitable[] getChildren() { return new Visitable[] {_level, _member}; }
}
