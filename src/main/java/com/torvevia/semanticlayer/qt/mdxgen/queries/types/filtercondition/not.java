/*
 * Builds the negation of one filter condition as an immutable term. make puts the child and its
 * hash into the static proto and returns whatever the factory holds for an equal term. duplicate
 * gives the factory its own copy, and equivalent checks the child by reference. setcond and the
 * Visitable child methods produce new terms instead of mutating. toATerm and fromTerm convert to
 * and from an unquoted one-argument application named not.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The not operator of the FilterCondition sort, with fields cond. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class not extends FilterCondition implements Visitable {

  private static final String symbolName = "not";

  /**
   * Overwritten by every make call, so only duplicate's copies may be stored as terms.
   */
  private static final not proto = new not();

  /**
   * Derived once from the symbol name and the child's hash, so hashing a deep not(not(...)) chain
   * does not recurse.
   */
  private int hashCode;
  private FilterCondition _cond;

  private not() {}

  public static not make(FilterCondition _cond) {
    proto.initHashCode(_cond);
    return (not) factory.build(proto);
  }

  private void init(FilterCondition _cond, int hashCode) {
    this._cond = _cond;
    this.hashCode = hashCode;
  }

  private void initHashCode(FilterCondition _cond) {
    this._cond = _cond;
    this.hashCode = hashFunction(symbolName, this._cond);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies the child and the cached hash. Storing proto instead would let the next make change a
   * term already handed out.
   */
  public SharedObject duplicate() {
    not clone = new not();
    clone.init(_cond, hashCode);
    return clone;
  }

  /**
   * Child identity is enough because the child was itself built as a shared term.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof not) {
      not peer = (not) obj;
      return _cond == peer._cond;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isnot() { return true; }

  public FilterCondition getcond() { return _cond; }

  /**
   * Ignores the current child entirely; setcond(c) is the same as make(c).
   */
  public FilterCondition setcond(FilterCondition _arg) { return make(_arg); }

  /**
   * For not(true_condition()) this appends "not(true_condition())"; nested negations nest their
   * parentheses.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("not(");
    _cond.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo orders first by cached hash. compareToLPO orders by symbol name and then by the
   * single child.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // The cast depends on equal symbol names meaning the same class.
    not tco = (not) ao;
    cmp = compareChild(_cond, tco._cond, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when two distinct not objects have children that compare equal.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * The arity 1 and the unquoted flag agree with fromTerm's checks, so the conversion round-trips.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_cond.toATerm()});
  }

  /**
   * Returns null unless the term is an application with the unquoted name not; argument 0 is
   * decoded through FilterCondition.fromTerm.
   */
  public static FilterCondition fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(FilterCondition.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _cond;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces the child after an unchecked cast, and any other index throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((FilterCondition) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts exactly one FilterCondition and rejects any other shape with
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof FilterCondition) {
      return make((FilterCondition) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_cond}; }
}
