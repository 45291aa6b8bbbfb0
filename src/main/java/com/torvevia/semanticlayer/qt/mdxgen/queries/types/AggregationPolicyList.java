/*
 * List sort of AggregationPolicy, decoded from ATerms by trying the cons form, then the empty
 * form, then a same-named class in the aggregationpolicylist package. The head and tail setters
 * return a list term instead of void, so callers must keep the returned value.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.ConsAggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.EmptyAggregationPolicyList;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the AggregationPolicyList sort, a list of AggregationPolicy. The is* tests answer false
 * here, and the head and tail accessors throw until the cons variant supplies them.
 */
public abstract class AggregationPolicyList extends queriesAbstractType {

  public boolean isConsAggregationPolicyList() {
    return false;
  }

  public boolean isEmptyAggregationPolicyList() {
    return false;
  }

  /**
   * Throws on any variant that does not override it, for example the empty list. Test with
   * isConsAggregationPolicyList before walking the list.
   */
  public AggregationPolicy getHeadAggregationPolicyList() {
    throw new UnsupportedOperationException("This AggregationPolicyList has no HeadAggregationPolicyList");
  }

  public AggregationPolicyList setHeadAggregationPolicyList(AggregationPolicy _arg) {
    throw new UnsupportedOperationException("This AggregationPolicyList has no HeadAggregationPolicyList");
  }

  public AggregationPolicyList getTailAggregationPolicyList() {
    throw new UnsupportedOperationException("This AggregationPolicyList has no TailAggregationPolicyList");
  }

  public AggregationPolicyList setTailAggregationPolicyList(AggregationPolicyList _arg) {
    throw new UnsupportedOperationException("This AggregationPolicyList has no TailAggregationPolicyList");
  }

  public static AggregationPolicyList fromTerm(ATerm trm) {
    AggregationPolicyList tmp;
    tmp = ConsAggregationPolicyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyAggregationPolicyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    // The full package name is required because this candidate has the same simple name as the
    // abstract sort declared here.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist.AggregationPolicyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a AggregationPolicyList " + trm);
  }

  public static AggregationPolicyList fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static AggregationPolicyList fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Throws IllegalArgumentException on any subclass that does not override it, even though this
   * sort is a list.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public AggregationPolicyList reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
