/*
 * Represents a member-expression term holding one hierarchy child, under the field name h. The
 * shape is the same as CurrentMember, but the symbol name differs, so the two operators never
 * share an instance and are told apart in hashing, equivalence and ordering. Terms come from make
 * through the shared factory. Setters and child replacement return new terms, and the ATerm form
 * is a one-argument application.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DefaultMember operator of the MemberExpression sort, with fields h. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class DefaultMember extends MemberExpression implements Visitable {

  /**
   * Printed name, ATerm function name and hash input. It separates this operator from others with
   * the same child type.
   */
  private static final String symbolName = "DefaultMember";

  /**
   * Overwritten on each make. Only a duplicate of it is stored.
   */
  private static final DefaultMember proto = new DefaultMember();

  private int hashCode;
  private Hierarchy _h;

  private DefaultMember() {}

  /**
   * Filling the prototype before build lets the factory match on the hash and on equivalent.
   */
  public static DefaultMember make(Hierarchy _h) {
    proto.initHashCode(_h);
    return (DefaultMember) factory.build(proto);
  }

  private void init(Hierarchy _h, int hashCode) {
    this._h = _h;
    this.hashCode = hashCode;
  }

  /**
   * The hash covers the name and h, which is why equal hierarchies under different operators still
   * yield different terms.
   */
  private void initHashCode(Hierarchy _h) {
    this._h = _h;
    this.hashCode = hashFunction(symbolName, this._h);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Gives the factory its stored copy, with h shared by reference and the hash reused.
   */
  public SharedObject duplicate() {
    DefaultMember clone = new DefaultMember();
    clone.init(_h, hashCode);
    return clone;
  }

  /**
   * instanceof limits equality to DefaultMember, so a CurrentMember with the same hierarchy gives
   * false.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DefaultMember) {
      DefaultMember peer = (DefaultMember) obj;
      return _h == peer._h;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDefaultMember() { return true; }

  public Hierarchy geth() { return _h; }

  /**
   * Returns make(_arg); this term keeps its old h.
   */
  public MemberExpression seth(Hierarchy _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DefaultMember(");
    _h.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Default mode orders by hash when the hashes differ. LPO mode orders by name, then by h.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DefaultMember tco = (DefaultMember) ao;
    cmp = compareChild(_h, tco._h, lpo);
    if (cmp != 0) { return cmp; }
    // Distinct instances with the same h cannot exist under sharing, so this is reached only if
    // that rule is broken.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Encodes h as the single argument of an unquoted DefaultMember application.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_h.toATerm()});
  }

  /**
   * Rebuilds h through Hierarchy.fromTerm and returns null for a non-matching term.
   */
  public static MemberExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Hierarchy.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _h;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * One Hierarchy child is required; any other array throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof Hierarchy) {
      return make((Hierarchy) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_h}; }
}
