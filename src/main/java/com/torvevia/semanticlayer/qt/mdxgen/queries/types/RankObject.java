package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.BottomSumObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopCountObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopPercentObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobject.TopSumObject;

import java.io.IOException;
import java.io.InputStream;

/** Root class for RankObject. */
public abstract class RankObject extends queriesAbstractType
{
  /** Test if this RankObject is a TopCountObject.
   *
   * @return true if this RankObject is a TopCountObject
   */
  public boolean isTopCountObject() { return false; }

  /** Test if this RankObject is a TopSumObject.
   *
   * @return true if this RankObject is a TopSumObject
   */
  public boolean isTopSumObject() { return false; }

  /** Test if this RankObject is a TopPercentObject.
   *
   * @return true if this RankObject is a TopPercentObject
   */
  public boolean isTopPercentObject() { return false; }

  /** Test if this RankObject is a BottomCountObject.
   *
   * @return true if this RankObject is a BottomCountObject
   */
  public boolean isBottomCountObject() { return false; }

  /** Test if this RankObject is a BottomSumObject.
   *
   * @return true if this RankObject is a BottomSumObject
   */
  public boolean isBottomSumObject() { return false; }

  /** Test if this RankObject is a BottomPercentObject.
   *
   * @return true if this RankObject is a BottomPercentObject
   */
  public boolean isBottomPercentObject() { return false; }

  /** Gets the percent field of this RankObject.
   *
   * @return the percent field of this RankObject
   * @throws UnsupportedOperationException if this RankObject has no percent
   */
  public double getpercent()
  {
    // percent, sum and count are primitives (double, double and int), so no null can mark their
    // absence. A variant without the field can only throw.
    throw new UnsupportedOperationException("This RankObject has no percent");
  }

  /** Returns a copy of this RankObject with its percent field set to the argument.
   *
   * @param _percent the argument
   * @return a copy of this RankObject with its percent field set to the argument
   * @throws UnsupportedOperationException if this RankObject has no percent
   */
  public RankObject setpercent(double _percent)
  {
    // The setter returns a RankObject that the caller must keep. This root always throws instead
    // of returning one.
    throw new UnsupportedOperationException("This RankObject has no percent");
  }

  /** Gets the hierarchy field of this RankObject.
   *
   * @return the hierarchy field of this RankObject
   * @throws UnsupportedOperationException if this RankObject has no hierarchy
   */
  public Hierarchy gethierarchy()
  {
    throw new UnsupportedOperationException("This RankObject has no hierarchy");
  }

  /** Returns a copy of this RankObject with its hierarchy field set to the argument.
   *
   * @param _hierarchy the argument
   * @return a copy of this RankObject with its hierarchy field set to the argument
   * @throws UnsupportedOperationException if this RankObject has no hierarchy
   */
  public RankObject sethierarchy(Hierarchy _hierarchy)
  {
    throw new UnsupportedOperationException("This RankObject has no hierarchy");
  }

  /** Gets the sum field of this RankObject.
   *
   * @return the sum field of this RankObject
   * @throws UnsupportedOperationException if this RankObject has no sum
   */
  public double getsum()
  {
    // sum and percent are both double. Passing a sum where a percent is meant compiles without
    // complaint.
    throw new UnsupportedOperationException("This RankObject has no sum");
  }

  /** Returns a copy of this RankObject with its sum field set to the argument.
   *
   * @param _sum the argument
   * @return a copy of this RankObject with its sum field set to the argument
   * @throws UnsupportedOperationException if this RankObject has no sum
   */
  public RankObject setsum(double _sum)
  {
    throw new UnsupportedOperationException("This RankObject has no sum");
  }

  /** Gets the level field of this RankObject.
   *
   * @return the level field of this RankObject
   * @throws UnsupportedOperationException if this RankObject has no level
   */
  public Level getlevel()
  {
    throw new UnsupportedOperationException("This RankObject has no level");
  }

  /** Returns a copy of this RankObject with its level field set to the argument.
   *
   * @param _level the argument
   * @return a copy of this RankObject with its level field set to the argument
   * @throws UnsupportedOperationException if this RankObject has no level
   */
  public RankObject setlevel(Level _level)
  {
    throw new UnsupportedOperationException("This RankObject has no level");
  }

  /** Gets the measure field of this RankObject.
   *
   * @return the measure field of this RankObject
   * @throws UnsupportedOperationException if this RankObject has no measure
   */
  public QueryObject getmeasure()
  {
    // measure is typed QueryObject, so any of its variants, dimension ones included, fits this
    // signature. The type alone does not limit it to measures.
    throw new UnsupportedOperationException("This RankObject has no measure");
  }

  /** Returns a copy of this RankObject with its measure field set to the argument.
   *
   * @param _measure the argument
   * @return a copy of this RankObject with its measure field set to the argument
   * @throws UnsupportedOperationException if this RankObject has no measure
   */
  public RankObject setmeasure(QueryObject _measure)
  {
    throw new UnsupportedOperationException("This RankObject has no measure");
  }

  /** Gets the count field of this RankObject.
   *
   * @return the count field of this RankObject
   * @throws UnsupportedOperationException if this RankObject has no count
   */
  public int getcount()
  {
    throw new UnsupportedOperationException("This RankObject has no count");
  }

  /** Returns a copy of this RankObject with its count field set to the argument.
   *
   * @param _count the argument
   * @return a copy of this RankObject with its count field set to the argument
   * @throws UnsupportedOperationException if this RankObject has no count
   */
  public RankObject setcount(int _count)
  {
    // count takes any int. Nothing on this root checks for zero or negative values.
    throw new UnsupportedOperationException("This RankObject has no count");
  }

  /** Returns a RankObject converted from a given ATerm.
   *
   * @param trm the given ATerm
   * @return a RankObject converted from a given ATerm
   * @throws IllegalArgumentException if such a conversion is impossible
   */
  public static RankObject fromTerm(ATerm trm)
  {
    RankObject tmp;
    // Variants are tried Top then Bottom, each as Count, Sum, Percent. A null means the term is
    // not that shape, and the first match is returned, so this order decides any term two variants
    // would both accept.
    tmp = TopCountObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = TopSumObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = TopPercentObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = BottomCountObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = BottomSumObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = BottomPercentObject.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // This is reached only after all six variants reject the term. The term text is included in
    // the message.
    throw new IllegalArgumentException("This is not a RankObject " + trm);
  }

  /** Returns a RankObject converted from a given String.
   *
   * @param s the given String
   * @return a RankObject converted from a given String
   * @throws IllegalArgumentException if such a conversion is impossible
   */
  public static RankObject fromString(String s)
  {
    // Parsing comes before any variant check. Only a parsed term reaches fromTerm.
    return fromTerm(atermFactory.parse(s));
  }

  /** Returns a RankObject read from a given InputStream.
   *
   * @param stream the given InputStream
   * @return a RankObject read from a given InputStream
   * @throws IOException if a problem occurs with the InputStream
   */
  public static RankObject fromStream(InputStream stream) throws IOException
  {
    // IOException from the stream is declared and passed on unchanged.
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /** Return the number of elements in this RankObject seen as a list.
   *
   * @return the number of elements in this RankObject seen as a list
   * @throws IllegalArgumentException if this RankObject is not a list
   */
  public int length()
  {
    // A single RankObject is never a list, and this throws IllegalArgumentException rather than
    // UnsupportedOperationException.
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /** Returns a copy of this RankObject with all its element in reverse order.
   *
   * @return a copy of this RankObject with all its element in reverse order.
   * @throws IllegalArgumentException if this RankObject is not a list
   */
  public RankObject reverse()
  {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
