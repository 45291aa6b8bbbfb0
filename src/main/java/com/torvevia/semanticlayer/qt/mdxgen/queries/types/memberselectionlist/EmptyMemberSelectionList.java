/*
 * Defines the list end for MemberSelectionList. It has no fields, and because any two instances
 * are equivalent, the factory keeps a single shared instance. Its hash depends only on the symbol
 * name, and it writes itself as a zero-arity MemberSelectionList application, the same shape a
 * cons chain produces when it is flattened.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The empty MemberSelectionList list. There is one shared instance.
 */
public final class EmptyMemberSelectionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.MemberSelectionList implements Visitable {

  private static final String symbolName = "EmptyMemberSelectionList";

  private static final EmptyMemberSelectionList proto = new EmptyMemberSelectionList();

  private int hashCode;

  private EmptyMemberSelectionList() {}

  /**
   * Every call yields the same instance, since proto always matches the stored one.
   */
  public static EmptyMemberSelectionList make() {
    proto.initHashCode();
    return (EmptyMemberSelectionList) factory.build(proto);
  }

  private void init(int hashCode) {
    this.hashCode = hashCode;
  }

  private void initHashCode() {
    // There are no fields, so the hash is the same on every call.
    this.hashCode = hashFunction(symbolName);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    EmptyMemberSelectionList clone = new EmptyMemberSelectionList();
    clone.init(hashCode);
    return clone;
  }

  /**
   * Any EmptyMemberSelectionList matches, which is what keeps the instance unique.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof EmptyMemberSelectionList) {
      return true;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isEmptyMemberSelectionList() { return true; }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Another empty list is the same object and returns 0 at the identity check. Against a different
   * operator, the hash or the symbol name decides the order.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Writes MemberSelectionList with no arguments, so an empty list and a flattened cons chain
    // share one operator name and differ only in arity.
    return atermFactory.makeAppl(atermFactory.makeAFun("MemberSelectionList", 0, false));
  }

  /**
   * Accepts only the unquoted EmptyMemberSelectionList constant and returns the shared instance;
   * any other term gives null.
   */
  public static MemberSelectionList fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make();
      }
    }
    return null;
  }

  public int getChildCount() { return 0; }

  public Visitable getChildAt(int index) {
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable v) {
    throw new IndexOutOfBoundsException();
  }

  /**
   * An empty array returns this same instance. Any non-empty array throws, because this term has
   * no children to replace.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
