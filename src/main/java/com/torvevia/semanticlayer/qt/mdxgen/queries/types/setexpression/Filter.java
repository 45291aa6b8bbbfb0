/*
 * Models a set filtered by a logical predicate as an immutable, hash-consed term. Every way of
 * building one (make, the setters, setChildAt, setChildren, fromTerm) loads the static proto with
 * the fields and their hash and passes it to factory.build, which returns the shared instance.
 * duplicate supplies the copy that the factory keeps. The Visitable methods expose set and
 * predicate as children 0 and 1 for traversal strategies.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Filter operator of the SetExpression sort, with fields set, predicate. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class Filter extends SetExpression implements Visitable {

  private static final String symbolName = "Filter";

  /**
   * Scratch object that every make call overwrites. It is never returned itself; only what
   * factory.build gives back is a term.
   */
  private static final Filter proto = new Filter();

  private int hashCode;
  private SetExpression _set;
  private LogicalExpression _predicate;

  private Filter() {}

  public static Filter make(SetExpression _set, LogicalExpression _predicate) {
    proto.initHashCode(_set, _predicate);
    return (Filter) factory.build(proto);
  }

  /**
   * Called only by duplicate. It copies the hash instead of recomputing it, since the fields are
   * unchanged.
   */
  private void init(SetExpression _set, LogicalExpression _predicate, int hashCode) {
    this._set = _set;
    this._predicate = _predicate;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set, LogicalExpression _predicate) {
    this._set = _set;
    this._predicate = _predicate;
    this.hashCode = hashFunction(symbolName, this._set, this._predicate);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Filter clone = new Filter();
    clone.init(_set, _predicate, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Filter) {
      Filter peer = (Filter) obj;
      // Reference comparison is enough because the children are shared terms, so equal children
      // are the same object.
      return _set == peer._set && _predicate == peer._predicate;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isFilter() { return true; }

  public SetExpression getset() { return _set; }

  public SetExpression setset(SetExpression _arg) { return make(_arg, _predicate); }

  public LogicalExpression getpredicate() { return _predicate; }

  public SetExpression setpredicate(LogicalExpression _arg) { return make(_set, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Filter(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    _predicate.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * In compareTo mode terms order first by hash, e.g. hash 5 against 9 gives -1 without looking at
   * the children. In LPO mode the order goes by symbol name, then set, then predicate. Equal terms
   * are one instance and return 0 at the first check, so the exception is reached only by two
   * distinct instances that agree in every part.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Filter tco = (Filter) ao;
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_predicate, tco._predicate, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_set.toATerm(), _predicate.toATerm()});
  }

  /**
   * Returns null when trm is not an application, has another name or has a quoted symbol. The
   * arity is not checked, and the arguments are decoded by their sorts' own fromTerm.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)), LogicalExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      case 1: return _predicate;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _predicate);
      case 1: return make(_set, (LogicalExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // A wrong length or child sort is reported as IndexOutOfBoundsException, whereas setChildAt
    // fails its cast with ClassCastException.
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof LogicalExpression) {
      return make((SetExpression) children[0], (LogicalExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_set, _predicate}; }
}
