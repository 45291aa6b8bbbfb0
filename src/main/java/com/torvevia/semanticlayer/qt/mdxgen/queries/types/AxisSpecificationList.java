/*
 * List sort of AxisSpecification, decoded from ATerms by trying the cons form, then the empty
 * form, then a same-named class in the axisspecificationlist package. The head and tail setters
 * return a list term instead of void.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.ConsAxisSpecificationList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.EmptyAxisSpecificationList;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the AxisSpecificationList sort, a list of AxisSpecification. The is* tests answer false
 * here, and the head and tail accessors throw until the cons variant supplies them.
 */
public abstract class AxisSpecificationList extends queriesAbstractType {

  public boolean isConsAxisSpecificationList() {
    return false;
  }

  public boolean isEmptyAxisSpecificationList() {
    return false;
  }

  /**
   * Throws on any variant that does not override it, for example the empty list. Test with
   * isConsAxisSpecificationList before walking the list.
   */
  public AxisSpecification getHeadAxisSpecificationList() {
    throw new UnsupportedOperationException("This AxisSpecificationList has no HeadAxisSpecificationList");
  }

  public AxisSpecificationList setHeadAxisSpecificationList(AxisSpecification _arg) {
    throw new UnsupportedOperationException("This AxisSpecificationList has no HeadAxisSpecificationList");
  }

  public AxisSpecificationList getTailAxisSpecificationList() {
    throw new UnsupportedOperationException("This AxisSpecificationList has no TailAxisSpecificationList");
  }

  public AxisSpecificationList setTailAxisSpecificationList(AxisSpecificationList _arg) {
    throw new UnsupportedOperationException("This AxisSpecificationList has no TailAxisSpecificationList");
  }

  public static AxisSpecificationList fromTerm(ATerm trm) {
    AxisSpecificationList tmp;
    tmp = ConsAxisSpecificationList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyAxisSpecificationList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    // The full package name is required because this candidate has the same simple name as the
    // abstract sort declared here.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist.AxisSpecificationList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a AxisSpecificationList " + trm);
  }

  public static AxisSpecificationList fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static AxisSpecificationList fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Throws IllegalArgumentException on any subclass that does not override it, even though this
   * sort is a list.
   */
  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public AxisSpecificationList reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
