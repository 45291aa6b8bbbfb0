/*
 * Abstract base of a sort that mixes list variants with other forms. ConsTuple and EmptyTuple
 * carry a MemberExpression head and a TupleExpression tail. The set and index accessors belong to
 * neither of them. Tuple is a fifth matcher that has no is* test on this base. The shared
 * atermFactory parses text or a stream, and fromTerm tries ConsTuple, EmptyTuple, Current, Item
 * and Tuple in that order. Every getter and setter throws here, so the matching is* test should be
 * checked before a field is used.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.ConsTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Current;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.EmptyTuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Item;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression.Tuple;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the TupleExpression sort, a list of MemberExpression. The is* tests answer false here,
 * and the head and tail accessors throw until the cons variant supplies them.
 */
public abstract class TupleExpression extends queriesAbstractType {

  public boolean isConsTuple() {
    return false;
  }

  public boolean isEmptyTuple() {
    return false;
  }

  public boolean isCurrent() {
    return false;
  }

  public boolean isItem() {
    return false;
  }

  /**
   * Head and tail exist only for the cons form; on this base both getters and both setters throw
   * UnsupportedOperationException.
   */
  public MemberExpression getHeadTuple() {
    throw new UnsupportedOperationException("This TupleExpression has no HeadTuple");
  }

  public TupleExpression setHeadTuple(MemberExpression _arg) {
    throw new UnsupportedOperationException("This TupleExpression has no HeadTuple");
  }

  public TupleExpression getTailTuple() {
    throw new UnsupportedOperationException("This TupleExpression has no TailTuple");
  }

  public TupleExpression setTailTuple(TupleExpression _arg) {
    throw new UnsupportedOperationException("This TupleExpression has no TailTuple");
  }

  /**
   * getset and setset carry a SetExpression, the same field name that SecurityFilter uses, but
   * they return this sort.
   */
  public SetExpression getset() {
    throw new UnsupportedOperationException("This TupleExpression has no set");
  }

  public TupleExpression setset(SetExpression _arg) {
    throw new UnsupportedOperationException("This TupleExpression has no set");
  }

  /**
   * getindex returns a primitive int, so a form without an index cannot report its absence as null
   * and throws instead.
   */
  public int getindex() {
    throw new UnsupportedOperationException("This TupleExpression has no index");
  }

  public TupleExpression setindex(int _arg) {
    throw new UnsupportedOperationException("This TupleExpression has no index");
  }

  /**
   * Five matchers run in a fixed order and the first non-null result is returned. A term that none
   * accepts throws IllegalArgumentException quoting it.
   */
  public static TupleExpression fromTerm(ATerm trm) {
    TupleExpression tmp;
    tmp = ConsTuple.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyTuple.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = Current.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = Item.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = Tuple.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a TupleExpression " + trm);
  }

  public static TupleExpression fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static TupleExpression fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public TupleExpression reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
