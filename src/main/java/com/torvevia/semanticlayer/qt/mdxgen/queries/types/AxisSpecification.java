/*
 * Sort with one constructor, a same-named class in the axisspecification package. Its fields are
 * an int axis, an emptiness, a set expression and a list of dimension properties. As in the other
 * sorts, the setters return a term instead of void.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the AxisSpecification sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class AxisSpecification extends queriesAbstractType {

  public boolean isAxisSpecification() {
    return false;
  }

  /**
   * The axis travels as a primitive int, so both the getter and the setter work with int values
   * rather than a term.
   */
  public int getaxis() {
    throw new UnsupportedOperationException("This AxisSpecification has no axis");
  }

  public AxisSpecification setaxis(int _arg) {
    throw new UnsupportedOperationException("This AxisSpecification has no axis");
  }

  public Emptiness getemptiness() {
    throw new UnsupportedOperationException("This AxisSpecification has no emptiness");
  }

  public AxisSpecification setemptiness(Emptiness _arg) {
    throw new UnsupportedOperationException("This AxisSpecification has no emptiness");
  }

  public SetExpression getexpression() {
    throw new UnsupportedOperationException("This AxisSpecification has no expression");
  }

  public AxisSpecification setexpression(SetExpression _arg) {
    throw new UnsupportedOperationException("This AxisSpecification has no expression");
  }

  public DimensionPropertyList getproperties() {
    throw new UnsupportedOperationException("This AxisSpecification has no properties");
  }

  public AxisSpecification setproperties(DimensionPropertyList _arg) {
    throw new UnsupportedOperationException("This AxisSpecification has no properties");
  }

  public static AxisSpecification fromTerm(ATerm trm) {
    AxisSpecification tmp;
    // The full package name is required because the only constructor class has the same simple
    // name as this sort. Since it is the only candidate, any term it rejects throws
    // IllegalArgumentException.
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecification.AxisSpecification.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a AxisSpecification " + trm);
  }

  public static AxisSpecification fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static AxisSpecification fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public AxisSpecification reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
