/*
 * Models a policy term wrapping one AggregationFunction and keeps each distinct policy as a single
 * shared object. make stores the child and its hash in the static prototype, then factory.build
 * returns the stored equal term, so make(SUM.make()) twice yields the same object. Printing and
 * ATerm conversion recurse into the child, e.g. toStringBuilder writes
 * "DefaultAggregation(SUM())". Every setter builds a new term through make rather than changing
 * this one.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DefaultAggregation operator of the AggregationPolicy sort, with fields function. make returns
 * the one shared instance for equal fields, so == compares terms.
 */
public final class DefaultAggregation extends AggregationPolicy implements Visitable {

  private static final String symbolName = "DefaultAggregation";

  private static final DefaultAggregation proto = new DefaultAggregation();

  private int hashCode;
  private AggregationFunction _function;

  private DefaultAggregation() {}

  public static DefaultAggregation make(AggregationFunction _function) {
    proto.initHashCode(_function);
    return (DefaultAggregation) factory.build(proto);
  }

  private void init(AggregationFunction _function, int hashCode) {
    this._function = _function;
    this.hashCode = hashCode;
  }

  /**
   * The hash is computed from both the name and the child, so policies over different functions
   * differ in the factory lookup.
   */
  private void initHashCode(AggregationFunction _function) {
    this._function = _function;
    this.hashCode = hashFunction(symbolName, this._function);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    DefaultAggregation clone = new DefaultAggregation();
    clone.init(_function, hashCode);
    return clone;
  }

  /**
   * Compares children by identity, which works because function terms from make are themselves
   * shared: two policies over the same function hold the same child object.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DefaultAggregation) {
      DefaultAggregation peer = (DefaultAggregation) obj;
      return _function == peer._function;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDefaultAggregation() { return true; }

  public AggregationFunction getfunction() { return _function; }

  /**
   * Returns a new shared policy; this term keeps its old function.
   */
  public AggregationPolicy setfunction(AggregationFunction _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DefaultAggregation(");
    _function.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * When hashes are skipped or equal and names match, the order comes from compareChild on the two
   * functions; only when that also gives 0 does it throw.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DefaultAggregation tco = (DefaultAggregation) ao;
    cmp = compareChild(_function, tco._function, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_function.toATerm()});
  }

  /**
   * The child is rebuilt from argument 0 with AggregationFunction.fromTerm, so a nested unquoted
   * "SUM" application gives make(SUM.make()); other terms give null.
   */
  public static AggregationPolicy fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(AggregationFunction.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _function;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 builds a new policy around v, which must be an AggregationFunction or the cast throws;
   * this term is left unchanged.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((AggregationFunction) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly one AggregationFunction; a wrong count or type throws IndexOutOfBoundsException
   * rather than a cast error.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof AggregationFunction) {
      return make((AggregationFunction) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_function}; }
}
