/*
 * Forms one cell of the SecurityFilters list, a head filter and the rest of the list, as a shared,
 * immutable term. make loads both fields and their combined hash into the static prototype and
 * passes it to factory.build. Setters return new cells built with make. toATerm flattens the whole
 * chain into one application named SecurityFilters, while fromTerm reads the two-argument form
 * named ConsSecurityFilters, so the two do not read back each other's output.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the SecurityFilters list: a head SecurityFilter and the rest of the list. Equal
 * cells are one shared object.
 */
public final class ConsSecurityFilters extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters.SecurityFilters implements Visitable {

  private static final String symbolName = "ConsSecurityFilters";

  /**
   * The lookup key for make, overwritten on each call; callers get the object returned by
   * factory.build.
   */
  private static final ConsSecurityFilters proto = new ConsSecurityFilters();

  private int hashCode;
  private SecurityFilter _HeadSecurityFilters;
  private SecurityFilters _TailSecurityFilters;

  private ConsSecurityFilters() {}

  public static ConsSecurityFilters make(SecurityFilter _HeadSecurityFilters, SecurityFilters _TailSecurityFilters) {
    proto.initHashCode(_HeadSecurityFilters, _TailSecurityFilters);
    return (ConsSecurityFilters) factory.build(proto);
  }

  private void init(SecurityFilter _HeadSecurityFilters, SecurityFilters _TailSecurityFilters, int hashCode) {
    this._HeadSecurityFilters = _HeadSecurityFilters;
    this._TailSecurityFilters = _TailSecurityFilters;
    this.hashCode = hashCode;
  }

  /**
   * The hash is built from the name, head and tail before factory.build, which uses it to find a
   * matching cell.
   */
  private void initHashCode(SecurityFilter _HeadSecurityFilters, SecurityFilters _TailSecurityFilters) {
    this._HeadSecurityFilters = _HeadSecurityFilters;
    this._TailSecurityFilters = _TailSecurityFilters;
    this.hashCode = hashFunction(symbolName, this._HeadSecurityFilters, this._TailSecurityFilters);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies both fields and the hash so the kept cell stays fixed while proto is reused.
   */
  public SharedObject duplicate() {
    ConsSecurityFilters clone = new ConsSecurityFilters();
    clone.init(_HeadSecurityFilters, _TailSecurityFilters, hashCode);
    return clone;
  }

  /**
   * Head and tail are compared by reference, so cells count as equivalent only when they point at
   * the same objects.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsSecurityFilters) {
      ConsSecurityFilters peer = (ConsSecurityFilters) obj;
      return _HeadSecurityFilters == peer._HeadSecurityFilters && _TailSecurityFilters == peer._TailSecurityFilters;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsSecurityFilters() { return true; }

  public SecurityFilter getHeadSecurityFilters() { return _HeadSecurityFilters; }

  public SecurityFilters setHeadSecurityFilters(SecurityFilter _arg) { return make(_arg, _TailSecurityFilters); }

  public SecurityFilters getTailSecurityFilters() { return _TailSecurityFilters; }

  /**
   * Gives a new cell with the same head and the given tail; this cell is unchanged.
   */
  public SecurityFilters setTailSecurityFilters(SecurityFilters _arg) { return make(_HeadSecurityFilters, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Order is hash (skipped for LPO), then name, then head, then tail; comparing the tails recurses
   * down the list.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsSecurityFilters tco = (ConsSecurityFilters) ao;
    cmp = compareChild(_HeadSecurityFilters, tco._HeadSecurityFilters, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailSecurityFilters, tco._TailSecurityFilters, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one SecurityFilters application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    // Walks until the tail is no longer a cons cell. For a, b then Empty, insert prepends, giving
    // [b, a]; reverse gives [a, b]; the result is SecurityFilters(a, b) with arity 2.
    SecurityFilters cur = this;
    for (; cur instanceof ConsSecurityFilters; cur = cur.getTailSecurityFilters()) {
      list = list.insert(cur.getHeadSecurityFilters().toATerm());
    }
    // A final tail that is neither a cons nor empty is written as one extra argument after the
    // elements.
    if (!(cur instanceof EmptySecurityFilters)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("SecurityFilters", list.getLength(), false), list);
  }

  public static SecurityFilters fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Expects argument 0 to be a SecurityFilter and argument 1 the rest of the list, each read
        // through its own sort's fromTerm.
        return make(SecurityFilter.fromTerm(appl.getArgument(0)), SecurityFilters.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadSecurityFilters;
      case 1: return _TailSecurityFilters;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces the head and index 1 the tail, each through make; a value of the wrong sort
   * throws ClassCastException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SecurityFilter) v, _TailSecurityFilters);
      case 1: return make(_HeadSecurityFilters, (SecurityFilters) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Needs exactly a head SecurityFilter then a SecurityFilters tail; anything else throws
    // IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof SecurityFilter && children[1] instanceof SecurityFilters) {
      return make((SecurityFilter) children[0], (SecurityFilters) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadSecurityFilters, _TailSecurityFilters}; }
}
