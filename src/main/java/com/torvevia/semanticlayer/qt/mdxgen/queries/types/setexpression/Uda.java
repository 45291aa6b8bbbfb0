/*
 * Models a Uda node that pairs a hierarchy with a name held as text. make interns the name into
 * the static proto probe, caches the hash and passes the probe to factory.build, with equivalent
 * and duplicate as the matching and copying hooks. Setters rebuild through make. The ATerm form is
 * an unquoted two-argument application named Uda whose second argument is the name as a quoted
 * constant.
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
 * The Uda operator of the SetExpression sort, with fields hierarchy, name. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class Uda extends SetExpression implements Visitable {

  private static final String symbolName = "Uda";

  private static final Uda proto = new Uda();

  private int hashCode;
  private Hierarchy _hierarchy;
  /**
   * Interned on every assignment so equivalent can compare it by reference; a null name throws
   * NullPointerException from intern.
   */
  private String _name;

  private Uda() {}

  public static Uda make(Hierarchy _hierarchy, String _name) {
    proto.initHashCode(_hierarchy, _name);
    return (Uda) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, String _name, int hashCode) {
    this._hierarchy = _hierarchy;
    this._name = _name.intern();
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, String _name) {
    this._hierarchy = _hierarchy;
    this._name = _name.intern();
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._name);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Uda clone = new Uda();
    clone.init(_hierarchy, _name, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Uda) {
      Uda peer = (Uda) obj;
      // The hierarchy and the interned name both match by reference.
      return _hierarchy == peer._hierarchy && _name == peer._name;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isUda() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public SetExpression sethierarchy(Hierarchy _arg) { return make(_arg, _name); }

  public String getname() { return _name; }

  public SetExpression setname(String _arg) { return make(_hierarchy, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Uda(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    toStringBuilderString(buffer, _name);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * The plain order returns at the first hash difference; LPO compares symbol name, _hierarchy,
   * then _name. Example: under LPO, Uda against Union differs at the second character, 'd' (100)
   * against 'n' (110), giving −10.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Uda tco = (Uda) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    // Names compare as text by UTF-16 code unit, so "Zeta" sorts before "alpha" because 'Z' (90)
    // is below 'a' (97).
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The hierarchy is serialized recursively, and the name becomes a quoted zero-arity symbol.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_hierarchy.toATerm(), atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true))});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Rebuilt through make, so the decoded name is interned again.
        return make(Hierarchy.fromTerm(appl.getArgument(0)), convertATermToString(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * Only the hierarchy is a child; the name is carried over by setChildAt and setChildren.
   */
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _name);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Requires exactly one Hierarchy; otherwise throws IndexOutOfBoundsException.
    if (children.length == 1 && children[0] instanceof Hierarchy) {
      return make((Hierarchy) children[0], _name);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy}; }
}
