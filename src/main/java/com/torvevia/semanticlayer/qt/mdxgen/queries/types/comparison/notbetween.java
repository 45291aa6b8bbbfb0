/*
 * Models a notbetween comparison over two Literal operands as an immutable, shared term. make
 * loads the operands into the one static proto, computes the hash, and hands proto to
 * factory.build. duplicate copies the fields and the stored hash into a fresh object, because
 * proto is refilled on the next make call. Each setter, setChildAt and setChildren builds a new
 * term through make rather than changing this one. toATerm and fromTerm convert to and from ATerm,
 * and the child methods expose both operands in left, right order to tom strategies.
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
 * The notbetween operator of the Comparison sort, with fields left, right. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class notbetween extends Comparison implements Visitable {

  private static final String symbolName = "notbetween";

  /**
   * Scratch object whose fields are overwritten on every make call; this is why duplicate must
   * copy them into a separate instance.
   */
  private static final notbetween proto = new notbetween();

  private int hashCode;
  private Literal _left;
  private Literal _right;

  private notbetween() {}

  public static notbetween make(Literal _left, Literal _right) {
    proto.initHashCode(_left, _right);
    return (notbetween) factory.build(proto);
  }

  private void init(Literal _left, Literal _right, int hashCode) {
    this._left = _left;
    this._right = _right;
    this.hashCode = hashCode;
  }

  private void initHashCode(Literal _left, Literal _right) {
    this._left = _left;
    this._right = _right;
    // The hash covers the symbol name and both operands, so notbetween(a,b) and notbetween(b,a)
    // are built from the same inputs in a different order.
    this.hashCode = hashFunction(symbolName, this._left, this._right);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    notbetween clone = new notbetween();
    clone.init(_left, _right, hashCode);
    return clone;
  }

  /**
   * Children are compared by reference, not equals. This matches structural equality only because
   * operands are themselves terms built through their own make methods.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof notbetween) {
      notbetween peer = (notbetween) obj;
      return _left == peer._left && _right == peer._right;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isnotbetween() { return true; }

  public Literal getleft() { return _left; }

  public Comparison setleft(Literal _arg) { return make(_arg, _right); }

  public Literal getright() { return _right; }

  public Comparison setright(Literal _arg) { return make(_left, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("notbetween(");
    _left.toStringBuilder(buffer);
    buffer.append(",");
    _right.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Shared body of both orderings. compareTo orders by hash first: hashes 5 and 9 give -1 without
   * looking at the operands. compareToLPO skips the hash and orders by symbol name, then left,
   * then right.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // Equal symbol names mean ao is also a notbetween, so this cast holds.
    notbetween tco = (notbetween) ao;
    cmp = compareChild(_left, tco._left, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_right, tco._right, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when the name and both operands compare equal but ao is a different object.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_left.toATerm(), _right.toATerm()});
  }

  public static Comparison fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Accepts only the unquoted name that toATerm writes. Any other term yields null instead of
      // an exception, so a caller can tell there was no match.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Literal.fromTerm(appl.getArgument(0)), Literal.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _left;
      case 1: return _right;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Literal) v, _right);
      case 1: return make(_left, (Literal) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // A wrong length or wrong element type, such as a single-element array, raises
    // IndexOutOfBoundsException rather than ClassCastException.
    if (children.length == 2 && children[0] instanceof Literal && children[1] instanceof Literal) {
      return make((Literal) children[0], (Literal) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_left, _right}; }
}
