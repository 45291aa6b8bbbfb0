/*
 * Holds one cell of the immutable AggregationPolicyList chain, a head policy and the rest of the
 * list, shared so that equal cells are one object. make fills the reused proto with the fields and
 * hash and passes it to factory.build. The setters and setChildAt rebuild through make. toATerm
 * flattens the whole chain from this cell into one AggregationPolicyList application, the form the
 * abstract list's fromTerm reads back. This class's own fromTerm recognises only an application
 * named ConsAggregationPolicyList with head and tail as its arguments.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the AggregationPolicyList list: a head AggregationPolicy and the rest of the list.
 * Equal cells are one shared object.
 */
public final class ConsAggregationPolicyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.AggregationPolicyList implements Visitable {

  private static final String symbolName = "ConsAggregationPolicyList";

  /**
   * Scratch instance overwritten by every make call. Only what factory.build returns is handed
   * out.
   */
  private static final ConsAggregationPolicyList proto = new ConsAggregationPolicyList();

  private int hashCode;
  private AggregationPolicy _HeadAggregationPolicyList;
  /**
   * In lists built by this package's make and fromArray, the tail is another cons cell or the
   * empty list. The list walks also handle a tail of any other kind.
   */
  private AggregationPolicyList _TailAggregationPolicyList;

  private ConsAggregationPolicyList() {}

  public static ConsAggregationPolicyList make(AggregationPolicy _HeadAggregationPolicyList, AggregationPolicyList _TailAggregationPolicyList) {
    proto.initHashCode(_HeadAggregationPolicyList, _TailAggregationPolicyList);
    return (ConsAggregationPolicyList) factory.build(proto);
  }

  private void init(AggregationPolicy _HeadAggregationPolicyList, AggregationPolicyList _TailAggregationPolicyList, int hashCode) {
    this._HeadAggregationPolicyList = _HeadAggregationPolicyList;
    this._TailAggregationPolicyList = _TailAggregationPolicyList;
    this.hashCode = hashCode;
  }

  private void initHashCode(AggregationPolicy _HeadAggregationPolicyList, AggregationPolicyList _TailAggregationPolicyList) {
    this._HeadAggregationPolicyList = _HeadAggregationPolicyList;
    this._TailAggregationPolicyList = _TailAggregationPolicyList;
    this.hashCode = hashFunction(symbolName, this._HeadAggregationPolicyList, this._TailAggregationPolicyList);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies the head and tail references and the hash into a fresh cell, separate from the reused
   * proto.
   */
  public SharedObject duplicate() {
    ConsAggregationPolicyList clone = new ConsAggregationPolicyList();
    clone.init(_HeadAggregationPolicyList, _TailAggregationPolicyList, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsAggregationPolicyList) {
      ConsAggregationPolicyList peer = (ConsAggregationPolicyList) obj;
      // Head and tail are compared by identity, which relies on them being shared terms. Two cells
      // with the same head object and the same tail object are equivalent.
      return _HeadAggregationPolicyList == peer._HeadAggregationPolicyList && _TailAggregationPolicyList == peer._TailAggregationPolicyList;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsAggregationPolicyList() { return true; }

  public AggregationPolicy getHeadAggregationPolicyList() { return _HeadAggregationPolicyList; }

  public AggregationPolicyList setHeadAggregationPolicyList(AggregationPolicy _arg) { return make(_arg, _TailAggregationPolicyList); }

  public AggregationPolicyList getTailAggregationPolicyList() { return _TailAggregationPolicyList; }

  public AggregationPolicyList setTailAggregationPolicyList(AggregationPolicyList _arg) { return make(_HeadAggregationPolicyList, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without lpo, hash codes order the cells first. Otherwise symbol names are compared, then
   * heads, then tails, and comparing tails continues down the list cell by cell.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsAggregationPolicyList tco = (ConsAggregationPolicyList) ao;
    cmp = compareChild(_HeadAggregationPolicyList, tco._HeadAggregationPolicyList, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailAggregationPolicyList, tco._TailAggregationPolicyList, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one AggregationPolicyList application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    AggregationPolicyList cur = this;
    // Each head is inserted at the front of the ATerm list as the chain is walked, so elements
    // come out reversed. The reverse below restores the order: cells p, q give [q, p] and then [p,
    // q].
    for (; cur instanceof ConsAggregationPolicyList; cur = cur.getTailAggregationPolicyList()) {
      list = list.insert(cur.getHeadAggregationPolicyList().toATerm());
    }
    // A final tail that is neither a cons nor the empty list is written as one more element.
    if (!(cur instanceof EmptyAggregationPolicyList)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    // The function symbol's arity equals the number of elements, for example 2 for p and q.
    return atermFactory.makeApplList(atermFactory.makeAFun("AggregationPolicyList", list.getLength(), false), list);
  }

  public static AggregationPolicyList fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Argument 0 is read as the head policy, and argument 1 as a whole list through the
        // abstract list's fromTerm.
        return make(AggregationPolicy.fromTerm(appl.getArgument(0)), AggregationPolicyList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadAggregationPolicyList;
      case 1: return _TailAggregationPolicyList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((AggregationPolicy) v, _TailAggregationPolicyList);
      case 1: return make(_HeadAggregationPolicyList, (AggregationPolicyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly two children, an AggregationPolicy then an AggregationPolicyList. Anything else
   * throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof AggregationPolicy && children[1] instanceof AggregationPolicyList) {
      return make((AggregationPolicy) children[0], (AggregationPolicyList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadAggregationPolicyList, _TailAggregationPolicyList}; }
}
