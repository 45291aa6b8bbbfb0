/*
 * Represents a caption literal as a shared term carrying a ScalarType and a string value. make
 * interns the string and hashes both fields, so the factory can match equal literals by reference
 * and return one instance. For tom visitors only the ScalarType is a child; the string is carried
 * along unchanged whenever the type child is replaced. The ATerm form is CaptionLiteral applied to
 * the type's term and to the value as a quoted constant.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.literal;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarType;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The CaptionLiteral operator of the Literal sort, with fields type, value. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class CaptionLiteral extends Literal implements Visitable {

  private static final String symbolName = "CaptionLiteral";

  private static final CaptionLiteral proto = new CaptionLiteral();

  private int hashCode;
  private ScalarType _type;
  /**
   * Kept interned so that equivalent can compare it with ==; a null value fails at intern with
   * NullPointerException.
   */
  private String _value;

  private CaptionLiteral() {}

  public static CaptionLiteral make(ScalarType _type, String _value) {
    proto.initHashCode(_type, _value);
    return (CaptionLiteral) factory.build(proto);
  }

  private void init(ScalarType _type, String _value, int hashCode) {
    this._type = _type;
    this._value = _value.intern();
    this.hashCode = hashCode;
  }

  private void initHashCode(ScalarType _type, String _value) {
    this._type = _type;
    this._value = _value.intern();
    this.hashCode = hashFunction(symbolName, this._type, this._value);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    CaptionLiteral clone = new CaptionLiteral();
    clone.init(_type, _value, hashCode);
    return clone;
  }

  /**
   * Interned strings with equal text are one object, so the == on _value matches equal text, while
   * the type is matched by reference.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof CaptionLiteral) {
      CaptionLiteral peer = (CaptionLiteral) obj;
      return _type == peer._type && _value == peer._value;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isCaptionLiteral() { return true; }

  public ScalarType gettype() { return _type; }

  public Literal settype(ScalarType _arg) { return make(_arg, _value); }

  public String getvalue() { return _value; }

  public Literal setvalue(String _arg) { return make(_type, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("CaptionLiteral(");
    _type.toStringBuilder(buffer);
    buffer.append(",");
    toStringBuilderString(buffer, _value);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo tries the cached hash first. Both variants then order by the type and then by
   * String.compareTo on the values, so equal types with values "a" and "b" give a negative result.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    CaptionLiteral tco = (CaptionLiteral) ao;
    cmp = compareChild(_type, tco._type, lpo);
    if (cmp != 0) { return cmp; }
    cmp = _value.compareTo(tco._value);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * The value is written as a quoted zero-arity function named by the string; fromTerm turns it
   * back with convertATermToString.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_type.toATerm(), atermFactory.makeAppl(atermFactory.makeAFun(_value, 0, true))});
  }

  /**
   * Returns null unless the term is an unquoted CaptionLiteral application. It decodes the type
   * with ScalarType.fromTerm and the value from the second argument.
   */
  public static Literal fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(ScalarType.fromTerm(appl.getArgument(0)), convertATermToString(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * Counts only the type: the string is not Visitable, so visitors never reach it.
   */
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _type;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((ScalarType) v, _value);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts exactly one ScalarType and keeps the current value; anything else throws.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof ScalarType) {
      return make((ScalarType) children[0], _value);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_type}; }
}
