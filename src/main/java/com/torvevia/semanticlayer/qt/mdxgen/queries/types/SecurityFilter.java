/*
 * Abstract base of a sort whose one constructor pairs a Hierarchy with a SetExpression. Text or a
 * stream is parsed by the shared atermFactory, and fromTerm delegates matching to the class of the
 * same name in the securityfilter package. The accessors throw here. Note that setset is the
 * setter of the field named set, and getset is its getter.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the SecurityFilter sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class SecurityFilter extends queriesAbstractType {

  public boolean isSecurityFilter() {
    return false;
  }

  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This SecurityFilter has no hierarchy");
  }

  public SecurityFilter sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This SecurityFilter has no hierarchy");
  }

  public SetExpression getset() {
    throw new UnsupportedOperationException("This SecurityFilter has no set");
  }

  public SecurityFilter setset(SetExpression _arg) {
    throw new UnsupportedOperationException("This SecurityFilter has no set");
  }

  /**
   * Only one matcher is asked. A null answer means the term has another shape, and an
   * IllegalArgumentException quotes the term.
   */
  public static SecurityFilter fromTerm(ATerm trm) {
    SecurityFilter tmp;
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter.SecurityFilter.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a SecurityFilter " + trm);
  }

  public static SecurityFilter fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static SecurityFilter fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public SecurityFilter reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
