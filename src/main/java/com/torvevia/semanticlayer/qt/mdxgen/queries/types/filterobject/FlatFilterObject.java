/*
 * Builds and reads the single-field filter term that wraps one QueryObject. make loads the static
 * proto with the field and its hash and hands it to factory.build. duplicate supplies a separate
 * copy, so the next make can overwrite proto. The child is itself a shared term, so equivalent
 * compares it by identity. Every setter returns a newly made term rather than changing this one,
 * and the term converts to and from ATerm form and exposes its one child through the Visitable
 * methods.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The FlatFilterObject operator of the FilterObject sort, with fields object. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class FlatFilterObject extends FilterObject implements Visitable {

  private static final String symbolName = "FlatFilterObject";

  /**
   * Scratch instance whose fields every make call overwrites before the factory lookup, so it
   * serves only as the lookup key.
   */
  private static final FlatFilterObject proto = new FlatFilterObject();

  /**
   * Cached once by initHashCode or copied by duplicate, so hashCode never recomputes it.
   */
  private int hashCode;
  private QueryObject _object;

  private FlatFilterObject() {}

  public static FlatFilterObject make(QueryObject _object) {
    proto.initHashCode(_object);
    return (FlatFilterObject) factory.build(proto);
  }

  private void init(QueryObject _object, int hashCode) {
    this._object = _object;
    this.hashCode = hashCode;
  }

  private void initHashCode(QueryObject _object) {
    this._object = _object;
    this.hashCode = hashFunction(symbolName, this._object);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    FlatFilterObject clone = new FlatFilterObject();
    clone.init(_object, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof FlatFilterObject) {
      FlatFilterObject peer = (FlatFilterObject) obj;
      return _object == peer._object;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isFlatFilterObject() { return true; }

  public QueryObject getobject() { return _object; }

  public FilterObject setobject(QueryObject _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("FlatFilterObject(");
    _object.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * With compareTo, differing cached hashes decide the order alone, e.g. hashes 5 and 9 give -1
   * whatever the names. compareToLPO skips that step and orders by symbol name, then by the child.
   * Two distinct objects that tie on all of these raise a RuntimeException instead of returning 0.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    FlatFilterObject tco = (FlatFilterObject) ao;
    cmp = compareChild(_object, tco._object, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_object.toATerm()});
  }

  /**
   * Returns null unless trm is an application named FlatFilterObject whose function symbol is
   * unquoted; argument 0 is read as the QueryObject.
   */
  public static FilterObject fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(QueryObject.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _object;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((QueryObject) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Any other length or child type is reported as IndexOutOfBoundsException.
    if (children.length == 1 && children[0] instanceof QueryObject) {
      return make((QueryObject) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_object}; }
}
