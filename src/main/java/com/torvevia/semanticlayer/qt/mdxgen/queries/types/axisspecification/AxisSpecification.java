/*
 * Describes one query axis as an immutable shared term made of an int axis number, an Emptiness
 * setting, the SetExpression placed on the axis and a DimensionPropertyList. make fills the reused
 * proto and passes it to factory.build, and each setter rebuilds through make with one field
 * replaced. Only the three term fields are children for traversal, so setChildAt and setChildren
 * keep the axis number unchanged. A traversal can therefore rewrite emptiness, expression or
 * properties but never the axis. The ATerm form puts the axis first as an integer, followed by the
 * three child terms.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecification;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Emptiness;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The AxisSpecification operator of the AxisSpecification sort, with fields axis, emptiness,
 * expression, properties. make returns the one shared instance for equal fields, so == compares
 * terms.
 */
public final class AxisSpecification extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification implements Visitable {

  private static final String symbolName = "AxisSpecification";

  /**
   * Scratch instance overwritten by every make call. Only the result of factory.build is handed
   * out.
   */
  private static final AxisSpecification proto = new AxisSpecification();

  private int hashCode;
  /**
   * A plain int, so hash, equivalence and ordering use its value rather than object identity.
   */
  private int _axis;
  private Emptiness _emptiness;
  private SetExpression _expression;
  private DimensionPropertyList _properties;

  private AxisSpecification() {}

  public static AxisSpecification make(int _axis, Emptiness _emptiness, SetExpression _expression, DimensionPropertyList _properties) {
    proto.initHashCode(_axis, _emptiness, _expression, _properties);
    return (AxisSpecification) factory.build(proto);
  }

  private void init(int _axis, Emptiness _emptiness, SetExpression _expression, DimensionPropertyList _properties, int hashCode) {
    this._axis = _axis;
    this._emptiness = _emptiness;
    this._expression = _expression;
    this._properties = _properties;
    this.hashCode = hashCode;
  }

  private void initHashCode(int _axis, Emptiness _emptiness, SetExpression _expression, DimensionPropertyList _properties) {
    this._axis = _axis;
    this._emptiness = _emptiness;
    this._expression = _expression;
    this._properties = _properties;
    this.hashCode = hashFunction(symbolName, this._axis, this._emptiness, this._expression, this._properties);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies all four fields and the hash into a fresh object, separate from the reused proto.
   */
  public SharedObject duplicate() {
    AxisSpecification clone = new AxisSpecification();
    clone.init(_axis, _emptiness, _expression, _properties, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof AxisSpecification) {
      AxisSpecification peer = (AxisSpecification) obj;
      // The axis is compared by value, and the three term fields by identity.
      return _axis == peer._axis && _emptiness == peer._emptiness && _expression == peer._expression && _properties == peer._properties;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isAxisSpecification() { return true; }

  public int getaxis() { return _axis; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification setaxis(int _arg) { return make(_arg, _emptiness, _expression, _properties); }

  public Emptiness getemptiness() { return _emptiness; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification setemptiness(Emptiness _arg) { return make(_axis, _arg, _expression, _properties); }

  public SetExpression getexpression() { return _expression; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification setexpression(SetExpression _arg) { return make(_axis, _emptiness, _arg, _properties); }

  public DimensionPropertyList getproperties() { return _properties; }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification setproperties(DimensionPropertyList _arg) { return make(_axis, _emptiness, _expression, _arg); }

  /**
   * Prints the axis number followed by the three children, for example AxisSpecification(1,…) for
   * axis 1.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("AxisSpecification(");
    buffer.append(_axis);
    buffer.append(",");
    _emptiness.toStringBuilder(buffer);
    buffer.append(",");
    _expression.toStringBuilder(buffer);
    buffer.append(",");
    _properties.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without lpo, hashes decide first. Otherwise, after the symbol names, the axis numbers are
   * compared numerically, so axis 0 sorts before axis 1. Then emptiness, expression and properties
   * are compared in turn, and the method throws if all tie on distinct objects.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    AxisSpecification tco = (AxisSpecification) ao;
    cmp = Integer.compare(_axis, tco._axis);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_emptiness, tco._emptiness, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_expression, tco._expression, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_properties, tco._properties, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 4, false), new ATerm[] {atermFactory.makeInt(_axis), _emptiness.toATerm(), _expression.toATerm(), _properties.toATerm()});
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // Argument 0 is turned back into the int axis with convertATermToInt; arguments 1 to 3 are
        // the child terms, in the order toATerm writes them.
        return make(convertATermToInt(appl.getArgument(0)), Emptiness.fromTerm(appl.getArgument(1)), SetExpression.fromTerm(appl.getArgument(2)), DimensionPropertyList.fromTerm(appl.getArgument(3)));
      }
    }
    return null;
  }

  /**
   * Returns 3, not 4, because the axis is not a child. Child index 0 is emptiness, so each child
   * index is one less than its ATerm argument position.
   */
  public int getChildCount() { return 3; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _emptiness;
      case 1: return _expression;
      case 2: return _properties;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make(_axis, (Emptiness) v, _expression, _properties);
      case 1: return make(_axis, _emptiness, (SetExpression) v, _properties);
      case 2: return make(_axis, _emptiness, _expression, (DimensionPropertyList) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Keeps this term's axis. It needs exactly three children, an Emptiness, a SetExpression and a
    // DimensionPropertyList, in that order; anything else throws IndexOutOfBoundsException.
    if (children.length == 3 && children[0] instanceof Emptiness && children[1] instanceof SetExpression && children[2] instanceof DimensionPropertyList) {
      return make(_axis, (Emptiness) children[0], (SetExpression) children[1], (DimensionPropertyList) children[2]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_emptiness, _expression, _properties}; }
}
