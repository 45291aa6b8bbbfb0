/*
 * Represents the constant AllSet, a SetExpression with no children. Every make call passes the
 * same prototype to factory.build, and because any two AllSet objects are equivalent, all calls
 * after the first return the same instance. It converts to and from an arity-0 ATerm, and its
 * Visitable methods report no children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The constant AllSet of the SetExpression sort. There is one shared instance.
 */
public final class AllSet extends SetExpression implements Visitable {

  private static final String symbolName = "AllSet";

  private static final AllSet proto = new AllSet();

  private int hashCode;

  private AllSet() {}

  public static AllSet make() {
    proto.initHashCode();
    return (AllSet) factory.build(proto);
  }

  private void init(int hashCode) {
    this.hashCode = hashCode;
  }

  private void initHashCode() {
    // Only the name feeds the hash, so every AllSet request has the same hash and lands on the
    // same shared entry.
    this.hashCode = hashFunction(symbolName);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    AllSet clone = new AllSet();
    clone.init(hashCode);
    return clone;
  }

  /**
   * With no fields to compare, any AllSet matches, which is what makes the instance unique.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof AllSet) {
      return true;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isAllSet() { return true; }

  /**
   * Writes "AllSet()" with empty parentheses so the output keeps the same shape as the operators
   * that have fields.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("AllSet(");
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Two distinct AllSet objects have equal hashes and equal names, so they pass these checks and
    // reach the exception below.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Arity 0, so the application carries no arguments, and fromTerm rebuilds it from the name
    // alone.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 0, false));
  }

  public static SetExpression fromTerm(ATerm trm) {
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
    // An empty array replaces nothing, so the term itself is returned; any non-empty array raises
    // IndexOutOfBoundsException.
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
