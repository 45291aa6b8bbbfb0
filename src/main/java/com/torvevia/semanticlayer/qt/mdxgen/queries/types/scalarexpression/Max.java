/*
 * Models a scalar expression over a set, held in an immutable shared term. Child 0 is a
 * SetExpression s and child 1 a ScalarExpression e. make writes both into the static prototype
 * with their hash, and the factory returns an equivalent stored term or keeps a duplicate. Each
 * child index has its own type, so setChildAt and setChildren cast or check position by position.
 * toATerm and fromTerm keep s first and e second in the binary application Max.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Max operator of the ScalarExpression sort, with fields s, e. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class Max extends ScalarExpression implements Visitable {

  private static final String symbolName = "Max";

  private static final Max proto = new Max();

  private int hashCode;
  private SetExpression _s;
  private ScalarExpression _e;

  private Max() {}

  public static Max make(SetExpression _s, ScalarExpression _e) {
    proto.initHashCode(_s, _e);
    return (Max) factory.build(proto);
  }

  private void init(SetExpression _s, ScalarExpression _e, int hashCode) {
    this._s = _s;
    this._e = _e;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _s, ScalarExpression _e) {
    this._s = _s;
    this._e = _e;
    // The hash mixes the symbol name with both children and is stored, so hashCode is a field
    // read.
    this.hashCode = hashFunction(symbolName, this._s, this._e);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Max clone = new Max();
    clone.init(_s, _e, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Max) {
      Max peer = (Max) obj;
      // Set and scalar children are both compared by identity, relying on their own sharing.
      return _s == peer._s && _e == peer._e;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isMax() { return true; }

  public SetExpression gets() { return _s; }

  /**
   * Replaces only the set, keeps e, and returns whatever term make gives back.
   */
  public ScalarExpression sets(SetExpression _arg) { return make(_arg, _e); }

  public ScalarExpression gete() { return _e; }

  public ScalarExpression sete(ScalarExpression _arg) { return make(_s, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Max(");
    _s.toStringBuilder(buffer);
    buffer.append(",");
    _e.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // In non-LPO mode the hash decides first, so two Max terms may be ordered without looking at s
    // or e.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Max tco = (Max) ao;
    // The set child is compared before the scalar child; e is consulted only when the sets tie.
    cmp = compareChild(_s, tco._s, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_e, tco._e, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_s.toATerm(), _e.toATerm()});
  }

  public static ScalarExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // The first argument is parsed as a SetExpression and the second as a ScalarExpression,
        // matching toATerm.
        return make(SetExpression.fromTerm(appl.getArgument(0)), ScalarExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _s;
      case 1: return _e;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Index 0 needs a SetExpression and index 1 a ScalarExpression; a wrong type fails the cast
      // with ClassCastException rather than IndexOutOfBoundsException.
      case 0: return make((SetExpression) v, _e);
      case 1: return make(_s, (ScalarExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Checks the length and the per-position types together; any mismatch gives
    // IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof ScalarExpression) {
      return make((SetExpression) children[0], (ScalarExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_s, _e}; }
}
