/*
 * Forms the non-empty cell of the scalar expression list: a head element and a tail list, shared
 * like every other term of this sort. make loads the static proto with head, tail and their hash,
 * and factory.build returns the canonical cell, so equal lists built cell by cell end up as one
 * object. Reading and replacing the head or tail, and the Visitable child operations, all rebuild
 * cells through make instead of changing them. toATerm flattens the chain of cells into one
 * application with all the elements as arguments. fromTerm reads a two-argument
 * ConsScalarExpressionList application back into a single cell.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the ScalarExpressionList list: a head ScalarExpression and the rest of the list.
 * Equal cells are one shared object.
 */
public final class ConsScalarExpressionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist.ScalarExpressionList implements Visitable {

  private static final String symbolName = "ConsScalarExpressionList";

  /**
   * Reused lookup key; each make call rewrites its head, tail and hash, so it is never returned.
   */
  private static final ConsScalarExpressionList proto = new ConsScalarExpressionList();

  /**
   * Covers the head and the whole tail term, so two lists share a hash only if their cells match
   * or collide.
   */
  private int hashCode;
  private ScalarExpression _HeadScalarExpressionList;
  private ScalarExpressionList _TailScalarExpressionList;

  private ConsScalarExpressionList() {}

  public static ConsScalarExpressionList make(ScalarExpression _HeadScalarExpressionList, ScalarExpressionList _TailScalarExpressionList) {
    proto.initHashCode(_HeadScalarExpressionList, _TailScalarExpressionList);
    // Since the tail is already shared, building cells from the back, as fromArray and fromTerm
    // do, gives structurally equal lists the same object.
    return (ConsScalarExpressionList) factory.build(proto);
  }

  private void init(ScalarExpression _HeadScalarExpressionList, ScalarExpressionList _TailScalarExpressionList, int hashCode) {
    this._HeadScalarExpressionList = _HeadScalarExpressionList;
    this._TailScalarExpressionList = _TailScalarExpressionList;
    this.hashCode = hashCode;
  }

  private void initHashCode(ScalarExpression _HeadScalarExpressionList, ScalarExpressionList _TailScalarExpressionList) {
    this._HeadScalarExpressionList = _HeadScalarExpressionList;
    this._TailScalarExpressionList = _TailScalarExpressionList;
    this.hashCode = hashFunction(symbolName, this._HeadScalarExpressionList, this._TailScalarExpressionList);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * The factory stores this copy, so the kept cell is not affected when proto is reused.
   */
  public SharedObject duplicate() {
    ConsScalarExpressionList clone = new ConsScalarExpressionList();
    clone.init(_HeadScalarExpressionList, _TailScalarExpressionList, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsScalarExpressionList) {
      ConsScalarExpressionList peer = (ConsScalarExpressionList) obj;
      // The head and tail are shared terms, so comparing references compares whole lists.
      return _HeadScalarExpressionList == peer._HeadScalarExpressionList && _TailScalarExpressionList == peer._TailScalarExpressionList;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsScalarExpressionList() { return true; }

  public ScalarExpression getHeadScalarExpressionList() { return _HeadScalarExpressionList; }

  /**
   * Only the first cell is rebuilt; the new cell points at the same tail object.
   */
  public ScalarExpressionList setHeadScalarExpressionList(ScalarExpression _arg) { return make(_arg, _TailScalarExpressionList); }

  public ScalarExpressionList getTailScalarExpressionList() { return _TailScalarExpressionList; }

  public ScalarExpressionList setTailScalarExpressionList(ScalarExpressionList _arg) { return make(_HeadScalarExpressionList, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // compareTo may order by hash alone. compareToLPO compares the name, then the head, then the
    // tail, which recurses down the list.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsScalarExpressionList tco = (ConsScalarExpressionList) ao;
    cmp = compareChild(_HeadScalarExpressionList, tco._HeadScalarExpressionList, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailScalarExpressionList, tco._TailScalarExpressionList, lpo);
    if (cmp != 0) { return cmp; }
    // Only reached for two distinct cells whose head and tail both compare as 0.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one ScalarExpressionList application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    // insert prepends, so the loop collects the elements back to front and reverse restores list
    // order. For [a, b], the list goes from (a) to (b, a), then back to (a, b).
    ScalarExpressionList cur = this;
    for (; cur instanceof ConsScalarExpressionList; cur = cur.getTailScalarExpressionList()) {
      list = list.insert(cur.getHeadScalarExpressionList().toATerm());
    }
    // A tail that is neither a cell nor the empty list is added as one more argument instead of
    // being dropped.
    if (!(cur instanceof EmptyScalarExpressionList)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    // The arity equals the number of elements, so [a, b, c] gives a three-argument
    // ScalarExpressionList application.
    return atermFactory.makeApplList(atermFactory.makeAFun("ScalarExpressionList", list.getLength(), false), list);
  }

  public static ScalarExpressionList fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // This accepts only the two-argument cell form; it does not read the flattened form that
      // toATerm writes.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(ScalarExpression.fromTerm(appl.getArgument(0)), ScalarExpressionList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      // Index 0 is the head element and index 1 is the rest of the list, not the second element.
      case 0: return _HeadScalarExpressionList;
      case 1: return _TailScalarExpressionList;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Replacing a child rebuilds only this cell; the other child is reused as it is.
      case 0: return make((ScalarExpression) v, _TailScalarExpressionList);
      case 1: return make(_HeadScalarExpressionList, (ScalarExpressionList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // The length and sort checks run before any cast, so bad input gives
    // IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof ScalarExpression && children[1] instanceof ScalarExpressionList) {
      return make((ScalarExpression) children[0], (ScalarExpressionList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadScalarExpressionList, _TailScalarExpressionList}; }
}
