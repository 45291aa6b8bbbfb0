/*
 * Decodes a FilterObject, flat or hierarchical, from an ATerm, a string or a stream. It also
 * declares the fields the two variants may carry: a QueryObject, a Hierarchy and a Level.
 * fromString and fromStream only get the ATerm from the inherited static atermFactory and delegate
 * to fromTerm. Reaching a field through a variant that lacks it throws, so code reading one should
 * check isFlatFilterObject or isHierarchicalFilterObject first.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the FilterObject sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class FilterObject extends queriesAbstractType {

  public boolean isFlatFilterObject() {
    return false;
  }

  public boolean isHierarchicalFilterObject() {
    return false;
  }

  /**
   * The getters and setters name the field in their exception messages, so a call on the wrong
   * variant reports which field was missing.
   */
  public QueryObject getobject() {
    throw new UnsupportedOperationException("This FilterObject has no object");
  }

  public FilterObject setobject(QueryObject _arg) {
    throw new UnsupportedOperationException("This FilterObject has no object");
  }

  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This FilterObject has no hierarchy");
  }

  public FilterObject sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This FilterObject has no hierarchy");
  }

  public Level getlevel() {
    throw new UnsupportedOperationException("This FilterObject has no level");
  }

  public FilterObject setlevel(Level _arg) {
    throw new UnsupportedOperationException("This FilterObject has no level");
  }

  /**
   * FlatFilterObject is asked before HierarchicalFilterObject, and the first non-null result is
   * returned. Two misses throw an IllegalArgumentException naming the term.
   */
  public static FilterObject fromTerm(ATerm trm) {
    FilterObject tmp;
    tmp = FlatFilterObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = HierarchicalFilterObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a FilterObject " + trm);
  }

  public static FilterObject fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static FilterObject fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public FilterObject reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
