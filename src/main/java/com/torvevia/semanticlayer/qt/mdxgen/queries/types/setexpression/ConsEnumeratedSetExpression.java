/*
 * Models one cell of a linked list of set expressions: a head and a tail, where the tail is
 * another cell, the empty list, or any other set expression. Cells are shared like other nodes, so
 * a list is built by calling make from the last element back to the first, and equal lists are one
 * object. toATerm flattens the whole chain into a single EnumeratedSetExpression application,
 * while fromTerm, the getters and the Visitable view work on one cell at a time.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the EnumeratedSetExpression list: a head SetExpression and the rest of the list.
 * Equal cells are one shared object.
 */
public final class ConsEnumeratedSetExpression extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedSetExpression implements Visitable {

  private static final String symbolName = "ConsEnumeratedSetExpression";

  private static final ConsEnumeratedSetExpression proto = new ConsEnumeratedSetExpression();

  private int hashCode;
  private SetExpression _HeadEnumeratedSetExpression;
  /**
   * Typed as SetExpression, so any set expression can end the chain; toATerm treats such a tail as
   * a final element.
   */
  private SetExpression _TailEnumeratedSetExpression;

  private ConsEnumeratedSetExpression() {}

  public static ConsEnumeratedSetExpression make(SetExpression _HeadEnumeratedSetExpression, SetExpression _TailEnumeratedSetExpression) {
    proto.initHashCode(_HeadEnumeratedSetExpression, _TailEnumeratedSetExpression);
    return (ConsEnumeratedSetExpression) factory.build(proto);
  }

  private void init(SetExpression _HeadEnumeratedSetExpression, SetExpression _TailEnumeratedSetExpression, int hashCode) {
    this._HeadEnumeratedSetExpression = _HeadEnumeratedSetExpression;
    this._TailEnumeratedSetExpression = _TailEnumeratedSetExpression;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _HeadEnumeratedSetExpression, SetExpression _TailEnumeratedSetExpression) {
    this._HeadEnumeratedSetExpression = _HeadEnumeratedSetExpression;
    this._TailEnumeratedSetExpression = _TailEnumeratedSetExpression;
    this.hashCode = hashFunction(symbolName, this._HeadEnumeratedSetExpression, this._TailEnumeratedSetExpression);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsEnumeratedSetExpression clone = new ConsEnumeratedSetExpression();
    clone.init(_HeadEnumeratedSetExpression, _TailEnumeratedSetExpression, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsEnumeratedSetExpression) {
      ConsEnumeratedSetExpression peer = (ConsEnumeratedSetExpression) obj;
      // Because tails are shared, comparing the tail by identity compares the whole remainder of
      // the list in one step.
      return _HeadEnumeratedSetExpression == peer._HeadEnumeratedSetExpression && _TailEnumeratedSetExpression == peer._TailEnumeratedSetExpression;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsEnumeratedSetExpression() { return true; }

  public SetExpression getHeadEnumeratedSetExpression() { return _HeadEnumeratedSetExpression; }

  public SetExpression setHeadEnumeratedSetExpression(SetExpression _arg) { return make(_arg, _TailEnumeratedSetExpression); }

  public SetExpression getTailEnumeratedSetExpression() { return _TailEnumeratedSetExpression; }

  /**
   * Replacing the tail returns a new head cell; the cells further along are reused as they are.
   */
  public SetExpression setTailEnumeratedSetExpression(SetExpression _arg) { return make(_HeadEnumeratedSetExpression, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsEnumeratedSetExpression tco = (ConsEnumeratedSetExpression) ao;
    cmp = compareChild(_HeadEnumeratedSetExpression, tco._HeadEnumeratedSetExpression, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailEnumeratedSetExpression, tco._TailEnumeratedSetExpression, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one EnumeratedSetExpression application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    SetExpression cur = this;
    // Walks the chain, pushing each head to the front. Example: Cons(a, Cons(b, Empty)) gives [a],
    // then [b, a], and stops at the empty list.
    for (; cur instanceof ConsEnumeratedSetExpression; cur = cur.getTailEnumeratedSetExpression()) {
      list = list.insert(cur.getHeadEnumeratedSetExpression().toATerm());
    }
    // A tail that is neither a cell nor the empty list is kept as the last element, so Cons(a, x)
    // becomes [x, a] at this point.
    if (!(cur instanceof EmptyEnumeratedSetExpression)) {
      list = list.insert(cur.toATerm());
    }
    // Insertions left the list backwards; reversing gives [a, b], written as
    // EnumeratedSetExpression(a, b) with arity 2, the element count.
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("EnumeratedSetExpression", list.getLength(), false), list);
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Reads only the two-argument cell form named ConsEnumeratedSetExpression, head then tail;
        // any other term gives null.
        return make(SetExpression.fromTerm(appl.getArgument(0)), SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * Both head and tail are children, so a traversal reaches the rest of the list through index 1.
   */
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadEnumeratedSetExpression;
      case 1: return _TailEnumeratedSetExpression;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _TailEnumeratedSetExpression);
      case 1: return make(_HeadEnumeratedSetExpression, (SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Both entries must be set expressions; otherwise IndexOutOfBoundsException is thrown.
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof SetExpression) {
      return make((SetExpression) children[0], (SetExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadEnumeratedSetExpression, _TailEnumeratedSetExpression}; }
}
