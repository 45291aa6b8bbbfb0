/*
 * Decodes an Emptiness, either NON_EMPTY or WITH_EMPTY, from an ATerm, a string or a stream; text
 * and streams become an ATerm through the inherited static atermFactory, and fromTerm makes the
 * choice.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.emptiness.WITH_EMPTY;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the Emptiness sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class Emptiness extends queriesAbstractType {

  public boolean isNON_EMPTY() {
    return false;
  }

  public boolean isWITH_EMPTY() {
    return false;
  }

  /**
   * NON_EMPTY is tried before WITH_EMPTY and the first non-null answer is returned. A term that
   * neither accepts ends in IllegalArgumentException with the term in the message.
   */
  public static Emptiness fromTerm(ATerm trm) {
    Emptiness tmp;
    tmp = NON_EMPTY.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = WITH_EMPTY.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a Emptiness " + trm);
  }

  public static Emptiness fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static Emptiness fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * The flag is not a list, so both list operations throw with the runtime class name.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public Emptiness reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
