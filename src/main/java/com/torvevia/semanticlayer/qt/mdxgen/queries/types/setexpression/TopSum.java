/*
 * Models a TopSum node over a set expression, a sum held as text and a scalar expression. make
 * interns the text into the static proto probe, caches the hash and hands the probe to
 * factory.build, with equivalent and duplicate as the matching and copying hooks. All setters
 * rebuild through make. Conversion to and from ATerm uses an unquoted three-argument application
 * named TopSum, carrying the sum as a quoted constant.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The TopSum operator of the SetExpression sort, with fields set, sum, expr. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class TopSum extends SetExpression implements Visitable {

  private static final String symbolName = "TopSum";

  private static final TopSum proto = new TopSum();

  private int hashCode;
  private SetExpression _set;
  /**
   * Interned on every assignment, so equal sums share one String object; null throws
   * NullPointerException from intern.
   */
  private String _sum;
  private ScalarExpression _expr;

  private TopSum() {}

  public static TopSum make(SetExpression _set, String _sum, ScalarExpression _expr) {
    proto.initHashCode(_set, _sum, _expr);
    return (TopSum) factory.build(proto);
  }

  private void init(SetExpression _set, String _sum, ScalarExpression _expr, int hashCode) {
    this._set = _set;
    this._sum = _sum.intern();
    this._expr = _expr;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set, String _sum, ScalarExpression _expr) {
    this._set = _set;
    this._sum = _sum.intern();
    this._expr = _expr;
    // The hash is computed from the interned string after all three fields are set.
    this.hashCode = hashFunction(symbolName, this._set, this._sum, this._expr);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    TopSum clone = new TopSum();
    clone.init(_set, _sum, _expr, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof TopSum) {
      TopSum peer = (TopSum) obj;
      // All three fields match by reference: the terms because they come from make, the sum
      // because it is interned.
      return _set == peer._set && _sum == peer._sum && _expr == peer._expr;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isTopSum() { return true; }

  public SetExpression getset() { return _set; }

  public SetExpression setset(SetExpression _arg) { return make(_arg, _sum, _expr); }

  public String getsum() { return _sum; }

  public SetExpression setsum(String _arg) { return make(_set, _arg, _expr); }

  public ScalarExpression getexpr() { return _expr; }

  public SetExpression setexpr(ScalarExpression _arg) { return make(_set, _sum, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("TopSum(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    toStringBuilderString(buffer, _sum);
    buffer.append(",");
    _expr.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * The plain order returns on the first hash difference; LPO compares symbol name, _set, _sum,
   * then _expr. Example: under LPO, TopSum against Union differs at the first character, 'T' (84)
   * against 'U' (85), giving −1.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    TopSum tco = (TopSum) ao;
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    // Sums compare as text: "100" sorts before "20" since '1' (49) is below '2' (50).
    cmp = _sum.compareTo(tco._sum);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_expr, tco._expr, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The sum is written as a quoted zero-arity symbol, which fromTerm reads back through
    // convertATermToString.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_set.toATerm(), atermFactory.makeAppl(atermFactory.makeAFun(_sum, 0, true)), _expr.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)), convertATermToString(appl.getArgument(1)), ScalarExpression.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * The sum is not a child; child 1 is _expr and corresponds to make argument 2.
   */
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      case 1: return _expr;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _sum, _expr);
      // Replacing _expr keeps _set and the sum and returns a new term.
      case 1: return make(_set, _sum, (ScalarExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Anything but a SetExpression then a ScalarExpression throws IndexOutOfBoundsException; the
    // current sum is kept.
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof ScalarExpression) {
      return make((SetExpression) children[0], _sum, (ScalarExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_set, _expr}; }
}
