/*
 * Builds and reads the grouping element that names one Hierarchy. make writes the field and its
 * hash into the static proto and lets factory.build return the shared instance. duplicate provides
 * an independent copy, so the next call can reuse proto. equivalent compares the hierarchy by
 * identity, relying on it being a shared term as well. sethierarchy and the child setters return
 * newly made terms rather than changing this one. The ATerm methods write and read the unquoted
 * GroupingSetDimension form with one argument.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The GroupingSetDimension operator of the GroupingSetObject sort, with fields hierarchy. make
 * returns the one shared instance for equal fields, so == compares terms.
 */
public final class GroupingSetDimension extends GroupingSetObject implements Visitable {

  private static final String symbolName = "GroupingSetDimension";

  /**
   * Its fields are overwritten on every make call, so it serves only as the lookup key for the
   * factory.
   */
  private static final GroupingSetDimension proto = new GroupingSetDimension();

  /**
   * Set once from hashFunction in initHashCode or copied in duplicate; hashCode returns it without
   * recomputing.
   */
  private int hashCode;
  private Hierarchy _hierarchy;

  private GroupingSetDimension() {}

  public static GroupingSetDimension make(Hierarchy _hierarchy) {
    proto.initHashCode(_hierarchy);
    return (GroupingSetDimension) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, int hashCode) {
    this._hierarchy = _hierarchy;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy) {
    this._hierarchy = _hierarchy;
    this.hashCode = hashFunction(symbolName, this._hierarchy);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    GroupingSetDimension clone = new GroupingSetDimension();
    clone.init(_hierarchy, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof GroupingSetDimension) {
      GroupingSetDimension peer = (GroupingSetDimension) obj;
      return _hierarchy == peer._hierarchy;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isGroupingSetDimension() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public GroupingSetObject sethierarchy(Hierarchy _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("GroupingSetDimension(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo orders by cached hash first, e.g. hashes 3 and 7 give -1. compareToLPO skips that
   * and orders by symbol name and then the hierarchy. Two distinct objects that tie on everything
   * throw instead of returning 0.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    GroupingSetDimension tco = (GroupingSetDimension) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_hierarchy.toATerm()});
  }

  /**
   * Returns null for anything but an unquoted application with this symbol name; argument 0 is
   * read as the Hierarchy.
   */
  public static GroupingSetObject fromTerm(ATerm trm) {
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
      case 0: return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Exactly one Hierarchy child is required; otherwise IndexOutOfBoundsException is thrown.
    if (children.length == 1 && children[0] instanceof Hierarchy) {
      return make((Hierarchy) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy}; }
}
