/*
 * Models the UNIT cell property as a constant without children, shared through factory.build. Its
 * hash, equality, printing, ordering and term form depend only on the symbol name.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The constant UNIT of the CellProperty sort. There is one shared instance.
 */
public final class UNIT extends CellProperty implements Visitable {

  private static final String symbolName = "UNIT";

  /**
   * Scratch object whose hash make sets before the factory lookup.
   */
  private static final UNIT proto = new UNIT();

  private int hashCode;

  private UNIT() {}

  public static UNIT make() {
    proto.initHashCode();
    return (UNIT) factory.build(proto);
  }

  private void init(int hashCode) {
    this.hashCode = hashCode;
  }

  /**
   * Since only the symbol name feeds the hash, every UNIT object hashes alike.
   */
  private void initHashCode() {
    this.hashCode = hashFunction(symbolName);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Fresh copy with the same hash, for the factory to store.
   */
  public SharedObject duplicate() {
    UNIT clone = new UNIT();
    clone.init(hashCode);
    return clone;
  }

  /**
   * Any UNIT is equivalent to any other, having no fields to compare.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof UNIT) {
      return true;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isUNIT() { return true; }

  /**
   * Writes UNIT(), the form of a call without arguments.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("UNIT(");
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo checks hashes before names; compareToLPO checks names only. Two distinct UNIT
   * objects reach the exception.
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

  public ATerm toATerm() {
    // Arity 0, unquoted, so fromTerm accepts the result.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 0, false));
  }

  /**
   * Yields null unless the term is an unquoted application named UNIT; arguments are ignored.
   */
  public static CellProperty fromTerm(ATerm trm) {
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

  /**
   * Only an empty array is valid and returns this; otherwise IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
