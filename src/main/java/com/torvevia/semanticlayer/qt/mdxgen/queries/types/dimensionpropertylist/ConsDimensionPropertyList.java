/*
 * Implements the cons cell of DimensionPropertyList, a head DimensionProperty plus a tail list,
 * hash-consed through factory.build like the property terms. A cell never changes after it is
 * built: the setters and the Visitable setters call make, which returns the shared cell for the
 * new head and tail. toATerm walks the tail chain and writes the whole list as one flat
 * DimensionPropertyList application. fromTerm reads only the nested two-argument
 * ConsDimensionPropertyList form; the flat form is read by the list class's fromTerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the DimensionPropertyList list: a head DimensionProperty and the rest of the list.
 * Equal cells are one shared object.
 */
public final class ConsDimensionPropertyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.DimensionPropertyList implements Visitable {

  private static final String symbolName = "ConsDimensionPropertyList";

  /**
   * Scratch prototype that make overwrites on every call. Callers always get the factory's stored
   * cell instead.
   */
  private static final ConsDimensionPropertyList proto = new ConsDimensionPropertyList();

  private int hashCode;
  private DimensionProperty _HeadDimensionPropertyList;
  private DimensionPropertyList _TailDimensionPropertyList;

  private ConsDimensionPropertyList() {}

  /**
   * Equal head and tail objects yield the same cell, so building the same list twice from shared
   * parts gives one object.
   */
  public static ConsDimensionPropertyList make(DimensionProperty _HeadDimensionPropertyList, DimensionPropertyList _TailDimensionPropertyList) {
    proto.initHashCode(_HeadDimensionPropertyList, _TailDimensionPropertyList);
    return (ConsDimensionPropertyList) factory.build(proto);
  }

  private void init(DimensionProperty _HeadDimensionPropertyList, DimensionPropertyList _TailDimensionPropertyList, int hashCode) {
    this._HeadDimensionPropertyList = _HeadDimensionPropertyList;
    this._TailDimensionPropertyList = _TailDimensionPropertyList;
    this.hashCode = hashCode;
  }

  /**
   * The hash combines the symbol name with both children, so two lists that differ only deep in
   * the tail still get different inputs to hashFunction.
   */
  private void initHashCode(DimensionProperty _HeadDimensionPropertyList, DimensionPropertyList _TailDimensionPropertyList) {
    this._HeadDimensionPropertyList = _HeadDimensionPropertyList;
    this._TailDimensionPropertyList = _TailDimensionPropertyList;
    this.hashCode = hashFunction(symbolName, this._HeadDimensionPropertyList, this._TailDimensionPropertyList);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * The stored copy keeps the prototype's head, tail and hash, because later make calls overwrite
   * the prototype.
   */
  public SharedObject duplicate() {
    ConsDimensionPropertyList clone = new ConsDimensionPropertyList();
    clone.init(_HeadDimensionPropertyList, _TailDimensionPropertyList, hashCode);
    return clone;
  }

  /**
   * Identity checks on head and tail are enough because both children are shared terms.
   * Structurally equal children are therefore the same object.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsDimensionPropertyList) {
      ConsDimensionPropertyList peer = (ConsDimensionPropertyList) obj;
      return _HeadDimensionPropertyList == peer._HeadDimensionPropertyList && _TailDimensionPropertyList == peer._TailDimensionPropertyList;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsDimensionPropertyList() { return true; }

  public DimensionProperty getHeadDimensionPropertyList() { return _HeadDimensionPropertyList; }

  /**
   * Only this one cell is rebuilt; the existing tail is reused unchanged.
   */
  public DimensionPropertyList setHeadDimensionPropertyList(DimensionProperty _arg) { return make(_arg, _TailDimensionPropertyList); }

  public DimensionPropertyList getTailDimensionPropertyList() { return _TailDimensionPropertyList; }

  public DimensionPropertyList setTailDimensionPropertyList(DimensionPropertyList _arg) { return make(_HeadDimensionPropertyList, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * For the plain order, differing hashes decide; for example, 4 versus 9 gives -1. Otherwise the
   * names decide, then the head, and then the tail. Because the tail is a list too, the comparison
   * recurses cell by cell, as a lexicographic order.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsDimensionPropertyList tco = (ConsDimensionPropertyList) ao;
    cmp = compareChild(_HeadDimensionPropertyList, tco._HeadDimensionPropertyList, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailDimensionPropertyList, tco._TailDimensionPropertyList, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one DimensionPropertyList application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    // Walks until the tail is no longer a cons cell. insert prepends, so after visiting heads a
    // and b the list reads [b, a].
    DimensionPropertyList cur = this;
    for (; cur instanceof ConsDimensionPropertyList; cur = cur.getTailDimensionPropertyList()) {
      list = list.insert(cur.getHeadDimensionPropertyList().toATerm());
    }
    // An empty end adds nothing. Any other terminal list is written as one more element.
    if (!(cur instanceof EmptyDimensionPropertyList)) {
      list = list.insert(cur.toATerm());
    }
    // Reversing restores the source order, so [b, a] becomes [a, b], and the AFun gets arity 2
    // from the list length.
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("DimensionPropertyList", list.getLength(), false), list);
  }

  /**
   * Expects the nested form: argument 0 as the head property and argument 1 as the tail list. Any
   * other name, or a quoted one, gives null.
   */
  public static DimensionPropertyList fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(DimensionProperty.fromTerm(appl.getArgument(0)), DimensionPropertyList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadDimensionPropertyList;
      case 1: return _TailDimensionPropertyList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces the head and index 1 replaces the tail, each returning another shared cell.
   * The casts throw ClassCastException for values of the wrong type.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((DimensionProperty) v, _TailDimensionPropertyList);
      case 1: return make(_HeadDimensionPropertyList, (DimensionPropertyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two children of the right types. Any other input throws before make is
   * called.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof DimensionProperty && children[1] instanceof DimensionPropertyList) {
      return make((DimensionProperty) children[0], (DimensionPropertyList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadDimensionPropertyList, _TailDimensionPropertyList}; }
}
