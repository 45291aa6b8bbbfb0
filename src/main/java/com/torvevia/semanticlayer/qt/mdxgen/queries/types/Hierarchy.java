/*
 * Abstract base of a term sort with one constructor that carries a String name. fromString and
 * fromStream parse text through the shared atermFactory into an ATerm and pass it to fromTerm.
 * fromTerm hands the term to the class of the same name in the hierarchy package. The defaults
 * here throw, so only that subclass can serve the name accessors or answer isHierarchy with true.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the Hierarchy sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class Hierarchy extends queriesAbstractType {

  public boolean isHierarchy() {
    return false;
  }

  public String getname() {
    throw new UnsupportedOperationException("This Hierarchy has no name");
  }

  public Hierarchy setname(String _arg) {
    throw new UnsupportedOperationException("This Hierarchy has no name");
  }

  /**
   * The delegate returns null for a term of another shape, and that null becomes an
   * IllegalArgumentException quoting the term, so callers never receive null.
   */
  public static Hierarchy fromTerm(ATerm trm) {
    Hierarchy tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchy.Hierarchy.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a Hierarchy " + trm);
  }

  public static Hierarchy fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static Hierarchy fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public Hierarchy reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
