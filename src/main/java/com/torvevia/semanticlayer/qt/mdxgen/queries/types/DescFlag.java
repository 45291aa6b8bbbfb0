/*
 * Decodes a DescFlag from an ATerm, a string or a stream by trying ten constructor classes, from
 * SELF to SUBTREE. fromString and fromStream only get the ATerm from the inherited static
 * atermFactory and hand it to fromTerm. Callers tell the flags apart only through the is* tests,
 * since no flag declares a field at this level.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.BEFORE_AND_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.DEEPEST;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.LEAVES;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_AND_BEFORE;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SELF_BEFORE_AFTER;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.descflag.SUBTREE;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the DescFlag sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class DescFlag extends queriesAbstractType {

  public boolean isSELF() {
    return false;
  }

  public boolean isAFTER() {
    return false;
  }

  public boolean isBEFORE() {
    return false;
  }

  public boolean isBEFORE_AND_AFTER() {
    return false;
  }

  public boolean isSELF_AND_AFTER() {
    return false;
  }

  public boolean isSELF_AND_BEFORE() {
    return false;
  }

  public boolean isSELF_BEFORE_AFTER() {
    return false;
  }

  public boolean isLEAVES() {
    return false;
  }

  public boolean isDEEPEST() {
    return false;
  }

  public boolean isSUBTREE() {
    return false;
  }

  /**
   * The candidates are asked in this order: SELF, AFTER, BEFORE, BEFORE_AND_AFTER, SELF_AND_AFTER,
   * SELF_AND_BEFORE, SELF_BEFORE_AFTER, LEAVES, DEEPEST, SUBTREE. The first non-null answer is
   * returned. A term that none accepts passes through all ten checks before an
   * IllegalArgumentException with the term in its message is thrown.
   */
  public static DescFlag fromTerm(ATerm trm) {
    DescFlag tmp;
    tmp = SELF.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = AFTER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = BEFORE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = BEFORE_AND_AFTER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = SELF_AND_AFTER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = SELF_AND_BEFORE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = SELF_BEFORE_AFTER.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = LEAVES.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = DEEPEST.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = SUBTREE.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a DescFlag " + trm);
  }

  /**
   * Any exception from parsing the string reaches the caller before fromTerm is consulted.
   */
  public static DescFlag fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static DescFlag fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Flags are not lists, so length and reverse throw IllegalArgumentException naming the runtime
   * class.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public DescFlag reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
