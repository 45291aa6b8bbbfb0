/*
 * Builds the one DimensionProperty operator that carries data: a name string plus a Level and a
 * Hierarchy subterm. Every instance comes from make, which loads the static prototype with the
 * fields and their combined hash and lets the shared factory return the matching term, so the
 * setters also go through make and never mutate. compareTo and compareToLPO walk the fields in
 * order name, level, hierarchy; toATerm and fromTerm write and read the same three-argument shape;
 * and the Visitable view exposes only level and hierarchy, leaving the name outside the child
 * list.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The LevelProperty operator of the DimensionProperty sort, with fields name, level, hierarchy.
 * make returns the one shared instance for equal fields, so == compares terms.
 */
public final class LevelProperty extends DimensionProperty implements Visitable {

  private static final String symbolName = "LevelProperty";

  private static final LevelProperty proto = new LevelProperty();

  private int hashCode;
  /**
   * Always interned, so equivalent can compare names with ==; a null name throws
   * NullPointerException at intern.
   */
  private String _name;
  private Level _level;
  private Hierarchy _hierarchy;

  private LevelProperty() {}

  public static LevelProperty make(String _name, Level _level, Hierarchy _hierarchy) {
    proto.initHashCode(_name, _level, _hierarchy);
    return (LevelProperty) factory.build(proto);
  }

  /**
   * Used by duplicate with a hash already computed, so the copy skips rehashing.
   */
  private void init(String _name, Level _level, Hierarchy _hierarchy, int hashCode) {
    this._name = _name.intern();
    this._level = _level;
    this._hierarchy = _hierarchy;
    this.hashCode = hashCode;
  }

  /**
   * Computes the hash over the symbol, the interned name and both subterms; the factory lookup
   * depends on this being set before build.
   */
  private void initHashCode(String _name, Level _level, Hierarchy _hierarchy) {
    this._name = _name.intern();
    this._level = _level;
    this._hierarchy = _hierarchy;
    this.hashCode = hashFunction(symbolName, this._name, this._level, this._hierarchy);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    LevelProperty clone = new LevelProperty();
    clone.init(_name, _level, _hierarchy, hashCode);
    return clone;
  }

  /**
   * Compares by reference, which holds for the interned name and for subterms that are themselves
   * shared terms.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof LevelProperty) {
      LevelProperty peer = (LevelProperty) obj;
      return _name == peer._name && _level == peer._level && _hierarchy == peer._hierarchy;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isLevelProperty() { return true; }

  public String getname() { return _name; }

  /**
   * Each setter builds a new term through make and leaves this one unchanged.
   */
  public DimensionProperty setname(String _arg) { return make(_arg, _level, _hierarchy); }

  public Level getlevel() { return _level; }

  public DimensionProperty setlevel(Level _arg) { return make(_name, _arg, _hierarchy); }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public DimensionProperty sethierarchy(Hierarchy _arg) { return make(_name, _level, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("LevelProperty(");
    toStringBuilderString(buffer, _name);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(",");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * After the hash or LPO step and the symbol name, ties fall through name text, then level, then
   * hierarchy, each using the same LPO flag; all three equal on distinct objects throws.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // Reached only once the symbol names match.
    LevelProperty tco = (LevelProperty) ao;
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * The name goes out as a quoted zero-arity symbol so fromTerm can read it back as a string.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _level.toATerm(), _hierarchy.toATerm()});
  }

  public static DimensionProperty fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Argument 0 is the name, 1 the level and 2 the hierarchy, mirroring toATerm; a wrong top
        // symbol or a quoted symbol gives null.
        return make(convertATermToString(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)), Hierarchy.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * The name is not a Visitable child, so only indices 0 (level) and 1 (hierarchy) exist.
   */
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _level;
      case 1: return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Replaces one subterm through make; a value of the wrong type fails the cast.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make(_name, (Level) v, _hierarchy);
      case 1: return make(_name, _level, (Hierarchy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly a Level then a Hierarchy; a wrong length or type throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof Level && children[1] instanceof Hierarchy) {
      return make(_name, (Level) children[0], (Hierarchy) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_level, _hierarchy}; }
}
