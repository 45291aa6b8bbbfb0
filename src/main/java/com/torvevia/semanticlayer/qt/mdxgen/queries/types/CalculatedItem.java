/*
 * Gives the CalculatedItem sort its parsing entry points and list operations, and every one of
 * them ends in an exception: fromString and fromStream only turn text or a stream into an ATerm
 * and hand it to fromTerm, which rejects every term.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the CalculatedItem sort. The query builder names this sort, but no constructor of it is
 * built here, so fromTerm accepts no term.
 */
public abstract class CalculatedItem extends queriesAbstractType {

  /**
   * Rejects any term, null included, because trm is never inspected before the throw and is used
   * only in the message.
   */
  public static CalculatedItem fromTerm(ATerm trm) {
    throw new IllegalArgumentException("This is not a CalculatedItem " + trm);
  }

  public static CalculatedItem fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static CalculatedItem fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public CalculatedItem reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
