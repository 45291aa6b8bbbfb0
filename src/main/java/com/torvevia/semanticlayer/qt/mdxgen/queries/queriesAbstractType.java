/*
 * Base of every term class of the queries module. It holds two singletons: the ATerm factory that
 * the sorts' fromString and fromStream parse with, and the shared-object factory that constructor
 * classes build through. It also holds the identifier slot that SharedObjectWithID requires and a
 * toString that delegates to each subclass's toStringBuilder. Static helpers let constructor
 * classes hash their fields, compare children under either ordering, print quoted string fields
 * and read primitive fields back from ATerms.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermInt;
import aterm.ATermReal;
import aterm.pure.PureFactory;
import aterm.pure.SingletonFactory;

import shared.SharedObjectFactory;
import shared.SharedObjectWithID;
import shared.SingletonSharedObjectFactory;

import tom.library.sl.Visitable;

/**
 * Root of every sort of the queries module. Terms are maximally shared: each constructor class
 * builds its instances through the shared object factory, so two equal terms are the same object
 * and compare with ==. Terms print with toString in the term syntax (for example
 * Crossjoin(Set("a"),Set("b"))) and convert to and from ATerms.
 */
public abstract class queriesAbstractType implements SharedObjectWithID, Visitable, Comparable {

  protected static final PureFactory atermFactory = SingletonFactory.getInstance();

  protected static final SharedObjectFactory factory = SingletonSharedObjectFactory.getInstance();

  /**
   * Never set by this class's own code; it stays 0 until setUniqueIdentifier is called.
   */
  private int uniqueID;

  public abstract ATerm toATerm();

  public abstract String symbolName();

  public abstract void toStringBuilder(StringBuilder buffer);

  public abstract int compareToLPO(Object o);

  public abstract int compareTo(Object o);

  public String toString() {
    StringBuilder buffer = new StringBuilder();
    toStringBuilder(buffer);
    return buffer.toString();
  }

  public int getUniqueIdentifier() {
    return uniqueID;
  }

  public void setUniqueIdentifier(int uniqueID) {
    this.uniqueID = uniqueID;
  }

  /**
   * Hash of a constructor from its name and its fields. Sort fields are shared terms whose hash is
   * fixed when they are built, so the result depends on the field values only.
   */
  protected static int hashFunction(String symbolName, Object... fields) {
    // Mixing in the field count separates constructors that share a name but differ in arity, and
    // int overflow just wraps. Example: for symbol "f", whose hashCode is 102, no fields give
    // 102*31+0 = 3162, while one null field gives (102*31+1)*31+0 = 98053.
    int h = symbolName.hashCode() * 31 + fields.length;
    for (Object field : fields) {
      h = h * 31 + (field == null ? 0 : field.hashCode());
    }
    return h;
  }

  protected static int compareChild(queriesAbstractType t1, queriesAbstractType t2, boolean lpo) {
    // The lpo flag chooses the ordering for this child, so a constructor comparing its fields
    // recurses with the same ordering it started with.
    return lpo ? t1.compareToLPO(t2) : t1.compareTo(t2);
  }

  /**
   * Writes a string field in double quotes, with the escapes of the term syntax.
   */
  protected static void toStringBuilderString(StringBuilder buffer, String value) {
    buffer.append('"');
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Only these seven characters are escaped; other control characters are copied as they are.
      // Example: the two-character value a" becomes "a\"" in the output. A null value throws
      // NullPointerException at value.length().
      switch (c) {
        case '\n':
          buffer.append("\\n");
          break;
        case '\t':
          buffer.append("\\t");
          break;
        case '\b':
          buffer.append("\\b");
          break;
        case '\r':
          buffer.append("\\r");
          break;
        case '\f':
          buffer.append("\\f");
          break;
        case '\\':
          buffer.append("\\\\");
          break;
        case '"':
          buffer.append("\\\"");
          break;
        default:
          buffer.append(c);
      }
    }
    buffer.append('"');
  }

  /** A string field is held as a quoted constant, whose function name is the string. */
  protected static String convertATermToString(ATerm t) {
    // The cast throws ClassCastException when t is not an ATermAppl, for example an integer term.
    return ((ATermAppl) t).getAFun().getName();
  }

  protected static int convertATermToInt(ATerm t) {
    // Throws ClassCastException for any term that is not an ATermInt.
    return ((ATermInt) t).getInt();
  }

  protected static double convertATermToDouble(ATerm t) {
    // Throws ClassCastException for any term that is not an ATermReal, even an ATermInt holding a
    // whole number.
    return ((ATermReal) t).getReal();
  }
}
