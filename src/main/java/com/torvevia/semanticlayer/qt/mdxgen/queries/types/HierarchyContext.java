/*
 * Abstract base of a term sort whose one constructor pairs a Hierarchy with a Level. Text or a
 * stream is parsed into an ATerm by the shared atermFactory, and fromTerm delegates matching to
 * the class of the same name in the hierarchycontext package. Both setters are declared to return
 * a HierarchyContext instead of void, so a caller works with the returned value. Here both
 * accessor pairs throw UnsupportedOperationException until that subclass overrides them.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the HierarchyContext sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class HierarchyContext extends queriesAbstractType {

  public boolean isHierarchyContext() {
    return false;
  }

  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This HierarchyContext has no hierarchy");
  }

  public HierarchyContext sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This HierarchyContext has no hierarchy");
  }

  public Level getlevel() {
    throw new UnsupportedOperationException("This HierarchyContext has no level");
  }

  public HierarchyContext setlevel(Level _arg) {
    throw new UnsupportedOperationException("This HierarchyContext has no level");
  }

  /**
   * Only one matcher is tried. A null from it means the term is not of this sort, and an
   * IllegalArgumentException that quotes the term follows.
   */
  public static HierarchyContext fromTerm(ATerm trm) {
    HierarchyContext tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchycontext.HierarchyContext.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a HierarchyContext " + trm);
  }

  public static HierarchyContext fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static HierarchyContext fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public HierarchyContext reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
