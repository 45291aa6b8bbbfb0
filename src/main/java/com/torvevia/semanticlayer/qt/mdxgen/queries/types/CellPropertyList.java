/*
 * Reads a list of CellProperty from an ATerm, a string or a stream. fromTerm is the single
 * decoding path: it asks the cons variant, then the empty variant, then a class of the same name
 * in the cellpropertylist package, and returns the first that does not answer null. The head and
 * tail accessors declared here are the walk interface for a built list; at this level they throw.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.ConsCellPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.EmptyCellPropertyList;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the CellPropertyList sort, a list of CellProperty. The is* tests answer false here, and
 * the head and tail accessors throw until the cons variant supplies them.
 */
public abstract class CellPropertyList extends queriesAbstractType {

  public boolean isConsCellPropertyList() {
    return false;
  }

  public boolean isEmptyCellPropertyList() {
    return false;
  }

  public CellProperty getHeadCellPropertyList() {
    throw new UnsupportedOperationException("This CellPropertyList has no HeadCellPropertyList");
  }

  public CellPropertyList setHeadCellPropertyList(CellProperty _arg) {
    throw new UnsupportedOperationException("This CellPropertyList has no HeadCellPropertyList");
  }

  public CellPropertyList getTailCellPropertyList() {
    throw new UnsupportedOperationException("This CellPropertyList has no TailCellPropertyList");
  }

  public CellPropertyList setTailCellPropertyList(CellPropertyList _arg) {
    throw new UnsupportedOperationException("This CellPropertyList has no TailCellPropertyList");
  }

  /**
   * Each variant's fromTerm signals no match with null, so a term rejected by all three reaches
   * the IllegalArgumentException. A term accepted by the cons check is never offered to the empty
   * check.
   */
  public static CellPropertyList fromTerm(ATerm trm) {
    CellPropertyList tmp;
    tmp = ConsCellPropertyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyCellPropertyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist.CellPropertyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a CellPropertyList " + trm);
  }

  public static CellPropertyList fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static CellPropertyList fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Even on this list sort, length and reverse throw here, so a working count or reversal depends
   * on the concrete class.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public CellPropertyList reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
