/*
 * Models a domain built from a hierarchy and its levels as an immutable, maximally shared term.
 * make loads both fields and their combined hash into the static proto, and factory.build then
 * returns the stored equal term or stores a duplicate. Because children are shared the same way,
 * equivalent can compare them with ==. Setters, setChildAt and setChildren never mutate: they call
 * make and return another term. The rest prints the term, orders it, maps it to and from a
 * two-argument ATerm, and exposes hierarchy and levels as children for Visitable traversal.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.domain;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DimensionDomain operator of the Domain sort, with fields hierarchy, levels. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class DimensionDomain extends Domain implements Visitable {

  private static final String symbolName = "DimensionDomain";

  /**
   * Scratch instance overwritten on each make; it is only handed to factory.build for lookup.
   */
  private static final DimensionDomain proto = new DimensionDomain();

  private int hashCode;
  private Hierarchy _hierarchy;
  private Levels _levels;

  private DimensionDomain() {}

  public static DimensionDomain make(Hierarchy _hierarchy, Levels _levels) {
    proto.initHashCode(_hierarchy, _levels);
    return (DimensionDomain) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, Levels _levels, int hashCode) {
    this._hierarchy = _hierarchy;
    this._levels = _levels;
    this.hashCode = hashCode;
  }

  /**
   * The hash is computed from the same fields that equivalent compares, because build finds
   * candidates by hash before calling equivalent.
   */
  private void initHashCode(Hierarchy _hierarchy, Levels _levels) {
    this._hierarchy = _hierarchy;
    this._levels = _levels;
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._levels);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Called by build when no equal term is stored yet; the hash is copied rather than recomputed.
   */
  public SharedObject duplicate() {
    DimensionDomain clone = new DimensionDomain();
    clone.init(_hierarchy, _levels, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DimensionDomain) {
      DimensionDomain peer = (DimensionDomain) obj;
      // Reference equality on children is enough only because Hierarchy and Levels values are
      // themselves shared terms.
      return _hierarchy == peer._hierarchy && _levels == peer._levels;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDimensionDomain() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public Domain sethierarchy(Hierarchy _arg) { return make(_arg, _levels); }

  public Levels getlevels() { return _levels; }

  public Domain setlevels(Levels _arg) { return make(_hierarchy, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DimensionDomain(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _levels.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without lpo the hash decides first, so two DimensionDomain terms with hashes 5 and 9 give -1
   * without looking at children. With lpo, or on equal hashes, the order goes by symbol name, then
   * hierarchy, then levels through compareChild.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DimensionDomain tco = (DimensionDomain) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_levels, tco._levels, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_hierarchy.toATerm(), _levels.toATerm()});
  }

  /**
   * Returns null unless trm is an unquoted application named DimensionDomain. Argument 0 is read
   * as the hierarchy and argument 1 as the levels, the order toATerm writes them.
   */
  public static Domain fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Hierarchy.fromTerm(appl.getArgument(0)), Levels.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _levels;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // The cast throws ClassCastException when v is not of the field's type at that index.
      case 0: return make((Hierarchy) v, _levels);
      case 1: return make(_hierarchy, (Levels) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Length and child types are both checked before casting, so a wrong array throws
    // IndexOutOfBoundsException rather than ClassCastException.
    if (children.length == 2 && children[0] instanceof Hierarchy && children[1] instanceof Levels) {
      return make((Hierarchy) children[0], (Levels) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _levels}; }
}
