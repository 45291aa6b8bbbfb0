/*
 * Represents one calculated measure as an immutable, shared term of nine fields, built only
 * through make. make loads the nine values into a single static prototype, computes the hash once,
 * and lets the factory return the stored instance with equal fields or keep a copy made by
 * duplicate. Every field of a stored instance is itself shared and the name is interned, so
 * equivalent can test fields with == alone. Set methods, setChildAt and setChildren all rebuild
 * through make instead of changing the receiver. The term converts to and from an ATerm and
 * exposes eight of its nine fields as Visitable children for traversal.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The CalculatedMeasureObject operator of the QueryObject sort, with fields hierarchy, name, expr,
 * fullExpr, referencedCalculatedMeasures, referencedCalculatedMembers, referencedUserNamedSets,
 * properties, cellProperty. make returns the one shared instance for equal fields, so == compares
 * terms.
 */
public final class CalculatedMeasureObject extends QueryObject implements Visitable {

  /**
   * Operator name used in the hash, in printing, in ATerm output and as the tag fromTerm matches;
   * compare orders different operators by it.
   */
  private static final String symbolName = "CalculatedMeasureObject";

  /**
   * Scratch instance reused by every make call: its fields are overwritten each time, so it serves
   * only as a lookup key and is never returned itself.
   */
  private static final CalculatedMeasureObject proto = new CalculatedMeasureObject();

  /**
   * Computed once by initHashCode from the operator name and all nine fields; init copies it
   * unchanged, so a duplicate keeps the hash of the values it was made from.
   */
  private int hashCode;
  private Hierarchy _hierarchy;
  /**
   * Always interned, since both init and initHashCode call intern, which lets equivalent compare
   * names with ==; a null name throws NullPointerException there.
   */
  private String _name;
  private ScalarExpression _expr;
  private ScalarExpression _fullExpr;
  private QueryObjects _referencedCalculatedMeasures;
  private MemberSelectionList _referencedCalculatedMembers;
  private MemberSelectionList _referencedUserNamedSets;
  private CalculatedMemberPropertyList _properties;
  private CellProperty _cellProperty;

  private CalculatedMeasureObject() {}

  /**
   * Fills proto and its hash, then hands it to factory.build; the result is the shared term for
   * these nine values, so two calls with the same arguments return the same object.
   */
  public static CalculatedMeasureObject make(Hierarchy _hierarchy, String _name, ScalarExpression _expr, ScalarExpression _fullExpr, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, CalculatedMemberPropertyList _properties, CellProperty _cellProperty) {
    proto.initHashCode(_hierarchy, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty);
    return (CalculatedMeasureObject) factory.build(proto);
  }

  /**
   * Sets the fields and takes the hash as given rather than recomputing it; only duplicate calls
   * this.
   */
  private void init(Hierarchy _hierarchy, String _name, ScalarExpression _expr, ScalarExpression _fullExpr, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, CalculatedMemberPropertyList _properties, CellProperty _cellProperty, int hashCode) {
    this._hierarchy = _hierarchy;
    this._name = _name.intern();
    this._expr = _expr;
    this._fullExpr = _fullExpr;
    this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
    this._referencedCalculatedMembers = _referencedCalculatedMembers;
    this._referencedUserNamedSets = _referencedUserNamedSets;
    this._properties = _properties;
    this._cellProperty = _cellProperty;
    this.hashCode = hashCode;
  }

  /**
   * Sets the fields and derives the hash from them; make calls this on proto before each lookup.
   */
  private void initHashCode(Hierarchy _hierarchy, String _name, ScalarExpression _expr, ScalarExpression _fullExpr, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, CalculatedMemberPropertyList _properties, CellProperty _cellProperty) {
    this._hierarchy = _hierarchy;
    this._name = _name.intern();
    this._expr = _expr;
    this._fullExpr = _fullExpr;
    this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
    this._referencedCalculatedMembers = _referencedCalculatedMembers;
    this._referencedUserNamedSets = _referencedUserNamedSets;
    this._properties = _properties;
    this._cellProperty = _cellProperty;
    this.hashCode = hashFunction(symbolName, this._hierarchy, this._name, this._expr, this._fullExpr, this._referencedCalculatedMeasures, this._referencedCalculatedMembers, this._referencedUserNamedSets, this._properties, this._cellProperty);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Makes a fresh, independent copy of proto's current values with the hash already computed,
   * since proto itself is overwritten by the next make.
   */
  public SharedObject duplicate() {
    CalculatedMeasureObject clone = new CalculatedMeasureObject();
    clone.init(_hierarchy, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty, hashCode);
    return clone;
  }

  /**
   * Children are compared by reference because they are shared terms, where equal content means
   * the same object; the name is compared by reference because it is interned.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof CalculatedMeasureObject) {
      CalculatedMeasureObject peer = (CalculatedMeasureObject) obj;
      return _hierarchy == peer._hierarchy && _name == peer._name && _expr == peer._expr && _fullExpr == peer._fullExpr && _referencedCalculatedMeasures == peer._referencedCalculatedMeasures && _referencedCalculatedMembers == peer._referencedCalculatedMembers && _referencedUserNamedSets == peer._referencedUserNamedSets && _properties == peer._properties && _cellProperty == peer._cellProperty;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isCalculatedMeasureObject() { return true; }

  public Hierarchy gethierarchy() { return _hierarchy; }

  /**
   * Returns a different term with only the hierarchy replaced and leaves the receiver as it was;
   * every set method below follows this pattern for its own field.
   */
  public QueryObject sethierarchy(Hierarchy _arg) { return make(_arg, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty); }

  public String getname() { return _name; }

  public QueryObject setname(String _arg) { return make(_hierarchy, _arg, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty); }

  public ScalarExpression getexpr() { return _expr; }

  public QueryObject setexpr(ScalarExpression _arg) { return make(_hierarchy, _name, _arg, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty); }

  public ScalarExpression getfullExpr() { return _fullExpr; }

  public QueryObject setfullExpr(ScalarExpression _arg) { return make(_hierarchy, _name, _expr, _arg, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty); }

  public QueryObjects getreferencedCalculatedMeasures() { return _referencedCalculatedMeasures; }

  public QueryObject setreferencedCalculatedMeasures(QueryObjects _arg) { return make(_hierarchy, _name, _expr, _fullExpr, _arg, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty); }

  public MemberSelectionList getreferencedCalculatedMembers() { return _referencedCalculatedMembers; }

  public QueryObject setreferencedCalculatedMembers(MemberSelectionList _arg) { return make(_hierarchy, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _arg, _referencedUserNamedSets, _properties, _cellProperty); }

  public MemberSelectionList getreferencedUserNamedSets() { return _referencedUserNamedSets; }

  public QueryObject setreferencedUserNamedSets(MemberSelectionList _arg) { return make(_hierarchy, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _arg, _properties, _cellProperty); }

  public CalculatedMemberPropertyList getproperties() { return _properties; }

  public QueryObject setproperties(CalculatedMemberPropertyList _arg) { return make(_hierarchy, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _arg, _cellProperty); }

  public CellProperty getcellProperty() { return _cellProperty; }

  public QueryObject setcellProperty(CellProperty _arg) { return make(_hierarchy, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _arg); }

  /**
   * Writes CalculatedMeasureObject(...) with the nine fields in declaration order, separated by
   * commas; each child appends to the same buffer, and the name goes through
   * toStringBuilderString.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("CalculatedMeasureObject(");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    toStringBuilderString(buffer, _name);
    buffer.append(",");
    _expr.toStringBuilder(buffer);
    buffer.append(",");
    _fullExpr.toStringBuilder(buffer);
    buffer.append(",");
    _referencedCalculatedMeasures.toStringBuilder(buffer);
    buffer.append(",");
    _referencedCalculatedMembers.toStringBuilder(buffer);
    buffer.append(",");
    _referencedUserNamedSets.toStringBuilder(buffer);
    buffer.append(",");
    _properties.toStringBuilder(buffer);
    buffer.append(",");
    _cellProperty.toStringBuilder(buffer);
    buffer.append(")");
  }

  /**
   * Orders structurally, skipping the hash shortcut that compareTo takes.
   */
  public int compareToLPO(Object o) { return compare(o, true); }

  /**
   * Cheap but not structural: terms with different hashes are ordered by hash alone.
   */
  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Tests run in a fixed order. The same object gives 0. For compareTo, differing hashes decide
   * next, so hash 5 against hash 9 returns -1. After that the operator name decides, then the
   * fields in declaration order. The name is compared by String.compareTo and the other fields by
   * compareChild with the same lpo flag. The first nonzero result wins.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // The cast relies on equal operator names meaning the same class.
    CalculatedMeasureObject tco = (CalculatedMeasureObject) ao;
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_expr, tco._expr, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_fullExpr, tco._fullExpr, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_referencedCalculatedMeasures, tco._referencedCalculatedMeasures, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_referencedCalculatedMembers, tco._referencedCalculatedMembers, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_referencedUserNamedSets, tco._referencedUserNamedSets, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_properties, tco._properties, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_cellProperty, tco._cellProperty, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when every field compares equal yet ao is a different object from this.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Builds an unquoted nine-argument application named after the operator; the name becomes a
   * quoted zero-arity constant so it reads back as a string.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 9, false), new ATerm[] {_hierarchy.toATerm(), atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _expr.toATerm(), _fullExpr.toATerm(), _referencedCalculatedMeasures.toATerm(), _referencedCalculatedMembers.toATerm(), _referencedUserNamedSets.toATerm(), _properties.toATerm(), _cellProperty.toATerm()});
  }

  /**
   * Accepts only an application whose unquoted function name matches. It reads arguments 0 to 8 in
   * the order toATerm wrote them and builds through make, so the result is shared. Any other term
   * gives null.
   */
  public static QueryObject fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(Hierarchy.fromTerm(appl.getArgument(0)), convertATermToString(appl.getArgument(1)), ScalarExpression.fromTerm(appl.getArgument(2)), ScalarExpression.fromTerm(appl.getArgument(3)), QueryObjects.fromTerm(appl.getArgument(4)), MemberSelectionList.fromTerm(appl.getArgument(5)), MemberSelectionList.fromTerm(appl.getArgument(6)), CalculatedMemberPropertyList.fromTerm(appl.getArgument(7)), CellProperty.fromTerm(appl.getArgument(8)));
      }
    }
    return null;
  }

  /**
   * Eight, not nine: the name is a String, not a Visitable, so it is left out of the children.
   */
  public int getChildCount() { return 8; }

  /**
   * Child indices skip the name: index 1 is expr, so each index n from 1 upward maps to the field
   * at declaration position n+1.
   */
  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _expr;
      case 2: return _fullExpr;
      case 3: return _referencedCalculatedMeasures;
      case 4: return _referencedCalculatedMembers;
      case 5: return _referencedUserNamedSets;
      case 6: return _properties;
      case 7: return _cellProperty;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Replaces one child using the getChildAt numbering and keeps the name. A value of the wrong
   * type throws ClassCastException; an index outside 0 to 7 throws IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((Hierarchy) v, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty);
      case 1: return make(_hierarchy, _name, (ScalarExpression) v, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty);
      case 2: return make(_hierarchy, _name, _expr, (ScalarExpression) v, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty);
      case 3: return make(_hierarchy, _name, _expr, _fullExpr, (QueryObjects) v, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty);
      case 4: return make(_hierarchy, _name, _expr, _fullExpr, _referencedCalculatedMeasures, (MemberSelectionList) v, _referencedUserNamedSets, _properties, _cellProperty);
      case 5: return make(_hierarchy, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, (MemberSelectionList) v, _properties, _cellProperty);
      case 6: return make(_hierarchy, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, (CalculatedMemberPropertyList) v, _cellProperty);
      case 7: return make(_hierarchy, _name, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, (CellProperty) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Needs exactly eight children of the expected types, in getChildAt order, and throws
   * IndexOutOfBoundsException otherwise; the name is carried over unchanged.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 8 && children[0] instanceof Hierarchy && children[1] instanceof ScalarExpression && children[2] instanceof ScalarExpression && children[3] instanceof QueryObjects && children[4] instanceof MemberSelectionList && children[5] instanceof MemberSelectionList && children[6] instanceof CalculatedMemberPropertyList && children[7] instanceof CellProperty) {
      return make((Hierarchy) children[0], _name, (ScalarExpression) children[1], (ScalarExpression) children[2], (QueryObjects) children[3], (MemberSelectionList) children[4], (MemberSelectionList) children[5], (CalculatedMemberPropertyList) children[6], (CellProperty) children[7]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns a new array on each call, in getChildAt order.
   */
  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _expr, _fullExpr, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _properties, _cellProperty}; }
}
