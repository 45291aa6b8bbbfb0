/*
 * Sorts filters by comparing the text each one returns from toString(), character by character, so
 * two filters with the same text compare as equal.
 */
package com.torvevia.dsl.services.vts.expressions;

import com.torvevia.mds.universe.business.Filter;

import java.util.Comparator;

/**
 * Orders filters by their string representation.
 */
public class FilterComparator implements Comparator<Filter> {

  @Override
  public int compare(Filter o1, Filter o2) {
    return o1.toString().compareTo(o2.toString());
  }
}
