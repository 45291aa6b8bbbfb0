/*
 * Builds and handles the Member term, the leaf of the MemberExpression sort, which holds only a
 * name string. make stores the interned name and its hash in the static proto, and factory.build
 * returns the shared term for that name. Interning lets equivalent compare names with ==. The name
 * is carried as a quoted zero-arity ATerm symbol inside a unary application. As a leaf, it reports
 * no Visitable children to tom strategies.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Member operator of the MemberExpression sort, with fields memberName. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class Member extends MemberExpression implements Visitable {

  private static final String symbolName = "Member";

  /**
   * Probe reused by make; its name and hash are replaced on every call.
   */
  private static final Member proto = new Member();

  private int hashCode;
  /**
   * Always holds an interned string, because both init paths call intern. A null name would throw
   * NullPointerException there.
   */
  private String _memberName;

  private Member() {}

  public static Member make(String _memberName) {
    proto.initHashCode(_memberName);
    return (Member) factory.build(proto);
  }

  private void init(String _memberName, int hashCode) {
    // Interns again on the copy so that the stored instance keeps the == comparison valid as well.
    this._memberName = _memberName.intern();
    this.hashCode = hashCode;
  }

  private void initHashCode(String _memberName) {
    this._memberName = _memberName.intern();
    this.hashCode = hashFunction(symbolName, this._memberName);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Member clone = new Member();
    clone.init(_memberName, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Member) {
      Member peer = (Member) obj;
      // Works as a content check only because both names went through intern, so equal text means
      // the same String object.
      return _memberName == peer._memberName;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isMember() { return true; }

  public String getmemberName() { return _memberName; }

  public MemberExpression setmemberName(String _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Member(");
    // Goes through toStringBuilderString rather than append, so the name is written in that
    // helper's format, not as raw text.
    toStringBuilderString(buffer, _memberName);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // In non-LPO mode differing hashes decide the order before the names are read at all.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Member tco = (Member) ao;
    // With equal hashes the names are compared lexicographically: "A" against "B" gives a negative
    // result.
    cmp = _memberName.compareTo(tco._memberName);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The name is wrapped as a quoted AFun with no arguments, which sets it apart from the
    // unquoted operator symbol around it.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_memberName, 0, true))});
  }

  public static MemberExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Only the outer symbol must be unquoted. Argument 0 is turned into the name by
        // convertATermToString, and a mismatch returns null.
        return make(convertATermToString(appl.getArgument(0)));
      }
    }
    return null;
  }

  /**
   * The name is data, not a subterm, so traversals find nothing below a Member.
   */
  public int getChildCount() { return 0; }

  public Visitable getChildAt(int index) {
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable v) {
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      // With no children to replace, an empty array returns this same shared term; any other
      // length throws IndexOutOfBoundsException.
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns a new empty array on each call.
   */
  public Visitable[] getChildren() { return new Visitable[0]; }
}
