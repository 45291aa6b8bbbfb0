/*
 * Represents the set of members of one dimension, as an immutable, hash-consed term with a single
 * Dimension field. make fills the shared proto with the dimension and its hash and asks the
 * factory for the matching term, while duplicate gives the factory a separate copy to keep.
 * setdimension, setChildAt and setChildren all rebuild through make. The dimension is the only
 * visitable child, at index 0, and the sole argument of the unary DimensionMembers ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DimensionMembers operator of the SetExpression sort, with fields dimension. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class DimensionMembers extends SetExpression implements Visitable {

  private static final String symbolName = "DimensionMembers";

  /**
   * Lookup key overwritten on each make call. The factory is handed a copy from duplicate rather
   * than this object.
   */
  private static final DimensionMembers proto = new DimensionMembers();

  private int hashCode;
  private Dimension _dimension;

  private DimensionMembers() {}

  public static DimensionMembers make(Dimension _dimension) {
    proto.initHashCode(_dimension);
    return (DimensionMembers) factory.build(proto);
  }

  private void init(Dimension _dimension, int hashCode) {
    this._dimension = _dimension;
    this.hashCode = hashCode;
  }

  private void initHashCode(Dimension _dimension) {
    this._dimension = _dimension;
    // Fixed here and only copied by duplicate, so hashCode and compare both see this cached value.
    this.hashCode = hashFunction(symbolName, this._dimension);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    DimensionMembers clone = new DimensionMembers();
    clone.init(_dimension, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DimensionMembers) {
      DimensionMembers peer = (DimensionMembers) obj;
      // Identity is enough because the dimension is itself a shared term.
      return _dimension == peer._dimension;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDimensionMembers() { return true; }

  public Dimension getdimension() { return _dimension; }

  public SetExpression setdimension(Dimension _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DimensionMembers(");
    _dimension.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Outside LPO mode, unequal hashes decide the order at once. Otherwise the name and then
   * compareChild on the dimension decide.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DimensionMembers tco = (DimensionMembers) ao;
    cmp = compareChild(_dimension, tco._dimension, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Writes a one-argument, unquoted application that fromTerm accepts back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_dimension.toATerm()});
  }

  /**
   * Returns null unless trm is an unquoted DimensionMembers application. The single argument is
   * decoded by Dimension.fromTerm.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Dimension.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _dimension;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Dimension) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts exactly one Dimension; any other array throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof Dimension) {
      return make((Dimension) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Builds a new one-element array on each call, so writing into it leaves this term unchanged.
   */
  public Visitable[] getChildren() { return new Visitable[] {_dimension}; }
}
