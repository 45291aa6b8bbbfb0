/*
 * Abstract base for the items a grouping set can hold, with four variants: GroupingSetMeasure,
 * GroupingSetMeasureAttribute, GroupingSetDimension and GroupingSetProperty. The type tests
 * default to false, and the property, hierarchy, cellProperty and name accessors throw
 * UnsupportedOperationException. Each variant is left to override what it carries. Parsing goes
 * through fromString or fromStream into fromTerm, which tries the variants in a fixed order.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasure;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty;

import java.io.IOException;
import java.io.InputStream;

public abstract class GroupingSetObject extends queriesAbstractType 
{

  /**
   * Each is* test returns false here. Test with these before calling an accessor, because a wrong
   * guess throws rather than returning null.
   */
  public boolean isGroupingSetMeasure()
  {
    return false;
  }

  public boolean isGroupingSetMeasureAttribute()
  {
    return false;
  }

  public boolean isGroupingSetDimension()
  {
    return false;
  }

  public boolean isGroupingSetProperty()
  {
    return false;
  }

  /**
   * Each setter is declared to return a GroupingSetObject, but the base versions never return at
   * all, because they throw.
   */
  public DimensionProperty getproperty()
  {
      throw new UnsupportedOperationException("This GroupingSetObject has no property");
  }

  public GroupingSetObject setproperty(DimensionProperty _arg)
  {
    throw new UnsupportedOperationException("This GroupingSetObject has no property");
  }

  public Hierarchy gethierarchy()
  {
      throw new UnsupportedOperationException("This GroupingSetObject has no hierarchy");
  }

  public GroupingSetObject sethierarchy(Hierarchy _arg)
  {
    throw new UnsupportedOperationException("This GroupingSetObject has no hierarchy");
  }

  public CellProperty getcellProperty()
  {
      throw new UnsupportedOperationException("This GroupingSetObject has no cellProperty");
  }

  public GroupingSetObject setcellProperty(CellProperty _arg)
  {
    throw new UnsupportedOperationException("This GroupingSetObject has no cellProperty");
  }

  public String getname()
  {
      throw new UnsupportedOperationException("This GroupingSetObject has no name");
  }

  public GroupingSetObject setname(String _arg)
  {
    throw new UnsupportedOperationException("This GroupingSetObject has no name");
  }


   /**
    * GroupingSetMeasure is probed before GroupingSetMeasureAttribute. A term that both would
    * accept therefore becomes a GroupingSetMeasure, so changing this order can change the class a
    * term maps to.
    */
   public static GroupingSetObject fromTerm(ATerm trm) 
   {
     GroupingSetObject tmp;
     tmp = GroupingSetMeasure.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = GroupingSetMeasureAttribute.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = GroupingSetDimension.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = GroupingSetProperty.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // Thrown once all four probes return null, with the term's text in the message.
    throw new IllegalArgumentException("This is not a GroupingSetObject " + trm);
  }

  public static GroupingSetObject fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static GroupingSetObject fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * These throw IllegalArgumentException, not UnsupportedOperationException, so a catch aimed at
   * accessor failures will miss them.
   */
  public int length() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  public GroupingSetObject reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
