/*
 * Represents a level identified by its depth within a Hierarchy, as a shared, immutable term of
 * the Level sort. make fills the static prototype and the factory hands back the one stored
 * instance with the same hierarchy and depth. The depth is a plain int, compared by value and
 * written as an ATerm integer, so only the hierarchy is visible to visitor traversal. Setters and
 * child replacements rebuild through make and keep the current depth.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.level;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The HierarchyLevel operator of the Level sort, with fields hierarchy, depth. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class HierarchyLevel extends Level implements Visitable {

  private static final String symbolName = "HierarchyLevel";

  /**
   * Lookup prototype, overwritten by each make call.
   */
  private static final HierarchyLevel proto = new HierarchyLevel();

  private int hashCode;
  private Hierarchy _hierarchy;
  private int _depth;

  private HierarchyLevel() {}

  public static HierarchyLevel make(Hierarchy _hierarchy, int _depth) {
    // Any int depth is accepted, negative values included; nothing here checks its range.
    proto.initHashCode(_hierarchy, _depth);
    return (HierarchyLevel) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, int _depth, int hashCode) {
    this._hierarchy = _hierarchy;
    this._depth = _depth;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, int _depth) {
    this._hierarchy = _hierarchy;
    this._depth = _depth;
    // The hierarchy identity and the depth value both feed the hash, so depth 2 and depth 3 under
    // one hierarchy are separate terms.
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._depth);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    HierarchyLevel clone = new HierarchyLevel();
    // Stored copy for the factory; the hash is copied, not recomputed.
    clone.init(_hierarchy, _depth, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof HierarchyLevel) {
      HierarchyLevel peer = (HierarchyLevel) obj;
      // The hierarchy is compared by reference because it is shared, and the depth by value
      // because it is a primitive.
      return _hierarchy == peer._hierarchy && _depth == peer._depth;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isHierarchyLevel() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public Level sethierarchy(Hierarchy _arg) { return make(_arg, _depth); }

  public int getdepth() { return _depth; }

  public Level setdepth(int _arg) { return make(_hierarchy, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("HierarchyLevel(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_depth);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // With lpo false, the cached hash decides whenever the hashes differ, before depth is looked
    // at.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    HierarchyLevel tco = (HierarchyLevel) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    // Integer.compare gives the sign without subtracting, so depths such as Integer.MIN_VALUE and
    // 1 still order correctly.
    cmp = Integer.compare(_depth, tco._depth);
    if (cmp != 0) { return cmp; }
    // Reachable only when the hierarchy and depth tie on two separate instances.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The depth is written as an ATerm integer, so HierarchyLevel(h's ATerm,2) for depth 2.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_hierarchy.toATerm(), atermFactory.makeInt(_depth)});
  }

  public static Level fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Argument 1 is read back with convertATermToInt, matching the makeInt used in toATerm.
        return make(Hierarchy.fromTerm(appl.getArgument(0)), convertATermToInt(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * The int depth is not Visitable, so the hierarchy is the only child.
   */
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _depth);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof Hierarchy) {
      // Only the hierarchy can be replaced this way; the depth is kept from the receiver.
      return make((Hierarchy) children[0], _depth);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy}; }
}
