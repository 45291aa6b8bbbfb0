/*
 * Represents the descendants of one member at a given level, with a flag, as an immutable,
 * hash-consed term holding a MemberExpression, a Level and a DescFlag. make loads the shared proto
 * with the three fields and their combined hash and asks the factory for the one matching term,
 * and duplicate hands the factory a separate copy to keep. All setters and child replacements go
 * back through make. The three fields are the visitable children at indices 0, 1 and 2, in the
 * same order as the ATerm arguments and the printed form.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Descendants operator of the SetExpression sort, with fields m, level, descFlag. make returns
 * the one shared instance for equal fields, so == compares terms.
 */
public final class Descendants extends SetExpression implements Visitable {

  private static final String symbolName = "Descendants";

  /**
   * Reused by every make call as a lookup key. Its fields change each time, so the factory keeps
   * the copy from duplicate rather than this object.
   */
  private static final Descendants proto = new Descendants();

  private int hashCode;
  private MemberExpression _m;
  private Level _level;
  private DescFlag _descFlag;

  private Descendants() {}

  public static Descendants make(MemberExpression _m, Level _level, DescFlag _descFlag) {
    proto.initHashCode(_m, _level, _descFlag);
    return (Descendants) factory.build(proto);
  }

  private void init(MemberExpression _m, Level _level, DescFlag _descFlag, int hashCode) {
    this._m = _m;
    this._level = _level;
    this._descFlag = _descFlag;
    this.hashCode = hashCode;
  }

  private void initHashCode(MemberExpression _m, Level _level, DescFlag _descFlag) {
    this._m = _m;
    this._level = _level;
    this._descFlag = _descFlag;
    // Computed only here. hashCode returns this cached value, duplicate copies it, and compare
    // uses it as its first key outside LPO mode.
    this.hashCode = hashFunction(symbolName, this._m, this._level, this._descFlag);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Descendants clone = new Descendants();
    clone.init(_m, _level, _descFlag, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Descendants) {
      Descendants peer = (Descendants) obj;
      // All three fields are shared terms, so comparing them by identity is enough to decide
      // structural equality.
      return _m == peer._m && _level == peer._level && _descFlag == peer._descFlag;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDescendants() { return true; }

  public MemberExpression getm() { return _m; }

  /**
   * Returns a new or existing term through make; this instance is never changed. The same holds
   * for setlevel and setdescFlag.
   */
  public SetExpression setm(MemberExpression _arg) { return make(_arg, _level, _descFlag); }

  public Level getlevel() { return _level; }

  public SetExpression setlevel(Level _arg) { return make(_m, _arg, _descFlag); }

  public DescFlag getdescFlag() { return _descFlag; }

  public SetExpression setdescFlag(DescFlag _arg) { return make(_m, _level, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Descendants(");
    _m.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(",");
    _descFlag.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * The non-LPO order is hash first, then symbol name, then m, level and descFlag in turn, so when
   * two terms' m and level match, descFlag alone decides. The LPO order skips the hash step and
   * starts at the name.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Descendants tco = (Descendants) ao;
    cmp = compareChild(_m, tco._m, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_descFlag, tco._descFlag, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_m.toATerm(), _level.toATerm(), _descFlag.toATerm()});
  }

  /**
   * Each argument is decoded by its own sort's fromTerm, in positions 0, 1 and 2. A name mismatch
   * or a quoted symbol yields null.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(MemberExpression.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)), DescFlag.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() { return 3; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _m;
      case 1: return _level;
      case 2: return _descFlag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The cast follows the index, so passing a Level at index 0 fails with ClassCastException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((MemberExpression) v, _level, _descFlag);
      case 1: return make(_m, (Level) v, _descFlag);
      case 2: return make(_m, _level, (DescFlag) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // The length and each element's type must match the three field sorts; anything else throws
    // IndexOutOfBoundsException rather than ClassCastException.
    if (children.length == 3 && children[0] instanceof MemberExpression && children[1] instanceof Level && children[2] instanceof DescFlag) {
      return make((MemberExpression) children[0], (Level) children[1], (DescFlag) children[2]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Builds a new array on each call, so a caller that writes into it leaves this term unchanged.
   */
  public Visitable[] getChildren() { return new Visitable[] {_m, _level, _descFlag}; }
}
