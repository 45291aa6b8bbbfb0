/*
 * Represents the descendants of one member at a numeric distance, with a flag, as an immutable,
 * hash-consed term. make fills the shared proto and lets the factory return the one matching term,
 * keeping a copy from duplicate when the term is new. The int distance is data but not a visitable
 * child, so visitors see only m and descFlag, at indices 0 and 1. The ATerm form carries all three
 * values, with the distance as an integer in the middle argument.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DescendantsByDistance operator of the SetExpression sort, with fields m, distance, descFlag.
 * make returns the one shared instance for equal fields, so == compares terms.
 */
public final class DescendantsByDistance extends SetExpression implements Visitable {

  private static final String symbolName = "DescendantsByDistance";

  /**
   * Lookup key whose fields are overwritten by every make call, so the factory keeps the copy from
   * duplicate instead.
   */
  private static final DescendantsByDistance proto = new DescendantsByDistance();

  private int hashCode;
  private MemberExpression _m;
  /**
   * A plain int outside the child list. It takes part in the hash, equivalent and compare, and
   * setChildAt and setChildren keep it unchanged.
   */
  private int _distance;
  private DescFlag _descFlag;

  private DescendantsByDistance() {}

  public static DescendantsByDistance make(MemberExpression _m, int _distance, DescFlag _descFlag) {
    proto.initHashCode(_m, _distance, _descFlag);
    return (DescendantsByDistance) factory.build(proto);
  }

  private void init(MemberExpression _m, int _distance, DescFlag _descFlag, int hashCode) {
    this._m = _m;
    this._distance = _distance;
    this._descFlag = _descFlag;
    this.hashCode = hashCode;
  }

  private void initHashCode(MemberExpression _m, int _distance, DescFlag _descFlag) {
    this._m = _m;
    this._distance = _distance;
    this._descFlag = _descFlag;
    this.hashCode = hashFunction(symbolName, this._m, this._distance, this._descFlag);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    DescendantsByDistance clone = new DescendantsByDistance();
    clone.init(_m, _distance, _descFlag, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DescendantsByDistance) {
      DescendantsByDistance peer = (DescendantsByDistance) obj;
      // The int is compared by value, and the two subterms by identity because they are shared
      // terms.
      return _m == peer._m && _distance == peer._distance && _descFlag == peer._descFlag;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDescendantsByDistance() { return true; }

  public MemberExpression getm() { return _m; }

  public SetExpression setm(MemberExpression _arg) { return make(_arg, _distance, _descFlag); }

  public int getdistance() { return _distance; }

  /**
   * Any int is taken as is, because no range check is made here, so zero or negative distances
   * also build terms.
   */
  public SetExpression setdistance(int _arg) { return make(_m, _arg, _descFlag); }

  public DescFlag getdescFlag() { return _descFlag; }

  public SetExpression setdescFlag(DescFlag _arg) { return make(_m, _distance, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DescendantsByDistance(");
    _m.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_distance);
    buffer.append(",");
    _descFlag.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * The non-LPO order is hash, then symbol name, then m, then distance via Integer.compare, then
   * descFlag. For example, equal hashes and equal m with distances 2 and 3 give -1. LPO mode skips
   * the hash.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DescendantsByDistance tco = (DescendantsByDistance) ao;
    cmp = compareChild(_m, tco._m, lpo);
    if (cmp != 0) { return cmp; }
    cmp = Integer.compare(_distance, tco._distance);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_descFlag, tco._descFlag, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // makeInt wraps the distance so it sits at ATerm argument 1, which fromTerm reads back with
    // convertATermToInt.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_m.toATerm(), atermFactory.makeInt(_distance), _descFlag.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(MemberExpression.fromTerm(appl.getArgument(0)), convertATermToInt(appl.getArgument(1)), DescFlag.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * The count is two, not three, because the distance is not a Visitable. Child index 1 is
   * therefore descFlag, even though descFlag is ATerm argument 2.
   */
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _m;
      case 1: return _descFlag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((MemberExpression) v, _distance, _descFlag);
      // Index 1 replaces descFlag, not the distance, which passes through unchanged.
      case 1: return make(_m, _distance, (DescFlag) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof MemberExpression && children[1] instanceof DescFlag) {
      // Rebuilds with the current distance, since the children array cannot carry it. For example,
      // setChildren of {m, f} on a term with distance 4 yields distance 4 with flag f.
      return make((MemberExpression) children[0], _distance, (DescFlag) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_m, _descFlag}; }
}
