/*
 * Represents a policy that applies one aggregation function over a list of dimensions, as an
 * immutable shared term. make loads the static proto with both fields and their hash, then hands
 * it to factory.build, which returns the shared instance for those fields. duplicate gives a
 * separate copy, which is needed because proto itself is overwritten on every call. The setters,
 * setChildAt and setChildren never mutate; they rebuild through make. The term converts to and
 * from a two-argument ATerm named SpecificAggregation and exposes function and dimensions as
 * children for traversal.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The SpecificAggregation operator of the AggregationPolicy sort, with fields function, dimensions.
 * make returns the one shared instance for equal fields, so == compares terms.
 */
public final class SpecificAggregation extends AggregationPolicy implements Visitable {

  private static final String symbolName = "SpecificAggregation";

  /**
   * Scratch instance reused by every make call, which overwrites its fields. Only the result of
   * factory.build is handed out, never proto itself.
   */
  private static final SpecificAggregation proto = new SpecificAggregation();

  /**
   * Computed once in initHashCode from the symbol name and both children. duplicate copies it
   * rather than hashing again.
   */
  private int hashCode;
  private AggregationFunction _function;
  private DimensionList _dimensions;

  private SpecificAggregation() {}

  public static SpecificAggregation make(AggregationFunction _function, DimensionList _dimensions) {
    proto.initHashCode(_function, _dimensions);
    return (SpecificAggregation) factory.build(proto);
  }

  /**
   * Sets the fields together with a hash that is already known, so the clone made by duplicate
   * needs no second hash computation.
   */
  private void init(AggregationFunction _function, DimensionList _dimensions, int hashCode) {
    this._function = _function;
    this._dimensions = _dimensions;
    this.hashCode = hashCode;
  }

  private void initHashCode(AggregationFunction _function, DimensionList _dimensions) {
    this._function = _function;
    this._dimensions = _dimensions;
    this.hashCode = hashFunction(symbolName, this._function, this._dimensions);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    SpecificAggregation clone = new SpecificAggregation();
    clone.init(_function, _dimensions, hashCode);
    return clone;
  }

  /**
   * Children are compared with == because, as the class comment says, equal terms are one shared
   * object. Two SpecificAggregation values with the same function and dimensions objects are
   * therefore equivalent.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof SpecificAggregation) {
      SpecificAggregation peer = (SpecificAggregation) obj;
      return _function == peer._function && _dimensions == peer._dimensions;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isSpecificAggregation() { return true; }

  public AggregationFunction getfunction() { return _function; }

  /**
   * Leaves this term unchanged and returns the term made from the new function and the current
   * dimensions.
   */
  public AggregationPolicy setfunction(AggregationFunction _arg) { return make(_arg, _dimensions); }

  public DimensionList getdimensions() { return _dimensions; }

  public AggregationPolicy setdimensions(DimensionList _arg) { return make(_function, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("SpecificAggregation(");
    _function.toStringBuilder(buffer);
    buffer.append(",");
    _dimensions.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * With lpo false, hash codes decide first, giving a quick but arbitrary order: hashes 5 and 9
   * give -1 without looking at the children. With lpo true, symbol names are compared, then
   * function, then dimensions. If every step ties on distinct objects, the method throws.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // Reached only when the symbol names match, so ao is a SpecificAggregation here.
    SpecificAggregation tco = (SpecificAggregation) ao;
    cmp = compareChild(_function, tco._function, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_dimensions, tco._dimensions, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_function.toATerm(), _dimensions.toATerm()});
  }

  /**
   * Accepts only an unquoted application named SpecificAggregation and rebuilds the children from
   * arguments 0 and 1. Any other term gives null.
   */
  public static AggregationPolicy fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(AggregationFunction.fromTerm(appl.getArgument(0)), DimensionList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _function;
      case 1: return _dimensions;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((AggregationFunction) v, _dimensions);
      case 1: return make(_function, (DimensionList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two children, an AggregationFunction then a DimensionList. Any other count,
   * order or type throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof AggregationFunction && children[1] instanceof DimensionList) {
      return make((AggregationFunction) children[0], (DimensionList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_function, _dimensions}; }
}
