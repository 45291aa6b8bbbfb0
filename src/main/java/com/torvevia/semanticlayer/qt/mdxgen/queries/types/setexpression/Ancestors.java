/*
 * Builds and handles Ancestors terms, which are SetExpression nodes holding a MemberExpression m
 * and a Level. make fills the static prototype with both children and their combined hash, and
 * factory.build returns the one shared term for that pair, storing a duplicate the first time.
 * Because children are shared, equivalent and == compare by identity. The same child order (m at
 * index 0, level at index 1) holds for the ATerm form, the Visitable indices and comparison, so
 * rebuilding by index never swaps the fields.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Ancestors operator of the SetExpression sort, with fields m, level. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class Ancestors extends SetExpression implements Visitable {

  private static final String symbolName = "Ancestors";

  /**
   * Scratch object that each make call overwrites with both fields before the factory lookup.
   */
  private static final Ancestors proto = new Ancestors();

  private int hashCode;
  private MemberExpression _m;
  private Level _level;

  private Ancestors() {}

  public static Ancestors make(MemberExpression _m, Level _level) {
    proto.initHashCode(_m, _level);
    return (Ancestors) factory.build(proto);
  }

  private void init(MemberExpression _m, Level _level, int hashCode) {
    this._m = _m;
    this._level = _level;
    this.hashCode = hashCode;
  }

  private void initHashCode(MemberExpression _m, Level _level) {
    this._m = _m;
    this._level = _level;
    // The hash covers the name, then m, then level, and is cached for hashCode and the hash-first
    // ordering in compare.
    this.hashCode = hashFunction(symbolName, this._m, this._level);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Ancestors clone = new Ancestors();
    clone.init(_m, _level, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Ancestors) {
      Ancestors peer = (Ancestors) obj;
      // Both children must be the same instances; a match on m alone is not enough.
      return _m == peer._m && _level == peer._level;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isAncestors() { return true; }

  public MemberExpression getm() { return _m; }

  /**
   * Keeps the current level and returns the shared term for the new member, possibly a different
   * object.
   */
  public SetExpression setm(MemberExpression _arg) { return make(_arg, _level); }

  public Level getlevel() { return _level; }

  public SetExpression setlevel(Level _arg) { return make(_m, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Ancestors(");
    _m.toStringBuilder(buffer);
    buffer.append(",");
    // The comma matches the argument order of toATerm, giving output such as
    // Ancestors(<m>,<level>).
    _level.toStringBuilder(buffer);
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
    // When hashes tie, or in lpo mode, names decide across operators; "Ancestors" sorts before
    // "Ascendants" because 'n' comes before 's'.
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Ancestors tco = (Ancestors) ao;
    // m is compared first, and level decides only when the members tie.
    cmp = compareChild(_m, tco._m, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_m.toATerm(), _level.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Argument 0 is parsed as a MemberExpression and argument 1 as a Level, mirroring toATerm.
        return make(MemberExpression.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _m;
      case 1: return _level;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Replacing one child keeps the other; a value of the wrong sort fails the cast with
      // ClassCastException, unlike setChildren.
      case 0: return make((MemberExpression) v, _level);
      case 1: return make(_m, (Level) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // The length and the sort of each position are checked before casting; any mismatch raises
    // IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof MemberExpression && children[1] instanceof Level) {
      return make((MemberExpression) children[0], (Level) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_m, _level}; }
}
