/*
 * Builds one cell of an immutable, hash-consed list of Dimension terms. make puts head and tail
 * into a static prototype and hashes the symbol with both children, then the shared-object factory
 * returns the stored equal cell. Heads and tails are themselves shared, so two cells match when
 * their children are the same objects. Setters build a new cell through make instead of changing
 * fields. Serialization flattens the whole chain into a single DimensionList(...) application, and
 * visitors see head and tail as two children, so a traversal reaches the next cell as a subterm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the DimensionList list: a head Dimension and the rest of the list. Equal cells are
 * one shared object.
 */
public final class ConsDimensionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist.DimensionList implements Visitable {

  private static final String symbolName = "ConsDimensionList";

  private static final ConsDimensionList proto = new ConsDimensionList();

  private int hashCode;
  private Dimension _HeadDimensionList;
  private DimensionList _TailDimensionList;

  private ConsDimensionList() {}

  public static ConsDimensionList make(Dimension _HeadDimensionList, DimensionList _TailDimensionList) {
    // Head and tail go into the prototype along with the hash because the factory compares them
    // through equivalent when it searches for a stored cell.
    proto.initHashCode(_HeadDimensionList, _TailDimensionList);
    return (ConsDimensionList) factory.build(proto);
  }

  private void init(Dimension _HeadDimensionList, DimensionList _TailDimensionList, int hashCode) {
    this._HeadDimensionList = _HeadDimensionList;
    this._TailDimensionList = _TailDimensionList;
    this.hashCode = hashCode;
  }

  private void initHashCode(Dimension _HeadDimensionList, DimensionList _TailDimensionList) {
    this._HeadDimensionList = _HeadDimensionList;
    this._TailDimensionList = _TailDimensionList;
    this.hashCode = hashFunction(symbolName, this._HeadDimensionList, this._TailDimensionList);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsDimensionList clone = new ConsDimensionList();
    clone.init(_HeadDimensionList, _TailDimensionList, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsDimensionList) {
      ConsDimensionList peer = (ConsDimensionList) obj;
      // Reference comparison is enough here because children made through make are already shared,
      // so equal subterms are the same object.
      return _HeadDimensionList == peer._HeadDimensionList && _TailDimensionList == peer._TailDimensionList;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsDimensionList() { return true; }

  public Dimension getHeadDimensionList() { return _HeadDimensionList; }

  public DimensionList setHeadDimensionList(Dimension _arg) { return make(_arg, _TailDimensionList); }

  public DimensionList getTailDimensionList() { return _TailDimensionList; }

  public DimensionList setTailDimensionList(DimensionList _arg) { return make(_HeadDimensionList, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // After the hash and symbol checks, order is decided by the head and then by the tail,
    // recursing down the list. The exception is reached only when every part compares equal while
    // ao is a different object.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsDimensionList tco = (ConsDimensionList) ao;
    cmp = compareChild(_HeadDimensionList, tco._HeadDimensionList, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailDimensionList, tco._TailDimensionList, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one DimensionList application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    // Heads are inserted at the front, so the ATerm list is built backwards and then reversed. For
    // [a,b] it goes (a), then (b,a), then (a,b), which gives DimensionList(a,b) with arity 2 taken
    // from getLength.
    DimensionList cur = this;
    for (; cur instanceof ConsDimensionList; cur = cur.getTailDimensionList()) {
      list = list.insert(cur.getHeadDimensionList().toATerm());
    }
    // A tail that is not the empty list is added as one more trailing argument.
    if (!(cur instanceof EmptyDimensionList)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("DimensionList", list.getLength(), false), list);
  }

  public static DimensionList fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only an unquoted application named ConsDimensionList is accepted, with argument 0 read as
      // the head and argument 1 as the tail; any other term gives null.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Dimension.fromTerm(appl.getArgument(0)), DimensionList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadDimensionList;
      case 1: return _TailDimensionList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Dimension) v, _TailDimensionList);
      case 1: return make(_HeadDimensionList, (DimensionList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Exactly two children of the right sorts are required; a wrong count or a wrong sort throws
    // IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof Dimension && children[1] instanceof DimensionList) {
      return make((Dimension) children[0], (DimensionList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadDimensionList, _TailDimensionList}; }
}
