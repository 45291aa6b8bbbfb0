/*
 * Reads a list of CalculatedMemberProperty from an ATerm, a string or a stream. Text and streams
 * are first turned into an ATerm by the inherited static atermFactory. fromTerm then offers the
 * term to the cons variant, the empty variant and a class of the same name in the
 * calculatedmemberpropertylist package, keeping the first non-null answer. The head and tail
 * accessors declared here are what list walkers call; at this level they only throw.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.ConsCalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.EmptyCalculatedMemberPropertyList;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the CalculatedMemberPropertyList sort, a list of CalculatedMemberProperty. The is* tests
 * answer false here, and the head and tail accessors throw until the cons variant supplies them.
 */
public abstract class CalculatedMemberPropertyList extends queriesAbstractType {

  public boolean isConsCalculatedMemberPropertyList() {
    return false;
  }

  public boolean isEmptyCalculatedMemberPropertyList() {
    return false;
  }

  public CalculatedMemberProperty getHeadCalculatedMemberPropertyList() {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no HeadCalculatedMemberPropertyList");
  }

  /**
   * Declared to return a CalculatedMemberPropertyList, so chained head and tail updates are
   * written against the returned list.
   */
  public CalculatedMemberPropertyList setHeadCalculatedMemberPropertyList(CalculatedMemberProperty _arg) {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no HeadCalculatedMemberPropertyList");
  }

  public CalculatedMemberPropertyList getTailCalculatedMemberPropertyList() {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no TailCalculatedMemberPropertyList");
  }

  public CalculatedMemberPropertyList setTailCalculatedMemberPropertyList(CalculatedMemberPropertyList _arg) {
    throw new UnsupportedOperationException("This CalculatedMemberPropertyList has no TailCalculatedMemberPropertyList");
  }

  /**
   * A term that both the cons and the empty variant would accept is taken as cons, because that
   * check runs first. Any exception thrown inside a variant's own fromTerm passes straight
   * through, since only a null result moves on to the next candidate.
   */
  public static CalculatedMemberPropertyList fromTerm(ATerm trm) {
    CalculatedMemberPropertyList tmp;
    tmp = ConsCalculatedMemberPropertyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyCalculatedMemberPropertyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist.CalculatedMemberPropertyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a CalculatedMemberPropertyList " + trm);
  }

  public static CalculatedMemberPropertyList fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static CalculatedMemberPropertyList fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public CalculatedMemberPropertyList reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
