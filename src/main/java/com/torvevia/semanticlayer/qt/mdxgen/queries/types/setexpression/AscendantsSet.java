/*
 * Builds and handles AscendantsSet terms, which are SetExpression nodes holding a child set and a
 * Hierarchy. make writes both into the static prototype with their combined hash, and
 * factory.build returns the one shared term for that pair, storing a duplicate the first time.
 * Shared children let equivalent and == compare by identity. The set stays at index 0 and the
 * hierarchy at index 1 in the ATerm form, the Visitable methods and comparison, so positional
 * rebuilding keeps each child in its field.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The AscendantsSet operator of the SetExpression sort, with fields set, hierarchy. make returns
 * the one shared instance for equal fields, so == compares terms.
 */
public final class AscendantsSet extends SetExpression implements Visitable {

  private static final String symbolName = "AscendantsSet";

  /**
   * Scratch instance refilled with both fields by each make call before the factory lookup.
   */
  private static final AscendantsSet proto = new AscendantsSet();

  private int hashCode;
  private SetExpression _set;
  private Hierarchy _hierarchy;

  private AscendantsSet() {}

  public static AscendantsSet make(SetExpression _set, Hierarchy _hierarchy) {
    proto.initHashCode(_set, _hierarchy);
    return (AscendantsSet) factory.build(proto);
  }

  private void init(SetExpression _set, Hierarchy _hierarchy, int hashCode) {
    this._set = _set;
    this._hierarchy = _hierarchy;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set, Hierarchy _hierarchy) {
    this._set = _set;
    this._hierarchy = _hierarchy;
    // The hash covers the name, the set and the hierarchy in that order, and is cached so later
    // hashCode calls do no work.
    this.hashCode = hashFunction(symbolName, this._set, this._hierarchy);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies both references and the cached hash, giving the factory a stored object that later make
   * calls will not disturb.
   */
  public SharedObject duplicate() {
    AscendantsSet clone = new AscendantsSet();
    clone.init(_set, _hierarchy, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof AscendantsSet) {
      AscendantsSet peer = (AscendantsSet) obj;
      // Both the set and the hierarchy must be the same shared instances for a match.
      return _set == peer._set && _hierarchy == peer._hierarchy;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isAscendantsSet() { return true; }

  public SetExpression getset() { return _set; }

  /**
   * Keeps the hierarchy and returns the shared term for the new set, possibly an existing one.
   */
  public SetExpression setset(SetExpression _arg) { return make(_arg, _hierarchy); }

  public Hierarchy gethierarchy() { return _hierarchy; }

  /**
   * Keeps the set and swaps in the hierarchy, again through make, so this term is untouched.
   */
  public SetExpression sethierarchy(Hierarchy _arg) { return make(_set, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("AscendantsSet(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    // The separator follows the toATerm argument order, giving output such as
    // AscendantsSet(<set>,<hierarchy>).
    _hierarchy.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // Plain compareTo orders by hash first; lpo mode skips this step and orders by name and then
    // children.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    // Across operators with tied hashes, names decide; for example "AscendantsSet" sorts after
    // "Ascendants" because it is longer with the same prefix.
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    AscendantsSet tco = (AscendantsSet) ao;
    // The set is compared before the hierarchy, which decides only when the sets tie.
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when two distinct objects tie on name and both children.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_set.toATerm(), _hierarchy.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Argument 0 is parsed as a SetExpression and argument 1 as a Hierarchy, mirroring
        // toATerm.
        return make(SetExpression.fromTerm(appl.getArgument(0)), Hierarchy.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      case 1: return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Replacing one position keeps the other child; a value of the wrong sort fails the cast
      // with ClassCastException.
      case 0: return make((SetExpression) v, _hierarchy);
      case 1: return make(_set, (Hierarchy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Length and per-position sorts are checked before casting; a mismatch raises
    // IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof Hierarchy) {
      return make((SetExpression) children[0], (Hierarchy) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_set, _hierarchy}; }
}
