/*
 * Abstract base of a list sort whose elements are Literal values. fromString and fromStream parse
 * through the shared atermFactory. fromTerm then tries the cons matcher, then the empty matcher,
 * then the valueset-package class named ValueSet, and returns the first non-null answer. The head
 * and tail accessors throw on this base, so callers check isConsValueSet before they read a head
 * or follow a tail.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ConsValueSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.EmptyValueSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the ValueSet sort, a list of Literal. The is* tests answer false here, and the head and
 * tail accessors throw until the cons variant supplies them.
 */
public abstract class ValueSet extends queriesAbstractType {

  public boolean isConsValueSet() {
    return false;
  }

  public boolean isEmptyValueSet() {
    return false;
  }

  /**
   * The head is a Literal and the tail a ValueSet; all four accessors throw
   * UnsupportedOperationException here.
   */
  public Literal getHeadValueSet() {
    throw new UnsupportedOperationException("This ValueSet has no HeadValueSet");
  }

  public ValueSet setHeadValueSet(Literal _arg) {
    throw new UnsupportedOperationException("This ValueSet has no HeadValueSet");
  }

  public ValueSet getTailValueSet() {
    throw new UnsupportedOperationException("This ValueSet has no TailValueSet");
  }

  public ValueSet setTailValueSet(ValueSet _arg) {
    throw new UnsupportedOperationException("This ValueSet has no TailValueSet");
  }

  /**
   * The order of the three calls decides which class wins when more than one could match. A term
   * that none accepts throws IllegalArgumentException quoting it.
   */
  public static ValueSet fromTerm(ATerm trm) {
    ValueSet tmp;
    tmp = ConsValueSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyValueSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset.ValueSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a ValueSet " + trm);
  }

  public static ValueSet fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static ValueSet fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public ValueSet reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
