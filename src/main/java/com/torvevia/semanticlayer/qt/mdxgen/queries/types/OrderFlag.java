/*
 * Abstract base of a sort for which fromTerm accepts nothing. Once parsing succeeds, fromString
 * and fromStream therefore always end in IllegalArgumentException, and length and reverse throw as
 * well.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the OrderFlag sort. The query builder names this sort, but no constructor of it is built
 * here, so fromTerm accepts no term.
 */
public abstract class OrderFlag extends queriesAbstractType {

  /**
   * The term is not inspected; it only appears in the exception message.
   */
  public static OrderFlag fromTerm(ATerm trm) {
    throw new IllegalArgumentException("This is not a OrderFlag " + trm);
  }

  public static OrderFlag fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static OrderFlag fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public OrderFlag reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
