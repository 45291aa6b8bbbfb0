/*
 * Represents a dimension reference as an immutable, shared term of a hierarchy, a level and a
 * property. make loads the three values into one static prototype with a precomputed hash and lets
 * the factory return the stored equal instance or keep a duplicate, so equivalent compares fields
 * by reference. All three fields are Visitable children, so each child index equals its field
 * position. Set methods and child replacement rebuild through make, and toATerm and fromTerm
 * convert to and from a three-argument ATerm application.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DimensionObject operator of the QueryObject sort, with fields hierarchy, level, property.
 * make returns the one shared instance for equal fields, so == compares terms.
 */
public final class DimensionObject extends QueryObject implements Visitable {

  private static final String symbolName = "DimensionObject";

  /**
   * Overwritten by every make call and used only as a lookup key, never returned.
   */
  private static final DimensionObject proto = new DimensionObject();

  /**
   * Set once per term by initHashCode from the operator name and the three fields; duplicate
   * copies it without recomputing.
   */
  private int hashCode;
  private Hierarchy _hierarchy;
  private Level _level;
  private DimensionProperty _property;

  private DimensionObject() {}

  /**
   * Two calls with the same three arguments return the same object.
   */
  public static DimensionObject make(Hierarchy _hierarchy, Level _level, DimensionProperty _property) {
    proto.initHashCode(_hierarchy, _level, _property);
    return (DimensionObject) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, Level _level, DimensionProperty _property, int hashCode) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._property = _property;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, Level _level, DimensionProperty _property) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._property = _property;
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._level, this._property);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies proto's current fields into a new instance, since proto changes on the next make.
   */
  public SharedObject duplicate() {
    DimensionObject clone = new DimensionObject();
    clone.init(_hierarchy, _level, _property, hashCode);
    return clone;
  }

  /**
   * Reference comparison suffices because each field is itself a shared term.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DimensionObject) {
      DimensionObject peer = (DimensionObject) obj;
      return _hierarchy == peer._hierarchy && _level == peer._level && _property == peer._property;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDimensionObject() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  /**
   * Returns a new term and leaves the receiver unchanged, as the other set methods also do.
   */
  public QueryObject sethierarchy(Hierarchy _arg) { return make(_arg, _level, _property); }

  public Level getlevel() { return _level; }

  public QueryObject setlevel(Level _arg) { return make(_hierarchy, _arg, _property); }

  public DimensionProperty getproperty() { return _property; }

  public QueryObject setproperty(DimensionProperty _arg) { return make(_hierarchy, _level, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DimensionObject(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(",");
    _property.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * The same object gives 0. compareTo then orders by hash when the hashes differ. After that the
   * operator name decides, then hierarchy, level and property through compareChild. The exception
   * is reached only if all three compare equal on a different object.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DimensionObject tco = (DimensionObject) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_property, tco._property, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_hierarchy.toATerm(), _level.toATerm(), _property.toATerm()});
  }

  /**
   * Builds only from an unquoted application named DimensionObject, reading its three arguments in
   * toATerm order; anything else yields null.
   */
  public static QueryObject fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Hierarchy.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)), DimensionProperty.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() { return 3; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _level;
      case 2: return _property;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Indices 0 to 2 follow the field order. A wrong type throws ClassCastException; any other index
   * throws IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _level, _property);
      case 1: return make(_hierarchy, (Level) v, _property);
      case 2: return make(_hierarchy, _level, (DimensionProperty) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly three children of the expected types, and throws IndexOutOfBoundsException
   * otherwise.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 3 && children[0] instanceof Hierarchy && children[1] instanceof Level && children[2] instanceof DimensionProperty) {
      return make((Hierarchy) children[0], (Level) children[1], (DimensionProperty) children[2]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _level, _property}; }
}
