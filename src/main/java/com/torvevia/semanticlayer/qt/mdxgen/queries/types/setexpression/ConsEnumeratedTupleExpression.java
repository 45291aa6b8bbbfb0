/*
 * Models one cell of a list of tuple expressions: a tuple at the head and the rest of the list,
 * typed as a set expression, as the tail. Cells are built by make through the shared-object
 * factory, so an equal head and tail always give the same cell and a list is assembled from its
 * end forward. toATerm walks the whole chain and emits one EnumeratedTupleExpression application
 * with every tuple as an argument; the other methods act on the single cell.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the EnumeratedTupleExpression list: a head TupleExpression and the rest of the list.
 * Equal cells are one shared object.
 */
public final class ConsEnumeratedTupleExpression extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression.EnumeratedTupleExpression implements Visitable {

  private static final String symbolName = "ConsEnumeratedTupleExpression";

  private static final ConsEnumeratedTupleExpression proto = new ConsEnumeratedTupleExpression();

  private int hashCode;
  private TupleExpression _HeadEnumeratedTupleExpression;
  /**
   * The tail is a SetExpression rather than a tuple, so it can be another cell, the empty list, or
   * some other set expression that ends the chain.
   */
  private SetExpression _TailEnumeratedTupleExpression;

  private ConsEnumeratedTupleExpression() {}

  /**
   * The hash of head and tail is set on the proto before build, since the factory looks candidates
   * up by hash first. Building a list of three tuples takes three make calls, starting from the
   * last tuple.
   */
  public static ConsEnumeratedTupleExpression make(TupleExpression _HeadEnumeratedTupleExpression, SetExpression _TailEnumeratedTupleExpression) {
    proto.initHashCode(_HeadEnumeratedTupleExpression, _TailEnumeratedTupleExpression);
    return (ConsEnumeratedTupleExpression) factory.build(proto);
  }

  private void init(TupleExpression _HeadEnumeratedTupleExpression, SetExpression _TailEnumeratedTupleExpression, int hashCode) {
    this._HeadEnumeratedTupleExpression = _HeadEnumeratedTupleExpression;
    this._TailEnumeratedTupleExpression = _TailEnumeratedTupleExpression;
    this.hashCode = hashCode;
  }

  private void initHashCode(TupleExpression _HeadEnumeratedTupleExpression, SetExpression _TailEnumeratedTupleExpression) {
    this._HeadEnumeratedTupleExpression = _HeadEnumeratedTupleExpression;
    this._TailEnumeratedTupleExpression = _TailEnumeratedTupleExpression;
    this.hashCode = hashFunction(symbolName, this._HeadEnumeratedTupleExpression, this._TailEnumeratedTupleExpression);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsEnumeratedTupleExpression clone = new ConsEnumeratedTupleExpression();
    clone.init(_HeadEnumeratedTupleExpression, _TailEnumeratedTupleExpression, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsEnumeratedTupleExpression) {
      ConsEnumeratedTupleExpression peer = (ConsEnumeratedTupleExpression) obj;
      // Identity on the head tuple and the shared tail is enough to compare the full lists headed
      // here.
      return _HeadEnumeratedTupleExpression == peer._HeadEnumeratedTupleExpression && _TailEnumeratedTupleExpression == peer._TailEnumeratedTupleExpression;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsEnumeratedTupleExpression() { return true; }

  public TupleExpression getHeadEnumeratedTupleExpression() { return _HeadEnumeratedTupleExpression; }

  public SetExpression setHeadEnumeratedTupleExpression(TupleExpression _arg) { return make(_arg, _TailEnumeratedTupleExpression); }

  public SetExpression getTailEnumeratedTupleExpression() { return _TailEnumeratedTupleExpression; }

  public SetExpression setTailEnumeratedTupleExpression(SetExpression _arg) { return make(_HeadEnumeratedTupleExpression, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Hash order decides unless lpo is set; otherwise the symbol name, then the head tuple, then
    // the tail decide.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsEnumeratedTupleExpression tco = (ConsEnumeratedTupleExpression) ao;
    cmp = compareChild(_HeadEnumeratedTupleExpression, tco._HeadEnumeratedTupleExpression, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailEnumeratedTupleExpression, tco._TailEnumeratedTupleExpression, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one EnumeratedTupleExpression application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    SetExpression cur = this;
    // Each head is pushed to the front while the chain continues. Example: Cons(t1, Cons(t2,
    // Cons(t3, Empty))) yields [t1], [t2, t1], then [t3, t2, t1].
    for (; cur instanceof ConsEnumeratedTupleExpression; cur = cur.getTailEnumeratedTupleExpression()) {
      list = list.insert(cur.getHeadEnumeratedTupleExpression().toATerm());
    }
    // Stopping on anything but the empty list means the tail is itself an element; it goes on
    // last, e.g. Cons(t1, s) gives [s, t1] before reversal.
    if (!(cur instanceof EmptyEnumeratedTupleExpression)) {
      list = list.insert(cur.toATerm());
    }
    // Reversal restores source order, [t1, t2, t3] in the example above.
    list = list.reverse();
    // The function symbol takes the element count as its arity, here 3, and the elements as
    // arguments.
    return atermFactory.makeApplList(atermFactory.makeAFun("EnumeratedTupleExpression", list.getLength(), false), list);
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Accepts only the unquoted two-argument cell named ConsEnumeratedTupleExpression, reading
        // argument 0 as a tuple and argument 1 as a set; other terms give null.
        return make(TupleExpression.fromTerm(appl.getArgument(0)), SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadEnumeratedTupleExpression;
      case 1: return _TailEnumeratedTupleExpression;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((TupleExpression) v, _TailEnumeratedTupleExpression);
      case 1: return make(_HeadEnumeratedTupleExpression, (SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Index 0 must hold a TupleExpression and index 1 a SetExpression, matching the casts in
    // setChildAt; any other shape throws IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof TupleExpression && children[1] instanceof SetExpression) {
      return make((TupleExpression) children[0], (SetExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadEnumeratedTupleExpression, _TailEnumeratedTupleExpression}; }
}
