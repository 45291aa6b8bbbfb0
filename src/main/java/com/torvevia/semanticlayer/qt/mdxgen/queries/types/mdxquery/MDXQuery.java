/*
 * Represents a query term with four children: calculated items, axis specifications, a cube and a
 * slicer tuple. Every instance is built through make, which fills the one static prototype and
 * hands it to the shared factory. Setters and child replacement therefore return other instances
 * and never change this one. The fields can be reached three ways: through named getters and
 * setters, through indexed Visitable access in the order with, axes, from, slicer, and through
 * conversion to and from an ATerm application of arity four.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.mdxquery;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The MDXQuery operator of the MDXQuery sort, with fields with, axes, from, slicer. make returns
 * the one shared instance for equal fields, so == compares terms.
 */
public final class MDXQuery extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery implements Visitable {

  /**
   * This name is used both as the printed constructor name and as the ATerm function name.
   * fromTerm accepts only applications that carry exactly this name, so renaming it stops terms
   * written under the old name from being read back.
   */
  private static final String symbolName = "MDXQuery";

  /**
   * Scratch instance that every make call reuses and overwrites. The factory keeps a copy made by
   * duplicate rather than this object, so it must not be held on to between calls.
   */
  private static final MDXQuery proto = new MDXQuery();

  /**
   * Computed once in initHashCode and carried over by duplicate, so hashCode never recomputes it.
   * It must agree with equivalent, or the factory lookup would miss terms it already holds.
   */
  private int hashCode;
  private CalculatedItemList _with;
  private AxisSpecificationList _axes;
  private Cube _from;
  private TupleExpression _slicer;

  private MDXQuery() {}

  /**
   * Filling proto before calling build is required, because the factory lookup reads proto's hash
   * and its equivalent check. Two calls with the same four child instances return the same object.
   */
  public static MDXQuery make(CalculatedItemList _with, AxisSpecificationList _axes, Cube _from, TupleExpression _slicer) {
    proto.initHashCode(_with, _axes, _from, _slicer);
    return (MDXQuery) factory.build(proto);
  }

  /**
   * Called only from duplicate. It takes an already computed hash instead of running hashFunction
   * again.
   */
  private void init(CalculatedItemList _with, AxisSpecificationList _axes, Cube _from, TupleExpression _slicer, int hashCode) {
    this._with = _with;
    this._axes = _axes;
    this._from = _from;
    this._slicer = _slicer;
    this.hashCode = hashCode;
  }

  /**
   * The hash mixes the symbol name with the four children in field order, so swapping two children
   * changes the hash.
   */
  private void initHashCode(CalculatedItemList _with, AxisSpecificationList _axes, Cube _from, TupleExpression _slicer) {
    this._with = _with;
    this._axes = _axes;
    this._from = _from;
    this._slicer = _slicer;
    this.hashCode = hashFunction(symbolName, this._with, this._axes, this._from, this._slicer);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Builds the copy the factory stores when it holds no equivalent term yet. Children are shared
   * by reference, which is correct because they are themselves shared terms.
   */
  public SharedObject duplicate() {
    MDXQuery clone = new MDXQuery();
    clone.init(_with, _axes, _from, _slicer, hashCode);
    return clone;
  }

  /**
   * Comparing the children with == is enough, because equal children are the same object under
   * sharing. An object of any other operator class gives false.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof MDXQuery) {
      MDXQuery peer = (MDXQuery) obj;
      return _with == peer._with && _axes == peer._axes && _from == peer._from && _slicer == peer._slicer;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isMDXQuery() { return true; }

  public CalculatedItemList getwith() { return _with; }

  /**
   * Each setter leaves this term unchanged and returns make with one field replaced. For example,
   * setwith(getwith()) gives back this same instance.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery setwith(CalculatedItemList _arg) { return make(_arg, _axes, _from, _slicer); }

  public AxisSpecificationList getaxes() { return _axes; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery setaxes(AxisSpecificationList _arg) { return make(_with, _arg, _from, _slicer); }

  public Cube getfrom() { return _from; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery setfrom(Cube _arg) { return make(_with, _axes, _arg, _slicer); }

  public TupleExpression getslicer() { return _slicer; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery setslicer(TupleExpression _arg) { return make(_with, _axes, _from, _arg); }

  /**
   * Writes the constructor form MDXQuery(w,a,f,s) with no spaces, recursing into each child in
   * field order.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MDXQuery(");
    _with.toStringBuilder(buffer);
    buffer.append(",");
    _axes.toStringBuilder(buffer);
    buffer.append(",");
    _from.toStringBuilder(buffer);
    buffer.append(",");
    _slicer.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Skips the hash shortcut, which gives a structural order: symbol name first, then the children
   * from left to right.
   */
  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Shared body of both orderings. The lpo flag decides whether hash codes are compared first.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // In the default ordering, differing hashes settle the result at once. A term with hash 5
    // sorts before one with hash 9 without any child being visited, so the order is consistent but
    // not structural.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    // Operators are ordered by String.compareTo on their names. The cast below relies on an equal
    // name meaning the same operator class.
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    MDXQuery tco = (MDXQuery) ao;
    cmp = compareChild(_with, tco._with, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_axes, tco._axes, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_from, tco._from, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_slicer, tco._slicer, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when all four children compare equal but the objects differ. Under sharing,
    // equal children already gave the same instance, which returned 0 above.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Encodes the term as an unquoted application of arity four, with the children converted
   * recursively in field order; this is the layout fromTerm expects.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 4, false), new ATerm[] {_with.toATerm(), _axes.toATerm(), _from.toATerm(), _slicer.toATerm()});
  }

  /**
   * Accepts only an ATermAppl named MDXQuery whose function symbol is unquoted. It rebuilds each
   * argument through the fromTerm of its field type and shares the result through make.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MDXQuery fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(CalculatedItemList.fromTerm(appl.getArgument(0)), AxisSpecificationList.fromTerm(appl.getArgument(1)), Cube.fromTerm(appl.getArgument(2)), TupleExpression.fromTerm(appl.getArgument(3)));
      }
    }
    // Any term that is not a matching application gives null instead of an exception.
    return null;
  }

  public int getChildCount() { return 4; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _with;
      case 1: return _axes;
      case 2: return _from;
      case 3: return _slicer;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Returns a new shared term instead of changing this one. A child of the wrong type fails with
   * ClassCastException at the cast, and an index outside 0 to 3 throws IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((CalculatedItemList) v, _axes, _from, _slicer);
      case 1: return make(_with, (AxisSpecificationList) v, _from, _slicer);
      case 2: return make(_with, _axes, (Cube) v, _slicer);
      case 3: return make(_with, _axes, _from, (TupleExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly four children of the field types, in field order. A wrong length or a wrong type
   * is reported as IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 4 && children[0] instanceof CalculatedItemList && children[1] instanceof AxisSpecificationList && children[2] instanceof Cube && children[3] instanceof TupleExpression) {
      return make((CalculatedItemList) children[0], (AxisSpecificationList) children[1], (Cube) children[2], (TupleExpression) children[3]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns a new array on every call, so writing into it does not change this term.
   */
  public Visitable[] getChildren() { return new Visitable[] {_with, _axes, _from, _slicer}; }
}
