/*
 * Models the InclusionSet form of DecoratedSet, which pairs a set expression with an upper and a
 * lower Level, as an immutable, shared term. make fills the static proto with the three fields and
 * a hash over them, and passes it to factory.build. duplicate copies them into a separate
 * instance. Both levels share the type Level, so only their position tells upper from lower. Every
 * method keeps the order upperLevel, lowerLevel, set.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.decoratedset;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DecoratedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The InclusionSet operator of the DecoratedSet sort, with fields upperLevel, lowerLevel, set. make
 * returns the one shared instance for equal fields, so == compares terms.
 */
public final class InclusionSet extends DecoratedSet implements Visitable {

  private static final String symbolName = "InclusionSet";

  private static final InclusionSet proto = new InclusionSet();

  private int hashCode;
  private Level _upperLevel;
  /**
   * Same type as _upperLevel. Swapping the two levels gives a different term, not the same one.
   */
  private Level _lowerLevel;
  private SetExpression _set;

  private InclusionSet() {}

  public static InclusionSet make(Level _upperLevel, Level _lowerLevel, SetExpression _set) {
    proto.initHashCode(_upperLevel, _lowerLevel, _set);
    return (InclusionSet) factory.build(proto);
  }

  private void init(Level _upperLevel, Level _lowerLevel, SetExpression _set, int hashCode) {
    this._upperLevel = _upperLevel;
    this._lowerLevel = _lowerLevel;
    this._set = _set;
    this.hashCode = hashCode;
  }

  private void initHashCode(Level _upperLevel, Level _lowerLevel, SetExpression _set) {
    this._upperLevel = _upperLevel;
    this._lowerLevel = _lowerLevel;
    this._set = _set;
    // The hash follows field order, so InclusionSet(a,b,s) and InclusionSet(b,a,s) are hashed from
    // reordered inputs.
    this.hashCode = hashFunction(symbolName, this._upperLevel, this._lowerLevel, this._set);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    InclusionSet clone = new InclusionSet();
    clone.init(_upperLevel, _lowerLevel, _set, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof InclusionSet) {
      InclusionSet peer = (InclusionSet) obj;
      // All three children are compared by reference. A term with the two levels swapped is not
      // equivalent unless both levels are the same object.
      return _upperLevel == peer._upperLevel && _lowerLevel == peer._lowerLevel && _set == peer._set;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isInclusionSet() { return true; }

  public Level getupperLevel() { return _upperLevel; }

  /**
   * Replaces only the upper level, keeping the lower level and set objects in the new term.
   */
  public DecoratedSet setupperLevel(Level _arg) { return make(_arg, _lowerLevel, _set); }

  public Level getlowerLevel() { return _lowerLevel; }

  public DecoratedSet setlowerLevel(Level _arg) { return make(_upperLevel, _arg, _set); }

  public SetExpression getset() { return _set; }

  public DecoratedSet setset(SetExpression _arg) { return make(_upperLevel, _lowerLevel, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("InclusionSet(");
    _upperLevel.toStringBuilder(buffer);
    buffer.append(",");
    _lowerLevel.toStringBuilder(buffer);
    buffer.append(",");
    _set.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo uses the hash first, so terms sort by hash value rather than by content.
   * compareToLPO orders by symbol name, then upper level, lower level and set, and the first child
   * that differs decides.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    InclusionSet tco = (InclusionSet) ao;
    cmp = compareChild(_upperLevel, tco._upperLevel, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_lowerLevel, tco._lowerLevel, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when every part compares equal but ao is a distinct object.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Writes an unquoted arity-3 application whose arguments appear in field order.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_upperLevel.toATerm(), _lowerLevel.toATerm(), _set.toATerm()});
  }

  public static DecoratedSet fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Arguments 0 and 1 both become Levels, so their order in the ATerm decides which is upper
        // and which is lower.
        return make(Level.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)), SetExpression.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() { return 3; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _upperLevel;
      case 1: return _lowerLevel;
      case 2: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * setChildAt(1, v) replaces the lower level. A v of the wrong type fails with ClassCastException
   * at the cast.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Level) v, _lowerLevel, _set);
      case 1: return make(_upperLevel, (Level) v, _set);
      case 2: return make(_upperLevel, _lowerLevel, (SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Needs exactly Level, Level, SetExpression in that order. For example, an array of Level,
    // SetExpression, Level throws IndexOutOfBoundsException.
    if (children.length == 3 && children[0] instanceof Level && children[1] instanceof Level && children[2] instanceof SetExpression) {
      return make((Level) children[0], (Level) children[1], (SetExpression) children[2]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Children come back in the order that setChildAt and getChildAt index.
   */
  public Visitable[] getChildren() { return new Visitable[] {_upperLevel, _lowerLevel, _set}; }
}
