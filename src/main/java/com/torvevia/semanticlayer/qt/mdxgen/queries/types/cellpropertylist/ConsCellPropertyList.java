/*
 * Represents one non-empty step of a cell property list as an immutable, shared term. make loads
 * the static proto with the new head, tail and hash, then passes it to the inherited factory,
 * which returns the single shared instance for those fields. duplicate supplies the stored copy,
 * so proto can be overwritten by the next call. Because children are shared too, equivalence
 * reduces to identity checks. Setters and the Visitable child methods never mutate a cell; they
 * build another one through make. toATerm flattens the whole spine into one application, while
 * fromTerm reads a two-argument cons application.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the CellPropertyList list: a head CellProperty and the rest of the list. Equal cells
 * are one shared object.
 */
public final class ConsCellPropertyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.CellPropertyList implements Visitable {

  private static final String symbolName = "ConsCellPropertyList";

  /**
   * Scratch instance whose fields every make call overwrites before the factory lookup.
   */
  private static final ConsCellPropertyList proto = new ConsCellPropertyList();

  /**
   * Computed once in initHashCode or copied in init; hashCode() returns it without recomputing.
   */
  private int hashCode;
  private CellProperty _HeadCellPropertyList;
  private CellPropertyList _TailCellPropertyList;

  private ConsCellPropertyList() {}

  public static ConsCellPropertyList make(CellProperty _HeadCellPropertyList, CellPropertyList _TailCellPropertyList) {
    proto.initHashCode(_HeadCellPropertyList, _TailCellPropertyList);
    return (ConsCellPropertyList) factory.build(proto);
  }

  /**
   * Called only from duplicate; it copies a hash that is already computed, so the stored copy
   * hashes the same as the prototype it was looked up with.
   */
  private void init(CellProperty _HeadCellPropertyList, CellPropertyList _TailCellPropertyList, int hashCode) {
    this._HeadCellPropertyList = _HeadCellPropertyList;
    this._TailCellPropertyList = _TailCellPropertyList;
    this.hashCode = hashCode;
  }

  private void initHashCode(CellProperty _HeadCellPropertyList, CellPropertyList _TailCellPropertyList) {
    this._HeadCellPropertyList = _HeadCellPropertyList;
    this._TailCellPropertyList = _TailCellPropertyList;
    this.hashCode = hashFunction(symbolName, this._HeadCellPropertyList, this._TailCellPropertyList);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Creates the object that is kept, since proto is rewritten on the next make; the hash is
   * carried over rather than recomputed.
   */
  public SharedObject duplicate() {
    ConsCellPropertyList clone = new ConsCellPropertyList();
    clone.init(_HeadCellPropertyList, _TailCellPropertyList, hashCode);
    return clone;
  }

  /**
   * Children are compared with == rather than equals, which relies on them being shared terms, so
   * equal children are the same object.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsCellPropertyList) {
      ConsCellPropertyList peer = (ConsCellPropertyList) obj;
      return _HeadCellPropertyList == peer._HeadCellPropertyList && _TailCellPropertyList == peer._TailCellPropertyList;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsCellPropertyList() { return true; }

  public CellProperty getHeadCellPropertyList() { return _HeadCellPropertyList; }

  /**
   * Returns a different shared cell and leaves this one unchanged, so callers must use the result.
   */
  public CellPropertyList setHeadCellPropertyList(CellProperty _arg) { return make(_arg, _TailCellPropertyList); }

  public CellPropertyList getTailCellPropertyList() { return _TailCellPropertyList; }

  public CellPropertyList setTailCellPropertyList(CellPropertyList _arg) { return make(_HeadCellPropertyList, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * For compareTo, the cached hash decides first: a hash of 5 against 9 gives -1 without visiting
   * children. compareToLPO skips the hash and orders by symbol name, then head, then tail. The
   * cast holds because only this class reports this symbol name. The exception is reached only
   * when the name and both children compare equal but the objects are not identical.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsCellPropertyList tco = (ConsCellPropertyList) ao;
    cmp = compareChild(_HeadCellPropertyList, tco._HeadCellPropertyList, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailCellPropertyList, tco._TailCellPropertyList, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one CellPropertyList application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    CellPropertyList cur = this;
    // Walks the spine and inserts each head at the front, so the list comes out reversed: for
    // elements a then b it holds (b, a) until the reverse below.
    for (; cur instanceof ConsCellPropertyList; cur = cur.getTailCellPropertyList()) {
      list = list.insert(cur.getHeadCellPropertyList().toATerm());
    }
    // A tail that is neither a cons nor the empty list is kept as the final element rather than
    // dropped.
    if (!(cur instanceof EmptyCellPropertyList)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    // The arity equals the number of collected elements, for example 2 for a two-element list.
    return atermFactory.makeApplList(atermFactory.makeAFun("CellPropertyList", list.getLength(), false), list);
  }

  /**
   * Accepts only an unquoted application named ConsCellPropertyList. It rebuilds the head from
   * argument 0 and the tail from argument 1, recursively. Any other term yields null.
   */
  public static CellPropertyList fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(CellProperty.fromTerm(appl.getArgument(0)), CellPropertyList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadCellPropertyList;
      case 1: return _TailCellPropertyList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Index 0 replaces the head and index 1 the tail, each in a new cell; a child of the wrong
      // sort fails the cast with ClassCastException.
      case 0: return make((CellProperty) v, _TailCellPropertyList);
      case 1: return make(_HeadCellPropertyList, (CellPropertyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // A wrong length and a wrong child type both raise IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof CellProperty && children[1] instanceof CellPropertyList) {
      return make((CellProperty) children[0], (CellPropertyList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns a fresh array on each call, so writing into it does not alter the term.
   */
  public Visitable[] getChildren() { return new Visitable[] {_HeadCellPropertyList, _TailCellPropertyList}; }
}
