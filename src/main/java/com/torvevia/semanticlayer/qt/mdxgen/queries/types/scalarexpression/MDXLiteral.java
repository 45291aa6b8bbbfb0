/*
 * Models a scalar expression that wraps one literal, as an immutable term shared through the
 * factory. A call to make writes the literal and its hash into the static prototype. build then
 * either finds a stored term that is equivalent or stores a duplicate. Reads go through getliteral
 * or the Visitable child methods, and writes return fresh terms. toATerm and fromTerm round-trip
 * the term as the unquoted application MDXLiteral with one argument.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The MDXLiteral operator of the ScalarExpression sort, with fields literal. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class MDXLiteral extends ScalarExpression implements Visitable {

  private static final String symbolName = "MDXLiteral";

  private static final MDXLiteral proto = new MDXLiteral();

  private int hashCode;
  private Literal _literal;

  private MDXLiteral() {}

  public static MDXLiteral make(Literal _literal) {
    // The hash must be set before build, because the factory looks candidates up by hashCode
    // before calling equivalent on them.
    proto.initHashCode(_literal);
    return (MDXLiteral) factory.build(proto);
  }

  private void init(Literal _literal, int hashCode) {
    this._literal = _literal;
    this.hashCode = hashCode;
  }

  private void initHashCode(Literal _literal) {
    this._literal = _literal;
    this.hashCode = hashFunction(symbolName, this._literal);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    MDXLiteral clone = new MDXLiteral();
    clone.init(_literal, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof MDXLiteral) {
      MDXLiteral peer = (MDXLiteral) obj;
      // Compares the child by reference, which works because literals are shared, so structurally
      // equal ones are the same object.
      return _literal == peer._literal;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isMDXLiteral() { return true; }

  public Literal getliteral() { return _literal; }

  /**
   * Returns a new term and leaves this one unchanged, since a shared term may be referenced from
   * many places.
   */
  public ScalarExpression setliteral(Literal _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MDXLiteral(");
    _literal.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // With lpo true the hash shortcut is skipped, so the result follows the symbol name and then
    // the child rather than the hash values.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // The cast is reached only after the symbol names matched.
    MDXLiteral tco = (MDXLiteral) ao;
    cmp = compareChild(_literal, tco._literal, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_literal.toATerm()});
  }

  /**
   * Returns null for a non-application, another name or a quoted symbol.
   */
  public static ScalarExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Literal.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _literal;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Literal) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof Literal) {
      return make((Literal) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * A fresh array is built on each call, so callers cannot alter the term through it.
   */
  public Visitable[] getChildren() { return new Visitable[] {_literal}; }
}
