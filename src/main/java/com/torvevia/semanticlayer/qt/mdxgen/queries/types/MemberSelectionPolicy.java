/*
 * Abstract base of a sort with two field-free constants, INCLUDED_MEMBERSELECTION and
 * EXCLUDED_MEMBERSELECTION. fromString and fromStream parse through the shared atermFactory and
 * pass the ATerm to fromTerm, which asks each constant's matcher in turn. Both is* tests answer
 * false on this base, so a true answer can only come from a constant class that overrides its own
 * test.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.EXCLUDED_MEMBERSELECTION;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionpolicy.INCLUDED_MEMBERSELECTION;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the MemberSelectionPolicy sort. The is* tests answer false here, and a field accessor
 * throws UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class MemberSelectionPolicy extends queriesAbstractType {

  public boolean isINCLUDED_MEMBERSELECTION() {
    return false;
  }

  public boolean isEXCLUDED_MEMBERSELECTION() {
    return false;
  }

  /**
   * Unlike the list sorts there is no third matcher. A term that neither constant accepts throws
   * IllegalArgumentException quoting the term.
   */
  public static MemberSelectionPolicy fromTerm(ATerm trm) {
    MemberSelectionPolicy tmp;
    tmp = INCLUDED_MEMBERSELECTION.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EXCLUDED_MEMBERSELECTION.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a MemberSelectionPolicy " + trm);
  }

  public static MemberSelectionPolicy fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MemberSelectionPolicy fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public MemberSelectionPolicy reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
