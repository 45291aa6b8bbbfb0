/*
 * Pairs a Hierarchy with a SetExpression as one shared, immutable term. make writes both children
 * and their combined hash into the static prototype and passes it to factory.build, whose
 * duplicate call keeps a separate copy when none matches. The setters and setChildAt never change
 * a term; they call make with one child replaced. toATerm and fromTerm map the term to and from a
 * two-argument application named SecurityFilter, and compare orders by hash, then name, then each
 * child.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilter;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The SecurityFilter operator of the SecurityFilter sort, with fields hierarchy, set. make returns
 * the one shared instance for equal fields, so == compares terms.
 */
public final class SecurityFilter extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter implements Visitable {

  private static final String symbolName = "SecurityFilter";

  /**
   * Rewritten by every make call and used only as the lookup key; make returns the object that
   * factory.build gives back.
   */
  private static final SecurityFilter proto = new SecurityFilter();

  private int hashCode;
  private Hierarchy _hierarchy;
  private SetExpression _set;

  private SecurityFilter() {}

  public static SecurityFilter make(Hierarchy _hierarchy, SetExpression _set) {
    proto.initHashCode(_hierarchy, _set);
    return (SecurityFilter) factory.build(proto);
  }

  private void init(Hierarchy _hierarchy, SetExpression _set, int hashCode) {
    this._hierarchy = _hierarchy;
    this._set = _set;
    this.hashCode = hashCode;
  }

  /**
   * The hash has to cover the name and both children, and be set before factory.build runs,
   * because the lookup uses it.
   */
  private void initHashCode(Hierarchy _hierarchy, SetExpression _set) {
    this._hierarchy = _hierarchy;
    this._set = _set;
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._set);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies children and hash together so the kept object stays fixed while proto is reused.
   */
  public SharedObject duplicate() {
    SecurityFilter clone = new SecurityFilter();
    clone.init(_hierarchy, _set, hashCode);
    return clone;
  }

  /**
   * Children are compared by reference, so two filters whose children are equal but separate
   * objects are not equivalent.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof SecurityFilter) {
      SecurityFilter peer = (SecurityFilter) obj;
      return _hierarchy == peer._hierarchy && _set == peer._set;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isSecurityFilter() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  /**
   * Builds a new filter with the given hierarchy and the current set; this filter is unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter sethierarchy(Hierarchy _arg) { return make(_arg, _set); }

  public SetExpression getset() { return _set; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter setset(SetExpression _arg) { return make(_hierarchy, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("SecurityFilter(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _set.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Steps run in a fixed order: hash (skipped for LPO), then name, then hierarchy, then set, each
   * returning on the first nonzero result. A filter compared with another type ends at the name
   * step; the cast below runs only when names match.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    SecurityFilter tco = (SecurityFilter) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Argument 0 is the hierarchy and argument 1 the set, the same positions fromTerm reads.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_hierarchy.toATerm(), _set.toATerm()});
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Each child is read by its own sort's fromTerm, by position: argument 0 as Hierarchy,
        // argument 1 as SetExpression.
        return make(Hierarchy.fromTerm(appl.getArgument(0)), SetExpression.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _set;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * A value of the wrong sort throws ClassCastException; indexes match getChildAt, 0 for hierarchy
   * and 1 for set.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _set);
      case 1: return make(_hierarchy, (SetExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Needs exactly two children in the order Hierarchy then SetExpression; a wrong count or wrong
    // type throws IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof Hierarchy && children[1] instanceof SetExpression) {
      return make((Hierarchy) children[0], (SetExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _set}; }
}
