/*
 * Represents a member-expression term relating a member expression to an ancestor member
 * expression. Both children have the same type, so only position tells them apart: index 0 is the
 * member and index 1 is the ancestor member, in make, in the hash, in printing and in ATerm
 * arguments. Terms are created through make and shared by the factory, so setters return other
 * instances. The ATerm conversions decode both arguments with MemberExpression.fromTerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Cousin operator of the MemberExpression sort, with fields member, ancestor_member. make
 * returns the one shared instance for equal fields, so == compares terms.
 */
public final class Cousin extends MemberExpression implements Visitable {

  /**
   * Used as the printed name and the ATerm function name, and mixed into the hash.
   */
  private static final String symbolName = "Cousin";

  /**
   * Overwritten on each make. Only a duplicate is kept by the factory.
   */
  private static final Cousin proto = new Cousin();

  /**
   * Cached hash, set before the factory lookup and copied into the stored duplicate.
   */
  private int hashCode;
  private MemberExpression _member;
  private MemberExpression _ancestor_member;

  private Cousin() {}

  /**
   * Because both parameters have the same type, swapping them compiles. make(a, b) and make(b, a)
   * give two different terms.
   */
  public static Cousin make(MemberExpression _member, MemberExpression _ancestor_member) {
    proto.initHashCode(_member, _ancestor_member);
    return (Cousin) factory.build(proto);
  }

  private void init(MemberExpression _member, MemberExpression _ancestor_member, int hashCode) {
    this._member = _member;
    this._ancestor_member = _ancestor_member;
    this.hashCode = hashCode;
  }

  /**
   * The hash includes position, so for distinct a and b, Cousin(a,b) and Cousin(b,a) are looked up
   * as different terms.
   */
  private void initHashCode(MemberExpression _member, MemberExpression _ancestor_member) {
    this._member = _member;
    this._ancestor_member = _ancestor_member;
    this.hashCode = hashFunction(symbolName, this._member, this._ancestor_member);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Duplicate shares the child references and keeps the cached hash.
   */
  public SharedObject duplicate() {
    Cousin clone = new Cousin();
    clone.init(_member, _ancestor_member, hashCode);
    return clone;
  }

  /**
   * Each field is compared by reference at its own position. Equal children in swapped positions
   * give false.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Cousin) {
      Cousin peer = (Cousin) obj;
      return _member == peer._member && _ancestor_member == peer._ancestor_member;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isCousin() { return true; }

  public MemberExpression getmember() { return _member; }

  /**
   * Each setter builds a new term with one position replaced. The receiver is unchanged.
   */
  public MemberExpression setmember(MemberExpression _arg) { return make(_arg, _ancestor_member); }

  public MemberExpression getancestor_member() { return _ancestor_member; }

  public MemberExpression setancestor_member(MemberExpression _arg) { return make(_member, _arg); }

  /**
   * Prints Cousin(member,ancestor_member).
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Cousin(");
    _member.toStringBuilder(buffer);
    buffer.append(",");
    _ancestor_member.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Default mode lets unequal hashes decide. LPO mode compares names, then the member, then the
   * ancestor member.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Cousin tco = (Cousin) ao;
    cmp = compareChild(_member, tco._member, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_ancestor_member, tco._ancestor_member, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only if two distinct instances had equal children, which sharing rules out.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Argument 0 is the member and argument 1 the ancestor member, the positions fromTerm reads
   * back.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_member.toATerm(), _ancestor_member.toATerm()});
  }

  /**
   * Both arguments are decoded through the sort-level MemberExpression.fromTerm, so either side
   * may be any member-expression operator.
   */
  public static MemberExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(MemberExpression.fromTerm(appl.getArgument(0)), MemberExpression.fromTerm(appl.getArgument(1)));
      }
    }
    // Gives null for anything that is not an unquoted Cousin application.
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _member;
      case 1: return _ancestor_member;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Either index accepts any MemberExpression, so a cast cannot catch a child placed at the wrong
   * index.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((MemberExpression) v, _ancestor_member);
      case 1: return make(_member, (MemberExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Only the length and the sort of each child are checked. A swapped pair is accepted and builds
   * the swapped term.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof MemberExpression && children[1] instanceof MemberExpression) {
      return make((MemberExpression) children[0], (MemberExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * A new array on each call; changing it leaves the term as it was.
   */
  public Visitable[] getChildren() { return new Visitable[] {_member, _ancestor_member}; }
}
