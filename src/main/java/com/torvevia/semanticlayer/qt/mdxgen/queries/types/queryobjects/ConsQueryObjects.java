/*
 * Represents a non-empty QueryObjects list as a shared cons cell holding a head query object and a
 * tail list, with chains ending in EmptyQueryObjects. make loads the static proto, and
 * factory.build returns the unique stored cell. Equal lists therefore share cells, and equivalent
 * compares head and tail by reference. toATerm flattens the whole chain into one QueryObjects
 * application, while fromTerm reads a binary ConsQueryObjects application and recurses through
 * QueryObjects.fromTerm. Setters and the Visitable methods rebuild cells through make instead of
 * mutating them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the QueryObjects list: a head QueryObject and the rest of the list. Equal cells are
 * one shared object.
 */
public final class ConsQueryObjects extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.QueryObjects implements Visitable {

  private static final String symbolName = "ConsQueryObjects";

  /**
   * Scratch instance overwritten by every make call and used only as the lookup key for
   * factory.build.
   */
  private static final ConsQueryObjects proto = new ConsQueryObjects();

  /**
   * Cached from the symbol name, head and tail when make runs; a cell's hash therefore depends on
   * the whole list after it.
   */
  private int hashCode;
  private QueryObject _HeadQueryObjects;
  private QueryObjects _TailQueryObjects;

  private ConsQueryObjects() {}

  public static ConsQueryObjects make(QueryObject _HeadQueryObjects, QueryObjects _TailQueryObjects) {
    proto.initHashCode(_HeadQueryObjects, _TailQueryObjects);
    return (ConsQueryObjects) factory.build(proto);
  }

  private void init(QueryObject _HeadQueryObjects, QueryObjects _TailQueryObjects, int hashCode) {
    this._HeadQueryObjects = _HeadQueryObjects;
    this._TailQueryObjects = _TailQueryObjects;
    this.hashCode = hashCode;
  }

  private void initHashCode(QueryObject _HeadQueryObjects, QueryObjects _TailQueryObjects) {
    this._HeadQueryObjects = _HeadQueryObjects;
    this._TailQueryObjects = _TailQueryObjects;
    this.hashCode = hashFunction(symbolName, this._HeadQueryObjects, this._TailQueryObjects);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsQueryObjects clone = new ConsQueryObjects();
    clone.init(_HeadQueryObjects, _TailQueryObjects, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsQueryObjects) {
      ConsQueryObjects peer = (ConsQueryObjects) obj;
      // Tails are shared, so this single == check covers the entire rest of the list.
      return _HeadQueryObjects == peer._HeadQueryObjects && _TailQueryObjects == peer._TailQueryObjects;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsQueryObjects() { return true; }

  public QueryObject getHeadQueryObjects() { return _HeadQueryObjects; }

  /**
   * Only this cell is rebuilt; the existing tail is reused unchanged.
   */
  public QueryObjects setHeadQueryObjects(QueryObject _arg) { return make(_arg, _TailQueryObjects); }

  public QueryObjects getTailQueryObjects() { return _TailQueryObjects; }

  public QueryObjects setTailQueryObjects(QueryObjects _arg) { return make(_HeadQueryObjects, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Plain ordering sorts by cached hash first, e.g. hashes 5 and 9 give -1; the LPO variant
    // skips straight to the structural comparison.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsQueryObjects tco = (ConsQueryObjects) ao;
    // Head before tail, so two lists whose hashes tie are compared element by element from the
    // front.
    cmp = compareChild(_HeadQueryObjects, tco._HeadQueryObjects, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailQueryObjects, tco._TailQueryObjects, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only for distinct cells whose heads and tails compare equal.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one QueryObjects application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    // Walks the cons chain inserting each head at the front, so the list builds backwards; for
    // [a,b] it holds (b,a) before the reverse.
    QueryObjects cur = this;
    for (; cur instanceof ConsQueryObjects; cur = cur.getTailQueryObjects()) {
      list = list.insert(cur.getHeadQueryObjects().toATerm());
    }
    // A chain that ends in something other than the empty list keeps that last tail as a final
    // element.
    if (!(cur instanceof EmptyQueryObjects)) {
      list = list.insert(cur.toATerm());
    }
    // Restores source order; the QueryObjects symbol's arity is the element count, e.g. 2 for
    // [a,b].
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("QueryObjects", list.getLength(), false), list);
  }

  public static QueryObjects fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Head and tail are decoded recursively; any term of another shape yields null.
        return make(QueryObject.fromTerm(appl.getArgument(0)), QueryObjects.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadQueryObjects;
      case 1: return _TailQueryObjects;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((QueryObject) v, _TailQueryObjects);
      case 1: return make(_HeadQueryObjects, (QueryObjects) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Both parts must be given with the right sorts; anything else throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof QueryObject && children[1] instanceof QueryObjects) {
      return make((QueryObject) children[0], (QueryObjects) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadQueryObjects, _TailQueryObjects}; }
}
