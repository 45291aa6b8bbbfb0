/*
 * Models a notlike comparison whose single operand, rho, is a Literal, as an immutable, shared
 * term. make sets the operand and its hash on the shared proto and passes proto to factory.build.
 * duplicate copies both into a new instance, since proto is reused by the next call. Ordering,
 * ATerm conversion and the one-child visitor methods all treat rho as child 0.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The notlike operator of the Comparison sort, with fields rho. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class notlike extends Comparison implements Visitable {

  private static final String symbolName = "notlike";

  private static final notlike proto = new notlike();

  private int hashCode;
  private Literal _rho;

  private notlike() {}

  public static notlike make(Literal _rho) {
    proto.initHashCode(_rho);
    return (notlike) factory.build(proto);
  }

  private void init(Literal _rho, int hashCode) {
    this._rho = _rho;
    this.hashCode = hashCode;
  }

  private void initHashCode(Literal _rho) {
    this._rho = _rho;
    // The hash depends on the symbol name and the operand, so equal operands give equal hashes, as
    // equivalent needs.
    this.hashCode = hashFunction(symbolName, this._rho);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    notlike clone = new notlike();
    clone.init(_rho, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof notlike) {
      notlike peer = (notlike) obj;
      // Checks the operand by reference only, which depends on Literal values being shared terms.
      return _rho == peer._rho;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isnotlike() { return true; }

  public Literal getrho() { return _rho; }

  /**
   * This term is never changed. The term for the new operand comes back through make.
   */
  public Comparison setrho(Literal _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("notlike(");
    _rho.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo orders by hash first: hash 9 sorts after hash 5 even if rho would sort before.
   * compareToLPO goes straight to the symbol name and then to rho.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    notlike tco = (notlike) ao;
    cmp = compareChild(_rho, tco._rho, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_rho.toATerm()});
  }

  public static Comparison fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Rebuilds the Literal before make, so a nested term is converted bottom-up. A term with
        // another name or a quoted name gives null.
        return make(Literal.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _rho;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Literal) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Returns a new term only for exactly one Literal. Any other array throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof Literal) {
      return make((Literal) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_rho}; }
}
