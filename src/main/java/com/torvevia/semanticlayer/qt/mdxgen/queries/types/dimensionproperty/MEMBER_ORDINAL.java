/*
 * Represents the MEMBER_ORDINAL constant of the DimensionProperty sort and provides its term
 * operations: shared construction, two orderings, ATerm conversion and a Visitable view without
 * children. make sets the hash on the static prototype and asks the factory for the matching term,
 * so hashCode, equivalent and duplicate must agree that any two instances are equal.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The constant MEMBER_ORDINAL of the DimensionProperty sort. There is one shared instance.
 */
public final class MEMBER_ORDINAL extends DimensionProperty implements Visitable {

  private static final String symbolName = "MEMBER_ORDINAL";

  private static final MEMBER_ORDINAL proto = new MEMBER_ORDINAL();

  private int hashCode;

  private MEMBER_ORDINAL() {}

  public static MEMBER_ORDINAL make() {
    // The factory finds terms by hash, so proto is hashed first; with no fields the answer never
    // varies.
    proto.initHashCode();
    return (MEMBER_ORDINAL) factory.build(proto);
  }

  private void init(int hashCode) {
    this.hashCode = hashCode;
  }

  private void initHashCode() {
    this.hashCode = hashFunction(symbolName);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    // Copies only the precomputed hash, the class's one field.
    MEMBER_ORDINAL clone = new MEMBER_ORDINAL();
    clone.init(hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    // Equivalent to any instance of the same class, since no fields exist.
    if (obj instanceof MEMBER_ORDINAL) {
      return true;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isMEMBER_ORDINAL() { return true; }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MEMBER_ORDINAL(");
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Hash order applies first outside LPO; LPO goes by name, and against MEMBER_TYPE the first
   * difference is at index 7, 'O' minus 'T', giving -5. A same-named distinct object throws.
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
   * Returns the constant only for an unquoted application named MEMBER_ORDINAL, otherwise null.
   */
  public static DimensionProperty fromTerm(ATerm trm) {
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
   * Accepts only an empty child array, returning this; otherwise throws.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
