/*
 * CoalesceEmpty term node wrapping a single ScalarExpressionList. make sets the list and hash on
 * the static proto and lets the shared factory return an equal stored node or store a copy. Nodes
 * are immutable: setexprs, setChildAt and setChildren all call make again instead of writing the
 * field. The node round-trips through a one-argument ATerm application, prints as
 * CoalesceEmpty(...), compares itself with other query terms and offers the list as its only
 * visitor child.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The CoalesceEmpty operator of the ScalarExpression sort, with fields exprs. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class CoalesceEmpty extends ScalarExpression implements Visitable {

  private static final String symbolName = "CoalesceEmpty";

  /**
   * Reused by each make call; its field is replaced every time, so only the factory's duplicate()
   * copy may be kept.
   */
  private static final CoalesceEmpty proto = new CoalesceEmpty();

  private int hashCode;
  private ScalarExpressionList _exprs;

  private CoalesceEmpty() {}

  public static CoalesceEmpty make(ScalarExpressionList _exprs) {
    // The hash has to be set before build, which uses it to find candidate nodes before calling
    // equivalent.
    proto.initHashCode(_exprs);
    return (CoalesceEmpty) factory.build(proto);
  }

  private void init(ScalarExpressionList _exprs, int hashCode) {
    this._exprs = _exprs;
    this.hashCode = hashCode;
  }

  private void initHashCode(ScalarExpressionList _exprs) {
    this._exprs = _exprs;
    this.hashCode = hashFunction(symbolName, this._exprs);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Called by the factory when no equal node is stored; it copies the precomputed hash rather than
   * recomputing it.
   */
  public SharedObject duplicate() {
    CoalesceEmpty clone = new CoalesceEmpty();
    clone.init(_exprs, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof CoalesceEmpty) {
      CoalesceEmpty peer = (CoalesceEmpty) obj;
      // Identity on the list, standing for structural equality when the list is itself a shared
      // node.
      return _exprs == peer._exprs;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isCoalesceEmpty() { return true; }

  public ScalarExpressionList getexprs() { return _exprs; }

  public ScalarExpression setexprs(ScalarExpressionList _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("CoalesceEmpty(");
    _exprs.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Equal hashes fall through to the name and then the list; compareToLPO always starts at the
    // name, e.g. "CoalesceEmpty" against "Count" differs at 'a' and 'u', giving -20.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    CoalesceEmpty tco = (CoalesceEmpty) ao;
    cmp = compareChild(_exprs, tco._exprs, lpo);
    if (cmp != 0) { return cmp; }
    // Thrown when name and list compare equal while ao is another object.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_exprs.toATerm()});
  }

  public static ScalarExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Null unless trm is an unquoted application named CoalesceEmpty, whose first argument is
      // rebuilt as the list.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(ScalarExpressionList.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _exprs;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Only index 0 exists; a v that is not a ScalarExpressionList fails at the cast.
      case 0: return make((ScalarExpressionList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Exactly one ScalarExpressionList is accepted; any other length or type throws
    // IndexOutOfBoundsException.
    if (children.length == 1 && children[0] instanceof ScalarExpressionList) {
      return make((ScalarExpressionList) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_exprs}; }
}
