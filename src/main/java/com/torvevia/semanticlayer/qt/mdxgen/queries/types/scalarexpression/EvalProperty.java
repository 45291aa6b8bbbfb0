/*
 * EvalProperty term node pairing a Hierarchy with a DimensionProperty. make sets both fields and
 * their hash on the static proto, then the shared factory returns the stored equal node or keeps a
 * duplicate of proto. Fields never change after creation, so sethierarchy, setproperty, setChildAt
 * and setChildren all rebuild through make. The node converts to and from a two-argument ATerm
 * application, prints as EvalProperty(hierarchy,property), orders itself against other query terms
 * and shows hierarchy then property to generic visitors.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The EvalProperty operator of the ScalarExpression sort, with fields hierarchy, property. make
 * returns the one shared instance for equal fields, so == compares terms.
 */
public final class EvalProperty extends ScalarExpression implements Visitable {

  private static final String symbolName = "EvalProperty";

  /**
   * Overwritten by every make call, so the factory must store duplicate() of it, never proto
   * itself.
   */
  private static final EvalProperty proto = new EvalProperty();

  /**
   * Computed once from the symbol name, hierarchy and property, then copied unchanged by
   * duplicate.
   */
  private int hashCode;
  private Hierarchy _hierarchy;
  private DimensionProperty _property;

  private EvalProperty() {}

  public static EvalProperty make(Hierarchy _hierarchy, DimensionProperty _property) {
    proto.initHashCode(_hierarchy, _property);
    // build compares proto by hash and then equivalent against stored nodes, returning the match
    // or a newly stored duplicate.
    return (EvalProperty) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, DimensionProperty _property, int hashCode) {
    this._hierarchy = _hierarchy;
    this._property = _property;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, DimensionProperty _property) {
    this._hierarchy = _hierarchy;
    this._property = _property;
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._property);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Called by the factory only when no equal node exists; the copy shares both child references
   * and the hash.
   */
  public SharedObject duplicate() {
    EvalProperty clone = new EvalProperty();
    clone.init(_hierarchy, _property, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof EvalProperty) {
      EvalProperty peer = (EvalProperty) obj;
      // Both children are compared by identity, which means structural equality when they were
      // built through shared make.
      return _hierarchy == peer._hierarchy && _property == peer._property;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isEvalProperty() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  /**
   * Returns another EvalProperty with the given hierarchy and the same property; this node is
   * unchanged.
   */
  public ScalarExpression sethierarchy(Hierarchy _arg) { return make(_arg, _property); }

  public DimensionProperty getproperty() { return _property; }

  public ScalarExpression setproperty(DimensionProperty _arg) { return make(_hierarchy, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("EvalProperty(");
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
    // Only compareTo uses this hash order, e.g. hashes 5 and 9 give -1; compareToLPO compares
    // names, so "EvalProperty" against "EvalMember" gives 'P' minus 'M' = 3.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // Equal names lead here, so the cast assumes a term named "EvalProperty" is an EvalProperty.
    EvalProperty tco = (EvalProperty) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_property, tco._property, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when name, hierarchy and property all compare equal yet ao is another object.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Arguments go in the order hierarchy, property, which fromTerm expects when reading them
    // back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_hierarchy.toATerm(), _property.toATerm()});
  }

  public static ScalarExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Null unless trm is an unquoted application named EvalProperty; argument 0 becomes the
        // hierarchy and argument 1 the property.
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
      // A v of the wrong type fails at the cast with ClassCastException.
      case 1: return make(_hierarchy, (DimensionProperty) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Requires exactly a Hierarchy followed by a DimensionProperty; any other length, order or
    // type throws IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof Hierarchy && children[1] instanceof DimensionProperty) {
      return make((Hierarchy) children[0], (DimensionProperty) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * A fresh array on each call, so changing it leaves this node untouched.
   */
  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _property}; }
}
