/*
 * Represents a named set in a set expression tree as a leaf term holding only a string name. make
 * interns the name, stores it with its hash in the static proto and lets factory.build return the
 * shared term, so equal names give one object. The name is not a Visitable child: traversal sees
 * no children, and setChildren accepts only an empty array. toATerm writes the name as a quoted
 * constant inside an unquoted Set application, and fromTerm reads it back.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Set operator of the SetExpression sort, with fields name. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class Set extends SetExpression implements Visitable {

  private static final String symbolName = "Set";

  /**
   * Scratch instance overwritten by every make call before it is passed to factory.build.
   */
  private static final Set proto = new Set();

  private int hashCode;
  private String _name;

  private Set() {}

  public static Set make(String _name) {
    proto.initHashCode(_name);
    return (Set) factory.build(proto);
  }

  private void init(String _name, int hashCode) {
    // Interning lets equivalent compare names with ==; a null name throws NullPointerException
    // here and in initHashCode.
    this._name = _name.intern();
    this.hashCode = hashCode;
  }

  private void initHashCode(String _name) {
    this._name = _name.intern();
    this.hashCode = hashFunction(symbolName, this._name);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Set clone = new Set();
    clone.init(_name, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Set) {
      Set peer = (Set) obj;
      // Both names are interned, so reference equality matches string equality.
      return _name == peer._name;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isSet() { return true; }

  public String getname() { return _name; }

  public SetExpression setname(String _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Set(");
    toStringBuilderString(buffer, _name);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // compareTo uses hash order first; compareToLPO goes straight to symbol name and then compares
    // names alphabetically.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Set tco = (Set) ao;
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The name is wrapped as a quoted zero-arity function, so names with any characters survive
    // the round trip as a constant.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true))});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // The outer application must be unquoted and named Set; its single argument is read as a
      // string, and any other term gives null.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(convertATermToString(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 0; }

  public Visitable getChildAt(int index) {
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildAt(int index, Visitable v) {
    throw new IndexOutOfBoundsException();
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      // With no children to replace, an empty array returns this same term unchanged.
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
