/*
 * Defines a list cell holding one MemberSelection and the rest of the list. Like the other terms,
 * cells are hash-consed through the shared proto and factory.build, so equal cells are one object
 * and a tail is shared by every list that ends with it. toATerm walks the whole chain and writes
 * it as one flat MemberSelectionList application instead of nested cells. The head and tail are
 * also exposed as two Visitable children for traversal.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the MemberSelectionList list: a head MemberSelection and the rest of the list. Equal
 * cells are one shared object.
 */
public final class ConsMemberSelectionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.MemberSelectionList implements Visitable {

  private static final String symbolName = "ConsMemberSelectionList";

  /**
   * The scratch cell that make refills before every factory.build call.
   */
  private static final ConsMemberSelectionList proto = new ConsMemberSelectionList();

  private int hashCode;
  private MemberSelection _HeadMemberSelectionList;
  private MemberSelectionList _TailMemberSelectionList;

  private ConsMemberSelectionList() {}

  /**
   * Fills proto with the head, the tail and their combined hash, and returns the shared cell for
   * that pair. An existing cell is reused whenever both parts are the same objects.
   */
  public static ConsMemberSelectionList make(MemberSelection _HeadMemberSelectionList, MemberSelectionList _TailMemberSelectionList) {
    proto.initHashCode(_HeadMemberSelectionList, _TailMemberSelectionList);
    return (ConsMemberSelectionList) factory.build(proto);
  }

  private void init(MemberSelection _HeadMemberSelectionList, MemberSelectionList _TailMemberSelectionList, int hashCode) {
    this._HeadMemberSelectionList = _HeadMemberSelectionList;
    this._TailMemberSelectionList = _TailMemberSelectionList;
    this.hashCode = hashCode;
  }

  private void initHashCode(MemberSelection _HeadMemberSelectionList, MemberSelectionList _TailMemberSelectionList) {
    this._HeadMemberSelectionList = _HeadMemberSelectionList;
    this._TailMemberSelectionList = _TailMemberSelectionList;
    // The hash depends on the tail's own hash, so the whole list hash is fixed once the cell is
    // built.
    this.hashCode = hashFunction(symbolName, this._HeadMemberSelectionList, this._TailMemberSelectionList);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * The copy that the factory keeps. It takes over the computed hash instead of hashing again.
   */
  public SharedObject duplicate() {
    ConsMemberSelectionList clone = new ConsMemberSelectionList();
    clone.init(_HeadMemberSelectionList, _TailMemberSelectionList, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsMemberSelectionList) {
      ConsMemberSelectionList peer = (ConsMemberSelectionList) obj;
      // Both parts are shared terms, so == on head and tail is enough to spot an equal cell.
      return _HeadMemberSelectionList == peer._HeadMemberSelectionList && _TailMemberSelectionList == peer._TailMemberSelectionList;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsMemberSelectionList() { return true; }

  public MemberSelection getHeadMemberSelectionList() { return _HeadMemberSelectionList; }

  /**
   * Returns a new cell and leaves this one unchanged; the old tail is reused rather than copied.
   */
  public MemberSelectionList setHeadMemberSelectionList(MemberSelection _arg) { return make(_arg, _TailMemberSelectionList); }

  public MemberSelectionList getTailMemberSelectionList() { return _TailMemberSelectionList; }

  public MemberSelectionList setTailMemberSelectionList(MemberSelectionList _arg) { return make(_HeadMemberSelectionList, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * The non-LPO order compares hashes first. The LPO order compares the symbol name, then the
   * head, then the tail, which makes lists compare element by element from the front.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsMemberSelectionList tco = (ConsMemberSelectionList) ao;
    cmp = compareChild(_HeadMemberSelectionList, tco._HeadMemberSelectionList, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailMemberSelectionList, tco._TailMemberSelectionList, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only for a different cell with equal parts, which sharing through make should rule
    // out.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one MemberSelectionList application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    MemberSelectionList cur = this;
    // insert adds at the front, so after the loop the elements are reversed. For example, Cons(a,
    // Cons(b, Empty)) gives [a], then [b, a].
    for (; cur instanceof ConsMemberSelectionList; cur = cur.getTailMemberSelectionList()) {
      list = list.insert(cur.getHeadMemberSelectionList().toATerm());
    }
    // A tail that is not the empty list is written as one final element instead of being dropped.
    if (!(cur instanceof EmptyMemberSelectionList)) {
      list = list.insert(cur.toATerm());
    }
    // Restores the original order: [b, a] becomes [a, b], and the result is MemberSelectionList(a,
    // b) with arity 2.
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("MemberSelectionList", list.getLength(), false), list);
  }

  /**
   * Reads only the nested ConsMemberSelectionList(head, tail) form and leaves the tail's decoding
   * to MemberSelectionList.fromTerm. Any other term gives null.
   */
  public static MemberSelectionList fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(MemberSelection.fromTerm(appl.getArgument(0)), MemberSelectionList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadMemberSelectionList;
      case 1: return _TailMemberSelectionList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces the head and index 1 replaces the tail; any other index throws. A v of the
   * wrong type fails the cast.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((MemberSelection) v, _TailMemberSelectionList);
      case 1: return make(_HeadMemberSelectionList, (MemberSelectionList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly a MemberSelection followed by a MemberSelectionList; anything else raises
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof MemberSelection && children[1] instanceof MemberSelectionList) {
      return make((MemberSelection) children[0], (MemberSelectionList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadMemberSelectionList, _TailMemberSelectionList}; }
}
