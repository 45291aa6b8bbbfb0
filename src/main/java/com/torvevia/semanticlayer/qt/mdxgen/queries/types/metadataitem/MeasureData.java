/*
 * Represents a measure entry of the metadata as a shared term with an interned name and an
 * AggregationPolicyList. make fills proto, hashes both with the symbol name and returns the
 * factory's canonical instance, so equivalent can compare both fields by reference. The policies
 * list is the only Visitable child, so traversal and rewriting reach it at index 0 while name is
 * carried over unchanged. toATerm writes the name quoted and the policies through their own
 * toATerm, and fromTerm reverses both.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The MeasureData operator of the MetaDataItem sort, with fields name, policies. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class MeasureData extends MetaDataItem implements Visitable {

  private static final String symbolName = "MeasureData";

  private static final MeasureData proto = new MeasureData();

  private int hashCode;
  private String _name;
  private AggregationPolicyList _policies;

  private MeasureData() {}

  /**
   * policies is stored as given and not checked; it should itself be a shared term, since
   * equivalent compares it with ==.
   */
  public static MeasureData make(String _name, AggregationPolicyList _policies) {
    proto.initHashCode(_name, _policies);
    return (MeasureData) factory.build(proto);
  }

  private void init(String _name, AggregationPolicyList _policies, int hashCode) {
    this._name = _name.intern();
    this._policies = _policies;
    this.hashCode = hashCode;
  }

  /**
   * A null name throws NullPointerException at intern; policies is hashed by whatever hashFunction
   * does with that argument.
   */
  private void initHashCode(String _name, AggregationPolicyList _policies) {
    this._name = _name.intern();
    this._policies = _policies;
    this.hashCode = hashFunction(symbolName, this._name, this._policies);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    MeasureData clone = new MeasureData();
    clone.init(_name, _policies, hashCode);
    return clone;
  }

  /**
   * Equal only when the interned names and the policy lists are the identical objects.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof MeasureData) {
      MeasureData peer = (MeasureData) obj;
      return _name == peer._name && _policies == peer._policies;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isMeasureData() { return true; }

  public String getname() { return _name; }

  public MetaDataItem setname(String _arg) { return make(_arg, _policies); }

  public AggregationPolicyList getpolicies() { return _policies; }

  public MetaDataItem setpolicies(AggregationPolicyList _arg) { return make(_name, _arg); }

  /**
   * A null policies throws NullPointerException here, because the list prints itself into the
   * buffer.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("MeasureData(");
    toStringBuilderString(buffer, _name);
    buffer.append(",");
    _policies.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * After hash order (lpo false) and the symbol name, names compare as strings, then compareChild
   * orders the policy lists, e.g. two "Sales" measures are ranked by their policies.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    MeasureData tco = (MeasureData) ao;
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_policies, tco._policies, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _policies.toATerm()});
  }

  public static MetaDataItem fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(convertATermToString(appl.getArgument(0)), AggregationPolicyList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  /**
   * The name is a String, not a Visitable, so only policies counts; child index 0 is ATerm
   * argument 1.
   */
  public int getChildCount() { return 1; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _policies;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make(_name, (AggregationPolicyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Accepts exactly one AggregationPolicyList and keeps the current name; anything else throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 1 && children[0] instanceof AggregationPolicyList) {
      return make(_name, (AggregationPolicyList) children[0]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_policies}; }
}
