/*
 * Builds and handles the Lag term: a MemberExpression child together with a plain int index. make
 * loads the static proto with both fields and a hash over both, then factory.build returns the
 * shared instance, so equal child and index give one object. The index appears in hashing,
 * equality, ordering, printing and the ATerm form, but it is not a Visitable child. Tom strategies
 * therefore see only the member, and every rebuild carries the current index over unchanged.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Lag operator of the MemberExpression sort, with fields member, index. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class Lag extends MemberExpression implements Visitable {

  private static final String symbolName = "Lag";

  /**
   * Probe object whose fields make overwrites on every call before the factory lookup.
   */
  private static final Lag proto = new Lag();

  private int hashCode;
  private MemberExpression _member;
  /**
   * An ordinary int, not a subterm. It is compared with == and encoded as an ATerm integer.
   */
  private int _index;

  private Lag() {}

  public static Lag make(MemberExpression _member, int _index) {
    proto.initHashCode(_member, _index);
    return (Lag) factory.build(proto);
  }

  private void init(MemberExpression _member, int _index, int hashCode) {
    this._member = _member;
    this._index = _index;
    this.hashCode = hashCode;
  }

  private void initHashCode(MemberExpression _member, int _index) {
    this._member = _member;
    this._index = _index;
    // The hash covers the index, so Lag(m,1) and Lag(m,2) normally hash apart and are kept as
    // separate shared terms.
    this.hashCode = hashFunction(symbolName, this._member, this._index);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Lag clone = new Lag();
    clone.init(_member, _index, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Lag) {
      Lag peer = (Lag) obj;
      // The child is compared by identity because it is shared, and the index is compared by
      // value. Both must match.
      return _member == peer._member && _index == peer._index;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isLag() { return true; }

  public MemberExpression getmember() { return _member; }

  /**
   * Keeps the current index and swaps only the member, returning a new term.
   */
  public MemberExpression setmember(MemberExpression _arg) { return make(_arg, _index); }

  public int getindex() { return _index; }

  /**
   * Keeps the member and replaces the index. A negative value is accepted as is, because nothing
   * here checks the range.
   */
  public MemberExpression setindex(int _arg) { return make(_member, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Lag(");
    _member.toStringBuilder(buffer);
    buffer.append(",");
    // Printed as a bare decimal after a comma, giving for example Lag(<member>,3).
    buffer.append(_index);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // In non-LPO mode the hashes decide first whenever they differ. Only equal hashes reach the
    // structural comparison below.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Lag tco = (Lag) ao;
    cmp = compareChild(_member, tco._member, lpo);
    if (cmp != 0) { return cmp; }
    // With an identical member, for which compareChild returns 0, the index breaks the tie: 2
    // against 5 gives -1.
    cmp = Integer.compare(_index, tco._index);
    if (cmp != 0) { return cmp; }
    // Equal member and index in distinct objects should not occur under sharing, so the comparison
    // ends with an error.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Arity 2 here reflects the ATerm form, where the index is the second argument, even though
    // getChildCount reports 1.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_member.toATerm(), atermFactory.makeInt(_index)});
  }

  public static MemberExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Argument 0 is decoded as the member and argument 1 as an int through convertATermToInt.
        // A term whose name or quoting does not match yields null.
        return make(MemberExpression.fromTerm(appl.getArgument(0)), convertATermToInt(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * Only the member counts as a child; the index is invisible to generic traversals.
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
      // Replacing the member keeps the index; for example, a strategy that rewrites the member of
      // Lag(m,4) yields Lag(m',4).
      case 0: return make((MemberExpression) v, _index);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof MemberExpression) {
      // Needs exactly one MemberExpression child and keeps the existing index; any mismatch throws
      // IndexOutOfBoundsException.
      return make((MemberExpression) children[0], _index);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns a fresh array holding only the member, without the index.
   */
  public Visitable[] getChildren() { return new Visitable[] {_member}; }
}
