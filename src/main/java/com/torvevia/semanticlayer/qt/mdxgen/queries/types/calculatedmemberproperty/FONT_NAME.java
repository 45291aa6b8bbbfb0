/*
 * Holds one string value for the FONT_NAME property of a calculated member. make loads the
 * interned value and its hash into the static proto. The inherited factory then returns the shared
 * instance, creating it through duplicate if none exists. Interning lets equivalent match equal
 * text by identity. The term has no traversal children and is written as FONT_NAME applied to one
 * quoted constant carrying the value.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The FONT_NAME operator of the CalculatedMemberProperty sort, with fields value. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class FONT_NAME extends CalculatedMemberProperty implements Visitable {

  private static final String symbolName = "FONT_NAME";

  private static final FONT_NAME proto = new FONT_NAME();

  private int hashCode;
  private String _value;

  private FONT_NAME() {}

  public static FONT_NAME make(String _value) {
    proto.initHashCode(_value);
    return (FONT_NAME) factory.build(proto);
  }

  private void init(String _value, int hashCode) {
    // Interning keeps a clone's value the same object as the canonical string. A null value throws
    // NullPointerException at this call.
    this._value = _value.intern();
    this.hashCode = hashCode;
  }

  private void initHashCode(String _value) {
    this._value = _value.intern();
    // The hash depends on the symbol name and the value, so equal values always reach the same
    // factory entry.
    this.hashCode = hashFunction(symbolName, this._value);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    FONT_NAME clone = new FONT_NAME();
    clone.init(_value, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof FONT_NAME) {
      FONT_NAME peer = (FONT_NAME) obj;
      // Identity matches equal text because both strings were interned.
      return _value == peer._value;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isFONT_NAME() { return true; }

  public String getvalue() { return _value; }

  /**
   * Returns a new or shared term and leaves this one unchanged.
   */
  public CalculatedMemberProperty setvalue(String _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("FONT_NAME(");
    toStringBuilderString(buffer, _value);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * With lpo false the stored hashes order first; then the symbol name, and then the value text
   * compared lexicographically. Distinct objects equal on all three cause a throw.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    FONT_NAME tco = (FONT_NAME) ao;
    cmp = _value.compareTo(tco._value);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The value is written as a quoted zero-argument function symbol, and fromTerm reads it back
    // with convertATermToString.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_value, 0, true))});
  }

  public static CalculatedMemberProperty fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only an unquoted FONT_NAME application matches; other terms give null.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(convertATermToString(appl.getArgument(0)));
      }
    }
    return null;
  }

  /**
   * The string value is not a Visitable child, so this term is a leaf for traversal.
   */
  public int getChildCount() { return 0; }

  public Visitable getChildAt(int index) {
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable v) {
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
