/*
 * Abstract base of a list sort whose elements are SecurityFilter values. fromString and fromStream
 * parse through the shared atermFactory before fromTerm classifies the term. fromTerm tries the
 * cons matcher, then the empty matcher, then the securityfilters-package class named
 * SecurityFilters, and returns the first non-null answer. The head and tail accessors throw here,
 * so callers check isConsSecurityFilters before they read a head or tail.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.ConsSecurityFilters;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.EmptySecurityFilters;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the SecurityFilters sort, a list of SecurityFilter. The is* tests answer false here, and
 * the head and tail accessors throw until the cons variant supplies them.
 */
public abstract class SecurityFilters extends queriesAbstractType {

  public boolean isConsSecurityFilters() {
    return false;
  }

  public boolean isEmptySecurityFilters() {
    return false;
  }

  /**
   * The head is a SecurityFilter and the tail is again a SecurityFilters, so a full walk repeats
   * getTailSecurityFilters until isConsSecurityFilters answers false. Each of the four accessors
   * throws UnsupportedOperationException on this base.
   */
  public SecurityFilter getHeadSecurityFilters() {
    throw new UnsupportedOperationException("This SecurityFilters has no HeadSecurityFilters");
  }

  public SecurityFilters setHeadSecurityFilters(SecurityFilter _arg) {
    throw new UnsupportedOperationException("This SecurityFilters has no HeadSecurityFilters");
  }

  public SecurityFilters getTailSecurityFilters() {
    throw new UnsupportedOperationException("This SecurityFilters has no TailSecurityFilters");
  }

  public SecurityFilters setTailSecurityFilters(SecurityFilters _arg) {
    throw new UnsupportedOperationException("This SecurityFilters has no TailSecurityFilters");
  }

  /**
   * The first matcher that returns non-null decides the variant, so the call order matters. A term
   * that none accepts throws IllegalArgumentException quoting it.
   */
  public static SecurityFilters fromTerm(ATerm trm) {
    SecurityFilters tmp;
    tmp = ConsSecurityFilters.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptySecurityFilters.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.SecurityFilters.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a SecurityFilters " + trm);
  }

  public static SecurityFilters fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static SecurityFilters fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public SecurityFilters reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
