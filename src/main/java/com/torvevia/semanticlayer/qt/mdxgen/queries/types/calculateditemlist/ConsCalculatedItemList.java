/*
 * Builds and reads the non-empty cell of CalculatedItemList. make fills the single static proto
 * with the head, tail and hash, then hands it to the inherited factory. The factory returns an
 * existing equivalent cell or stores a duplicate, so proto itself is never returned. Because the
 * children are already shared, equivalent compares them by identity. The cell also takes part in
 * Visitable traversal with two children and converts the whole list to and from ATerm.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the CalculatedItemList list: a head CalculatedItem and the rest of the list. Equal
 * cells are one shared object.
 */
public final class ConsCalculatedItemList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist.CalculatedItemList implements Visitable {

  private static final String symbolName = "ConsCalculatedItemList";

  /**
   * Scratch instance reused by every make call; its fields are overwritten each time and serve
   * only for the lookup.
   */
  private static final ConsCalculatedItemList proto = new ConsCalculatedItemList();

  private int hashCode;
  private CalculatedItem _HeadCalculatedItemList;
  private CalculatedItemList _TailCalculatedItemList;

  private ConsCalculatedItemList() {}

  public static ConsCalculatedItemList make(CalculatedItem _HeadCalculatedItemList, CalculatedItemList _TailCalculatedItemList) {
    // The hash must be set before build, since the factory looks up by hashCode and then by
    // equivalent.
    proto.initHashCode(_HeadCalculatedItemList, _TailCalculatedItemList);
    return (ConsCalculatedItemList) factory.build(proto);
  }

  private void init(CalculatedItem _HeadCalculatedItemList, CalculatedItemList _TailCalculatedItemList, int hashCode) {
    this._HeadCalculatedItemList = _HeadCalculatedItemList;
    this._TailCalculatedItemList = _TailCalculatedItemList;
    this.hashCode = hashCode;
  }

  private void initHashCode(CalculatedItem _HeadCalculatedItemList, CalculatedItemList _TailCalculatedItemList) {
    this._HeadCalculatedItemList = _HeadCalculatedItemList;
    this._TailCalculatedItemList = _TailCalculatedItemList;
    this.hashCode = hashFunction(symbolName, this._HeadCalculatedItemList, this._TailCalculatedItemList);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Called when no equal cell exists yet. It copies the proto's fields, including the hash, into a
   * fresh object that becomes the shared one.
   */
  public SharedObject duplicate() {
    ConsCalculatedItemList clone = new ConsCalculatedItemList();
    clone.init(_HeadCalculatedItemList, _TailCalculatedItemList, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsCalculatedItemList) {
      ConsCalculatedItemList peer = (ConsCalculatedItemList) obj;
      // Identity is enough because head and tail were themselves made through the factory.
      return _HeadCalculatedItemList == peer._HeadCalculatedItemList && _TailCalculatedItemList == peer._TailCalculatedItemList;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsCalculatedItemList() { return true; }

  public CalculatedItem getHeadCalculatedItemList() { return _HeadCalculatedItemList; }

  /**
   * Setters leave this cell as it is and return a new or shared cell.
   */
  public CalculatedItemList setHeadCalculatedItemList(CalculatedItem _arg) { return make(_arg, _TailCalculatedItemList); }

  public CalculatedItemList getTailCalculatedItemList() { return _TailCalculatedItemList; }

  public CalculatedItemList setTailCalculatedItemList(CalculatedItemList _arg) { return make(_HeadCalculatedItemList, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Unless lpo is set, the stored hashes decide first, which gives a cheap order rather than a
   * structural one. After that the symbol name, head and tail are compared in turn. Two distinct
   * cells that tie on all of these cause a throw.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsCalculatedItemList tco = (ConsCalculatedItemList) ao;
    cmp = compareChild(_HeadCalculatedItemList, tco._HeadCalculatedItemList, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailCalculatedItemList, tco._TailCalculatedItemList, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one CalculatedItemList application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    // Heads are inserted at the front and the list is reversed afterwards, so arguments come out
    // in head-to-tail order: [a, b] becomes CalculatedItemList(a, b).
    CalculatedItemList cur = this;
    for (; cur instanceof ConsCalculatedItemList; cur = cur.getTailCalculatedItemList()) {
      list = list.insert(cur.getHeadCalculatedItemList().toATerm());
    }
    if (!(cur instanceof EmptyCalculatedItemList)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("CalculatedItemList", list.getLength(), false), list);
  }

  public static CalculatedItemList fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Accepts only an unquoted ConsCalculatedItemList application and reads its first two
      // arguments as head and tail; anything else gives null.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(CalculatedItem.fromTerm(appl.getArgument(0)), CalculatedItemList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  /**
   * Index 0 is the head and index 1 the tail, matching getChildren and setChildAt.
   */
  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadCalculatedItemList;
      case 1: return _TailCalculatedItemList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((CalculatedItem) v, _TailCalculatedItemList);
      case 1: return make(_HeadCalculatedItemList, (CalculatedItemList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Needs exactly two children of the right sorts; anything else throws.
    if (children.length == 2 && children[0] instanceof CalculatedItem && children[1] instanceof CalculatedItemList) {
      return make((CalculatedItem) children[0], (CalculatedItemList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadCalculatedItemList, _TailCalculatedItemList}; }
}
