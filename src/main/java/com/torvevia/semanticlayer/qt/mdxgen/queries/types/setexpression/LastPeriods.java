/*
 * Represents an immutable, shared term node made of an int index and a MemberExpression member.
 * make loads both and their hash into the static proto and lets the inherited factory return the
 * one instance for those values, as the class comment says. Setters and child replacement build
 * new terms through make. Only the member is visible to traversal; the index rides along
 * unchanged. toATerm and fromTerm map the node to a two-argument ATerm application with the index
 * first.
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
 * The LastPeriods operator of the SetExpression sort, with fields index, member. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class LastPeriods extends SetExpression implements Visitable {

  private static final String symbolName = "LastPeriods";

  /**
   * make overwrites this scratch instance on every call, so its fields hold only the latest index
   * and member.
   */
  private static final LastPeriods proto = new LastPeriods();

  /**
   * Hash from symbol name, index and member, computed in initHashCode and copied into clones by
   * init.
   */
  private int hashCode;
  private int _index;
  private MemberExpression _member;

  private LastPeriods() {}

  public static LastPeriods make(int _index, MemberExpression _member) {
    proto.initHashCode(_index, _member);
    return (LastPeriods) factory.build(proto);
  }

  private void init(int _index, MemberExpression _member, int hashCode) {
    this._index = _index;
    this._member = _member;
    this.hashCode = hashCode;
  }

  private void initHashCode(int _index, MemberExpression _member) {
    this._index = _index;
    this._member = _member;
    this.hashCode = hashFunction(symbolName, this._index, this._member);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Returns a new object carrying the proto's index, member and hash, so a stored term is not
   * affected by the next make.
   */
  public SharedObject duplicate() {
    LastPeriods clone = new LastPeriods();
    clone.init(_index, _member, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof LastPeriods) {
      LastPeriods peer = (LastPeriods) obj;
      // Index compared by value and member by reference, so make(3, m) and make(4, m) are
      // different terms.
      return _index == peer._index && _member == peer._member;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isLastPeriods() { return true; }

  public int getindex() { return _index; }

  /**
   * Builds a separate term with the new index; the receiver keeps its own.
   */
  public SetExpression setindex(int _arg) { return make(_arg, _member); }

  public MemberExpression getmember() { return _member; }

  public SetExpression setmember(MemberExpression _arg) { return make(_index, _arg); }

  /**
   * With index 3 this writes LastPeriods(3,<member>).
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("LastPeriods(");
    buffer.append(_index);
    buffer.append(",");
    _member.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo mode returns by cached hash when the two differ; LPO mode compares symbol name, then
   * index, then member, so index 3 against 5 gives -1 before the members are looked at.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    LastPeriods tco = (LastPeriods) ao;
    cmp = Integer.compare(_index, tco._index);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_member, tco._member, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when two distinct objects tie on name, index and member.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The index goes in as an ATerm int in position 0, the order fromTerm reads back through
    // convertATermToInt.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {atermFactory.makeInt(_index), _member.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Any other shape, name or a quoted symbol makes fromTerm return null.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(convertATermToInt(appl.getArgument(0)), MemberExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * One child only: the int index is not a Visitable, so index 0 here means the member.
   */
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _member;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make(_index, (MemberExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs a single MemberExpression child; the index is always kept from this node, and a mismatch
   * throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof MemberExpression) {
      return make(_index, (MemberExpression) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_member}; }
}
