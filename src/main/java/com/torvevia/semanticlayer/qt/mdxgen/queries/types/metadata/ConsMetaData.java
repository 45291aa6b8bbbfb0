/*
 * Builds MetaData lists from shared cons cells, each holding one MetaDataItem head and a MetaData
 * tail, with EmptyMetaData ending the chain. make stores both references in proto, hashes them
 * with the symbol name and returns the factory's canonical cell, so the setters and setChildAt
 * build new cells and never alter an existing one. toATerm flattens the whole chain into one
 * MetaData application, while fromTerm reads the nested two-argument ConsMetaData form. Head is
 * child 0 and tail is child 1 throughout.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the MetaData list: a head MetaDataItem and the rest of the list. Equal cells are one
 * shared object.
 */
public final class ConsMetaData extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.MetaData implements Visitable {

  private static final String symbolName = "ConsMetaData";

  private static final ConsMetaData proto = new ConsMetaData();

  private int hashCode;
  private MetaDataItem _HeadMetaData;
  private MetaData _TailMetaData;

  private ConsMetaData() {}

  /**
   * Neither argument is checked; both should come from their own make methods, since equivalent
   * compares them by reference.
   */
  public static ConsMetaData make(MetaDataItem _HeadMetaData, MetaData _TailMetaData) {
    proto.initHashCode(_HeadMetaData, _TailMetaData);
    return (ConsMetaData) factory.build(proto);
  }

  private void init(MetaDataItem _HeadMetaData, MetaData _TailMetaData, int hashCode) {
    this._HeadMetaData = _HeadMetaData;
    this._TailMetaData = _TailMetaData;
    this.hashCode = hashCode;
  }

  private void initHashCode(MetaDataItem _HeadMetaData, MetaData _TailMetaData) {
    this._HeadMetaData = _HeadMetaData;
    this._TailMetaData = _TailMetaData;
    this.hashCode = hashFunction(symbolName, this._HeadMetaData, this._TailMetaData);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsMetaData clone = new ConsMetaData();
    clone.init(_HeadMetaData, _TailMetaData, hashCode);
    return clone;
  }

  /**
   * Reference checks suffice because head and tail are shared terms, so equal sublists are already
   * the same object.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsMetaData) {
      ConsMetaData peer = (ConsMetaData) obj;
      return _HeadMetaData == peer._HeadMetaData && _TailMetaData == peer._TailMetaData;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsMetaData() { return true; }

  public MetaDataItem getHeadMetaData() { return _HeadMetaData; }

  public MetaData setHeadMetaData(MetaDataItem _arg) { return make(_arg, _TailMetaData); }

  public MetaData getTailMetaData() { return _TailMetaData; }

  public MetaData setTailMetaData(MetaData _arg) { return make(_HeadMetaData, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Orders by hash code when lpo is false, else by symbol name, then recursively by head and then
   * by tail through compareChild; only a full tie between distinct objects throws.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsMetaData tco = (ConsMetaData) ao;
    cmp = compareChild(_HeadMetaData, tco._HeadMetaData, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailMetaData, tco._TailMetaData, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one MetaData application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    MetaData cur = this;
    // Each head is pushed on the front, so the list builds up reversed. Example: Cons(a, Cons(b,
    // Empty)) gives [b, a], the loop stops at the EmptyMetaData, and reverse restores [a, b],
    // producing MetaData(a, b) with arity 2.
    for (; cur instanceof ConsMetaData; cur = cur.getTailMetaData()) {
      list = list.insert(cur.getHeadMetaData().toATerm());
    }
    // A tail that is neither a cons cell nor the empty list is kept as a final element rather than
    // dropped.
    if (!(cur instanceof EmptyMetaData)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("MetaData", list.getLength(), false), list);
  }

  /**
   * Reads only the ConsMetaData(head, tail) shape; the flattened MetaData term from toATerm gives
   * null here.
   */
  public static MetaData fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(MetaDataItem.fromTerm(appl.getArgument(0)), MetaData.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadMetaData;
      case 1: return _TailMetaData;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((MetaDataItem) v, _TailMetaData);
      case 1: return make(_HeadMetaData, (MetaData) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly a MetaDataItem followed by a MetaData; any other shape throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof MetaDataItem && children[1] instanceof MetaData) {
      return make((MetaDataItem) children[0], (MetaData) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadMetaData, _TailMetaData}; }
}
