/*
 * Represents a member picked from a set expression by an int position, as a shared term built only
 * through make. The set is a visitable child, while the index is plain data. The index joins the
 * hash, equivalent, printing, ordering and the ATerm form. Child access and setChildren see only
 * the set and keep the current index.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The SetItem operator of the MemberExpression sort, with fields set, index. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class SetItem extends MemberExpression implements Visitable {

  private static final String symbolName = "SetItem";

  private static final SetItem proto = new SetItem();

  private int hashCode;
  private SetExpression _set;
  /**
   * A plain int, not a term, so it is compared by value and does not count as a child.
   */
  private int _index;

  private SetItem() {}

  public static SetItem make(SetExpression _set, int _index) {
    proto.initHashCode(_set, _index);
    return (SetItem) factory.build(proto);
  }

  private void init(SetExpression _set, int _index, int hashCode) {
    this._set = _set;
    this._index = _index;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set, int _index) {
    this._set = _set;
    this._index = _index;
    // The index is part of the hash, so SetItem(s,0) and SetItem(s,1) are separate shared terms.
    this.hashCode = hashFunction(symbolName, this._set, this._index);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    SetItem clone = new SetItem();
    clone.init(_set, _index, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof SetItem) {
      SetItem peer = (SetItem) obj;
      return _set == peer._set && _index == peer._index;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isSetItem() { return true; }

  public SetExpression getset() { return _set; }

  public MemberExpression setset(SetExpression _arg) { return make(_arg, _index); }

  public int getindex() { return _index; }

  /**
   * Keeps the current set and builds the term for the new index through make.
   */
  public MemberExpression setindex(int _arg) { return make(_set, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("SetItem(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    // Appended as a decimal, so set s with index 2 prints as SetItem(s,2), with s in its own
    // printed form.
    buffer.append(_index);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    SetItem tco = (SetItem) ao;
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    // The index breaks ties only after the set children compare equal; Integer.compare orders by
    // value, so -1 sorts before 0.
    cmp = Integer.compare(_index, tco._index);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The index becomes an ATerm integer as the second of two arguments, and fromTerm reads it
    // back with convertATermToInt.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_set.toATerm(), atermFactory.makeInt(_index)});
  }

  public static MemberExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)), convertATermToInt(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * One child even though the operator has two fields, because the index is not visitable.
   */
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Replacing the set keeps this term's index.
      case 0: return make((SetExpression) v, _index);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof SetExpression) {
      // A visitor that rebuilds children cannot change the index this way.
      return make((SetExpression) children[0], _index);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_set}; }
}
