/*
 * Represents an immutable, shared term node spanning two MemberExpression endpoints, m1 and m2.
 * make writes the endpoints and their hash into the static proto and passes it to the inherited
 * factory, which per the class comment yields one instance per endpoint pair. setm1, setm2,
 * setChildAt and setChildren all build fresh terms through make. Traversal exposes m1 and m2 as
 * children 0 and 1, and toATerm and fromTerm map the node to a two-argument ATerm application
 * named Interval.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Interval operator of the SetExpression sort, with fields m1, m2. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class Interval extends SetExpression implements Visitable {

  private static final String symbolName = "Interval";

  /**
   * Overwritten by each make call before factory.build, so it reflects only the most recent
   * endpoints and is not a lasting term.
   */
  private static final Interval proto = new Interval();

  /**
   * Hash fixed when the proto is filled and carried into clones by init; hashCode() returns it
   * without recomputing.
   */
  private int hashCode;
  private MemberExpression _m1;
  private MemberExpression _m2;

  private Interval() {}

  public static Interval make(MemberExpression _m1, MemberExpression _m2) {
    proto.initHashCode(_m1, _m2);
    return (Interval) factory.build(proto);
  }

  private void init(MemberExpression _m1, MemberExpression _m2, int hashCode) {
    this._m1 = _m1;
    this._m2 = _m2;
    this.hashCode = hashCode;
  }

  private void initHashCode(MemberExpression _m1, MemberExpression _m2) {
    this._m1 = _m1;
    this._m2 = _m2;
    this.hashCode = hashFunction(symbolName, this._m1, this._m2);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies the proto's endpoints and hash into a new object, so the result stays intact after the
   * proto is overwritten again.
   */
  public SharedObject duplicate() {
    Interval clone = new Interval();
    clone.init(_m1, _m2, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Interval) {
      Interval peer = (Interval) obj;
      // Endpoints are compared by reference because they are shared terms; reversing them, as in
      // make(b, a) for make(a, b), gives a different term unless a and b are the same.
      return _m1 == peer._m1 && _m2 == peer._m2;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isInterval() { return true; }

  public MemberExpression getm1() { return _m1; }

  /**
   * Returns a new interval with m1 replaced; this instance is left as it was.
   */
  public SetExpression setm1(MemberExpression _arg) { return make(_arg, _m2); }

  public MemberExpression getm2() { return _m2; }

  public SetExpression setm2(MemberExpression _arg) { return make(_m1, _arg); }

  /**
   * Writes Interval(<m1>,<m2>), each endpoint rendered by its own toStringBuilder.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Interval(");
    _m1.toStringBuilder(buffer);
    buffer.append(",");
    _m2.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo mode ranks by cached hash when it differs, so 0 against 1 gives -1; LPO mode ignores
   * the hash and orders by symbol name, then m1, then m2.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Interval tco = (Interval) ao;
    cmp = compareChild(_m1, tco._m1, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_m2, tco._m2, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only if two distinct objects tie on name and both endpoints.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Two arguments and an unquoted symbol, which fromTerm requires when reading back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_m1.toATerm(), _m2.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Both arguments are decoded as MemberExpression; any other shape, name or a quoted symbol
        // leads to null.
        return make(MemberExpression.fromTerm(appl.getArgument(0)), MemberExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _m1;
      case 1: return _m2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // A replacement of another sort fails the cast with ClassCastException rather than
      // IndexOutOfBoundsException.
      case 0: return make((MemberExpression) v, _m2);
      case 1: return make(_m1, (MemberExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two MemberExpression children; otherwise IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof MemberExpression && children[1] instanceof MemberExpression) {
      return make((MemberExpression) children[0], (MemberExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_m1, _m2}; }
}
