/*
 * Represents a calculated dimension in a query as one shared term with an interned name and seven
 * sub-terms: a hierarchy, two selections, referenced calculated measures, referenced calculated
 * members, referenced user-named sets and a property. make fills proto with all eight fields,
 * hashes them and returns the factory's canonical instance, so equivalent can use reference tests
 * and every setter rebuilds through make. toATerm and fromTerm use an eight-argument application
 * with the name first, while the Visitable methods expose only the seven sub-terms, shifting
 * indices by one. Comparison walks the same field order.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The CalculatedDimensionObject operator of the QueryObject sort, with fields name, hierarchy,
 * selection, fullSelection, referencedCalculatedMeasures, referencedCalculatedMembers,
 * referencedUserNamedSets, property. make returns the one shared instance for equal fields, so ==
 * compares terms.
 */
public final class CalculatedDimensionObject extends QueryObject implements Visitable {

  private static final String symbolName = "CalculatedDimensionObject";

  /**
   * Lookup key overwritten with all eight fields by every make call before going to the factory;
   * callers get the factory's instance.
   */
  private static final CalculatedDimensionObject proto = new CalculatedDimensionObject();

  private int hashCode;
  private String _name;
  private Hierarchy _hierarchy;
  private SetExpression _selection;
  private SetExpression _fullSelection;
  private QueryObjects _referencedCalculatedMeasures;
  private MemberSelectionList _referencedCalculatedMembers;
  private MemberSelectionList _referencedUserNamedSets;
  private DimensionProperty _property;

  private CalculatedDimensionObject() {}

  /**
   * Only the name is touched directly (interned, so null throws); the seven sub-terms are stored
   * as given, and a null among them fails later in toStringBuilder or toATerm.
   */
  public static CalculatedDimensionObject make(String _name, Hierarchy _hierarchy, SetExpression _selection, SetExpression _fullSelection, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, DimensionProperty _property) {
    proto.initHashCode(_name, _hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _property);
    return (CalculatedDimensionObject) factory.build(proto);
  }

  private void init(String _name, Hierarchy _hierarchy, SetExpression _selection, SetExpression _fullSelection, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, DimensionProperty _property, int hashCode) {
    this._name = _name.intern();
    this._hierarchy = _hierarchy;
    this._selection = _selection;
    this._fullSelection = _fullSelection;
    this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
    this._referencedCalculatedMembers = _referencedCalculatedMembers;
    this._referencedUserNamedSets = _referencedUserNamedSets;
    this._property = _property;
    this.hashCode = hashCode;
  }

  /**
   * The hash covers all eight fields, so replacing any one of them through a setter looks up a
   * different term.
   */
  private void initHashCode(String _name, Hierarchy _hierarchy, SetExpression _selection, SetExpression _fullSelection, QueryObjects _referencedCalculatedMeasures, MemberSelectionList _referencedCalculatedMembers, MemberSelectionList _referencedUserNamedSets, DimensionProperty _property) {
    this._name = _name.intern();
    this._hierarchy = _hierarchy;
    this._selection = _selection;
    this._fullSelection = _fullSelection;
    this._referencedCalculatedMeasures = _referencedCalculatedMeasures;
    this._referencedCalculatedMembers = _referencedCalculatedMembers;
    this._referencedUserNamedSets = _referencedUserNamedSets;
    this._property = _property;
    this.hashCode = hashFunction(symbolName, this._name, this._hierarchy, this._selection, this._fullSelection, this._referencedCalculatedMeasures, this._referencedCalculatedMembers, this._referencedUserNamedSets, this._property);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    CalculatedDimensionObject clone = new CalculatedDimensionObject();
    clone.init(_name, _hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _property, hashCode);
    return clone;
  }

  /**
   * Every field must be the same object, which works because the name is interned and the
   * sub-terms are themselves shared.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof CalculatedDimensionObject) {
      CalculatedDimensionObject peer = (CalculatedDimensionObject) obj;
      return _name == peer._name && _hierarchy == peer._hierarchy && _selection == peer._selection && _fullSelection == peer._fullSelection && _referencedCalculatedMeasures == peer._referencedCalculatedMeasures && _referencedCalculatedMembers == peer._referencedCalculatedMembers && _referencedUserNamedSets == peer._referencedUserNamedSets && _property == peer._property;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isCalculatedDimensionObject() { return true; }

  public String getname() { return _name; }

  /**
   * Each setter calls make with one field replaced and the other seven copied, e.g. setselection
   * keeps fullSelection as it was; this term never changes.
   */
  public QueryObject setname(String _arg) { return make(_arg, _hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _property); }

  public Hierarchy gethierarchy() { return _hierarchy; }

  public QueryObject sethierarchy(Hierarchy _arg) { return make(_name, _arg, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _property); }

  public SetExpression getselection() { return _selection; }

  public QueryObject setselection(SetExpression _arg) { return make(_name, _hierarchy, _arg, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _property); }

  public SetExpression getfullSelection() { return _fullSelection; }

  public QueryObject setfullSelection(SetExpression _arg) { return make(_name, _hierarchy, _selection, _arg, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _property); }

  public QueryObjects getreferencedCalculatedMeasures() { return _referencedCalculatedMeasures; }

  public QueryObject setreferencedCalculatedMeasures(QueryObjects _arg) { return make(_name, _hierarchy, _selection, _fullSelection, _arg, _referencedCalculatedMembers, _referencedUserNamedSets, _property); }

  public MemberSelectionList getreferencedCalculatedMembers() { return _referencedCalculatedMembers; }

  public QueryObject setreferencedCalculatedMembers(MemberSelectionList _arg) { return make(_name, _hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, _arg, _referencedUserNamedSets, _property); }

  public MemberSelectionList getreferencedUserNamedSets() { return _referencedUserNamedSets; }

  public QueryObject setreferencedUserNamedSets(MemberSelectionList _arg) { return make(_name, _hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _arg, _property); }

  public DimensionProperty getproperty() { return _property; }

  public QueryObject setproperty(DimensionProperty _arg) { return make(_name, _hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _arg); }

  /**
   * Writes the eight fields in declaration order, comma-separated, with the name quoted by
   * toStringBuilderString and each sub-term printing itself.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("CalculatedDimensionObject(");
    toStringBuilderString(buffer, _name);
    buffer.append(",");
    _hierarchy.toStringBuilder(buffer);
    buffer.append(",");
    _selection.toStringBuilder(buffer);
    buffer.append(",");
    _fullSelection.toStringBuilder(buffer);
    buffer.append(",");
    _referencedCalculatedMeasures.toStringBuilder(buffer);
    buffer.append(",");
    _referencedCalculatedMembers.toStringBuilder(buffer);
    buffer.append(",");
    _referencedUserNamedSets.toStringBuilder(buffer);
    buffer.append(",");
    _property.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Order of tie-breakers: hash code (lpo false only), symbol name, name as a string, then
   * hierarchy, selection, fullSelection, the three reference lists and property, each through
   * compareChild. Example: two objects with equal names and hierarchies are ranked by their
   * selections; only a full tie between distinct objects throws.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    CalculatedDimensionObject tco = (CalculatedDimensionObject) ao;
    cmp = _name.compareTo(tco._name);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_hierarchy, tco._hierarchy, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_selection, tco._selection, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_fullSelection, tco._fullSelection, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_referencedCalculatedMeasures, tco._referencedCalculatedMeasures, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_referencedCalculatedMembers, tco._referencedCalculatedMembers, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_referencedUserNamedSets, tco._referencedUserNamedSets, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_property, tco._property, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Argument order here must match fromTerm's argument indices 0 to 7; adding or moving a field
   * means changing both.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 8, false), new ATerm[] {atermFactory.makeAppl(atermFactory.makeAFun(_name, 0, true)), _hierarchy.toATerm(), _selection.toATerm(), _fullSelection.toATerm(), _referencedCalculatedMeasures.toATerm(), _referencedCalculatedMembers.toATerm(), _referencedUserNamedSets.toATerm(), _property.toATerm()});
  }

  /**
   * Each argument goes to its own sort's fromTerm in the order toATerm writes; the arity is not
   * checked, and a term of another name gives null.
   */
  public static QueryObject fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(convertATermToString(appl.getArgument(0)), Hierarchy.fromTerm(appl.getArgument(1)), SetExpression.fromTerm(appl.getArgument(2)), SetExpression.fromTerm(appl.getArgument(3)), QueryObjects.fromTerm(appl.getArgument(4)), MemberSelectionList.fromTerm(appl.getArgument(5)), MemberSelectionList.fromTerm(appl.getArgument(6)), DimensionProperty.fromTerm(appl.getArgument(7)));
      }
    }
    return null;
  }

  /**
   * Seven, not eight: the name String is no Visitable, so child indices run one behind the ATerm
   * argument positions, e.g. hierarchy is child 0 but argument 1.
   */
  public int getChildCount() { return 7; }

  /**
   * Index order matches getChildren and setChildAt; property is the last child, at 6.
   */
  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _hierarchy;
      case 1: return _selection;
      case 2: return _fullSelection;
      case 3: return _referencedCalculatedMeasures;
      case 4: return _referencedCalculatedMembers;
      case 5: return _referencedUserNamedSets;
      case 6: return _property;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Casts v to the sort of the slot, so a wrong type throws ClassCastException; the name is always
   * carried over.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make(_name, (Hierarchy) v, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _property);
      case 1: return make(_name, _hierarchy, (SetExpression) v, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _property);
      case 2: return make(_name, _hierarchy, _selection, (SetExpression) v, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _property);
      case 3: return make(_name, _hierarchy, _selection, _fullSelection, (QueryObjects) v, _referencedCalculatedMembers, _referencedUserNamedSets, _property);
      case 4: return make(_name, _hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, (MemberSelectionList) v, _referencedUserNamedSets, _property);
      case 5: return make(_name, _hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, (MemberSelectionList) v, _property);
      case 6: return make(_name, _hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, (DimensionProperty) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Checks the length and each slot's type before casting, so a wrong shape throws
   * IndexOutOfBoundsException rather than ClassCastException; the name is kept.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 7 && children[0] instanceof Hierarchy && children[1] instanceof SetExpression && children[2] instanceof SetExpression && children[3] instanceof QueryObjects && children[4] instanceof MemberSelectionList && children[5] instanceof MemberSelectionList && children[6] instanceof DimensionProperty) {
      return make(_name, (Hierarchy) children[0], (SetExpression) children[1], (SetExpression) children[2], (QueryObjects) children[3], (MemberSelectionList) children[4], (MemberSelectionList) children[5], (DimensionProperty) children[6]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * A new array on each call, in getChildAt's order, so writing into it does not affect this term.
   */
  public Visitable[] getChildren() { return new Visitable[] {_hierarchy, _selection, _fullSelection, _referencedCalculatedMeasures, _referencedCalculatedMembers, _referencedUserNamedSets, _property}; }
}
