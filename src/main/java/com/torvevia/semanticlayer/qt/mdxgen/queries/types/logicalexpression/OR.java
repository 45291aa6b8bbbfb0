/*
 * Represents the disjunction of two logical expressions as an immutable, hash-consed node of the
 * query term tree. make loads the static proto with both operands and their hash, then
 * factory.build returns the stored equal term or keeps a duplicate of proto. setle1, setle2,
 * setChildAt and setChildren call make again instead of changing this term. The node maps to an
 * unquoted two-argument ATerm application named OR and back, converting both operands recursively
 * as logical expressions.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The OR operator of the LogicalExpression sort, with fields le1, le2. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class OR extends LogicalExpression implements Visitable {

  private static final String symbolName = "OR";

  /**
   * Scratch key object: each make call rewrites it before the factory lookup, and it is never
   * returned itself.
   */
  private static final OR proto = new OR();

  /**
   * Fixed from the symbol name and both operands, so OR(a,b) and OR(b,a) generally hash
   * differently and are distinct terms.
   */
  private int hashCode;
  private LogicalExpression _le1;
  private LogicalExpression _le2;

  private OR() {}

  public static OR make(LogicalExpression _le1, LogicalExpression _le2) {
    proto.initHashCode(_le1, _le2);
    return (OR) factory.build(proto);
  }

  private void init(LogicalExpression _le1, LogicalExpression _le2, int hashCode) {
    this._le1 = _le1;
    this._le2 = _le2;
    this.hashCode = hashCode;
  }

  private void initHashCode(LogicalExpression _le1, LogicalExpression _le2) {
    this._le1 = _le1;
    this._le2 = _le2;
    this.hashCode = hashFunction(symbolName, this._le1, this._le2);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * A fresh object carrying the same operands and hash, for the factory to store while proto is
   * reused by later calls.
   */
  public SharedObject duplicate() {
    OR clone = new OR();
    clone.init(_le1, _le2, hashCode);
    return clone;
  }

  /**
   * Identity checks on operands are sufficient because operands were built by make and are shared.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof OR) {
      OR peer = (OR) obj;
      return _le1 == peer._le1 && _le2 == peer._le2;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isOR() { return true; }

  public LogicalExpression getle1() { return _le1; }

  public LogicalExpression setle1(LogicalExpression _arg) { return make(_arg, _le2); }

  public LogicalExpression getle2() { return _le2; }

  public LogicalExpression setle2(LogicalExpression _arg) { return make(_le1, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("OR(");
    _le1.toStringBuilder(buffer);
    buffer.append(",");
    _le2.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Non-LPO ordering compares hashes first and returns -1 or 1 when they differ. LPO ordering
   * compares names first: OR against XOR gives 'O' minus 'X', which is -9. With equal names the
   * other term is OR, so the cast holds and le1 then le2 decide. Two distinct OR terms tied on
   * both sides throw.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    OR tco = (OR) ao;
    cmp = compareChild(_le1, tco._le1, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_le2, tco._le2, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Unquoted arity-2 symbol, the form fromTerm checks for, so the result reads back as this same
   * term.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_le1.toATerm(), _le2.toATerm()});
  }

  /**
   * Returns null unless the input is an unquoted application named OR; each argument goes through
   * LogicalExpression.fromTerm, so nested logical terms are rebuilt.
   */
  public static LogicalExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(LogicalExpression.fromTerm(appl.getArgument(0)), LogicalExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _le1;
      case 1: return _le2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((LogicalExpression) v, _le2);
      case 1: return make(_le1, (LogicalExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Exactly two LogicalExpression children are required; otherwise IndexOutOfBoundsException is
   * thrown.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof LogicalExpression && children[1] instanceof LogicalExpression) {
      return make((LogicalExpression) children[0], (LogicalExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_le1, _le2}; }
}
