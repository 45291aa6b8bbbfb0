/*
 * Holds one non-empty cell of an immutable Levels list as a shared term: a Level head and a Levels
 * tail, hashed together in make. Equal cells built from the same head and tail objects are the
 * same instance. Setters and the Visitable child setters all build through make, so a list changes
 * only by building new cells. toATerm flattens the whole chain from this cell into one Levels
 * application, while fromTerm reads the two-argument ConsLevels form.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the Levels list: a head Level and the rest of the list. Equal cells are one shared
 * object.
 */
public final class ConsLevels extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels.Levels implements Visitable {

  private static final String symbolName = "ConsLevels";

  private static final ConsLevels proto = new ConsLevels();

  private int hashCode;
  private Level _HeadLevels;
  /**
   * May be any Levels term; EmptyLevels ends the list, and walkers treat any other non-cons tail
   * as one last element.
   */
  private Levels _TailLevels;

  private ConsLevels() {}

  public static ConsLevels make(Level _HeadLevels, Levels _TailLevels) {
    proto.initHashCode(_HeadLevels, _TailLevels);
    return (ConsLevels) factory.build(proto);
  }

  private void init(Level _HeadLevels, Levels _TailLevels, int hashCode) {
    this._HeadLevels = _HeadLevels;
    this._TailLevels = _TailLevels;
    this.hashCode = hashCode;
  }

  private void initHashCode(Level _HeadLevels, Levels _TailLevels) {
    this._HeadLevels = _HeadLevels;
    this._TailLevels = _TailLevels;
    this.hashCode = hashFunction(symbolName, this._HeadLevels, this._TailLevels);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsLevels clone = new ConsLevels();
    clone.init(_HeadLevels, _TailLevels, hashCode);
    return clone;
  }

  /**
   * Head and tail are compared by reference only, so matching cells must share the identical head
   * and tail objects.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsLevels) {
      ConsLevels peer = (ConsLevels) obj;
      return _HeadLevels == peer._HeadLevels && _TailLevels == peer._TailLevels;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsLevels() { return true; }

  public Level getHeadLevels() { return _HeadLevels; }

  public Levels setHeadLevels(Level _arg) { return make(_arg, _TailLevels); }

  public Levels getTailLevels() { return _TailLevels; }

  public Levels setTailLevels(Levels _arg) { return make(_HeadLevels, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo uses the cached hash first. Both variants then compare the head and then the tail,
   * which recurses into the tail's own compare, so ordering two long lists may walk both chains.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsLevels tco = (ConsLevels) ao;
    cmp = compareChild(_HeadLevels, tco._HeadLevels, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailLevels, tco._TailLevels, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one Levels application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    // Each head is inserted at the front, so the list is built backwards; for example, cells a
    // then b give (b,a), reversed below to (a,b).
    Levels cur = this;
    for (; cur instanceof ConsLevels; cur = cur.getTailLevels()) {
      list = list.insert(cur.getHeadLevels().toATerm());
    }
    // A chain ending in a tail other than EmptyLevels adds that tail as one more argument.
    if (!(cur instanceof EmptyLevels)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    // The function symbol's arity equals the argument count, so [a,b] becomes Levels(a,b) with
    // arity 2, the form Levels.fromTerm decodes.
    return atermFactory.makeApplList(atermFactory.makeAFun("Levels", list.getLength(), false), list);
  }

  /**
   * Reads only an unquoted ConsLevels application: the head by Level.fromTerm and the tail by
   * Levels.fromTerm. Any other term gives null.
   */
  public static Levels fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Level.fromTerm(appl.getArgument(0)), Levels.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadLevels;
      case 1: return _TailLevels;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces the head and index 1 the tail, each returning a new cell; a value of the
   * wrong sort fails the cast.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Level) v, _TailLevels);
      case 1: return make(_HeadLevels, (Levels) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof Level && children[1] instanceof Levels) {
      return make((Level) children[0], (Levels) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadLevels, _TailLevels}; }
}
