/*
 * Represents one cell of the list: a head element and the remaining list, kept as hash-consed
 * shared terms. make loads the arguments and their hash into a single static prototype and passes
 * it to factory.build. By the SharedObject contract, build compares the prototype with stored
 * objects through hashCode and equivalent and stores a copy made by duplicate. Setters and the
 * Visitable methods return new cells through make rather than changing fields, and toATerm writes
 * the whole remaining list at once.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the AxisSpecificationList list: a head AxisSpecification and the rest of the list.
 * Equal cells are one shared object.
 */
public final class ConsAxisSpecificationList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.AxisSpecificationList implements Visitable {

  /**
   * Mixed into the hash, and used as the name that fromTerm and compare match against.
   */
  private static final String symbolName = "ConsAxisSpecificationList";

  /**
   * Scratch instance that make refills before each build call.
   */
  private static final ConsAxisSpecificationList proto = new ConsAxisSpecificationList();

  /**
   * Computed once from the symbol name and both children by initHashCode and carried over by
   * duplicate, so hashCode() is only a field read.
   */
  private int hashCode;
  private AxisSpecification _HeadAxisSpecificationList;
  private AxisSpecificationList _TailAxisSpecificationList;

  private ConsAxisSpecificationList() {}

  public static ConsAxisSpecificationList make(AxisSpecification _HeadAxisSpecificationList, AxisSpecificationList _TailAxisSpecificationList) {
    proto.initHashCode(_HeadAxisSpecificationList, _TailAxisSpecificationList);
    return (ConsAxisSpecificationList) factory.build(proto);
  }

  /**
   * Copies the fields and an already computed hash without rehashing; duplicate uses it.
   */
  private void init(AxisSpecification _HeadAxisSpecificationList, AxisSpecificationList _TailAxisSpecificationList, int hashCode) {
    this._HeadAxisSpecificationList = _HeadAxisSpecificationList;
    this._TailAxisSpecificationList = _TailAxisSpecificationList;
    this.hashCode = hashCode;
  }

  private void initHashCode(AxisSpecification _HeadAxisSpecificationList, AxisSpecificationList _TailAxisSpecificationList) {
    this._HeadAxisSpecificationList = _HeadAxisSpecificationList;
    this._TailAxisSpecificationList = _TailAxisSpecificationList;
    this.hashCode = hashFunction(symbolName, this._HeadAxisSpecificationList, this._TailAxisSpecificationList);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsAxisSpecificationList clone = new ConsAxisSpecificationList();
    clone.init(_HeadAxisSpecificationList, _TailAxisSpecificationList, hashCode);
    return clone;
  }

  /**
   * Compares children with ==, which relies on equal children already being one shared object.
   * This keeps each check constant in cost instead of recursing through the list.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsAxisSpecificationList) {
      ConsAxisSpecificationList peer = (ConsAxisSpecificationList) obj;
      return _HeadAxisSpecificationList == peer._HeadAxisSpecificationList && _TailAxisSpecificationList == peer._TailAxisSpecificationList;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsAxisSpecificationList() { return true; }

  public AxisSpecification getHeadAxisSpecificationList() { return _HeadAxisSpecificationList; }

  /**
   * Setters build a new cell through make and leave this cell as it is.
   */
  public AxisSpecificationList setHeadAxisSpecificationList(AxisSpecification _arg) { return make(_arg, _TailAxisSpecificationList); }

  public AxisSpecificationList getTailAxisSpecificationList() { return _TailAxisSpecificationList; }

  public AxisSpecificationList setTailAxisSpecificationList(AxisSpecificationList _arg) { return make(_HeadAxisSpecificationList, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * With lpo false, unequal hash codes decide the order at once, which is cheap but unrelated to
   * content. Otherwise, and always for compareToLPO, symbol names are compared, then the heads,
   * then the tails. Equal symbol names mean ao is also a cons cell, so the cast below holds. An
   * argument that is not a queriesAbstractType throws ClassCastException.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsAxisSpecificationList tco = (ConsAxisSpecificationList) ao;
    cmp = compareChild(_HeadAxisSpecificationList, tco._HeadAxisSpecificationList, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailAxisSpecificationList, tco._TailAxisSpecificationList, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one AxisSpecificationList application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    AxisSpecificationList cur = this;
    // insert puts each element's term at the front, so the terms come out backwards and are
    // reversed at the end: for [a, b] the list is [b, a] before reverse and [a, b] after.
    for (; cur instanceof ConsAxisSpecificationList; cur = cur.getTailAxisSpecificationList()) {
      list = list.insert(cur.getHeadAxisSpecificationList().toATerm());
    }
    if (!(cur instanceof EmptyAxisSpecificationList)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    // The function symbol's arity is the element count, which AxisSpecificationList.fromTerm reads
    // back as one argument per element.
    return atermFactory.makeApplList(atermFactory.makeAFun("AxisSpecificationList", list.getLength(), false), list);
  }

  /**
   * Accepts only an unquoted application named ConsAxisSpecificationList, reading argument 0 as
   * the head and argument 1 as the tail; anything else gives null.
   */
  public static AxisSpecificationList fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(AxisSpecification.fromTerm(appl.getArgument(0)), AxisSpecificationList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  /**
   * Child 0 is the head and child 1 is the tail, the same order that setChildAt, setChildren and
   * getChildren use; any other index throws IndexOutOfBoundsException.
   */
  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadAxisSpecificationList;
      case 1: return _TailAxisSpecificationList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((AxisSpecification) v, _TailAxisSpecificationList);
      case 1: return make(_HeadAxisSpecificationList, (AxisSpecificationList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly two children of the right sorts; a wrong count or type throws
   * IndexOutOfBoundsException rather than a cast error.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof AxisSpecification && children[1] instanceof AxisSpecificationList) {
      return make((AxisSpecification) children[0], (AxisSpecificationList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadAxisSpecificationList, _TailAxisSpecificationList}; }
}
