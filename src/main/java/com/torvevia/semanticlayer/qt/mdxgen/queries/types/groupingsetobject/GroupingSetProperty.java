/*
 * Represents a grouping-set entry that links a hierarchy to a dimension property, held as a
 * shared, immutable term. Both fields are terms themselves, so nothing is interned. equivalent can
 * use == because the factory already gives each distinct child one instance. make routes every
 * construction through the prototype and the factory, and all setters and child replacements call
 * make again. Both fields are exposed as visitor children, in the same order they are serialised
 * and compared.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The GroupingSetProperty operator of the GroupingSetObject sort, with fields hierarchy, property.
 * make returns the one shared instance for equal fields, so == compares terms.
 */
public final class GroupingSetProperty extends GroupingSetObject implements Visitable {

  private static final String symbolName = "GroupingSetProperty";

  /**
   * Shared prototype mutated by every make call; it is a search key, never a result.
   */
  private static final GroupingSetProperty proto = new GroupingSetProperty();

  private int hashCode;
  private Hierarchy _hierarchy;
  private DimensionProperty _property;

  private GroupingSetProperty() {}

  public static GroupingSetProperty make(Hierarchy _hierarchy, DimensionProperty _property) {
    proto.initHashCode(_hierarchy, _property);
    // The factory returns an existing equivalent term when one is stored, otherwise a duplicate of
    // the prototype, so the cast always sees this class.
    return (GroupingSetProperty) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, DimensionProperty _property, int hashCode) {
    this._hierarchy = _hierarchy;
    // No interning here: both fields are terms whose identity is already settled by their own
    // make.
    this._property = _property;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, DimensionProperty _property) {
    this._hierarchy = _hierarchy;
    this._property = _property;
    // Both children's identities feed the hash, so the same pair always hashes the same while
    // those child instances are kept.
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._property);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    GroupingSetProperty clone = new GroupingSetProperty();
    // Needed because the factory must store a new object; the prototype keeps being overwritten.
    clone.init(_hierarchy, _property, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof GroupingSetProperty) {
      GroupingSetProperty peer = (GroupingSetProperty) obj;
      // Reference checks are correct only because children are built through their own make; a
      // child from anywhere else would not match an equal-looking one.
      return _hierarchy == peer._hierarchy && _property == peer._property;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isGroupingSetProperty() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public GroupingSetObject sethierarchy(Hierarchy _arg) { return make(_arg, _property); }

  public DimensionProperty getproperty() { return _property; }

  public GroupingSetObject setproperty(DimensionProperty _arg) { return make(_hierarchy, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("GroupingSetProperty(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _property.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // With lpo false, differing cached hashes settle the order at once, for example 12 against 4
    // gives 1.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    // Different operators sharing a hash are ordered by symbol name before any cast is attempted.
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    GroupingSetProperty tco = (GroupingSetProperty) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    // Each child comparison passes the lpo flag on, so the whole subtree uses the same ordering
    // mode.
    cmp = compareChild(_property, tco._property, lpo);
    if (cmp != 0) { return cmp; }
    // Reaching this point means both children compared equal on two separate instances.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Both children are serialised by their own toATerm; no quoted constants are needed because
    // there is no String field.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_hierarchy.toATerm(), _property.toATerm()});
  }

  public static GroupingSetObject fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Argument 0 is decoded as a Hierarchy and argument 1 as a DimensionProperty, mirroring
      // toATerm.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Hierarchy.fromTerm(appl.getArgument(0)), DimensionProperty.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _property;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _property);
      // Index 1 casts to DimensionProperty; any other Visitable throws ClassCastException.
      case 1: return make(_hierarchy, (DimensionProperty) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Both the length and the child types are checked, and any mismatch throws
    // IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof Hierarchy && children[1] instanceof DimensionProperty) {
      return make((Hierarchy) children[0], (DimensionProperty) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _property}; }
}
