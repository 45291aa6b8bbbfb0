/*
 * Represents an NEQ comparison between two scalar expressions as an immutable term that is
 * hash-consed through the inherited factory. make stores the operands and their hash in the static
 * proto, then factory.build returns the matching stored term or keeps a duplicate of proto.
 * Setters and child replacement build a new term with make instead of changing the receiver.
 * Conversion to and from an ATerm application named NEQ with two arguments, and visitor access to
 * children 0 and 1, complete the node.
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
 * The NEQ operator of the LogicalExpression sort, with fields e1, e2. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class NEQ extends LogicalExpression implements Visitable {

  private static final String symbolName = "NEQ";

  /**
   * Single reusable key for lookups; make rewrites it every time, so its contents are only valid
   * during one build call.
   */
  private static final NEQ proto = new NEQ();

  /**
   * Fixed at construction from the symbol name and the two operands, so the factory can bucket and
   * compare terms cheaply.
   */
  private int hashCode;
  private ScalarExpression _e1;
  private ScalarExpression _e2;

  private NEQ() {}

  public static NEQ make(ScalarExpression _e1, ScalarExpression _e2) {
    proto.initHashCode(_e1, _e2);
    return (NEQ) factory.build(proto);
  }

  private void init(ScalarExpression _e1, ScalarExpression _e2, int hashCode) {
    this._e1 = _e1;
    this._e2 = _e2;
    this.hashCode = hashCode;
  }

  private void initHashCode(ScalarExpression _e1, ScalarExpression _e2) {
    this._e1 = _e1;
    this._e2 = _e2;
    this.hashCode = hashFunction(symbolName, this._e1, this._e2);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * A separate object is needed because proto is overwritten by later make calls; the hash is
   * copied as-is since the operands are the same.
   */
  public SharedObject duplicate() {
    NEQ clone = new NEQ();
    clone.init(_e1, _e2, hashCode);
    return clone;
  }

  /**
   * Reference equality on operands works because operands are shared terms built by make.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof NEQ) {
      NEQ peer = (NEQ) obj;
      return _e1 == peer._e1 && _e2 == peer._e2;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isNEQ() { return true; }

  public ScalarExpression gete1() { return _e1; }

  public LogicalExpression sete1(ScalarExpression _arg) { return make(_arg, _e2); }

  public ScalarExpression gete2() { return _e2; }

  public LogicalExpression sete2(ScalarExpression _arg) { return make(_e1, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("NEQ(");
    _e1.toStringBuilder(buffer);
    buffer.append(",");
    _e2.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without LPO, differing hashes settle the order at once, e.g. hashes 12 and 3 give 1. With LPO,
   * names are compared first: NEQ against NOT gives 'E' minus 'O', which is -10. A matching name
   * proves the other term is NEQ, so the cast is safe to perform, and operands are compared left
   * then right. The exception is reached only when two distinct NEQ terms tie on both operands.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    NEQ tco = (NEQ) ao;
    cmp = compareChild(_e1, tco._e1, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_e2, tco._e2, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Unquoted arity-2 symbol, the form that fromTerm recognises, so output parses back to the same
   * term.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_e1.toATerm(), _e2.toATerm()});
  }

  /**
   * Any ATerm that is not an unquoted application named NEQ yields null; otherwise both arguments
   * are converted as scalar expressions and shared through make.
   */
  public static LogicalExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(ScalarExpression.fromTerm(appl.getArgument(0)), ScalarExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _e1;
      case 1: return _e2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((ScalarExpression) v, _e2);
      case 1: return make(_e1, (ScalarExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts exactly two ScalarExpression children; any other length or type throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof ScalarExpression && children[1] instanceof ScalarExpression) {
      return make((ScalarExpression) children[0], (ScalarExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_e1, _e2}; }
}
