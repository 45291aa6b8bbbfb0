/*
 * Sort with two constructors, SpecificAggregation and DefaultAggregation. The function and
 * dimensions accessors only work on a constructor class that overrides them. The setters return an
 * AggregationPolicy instead of void, so callers must use the returned term.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.DefaultAggregation;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicy.SpecificAggregation;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the AggregationPolicy sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class AggregationPolicy extends queriesAbstractType {

  public boolean isSpecificAggregation() {
    return false;
  }

  public boolean isDefaultAggregation() {
    return false;
  }

  /**
   * On any variant that does not override it, this throws. Check the variant with the is* tests
   * before calling.
   */
  public AggregationFunction getfunction() {
    throw new UnsupportedOperationException("This AggregationPolicy has no function");
  }

  public AggregationPolicy setfunction(AggregationFunction _arg) {
    throw new UnsupportedOperationException("This AggregationPolicy has no function");
  }

  public DimensionList getdimensions() {
    throw new UnsupportedOperationException("This AggregationPolicy has no dimensions");
  }

  public AggregationPolicy setdimensions(DimensionList _arg) {
    throw new UnsupportedOperationException("This AggregationPolicy has no dimensions");
  }

  /**
   * SpecificAggregation is tried before DefaultAggregation; a term matching neither throws
   * IllegalArgumentException.
   */
  public static AggregationPolicy fromTerm(ATerm trm) {
    AggregationPolicy tmp;
    tmp = SpecificAggregation.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = DefaultAggregation.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a AggregationPolicy " + trm);
  }

  public static AggregationPolicy fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static AggregationPolicy fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public AggregationPolicy reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
