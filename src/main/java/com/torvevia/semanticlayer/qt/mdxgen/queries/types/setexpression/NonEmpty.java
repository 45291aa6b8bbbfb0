/*
 * Represents an immutable, shared term node holding two SetExpression operands, set1 and set2.
 * make loads both and their hash into the static proto and passes it to the inherited factory,
 * which as the class comment says returns one instance per pair. Setters and child replacement go
 * back through make, so existing nodes never change. Traversal exposes set1 and set2 as children 0
 * and 1, and toATerm and fromTerm map the node to a two-argument ATerm application named NonEmpty.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The NonEmpty operator of the SetExpression sort, with fields set1, set2. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class NonEmpty extends SetExpression implements Visitable {

  private static final String symbolName = "NonEmpty";

  /**
   * Scratch key that make overwrites on every call, so it carries only the last pair passed in.
   */
  private static final NonEmpty proto = new NonEmpty();

  /**
   * Hash from symbol name and both operands, fixed in initHashCode and copied into clones by init.
   */
  private int hashCode;
  private SetExpression _set1;
  private SetExpression _set2;

  private NonEmpty() {}

  public static NonEmpty make(SetExpression _set1, SetExpression _set2) {
    proto.initHashCode(_set1, _set2);
    return (NonEmpty) factory.build(proto);
  }

  private void init(SetExpression _set1, SetExpression _set2, int hashCode) {
    this._set1 = _set1;
    this._set2 = _set2;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set1, SetExpression _set2) {
    this._set1 = _set1;
    this._set2 = _set2;
    this.hashCode = hashFunction(symbolName, this._set1, this._set2);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Builds a separate object from the proto's operands and hash so a stored term is not changed by
   * the next make.
   */
  public SharedObject duplicate() {
    NonEmpty clone = new NonEmpty();
    clone.init(_set1, _set2, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof NonEmpty) {
      NonEmpty peer = (NonEmpty) obj;
      // Operands are compared by reference and in order, so make(a, b) and make(b, a) differ
      // unless a and b are the same term.
      return _set1 == peer._set1 && _set2 == peer._set2;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isNonEmpty() { return true; }

  public SetExpression getset1() { return _set1; }

  /**
   * Returns a different term with set1 replaced; the receiver stays as it was.
   */
  public SetExpression setset1(SetExpression _arg) { return make(_arg, _set2); }

  public SetExpression getset2() { return _set2; }

  public SetExpression setset2(SetExpression _arg) { return make(_set1, _arg); }

  /**
   * Writes NonEmpty(<set1>,<set2>), each operand rendered by its own toStringBuilder.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("NonEmpty(");
    _set1.toStringBuilder(buffer);
    buffer.append(",");
    _set2.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo mode orders by cached hash if the two differ, e.g. 20 against 4 gives 1; LPO mode
   * compares symbol name, then set1, then set2.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    NonEmpty tco = (NonEmpty) ao;
    cmp = compareChild(_set1, tco._set1, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_set2, tco._set2, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when two distinct objects tie on name and both operands.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Two arguments with an unquoted symbol, the form fromTerm reads back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_set1.toATerm(), _set2.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Each argument is decoded by SetExpression.fromTerm; any other shape, name or a quoted
      // symbol leads to null.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)), SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set1;
      case 1: return _set2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * A replacement that is not a SetExpression fails the cast with ClassCastException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _set2);
      case 1: return make(_set1, (SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Exactly two SetExpression children are required; a count or type mismatch throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof SetExpression) {
      return make((SetExpression) children[0], (SetExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_set1, _set2}; }
}
