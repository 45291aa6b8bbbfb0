/*
 * Abstract base of a list sort whose elements are Domain values. The shared atermFactory turns
 * text or a stream into an ATerm. fromTerm then tries the cons matcher, then the empty matcher,
 * then the tupledomain-package class named TupleDomain, and returns the first non-null answer. The
 * head and tail accessors throw on this base, so list code checks isConsTupleDomain before it
 * reads them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.ConsTupleDomain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.EmptyTupleDomain;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the TupleDomain sort, a list of Domain. The is* tests answer false here, and the head and
 * tail accessors throw until the cons variant supplies them.
 */
public abstract class TupleDomain extends queriesAbstractType {

  public boolean isConsTupleDomain() {
    return false;
  }

  public boolean isEmptyTupleDomain() {
    return false;
  }

  /**
   * The head is a Domain and the tail a TupleDomain; a walk follows the tail until
   * isConsTupleDomain answers false.
   */
  public Domain getHeadTupleDomain() {
    throw new UnsupportedOperationException("This TupleDomain has no HeadTupleDomain");
  }

  public TupleDomain setHeadTupleDomain(Domain _arg) {
    throw new UnsupportedOperationException("This TupleDomain has no HeadTupleDomain");
  }

  public TupleDomain getTailTupleDomain() {
    throw new UnsupportedOperationException("This TupleDomain has no TailTupleDomain");
  }

  public TupleDomain setTailTupleDomain(TupleDomain _arg) {
    throw new UnsupportedOperationException("This TupleDomain has no TailTupleDomain");
  }

  /**
   * The matchers are tried in a fixed order and the first non-null answer is kept. A term none
   * accepts throws IllegalArgumentException quoting it.
   */
  public static TupleDomain fromTerm(ATerm trm) {
    TupleDomain tmp;
    tmp = ConsTupleDomain.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyTupleDomain.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.TupleDomain.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a TupleDomain " + trm);
  }

  public static TupleDomain fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static TupleDomain fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public TupleDomain reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
