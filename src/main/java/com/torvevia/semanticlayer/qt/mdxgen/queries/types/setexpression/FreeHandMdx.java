/*
 * Wraps a raw MDX statement string as a leaf set-expression term, built like the other operators
 * only through make and the shared factory. The statement is interned on the way in so that
 * equivalent can compare it by reference. In ATerm form it is carried as a quoted constant.
 * Because it is a String rather than a Visitable, traversal sees no children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The FreeHandMdx operator of the SetExpression sort, with fields mdxstatement. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class FreeHandMdx extends SetExpression implements Visitable {

  private static final String symbolName = "FreeHandMdx";

  /**
   * Shared scratch instance that make rewrites before each factory lookup.
   */
  private static final FreeHandMdx proto = new FreeHandMdx();

  private int hashCode;
  private String _mdxstatement;

  private FreeHandMdx() {}

  public static FreeHandMdx make(String _mdxstatement) {
    proto.initHashCode(_mdxstatement);
    return (FreeHandMdx) factory.build(proto);
  }

  private void init(String _mdxstatement, int hashCode) {
    this._mdxstatement = _mdxstatement.intern();
    this.hashCode = hashCode;
  }

  private void initHashCode(String _mdxstatement) {
    // Interning makes equal statements the same String object, which equivalent relies on. A null
    // statement throws NullPointerException here.
    this._mdxstatement = _mdxstatement.intern();
    this.hashCode = hashFunction(symbolName, this._mdxstatement);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    FreeHandMdx clone = new FreeHandMdx();
    clone.init(_mdxstatement, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof FreeHandMdx) {
      FreeHandMdx peer = (FreeHandMdx) obj;
      return _mdxstatement == peer._mdxstatement;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isFreeHandMdx() { return true; }

  public String getmdxstatement() { return _mdxstatement; }

  /**
   * Builds a new term through make; this term keeps its old statement.
   */
  public SetExpression setmdxstatement(String _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("FreeHandMdx(");
    toStringBuilderString(buffer, _mdxstatement);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    FreeHandMdx tco = (FreeHandMdx) ao;
    // Two distinct instances fall back to lexicographic String order of their statements, e.g. "A"
    // against "B" gives a negative result.
    cmp = _mdxstatement.compareTo(tco._mdxstatement);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The statement becomes the name of a quoted, zero-argument function symbol, so it survives as
    // text. fromTerm reads it back with convertATermToString.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_mdxstatement, 0, true))});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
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
    // With no children to replace, an empty array returns this term unchanged; any other length is
    // rejected.
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
