/*
 * Represents a ParallelPeriod node of a set expression as an immutable shared term built from a
 * level, an int index and a member expression. make writes the fields and their hash into the
 * static proto and passes it to factory.build, and every setter rebuilds through make instead of
 * mutating. The index is a plain int, so it takes part in hashing, equivalence, ordering and the
 * ATerm form, but it is not a Visitable child. Traversal therefore sees two children, level and
 * member, while the index is carried over unchanged whenever children are replaced.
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
 * The ParallelPeriod operator of the SetExpression sort, with fields level, index, member. make
 * returns the one shared instance for equal fields, so == compares terms.
 */
public final class ParallelPeriod extends SetExpression implements Visitable {

  private static final String symbolName = "ParallelPeriod";

  /**
   * Scratch instance whose fields every make call overwrites before handing it to factory.build.
   */
  private static final ParallelPeriod proto = new ParallelPeriod();

  private int hashCode;
  private Level _level;
  /**
   * A primitive value rather than a subterm, so it is compared with == by value and written as an
   * ATerm integer.
   */
  private int _index;
  private MemberExpression _member;

  private ParallelPeriod() {}

  public static ParallelPeriod make(Level _level, int _index, MemberExpression _member) {
    proto.initHashCode(_level, _index, _member);
    return (ParallelPeriod) factory.build(proto);
  }

  private void init(Level _level, int _index, MemberExpression _member, int hashCode) {
    this._level = _level;
    this._index = _index;
    this._member = _member;
    this.hashCode = hashCode;
  }

  private void initHashCode(Level _level, int _index, MemberExpression _member) {
    this._level = _level;
    this._index = _index;
    this._member = _member;
    this.hashCode = hashFunction(symbolName, this._level, this._index, this._member);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ParallelPeriod clone = new ParallelPeriod();
    // The cached hash is copied rather than recomputed, since the fields it was computed from are
    // copied unchanged.
    clone.init(_level, _index, _member, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ParallelPeriod) {
      ParallelPeriod peer = (ParallelPeriod) obj;
      // Level and member are shared terms compared by reference; the index is compared by value.
      return _level == peer._level && _index == peer._index && _member == peer._member;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isParallelPeriod() { return true; }

  public Level getlevel() { return _level; }

  public SetExpression setlevel(Level _arg) { return make(_arg, _index, _member); }

  public int getindex() { return _index; }

  public SetExpression setindex(int _arg) { return make(_level, _arg, _member); }

  public MemberExpression getmember() { return _member; }

  public SetExpression setmember(MemberExpression _arg) { return make(_level, _index, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("ParallelPeriod(");
    _level.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_index);
    buffer.append(",");
    _member.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // compareTo orders by hash first; only equal hashes, or any compareToLPO call, go on to symbol
    // name and then the fields.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ParallelPeriod tco = (ParallelPeriod) ao;
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    // The index is compared between level and member, in field order; indexes 1 and 3 under the
    // same level give -1 before the member is looked at.
    cmp = Integer.compare(_index, tco._index);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_member, tco._member, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The index becomes an ATerm integer, so the result is a three-argument application even
    // though only two of its arguments are subterms.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_level.toATerm(), atermFactory.makeInt(_index), _member.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Argument 1 is read back as an int through convertATermToInt; a term that is not an
        // unquoted ParallelPeriod application gives null.
        return make(Level.fromTerm(appl.getArgument(0)), convertATermToInt(appl.getArgument(1)), MemberExpression.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * Two, not three: child 0 is the level and child 1 is the member, and the index is never reached
   * by traversal.
   */
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _level;
      case 1: return _member;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Level) v, _index, _member);
      // Index 1 here means the member, not the int field; the current index is kept.
      case 1: return make(_level, _index, (MemberExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof Level && children[1] instanceof MemberExpression) {
      // Only level and member come from the array, so the rebuilt term keeps this term's index.
      return make((Level) children[0], _index, (MemberExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_level, _member}; }
}
