/*
 * Models SELF_AND_AFTER, a childless constant of the DescFlag sort. make() primes a private
 * prototype and gives it to the inherited factory, which matches and copies instances through the
 * hashCode, equivalent and duplicate supplied here. toATerm and fromTerm convert to and from an
 * unquoted zero-arity ATerm application, and child access reports an empty node.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The constant SELF_AND_AFTER of the DescFlag sort. There is one shared instance.
 */
public final class SELF_AND_AFTER extends DescFlag implements Visitable {

  private static final String symbolName = "SELF_AND_AFTER";

  private static final SELF_AND_AFTER proto = new SELF_AND_AFTER();

  private int hashCode;

  private SELF_AND_AFTER() {}

  /**
   * Refreshing the prototype's hash from symbolName before each build keeps the factory's lookup
   * value fixed; the cast expects a SELF_AND_AFTER back.
   */
  public static SELF_AND_AFTER make() {
    proto.initHashCode();
    return (SELF_AND_AFTER) factory.build(proto);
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
   * init gives the clone the prototype's hash, so both hash alike without recomputation.
   */
  public SharedObject duplicate() {
    SELF_AND_AFTER clone = new SELF_AND_AFTER();
    clone.init(hashCode);
    return clone;
  }

  /**
   * Any SELF_AND_AFTER is equivalent, since the constant has no fields to compare.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof SELF_AND_AFTER) {
      return true;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isSELF_AND_AFTER() { return true; }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("SELF_AND_AFTER(");
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * In non-LPO mode, a hash of 9 against 5 gives 1 before names are compared; LPO mode compares
   * symbol names only. A tie with a different object throws a RuntimeException, and a
   * non-queriesAbstractType argument fails the cast.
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
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 0, false));
  }

  /**
   * Returns null unless the term is an application named SELF_AND_AFTER with an unquoted function
   * symbol.
   */
  public static DescFlag fromTerm(ATerm trm) {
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
   * An empty array returns this unchanged; any other length throws.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
