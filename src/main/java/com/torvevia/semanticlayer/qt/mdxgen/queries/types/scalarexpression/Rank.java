/*
 * Builds and compares the Rank scalar term, which holds a tuple child and a set child, as an
 * immutable hash-consed value. Every instance comes from make. make loads the static proto with
 * the two children and their hash, and factory.build then returns the stored equivalent term or
 * keeps the copy that duplicate makes. The setters, setChildAt and setChildren never change
 * fields: they call make again and return a different term. toATerm and fromTerm convert to and
 * from a two-argument ATerm application named Rank.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Rank operator of the ScalarExpression sort, with fields tuple, set. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class Rank extends ScalarExpression implements Visitable {

  private static final String symbolName = "Rank";

  /**
   * Reusable lookup key. make overwrites its fields on every call, so it is never returned itself;
   * callers get the stored term or its duplicate.
   */
  private static final Rank proto = new Rank();

  /**
   * Computed once from the symbol name and both children, so hashCode does not walk the subtree
   * again.
   */
  private int hashCode;
  private TupleExpression _tuple;
  private SetExpression _set;

  private Rank() {}

  public static Rank make(TupleExpression _tuple, SetExpression _set) {
    // The hash has to be set before build, because the factory picks candidates by hash and only
    // then calls equivalent.
    proto.initHashCode(_tuple, _set);
    return (Rank) factory.build(proto);
  }

  private void init(TupleExpression _tuple, SetExpression _set, int hashCode) {
    this._tuple = _tuple;
    this._set = _set;
    this.hashCode = hashCode;
  }

  private void initHashCode(TupleExpression _tuple, SetExpression _set) {
    this._tuple = _tuple;
    this._set = _set;
    this.hashCode = hashFunction(symbolName, this._tuple, this._set);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies the children and the cached hash into a fresh object, so later changes to proto cannot
   * reach the stored term.
   */
  public SharedObject duplicate() {
    Rank clone = new Rank();
    clone.init(_tuple, _set, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Rank) {
      Rank peer = (Rank) obj;
      // Identity on the children is enough because they are shared terms too, so structurally
      // equal children are the same object.
      return _tuple == peer._tuple && _set == peer._set;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isRank() { return true; }

  public TupleExpression gettuple() { return _tuple; }

  /**
   * Returns a new term with the other tuple; this term still holds its old one.
   */
  public ScalarExpression settuple(TupleExpression _arg) { return make(_arg, _set); }

  public SetExpression getset() { return _set; }

  public ScalarExpression setset(SetExpression _arg) { return make(_tuple, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Rank(");
    _tuple.toStringBuilder(buffer);
    buffer.append(",");
    _set.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Plain compareTo orders by cached hash first, which is cheap but not structural. The LPO
    // variant skips this step and compares the name, then the tuple, then the set.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Rank tco = (Rank) ao;
    cmp = compareChild(_tuple, tco._tuple, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when every step reported 0 for two instances that are not the same object.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // A tuple t and a set s give Rank(t', s'), where t' and s' are the children's own ATerms, in
    // field order.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_tuple.toATerm(), _set.toATerm()});
  }

  public static ScalarExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Applications with a quoted function symbol are refused, and so is anything that is not an
      // application; both give null.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(TupleExpression.fromTerm(appl.getArgument(0)), SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _tuple;
      case 1: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // A child of the wrong sort makes the cast throw ClassCastException.
      case 0: return make((TupleExpression) v, _set);
      case 1: return make(_tuple, (SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // A wrong length or a child of the wrong sort both end in IndexOutOfBoundsException, not in a
    // cast failure.
    if (children.length == 2 && children[0] instanceof TupleExpression && children[1] instanceof SetExpression) {
      return make((TupleExpression) children[0], (SetExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_tuple, _set}; }
}
