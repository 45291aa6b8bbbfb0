/*
 * Models a notinlist comparison whose only operand is a ValueSet, built as an immutable, shared
 * term. make fills the static proto with the set and its hash and passes it to factory.build.
 * duplicate copies the set and the hash into a new object so proto can be refilled. toATerm writes
 * a one-argument application, and fromTerm reads it back by rebuilding the ValueSet first and then
 * calling make.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.comparison;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Comparison;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The notinlist operator of the Comparison sort, with fields set. make returns the one shared
 * instance for equal fields, so == compares terms.
 */
public final class notinlist extends Comparison implements Visitable {

  private static final String symbolName = "notinlist";

  /**
   * Reused by every make call; only the copy made by duplicate keeps these field values once the
   * next call runs.
   */
  private static final notinlist proto = new notinlist();

  private int hashCode;
  private ValueSet _set;

  private notinlist() {}

  public static notinlist make(ValueSet _set) {
    proto.initHashCode(_set);
    return (notinlist) factory.build(proto);
  }

  private void init(ValueSet _set, int hashCode) {
    this._set = _set;
    this.hashCode = hashCode;
  }

  private void initHashCode(ValueSet _set) {
    this._set = _set;
    this.hashCode = hashFunction(symbolName, this._set);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    notinlist clone = new notinlist();
    clone.init(_set, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof notinlist) {
      notinlist peer = (notinlist) obj;
      // An identity test on the set. Two notinlist terms count as equal only when they hold the
      // very same ValueSet object.
      return _set == peer._set;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isnotinlist() { return true; }

  public ValueSet getset() { return _set; }

  /**
   * Leaves this term unchanged and returns the term for the new set.
   */
  public Comparison setset(ValueSet _arg) { return make(_arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("notinlist(");
    _set.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo puts lower hashes first, whatever the set contents. compareToLPO skips the hash and
   * orders by symbol name, then by the set.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    notinlist tco = (notinlist) ao;
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    // Thrown only when the symbol and the set compare equal yet ao is another object.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The AFun is unquoted with arity 1, which is the form fromTerm checks for.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 1, false), new ATerm[] {_set.toATerm()});
  }

  public static Comparison fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(ValueSet.fromTerm(appl.getArgument(0)));
      }
    }
    return null;
  }

  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The cast fails with ClassCastException if v is not a ValueSet.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((ValueSet) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof ValueSet) {
      return make((ValueSet) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Builds a new array on every call, so a caller that changes it does not change this term.
   */
  public Visitable[] getChildren() { return new Visitable[] {_set}; }
}
