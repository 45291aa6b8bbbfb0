/*
 * Represents a calculated member defined by a scalar expression on a hierarchy. It carries its
 * name; the calculated measures, calculated members and named sets the expression refers to; a
 * selection policy; and a property list. make interns the name, loads all eight fields into the
 * static prototype, hashes them and gets the shared instance from the factory. The name is plain
 * data, so the other seven fields form the visitable children, and child indexes past the
 * hierarchy are shifted by one. Every setter and child replacement rebuilds the whole term through
 * make with the other seven fields unchanged.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The UserCalculatedMember operator of the MemberSelection sort, with fields hierarchy, name, expr,
 * referencedCalculatedMeasures, referencedCalculatedMembers, referencedUserNamedSets, policy,
 * properties. make returns the one shared instance for equal fields, so == compares terms.
 */
public final class UserCalculatedMember extends MemberSelection implements Visitable {

  private static final String symbolName = "UserCalculatedMember";

  /**
   * Receives all eight fields on each make call; callers get the factory's result, never this
   * object.
   */
  private static final UserCalculatedMember proto = new UserCalculatedMember();

  private int hashCode;
  private Hierarchy _hierarchy;
  /**
   * Always interned, so equivalent can compare it by reference.
   */
  private String _name;
  private ScalarExpression _expr;
  private QueryObjects _referencedCalculatedMeasures;
  /**
   * Both reference lists share the MemberSelectionList sort, so only their position tells them
   * apart in make, the ATerm form and the child indexes.
   */
  private MemberSelectionList _referencedCalculatedMembers;
  private MemberSelectionList _referencedUserNamedSets;
  private MemberSelectionPolicy _policy;
  private CalculatedMemberPropertyList _properties;

  private UserCalculatedMember() {}

  public static UserCalculatedMember make(Hierarchy _hierarchy, String _name, ScalarExpression _expr, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, MemberSelectionPolicy _policy, CalculatedMemberPropertyList _properties) {
    proto.initHashCode(_hierarchy, _name, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _properties);
    // make's parameter order differs from child order: the name is second here but has no child
    // index.
    return (UserCalculatedMember) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, String _name, ScalarExpression _expr, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, MemberSelectionPolicy _policy, CalculatedMemberPropertyList _properties, int hashCode) {
    this._hierarchy = _hierarchy;
    this._name = _name.intern();
    this._expr = _expr;
    this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
    this._referencedCalculatedMembers = _referencedCalculatedMembers;
    this._referencedUserNamedSets = _referencedUserNamedSets;
    this._policy = _policy;
    this._properties = _properties;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, String _name, ScalarExpression _expr, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, MemberSelectionPolicy _policy, CalculatedMemberPropertyList _properties) {
    this._hierarchy = _hierarchy;
    // A null name throws NullPointerException at intern.
    this._name = _name.intern();
    this._expr = _expr;
    this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
    this._referencedCalculatedMembers = _referencedCalculatedMembers;
    this._referencedUserNamedSets = _referencedUserNamedSets;
    this._policy = _policy;
    this._properties = _properties;
    // All eight fields feed the hash, the name through its interned string, so two definitions
    // differing only in their property list are distinct shared terms.
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._name, this._expr, this._referencedCalculatedMeasures, this._referencedCalculatedMembers, this._referencedUserNamedSets, this._policy, this._properties);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    UserCalculatedMember clone = new UserCalculatedMember();
    // The stored copy takes the prototype's references and cached hash as they are, without
    // hashing again.
    clone.init(_hierarchy, _name, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _properties, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof UserCalculatedMember) {
      UserCalculatedMember peer = (UserCalculatedMember) obj;
      // Eight reference checks, valid because child terms are shared and the name is interned; the
      // first mismatch ends the && chain.
      return _hierarchy == peer._hierarchy && _name == peer._name && _expr == peer._expr && _referencedCalculatedMeasures == peer._referencedCalculatedMeasures && _referencedCalculatedMembers == peer._referencedCalculatedMembers && _referencedUserNamedSets == peer._referencedUserNamedSets && _policy == peer._policy && _properties == peer._properties;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isUserCalculatedMember() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  /**
   * Each setter replaces exactly one field and rebuilds through make; passing the current value
   * returns this same instance.
   */
  public MemberSelection sethierarchy(Hierarchy _arg) { return make(_arg, _name, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _properties); }

  public String getname() { return _name; }

  public MemberSelection setname(String _arg) { return make(_hierarchy, _arg, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _properties); }

  public ScalarExpression getexpr() { return _expr; }

  public MemberSelection setexpr(ScalarExpression _arg) { return make(_hierarchy, _name, _arg, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _properties); }

  public QueryObjects getreferencedCalculatedMeasures() { return _referencedCalculatedMeasures; }

  public MemberSelection setreferencedCalculatedMeasures(QueryObjects _arg) { return make(_hierarchy, _name, _expr, _arg, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _properties); }

  public MemberSelectionList getreferencedCalculatedMembers() { return _referencedCalculatedMembers; }

  public MemberSelection setreferencedCalculatedMembers(MemberSelectionList _arg) { return make(_hierarchy, _name, _expr, _referencedCalculatedMeasures, _arg, _referencedUserNamedSets, _policy, _properties); }

  public MemberSelectionList getreferencedUserNamedSets() { return _referencedUserNamedSets; }

  public MemberSelection setreferencedUserNamedSets(MemberSelectionList _arg) { return make(_hierarchy, _name, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _arg, _policy, _properties); }

  public MemberSelectionPolicy getpolicy() { return _policy; }

  public MemberSelection setpolicy(MemberSelectionPolicy _arg) { return make(_hierarchy, _name, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _arg, _properties); }

  public CalculatedMemberPropertyList getproperties() { return _properties; }

  public MemberSelection setproperties(CalculatedMemberPropertyList _arg) { return make(_hierarchy, _name, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _arg); }

  /**
   * Prints the eight fields in declaration order, separated by commas, with the name written
   * through toStringBuilderString.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("UserCalculatedMember(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    toStringBuilderString(buffer, _name);
    buffer.append(",");
    _expr.toStringBuilder(buffer);
    buffer.append(",");
    _referencedCalculatedMeasures.toStringBuilder(buffer);
    buffer.append(",");
    _referencedCalculatedMembers.toStringBuilder(buffer);
    buffer.append(",");
    _referencedUserNamedSets.toStringBuilder(buffer);
    buffer.append(",");
    _policy.toStringBuilder(buffer);
    buffer.append(",");
    _properties.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // The default ordering sorts by cached hash first, so hashes -3 and 7 give -1 regardless of
    // content; LPO mode goes straight to the structural comparison.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    UserCalculatedMember tco = (UserCalculatedMember) ao;
    // Fields are compared in declaration order with the name second, and the first difference
    // decides. Two members on the same hierarchy named X and Y are ordered by name alone.
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    // Plain String.compareTo, since the name is not a term and does not go through compareChild.
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_expr, tco._expr, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_referencedCalculatedMeasures, tco._referencedCalculatedMeasures, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_referencedCalculatedMembers, tco._referencedCalculatedMembers, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_referencedUserNamedSets, tco._referencedUserNamedSets, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_policy, tco._policy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_properties, tco._properties, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when all eight fields compare equal while ao is a distinct object.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Arity 8, with arguments in declaration order; the name at position 1 is a quoted zero-arity
    // function, which fromTerm reads with convertATermToString.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 8, false), new ATerm[] {_hierarchy.toATerm(), atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _expr.toATerm(), _referencedCalculatedMeasures.toATerm(), _referencedCalculatedMembers.toATerm(), _referencedUserNamedSets.toATerm(), _policy.toATerm(), _properties.toATerm()});
  }

  public static MemberSelection fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Each position is parsed by the same sort that toATerm wrote there, with position 1 read
        // as the name string.
        return make(Hierarchy.fromTerm(appl.getArgument(0)), convertATermToString(appl.getArgument(1)), ScalarExpression.fromTerm(appl.getArgument(2)), QueryObjects.fromTerm(appl.getArgument(3)), MemberSelectionList.fromTerm(appl.getArgument(4)), MemberSelectionList.fromTerm(appl.getArgument(5)), MemberSelectionPolicy.fromTerm(appl.getArgument(6)), CalculatedMemberPropertyList.fromTerm(appl.getArgument(7)));
      }
    }
    return null;
  }

  /**
   * Seven, not eight, because the name is excluded.
   */
  public int getChildCount() { return 7; }

  /**
   * Index 0 is the hierarchy, and each index from 1 up maps to the field one place later in
   * declaration order. For example, index 1 is expr and index 6 is properties.
   */
  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _expr;
      case 2: return _referencedCalculatedMeasures;
      case 3: return _referencedCalculatedMembers;
      case 4: return _referencedUserNamedSets;
      case 5: return _policy;
      case 6: return _properties;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Each case rebuilds with one child replaced and the current name kept; a value of the wrong
      // sort fails at its cast.
      case 0: return make((Hierarchy) v, _name, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _properties);
      case 1: return make(_hierarchy, _name, (ScalarExpression) v, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _properties);
      case 2: return make(_hierarchy, _name, _expr, (QueryObjects) v, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _properties);
      case 3: return make(_hierarchy, _name, _expr, _referencedCalculatedMeasures, (MemberSelectionList) v, _referencedUserNamedSets, _policy, _properties);
      case 4: return make(_hierarchy, _name, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, (MemberSelectionList) v, _policy, _properties);
      case 5: return make(_hierarchy, _name, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, (MemberSelectionPolicy) v, _properties);
      case 6: return make(_hierarchy, _name, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, (CalculatedMemberPropertyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // All seven children must be present in child order and of the right sorts, otherwise
    // IndexOutOfBoundsException is thrown; the name is taken from this term.
    if (children.length == 7 && children[0] instanceof Hierarchy && children[1] instanceof ScalarExpression && children[2] instanceof QueryObjects && children[3] instanceof MemberSelectionList && children[4] instanceof MemberSelectionList && children[5] instanceof MemberSelectionPolicy && children[6] instanceof CalculatedMemberPropertyList) {
      return make((Hierarchy) children[0], _name, (ScalarExpression) children[1], (QueryObjects) children[2], (MemberSelectionList) children[3], (MemberSelectionList) children[4], (MemberSelectionPolicy) children[5], (CalculatedMemberPropertyList) children[6]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * A new array on each call, in child order and without the name, so changing it does not change
   * this term's fields.
   */
  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _expr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _policy, _properties}; }
}
