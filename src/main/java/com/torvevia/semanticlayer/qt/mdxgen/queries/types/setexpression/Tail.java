/*
 * Models a Tail node over a child set expression and an int count, created only through make. make
 * writes the arguments into the static proto probe, caches their hash and hands the probe to
 * factory.build. equivalent and duplicate are the SharedObject hooks for matching and copying.
 * Setters and child rewrites never mutate a term but rebuild through make, and toATerm and
 * fromTerm map the node to and from an unquoted two-argument ATerm application named Tail.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Tail operator of the SetExpression sort, with fields set, count. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class Tail extends SetExpression implements Visitable {

  private static final String symbolName = "Tail";

  /**
   * Reused by every make call, which overwrites its fields, so its contents reflect only the
   * latest request; initHashCode has to run before build so build sees this call's fields and
   * hash.
   */
  private static final Tail proto = new Tail();

  /**
   * Computed once in initHashCode and copied as is by duplicate; hashCode returns it, and the
   * plain compareTo ordering tests it first.
   */
  private int hashCode;
  private SetExpression _set;
  private int _count;

  private Tail() {}

  public static Tail make(SetExpression _set, int _count) {
    proto.initHashCode(_set, _count);
    return (Tail) factory.build(proto);
  }

  private void init(SetExpression _set, int _count, int hashCode) {
    this._set = _set;
    this._count = _count;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set, int _count) {
    this._set = _set;
    this._count = _count;
    this.hashCode = hashFunction(symbolName, this._set, this._count);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Tail clone = new Tail();
    clone.init(_set, _count, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Tail) {
      Tail peer = (Tail) obj;
      // _set is matched by reference, which finds equal subterms because they too come from make;
      // count is a primitive and matches by value.
      return _set == peer._set && _count == peer._count;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isTail() { return true; }

  public SetExpression getset() { return _set; }

  public SetExpression setset(SetExpression _arg) { return make(_arg, _count); }

  public int getcount() { return _count; }

  public SetExpression setcount(int _arg) { return make(_set, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Tail(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_count);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Identical objects give 0. The plain order compares cached hashes first, so it is stable but
   * not structural; the LPO order skips hashes and goes by symbol name, then _set through
   * compareChild, then count. Example: under LPO, Tail against TopCount stops at the name, where
   * 'a' (97) against 'o' (111) gives −14.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Tail tco = (Tail) ao;
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    cmp = Integer.compare(_count, tco._count);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_set.toATerm(), atermFactory.makeInt(_count)});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Any other term, or a quoted symbol named Tail, yields null; matching arguments are decoded
      // recursively and rebuilt through make.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)), convertATermToInt(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * Only _set is a traversal child; the int count sits outside the child list, so setChildAt and
   * setChildren carry it over unchanged.
   */
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _count);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof SetExpression) {
      return make((SetExpression) children[0], _count);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_set}; }
}
