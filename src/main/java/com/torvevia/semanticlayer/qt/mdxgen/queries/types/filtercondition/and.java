/*
 * Builds the conjunction of two filter conditions as an immutable term. make writes the arguments
 * and their hash into the static proto and passes it to the factory, which returns the stored
 * equal term. duplicate gives the factory a separate copy to keep, and equivalent tests the
 * children by reference. Setters and the Visitable child methods never change a term; they build
 * another one through make. toATerm and fromTerm map to and from an unquoted two-argument
 * application named and.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filtercondition;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The and operator of the FilterCondition sort, with fields t1, t2. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class and extends FilterCondition implements Visitable {

  private static final String symbolName = "and";

  /**
   * Every make call reuses this object, so its fields hold only the latest arguments and it must
   * never be kept as a term itself.
   */
  private static final and proto = new and();

  /**
   * Computed once from the symbol name and both children, so hashCode never walks the subtree.
   */
  private int hashCode;
  private FilterCondition _t1;
  private FilterCondition _t2;

  private and() {}

  public static and make(FilterCondition _t1, FilterCondition _t2) {
    proto.initHashCode(_t1, _t2);
    return (and) factory.build(proto);
  }

  private void init(FilterCondition _t1, FilterCondition _t2, int hashCode) {
    this._t1 = _t1;
    this._t2 = _t2;
    this.hashCode = hashCode;
  }

  private void initHashCode(FilterCondition _t1, FilterCondition _t2) {
    this._t1 = _t1;
    this._t2 = _t2;
    this.hashCode = hashFunction(symbolName, this._t1, this._t2);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies the fields and the cached hash into a new object. If proto itself were stored, the next
   * make would overwrite a stored term.
   */
  public SharedObject duplicate() {
    and clone = new and();
    clone.init(_t1, _t2, hashCode);
    return clone;
  }

  /**
   * Reference equality on the children is enough because the children are shared terms too, so two
   * and terms over the same child instances match here.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof and) {
      and peer = (and) obj;
      return _t1 == peer._t1 && _t2 == peer._t2;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isand() { return true; }

  public FilterCondition gett1() { return _t1; }

  /**
   * Returns a new term and leaves this one unchanged; for example, sett1(x) on and(a,b) gives
   * make(x,b).
   */
  public FilterCondition sett1(FilterCondition _arg) { return make(_arg, _t2); }

  public FilterCondition gett2() { return _t2; }

  public FilterCondition sett2(FilterCondition _arg) { return make(_t1, _arg); }

  /**
   * For and(true_condition(), false_condition()) this appends
   * "and(true_condition(),false_condition())".
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("and(");
    _t1.toStringBuilder(buffer);
    buffer.append(",");
    _t2.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo orders by cached hash first, so two terms with different hashes are ordered by that
   * number alone. compareToLPO skips the hash and orders by symbol name, then t1, then t2.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    // Equal symbol names are taken to mean that ao is also an and, which is why the cast that
    // follows is made.
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    and tco = (and) ao;
    cmp = compareChild(_t1, tco._t1, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_t2, tco._t2, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when this and ao are distinct objects whose children compare equal.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * The arity 2 and the unquoted flag match what fromTerm checks, so fromTerm(t.toATerm())
   * rebuilds t.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_t1.toATerm(), _t2.toATerm()});
  }

  /**
   * Returns null for anything that is not an application or whose name is not the unquoted and.
   * Both arguments are decoded through FilterCondition.fromTerm.
   */
  public static FilterCondition fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(FilterCondition.fromTerm(appl.getArgument(0)), FilterCondition.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _t1;
      case 1: return _t2;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * v is cast without a check, so a value that is not a FilterCondition raises ClassCastException
   * here, not the IndexOutOfBoundsException that setChildren throws.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((FilterCondition) v, _t2);
      case 1: return make(_t1, (FilterCondition) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Any length or type mismatch, such as one child or a non-FilterCondition, raises
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof FilterCondition && children[1] instanceof FilterCondition) {
      return make((FilterCondition) children[0], (FilterCondition) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * A fresh array is built on each call, so a caller may change it without affecting the term.
   */
  public Visitable[] getChildren() { return new Visitable[] {_t1, _t2}; }
}
