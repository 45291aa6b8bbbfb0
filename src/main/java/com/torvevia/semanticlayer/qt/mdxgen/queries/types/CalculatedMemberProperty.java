/*
 * Decodes a CalculatedMemberProperty from an ATerm, a string or a stream by trying ten constructor
 * classes one after another. fromString and fromStream differ only in how they get the ATerm from
 * the inherited static atermFactory, and both end in fromTerm. The is* tests and the value
 * accessors defined here are the fallbacks a caller reaches when the concrete class does not
 * provide them. Asking a property for a value it lacks therefore fails at run time rather than at
 * compile time.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.BACK_COLOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_FLAGS;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_SIZE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORE_COLOR;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FORMAT_STRING;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.LANGUAGE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SCOPE_ISOLATION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.SOLVE_ORDER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.VISIBLE;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the CalculatedMemberProperty sort. The is* tests answer false here, and a field accessor
 * throws UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class CalculatedMemberProperty extends queriesAbstractType {

  public boolean isSOLVE_ORDER() {
    return false;
  }

  public boolean isSCOPE_ISOLATION() {
    return false;
  }

  public boolean isLANGUAGE() {
    return false;
  }

  public boolean isVISIBLE() {
    return false;
  }

  public boolean isFORMAT_STRING() {
    return false;
  }

  public boolean isFORE_COLOR() {
    return false;
  }

  public boolean isBACK_COLOR() {
    return false;
  }

  public boolean isFONT_NAME() {
    return false;
  }

  public boolean isFONT_SIZE() {
    return false;
  }

  public boolean isFONT_FLAGS() {
    return false;
  }

  /**
   * Only the value field is declared at this level, so a caller holding an arbitrary
   * CalculatedMemberProperty must know its concrete class or be ready for
   * UnsupportedOperationException.
   */
  public String getvalue() {
    throw new UnsupportedOperationException("This CalculatedMemberProperty has no value");
  }

  public CalculatedMemberProperty setvalue(String _arg) {
    throw new UnsupportedOperationException("This CalculatedMemberProperty has no value");
  }

  /**
   * Candidates are tried in a fixed order, SOLVE_ORDER first and FONT_FLAGS last, and the first
   * non-null result is returned, so if two classes accepted the same term the earlier one wins. A
   * term that none of them accepts goes through ten lookups and then gets an
   * IllegalArgumentException naming the term.
   */
  public static CalculatedMemberProperty fromTerm(ATerm trm) {
    CalculatedMemberProperty tmp;
    tmp = SOLVE_ORDER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = SCOPE_ISOLATION.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = LANGUAGE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = VISIBLE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = FORMAT_STRING.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = FORE_COLOR.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = BACK_COLOR.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = FONT_NAME.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = FONT_SIZE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = FONT_FLAGS.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a CalculatedMemberProperty " + trm);
  }

  public static CalculatedMemberProperty fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static CalculatedMemberProperty fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Property values are not lists, so length and reverse throw IllegalArgumentException rather
   * than the UnsupportedOperationException used by the accessors.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public CalculatedMemberProperty reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
