/*
 * Represents a node labelled Extract with a SetExpression child s and a DimensionList child
 * dim_list as a shared term, so equal nodes are one object. make fills one static prototype with
 * the children and their hash, and the shared factory then returns a stored equal term or keeps a
 * copy made by duplicate. Setters and Visitable child methods call make to build a new term and
 * leave this node unchanged. The children keep a fixed order, s then dim_list, in toATerm,
 * fromTerm, printing, comparison and the child indexes.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Extract operator of the SetExpression sort, with fields s, dim_list. make returns the one
 * shared instance for equal fields, so == compares terms.
 */
public final class Extract extends SetExpression implements Visitable {

  private static final String symbolName = "Extract";

  /**
   * Scratch prototype refilled by each make; duplicate copies it so stored terms do not share it.
   */
  private static final Extract proto = new Extract();

  /**
   * Computed once from the symbol, s and dim_list, so hashCode just returns it.
   */
  private int hashCode;
  private SetExpression _s;
  private DimensionList _dim_list;

  private Extract() {}

  /**
   * initHashCode must come before build, because the factory's lookup reads the prototype's hash
   * and fields.
   */
  public static Extract make(SetExpression _s, DimensionList _dim_list) {
    proto.initHashCode(_s, _dim_list);
    return (Extract) factory.build(proto);
  }

  private void init(SetExpression _s, DimensionList _dim_list, int hashCode) {
    this._s = _s;
    this._dim_list = _dim_list;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _s, DimensionList _dim_list) {
    this._s = _s;
    this._dim_list = _dim_list;
    this.hashCode = hashFunction(symbolName, this._s, this._dim_list);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    Extract clone = new Extract();
    clone.init(_s, _dim_list, hashCode);
    return clone;
  }

  /**
   * Identity is enough for the children because both are shared terms built by their own make.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Extract) {
      Extract peer = (Extract) obj;
      return _s == peer._s && _dim_list == peer._dim_list;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isExtract() { return true; }

  public SetExpression gets() { return _s; }

  public SetExpression sets(SetExpression _arg) { return make(_arg, _dim_list); }

  public DimensionList getdim_list() { return _dim_list; }

  public SetExpression setdim_list(DimensionList _arg) { return make(_s, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Extract(");
    _s.toStringBuilder(buffer);
    buffer.append(",");
    _dim_list.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Non-LPO order tries hash codes first. LPO order compares symbol names, then s, then dim_list.
   * If nothing differs between objects that are not identical, RuntimeException is thrown.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Extract tco = (Extract) ao;
    cmp = compareChild(_s, tco._s, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_dim_list, tco._dim_list, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_s.toATerm(), _dim_list.toATerm()});
  }

  /**
   * Returns null unless trm is an unquoted application named Extract. Argument 0 is converted with
   * SetExpression.fromTerm and argument 1 with DimensionList.fromTerm.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)), DimensionList.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _s;
      case 1: return _dim_list;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces s and index 1 replaces dim_list, each through make; v must have the matching
   * type or the cast throws.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _dim_list);
      case 1: return make(_s, (DimensionList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly a SetExpression followed by a DimensionList; any other shape throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof DimensionList) {
      return make((SetExpression) children[0], (DimensionList) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_s, _dim_list}; }
}
