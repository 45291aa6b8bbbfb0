/*
 * Holds a set given as raw text, as an immutable, hash-consed leaf term with no visitable
 * children. make puts the interned text and its hash into the shared proto and asks the factory
 * for the matching term, and duplicate gives the factory a separate copy. In the ATerm form the
 * text is a quoted zero-arity function symbol inside a unary CustomSet application.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The CustomSet operator of the SetExpression sort, with fields text. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class CustomSet extends SetExpression implements Visitable {

  private static final String symbolName = "CustomSet";

  /**
   * Lookup key whose text is overwritten on every make call. The factory keeps the copy made by
   * duplicate, not this object.
   */
  private static final CustomSet proto = new CustomSet();

  private int hashCode;
  private String _text;

  private CustomSet() {}

  public static CustomSet make(String _text) {
    proto.initHashCode(_text);
    return (CustomSet) factory.build(proto);
  }

  private void init(String _text, int hashCode) {
    // Interning lets equivalent compare texts with == instead of equals. A null text throws
    // NullPointerException here.
    this._text = _text.intern();
    this.hashCode = hashCode;
  }

  private void initHashCode(String _text) {
    this._text = _text.intern();
    this.hashCode = hashFunction(symbolName, this._text);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    CustomSet clone = new CustomSet();
    clone.init(_text, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof CustomSet) {
      CustomSet peer = (CustomSet) obj;
      // This is correct only because both sides were interned in init or initHashCode, so equal
      // strings are the same object.
      return _text == peer._text;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isCustomSet() { return true; }

  public String gettext() { return _text; }

  public SetExpression settext(String _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("CustomSet(");
    toStringBuilderString(buffer, _text);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Outside LPO mode the cached hash decides first. Otherwise, or on equal hashes, the symbol name
   * and then String.compareTo on the text decide; for example, "A" sorts before "B".
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    CustomSet tco = (CustomSet) ao;
    cmp = _text.compareTo(tco._text);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The text becomes the name of a quoted, zero-arity function symbol, which fromTerm reads back
    // with convertATermToString.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_text, 0, true))});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Requiring an unquoted symbol keeps a quoted constant that happens to be named CustomSet
      // from being read as this operator. A null result tells the caller to try another operator.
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

  /**
   * An empty array is the only accepted input and returns this term unchanged, since a leaf has
   * nothing to replace.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
