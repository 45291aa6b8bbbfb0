/*
 * Pairs a BOQuery with its MetaData as one immutable, maximally shared term. make loads the static
 * proto and computes the hash, then factory.build returns the stored equivalent term or stores a
 * duplicate. equivalent can therefore compare both fields by reference. Setters and setChildAt
 * return new shared terms through make. The operator has the same simple name as its sort, so
 * every return type names the sort by its full package. Both fields are Visitable children, at
 * index 0 and 1, in the same order used by toATerm, fromTerm and compare.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryspecification;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The QuerySpecification operator of the QuerySpecification sort, with fields query, metadata. make
 * returns the one shared instance for equal fields, so == compares terms.
 */
public final class QuerySpecification extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification implements Visitable {

  private static final String symbolName = "QuerySpecification";

  /**
   * Scratch instance overwritten by every make call and used only as the lookup key for
   * factory.build.
   */
  private static final QuerySpecification proto = new QuerySpecification();

  /**
   * Cached from the symbol name, query and metadata when make runs, so hashCode is a plain field
   * read.
   */
  private int hashCode;
  private BOQuery _query;
  private MetaData _metadata;

  private QuerySpecification() {}

  public static QuerySpecification make(BOQuery _query, MetaData _metadata) {
    proto.initHashCode(_query, _metadata);
    return (QuerySpecification) factory.build(proto);
  }

  private void init(BOQuery _query, MetaData _metadata, int hashCode) {
    this._query = _query;
    this._metadata = _metadata;
    this.hashCode = hashCode;
  }

  private void initHashCode(BOQuery _query, MetaData _metadata) {
    this._query = _query;
    this._metadata = _metadata;
    this.hashCode = hashFunction(symbolName, this._query, this._metadata);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    QuerySpecification clone = new QuerySpecification();
    clone.init(_query, _metadata, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof QuerySpecification) {
      QuerySpecification peer = (QuerySpecification) obj;
      // Both fields are shared terms, so == on each amounts to structural equality.
      return _query == peer._query && _metadata == peer._metadata;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isQuerySpecification() { return true; }

  public BOQuery getquery() { return _query; }

  /**
   * Builds or fetches the term with a new query and the same metadata; this term is left
   * unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification setquery(BOQuery _arg) { return make(_arg, _metadata); }

  public MetaData getmetadata() { return _metadata; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification setmetadata(MetaData _arg) { return make(_query, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("QuerySpecification(");
    _query.toStringBuilder(buffer);
    buffer.append(",");
    _metadata.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Plain ordering sorts by cached hash first, e.g. hashes 5 and 9 give -1; the LPO variant
    // always compares structurally.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    // Different operators order by symbol name, which also ensures the cast below only sees this
    // operator.
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    QuerySpecification tco = (QuerySpecification) ao;
    // Query is compared before metadata, matching field order.
    cmp = compareChild(_query, tco._query, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_metadata, tco._metadata, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when two distinct instances have equal query and metadata.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Written as an unquoted binary application, with both fields converted recursively.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_query.toATerm(), _metadata.toATerm()});
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Both arguments are decoded by their sorts' fromTerm; a non-application, a quoted symbol
        // or another name yields null.
        return make(BOQuery.fromTerm(appl.getArgument(0)), MetaData.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _query;
      case 1: return _metadata;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((BOQuery) v, _metadata);
      case 1: return make(_query, (MetaData) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Exactly a BOQuery and a MetaData, in that order, are accepted; anything else throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof BOQuery && children[1] instanceof MetaData) {
      return make((BOQuery) children[0], (MetaData) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_query, _metadata}; }
}
