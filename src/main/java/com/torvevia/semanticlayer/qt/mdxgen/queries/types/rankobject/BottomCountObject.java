/*
 * Holds a hierarchy, a level, a measure query object and an int count as one immutable, maximally
 * shared RankObject term. make loads the static proto and computes the hash, then factory.build
 * returns the stored equivalent term or stores a duplicate. equivalent can therefore compare
 * sub-terms by reference and the count by value. Setters and the Visitable rebuilders go through
 * make and never mutate. The count is a primitive, so it is printed, hashed, compared and
 * serialized but is not a child. Traversals see only hierarchy, level and measure.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The BottomCountObject operator of the RankObject sort, with fields hierarchy, level, measure,
 * count. make returns the one shared instance for equal fields, so == compares terms.
 */
public final class BottomCountObject extends RankObject implements Visitable {

  private static final String symbolName = "BottomCountObject";

  /**
   * Scratch instance overwritten by every make call and used only as the lookup key for
   * factory.build.
   */
  private static final BottomCountObject proto = new BottomCountObject();

  /**
   * Cached from the symbol name and all four fields, including the count, when make runs.
   */
  private int hashCode;
  private Hierarchy _hierarchy;
  private Level _level;
  private QueryObject _measure;
  /**
   * Plain int: it takes part in hashing, equality, ordering and the ATerm form, but not in the
   * Visitable children.
   */
  private int _count;

  private BottomCountObject() {}

  public static BottomCountObject make(Hierarchy _hierarchy, Level _level, QueryObject _measure, int _count) {
    proto.initHashCode(_hierarchy, _level, _measure, _count);
    return (BottomCountObject) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, Level _level, QueryObject _measure, int _count, int hashCode) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._count = _count;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, Level _level, QueryObject _measure, int _count) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._count = _count;
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._level, this._measure, this._count);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    BottomCountObject clone = new BottomCountObject();
    clone.init(_hierarchy, _level, _measure, _count, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof BottomCountObject) {
      BottomCountObject peer = (BottomCountObject) obj;
      // Sub-terms are shared, so == is structural equality for them; the count is an ordinary int
      // comparison.
      return _hierarchy == peer._hierarchy && _level == peer._level && _measure == peer._measure && _count == peer._count;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isBottomCountObject() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public RankObject sethierarchy(Hierarchy _arg) { return make(_arg, _level, _measure, _count); }

  public Level getlevel() { return _level; }

  public RankObject setlevel(Level _arg) { return make(_hierarchy, _arg, _measure, _count); }

  public QueryObject getmeasure() { return _measure; }

  public RankObject setmeasure(QueryObject _arg) { return make(_hierarchy, _level, _arg, _count); }

  public int getcount() { return _count; }

  /**
   * Returns the term with a new count and the same sub-terms; this term is left unchanged.
   */
  public RankObject setcount(int _arg) { return make(_hierarchy, _level, _measure, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("BottomCountObject(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(",");
    _measure.toStringBuilder(buffer);
    buffer.append(",");
    // Appended as decimal text, e.g. 5 prints as "5".
    buffer.append(_count);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Plain ordering sorts by cached hash first, e.g. hashes 5 and 9 give -1; the LPO variant
    // always compares structurally.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    // Different operators order by symbol name, which also ensures the cast below only sees a
    // BottomCountObject.
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    BottomCountObject tco = (BottomCountObject) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_measure, tco._measure, lpo);
    if (cmp != 0) { return cmp; }
    // The count is compared last and numerically, e.g. 3 against 5 gives -1.
    cmp = Integer.compare(_count, tco._count);
    if (cmp != 0) { return cmp; }
    // Reached only when two distinct instances have equal sub-terms and count.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The count becomes an ATerm integer as the fourth argument of an unquoted arity-4
    // application.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 4, false), new ATerm[] {_hierarchy.toATerm(), _level.toATerm(), _measure.toATerm(), atermFactory.makeInt(_count)});
  }

  public static RankObject fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // The three sub-terms are decoded by their sorts' fromTerm and the fourth argument by
        // convertATermToInt; any term of another shape yields null.
        return make(Hierarchy.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)), QueryObject.fromTerm(appl.getArgument(2)), convertATermToInt(appl.getArgument(3)));
      }
    }
    return null;
  }

  /**
   * The count is not Visitable, so there are three children: hierarchy 0, level 1, measure 2.
   */
  public int getChildCount() { return 3; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _level;
      case 2: return _measure;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _level, _measure, _count);
      case 1: return make(_hierarchy, (Level) v, _measure, _count);
      case 2: return make(_hierarchy, _level, (QueryObject) v, _count);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The count is carried over from this term; anything but exactly a Hierarchy, Level and
   * QueryObject throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 3 && children[0] instanceof Hierarchy && children[1] instanceof Level && children[2] instanceof QueryObject) {
      return make((Hierarchy) children[0], (Level) children[1], (QueryObject) children[2], _count);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _level, _measure}; }
}
