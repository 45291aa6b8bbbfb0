/*
 * Builds the basic filter condition that pairs a FilterObject with a Comparison, as an immutable
 * term. make loads both fields and their hash into the static proto and hands it to the factory,
 * which returns the stored equal term. duplicate supplies the copy that the factory keeps, and
 * equivalent compares both fields by reference. setlhs, setrhs and the Visitable child methods
 * return new terms through make. toATerm and fromTerm convert to and from an unquoted two-argument
 * application named filterSelection.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The filterSelection operator of the FilterCondition sort, with fields lhs, rhs. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class filterSelection extends FilterCondition implements Visitable {

  private static final String symbolName = "filterSelection";

  /**
   * Shared by all make calls, so it holds only the latest arguments and is never itself a stored
   * term.
   */
  private static final filterSelection proto = new filterSelection();

  /**
   * Mixes the symbol name with the hashes of lhs and rhs, computed once in initHashCode.
   */
  private int hashCode;
  private FilterObject _lhs;
  private Comparison _rhs;

  private filterSelection() {}

  public static filterSelection make(FilterObject _lhs, Comparison _rhs) {
    proto.initHashCode(_lhs, _rhs);
    return (filterSelection) factory.build(proto);
  }

  private void init(FilterObject _lhs, Comparison _rhs, int hashCode) {
    this._lhs = _lhs;
    this._rhs = _rhs;
    this.hashCode = hashCode;
  }

  private void initHashCode(FilterObject _lhs, Comparison _rhs) {
    this._lhs = _lhs;
    this._rhs = _rhs;
    this.hashCode = hashFunction(symbolName, this._lhs, this._rhs);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies the fields and the cached hash so that a later make, which overwrites proto, leaves the
   * stored term intact.
   */
  public SharedObject duplicate() {
    filterSelection clone = new filterSelection();
    clone.init(_lhs, _rhs, hashCode);
    return clone;
  }

  /**
   * Compares lhs and rhs by reference, which works because they are shared terms, so equal fields
   * mean the same instances.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof filterSelection) {
      filterSelection peer = (filterSelection) obj;
      return _lhs == peer._lhs && _rhs == peer._rhs;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isfilterSelection() { return true; }

  public FilterObject getlhs() { return _lhs; }

  /**
   * Builds a new term with the given lhs and the current rhs; this term is unchanged.
   */
  public FilterCondition setlhs(FilterObject _arg) { return make(_arg, _rhs); }

  public Comparison getrhs() { return _rhs; }

  public FilterCondition setrhs(Comparison _arg) { return make(_lhs, _arg); }

  /**
   * For example, a term with lhs L and rhs R appends "filterSelection(" followed by L's text, a
   * comma, R's text and ")".
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("filterSelection(");
    _lhs.toStringBuilder(buffer);
    buffer.append(",");
    _rhs.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo orders by cached hash first. compareToLPO ignores the hash and orders by symbol
   * name, then by lhs, then by rhs, so an or and a filterSelection compare as "or" against
   * "filterSelection".
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // Safe only because an equal symbol name is taken to mean the same class.
    filterSelection tco = (filterSelection) ao;
    cmp = compareChild(_lhs, tco._lhs, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_rhs, tco._rhs, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when distinct objects have lhs and rhs that both compare equal.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Writes arity 2 and an unquoted name, matching the checks in fromTerm, so the round trip
   * rebuilds the same shared term.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_lhs.toATerm(), _rhs.toATerm()});
  }

  /**
   * Returns null unless the term is an application with the unquoted name filterSelection.
   * Argument 0 is decoded as a FilterObject and argument 1 as a Comparison.
   */
  public static FilterCondition fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(FilterObject.fromTerm(appl.getArgument(0)), Comparison.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _lhs;
      case 1: return _rhs;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The unchecked cast means a wrong type at index 0 or 1 raises ClassCastException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((FilterObject) v, _rhs);
      case 1: return make(_lhs, (Comparison) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Requires exactly a FilterObject followed by a Comparison; otherwise it throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof FilterObject && children[1] instanceof Comparison) {
      return make((FilterObject) children[0], (Comparison) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_lhs, _rhs}; }
}
