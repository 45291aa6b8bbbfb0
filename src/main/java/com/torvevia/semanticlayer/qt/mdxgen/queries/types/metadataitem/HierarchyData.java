/*
 * Represents a hierarchy entry of the metadata as a shared term with two interned strings, name
 * and dimensionName. make fills proto, hashes both strings with the symbol name and returns the
 * factory's canonical instance; each setter calls make again with one string replaced and the
 * other kept. toATerm writes both strings as quoted constants in a two-argument application, and
 * fromTerm reads them back in the same order. Neither string is a Visitable child, so traversal
 * treats the term as a leaf.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The HierarchyData operator of the MetaDataItem sort, with fields name, dimensionName. make
 * returns the one shared instance for equal fields, so == compares terms.
 */
public final class HierarchyData extends MetaDataItem implements Visitable {

  private static final String symbolName = "HierarchyData";

  private static final HierarchyData proto = new HierarchyData();

  private int hashCode;
  private String _name;
  private String _dimensionName;

  private HierarchyData() {}

  public static HierarchyData make(String _name, String _dimensionName) {
    proto.initHashCode(_name, _dimensionName);
    return (HierarchyData) factory.build(proto);
  }

  private void init(String _name, String _dimensionName, int hashCode) {
    this._name = _name.intern();
    this._dimensionName = _dimensionName.intern();
    this.hashCode = hashCode;
  }

  /**
   * Both strings are interned so equivalent can compare them by reference; a null in either throws
   * NullPointerException before the hash is computed.
   */
  private void initHashCode(String _name, String _dimensionName) {
    this._name = _name.intern();
    this._dimensionName = _dimensionName.intern();
    this.hashCode = hashFunction(symbolName, this._name, this._dimensionName);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    HierarchyData clone = new HierarchyData();
    clone.init(_name, _dimensionName, hashCode);
    return clone;
  }

  /**
   * Both interned strings must be the same objects; swapping name and dimensionName gives a
   * different term.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof HierarchyData) {
      HierarchyData peer = (HierarchyData) obj;
      return _name == peer._name && _dimensionName == peer._dimensionName;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isHierarchyData() { return true; }

  public String getname() { return _name; }

  /**
   * Returns a new shared term, leaving this one untouched; setting the name it already has returns
   * the same instance.
   */
  public MetaDataItem setname(String _arg) { return make(_arg, _dimensionName); }

  public String getdimensionName() { return _dimensionName; }

  public MetaDataItem setdimensionName(String _arg) { return make(_name, _arg); }

  /**
   * Writes the two strings in field order with a comma, e.g. HierarchyData(n,d) with each string
   * quoted by toStringBuilderString.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("HierarchyData(");
    toStringBuilderString(buffer, _name);
    buffer.append(",");
    toStringBuilderString(buffer, _dimensionName);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Past the hash (lpo false) and symbol name checks, name decides first and dimensionName only
   * breaks ties, e.g. names "Time" and "Time" fall to their dimension names; a complete tie
   * between distinct objects throws.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    HierarchyData tco = (HierarchyData) ao;
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    cmp = _dimensionName.compareTo(tco._dimensionName);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), atermFactory.makeAppl(atermFactory.makeAFun(_dimensionName, 0, true))});
  }

  /**
   * Argument 0 becomes name and argument 1 dimensionName, matching toATerm's order; other terms
   * give null.
   */
  public static MetaDataItem fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(convertATermToString(appl.getArgument(0)), convertATermToString(appl.getArgument(1)));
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

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
