/*
 * Models a scalar expression that evaluates one tuple expression, as an immutable hash-consed
 * term. make loads the static prototype with the child and its hash. The shared factory then
 * returns a stored equal term, or keeps a duplicate of the prototype. Setters and the Visitable
 * methods build new terms through make rather than changing this one. toATerm and fromTerm convert
 * to and from an arity-one ATerm application.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The EvalTuple operator of the ScalarExpression sort, with fields tuple. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class EvalTuple extends ScalarExpression implements Visitable {

  private static final String symbolName = "EvalTuple";

  /**
   * Scratch instance that make overwrites on each call; the factory stores duplicate() of it, so
   * proto itself is never handed out.
   */
  private static final EvalTuple proto = new EvalTuple();

  private int hashCode;
  private TupleExpression _tuple;

  private EvalTuple() {}

  public static EvalTuple make(TupleExpression _tuple) {
    proto.initHashCode(_tuple);
    return (EvalTuple) factory.build(proto);
  }

  private void init(TupleExpression _tuple, int hashCode) {
    this._tuple = _tuple;
    this.hashCode = hashCode;
  }

  private void initHashCode(TupleExpression _tuple) {
    this._tuple = _tuple;
    this.hashCode = hashFunction(symbolName, this._tuple);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies the precomputed hash instead of recomputing it; this new object is the one the factory
   * keeps.
   */
  public SharedObject duplicate() {
    EvalTuple clone = new EvalTuple();
    clone.init(_tuple, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof EvalTuple) {
      EvalTuple peer = (EvalTuple) obj;
      // Identity on the child is enough because tuple children are shared too, so equal tuples are
      // one object.
      return _tuple == peer._tuple;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isEvalTuple() { return true; }

  public TupleExpression gettuple() { return _tuple; }

  public ScalarExpression settuple(TupleExpression _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("EvalTuple(");
    _tuple.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Outside LPO mode the hash decides first: hashes 5 and 9 give -1 without visiting the child.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    EvalTuple tco = (EvalTuple) ao;
    cmp = compareChild(_tuple, tco._tuple, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when the child compares equal yet the two terms are distinct objects.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_tuple.toATerm()});
  }

  public static ScalarExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Quoted symbols are refused, and any mismatch yields null so the caller knows the term is
      // not an EvalTuple.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(TupleExpression.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _tuple;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((TupleExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // A wrong length and a child that is not a TupleExpression both raise
    // IndexOutOfBoundsException.
    if (children.length == 1 && children[0] instanceof TupleExpression) {
      return make((TupleExpression) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_tuple}; }
}
