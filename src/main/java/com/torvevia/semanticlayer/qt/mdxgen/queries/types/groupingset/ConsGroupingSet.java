/*
 * Holds one non-empty cell of the GroupingSet list: a head element and a tail, which is another
 * cell, the empty list or some other term of the sort. make fills the static proto and lets
 * factory.build return the shared cell, with duplicate making the stored copy. Heads and tails are
 * shared, so equivalent compares them by identity. Setters return new cells, so a list is never
 * changed in place. Output to ATerm flattens the whole chain into one variadic term, while
 * fromTerm reads only the binary cell form.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the GroupingSet list: a head GroupingSetObject and the rest of the list. Equal cells
 * are one shared object.
 */
public final class ConsGroupingSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.GroupingSet implements Visitable {

  private static final String symbolName = "ConsGroupingSet";

  private static final ConsGroupingSet proto = new ConsGroupingSet();

  private int hashCode;
  private GroupingSetObject _HeadGroupingSet;
  private GroupingSet _TailGroupingSet;

  private ConsGroupingSet() {}

  public static ConsGroupingSet make(GroupingSetObject _HeadGroupingSet, GroupingSet _TailGroupingSet) {
    proto.initHashCode(_HeadGroupingSet, _TailGroupingSet);
    return (ConsGroupingSet) factory.build(proto);
  }

  private void init(GroupingSetObject _HeadGroupingSet, GroupingSet _TailGroupingSet, int hashCode) {
    this._HeadGroupingSet = _HeadGroupingSet;
    this._TailGroupingSet = _TailGroupingSet;
    this.hashCode = hashCode;
  }

  private void initHashCode(GroupingSetObject _HeadGroupingSet, GroupingSet _TailGroupingSet) {
    this._HeadGroupingSet = _HeadGroupingSet;
    this._TailGroupingSet = _TailGroupingSet;
    this.hashCode = hashFunction(symbolName, this._HeadGroupingSet, this._TailGroupingSet);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsGroupingSet clone = new ConsGroupingSet();
    clone.init(_HeadGroupingSet, _TailGroupingSet, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsGroupingSet) {
      ConsGroupingSet peer = (ConsGroupingSet) obj;
      // Identity on the tail means two cells match only when their whole remaining lists are the
      // same shared term.
      return _HeadGroupingSet == peer._HeadGroupingSet && _TailGroupingSet == peer._TailGroupingSet;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsGroupingSet() { return true; }

  public GroupingSetObject getHeadGroupingSet() { return _HeadGroupingSet; }

  public GroupingSet setHeadGroupingSet(GroupingSetObject _arg) { return make(_arg, _TailGroupingSet); }

  public GroupingSet getTailGroupingSet() { return _TailGroupingSet; }

  public GroupingSet setTailGroupingSet(GroupingSet _arg) { return make(_HeadGroupingSet, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo orders by cached hash first. compareToLPO goes straight to symbol name, then head,
   * then tail, so lists compare element by element from the front. A tie between distinct objects
   * throws.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsGroupingSet tco = (ConsGroupingSet) ao;
    cmp = compareChild(_HeadGroupingSet, tco._HeadGroupingSet, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailGroupingSet, tco._TailGroupingSet, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one GroupingSet application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    // Heads are inserted at the front of the ATermList, building it backwards, and the reverse
    // below restores list order. For the list a then b, inserting gives (b,a) and reversing gives
    // (a,b), written as GroupingSet(a,b) with arity 2.
    GroupingSet cur = this;
    for (; cur instanceof ConsGroupingSet; cur = cur.getTailGroupingSet()) {
      list = list.insert(cur.getHeadGroupingSet().toATerm());
    }
    // A chain that ends in a term other than the empty list keeps that term as the last argument.
    if (!(cur instanceof EmptyGroupingSet)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("GroupingSet", list.getLength(), false), list);
  }

  /**
   * Accepts only an unquoted binary ConsGroupingSet application, reading argument 0 as the head
   * and argument 1 as the tail; the flat GroupingSet form written by toATerm is read by
   * GroupingSet.fromTerm instead.
   */
  public static GroupingSet fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(GroupingSetObject.fromTerm(appl.getArgument(0)), GroupingSet.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadGroupingSet;
      case 1: return _TailGroupingSet;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((GroupingSetObject) v, _TailGroupingSet);
      case 1: return make(_HeadGroupingSet, (GroupingSet) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Requires exactly a head then a tail; anything else throws IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof GroupingSetObject && children[1] instanceof GroupingSet) {
      return make((GroupingSetObject) children[0], (GroupingSet) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadGroupingSet, _TailGroupingSet}; }
}
