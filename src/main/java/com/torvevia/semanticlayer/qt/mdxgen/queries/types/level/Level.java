/*
 * Represents a level named by a string and a depth, as a shared, immutable leaf term of the Level
 * sort. make interns the name, hashes the name and depth into the static prototype, and lets the
 * factory return the single stored equal instance. Neither field is Visitable, so the term has no
 * children and setChildren with an empty array returns the receiver.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.level;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Level operator of the Level sort, with fields name, depth. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class Level extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level implements Visitable {

  private static final String symbolName = "Level";

  /**
   * Prototype reused by every make call; it is only a search key.
   */
  private static final Level proto = new Level();

  private int hashCode;
  private String _name;
  private int _depth;

  private Level() {}

  public static Level make(String _name, int _depth) {
    // A null name throws NullPointerException from intern before any lookup.
    proto.initHashCode(_name, _depth);
    return (Level) factory.build(proto);
  }

  private void init(String _name, int _depth, int hashCode) {
    this._name = _name.intern();
    this._depth = _depth;
    this.hashCode = hashCode;
  }

  private void initHashCode(String _name, int _depth) {
    // The name is interned so equivalent can compare it with ==.
    this._name = _name.intern();
    this._depth = _depth;
    this.hashCode = hashFunction(symbolName, this._name, this._depth);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Level clone = new Level();
    clone.init(_name, _depth, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Level) {
      Level peer = (Level) obj;
      // Both the name and the depth must match; a Level named "x" at depth 1 differs from "x" at
      // depth 2.
      return _name == peer._name && _depth == peer._depth;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isLevel() { return true; }

  public String getname() { return _name; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level setname(String _arg) { return make(_arg, _depth); }

  public int getdepth() { return _depth; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level setdepth(int _arg) { return make(_name, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Level(");
    toStringBuilderString(buffer, _name);
    buffer.append(",");
    buffer.append(_depth);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Outside LPO mode, differing hashes decide the order, so the result need not follow name
    // order.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Level tco = (Level) ao;
    // The name is compared before the depth: ("a",5) sorts before ("b",0) once the hashes have
    // tied.
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    // Integer.compare avoids the overflow that subtracting depths of opposite extremes would
    // cause.
    cmp = Integer.compare(_depth, tco._depth);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The name goes in as a quoted constant and the depth as an integer, so ("n",1) becomes
    // Level("n",1).
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), atermFactory.makeInt(_depth)});
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Decoding is positional: argument 0 is read as a string and argument 1 as an int.
        return make(convertATermToString(appl.getArgument(0)), convertATermToInt(appl.getArgument(1)));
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
      // The empty array is the only accepted input, and it returns this unchanged.
      return this;
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[0]; }
}
