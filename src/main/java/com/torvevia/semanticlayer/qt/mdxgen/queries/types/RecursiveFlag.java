/*
 * Abstract base of a sort that fromTerm never matches. Any term from fromString or fromStream is
 * refused with IllegalArgumentException after parsing, and the list operations length and reverse
 * throw too.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the RecursiveFlag sort. The query builder names this sort, but no constructor of it is
 * built here, so fromTerm accepts no term.
 */
public abstract class RecursiveFlag extends queriesAbstractType {

  /**
   * The term is only quoted in the message and is not examined.
   */
  public static RecursiveFlag fromTerm(ATerm trm) {
    throw new IllegalArgumentException("This is not a RecursiveFlag " + trm);
  }

  public static RecursiveFlag fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static RecursiveFlag fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public RecursiveFlag reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
