/*
 * Represents a member selection made of a hierarchy, a set expression of selected members and a
 * selection policy, as a shared term. make loads all three into the static prototype and hashes
 * them with the symbol name before the factory returns the shared term. All three fields are
 * visitable children in declaration order. Child index, ATerm argument position, print order and
 * comparison order therefore agree: hierarchy, then selection, then policy. Every setter and child
 * replacement rebuilds through make.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The MemberSelectionSet operator of the MemberSelection sort, with fields hierarchy, selection,
 * policy. make returns the one shared instance for equal fields, so == compares terms.
 */
public final class MemberSelectionSet extends MemberSelection implements Visitable {

  private static final String symbolName = "MemberSelectionSet";

  /**
   * Its fields are replaced on each make call; duplicate copies them into the object the factory
   * keeps.
   */
  private static final MemberSelectionSet proto = new MemberSelectionSet();

  private int hashCode;
  private Hierarchy _hierarchy;
  private SetExpression _selection;
  private MemberSelectionPolicy _policy;

  private MemberSelectionSet() {}

  public static MemberSelectionSet make(Hierarchy _hierarchy, SetExpression _selection, MemberSelectionPolicy _policy) {
    proto.initHashCode(_hierarchy, _selection, _policy);
    return (MemberSelectionSet) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, SetExpression _selection, MemberSelectionPolicy _policy, int hashCode) {
    this._hierarchy = _hierarchy;
    this._selection = _selection;
    this._policy = _policy;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, SetExpression _selection, MemberSelectionPolicy _policy) {
    this._hierarchy = _hierarchy;
    this._selection = _selection;
    this._policy = _policy;
    // All three fields enter the hash, so changing any one of them gives a different shared term.
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._selection, this._policy);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    MemberSelectionSet clone = new MemberSelectionSet();
    clone.init(_hierarchy, _selection, _policy, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof MemberSelectionSet) {
      MemberSelectionSet peer = (MemberSelectionSet) obj;
      // Three identity checks, which work because hierarchy, selection and policy are themselves
      // shared terms.
      return _hierarchy == peer._hierarchy && _selection == peer._selection && _policy == peer._policy;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isMemberSelectionSet() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  /**
   * Each setter swaps one field and passes the other two unchanged to make; the receiver keeps its
   * own values.
   */
  public MemberSelection sethierarchy(Hierarchy _arg) { return make(_arg, _selection, _policy); }

  public SetExpression getselection() { return _selection; }

  public MemberSelection setselection(SetExpression _arg) { return make(_hierarchy, _arg, _policy); }

  public MemberSelectionPolicy getpolicy() { return _policy; }

  public MemberSelection setpolicy(MemberSelectionPolicy _arg) { return make(_hierarchy, _selection, _arg); }

  /**
   * Prints MemberSelectionSet(h,s,p), with each part in its own printed form and separated only by
   * commas.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MemberSelectionSet(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _selection.toStringBuilder(buffer);
    buffer.append(",");
    _policy.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // In the default order a smaller cached hash sorts first; only equal hashes reach the
    // structural steps below.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    MemberSelectionSet tco = (MemberSelectionSet) ao;
    // Children are compared in field order and the first non-zero result decides. With equal
    // hierarchies but different selections, the selection result is returned and policy is never
    // looked at.
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_selection, tco._selection, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_policy, tco._policy, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Arity 3, with arguments in field order, each being that child's own ATerm.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_hierarchy.toATerm(), _selection.toATerm(), _policy.toATerm()});
  }

  public static MemberSelection fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Each argument goes to its sort's parser at the same position toATerm wrote it.
        return make(Hierarchy.fromTerm(appl.getArgument(0)), SetExpression.fromTerm(appl.getArgument(1)), MemberSelectionPolicy.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() { return 3; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _selection;
      case 2: return _policy;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Indexes 0, 1 and 2 map to hierarchy, selection and policy; a child of the wrong sort
      // throws ClassCastException at the cast.
      case 0: return make((Hierarchy) v, _selection, _policy);
      case 1: return make(_hierarchy, (SetExpression) v, _policy);
      case 2: return make(_hierarchy, _selection, (MemberSelectionPolicy) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Needs exactly three children, in the order Hierarchy, SetExpression, MemberSelectionPolicy;
    // anything else throws IndexOutOfBoundsException.
    if (children.length == 3 && children[0] instanceof Hierarchy && children[1] instanceof SetExpression && children[2] instanceof MemberSelectionPolicy) {
      return make((Hierarchy) children[0], (SetExpression) children[1], (MemberSelectionPolicy) children[2]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _selection, _policy}; }
}
