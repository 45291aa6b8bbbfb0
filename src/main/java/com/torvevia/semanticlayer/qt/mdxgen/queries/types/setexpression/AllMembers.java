/*
 * Builds and handles AllMembers terms, which are SetExpression nodes holding one Level. make fills
 * the static prototype with the level and its hash, and factory.build returns the one shared term
 * for that level, keeping a duplicate when none exists yet. Sharing lets equivalent and == compare
 * by identity. Conversion to and from an arity-1 ATerm and Visitable access at index 0 let
 * strategies rebuild the term with a different level.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The AllMembers operator of the SetExpression sort, with fields level. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class AllMembers extends SetExpression implements Visitable {

  private static final String symbolName = "AllMembers";

  /**
   * Refilled on each make before the lookup, so it holds only the latest request's level.
   */
  private static final AllMembers proto = new AllMembers();

  private int hashCode;
  private Level _level;

  private AllMembers() {}

  public static AllMembers make(Level _level) {
    proto.initHashCode(_level);
    return (AllMembers) factory.build(proto);
  }

  private void init(Level _level, int hashCode) {
    this._level = _level;
    this.hashCode = hashCode;
  }

  private void initHashCode(Level _level) {
    this._level = _level;
    // The hash combines the operator name and the level's hash; it is cached here so hashCode is
    // constant-time.
    this.hashCode = hashFunction(symbolName, this._level);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies the level reference and the cached hash, giving the factory a stable object that later
   * make calls will not overwrite.
   */
  public SharedObject duplicate() {
    AllMembers clone = new AllMembers();
    clone.init(_level, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof AllMembers) {
      AllMembers peer = (AllMembers) obj;
      // The level is compared by reference because Level terms are themselves shared, so equal
      // levels are the same instance.
      return _level == peer._level;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isAllMembers() { return true; }

  public Level getlevel() { return _level; }

  /**
   * The return type is SetExpression, and the result is a different shared term unless the level
   * is the same.
   */
  public SetExpression setlevel(Level _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("AllMembers(");
    _level.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Plain compareTo orders by hash before structure; for example, 3 against 7 gives -1 with no
    // look at the level.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    AllMembers tco = (AllMembers) ao;
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when the names match and compareChild reports the levels equal, although the
    // two objects are not the same instance.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Builds an unquoted function symbol of arity 1, which is exactly what fromTerm accepts, so a
    // term survives the round trip.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_level.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Level.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _level;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Level) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Requires exactly one child that is a Level; any other array raises
    // IndexOutOfBoundsException.
    if (children.length == 1 && children[0] instanceof Level) {
      return make((Level) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_level}; }
}
