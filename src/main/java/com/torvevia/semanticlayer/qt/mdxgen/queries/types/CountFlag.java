/*
 * Decodes a CountFlag, either INCLUDEEMPTY or EXCLUDEEMPTY, from an ATerm, a string or a stream;
 * text and streams become an ATerm through the inherited static atermFactory before fromTerm
 * decides.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.EXCLUDEEMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.countflag.INCLUDEEMPTY;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the CountFlag sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class CountFlag extends queriesAbstractType {

  public boolean isINCLUDEEMPTY() {
    return false;
  }

  public boolean isEXCLUDEEMPTY() {
    return false;
  }

  /**
   * INCLUDEEMPTY is asked first and EXCLUDEEMPTY second, and the first non-null result is
   * returned. A term that neither accepts ends in IllegalArgumentException.
   */
  public static CountFlag fromTerm(ATerm trm) {
    CountFlag tmp;
    tmp = INCLUDEEMPTY.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EXCLUDEEMPTY.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a CountFlag " + trm);
  }

  public static CountFlag fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static CountFlag fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * A flag is not a list, so both list operations throw with the runtime class name.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public CountFlag reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
