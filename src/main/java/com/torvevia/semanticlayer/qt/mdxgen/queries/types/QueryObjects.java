/*
 * Abstract base of a list sort whose elements are QueryObject values. The shared atermFactory
 * parses text or a stream into an ATerm. fromTerm then tries the cons matcher, then the empty
 * matcher, then the queryobjects-package class named QueryObjects, and returns the first non-null
 * answer. The head and tail accessors throw on this base, so list code branches on
 * isConsQueryObjects or isEmptyQueryObjects before it touches either field.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.ConsQueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.EmptyQueryObjects;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the QueryObjects sort, a list of QueryObject. The is* tests answer false here, and the
 * head and tail accessors throw until the cons variant supplies them.
 */
public abstract class QueryObjects extends queriesAbstractType {

  public boolean isConsQueryObjects() {
    return false;
  }

  public boolean isEmptyQueryObjects() {
    return false;
  }

  /**
   * The head is a QueryObject and the tail a QueryObjects, so a walk follows getTailQueryObjects
   * and stops once isConsQueryObjects answers false.
   */
  public QueryObject getHeadQueryObjects() {
    throw new UnsupportedOperationException("This QueryObjects has no HeadQueryObjects");
  }

  public QueryObjects setHeadQueryObjects(QueryObject _arg) {
    throw new UnsupportedOperationException("This QueryObjects has no HeadQueryObjects");
  }

  public QueryObjects getTailQueryObjects() {
    throw new UnsupportedOperationException("This QueryObjects has no TailQueryObjects");
  }

  public QueryObjects setTailQueryObjects(QueryObjects _arg) {
    throw new UnsupportedOperationException("This QueryObjects has no TailQueryObjects");
  }

  /**
   * The three matchers run in a fixed order and the first non-null result is returned unchanged. A
   * term that none accepts throws IllegalArgumentException quoting it.
   */
  public static QueryObjects fromTerm(ATerm trm) {
    QueryObjects tmp;
    tmp = ConsQueryObjects.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyQueryObjects.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects.QueryObjects.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a QueryObjects " + trm);
  }

  public static QueryObjects fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static QueryObjects fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public QueryObjects reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
