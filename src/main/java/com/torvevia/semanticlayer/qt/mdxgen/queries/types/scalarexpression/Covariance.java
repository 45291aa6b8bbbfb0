/*
 * Covariance term node pairing a set child s with a list of scalar expressions exprs. Construction
 * runs only through make, which loads the static proto and lets the shared factory return the
 * stored equal node or keep a duplicate of it. Because fields never change afterwards, sets,
 * setexprs, setChildAt and setChildren each go back through make. The node serialises to and from
 * a two-argument ATerm application, prints as Covariance(s,exprs), compares itself with other
 * query terms and exposes s then exprs to generic visitors.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Covariance operator of the ScalarExpression sort, with fields s, exprs. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class Covariance extends ScalarExpression implements Visitable {

  private static final String symbolName = "Covariance";

  /**
   * Shared scratch object whose fields change on every make; only its duplicate() copy may become
   * a stored node.
   */
  private static final Covariance proto = new Covariance();

  /**
   * Filled once by initHashCode and passed unchanged to every copy by duplicate.
   */
  private int hashCode;
  private SetExpression _s;
  private ScalarExpressionList _exprs;

  private Covariance() {}

  public static Covariance make(SetExpression _s, ScalarExpressionList _exprs) {
    proto.initHashCode(_s, _exprs);
    // The hash set just above lets build find candidates; equivalent then decides, and with no
    // match proto.duplicate() is stored and returned.
    return (Covariance) factory.build(proto);
  }

  private void init(SetExpression _s, ScalarExpressionList _exprs, int hashCode) {
    this._s = _s;
    this._exprs = _exprs;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _s, ScalarExpressionList _exprs) {
    this._s = _s;
    this._exprs = _exprs;
    this.hashCode = hashFunction(symbolName, this._s, this._exprs);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Used by the factory only when no equal node exists; the copy reuses the same child references
   * and hash.
   */
  public SharedObject duplicate() {
    Covariance clone = new Covariance();
    clone.init(_s, _exprs, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Covariance) {
      Covariance peer = (Covariance) obj;
      // Identity on both children, which stands for structural equality when they too are shared
      // nodes.
      return _s == peer._s && _exprs == peer._exprs;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isCovariance() { return true; }

  public SetExpression gets() { return _s; }

  public ScalarExpression sets(SetExpression _arg) { return make(_arg, _exprs); }

  public ScalarExpressionList getexprs() { return _exprs; }

  /**
   * Produces a new Covariance with the same set and the given list; this node is unchanged.
   */
  public ScalarExpression setexprs(ScalarExpressionList _arg) { return make(_s, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Covariance(");
    _s.toStringBuilder(buffer);
    buffer.append(",");
    _exprs.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Only compareTo uses the hash order; compareToLPO compares names first, e.g. "Covariance"
    // against "Count" differs at 'v' and 'u', giving 1.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // Reached only with equal names, so the cast assumes a term named "Covariance" is a
    // Covariance.
    Covariance tco = (Covariance) ao;
    cmp = compareChild(_s, tco._s, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_exprs, tco._exprs, lpo);
    if (cmp != 0) { return cmp; }
    // Thrown when name, set and list compare equal while ao is another object.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Children go in the order s, exprs, which fromTerm relies on when reading them back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_s.toATerm(), _exprs.toATerm()});
  }

  public static ScalarExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Null unless trm is an unquoted application named Covariance; argument 0 becomes the set
        // and argument 1 the list.
        return make(SetExpression.fromTerm(appl.getArgument(0)), ScalarExpressionList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _s;
      case 1: return _exprs;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _exprs);
      // A v of the wrong type fails at the cast with ClassCastException.
      case 1: return make(_s, (ScalarExpressionList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Needs exactly a SetExpression followed by a ScalarExpressionList; anything else throws
    // IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof ScalarExpressionList) {
      return make((SetExpression) children[0], (ScalarExpressionList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_s, _exprs}; }
}
