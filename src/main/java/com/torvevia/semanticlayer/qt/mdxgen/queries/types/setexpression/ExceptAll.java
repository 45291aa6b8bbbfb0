/*
 * Represents a node labelled ExceptAll with two SetExpression children as a shared term, so equal
 * nodes are one object. make writes the arguments and their hash into one static prototype and
 * passes it to the shared factory. The factory uses hashCode and equivalent to find a stored
 * match, and uses duplicate to store a copy when none exists. Every setter and Visitable child
 * method goes through make rather than changing a node. toATerm and fromTerm map the node to and
 * from a two-argument ATerm application.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The ExceptAll operator of the SetExpression sort, with fields s1, s2. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class ExceptAll extends SetExpression implements Visitable {

  private static final String symbolName = "ExceptAll";

  /**
   * Scratch prototype that make overwrites on every call; duplicate copies it into a new object
   * before it is stored.
   */
  private static final ExceptAll proto = new ExceptAll();

  /**
   * Set once from the symbol and both children and never recomputed.
   */
  private int hashCode;
  private SetExpression _s1;
  private SetExpression _s2;

  private ExceptAll() {}

  /**
   * initHashCode has to run before build, since the lookup reads the prototype's hash and fields.
   */
  public static ExceptAll make(SetExpression _s1, SetExpression _s2) {
    proto.initHashCode(_s1, _s2);
    return (ExceptAll) factory.build(proto);
  }

  private void init(SetExpression _s1, SetExpression _s2, int hashCode) {
    this._s1 = _s1;
    this._s2 = _s2;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _s1, SetExpression _s2) {
    this._s1 = _s1;
    this._s2 = _s2;
    this.hashCode = hashFunction(symbolName, this._s1, this._s2);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ExceptAll clone = new ExceptAll();
    clone.init(_s1, _s2, hashCode);
    return clone;
  }

  /**
   * Identity comparison of children is enough because subterms are themselves shared by make.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ExceptAll) {
      ExceptAll peer = (ExceptAll) obj;
      return _s1 == peer._s1 && _s2 == peer._s2;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isExceptAll() { return true; }

  public SetExpression gets1() { return _s1; }

  public SetExpression sets1(SetExpression _arg) { return make(_arg, _s2); }

  public SetExpression gets2() { return _s2; }

  public SetExpression sets2(SetExpression _arg) { return make(_s1, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("ExceptAll(");
    _s1.toStringBuilder(buffer);
    buffer.append(",");
    _s2.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without LPO, order is decided first by hash code. With LPO, the hash is skipped and symbol
   * name, then s1, then s2 are compared. An exhausted comparison between objects that are not
   * identical throws RuntimeException.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ExceptAll tco = (ExceptAll) ao;
    cmp = compareChild(_s1, tco._s1, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_s2, tco._s2, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_s1.toATerm(), _s2.toATerm()});
  }

  /**
   * Gives null unless trm is an unquoted application named ExceptAll; both arguments are rebuilt
   * with SetExpression.fromTerm.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)), SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _s1;
      case 1: return _s2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Builds a new term with child 0 or 1 replaced; a v that is not a SetExpression fails at the
   * cast.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _s2);
      case 1: return make(_s1, (SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two SetExpression children; anything else throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof SetExpression) {
      return make((SetExpression) children[0], (SetExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_s1, _s2}; }
}
