/*
 * Represents a SubSet node of a set expression: an inner set plus an int start and an int count,
 * kept as an immutable shared term. make loads the three fields and their hash into the static
 * proto and passes it to factory.build, so equal triples yield one object. Start and count are
 * plain ints, so they count in hashing, equivalence, ordering and the ATerm form but are not
 * Visitable children. Traversal sees only the inner set, and replacing it keeps the current start
 * and count.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The SubSet operator of the SetExpression sort, with fields set, start, count. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class SubSet extends SetExpression implements Visitable {

  private static final String symbolName = "SubSet";

  /**
   * Scratch instance whose fields and hash every make call overwrites before factory.build.
   */
  private static final SubSet proto = new SubSet();

  private int hashCode;
  private SetExpression _set;
  private int _start;
  private int _count;

  private SubSet() {}

  public static SubSet make(SetExpression _set, int _start, int _count) {
    proto.initHashCode(_set, _start, _count);
    return (SubSet) factory.build(proto);
  }

  private void init(SetExpression _set, int _start, int _count, int hashCode) {
    this._set = _set;
    this._start = _start;
    this._count = _count;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set, int _start, int _count) {
    this._set = _set;
    this._start = _start;
    this._count = _count;
    // Both ints feed the hash, so terms that differ only in start or count usually hash
    // differently.
    this.hashCode = hashFunction(symbolName, this._set, this._start, this._count);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    SubSet clone = new SubSet();
    clone.init(_set, _start, _count, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof SubSet) {
      SubSet peer = (SubSet) obj;
      // The set is compared by reference as a shared term; start and count are compared by value.
      return _set == peer._set && _start == peer._start && _count == peer._count;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isSubSet() { return true; }

  public SetExpression getset() { return _set; }

  public SetExpression setset(SetExpression _arg) { return make(_arg, _start, _count); }

  public int getstart() { return _start; }

  public SetExpression setstart(int _arg) { return make(_set, _arg, _count); }

  public int getcount() { return _count; }

  public SetExpression setcount(int _arg) { return make(_set, _start, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("SubSet(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_start);
    buffer.append(",");
    buffer.append(_count);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // With compareTo, unequal hashes decide first; with compareToLPO, symbol name, then set, then
    // start, then count.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    SubSet tco = (SubSet) ao;
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    cmp = Integer.compare(_start, tco._start);
    if (cmp != 0) { return cmp; }
    // The count decides only after set and start tie: the same set with start 0 and counts 5 and
    // 10 gives -1.
    cmp = Integer.compare(_count, tco._count);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Start and count become ATerm integers alongside the converted set, giving an arity-three
    // application.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_set.toATerm(), atermFactory.makeInt(_start), atermFactory.makeInt(_count)});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Returns null unless the term is an unquoted application named SubSet; arguments 1 and 2
        // are read back as ints.
        return make(SetExpression.fromTerm(appl.getArgument(0)), convertATermToInt(appl.getArgument(1)), convertATermToInt(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * One child only: the inner set is visible to traversal, while start and count are not.
   */
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Replaces the inner set and keeps this term's start and count.
      case 0: return make((SetExpression) v, _start, _count);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof SetExpression) {
      // Only the inner set comes from the array, so the rebuilt term keeps the current start and
      // count.
      return make((SetExpression) children[0], _start, _count);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_set}; }
}
