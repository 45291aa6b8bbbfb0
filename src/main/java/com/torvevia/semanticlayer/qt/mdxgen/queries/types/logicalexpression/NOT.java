/*
 * Represents logical negation of one logical expression as an immutable, hash-consed node of the
 * query term tree. make puts the operand and its hash into the static proto and lets factory.build
 * return the stored equal term or keep a duplicate. setle, setChildAt and setChildren go through
 * make again, so they leave this term unchanged. The node maps to an unquoted one-argument ATerm
 * application named NOT and back, and exposes its operand as visitor child 0.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.logicalexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The NOT operator of the LogicalExpression sort, with fields le. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class NOT extends LogicalExpression implements Visitable {

  private static final String symbolName = "NOT";

  /**
   * Probe instance rewritten by every make call; only the factory's result is handed out.
   */
  private static final NOT proto = new NOT();

  /**
   * Derived from the symbol name and the single operand, stored so hashCode never recomputes it.
   */
  private int hashCode;
  private LogicalExpression _le;

  private NOT() {}

  public static NOT make(LogicalExpression _le) {
    proto.initHashCode(_le);
    return (NOT) factory.build(proto);
  }

  private void init(LogicalExpression _le, int hashCode) {
    this._le = _le;
    this.hashCode = hashCode;
  }

  private void initHashCode(LogicalExpression _le) {
    this._le = _le;
    this.hashCode = hashFunction(symbolName, this._le);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies the operand and the already computed hash into a new object the factory can keep after
   * proto is reused.
   */
  public SharedObject duplicate() {
    NOT clone = new NOT();
    clone.init(_le, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof NOT) {
      NOT peer = (NOT) obj;
      return _le == peer._le;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isNOT() { return true; }

  public LogicalExpression getle() { return _le; }

  public LogicalExpression setle(LogicalExpression _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("NOT(");
    _le.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without LPO a hash difference decides, returning -1 or 1 before names are read. With LPO the
   * name comes first: NOT against NOTLIKE compares a prefix, so the result is the length
   * difference 3 minus 7, which is -4. Equal names mean both terms are NOT, and only the operand
   * is left to compare; a tie there between distinct objects throws.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    NOT tco = (NOT) ao;
    cmp = compareChild(_le, tco._le, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Arity 1 and an unquoted symbol, matching what fromTerm accepts, so output reads back into the
   * same term.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_le.toATerm()});
  }

  /**
   * Returns null for any other shape; the argument is read back through
   * LogicalExpression.fromTerm, so nested negations and other logical operators are rebuilt
   * recursively.
   */
  public static LogicalExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(LogicalExpression.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _le;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((LogicalExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Only a single LogicalExpression child is accepted; anything else throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof LogicalExpression) {
      return make((LogicalExpression) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_le}; }
}
