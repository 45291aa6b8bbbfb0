/*
 * Provides the end of every Tuple list as one shared value. The hash uses only the symbol name and
 * equivalent accepts any EmptyTuple, so make always yields the same stored object. ConsTuple walks
 * stop on it, and it writes itself as a Tuple term with no arguments.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The empty Tuple list. There is one shared instance.
 */
public final class EmptyTuple extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Tuple implements Visitable {

  private static final String symbolName = "EmptyTuple";

  private static final EmptyTuple proto = new EmptyTuple();

  private int hashCode;

  private EmptyTuple() {}

  public static EmptyTuple make() {
    proto.initHashCode();
    return (EmptyTuple) factory.build(proto);
  }

  private void init(int hashCode) {
    this.hashCode = hashCode;
  }

  /**
   * With no fields, every empty tuple gets the same hash.
   */
  private void initHashCode() {
    this.hashCode = hashFunction(symbolName);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    EmptyTuple clone = new EmptyTuple();
    clone.init(hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof EmptyTuple) {
      return true;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isEmptyTuple() { return true; }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * There are no children. Once hash and symbol name match, the only way on is the throw, which
   * needs a second EmptyTuple object.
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
   * Uses the Tuple name of the flat list form with arity zero, matching how ConsTuple.toATerm
   * writes non-empty lists.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun("Tuple", 0, false));
  }

  /**
   * Matches only an unquoted application named EmptyTuple; any other term gives null.
   */
  public static TupleExpression fromTerm(ATerm trm) {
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
   * There is nothing to replace, so an empty array returns this; any other length throws.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
