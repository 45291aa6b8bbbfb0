/*
 * Represents one immutable, shared term node that holds a Hierarchy, an int distance and a
 * DescFlag. make loads the three values and their hash into the static proto and hands the proto
 * to the inherited factory, which by the class comment returns the single instance for those
 * values. Setters, setChildAt, setChildren and fromTerm all build their results through make, so
 * no method alters an existing node. Traversal sees only the two object fields as children and
 * carries the int distance along unchanged, while toATerm and fromTerm map the node to and from a
 * three-argument ATerm application.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The HierarchyMembersByDistance operator of the SetExpression sort, with fields hierarchy,
 * distance, descFlag. make returns the one shared instance for equal fields, so == compares terms.
 */
public final class HierarchyMembersByDistance extends SetExpression implements Visitable {

  private static final String symbolName = "HierarchyMembersByDistance";

  /**
   * Scratch key shared by every make call: each call overwrites its fields and hash before
   * factory.build, so the proto only ever reflects the latest arguments and is never itself a
   * stable term.
   */
  private static final HierarchyMembersByDistance proto = new HierarchyMembersByDistance();

  /**
   * Cached hash, set once by initHashCode or copied by init and never recomputed; hashCode()
   * returns it, and the hash-first branch of compare reads it.
   */
  private int hashCode;
  private Hierarchy _hierarchy;
  private int _distance;
  private DescFlag _descFlag;

  private HierarchyMembersByDistance() {}

  public static HierarchyMembersByDistance make(Hierarchy _hierarchy, int _distance, DescFlag _descFlag) {
    proto.initHashCode(_hierarchy, _distance, _descFlag);
    return (HierarchyMembersByDistance) factory.build(proto);
  }

  /**
   * Takes an already computed hash instead of calling hashFunction; duplicate is its only caller,
   * so a clone keeps exactly the proto's hash.
   */
  private void init(Hierarchy _hierarchy, int _distance, DescFlag _descFlag, int hashCode) {
    this._hierarchy = _hierarchy;
    this._distance = _distance;
    this._descFlag = _descFlag;
    this.hashCode = hashCode;
  }

  private void initHashCode(Hierarchy _hierarchy, int _distance, DescFlag _descFlag) {
    this._hierarchy = _hierarchy;
    this._distance = _distance;
    this._descFlag = _descFlag;
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._distance, this._descFlag);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Builds a separate object from the proto's current fields and hash, so a term kept from it is
   * not disturbed when a later make overwrites the proto.
   */
  public SharedObject duplicate() {
    HierarchyMembersByDistance clone = new HierarchyMembersByDistance();
    clone.init(_hierarchy, _distance, _descFlag, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof HierarchyMembersByDistance) {
      HierarchyMembersByDistance peer = (HierarchyMembersByDistance) obj;
      // Reference comparison works for the children because they are themselves shared terms; the
      // distance is compared by value, so make(h, 2, d) and make(h, 3, d) are not equivalent.
      return _hierarchy == peer._hierarchy && _distance == peer._distance && _descFlag == peer._descFlag;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isHierarchyMembersByDistance() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  /**
   * Returns a different term through make and leaves this one untouched; the same holds for
   * setdistance and setdescFlag.
   */
  public SetExpression sethierarchy(Hierarchy _arg) { return make(_arg, _distance, _descFlag); }

  public int getdistance() { return _distance; }

  public SetExpression setdistance(int _arg) { return make(_hierarchy, _arg, _descFlag); }

  public DescFlag getdescFlag() { return _descFlag; }

  public SetExpression setdescFlag(DescFlag _arg) { return make(_hierarchy, _distance, _arg); }

  /**
   * With distance 2 this writes HierarchyMembersByDistance(<hierarchy>,2,<descFlag>), each child
   * rendered by its own toStringBuilder.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("HierarchyMembersByDistance(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_distance);
    buffer.append(",");
    _descFlag.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * In compareTo mode different cached hashes decide at once, e.g. hash 5 against 9 gives -1 with
   * no field examined; in LPO mode the hash is skipped and order comes from symbol name, then
   * hierarchy, distance and descFlag. A non-queriesAbstractType argument fails the cast with
   * ClassCastException.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // The cast relies on equal symbol names meaning the same class.
    HierarchyMembersByDistance tco = (HierarchyMembersByDistance) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = Integer.compare(_distance, tco._distance);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_descFlag, tco._descFlag, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when two distinct objects tie on the symbol name and on every field.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // Arity 3 and unquoted, which matches the name and isQuoted check in fromTerm; the distance
    // becomes an ATerm int in the middle position.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_hierarchy.toATerm(), atermFactory.makeInt(_distance), _descFlag.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // A non-application, a different name or a quoted function symbol falls through to null,
      // signalling no match.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Hierarchy.fromTerm(appl.getArgument(0)), convertATermToInt(appl.getArgument(1)), DescFlag.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * Two rather than three because the int distance is not a Visitable, so index 1 means descFlag,
   * not distance.
   */
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _descFlag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _distance, _descFlag);
      case 1: return make(_hierarchy, _distance, (DescFlag) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * A wrong length or wrong child type throws IndexOutOfBoundsException; the distance always comes
   * from this node.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof Hierarchy && children[1] instanceof DescFlag) {
      return make((Hierarchy) children[0], _distance, (DescFlag) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _descFlag}; }
}
