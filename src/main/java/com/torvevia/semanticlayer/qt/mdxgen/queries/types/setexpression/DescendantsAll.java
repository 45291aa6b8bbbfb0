/*
 * Represents all descendants of one member, as an immutable, hash-consed term with a single
 * MemberExpression field. make fills the shared proto and lets the factory return the existing
 * equal term or keep a duplicate of it. setm, setChildAt and setChildren all rebuild through make.
 * The member is the only visitable child, at index 0, and the only argument of the unary
 * DescendantsAll ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DescendantsAll operator of the SetExpression sort, with fields m. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class DescendantsAll extends SetExpression implements Visitable {

  private static final String symbolName = "DescendantsAll";

  /**
   * Lookup key overwritten by each make call. duplicate creates the separate instance the factory
   * can keep.
   */
  private static final DescendantsAll proto = new DescendantsAll();

  private int hashCode;
  private MemberExpression _m;

  private DescendantsAll() {}

  public static DescendantsAll make(MemberExpression _m) {
    proto.initHashCode(_m);
    return (DescendantsAll) factory.build(proto);
  }

  private void init(MemberExpression _m, int hashCode) {
    this._m = _m;
    this.hashCode = hashCode;
  }

  private void initHashCode(MemberExpression _m) {
    this._m = _m;
    // The hash is fixed here and only copied, never recomputed, by duplicate.
    this.hashCode = hashFunction(symbolName, this._m);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    DescendantsAll clone = new DescendantsAll();
    clone.init(_m, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DescendantsAll) {
      DescendantsAll peer = (DescendantsAll) obj;
      // Comparing m by identity is enough because member expressions are shared terms.
      return _m == peer._m;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDescendantsAll() { return true; }

  public MemberExpression getm() { return _m; }

  public SetExpression setm(MemberExpression _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DescendantsAll(");
    _m.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Outside LPO mode, unequal hashes settle the order at once. With lpo true, or with equal
   * hashes, the name and then compareChild on m decide, even for members whose hashes differ.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DescendantsAll tco = (DescendantsAll) ao;
    cmp = compareChild(_m, tco._m, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_m.toATerm()});
  }

  /**
   * Returns null unless trm is an unquoted DescendantsAll application, so callers can fall through
   * to other operators.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(MemberExpression.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _m;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Any index other than 0 throws, because m is the only child.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((MemberExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts exactly one MemberExpression; any other array throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof MemberExpression) {
      return make((MemberExpression) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Builds a new array on each call, so a caller that writes into it leaves this term unchanged.
   */
  public Visitable[] getChildren() { return new Visitable[] {_m}; }
}
