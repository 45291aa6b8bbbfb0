/*
 * Represents a member-expression term whose single child is a dimension, stored in the field d;
 * the other single-child operators hold a hierarchy instead. make fills the static prototype and
 * the shared factory returns the unique equal instance, so == compares terms and setters return
 * new terms. Index 0 of the Visitable interface is the dimension. The ATerm form is a one-argument
 * application, decoded through Dimension.fromTerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DimensionDefaultMember operator of the MemberExpression sort, with fields d. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class DimensionDefaultMember extends MemberExpression implements Visitable {

  /**
   * Used for printing, for the ATerm function name and in the hash, so it keeps this operator
   * apart from the others.
   */
  private static final String symbolName = "DimensionDefaultMember";

  /**
   * Reused scratch object that every make call overwrites. The factory stores a duplicate of it.
   */
  private static final DimensionDefaultMember proto = new DimensionDefaultMember();

  private int hashCode;
  private Dimension _d;

  private DimensionDefaultMember() {}

  /**
   * The same Dimension instance always yields the same DimensionDefaultMember.
   */
  public static DimensionDefaultMember make(Dimension _d) {
    proto.initHashCode(_d);
    return (DimensionDefaultMember) factory.build(proto);
  }

  private void init(Dimension _d, int hashCode) {
    this._d = _d;
    this.hashCode = hashCode;
  }

  /**
   * The hash covers the name and d, and must be ready before factory.build compares terms.
   */
  private void initHashCode(Dimension _d) {
    this._d = _d;
    this.hashCode = hashFunction(symbolName, this._d);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * The stored copy shares d and reuses the cached hash.
   */
  public SharedObject duplicate() {
    DimensionDefaultMember clone = new DimensionDefaultMember();
    clone.init(_d, hashCode);
    return clone;
  }

  /**
   * Reference equality on d is enough because dimension terms are shared.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DimensionDefaultMember) {
      DimensionDefaultMember peer = (DimensionDefaultMember) obj;
      return _d == peer._d;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDimensionDefaultMember() { return true; }

  public Dimension getd() { return _d; }

  /**
   * Builds a new term around the given dimension. The receiver is unchanged.
   */
  public MemberExpression setd(Dimension _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DimensionDefaultMember(");
    _d.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Default mode compares hashes first. LPO mode compares names, then d.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DimensionDefaultMember tco = (DimensionDefaultMember) ao;
    cmp = compareChild(_d, tco._d, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only by two distinct instances with the same d, which sharing rules out.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * A one-argument unquoted application. fromTerm reads argument 0 back as a Dimension.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_d.toATerm()});
  }

  /**
   * Any term other than an unquoted DimensionDefaultMember application gives null.
   */
  public static MemberExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Dimension.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _d;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 takes a Dimension. Other classes fail at the cast, and other indexes throw
   * IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Dimension) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Exactly one Dimension child is accepted; anything else throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof Dimension) {
      return make((Dimension) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns a new one-element array, so callers cannot change d through it.
   */
  public Visitable[] getChildren() { return new Visitable[] {_d}; }
}
