/*
 * Represents a hierarchy context, a pairing of a Hierarchy term with a Level term, as a shared,
 * immutable term. make hashes both child identities into the static prototype and lets the factory
 * return the stored equal instance or keep a duplicate. sethierarchy, setlevel, setChildAt and
 * setChildren each build a new term through make, so the receiver never changes. Both fields are
 * Visitable children, with index 0 the hierarchy and index 1 the level, the same order used for
 * comparison and serialisation.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.hierarchycontext;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The HierarchyContext operator of the HierarchyContext sort, with fields hierarchy, level. make
 * returns the one shared instance for equal fields, so == compares terms.
 */
public final class HierarchyContext extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext implements Visitable {

  private static final String symbolName = "HierarchyContext";

  /**
   * Static prototype overwritten on every make call and used only to look up the shared instance.
   */
  private static final HierarchyContext proto = new HierarchyContext();

  private int hashCode;
  private Hierarchy _hierarchy;
  private Level _level;

  private HierarchyContext() {}

  public static HierarchyContext make(Hierarchy _hierarchy, Level _level) {
    // The hash is set before build because the factory finds matches by hashCode and then by
    // equivalent.
    proto.initHashCode(_hierarchy, _level);
    return (HierarchyContext) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, Level _level, int hashCode) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, Level _level) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    // The hash depends on the identity of the child terms, which make already fixes for equal
    // children.
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._level);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    HierarchyContext clone = new HierarchyContext();
    // Gives the factory a separate object to store; the prototype's cached hash is reused.
    clone.init(_hierarchy, _level, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof HierarchyContext) {
      HierarchyContext peer = (HierarchyContext) obj;
      // Both checks are by reference, which holds because Hierarchy and Level terms are themselves
      // shared.
      return _hierarchy == peer._hierarchy && _level == peer._level;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isHierarchyContext() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext sethierarchy(Hierarchy _arg) { return make(_arg, _level); }

  public Level getlevel() { return _level; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext setlevel(Level _arg) { return make(_hierarchy, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("HierarchyContext(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Hash order comes first outside LPO mode: a context hashing to -2 sorts before one hashing to
    // 8.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    // Symbol names are compared before the cast, so a different operator never reaches the
    // HierarchyContext cast.
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    HierarchyContext tco = (HierarchyContext) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    // The level decides only when the hierarchies tie.
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    // Thrown only for two distinct instances whose children both compare equal.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Each child writes its own ATerm, under an unquoted HierarchyContext head of arity 2.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_hierarchy.toATerm(), _level.toATerm()});
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Children are decoded by their own fromTerm; a child it cannot decode is passed to make
        // as whatever that fromTerm returned.
        return make(Hierarchy.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _level;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _level);
      // The level slot casts v to Level, and any other Visitable throws ClassCastException.
      case 1: return make(_hierarchy, (Level) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Both children must be given together and of the right types; anything else throws
    // IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof Hierarchy && children[1] instanceof Level) {
      return make((Hierarchy) children[0], (Level) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _level}; }
}
