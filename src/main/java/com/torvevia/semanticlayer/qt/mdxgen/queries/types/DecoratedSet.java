/*
 * Decodes a DecoratedSet, which is an InclusionSet, a DelayedPredicate or a VoidSet, from an
 * ATerm, a string or a stream. It also declares the fields those variants may carry: an upper and
 * a lower Level, a SetExpression and a LogicalExpression predicate. fromString and fromStream only
 * get the ATerm from the inherited static atermFactory and delegate to fromTerm, which tries the
 * three variants in order. Reaching a field through a variant that lacks it throws, so code
 * reading a field should test the variant first.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.DelayedPredicate;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.InclusionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset.VoidSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the DecoratedSet sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class DecoratedSet extends queriesAbstractType {

  public boolean isInclusionSet() {
    return false;
  }

  public boolean isDelayedPredicate() {
    return false;
  }

  public boolean isVoidSet() {
    return false;
  }

  /**
   * Each getter and setter pair puts the field name in its exception message, so a call on the
   * wrong variant reports which field was missing.
   */
  public Level getupperLevel() {
    throw new UnsupportedOperationException("This DecoratedSet has no upperLevel");
  }

  public DecoratedSet setupperLevel(Level _arg) {
    throw new UnsupportedOperationException("This DecoratedSet has no upperLevel");
  }

  public Level getlowerLevel() {
    throw new UnsupportedOperationException("This DecoratedSet has no lowerLevel");
  }

  public DecoratedSet setlowerLevel(Level _arg) {
    throw new UnsupportedOperationException("This DecoratedSet has no lowerLevel");
  }

  public SetExpression getset() {
    throw new UnsupportedOperationException("This DecoratedSet has no set");
  }

  public DecoratedSet setset(SetExpression _arg) {
    throw new UnsupportedOperationException("This DecoratedSet has no set");
  }

  public LogicalExpression getpredicate() {
    throw new UnsupportedOperationException("This DecoratedSet has no predicate");
  }

  public DecoratedSet setpredicate(LogicalExpression _arg) {
    throw new UnsupportedOperationException("This DecoratedSet has no predicate");
  }

  /**
   * InclusionSet is tried before DelayedPredicate and VoidSet, and the first non-null result wins.
   * Only three misses lead to an IllegalArgumentException naming the term.
   */
  public static DecoratedSet fromTerm(ATerm trm) {
    DecoratedSet tmp;
    tmp = InclusionSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = DelayedPredicate.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = VoidSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a DecoratedSet " + trm);
  }

  public static DecoratedSet fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static DecoratedSet fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public DecoratedSet reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
