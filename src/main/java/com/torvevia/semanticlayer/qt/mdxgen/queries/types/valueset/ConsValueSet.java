/*
 * Implements the cons cell of the ValueSet list as a shared immutable term holding a head Literal
 * and a tail ValueSet. make loads one static prototype and passes it to factory.build, which
 * relies on equivalent, hashCode and duplicate, so equal cells are one object and each setter
 * returns a new cell. toATerm writes the whole remaining chain as a single ValueSet application,
 * while fromTerm reads the two-argument ConsValueSet form. Both head and tail are visitable
 * children, so a traversal descends the whole list.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the ValueSet list: a head Literal and the rest of the list. Equal cells are one
 * shared object.
 */
public final class ConsValueSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ValueSet implements Visitable {

  private static final String symbolName = "ConsValueSet";

  /**
   * Refilled by every make call, so it must never be kept as a term.
   */
  private static final ConsValueSet proto = new ConsValueSet();

  private int hashCode;
  private Literal _HeadValueSet;
  private ValueSet _TailValueSet;

  private ConsValueSet() {}

  public static ConsValueSet make(Literal _HeadValueSet, ValueSet _TailValueSet) {
    proto.initHashCode(_HeadValueSet, _TailValueSet);
    return (ConsValueSet) factory.build(proto);
  }

  private void init(Literal _HeadValueSet, ValueSet _TailValueSet, int hashCode) {
    this._HeadValueSet = _HeadValueSet;
    this._TailValueSet = _TailValueSet;
    this.hashCode = hashCode;
  }

  private void initHashCode(Literal _HeadValueSet, ValueSet _TailValueSet) {
    this._HeadValueSet = _HeadValueSet;
    this._TailValueSet = _TailValueSet;
    // The hash is computed once from the symbol and both children and cached, so hashCode never
    // walks the list.
    this.hashCode = hashFunction(symbolName, this._HeadValueSet, this._TailValueSet);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsValueSet clone = new ConsValueSet();
    clone.init(_HeadValueSet, _TailValueSet, hashCode);
    return clone;
  }

  /**
   * Reference equality on both children is enough because heads and tails are themselves shared
   * terms.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsValueSet) {
      ConsValueSet peer = (ConsValueSet) obj;
      return _HeadValueSet == peer._HeadValueSet && _TailValueSet == peer._TailValueSet;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsValueSet() { return true; }

  public Literal getHeadValueSet() { return _HeadValueSet; }

  public ValueSet setHeadValueSet(Literal _arg) { return make(_arg, _TailValueSet); }

  public ValueSet getTailValueSet() { return _TailValueSet; }

  public ValueSet setTailValueSet(ValueSet _arg) { return make(_HeadValueSet, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo orders by cached hash first, so its order is not structural; compareToLPO skips the
   * hash and orders by name, then head, then tail.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsValueSet tco = (ConsValueSet) ao;
    cmp = compareChild(_HeadValueSet, tco._HeadValueSet, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailValueSet, tco._TailValueSet, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when head and tail match for two different objects.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one ValueSet application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    ValueSet cur = this;
    for (; cur instanceof ConsValueSet; cur = cur.getTailValueSet()) {
      // insert prepends, so the elements are collected in reverse here and put back in order by
      // the reverse below. Example: (a, b) gives ValueSet(a, b).
      list = list.insert(cur.getHeadValueSet().toATerm());
    }
    // A final tail that is neither a cell nor EmptyValueSet is written as the last argument.
    if (!(cur instanceof EmptyValueSet)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("ValueSet", list.getLength(), false), list);
  }

  /**
   * Accepts only an unquoted ConsValueSet application of a head and a tail, and otherwise returns
   * null.
   */
  public static ValueSet fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Literal.fromTerm(appl.getArgument(0)), ValueSet.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadValueSet;
      case 1: return _TailValueSet;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Literal) v, _TailValueSet);
      case 1: return make(_HeadValueSet, (ValueSet) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // setChildren needs exactly a Literal and a ValueSet, in that order; anything else throws.
    if (children.length == 2 && children[0] instanceof Literal && children[1] instanceof ValueSet) {
      return make((Literal) children[0], (ValueSet) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadValueSet, _TailValueSet}; }
}
