/*
 * Abstract base of a sort with four field-free constants: STRING_TYPE, NUMERIC_TYPE, BOOLEAN_TYPE
 * and DATE_TYPE. The shared atermFactory parses text or a stream, and fromTerm tries the four
 * constant matchers in that order and returns the first non-null answer. Each is* test answers
 * false on this base, so only the constant class that matched answers true for its own test.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.BOOLEAN_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.DATE_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.NUMERIC_TYPE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalartype.STRING_TYPE;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the ScalarType sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class ScalarType extends queriesAbstractType {

  public boolean isSTRING_TYPE() {
    return false;
  }

  public boolean isNUMERIC_TYPE() {
    return false;
  }

  public boolean isBOOLEAN_TYPE() {
    return false;
  }

  public boolean isDATE_TYPE() {
    return false;
  }

  /**
   * A term that only the DATE_TYPE matcher accepts falls through the first three calls and is
   * returned by the fourth. A term that matches none throws IllegalArgumentException quoting it.
   */
  public static ScalarType fromTerm(ATerm trm) {
    ScalarType tmp;
    tmp = STRING_TYPE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = NUMERIC_TYPE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = BOOLEAN_TYPE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = DATE_TYPE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a ScalarType " + trm);
  }

  public static ScalarType fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static ScalarType fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public ScalarType reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
