/*
 * Holds a hierarchy, a level, a measure query object and a double percent as one immutable,
 * maximally shared RankObject term. make loads the static proto and computes the hash, then
 * factory.build returns the stored equivalent term or stores a duplicate. equivalent can therefore
 * compare sub-terms by reference and the percent by value. Setters and the Visitable rebuilders go
 * through make and never mutate. The percent is a primitive, so it is printed, hashed, compared
 * and serialized as an ATerm real but is not a child. Traversals see only hierarchy, level and
 * measure.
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
 * The BottomPercentObject operator of the RankObject sort, with fields hierarchy, level, measure,
 * percent. make returns the one shared instance for equal fields, so == compares terms.
 */
public final class BottomPercentObject extends RankObject implements Visitable {

  private static final String symbolName = "BottomPercentObject";

  /**
   * Scratch instance overwritten by every make call and used only as the lookup key for
   * factory.build.
   */
  private static final BottomPercentObject proto = new BottomPercentObject();

  /**
   * Cached from the symbol name and all four fields, including the percent, when make runs.
   */
  private int hashCode;
  private Hierarchy _hierarchy;
  private Level _level;
  private QueryObject _measure;
  /**
   * Plain double: it takes part in hashing, equality, ordering and the ATerm form, but not in the
   * Visitable children.
   */
  private double _percent;

  private BottomPercentObject() {}

  public static BottomPercentObject make(Hierarchy _hierarchy, Level _level, QueryObject _measure, double _percent) {
    proto.initHashCode(_hierarchy, _level, _measure, _percent);
    return (BottomPercentObject) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, Level _level, QueryObject _measure, double _percent, int hashCode) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._percent = _percent;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, Level _level, QueryObject _measure, double _percent) {
    this._hierarchy = _hierarchy;
    this._level = _level;
    this._measure = _measure;
    this._percent = _percent;
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._level, this._measure, this._percent);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    BottomPercentObject clone = new BottomPercentObject();
    clone.init(_hierarchy, _level, _measure, _percent, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof BottomPercentObject) {
      BottomPercentObject peer = (BottomPercentObject) obj;
      // Sub-terms are compared by reference; the percent uses primitive ==, so, for example, 0.0
      // and -0.0 count as equal here.
      return _hierarchy == peer._hierarchy && _level == peer._level && _measure == peer._measure && _percent == peer._percent;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isBottomPercentObject() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public RankObject sethierarchy(Hierarchy _arg) { return make(_arg, _level, _measure, _percent); }

  public Level getlevel() { return _level; }

  public RankObject setlevel(Level _arg) { return make(_hierarchy, _arg, _measure, _percent); }

  public QueryObject getmeasure() { return _measure; }

  public RankObject setmeasure(QueryObject _arg) { return make(_hierarchy, _level, _arg, _percent); }

  public double getpercent() { return _percent; }

  /**
   * Returns the term with a new percent and the same sub-terms; this term is left unchanged.
   */
  public RankObject setpercent(double _arg) { return make(_hierarchy, _level, _measure, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("BottomPercentObject(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(",");
    _measure.toStringBuilder(buffer);
    buffer.append(",");
    // Appended in Java's double text form, e.g. 25 prints as "25.0".
    buffer.append(_percent);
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
    // BottomPercentObject.
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    BottomPercentObject tco = (BottomPercentObject) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_measure, tco._measure, lpo);
    if (cmp != 0) { return cmp; }
    // Double.compare orders numerically, e.g. 10.0 against 25.0 gives -1; it places -0.0 before
    // 0.0 and NaN after every other value.
    cmp = Double.compare(_percent, tco._percent);
    if (cmp != 0) { return cmp; }
    // Reached only when two distinct instances have equal sub-terms and percent.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The percent becomes an ATerm real as the fourth argument of an unquoted arity-4 application.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 4, false), new ATerm[] {_hierarchy.toATerm(), _level.toATerm(), _measure.toATerm(), atermFactory.makeReal(_percent)});
  }

  public static RankObject fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // The three sub-terms are decoded by their sorts' fromTerm and the fourth argument by
        // convertATermToDouble; any term of another shape yields null.
        return make(Hierarchy.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)), QueryObject.fromTerm(appl.getArgument(2)), convertATermToDouble(appl.getArgument(3)));
      }
    }
    return null;
  }

  /**
   * The percent is not Visitable, so there are three children: hierarchy 0, level 1, measure 2.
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
      case 0: return make((Hierarchy) v, _level, _measure, _percent);
      case 1: return make(_hierarchy, (Level) v, _measure, _percent);
      case 2: return make(_hierarchy, _level, (QueryObject) v, _percent);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The percent is carried over from this term; anything but exactly a Hierarchy, Level and
   * QueryObject throws IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 3 && children[0] instanceof Hierarchy && children[1] instanceof Level && children[2] instanceof QueryObject) {
      return make((Hierarchy) children[0], (Level) children[1], (QueryObject) children[2], _percent);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _level, _measure}; }
}
