/*
 * Groups the eleven aggregation constructors under one sort. fromTerm decodes an ATerm by asking
 * each constructor class's fromTerm in a fixed order and returns the first non-null answer.
 * fromString and fromStream first turn text or a stream into an ATerm with the shared factory,
 * then pass it to fromTerm. length and reverse throw because this sort is not a list.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.AVERAGE_OF_CHILDREN;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.BY_ACCOUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.DISTINCT_COUNT;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.FIRST_CHILD;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.FIRST_NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.LAST_CHILD;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.LAST_NON_EMPTY;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.MAX;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.MIN;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationfunction.SUM;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the AggregationFunction sort. The is* tests answer false here, and a field accessor
 * throws UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class AggregationFunction extends queriesAbstractType {

  public boolean isSUM() {
    return false;
  }

  public boolean isAVERAGE_OF_CHILDREN() {
    return false;
  }

  public boolean isBY_ACCOUNT() {
    return false;
  }

  public boolean isCOUNT() {
    return false;
  }

  public boolean isFIRST_CHILD() {
    return false;
  }

  public boolean isFIRST_NON_EMPTY() {
    return false;
  }

  public boolean isLAST_CHILD() {
    return false;
  }

  public boolean isLAST_NON_EMPTY() {
    return false;
  }

  public boolean isMAX() {
    return false;
  }

  public boolean isMIN() {
    return false;
  }

  public boolean isDISTINCT_COUNT() {
    return false;
  }

  /**
   * Each constructor's fromTerm signals a mismatch by returning null, which moves the search to
   * the next candidate. SUM is tried first and DISTINCT_COUNT last, so if two candidates accepted
   * the same term the earlier one would win. A term that no candidate accepts, such as Set("a"),
   * ends in IllegalArgumentException naming the term.
   */
  public static AggregationFunction fromTerm(ATerm trm) {
    AggregationFunction tmp;
    tmp = SUM.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = AVERAGE_OF_CHILDREN.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = BY_ACCOUNT.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = COUNT.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = FIRST_CHILD.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = FIRST_NON_EMPTY.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = LAST_CHILD.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = LAST_NON_EMPTY.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = MAX.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = MIN.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = DISTINCT_COUNT.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a AggregationFunction " + trm);
  }

  public static AggregationFunction fromString(String s) {
    // A string that parses to a term of another sort ends in the IllegalArgumentException from
    // fromTerm.
    return fromTerm(atermFactory.parse(s));
  }

  public static AggregationFunction fromStream(InputStream stream) throws IOException {
    // The stream is read by the shared factory and is not closed here.
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    // Throws IllegalArgumentException, not the UnsupportedOperationException used by the field
    // accessors, so a caller catching one does not catch the other.
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public AggregationFunction reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
