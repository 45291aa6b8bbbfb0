/*
 * Builds the non-empty cells of an immutable list of MemberExpression values within the
 * TupleExpression sort, with every cell shared. make puts head and tail into the static proto,
 * computes its hash, and lets the inherited factory return the stored equal cell. duplicate
 * supplies the independent copy that gets stored, since proto is reused on every call. Setters and
 * child updates go back through make, so they return new cells and never change this one. toATerm
 * writes the whole chain as one flat Tuple term.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the Tuple list: a head MemberExpression and the rest of the list. Equal cells are
 * one shared object.
 */
public final class ConsTuple extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Tuple implements Visitable {

  private static final String symbolName = "ConsTuple";

  private static final ConsTuple proto = new ConsTuple();

  private int hashCode;
  private MemberExpression _HeadTuple;
  private TupleExpression _TailTuple;

  private ConsTuple() {}

  public static ConsTuple make(MemberExpression _HeadTuple, TupleExpression _TailTuple) {
    proto.initHashCode(_HeadTuple, _TailTuple);
    return (ConsTuple) factory.build(proto);
  }

  private void init(MemberExpression _HeadTuple, TupleExpression _TailTuple, int hashCode) {
    this._HeadTuple = _HeadTuple;
    this._TailTuple = _TailTuple;
    this.hashCode = hashCode;
  }

  private void initHashCode(MemberExpression _HeadTuple, TupleExpression _TailTuple) {
    this._HeadTuple = _HeadTuple;
    this._TailTuple = _TailTuple;
    this.hashCode = hashFunction(symbolName, this._HeadTuple, this._TailTuple);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsTuple clone = new ConsTuple();
    clone.init(_HeadTuple, _TailTuple, hashCode);
    return clone;
  }

  /**
   * Identity comparison of head and tail is enough because those children are shared too, so equal
   * children are one object.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsTuple) {
      ConsTuple peer = (ConsTuple) obj;
      return _HeadTuple == peer._HeadTuple && _TailTuple == peer._TailTuple;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsTuple() { return true; }

  public MemberExpression getHeadTuple() { return _HeadTuple; }

  public TupleExpression setHeadTuple(MemberExpression _arg) { return make(_arg, _TailTuple); }

  public TupleExpression getTailTuple() { return _TailTuple; }

  public TupleExpression setTailTuple(TupleExpression _arg) { return make(_HeadTuple, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * When lpo is false, a differing hash decides the order at once, 3 before 7 for instance.
   * Otherwise it compares symbol names, then the head, then the tail through compareChild. The
   * cast needs the symbol check to pass first. Falling through every tie throws, because distinct
   * cells with equal parts are not expected under sharing.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsTuple tco = (ConsTuple) ao;
    cmp = compareChild(_HeadTuple, tco._HeadTuple, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailTuple, tco._TailTuple, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Heads are collected with insert, which prepends, and then reversed. A chain (x, y, z) collects
   * as [z, y, x] and ends as Tuple(x, y, z) with arity 3. A tail that is neither ConsTuple nor
   * EmptyTuple is written as one more argument at the end.
   */
  public ATerm toATerm() {
    // The whole list is written as one Tuple application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    TupleExpression cur = this;
    for (; cur instanceof ConsTuple; cur = cur.getTailTuple()) {
      list = list.insert(cur.getHeadTuple().toATerm());
    }
    if (!(cur instanceof EmptyTuple)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("Tuple", list.getLength(), false), list);
  }

  /**
   * Reads only an unquoted ConsTuple application, taking argument 0 as head and argument 1 as
   * tail; anything else returns null.
   */
  public static TupleExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(MemberExpression.fromTerm(appl.getArgument(0)), TupleExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadTuple;
      case 1: return _TailTuple;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * A value of the wrong type fails the cast with ClassCastException. A valid one gives a new cell
   * and leaves this one as it is.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((MemberExpression) v, _TailTuple);
      case 1: return make(_HeadTuple, (TupleExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Checks the length and both sorts first, and throws IndexOutOfBoundsException on any mismatch.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof MemberExpression && children[1] instanceof TupleExpression) {
      return make((MemberExpression) children[0], (TupleExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadTuple, _TailTuple}; }
}
