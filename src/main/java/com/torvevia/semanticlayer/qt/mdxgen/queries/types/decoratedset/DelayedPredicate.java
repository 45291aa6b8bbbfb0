/*
 * Models the DelayedPredicate form of DecoratedSet, which wraps one LogicalExpression as an
 * immutable, shared term. make sets the predicate and its hash on the static proto and passes it
 * to factory.build. duplicate copies both into a new object so later make calls cannot overwrite a
 * stored term. toATerm nests the predicate's own ATerm under an unquoted one-argument application,
 * and fromTerm reverses this. The predicate is the single child that strategies see.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.LogicalExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DelayedPredicate operator of the DecoratedSet sort, with fields predicate. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class DelayedPredicate extends DecoratedSet implements Visitable {

  private static final String symbolName = "DelayedPredicate";

  private static final DelayedPredicate proto = new DelayedPredicate();

  private int hashCode;
  /**
   * Set only by init or initHashCode; no method changes it afterwards.
   */
  private LogicalExpression _predicate;

  private DelayedPredicate() {}

  public static DelayedPredicate make(LogicalExpression _predicate) {
    proto.initHashCode(_predicate);
    // The cast holds because proto is a DelayedPredicate, so any equivalent term the factory
    // returns is one too.
    return (DelayedPredicate) factory.build(proto);
  }

  private void init(LogicalExpression _predicate, int hashCode) {
    this._predicate = _predicate;
    this.hashCode = hashCode;
  }

  private void initHashCode(LogicalExpression _predicate) {
    this._predicate = _predicate;
    // The hash covers the symbol name and the predicate, so two terms with the same predicate
    // object share a hash.
    this.hashCode = hashFunction(symbolName, this._predicate);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    DelayedPredicate clone = new DelayedPredicate();
    clone.init(_predicate, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DelayedPredicate) {
      DelayedPredicate peer = (DelayedPredicate) obj;
      // An identity test on the predicate, valid because LogicalExpression values are built as
      // shared terms.
      return _predicate == peer._predicate;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDelayedPredicate() { return true; }

  public LogicalExpression getpredicate() { return _predicate; }

  /**
   * Returns the term for the new predicate; the result is typed as DecoratedSet, not
   * DelayedPredicate.
   */
  public DecoratedSet setpredicate(LogicalExpression _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DelayedPredicate(");
    _predicate.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * With hashes 3 and 7, compareTo returns -1 at once. compareToLPO ignores hashes and orders by
   * the symbol name, then the predicate.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DelayedPredicate tco = (DelayedPredicate) ao;
    cmp = compareChild(_predicate, tco._predicate, lpo);
    if (cmp != 0) { return cmp; }
    // Reached when the predicate compares equal but ao is a separate object.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_predicate.toATerm()});
  }

  public static DecoratedSet fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Converts argument 0 back into a LogicalExpression first. A non-application, another name
        // or a quoted name returns null.
        return make(LogicalExpression.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _predicate;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Any index other than 0 throws IndexOutOfBoundsException. A non-LogicalExpression v fails at
   * the cast.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((LogicalExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof LogicalExpression) {
      return make((LogicalExpression) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * A new one-element array on each call, detached from this term.
   */
  public Visitable[] getChildren() { return new Visitable[] {_predicate}; }
}
