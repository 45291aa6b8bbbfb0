/*
 * Builds and handles the immutable one-child ISEMPTY node, a LogicalExpression over a single
 * ScalarExpression. make loads the static proto with expr and its hash, and the shared factory
 * returns an equal stored term or keeps a duplicate() copy. Every update, from setexpr to
 * setChildren, goes back through make, and the Visitable view exposes expr as the only child, at
 * index 0.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The ISEMPTY operator of the LogicalExpression sort, with fields expr. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class ISEMPTY extends LogicalExpression implements Visitable {

  private static final String symbolName = "ISEMPTY";

  /**
   * Probe reused by every make call; its fields describe only the latest request.
   */
  private static final ISEMPTY proto = new ISEMPTY();

  private int hashCode;
  private ScalarExpression _expr;

  private ISEMPTY() {}

  public static ISEMPTY make(ScalarExpression _expr) {
    proto.initHashCode(_expr);
    return (ISEMPTY) factory.build(proto);
  }

  private void init(ScalarExpression _expr, int hashCode) {
    this._expr = _expr;
    this.hashCode = hashCode;
  }

  private void initHashCode(ScalarExpression _expr) {
    this._expr = _expr;
    this.hashCode = hashFunction(symbolName, this._expr);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ISEMPTY clone = new ISEMPTY();
    clone.init(_expr, hashCode);
    return clone;
  }

  /**
   * With one child, equivalence is just reference identity of expr, valid because ScalarExpression
   * terms are shared.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ISEMPTY) {
      ISEMPTY peer = (ISEMPTY) obj;
      return _expr == peer._expr;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isISEMPTY() { return true; }

  public ScalarExpression getexpr() { return _expr; }

  /**
   * Returns a new shared term; passing the current expr gives back this instance.
   */
  public LogicalExpression setexpr(ScalarExpression _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("ISEMPTY(");
    _expr.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo may stop at the hash (10 against 3 gives 1). Otherwise symbol names decide,
   * "ISEMPTY" against "ISTRUE" giving 'E' - 'T' = -15, then expr; equal expr on distinct objects
   * raises the exception.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ISEMPTY tco = (ISEMPTY) ao;
    cmp = compareChild(_expr, tco._expr, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Arity 1 and unquoted, the form fromTerm accepts.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_expr.toATerm()});
  }

  public static LogicalExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(ScalarExpression.fromTerm(appl.getArgument(0)));
      }
    }
    // null when the term is not an unquoted application named ISEMPTY.
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _expr;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((ScalarExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly one ScalarExpression; anything else throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof ScalarExpression) {
      return make((ScalarExpression) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Fresh one-element array per call.
   */
  public Visitable[] getChildren() { return new Visitable[] {_expr}; }
}
