/*
 * Reads a list of CalculatedItem from an ATerm, a string or a stream by dispatching to the list
 * variants. fromString and fromStream only produce the ATerm through the inherited static
 * atermFactory and pass it to fromTerm. fromTerm asks each variant in turn and keeps the first
 * non-null answer. The base class declares the tests and the head and tail accessors that callers
 * use to walk a built list; at this level they all report no match or throw.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist.ConsCalculatedItemList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist.EmptyCalculatedItemList;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the CalculatedItemList sort, a list of CalculatedItem. The is* tests answer false here,
 * and the head and tail accessors throw until the cons variant supplies them.
 */
public abstract class CalculatedItemList extends queriesAbstractType {

  public boolean isConsCalculatedItemList() {
    return false;
  }

  public boolean isEmptyCalculatedItemList() {
    return false;
  }

  public CalculatedItem getHeadCalculatedItemList() {
    throw new UnsupportedOperationException("This CalculatedItemList has no HeadCalculatedItemList");
  }

  public CalculatedItemList setHeadCalculatedItemList(CalculatedItem _arg) {
    throw new UnsupportedOperationException("This CalculatedItemList has no HeadCalculatedItemList");
  }

  public CalculatedItemList getTailCalculatedItemList() {
    throw new UnsupportedOperationException("This CalculatedItemList has no TailCalculatedItemList");
  }

  public CalculatedItemList setTailCalculatedItemList(CalculatedItemList _arg) {
    throw new UnsupportedOperationException("This CalculatedItemList has no TailCalculatedItemList");
  }

  /**
   * Order matters: a term accepted by ConsCalculatedItemList never reaches
   * EmptyCalculatedItemList, and the class of the same simple name in the calculateditemlist
   * package is tried last. A null from a variant means it did not match, and only when all three
   * return null does the method throw.
   */
  public static CalculatedItemList fromTerm(ATerm trm) {
    CalculatedItemList tmp;
    tmp = ConsCalculatedItemList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyCalculatedItemList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist.CalculatedItemList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a CalculatedItemList " + trm);
  }

  public static CalculatedItemList fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static CalculatedItemList fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public CalculatedItemList reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
