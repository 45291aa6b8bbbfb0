/*
 * Models SUM, a childless AggregationFunction, as one shared term. make sets the static
 * prototype's hash and factory.build returns the stored equal object. toATerm and fromTerm use an
 * unquoted arity-0 application, and the Visitable methods expose no children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationFunction;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The constant SUM of the AggregationFunction sort. There is one shared instance.
 */
public final class SUM extends AggregationFunction implements Visitable {

  private static final String symbolName = "SUM";

  private static final SUM proto = new SUM();

  private int hashCode;

  private SUM() {}

  public static SUM make() {
    proto.initHashCode();
    return (SUM) factory.build(proto);
  }

  private void init(int hashCode) {
    this.hashCode = hashCode;
  }

  private void initHashCode() {
    this.hashCode = hashFunction(symbolName);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * The factory keeps this fresh copy with the same hash, so the prototype can be overwritten by
   * the next make.
   */
  public SharedObject duplicate() {
    SUM clone = new SUM();
    clone.init(hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof SUM) {
      return true;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isSUM() { return true; }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("SUM(");
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without lpo, unequal hashes give -1 or 1; with lpo, names decide, e.g. "SUM" against "MAX" is
   * 'S' minus 'M', 6. Two distinct SUM objects reach the exception.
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

  /**
   * The unquoted arity-0 symbol written here is the only form fromTerm accepts back.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 0, false));
  }

  /**
   * Any term other than that unquoted SUM application yields null rather than an exception.
   */
  public static AggregationFunction fromTerm(ATerm trm) {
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

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
