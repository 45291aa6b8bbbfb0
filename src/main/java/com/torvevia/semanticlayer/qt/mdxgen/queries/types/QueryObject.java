package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;

import java.io.IOException;
import java.io.InputStream;

/** Root class for QueryObject. */
public abstract class QueryObject extends queriesAbstractType
{
  /** Test if this QueryObject is a DimensionObject.
   *
   * @return true if this QueryObject is a DimensionObject
   */
  public boolean isDimensionObject() { return false; }

  /** Test if this QueryObject is a CalculatedDimensionObject.
   *
   * @return true if this QueryObject is a CalculatedDimensionObject
   */
  public boolean isCalculatedDimensionObject() { return false; }

  /** Test if this QueryObject is a MeasureObject.
   *
   * @return true if this QueryObject is a MeasureObject
   */
  public boolean isMeasureObject() { return false; }

  /** Test if this QueryObject is a CalculatedMeasureObject.
   *
   * @return true if this QueryObject is a CalculatedMeasureObject
   */
  public boolean isCalculatedMeasureObject() { return false; }

  /** Gets the property field of this QueryObject.
   *
   * @return the property field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no property
   */
  public DimensionProperty getproperty()
  {
    // Every field accessor on this root always throws, so a field can be read only on a variant
    // that overrides its getter. Test the variant with the is methods before calling an accessor.
    // A call on the wrong variant fails at run time, not at compile time.
    throw new UnsupportedOperationException("This QueryObject has no property");
  }

  /** Returns a copy of this QueryObject with its property field set to the argument.
   *
   * @param _property the argument
   * @return a copy of this QueryObject with its property field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no property
   */
  public QueryObject setproperty(DimensionProperty _property)
  {
    // The setter returns a QueryObject instead of changing this one, so the caller must keep the
    // returned object. This root never returns one.
    throw new UnsupportedOperationException("This QueryObject has no property");
  }

  /** Gets the referencedCalculatedMeasures field of this QueryObject.
   *
   * @return the referencedCalculatedMeasures field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no referencedCalculatedMeasures
   */
  public QueryObjects getreferencedCalculatedMeasures()
  {
    // referencedCalculatedMeasures is a QueryObjects, while referencedCalculatedMembers and
    // referencedUserNamedSets are MemberSelectionList. The similar names hide different types.
    throw new UnsupportedOperationException("This QueryObject has no referencedCalculatedMeasures");
  }

  /** Returns a copy of this QueryObject with its referencedCalculatedMeasures field set to the argument.
   *
   * @param _referencedCalculatedMeasures the argument
   * @return a copy of this QueryObject with its referencedCalculatedMeasures field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no referencedCalculatedMeasures
   */
  public QueryObject setreferencedCalculatedMeasures(QueryObjects _referencedCalculatedMeasures)
  {
    throw new UnsupportedOperationException("This QueryObject has no referencedCalculatedMeasures");
  }

  /** Gets the cellProperty field of this QueryObject.
   *
   * @return the cellProperty field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no cellProperty
   */
  public CellProperty getcellProperty()
  {
    throw new UnsupportedOperationException("This QueryObject has no cellProperty");
  }

  /** Returns a copy of this QueryObject with its cellProperty field set to the argument.
   *
   * @param _cellProperty the argument
   * @return a copy of this QueryObject with its cellProperty field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no cellProperty
   */
  public QueryObject setcellProperty(CellProperty _cellProperty)
  {
    throw new UnsupportedOperationException("This QueryObject has no cellProperty");
  }

  /** Gets the properties field of this QueryObject.
   *
   * @return the properties field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no properties
   */
  public CalculatedMemberPropertyList getproperties()
  {
    // properties is a CalculatedMemberPropertyList and is a different field from property, which
    // is a single DimensionProperty. Use the accessor whose type matches.
    throw new UnsupportedOperationException("This QueryObject has no properties");
  }

  /** Returns a copy of this QueryObject with its properties field set to the argument.
   *
   * @param _properties the argument
   * @return a copy of this QueryObject with its properties field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no properties
   */
  public QueryObject setproperties(CalculatedMemberPropertyList _properties)
  {
    throw new UnsupportedOperationException("This QueryObject has no properties");
  }

  /** Gets the expr field of this QueryObject.
   *
   * @return the expr field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no expr
   */
  public ScalarExpression getexpr()
  {
    // expr and fullExpr are separate fields of the same ScalarExpression type. Setting one leaves
    // the other as it was, and the compiler cannot catch a mix-up between them.
    throw new UnsupportedOperationException("This QueryObject has no expr");
  }

  /** Returns a copy of this QueryObject with its expr field set to the argument.
   *
   * @param _expr the argument
   * @return a copy of this QueryObject with its expr field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no expr
   */
  public QueryObject setexpr(ScalarExpression _expr)
  {
    throw new UnsupportedOperationException("This QueryObject has no expr");
  }

  /** Gets the fullExpr field of this QueryObject.
   *
   * @return the fullExpr field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no fullExpr
   */
  public ScalarExpression getfullExpr()
  {
    throw new UnsupportedOperationException("This QueryObject has no fullExpr");
  }

  /** Returns a copy of this QueryObject with its fullExpr field set to the argument.
   *
   * @param _fullExpr the argument
   * @return a copy of this QueryObject with its fullExpr field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no fullExpr
   */
  public QueryObject setfullExpr(ScalarExpression _fullExpr)
  {
    throw new UnsupportedOperationException("This QueryObject has no fullExpr");
  }

  /** Gets the referencedCalculatedMembers field of this QueryObject.
   *
   * @return the referencedCalculatedMembers field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no referencedCalculatedMembers
   */
  public MemberSelectionList getreferencedCalculatedMembers()
  {
    throw new UnsupportedOperationException("This QueryObject has no referencedCalculatedMembers");
  }

  /** Returns a copy of this QueryObject with its referencedCalculatedMembers field set to the argument.
   *
   * @param _referencedCalculatedMembers the argument
   * @return a copy of this QueryObject with its referencedCalculatedMembers field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no referencedCalculatedMembers
   */
  public QueryObject setreferencedCalculatedMembers(MemberSelectionList _referencedCalculatedMembers)
  {
    throw new UnsupportedOperationException("This QueryObject has no referencedCalculatedMembers");
  }

  /** Gets the referencedUserNamedSets field of this QueryObject.
   *
   * @return the referencedUserNamedSets field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no referencedUserNamedSets
   */
  public MemberSelectionList getreferencedUserNamedSets()
  {
    throw new UnsupportedOperationException("This QueryObject has no referencedUserNamedSets");
  }

  /** Returns a copy of this QueryObject with its referencedUserNamedSets field set to the argument.
   *
   * @param _referencedUserNamedSets the argument
   * @return a copy of this QueryObject with its referencedUserNamedSets field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no referencedUserNamedSets
   */
  public QueryObject setreferencedUserNamedSets(MemberSelectionList _referencedUserNamedSets)
  {
    throw new UnsupportedOperationException("This QueryObject has no referencedUserNamedSets");
  }

  /** Gets the hierarchy field of this QueryObject.
   *
   * @return the hierarchy field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no hierarchy
   */
  public Hierarchy gethierarchy()
  {
    throw new UnsupportedOperationException("This QueryObject has no hierarchy");
  }

  /** Returns a copy of this QueryObject with its hierarchy field set to the argument.
   *
   * @param _hierarchy the argument
   * @return a copy of this QueryObject with its hierarchy field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no hierarchy
   */
  public QueryObject sethierarchy(Hierarchy _hierarchy)
  {
    throw new UnsupportedOperationException("This QueryObject has no hierarchy");
  }

  /** Gets the selection field of this QueryObject.
   *
   * @return the selection field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no selection
   */
  public SetExpression getselection()
  {
    // selection and fullSelection are both SetExpression and are kept apart in the same way as
    // expr and fullExpr.
    throw new UnsupportedOperationException("This QueryObject has no selection");
  }

  /** Returns a copy of this QueryObject with its selection field set to the argument.
   *
   * @param _selection the argument
   * @return a copy of this QueryObject with its selection field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no selection
   */
  public QueryObject setselection(SetExpression _selection)
  {
    throw new UnsupportedOperationException("This QueryObject has no selection");
  }

  /** Gets the fullSelection field of this QueryObject.
   *
   * @return the fullSelection field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no fullSelection
   */
  public SetExpression getfullSelection()
  {
    throw new UnsupportedOperationException("This QueryObject has no fullSelection");
  }

  /** Returns a copy of this QueryObject with its fullSelection field set to the argument.
   *
   * @param _fullSelection the argument
   * @return a copy of this QueryObject with its fullSelection field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no fullSelection
   */
  public QueryObject setfullSelection(SetExpression _fullSelection)
  {
    throw new UnsupportedOperationException("This QueryObject has no fullSelection");
  }

  /** Gets the level field of this QueryObject.
   *
   * @return the level field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no level
   */
  public Level getlevel()
  {
    throw new UnsupportedOperationException("This QueryObject has no level");
  }

  /** Returns a copy of this QueryObject with its level field set to the argument.
   *
   * @param _level the argument
   * @return a copy of this QueryObject with its level field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no level
   */
  public QueryObject setlevel(Level _level)
  {
    throw new UnsupportedOperationException("This QueryObject has no level");
  }

  /** Gets the name field of this QueryObject.
   *
   * @return the name field of this QueryObject
   * @throws UnsupportedOperationException if this QueryObject has no name
   */
  public String getname()
  {
    // name is the only field here typed as a plain String rather than a generated type.
    throw new UnsupportedOperationException("This QueryObject has no name");
  }

  /** Returns a copy of this QueryObject with its name field set to the argument.
   *
   * @param _name the argument
   * @return a copy of this QueryObject with its name field set to the argument
   * @throws UnsupportedOperationException if this QueryObject has no name
   */
  public QueryObject setname(String _name)
  {
    throw new UnsupportedOperationException("This QueryObject has no name");
  }

  /** Returns a QueryObject converted from a given ATerm.
   *
   * @param trm the given ATerm
   * @return a QueryObject converted from a given ATerm
   * @throws IllegalArgumentException if such a conversion is impossible
   */
  public static QueryObject fromTerm(ATerm trm)
  {
    // Each variant's fromTerm returns null when the term is not its shape, and the first non-null
    // result is returned. If two variants ever accepted the same term, the one earlier in this
    // order would always win, so reordering these calls can change the result.
    QueryObject tmp;
    tmp = DimensionObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = CalculatedDimensionObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = MeasureObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = CalculatedMeasureObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // This is reached only when all four variants return null. The term text is added to the
    // message so the rejected input can be seen.
    throw new IllegalArgumentException("This is not a QueryObject " + trm);
  }

  /** Returns a QueryObject converted from a given String.
   *
   * @param s the given String
   * @return a QueryObject converted from a given String
   * @throws IllegalArgumentException if such a conversion is impossible
   */
  public static QueryObject fromString(String s)
  {
    // Only the parsed term is matched against the variants. The IllegalArgumentException in
    // fromTerm covers terms that parse but fit no variant.
    return fromTerm(atermFactory.parse(s));
  }

  /** Returns a QueryObject read from a given InputStream.
   *
   * @param stream the given InputStream
   * @return a QueryObject read from a given InputStream
   * @throws IOException if a problem occurs with the InputStream
   */
  public static QueryObject fromStream(InputStream stream) throws IOException
  {
    // IOException from reading the stream is passed to the caller. A term that reads but matches
    // no variant still raises IllegalArgumentException from fromTerm.
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /** Return the number of elements in this QueryObject seen as a list.
   *
   * @return the number of elements in this QueryObject seen as a list
   * @throws IllegalArgumentException if this QueryObject is not a list
   */
  public int length()
  {
    // This throws IllegalArgumentException, not the UnsupportedOperationException the field
    // accessors use, so a handler for one will not catch the other. getClass().getName() puts the
    // runtime subclass name in the message.
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /** Returns a copy of this QueryObject with all its element in reverse order.
   *
   * @return a copy of this QueryObject with all its element in reverse order.
   * @throws IllegalArgumentException if this QueryObject is not a list
   */
  public QueryObject reverse()
  {
    // Like length, reverse on a non-list always throws rather than returning this object
    // unchanged.
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
