/*
 * Decodes a CellProperty from an ATerm, a string or a stream, choosing among five constructor
 * classes. fromString and fromStream only get the ATerm from the inherited static atermFactory and
 * delegate to fromTerm. None of the five has a field accessor at this level, so callers tell them
 * apart only through the is* tests.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.CURRENCY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMATTED_VALUE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.FORMAT_STRING_CELLPROPERTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.UNIT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellproperty.VALUE;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the CellProperty sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class CellProperty extends queriesAbstractType {

  public boolean isVALUE() {
    return false;
  }

  public boolean isFORMATTED_VALUE() {
    return false;
  }

  public boolean isUNIT() {
    return false;
  }

  public boolean isCURRENCY() {
    return false;
  }

  public boolean isFORMAT_STRING_CELLPROPERTY() {
    return false;
  }

  /**
   * Tries VALUE, FORMATTED_VALUE, UNIT, CURRENCY and FORMAT_STRING_CELLPROPERTY in that order and
   * returns the first non-null result. After five misses it throws IllegalArgumentException with
   * the term in the message.
   */
  public static CellProperty fromTerm(ATerm trm) {
    CellProperty tmp;
    tmp = VALUE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = FORMATTED_VALUE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = UNIT.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = CURRENCY.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = FORMAT_STRING_CELLPROPERTY.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a CellProperty " + trm);
  }

  public static CellProperty fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static CellProperty fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Calling length or reverse on a cell property fails with IllegalArgumentException naming the
   * runtime class.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public CellProperty reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
