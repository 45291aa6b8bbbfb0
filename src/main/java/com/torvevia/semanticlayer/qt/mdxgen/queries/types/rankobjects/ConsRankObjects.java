/*
 * Implements the non-empty cell of a RankObjects list as a shared immutable pair of a head
 * RankObject and a tail list. make hashes proto and lets the factory return the stored equal cell
 * or keep a duplicate. Because heads and tails are shared, equal lists and equal suffixes are one
 * object. toATerm flattens the whole chain into one n-ary RankObjects application. fromTerm reads
 * the binary ConsRankObjects form instead.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the RankObjects list: a head RankObject and the rest of the list. Equal cells are
 * one shared object.
 */
public final class ConsRankObjects extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.RankObjects implements Visitable {

  private static final String symbolName = "ConsRankObjects";

  private static final ConsRankObjects proto = new ConsRankObjects();

  private int hashCode;
  private RankObject _HeadRankObjects;
  /**
   * The rest of the list: another ConsRankObjects, an EmptyRankObjects at the end, or another
   * RankObjects term that toATerm writes as the last element.
   */
  private RankObjects _TailRankObjects;

  private ConsRankObjects() {}

  /**
   * proto must be rehashed before build; building the same head on the same tail returns the
   * existing cell, so lists with a common suffix share it.
   */
  public static ConsRankObjects make(RankObject _HeadRankObjects, RankObjects _TailRankObjects) {
    proto.initHashCode(_HeadRankObjects, _TailRankObjects);
    return (ConsRankObjects) factory.build(proto);
  }

  private void init(RankObject _HeadRankObjects, RankObjects _TailRankObjects, int hashCode) {
    this._HeadRankObjects = _HeadRankObjects;
    this._TailRankObjects = _TailRankObjects;
    this.hashCode = hashCode;
  }

  private void initHashCode(RankObject _HeadRankObjects, RankObjects _TailRankObjects) {
    this._HeadRankObjects = _HeadRankObjects;
    this._TailRankObjects = _TailRankObjects;
    this.hashCode = hashFunction(symbolName, this._HeadRankObjects, this._TailRankObjects);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsRankObjects clone = new ConsRankObjects();
    clone.init(_HeadRankObjects, _TailRankObjects, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsRankObjects) {
      ConsRankObjects peer = (ConsRankObjects) obj;
      // Reference checks on head and tail suffice, since both are shared terms; this makes
      // whole-list equality a constant-time test.
      return _HeadRankObjects == peer._HeadRankObjects && _TailRankObjects == peer._TailRankObjects;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsRankObjects() { return true; }

  public RankObject getHeadRankObjects() { return _HeadRankObjects; }

  public RankObjects setHeadRankObjects(RankObject _arg) { return make(_arg, _TailRankObjects); }

  public RankObjects getTailRankObjects() { return _TailRankObjects; }

  public RankObjects setTailRankObjects(RankObjects _arg) { return make(_HeadRankObjects, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // With lpo false, unequal hashes order the cells immediately, without walking the list.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsRankObjects tco = (ConsRankObjects) ao;
    cmp = compareChild(_HeadRankObjects, tco._HeadRankObjects, lpo);
    if (cmp != 0) { return cmp; }
    // The tail is compared through compareChild, so comparing two lists proceeds element by
    // element down their length.
    cmp = compareChild(_TailRankObjects, tco._TailRankObjects, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one RankObjects application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    RankObjects cur = this;
    // Walks the cells, inserting each head at the front; for the list a then b, the list goes [a],
    // then [b,a].
    for (; cur instanceof ConsRankObjects; cur = cur.getTailRankObjects()) {
      list = list.insert(cur.getHeadRankObjects().toATerm());
    }
    // A tail that is neither a cell nor empty is added as a final element instead of being
    // dropped.
    if (!(cur instanceof EmptyRankObjects)) {
      list = list.insert(cur.toATerm());
    }
    // Reversing restores list order, so [b,a] becomes [a,b] and the result is RankObjects(a,b)
    // with arity 2.
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("RankObjects", list.getLength(), false), list);
  }

  public static RankObjects fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Argument 0 is the head and argument 1 the tail, each rebuilt by its sort's fromTerm.
        return make(RankObject.fromTerm(appl.getArgument(0)), RankObjects.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * Head and tail are the two children, so a traversal sees the list as a right-nested chain of
   * cells.
   */
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadRankObjects;
      case 1: return _TailRankObjects;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((RankObject) v, _TailRankObjects);
      case 1: return make(_HeadRankObjects, (RankObjects) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof RankObject && children[1] instanceof RankObjects) {
      return make((RankObject) children[0], (RankObjects) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadRankObjects, _TailRankObjects}; }
}
