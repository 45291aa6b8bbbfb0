/*
 * Represents Hierarchize applied to one set expression, as an immutable shared term with that set
 * as its only child. make fills the static proto with the set and its hash and returns
 * factory.build's shared instance. setset, setChildAt, setChildren and fromTerm all route through
 * make. The class supplies the equivalence and hash that the factory matches on, an order for
 * sorting terms, and the ATerm and Visitable views.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Hierarchize operator of the SetExpression sort, with fields set. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class Hierarchize extends SetExpression implements Visitable {

  private static final String symbolName = "Hierarchize";

  private static final Hierarchize proto = new Hierarchize();

  private int hashCode;
  private SetExpression _set;

  private Hierarchize() {}

  public static Hierarchize make(SetExpression _set) {
    proto.initHashCode(_set);
    return (Hierarchize) factory.build(proto);
  }

  private void init(SetExpression _set, int hashCode) {
    this._set = _set;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set) {
    this._set = _set;
    // The hash depends on the symbol name and the set, and it is stored so that hashCode never
    // recomputes it.
    this.hashCode = hashFunction(symbolName, this._set);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Hierarchize clone = new Hierarchize();
    clone.init(_set, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Hierarchize) {
      Hierarchize peer = (Hierarchize) obj;
      // The set is itself a shared term, so == matches exactly the Hierarchize terms built over an
      // equal set.
      return _set == peer._set;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isHierarchize() { return true; }

  public SetExpression getset() { return _set; }

  public SetExpression setset(SetExpression _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Hierarchize(");
    _set.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Different hashes settle compareTo at once, e.g. 12 against 7 gives 1. LPO mode goes on to
    // the symbol name and then the set.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Hierarchize tco = (Hierarchize) ao;
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Unquoted one-argument application whose only argument is the set's own ATerm form.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_set.toATerm()});
  }

  /**
   * A non-application, another name or a quoted symbol yields null rather than an exception.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // An argument that is not a SetExpression fails this cast with ClassCastException.
      case 0: return make((SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof SetExpression) {
      return make((SetExpression) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_set}; }
}
