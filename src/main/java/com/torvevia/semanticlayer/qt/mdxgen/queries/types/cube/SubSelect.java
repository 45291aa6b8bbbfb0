/*
 * Models a SubSelect cube: a nested query made of an axis list, a source cube and a slicer tuple,
 * held as an immutable, shared term. Its from field is the Cube sort, so a SubSelect can wrap a
 * plain Cube or another SubSelect. make puts all three fields and their combined hash on the
 * static proto before factory.build, and duplicate copies them into a fresh object. Serialisation,
 * ordering and the visitor methods all use the same child order: axes, from, slicer.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.cube;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Cube;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The SubSelect operator of the Cube sort, with fields axes, from, slicer. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class SubSelect extends Cube implements Visitable {

  private static final String symbolName = "SubSelect";

  private static final SubSelect proto = new SubSelect();

  private int hashCode;
  private AxisSpecificationList _axes;
  /**
   * Cube here is the imported sort, not the Cube operator in this package, because a single-type
   * import shadows a same-package class. Any Cube subtype is accepted.
   */
  private Cube _from;
  private TupleExpression _slicer;

  private SubSelect() {}

  public static SubSelect make(AxisSpecificationList _axes, Cube _from, TupleExpression _slicer) {
    proto.initHashCode(_axes, _from, _slicer);
    return (SubSelect) factory.build(proto);
  }

  private void init(AxisSpecificationList _axes, Cube _from, TupleExpression _slicer, int hashCode) {
    this._axes = _axes;
    this._from = _from;
    this._slicer = _slicer;
    this.hashCode = hashCode;
  }

  private void initHashCode(AxisSpecificationList _axes, Cube _from, TupleExpression _slicer) {
    this._axes = _axes;
    this._from = _from;
    this._slicer = _slicer;
    // The hash combines the symbol with all three children in order. Changing any one child, for
    // example only the slicer, gives a different term through make.
    this.hashCode = hashFunction(symbolName, this._axes, this._from, this._slicer);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    SubSelect clone = new SubSelect();
    clone.init(_axes, _from, _slicer, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof SubSelect) {
      SubSelect peer = (SubSelect) obj;
      // All three children must be the same objects. Identity is enough because every child is
      // itself a shared term.
      return _axes == peer._axes && _from == peer._from && _slicer == peer._slicer;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isSubSelect() { return true; }

  public AxisSpecificationList getaxes() { return _axes; }

  public Cube setaxes(AxisSpecificationList _arg) { return make(_arg, _from, _slicer); }

  public Cube getfrom() { return _from; }

  /**
   * Swaps only the source cube and keeps the same axes and slicer objects in the new term.
   */
  public Cube setfrom(Cube _arg) { return make(_axes, _arg, _slicer); }

  public TupleExpression getslicer() { return _slicer; }

  public Cube setslicer(TupleExpression _arg) { return make(_axes, _from, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("SubSelect(");
    _axes.toStringBuilder(buffer);
    buffer.append(",");
    _from.toStringBuilder(buffer);
    buffer.append(",");
    _slicer.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo orders by hash first. compareToLPO compares the symbol name, then axes, from and
   * slicer, and stops at the first child that differs.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // Equal symbol names mean ao is also a SubSelect.
    SubSelect tco = (SubSelect) ao;
    cmp = compareChild(_axes, tco._axes, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_from, tco._from, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_slicer, tco._slicer, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_axes.toATerm(), _from.toATerm(), _slicer.toATerm()});
  }

  public static Cube fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Rebuilds each argument through its sort's fromTerm. Because Cube.fromTerm can itself
        // return a SubSelect, nested subselects are rebuilt at every depth before make is called.
        return make(AxisSpecificationList.fromTerm(appl.getArgument(0)), Cube.fromTerm(appl.getArgument(1)), TupleExpression.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() { return 3; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _axes;
      case 1: return _from;
      case 2: return _slicer;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((AxisSpecificationList) v, _from, _slicer);
      // The cast accepts any Cube sort value; another type fails with ClassCastException.
      case 1: return make(_axes, (Cube) v, _slicer);
      case 2: return make(_axes, _from, (TupleExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // All three positions must match in count and type. For example, axes and from swapped in the
    // array throw IndexOutOfBoundsException.
    if (children.length == 3 && children[0] instanceof AxisSpecificationList && children[1] instanceof Cube && children[2] instanceof TupleExpression) {
      return make((AxisSpecificationList) children[0], (Cube) children[1], (TupleExpression) children[2]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_axes, _from, _slicer}; }
}
