/*
 * Represents one non-empty cell of a CalculatedMemberPropertyList as an immutable node whose equal
 * instances are shared. make writes the head and tail into the static proto, computes the hash,
 * and asks factory.build for the canonical instance. duplicate supplies a separate copy for the
 * factory to keep, and equivalent decides a match by comparing the children's references, which
 * works because the children are built the same way. Setters and setChildAt never mutate: they
 * call make again and return a possibly different cell. toATerm flattens the whole chain into one
 * term, while fromTerm reads a two-argument term back into a single cell.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the CalculatedMemberPropertyList list: a head CalculatedMemberProperty and the rest
 * of the list. Equal cells are one shared object.
 */
public final class ConsCalculatedMemberPropertyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.CalculatedMemberPropertyList implements Visitable {

  /**
   * Serves as the hash seed, the name reported by getName and symbolName, the first structural key
   * in compare, and the only application name fromTerm accepts.
   */
  private static final String symbolName = "ConsCalculatedMemberPropertyList";

  /**
   * Scratch instance reused by every make call; its fields are overwritten each time, so its
   * content means something only within that call.
   */
  private static final ConsCalculatedMemberPropertyList proto = new ConsCalculatedMemberPropertyList();

  /**
   * Computed once in make from the symbol name and both children, then only copied by duplicate;
   * head and tail never change afterwards, so it stays valid.
   */
  private int hashCode;
  private CalculatedMemberProperty _HeadCalculatedMemberPropertyList;
  private CalculatedMemberPropertyList _TailCalculatedMemberPropertyList;

  private ConsCalculatedMemberPropertyList() {}

  /**
   * Because the result comes from the factory, two calls with the same head and tail references
   * can yield the same object, so lists may be compared with ==.
   */
  public static ConsCalculatedMemberPropertyList make(CalculatedMemberProperty _HeadCalculatedMemberPropertyList, CalculatedMemberPropertyList _TailCalculatedMemberPropertyList) {
    proto.initHashCode(_HeadCalculatedMemberPropertyList, _TailCalculatedMemberPropertyList);
    return (ConsCalculatedMemberPropertyList) factory.build(proto);
  }

  /**
   * Used only by duplicate: copies the fields together with the already computed hash, so the
   * stored copy matches the proto the factory looked up.
   */
  private void init(CalculatedMemberProperty _HeadCalculatedMemberPropertyList, CalculatedMemberPropertyList _TailCalculatedMemberPropertyList, int hashCode) {
    this._HeadCalculatedMemberPropertyList = _HeadCalculatedMemberPropertyList;
    this._TailCalculatedMemberPropertyList = _TailCalculatedMemberPropertyList;
    this.hashCode = hashCode;
  }

  private void initHashCode(CalculatedMemberProperty _HeadCalculatedMemberPropertyList, CalculatedMemberPropertyList _TailCalculatedMemberPropertyList) {
    this._HeadCalculatedMemberPropertyList = _HeadCalculatedMemberPropertyList;
    this._TailCalculatedMemberPropertyList = _TailCalculatedMemberPropertyList;
    this.hashCode = hashFunction(symbolName, this._HeadCalculatedMemberPropertyList, this._TailCalculatedMemberPropertyList);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Gives the factory a fresh object to keep, because the proto will be overwritten by the next
   * make.
   */
  public SharedObject duplicate() {
    ConsCalculatedMemberPropertyList clone = new ConsCalculatedMemberPropertyList();
    clone.init(_HeadCalculatedMemberPropertyList, _TailCalculatedMemberPropertyList, hashCode);
    return clone;
  }

  /**
   * Reference comparison of head and tail is enough because the children are themselves shared, so
   * equal children are the same objects.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsCalculatedMemberPropertyList) {
      ConsCalculatedMemberPropertyList peer = (ConsCalculatedMemberPropertyList) obj;
      return _HeadCalculatedMemberPropertyList == peer._HeadCalculatedMemberPropertyList && _TailCalculatedMemberPropertyList == peer._TailCalculatedMemberPropertyList;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsCalculatedMemberPropertyList() { return true; }

  public CalculatedMemberProperty getHeadCalculatedMemberPropertyList() { return _HeadCalculatedMemberPropertyList; }

  /**
   * Returns a new cell built by make with the old tail; this cell is left unchanged, as with the
   * tail setter below.
   */
  public CalculatedMemberPropertyList setHeadCalculatedMemberPropertyList(CalculatedMemberProperty _arg) { return make(_arg, _TailCalculatedMemberPropertyList); }

  public CalculatedMemberPropertyList getTailCalculatedMemberPropertyList() { return _TailCalculatedMemberPropertyList; }

  public CalculatedMemberPropertyList setTailCalculatedMemberPropertyList(CalculatedMemberPropertyList _arg) { return make(_HeadCalculatedMemberPropertyList, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Orders by hash first (plain compareTo only), then by symbol name, then head, then tail.
   * Example: with lpo false and hashes 5 and 9 the result is -1 without looking at children;
   * compareToLPO skips the hash step, so its order follows the structure.
   */
  private int compare(Object o, boolean lpo) {
    // A non-queriesAbstractType argument fails here with ClassCastException.
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // Equal symbol names mean the same class, so this cast holds.
    ConsCalculatedMemberPropertyList tco = (ConsCalculatedMemberPropertyList) ao;
    cmp = compareChild(_HeadCalculatedMemberPropertyList, tco._HeadCalculatedMemberPropertyList, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailCalculatedMemberPropertyList, tco._TailCalculatedMemberPropertyList, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when two distinct objects compare equal on every key.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one CalculatedMemberPropertyList application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    // Walks the cons cells, prepending each element's term. For the list (a, b) the term list
    // becomes (b', a'), and the reverse below restores (a', b').
    CalculatedMemberPropertyList cur = this;
    for (; cur instanceof ConsCalculatedMemberPropertyList; cur = cur.getTailCalculatedMemberPropertyList()) {
      list = list.insert(cur.getHeadCalculatedMemberPropertyList().toATerm());
    }
    // A tail that is neither cons nor empty is kept as the final argument rather than dropped.
    if (!(cur instanceof EmptyCalculatedMemberPropertyList)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    // The function's arity equals the number of collected arguments, so a three-element list gives
    // a three-argument application.
    return atermFactory.makeApplList(atermFactory.makeAFun("CalculatedMemberPropertyList", list.getLength(), false), list);
  }

  /**
   * Returns null when the term is not an unquoted application with this cell's symbol name;
   * otherwise head and tail are read from arguments 0 and 1.
   */
  public static CalculatedMemberPropertyList fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(CalculatedMemberProperty.fromTerm(appl.getArgument(0)), CalculatedMemberPropertyList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  /**
   * Index 0 is the head and 1 the tail; any other index throws.
   */
  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadCalculatedMemberPropertyList;
      case 1: return _TailCalculatedMemberPropertyList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Builds a new cell instead of changing this one; a child of the wrong type fails with
   * ClassCastException at the cast.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((CalculatedMemberProperty) v, _TailCalculatedMemberPropertyList);
      case 1: return make(_HeadCalculatedMemberPropertyList, (CalculatedMemberPropertyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly two children, a CalculatedMemberProperty then a CalculatedMemberPropertyList; a
   * wrong count and a wrong type both throw IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof CalculatedMemberProperty && children[1] instanceof CalculatedMemberPropertyList) {
      return make((CalculatedMemberProperty) children[0], (CalculatedMemberPropertyList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns a fresh array on each call, so writing into it does not touch the cell.
   */
  public Visitable[] getChildren() { return new Visitable[] {_HeadCalculatedMemberPropertyList, _TailCalculatedMemberPropertyList}; }
}
