/*
 * Represents a selection taken from a named set, given by its name string, together with a
 * hierarchy and a policy, as a shared term. make interns the name, fills the prototype and lets
 * the factory return the shared term. The name is data rather than a child. It is part of the
 * hash, equivalent, ordering, printing and the ATerm form. Child access sees only hierarchy and
 * policy, so child index 0 is the second field.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The ServerNamedSet operator of the MemberSelection sort, with fields name, hierarchy, policy.
 * make returns the one shared instance for equal fields, so == compares terms.
 */
public final class ServerNamedSet extends MemberSelection implements Visitable {

  private static final String symbolName = "ServerNamedSet";

  private static final ServerNamedSet proto = new ServerNamedSet();

  private int hashCode;
  private String _name;
  private Hierarchy _hierarchy;
  private MemberSelectionPolicy _policy;

  private ServerNamedSet() {}

  public static ServerNamedSet make(String _name, Hierarchy _hierarchy, MemberSelectionPolicy _policy) {
    proto.initHashCode(_name, _hierarchy, _policy);
    return (ServerNamedSet) factory.build(proto);
  }

  private void init(String _name, Hierarchy _hierarchy, MemberSelectionPolicy _policy, int hashCode) {
    // Interning an already interned name returns that same reference, so the stored copy keeps the
    // reference the == check relies on.
    this._name = _name.intern();
    this._hierarchy = _hierarchy;
    this._policy = _policy;
    this.hashCode = hashCode;
  }

  private void initHashCode(String _name, Hierarchy _hierarchy, MemberSelectionPolicy _policy) {
    // Interning lets equivalent compare names with ==; a null name throws NullPointerException
    // here.
    this._name = _name.intern();
    this._hierarchy = _hierarchy;
    this._policy = _policy;
    this.hashCode = hashFunction(symbolName, this._name, this._hierarchy, this._policy);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ServerNamedSet clone = new ServerNamedSet();
    clone.init(_name, _hierarchy, _policy, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ServerNamedSet) {
      ServerNamedSet peer = (ServerNamedSet) obj;
      // Name equality is by reference, which matches equal text because both sides were interned.
      return _name == peer._name && _hierarchy == peer._hierarchy && _policy == peer._policy;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isServerNamedSet() { return true; }

  public String getname() { return _name; }

  public MemberSelection setname(String _arg) { return make(_arg, _hierarchy, _policy); }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public MemberSelection sethierarchy(Hierarchy _arg) { return make(_name, _arg, _policy); }

  public MemberSelectionPolicy getpolicy() { return _policy; }

  public MemberSelection setpolicy(MemberSelectionPolicy _arg) { return make(_name, _hierarchy, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("ServerNamedSet(");
    toStringBuilderString(buffer, _name);
    buffer.append(",");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _policy.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ServerNamedSet tco = (ServerNamedSet) ao;
    // Once hashes tie, or in LPO mode, names are ordered by String.compareTo before hierarchy and
    // policy. Names A and B give a negative result whatever the other fields hold.
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_policy, tco._policy, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The name is written as a quoted zero-arity function rather than a child term, and fromTerm
    // turns it back with convertATermToString.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _hierarchy.toATerm(), _policy.toATerm()});
  }

  public static MemberSelection fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(convertATermToString(appl.getArgument(0)), Hierarchy.fromTerm(appl.getArgument(1)), MemberSelectionPolicy.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * Two, not three, because the name string is not visitable.
   */
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _policy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Replacing a child keeps the current name; index 0 is the hierarchy and 1 the policy.
      case 0: return make(_name, (Hierarchy) v, _policy);
      case 1: return make(_name, _hierarchy, (MemberSelectionPolicy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof Hierarchy && children[1] instanceof MemberSelectionPolicy) {
      // The name cannot be changed through the child interface, so the current _name is reused.
      return make(_name, (Hierarchy) children[0], (MemberSelectionPolicy) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _policy}; }
}
