/*
 * Holds an immutable SetExpression node pairing a SetExpression child with a Level. Terms come
 * only from make, which fills the static proto and hands it to factory.build. The setters and
 * setChildAt rebuild through make and keep the other field. compare, toATerm, fromTerm and the
 * child accessors take the fields in one order: set at index 0, level at index 1.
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
 * The DrillDownLevel operator of the SetExpression sort, with fields set, level. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class DrillDownLevel extends SetExpression implements Visitable {

  private static final String symbolName = "DrillDownLevel";

  /**
   * Overwritten by every make call, which is why duplicate copies its fields and hash into a fresh
   * object.
   */
  private static final DrillDownLevel proto = new DrillDownLevel();

  /**
   * Computed once over symbolName, set and level in initHashCode and reused by hashCode and
   * compareTo.
   */
  private int hashCode;
  private SetExpression _set;
  private Level _level;

  private DrillDownLevel() {}

  /**
   * Both fields must be set on proto before build, since the lookup uses its hash and equivalent.
   */
  public static DrillDownLevel make(SetExpression _set, Level _level) {
    proto.initHashCode(_set, _level);
    return (DrillDownLevel) factory.build(proto);
  }

  private void init(SetExpression _set, Level _level, int hashCode) {
    this._set = _set;
    this._level = _level;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set, Level _level) {
    this._set = _set;
    this._level = _level;
    this.hashCode = hashFunction(symbolName, this._set, this._level);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    DrillDownLevel clone = new DrillDownLevel();
    clone.init(_set, _level, hashCode);
    return clone;
  }

  /**
   * Compares children by identity, relying on them being shared terms too.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DrillDownLevel) {
      DrillDownLevel peer = (DrillDownLevel) obj;
      return _set == peer._set && _level == peer._level;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDrillDownLevel() { return true; }

  public SetExpression getset() { return _set; }

  public SetExpression setset(SetExpression _arg) { return make(_arg, _level); }

  public Level getlevel() { return _level; }

  /**
   * Returns a new term such as DrillDownLevel(set, newLevel); this one is not changed.
   */
  public SetExpression setlevel(Level _arg) { return make(_set, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DrillDownLevel(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without lpo, unequal hashes decide alone, e.g. 12 versus 7 gives 1; otherwise the order is
   * symbol name, then set, then level.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DrillDownLevel tco = (DrillDownLevel) ao;
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    // Only reached when a different object has the same name and children that each compare equal.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Produces an unquoted two-argument application, matching what fromTerm checks for.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_set.toATerm(), _level.toATerm()});
  }

  /**
   * Parses argument 0 as a SetExpression and argument 1 as a Level; anything else yields null.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      case 1: return _level;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The cast fails with ClassCastException if v does not fit the slot's type.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _level);
      case 1: return make(_set, (Level) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Any mismatch in length or types throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof Level) {
      return make((SetExpression) children[0], (Level) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_set, _level}; }
}
