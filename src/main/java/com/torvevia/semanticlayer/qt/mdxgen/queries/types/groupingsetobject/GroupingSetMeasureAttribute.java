/*
 * Holds a grouping-set entry made of a hierarchy, a measure name and a cell property, stored as a
 * shared, immutable term. make fills the static prototype and the factory returns the stored equal
 * term, or stores a duplicate of the prototype. Each setter rebuilds through make and leaves the
 * receiver as it was. Serialisation keeps all three fields, but the visitor view skips the name.
 * Child index 1 is therefore the cell property, not the name.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The GroupingSetMeasureAttribute operator of the GroupingSetObject sort, with fields hierarchy,
 * name, cellProperty. make returns the one shared instance for equal fields, so == compares terms.
 */
public final class GroupingSetMeasureAttribute extends GroupingSetObject implements Visitable {

  private static final String symbolName = "GroupingSetMeasureAttribute";

  /**
   * Scratch instance reused by every make call; its fields change on each call, so it is only a
   * lookup key for the factory.
   */
  private static final GroupingSetMeasureAttribute proto = new GroupingSetMeasureAttribute();

  private int hashCode;
  private Hierarchy _hierarchy;
  private String _name;
  private CellProperty _cellProperty;

  private GroupingSetMeasureAttribute() {}

  public static GroupingSetMeasureAttribute make(Hierarchy _hierarchy, String _name, CellProperty _cellProperty) {
    // The hash is computed before the lookup because the factory locates candidates by hashCode
    // and then confirms them with equivalent.
    proto.initHashCode(_hierarchy, _name, _cellProperty);
    return (GroupingSetMeasureAttribute) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, String _name, CellProperty _cellProperty, int hashCode) {
    this._hierarchy = _hierarchy;
    this._name = _name.intern();
    this._cellProperty = _cellProperty;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, String _name, CellProperty _cellProperty) {
    this._hierarchy = _hierarchy;
    // Interned so that two equal names become one object; equivalent depends on this when it uses
    // ==.
    this._name = _name.intern();
    this._cellProperty = _cellProperty;
    // Hash covers the symbol and all three fields, so changing any one of them, the name included,
    // gives a different key.
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._name, this._cellProperty);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    GroupingSetMeasureAttribute clone = new GroupingSetMeasureAttribute();
    // Used to make the stored copy of the prototype; init takes the existing hash instead of
    // hashing again.
    clone.init(_hierarchy, _name, _cellProperty, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof GroupingSetMeasureAttribute) {
      GroupingSetMeasureAttribute peer = (GroupingSetMeasureAttribute) obj;
      // Reference equality is enough for the hierarchy and cell property only because both come
      // from make-style shared construction.
      return _hierarchy == peer._hierarchy && _name == peer._name && _cellProperty == peer._cellProperty;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isGroupingSetMeasureAttribute() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public GroupingSetObject sethierarchy(Hierarchy _arg) { return make(_arg, _name, _cellProperty); }

  public String getname() { return _name; }

  public GroupingSetObject setname(String _arg) { return make(_hierarchy, _arg, _cellProperty); }

  public CellProperty getcellProperty() { return _cellProperty; }

  public GroupingSetObject setcellProperty(CellProperty _arg) { return make(_hierarchy, _name, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("GroupingSetMeasureAttribute(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    toStringBuilderString(buffer, _name);
    buffer.append(",");
    _cellProperty.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // In the default ordering, the hash decides first: if this hash is 3 and the other is -7, the
    // result is 1 whatever the fields hold.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    // Equal symbol names mean the same operator, which is what makes the cast on the next line
    // hold.
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    GroupingSetMeasureAttribute tco = (GroupingSetMeasureAttribute) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    // Names are compared as plain Java strings, by UTF-16 code units, between the two child
    // comparisons.
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_cellProperty, tco._cellProperty, lpo);
    if (cmp != 0) { return cmp; }
    // Only reachable if all three fields compare equal on two distinct objects.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Arity 3 matches the three arguments; the name is wrapped as a quoted constant so fromTerm
    // can read it back with convertATermToString.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_hierarchy.toATerm(), atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _cellProperty.toATerm()});
  }

  public static GroupingSetObject fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // A quoted head or any other symbol gives null; the arguments are decoded in the same order
      // toATerm wrote them.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Hierarchy.fromTerm(appl.getArgument(0)), convertATermToString(appl.getArgument(1)), CellProperty.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * Only the hierarchy and cell property are Visitable; the String name is not counted.
   */
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _cellProperty;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _name, _cellProperty);
      // Index 1 replaces the cell property; the name at argument position 1 of the ATerm cannot be
      // reached through this API.
      case 1: return make(_hierarchy, _name, (CellProperty) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // A wrong length or a wrong child type both throw IndexOutOfBoundsException; no partial update
    // is made.
    if (children.length == 2 && children[0] instanceof Hierarchy && children[1] instanceof CellProperty) {
      return make((Hierarchy) children[0], _name, (CellProperty) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _cellProperty}; }
}
