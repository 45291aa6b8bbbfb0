/*
 * Abstract base of a sort whose one constructor pairs a BOQuery with its MetaData. Text or a
 * stream is parsed into an ATerm by the shared atermFactory, and fromTerm delegates matching to
 * the class of the same name in the queryspecification package. The query and metadata accessors
 * all throw here, so reading either part needs an instance returned by that matcher or built by
 * that subclass.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the QuerySpecification sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class QuerySpecification extends queriesAbstractType {

  public boolean isQuerySpecification() {
    return false;
  }

  public BOQuery getquery() {
    throw new UnsupportedOperationException("This QuerySpecification has no query");
  }

  public QuerySpecification setquery(BOQuery _arg) {
    throw new UnsupportedOperationException("This QuerySpecification has no query");
  }

  public MetaData getmetadata() {
    throw new UnsupportedOperationException("This QuerySpecification has no metadata");
  }

  public QuerySpecification setmetadata(MetaData _arg) {
    throw new UnsupportedOperationException("This QuerySpecification has no metadata");
  }

  /**
   * A null from the single matcher becomes an IllegalArgumentException quoting the term, so each
   * of the three static readers either returns a value or throws.
   */
  public static QuerySpecification fromTerm(ATerm trm) {
    QuerySpecification tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification.QuerySpecification.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a QuerySpecification " + trm);
  }

  public static QuerySpecification fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static QuerySpecification fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public QuerySpecification reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
