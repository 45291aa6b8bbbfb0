/*
 * Builds the non-empty cells of an immutable, shared list of Domain values. Every cell comes from
 * make. make loads the head and tail into the single static proto, then asks the inherited factory
 * for the stored equal cell. Because proto is overwritten on each call, the object that gets kept
 * must be the separate copy that duplicate returns. Equal cells are one object, so equivalent
 * compares children by identity, and every setter builds a new cell through make instead of
 * changing this one. toATerm flattens the whole chain into one TupleDomain term, which
 * TupleDomain.fromTerm reads back.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the TupleDomain list: a head Domain and the rest of the list. Equal cells are one
 * shared object.
 */
public final class ConsTupleDomain extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain.TupleDomain implements Visitable {

  private static final String symbolName = "ConsTupleDomain";

  private static final ConsTupleDomain proto = new ConsTupleDomain();

  private int hashCode;
  private Domain _HeadTupleDomain;
  private TupleDomain _TailTupleDomain;

  private ConsTupleDomain() {}

  public static ConsTupleDomain make(Domain _HeadTupleDomain, TupleDomain _TailTupleDomain) {
    // initHashCode sets the fields and the hash together, so proto is complete before the factory
    // compares it with stored cells.
    proto.initHashCode(_HeadTupleDomain, _TailTupleDomain);
    return (ConsTupleDomain) factory.build(proto);
  }

  private void init(Domain _HeadTupleDomain, TupleDomain _TailTupleDomain, int hashCode) {
    this._HeadTupleDomain = _HeadTupleDomain;
    this._TailTupleDomain = _TailTupleDomain;
    this.hashCode = hashCode;
  }

  private void initHashCode(Domain _HeadTupleDomain, TupleDomain _TailTupleDomain) {
    this._HeadTupleDomain = _HeadTupleDomain;
    this._TailTupleDomain = _TailTupleDomain;
    this.hashCode = hashFunction(symbolName, this._HeadTupleDomain, this._TailTupleDomain);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies the fields and the hash already computed into a fresh cell, so the stored object does
   * not change when proto is overwritten by the next make.
   */
  public SharedObject duplicate() {
    ConsTupleDomain clone = new ConsTupleDomain();
    clone.init(_HeadTupleDomain, _TailTupleDomain, hashCode);
    return clone;
  }

  /**
   * Comparing head and tail by reference is enough because the children are shared objects too, so
   * two equal Domain heads are the same instance.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsTupleDomain) {
      ConsTupleDomain peer = (ConsTupleDomain) obj;
      return _HeadTupleDomain == peer._HeadTupleDomain && _TailTupleDomain == peer._TailTupleDomain;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsTupleDomain() { return true; }

  public Domain getHeadTupleDomain() { return _HeadTupleDomain; }

  public TupleDomain setHeadTupleDomain(Domain _arg) { return make(_arg, _TailTupleDomain); }

  public TupleDomain getTailTupleDomain() { return _TailTupleDomain; }

  public TupleDomain setTailTupleDomain(TupleDomain _arg) { return make(_HeadTupleDomain, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * When lpo is false, a differing hash decides at once: hash 5 against 9 gives -1 without looking
   * at children. Only on equal hashes, or always when lpo is true, does it go on to symbol name,
   * then head, then tail. The cast is reached only after the symbol names match. If every step
   * ties yet ao is another object, it throws, since equal cells are expected to be one instance.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsTupleDomain tco = (ConsTupleDomain) ao;
    cmp = compareChild(_HeadTupleDomain, tco._HeadTupleDomain, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailTupleDomain, tco._TailTupleDomain, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * insert puts each element at the front, so the list is reversed before use. For a chain (a, b),
   * inserting gives [a] then [b, a], and reversing gives [a, b], written as TupleDomain(a, b) with
   * arity 2. A chain ending in something other than EmptyTupleDomain has that end added as the
   * last argument.
   */
  public ATerm toATerm() {
    // The whole list is written as one TupleDomain application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    TupleDomain cur = this;
    for (; cur instanceof ConsTupleDomain; cur = cur.getTailTupleDomain()) {
      list = list.insert(cur.getHeadTupleDomain().toATerm());
    }
    if (!(cur instanceof EmptyTupleDomain)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    return atermFactory.makeApplList(atermFactory.makeAFun("TupleDomain", list.getLength(), false), list);
  }

  /**
   * Accepts only an unquoted application named ConsTupleDomain, reading argument 0 as head and
   * argument 1 as tail. Any other term gives null, so a caller can try other forms.
   */
  public static TupleDomain fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Domain.fromTerm(appl.getArgument(0)), TupleDomain.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadTupleDomain;
      case 1: return _TailTupleDomain;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Returns a new cell from make and leaves this one unchanged. A value of the wrong sort fails
   * the cast with ClassCastException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Domain) v, _TailTupleDomain);
      case 1: return make(_HeadTupleDomain, (TupleDomain) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Checks the count and both types before building, and reports any mismatch as
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof Domain && children[1] instanceof TupleDomain) {
      return make((Domain) children[0], (TupleDomain) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadTupleDomain, _TailTupleDomain}; }
}
