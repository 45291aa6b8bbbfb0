/*
 * Models the FORMAT_STRING_CELLPROPERTY cell property as a childless constant. make refreshes the
 * proto's hash and obtains the shared instance from factory.build, and every other operation
 * depends only on the symbol name, since the node carries no fields besides its hash.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The constant FORMAT_STRING_CELLPROPERTY of the CellProperty sort. There is one shared instance.
 */
public final class FORMAT_STRING_CELLPROPERTY extends CellProperty implements Visitable {

  private static final String symbolName = "FORMAT_STRING_CELLPROPERTY";

  /**
   * Scratch object that make prepares before asking the factory for the shared instance.
   */
  private static final FORMAT_STRING_CELLPROPERTY proto = new FORMAT_STRING_CELLPROPERTY();

  private int hashCode;

  private FORMAT_STRING_CELLPROPERTY() {}

  public static FORMAT_STRING_CELLPROPERTY make() {
    proto.initHashCode();
    return (FORMAT_STRING_CELLPROPERTY) factory.build(proto);
  }

  private void init(int hashCode) {
    this.hashCode = hashCode;
  }

  /**
   * The hash is derived from the symbol name only, so it is the same for every instance.
   */
  private void initHashCode() {
    this.hashCode = hashFunction(symbolName);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copy for the factory to keep; the proto itself is rewritten by later make calls.
   */
  public SharedObject duplicate() {
    FORMAT_STRING_CELLPROPERTY clone = new FORMAT_STRING_CELLPROPERTY();
    clone.init(hashCode);
    return clone;
  }

  /**
   * Membership in the class is the whole test, since nothing else distinguishes instances.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof FORMAT_STRING_CELLPROPERTY) {
      return true;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isFORMAT_STRING_CELLPROPERTY() { return true; }

  /**
   * Produces FORMAT_STRING_CELLPROPERTY(), the printed form of a zero-argument application.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("FORMAT_STRING_CELLPROPERTY(");
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * With lpo false the hash decides first, then the symbol name; with lpo true only the name is
   * compared. Reaching the exception means two separate objects of this class were compared.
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
    // Written unquoted and with arity 0, the shape fromTerm checks for.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 0, false));
  }

  /**
   * Returns null for any term that is not an unquoted application named
   * FORMAT_STRING_CELLPROPERTY.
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
   * Accepts no children: an empty array returns this, anything else throws.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
