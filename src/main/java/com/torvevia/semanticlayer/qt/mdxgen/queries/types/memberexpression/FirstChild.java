/*
 * Builds and handles the FirstChild term, a MemberExpression node that wraps one member
 * expression. make loads the static proto with the child and its hash, then asks factory.build for
 * the shared instance, so equivalent and compare can test the child with == instead of walking it.
 * toATerm and fromTerm convert to and from a one-argument ATerm application. The Visitable methods
 * expose the single child to tom strategies and rebuild through make whenever that child is
 * replaced.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The FirstChild operator of the MemberExpression sort, with fields member. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class FirstChild extends MemberExpression implements Visitable {

  private static final String symbolName = "FirstChild";

  /**
   * Reused as the probe by every make call. Its fields are overwritten each time, so it stays
   * private, and duplicate supplies the copy that is kept.
   */
  private static final FirstChild proto = new FirstChild();

  /**
   * Computed once in initHashCode from the symbol name and the child. duplicate copies it
   * unchanged, so stored copies never rehash.
   */
  private int hashCode;
  private MemberExpression _member;

  private FirstChild() {}

  public static FirstChild make(MemberExpression _member) {
    proto.initHashCode(_member);
    return (FirstChild) factory.build(proto);
  }

  private void init(MemberExpression _member, int hashCode) {
    this._member = _member;
    this.hashCode = hashCode;
  }

  private void initHashCode(MemberExpression _member) {
    this._member = _member;
    this.hashCode = hashFunction(symbolName, this._member);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Gives the factory a standalone instance that carries proto's current child and hash, so later
   * make calls can reuse proto without altering what was stored.
   */
  public SharedObject duplicate() {
    FirstChild clone = new FirstChild();
    clone.init(_member, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof FirstChild) {
      FirstChild peer = (FirstChild) obj;
      // Reference equality is enough because the child was itself built through a sharing factory,
      // so equal children are the same object.
      return _member == peer._member;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isFirstChild() { return true; }

  public MemberExpression getmember() { return _member; }

  public MemberExpression setmember(MemberExpression _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("FirstChild(");
    _member.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Plain compareTo orders by hash first: hashes 5 and 9 give -1 without looking at the child.
    // compareToLPO skips this step and orders by structure alone.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    FirstChild tco = (FirstChild) ao;
    cmp = compareChild(_member, tco._member, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when two distinct instances share both symbol and child, which make's sharing
    // is meant to prevent.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_member.toATerm()});
  }

  public static MemberExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only the name and the unquoted flag are checked, not the arity. Argument 0 is decoded
      // recursively as the child, and any other term yields null.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(MemberExpression.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _member;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // A value that is not a MemberExpression throws ClassCastException. The result is a new
      // shared term, and this one is left unchanged.
      case 0: return make((MemberExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Unlike setChildAt, a wrong length or wrong type is reported here as
    // IndexOutOfBoundsException.
    if (children.length == 1 && children[0] instanceof MemberExpression) {
      return make((MemberExpression) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns a fresh array on each call, so a caller may change it without affecting the term.
   */
  public Visitable[] getChildren() { return new Visitable[] {_member}; }
}
