/*
 * Builds the hash-consed DimensionProperty term that pairs a name string with a Hierarchy. make
 * fills a static prototype, hashing the symbol, the name and the hierarchy, and the shared-object
 * factory returns the stored equal instance. The name is interned and the hierarchy is itself
 * shared, so equivalent can compare both fields by reference. Setters return new terms through
 * make. In ATerm form the name is stored as a quoted constant next to the hierarchy's own term,
 * and visitors see only the hierarchy as a child.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DimensionProperty operator of the DimensionProperty sort, with fields name, hierarchy. make
 * returns the one shared instance for equal fields, so == compares terms.
 */
public final class DimensionProperty extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty implements Visitable {

  private static final String symbolName = "DimensionProperty";

  private static final DimensionProperty proto = new DimensionProperty();

  private int hashCode;
  private String _name;
  private Hierarchy _hierarchy;

  private DimensionProperty() {}

  public static DimensionProperty make(String _name, Hierarchy _hierarchy) {
    proto.initHashCode(_name, _hierarchy);
    return (DimensionProperty) factory.build(proto);
  }

  private void init(String _name, Hierarchy _hierarchy, int hashCode) {
    // Interning makes equal names the same String object, which the reference check in equivalent
    // relies on; a null name fails here with NullPointerException.
    this._name = _name.intern();
    this._hierarchy = _hierarchy;
    this.hashCode = hashCode;
  }

  private void initHashCode(String _name, Hierarchy _hierarchy) {
    this._name = _name.intern();
    this._hierarchy = _hierarchy;
    this.hashCode = hashFunction(symbolName, this._name, this._hierarchy);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    DimensionProperty clone = new DimensionProperty();
    clone.init(_name, _hierarchy, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DimensionProperty) {
      DimensionProperty peer = (DimensionProperty) obj;
      return _name == peer._name && _hierarchy == peer._hierarchy;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDimensionProperty() { return true; }

  public String getname() { return _name; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty setname(String _arg) { return make(_arg, _hierarchy); }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty sethierarchy(Hierarchy _arg) { return make(_name, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DimensionProperty(");
    // The name is written through toStringBuilderString, followed by a comma and the hierarchy's
    // own text, giving DimensionProperty(name,hierarchy).
    toStringBuilderString(buffer, _name);
    buffer.append(",");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // After the hash and symbol checks, the order goes by name, compared lexicographically, and
    // then by hierarchy.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DimensionProperty tco = (DimensionProperty) ao;
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Arity 2: the name is written as a quoted zero-arity application, which fromTerm reads back
    // with convertATermToString, and it is followed by the hierarchy's term.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _hierarchy.toATerm()});
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(convertATermToString(appl.getArgument(0)), Hierarchy.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * The name is a plain String, not a Visitable, so a traversal sees only the hierarchy, as child
   * 0.
   */
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make(_name, (Hierarchy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Replacing children keeps the current name; exactly one Hierarchy is required, and anything
    // else throws IndexOutOfBoundsException.
    if (children.length == 1 && children[0] instanceof Hierarchy) {
      return make(_name, (Hierarchy) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy}; }
}
