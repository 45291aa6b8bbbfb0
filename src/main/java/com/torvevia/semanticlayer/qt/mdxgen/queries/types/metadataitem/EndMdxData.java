/*
 * Holds one interned string field, content, as a shared MetaDataItem term. make puts the interned
 * content into proto, hashes it with the symbol name and returns the factory's canonical instance,
 * which setcontent also reuses. toATerm writes content as a quoted constant inside a one-argument
 * EndMdxData application, and fromTerm reads argument 0 back through convertATermToString. content
 * is a String, not a Visitable, so the term has no children for traversal.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The EndMdxData operator of the MetaDataItem sort, with fields content. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class EndMdxData extends MetaDataItem implements Visitable {

  private static final String symbolName = "EndMdxData";

  private static final EndMdxData proto = new EndMdxData();

  private int hashCode;
  private String _content;

  private EndMdxData() {}

  public static EndMdxData make(String _content) {
    proto.initHashCode(_content);
    return (EndMdxData) factory.build(proto);
  }

  private void init(String _content, int hashCode) {
    this._content = _content.intern();
    this.hashCode = hashCode;
  }

  /**
   * intern gives equal contents one String object so equivalent can use ==; null content throws
   * NullPointerException at this call.
   */
  private void initHashCode(String _content) {
    this._content = _content.intern();
    this.hashCode = hashFunction(symbolName, this._content);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    EndMdxData clone = new EndMdxData();
    clone.init(_content, hashCode);
    return clone;
  }

  /**
   * Matches only an EndMdxData whose interned content is the identical String object.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof EndMdxData) {
      EndMdxData peer = (EndMdxData) obj;
      return _content == peer._content;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isEndMdxData() { return true; }

  public String getcontent() { return _content; }

  public MetaDataItem setcontent(String _arg) { return make(_arg); }

  /**
   * Appends content through toStringBuilderString between the operator name and closing
   * parenthesis, e.g. EndMdxData( then the content then ).
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("EndMdxData(");
    toStringBuilderString(buffer, _content);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * With lpo false a hash difference settles the order; otherwise the symbol name, then
   * String.compareTo on content, e.g. "a" before "b"; a tie between distinct objects throws.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    EndMdxData tco = (EndMdxData) ao;
    cmp = _content.compareTo(tco._content);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_content, 0, true))});
  }

  /**
   * Any term other than an unquoted EndMdxData application gives null; the arity is not checked
   * before argument 0 is read.
   */
  public static MetaDataItem fromTerm(ATerm trm) {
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
    if (children.length == 0) {
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
