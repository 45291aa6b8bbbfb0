/*
 * Reads a list of DimensionProperty from an ATerm, a string or a stream. fromString and fromStream
 * turn their input into an ATerm through the inherited static atermFactory and delegate to
 * fromTerm. fromTerm tries the cons variant, the empty variant and a class of the same name in the
 * dimensionpropertylist package. The head and tail accessors declared here form the walk interface
 * callers use on a built list; at this level they only throw.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.ConsDimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.EmptyDimensionPropertyList;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the DimensionPropertyList sort, a list of DimensionProperty. The is* tests answer false
 * here, and the head and tail accessors throw until the cons variant supplies them.
 */
public abstract class DimensionPropertyList extends queriesAbstractType {

  public boolean isConsDimensionPropertyList() {
    return false;
  }

  public boolean isEmptyDimensionPropertyList() {
    return false;
  }

  public DimensionProperty getHeadDimensionPropertyList() {
    throw new UnsupportedOperationException("This DimensionPropertyList has no HeadDimensionPropertyList");
  }

  public DimensionPropertyList setHeadDimensionPropertyList(DimensionProperty _arg) {
    throw new UnsupportedOperationException("This DimensionPropertyList has no HeadDimensionPropertyList");
  }

  public DimensionPropertyList getTailDimensionPropertyList() {
    throw new UnsupportedOperationException("This DimensionPropertyList has no TailDimensionPropertyList");
  }

  public DimensionPropertyList setTailDimensionPropertyList(DimensionPropertyList _arg) {
    throw new UnsupportedOperationException("This DimensionPropertyList has no TailDimensionPropertyList");
  }

  /**
   * Returns the first non-null result in that fixed order, so a term accepted by the cons check is
   * never tested against the empty check. Three null answers end in IllegalArgumentException.
   */
  public static DimensionPropertyList fromTerm(ATerm trm) {
    DimensionPropertyList tmp;
    tmp = ConsDimensionPropertyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyDimensionPropertyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist.DimensionPropertyList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a DimensionPropertyList " + trm);
  }

  public static DimensionPropertyList fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static DimensionPropertyList fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * length and reverse throw here even for this list sort, so a count or reversal depends on the
   * concrete class.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public DimensionPropertyList reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
