/*
 * Count term node combining a set child s with a CountFlag cf. make fills the static proto with
 * both children and their hash, then the shared factory hands back the stored equal node or stores
 * a duplicate of proto. Nodes never change after creation, so sets, setcf and the visitor setters
 * each build a new node through make. The node also converts to and from a two-argument ATerm,
 * prints as Count(s,cf), orders itself against other query terms and exposes s then cf as visitor
 * children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CountFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Count operator of the ScalarExpression sort, with fields s, cf. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class Count extends ScalarExpression implements Visitable {

  private static final String symbolName = "Count";

  /**
   * Overwritten on every make call; the factory stores duplicate() of it, never the prototype
   * object.
   */
  private static final Count proto = new Count();

  /**
   * Set from the symbol name and both children by initHashCode, carried over by duplicate and
   * returned as is by hashCode().
   */
  private int hashCode;
  private SetExpression _s;
  private CountFlag _cf;

  private Count() {}

  public static Count make(SetExpression _s, CountFlag _cf) {
    proto.initHashCode(_s, _cf);
    // build checks stored nodes with this hash via equivalent and returns the match, or else
    // stores and returns proto.duplicate().
    return (Count) factory.build(proto);
  }

  private void init(SetExpression _s, CountFlag _cf, int hashCode) {
    this._s = _s;
    this._cf = _cf;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _s, CountFlag _cf) {
    this._s = _s;
    this._cf = _cf;
    this.hashCode = hashFunction(symbolName, this._s, this._cf);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Count clone = new Count();
    clone.init(_s, _cf, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Count) {
      Count peer = (Count) obj;
      // Both children are compared by identity, which equals structural equality when they come
      // from shared make as well.
      return _s == peer._s && _cf == peer._cf;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isCount() { return true; }

  public SetExpression gets() { return _s; }

  /**
   * Returns another Count with the new set and the same flag; this node is left unchanged.
   */
  public ScalarExpression sets(SetExpression _arg) { return make(_arg, _cf); }

  public CountFlag getcf() { return _cf; }

  public ScalarExpression setcf(CountFlag _arg) { return make(_s, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Count(");
    _s.toStringBuilder(buffer);
    buffer.append(",");
    _cf.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // compareTo orders by cached hash first, e.g. 9 against 5 gives 1; compareToLPO goes by name,
    // so "Count" against "Avg" gives 'C' minus 'A' = 2.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // Names matched, so the cast assumes a term named "Count" is a Count.
    Count tco = (Count) ao;
    cmp = compareChild(_s, tco._s, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_cf, tco._cf, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when name, set and flag all compare equal yet ao is a different object.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Argument order s, cf must match what fromTerm reads back.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_s.toATerm(), _cf.toATerm()});
  }

  public static ScalarExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Returns null when trm is not an unquoted application named Count.
        return make(SetExpression.fromTerm(appl.getArgument(0)), CountFlag.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _s;
      case 1: return _cf;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _cf);
      // A v of the wrong type fails at the cast with ClassCastException.
      case 1: return make(_s, (CountFlag) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Any count other than two, or wrong child types, throws IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof CountFlag) {
      return make((SetExpression) children[0], (CountFlag) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_s, _cf}; }
}
