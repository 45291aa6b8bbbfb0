package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.ConsRankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.EmptyRankObjects;

import java.io.IOException;
import java.io.InputStream;

/** Root class for RankObjects. */
public abstract class RankObjects extends queriesAbstractType
{
  /** Test if this RankObjects is a ConsRankObjects.
   *
   * @return true if this RankObjects is a ConsRankObjects
   */
  public boolean isConsRankObjects() { return false; }

  /** Test if this RankObjects is an EmptyRankObjects.
   *
   * @return true if this RankObjects is an EmptyRankObjects
   */
  public boolean isEmptyRankObjects() { return false; }

  /** Gets the TailRankObjects field of this RankObjects.
   *
   * @return the TailRankObjects field of this RankObjects
   * @throws UnsupportedOperationException if this RankObjects has no TailRankObjects
   */
  public RankObjects getTailRankObjects()
  {
    // Head and tail can be read only on a variant that overrides them. Test isEmptyRankObjects
    // before taking either while walking the list, or this root throws.
    throw new UnsupportedOperationException("This RankObjects has no TailRankObjects");
  }

  /** Returns a copy of this RankObjects with its TailRankObjects field set to the argument.
   *
   * @param _TailRankObjects the argument
   * @return a copy of this RankObjects with its TailRankObjects field set to the argument
   * @throws UnsupportedOperationException if this RankObjects has no TailRankObjects
   */
  public RankObjects setTailRankObjects(RankObjects _TailRankObjects)
  {
    // The setter returns a new list that the caller must keep. This root always throws.
    throw new UnsupportedOperationException("This RankObjects has no TailRankObjects");
  }

  /** Gets the HeadRankObjects field of this RankObjects.
   *
   * @return the HeadRankObjects field of this RankObjects
   * @throws UnsupportedOperationException if this RankObjects has no HeadRankObjects
   */
  public RankObject getHeadRankObjects()
  {
    throw new UnsupportedOperationException("This RankObjects has no HeadRankObjects");
  }

  /** Returns a copy of this RankObjects with its HeadRankObjects field set to the argument.
   *
   * @param _HeadRankObjects the argument
   * @return a copy of this RankObjects with its HeadRankObjects field set to the argument
   * @throws UnsupportedOperationException if this RankObjects has no HeadRankObjects
   */
  public RankObjects setHeadRankObjects(RankObject _HeadRankObjects)
  {
    // The head is a single RankObject and the tail is another RankObjects.
    throw new UnsupportedOperationException("This RankObjects has no HeadRankObjects");
  }

  /** Returns a RankObjects converted from a given ATerm.
   *
   * @param trm the given ATerm
   * @return a RankObjects converted from a given ATerm
   * @throws IllegalArgumentException if such a conversion is impossible
   */
  public static RankObjects fromTerm(ATerm trm)
  {
    RankObjects tmp;
    // Cons is tried before Empty. The same-named class from the rankobjects package is tried last
    // and is fully qualified because its simple name clashes with this class. It is reached only
    // when neither Cons nor Empty accepts the term.
    tmp = ConsRankObjects.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyRankObjects.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects.RankObjects.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // This is reached only when all three candidates return null.
    throw new IllegalArgumentException("This is not a RankObjects " + trm);
  }

  /** Returns a RankObjects converted from a given String.
   *
   * @param s the given String
   * @return a RankObjects converted from a given String
   * @throws IllegalArgumentException if such a conversion is impossible
   */
  public static RankObjects fromString(String s)
  {
    return fromTerm(atermFactory.parse(s));
  }

  /** Returns a RankObjects read from a given InputStream.
   *
   * @param stream the given InputStream
   * @return a RankObjects read from a given InputStream
   * @throws IOException if a problem occurs with the InputStream
   */
  public static RankObjects fromStream(InputStream stream) throws IOException
  {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /** Return the number of elements in this RankObjects seen as a list.
   *
   * @return the number of elements in this RankObjects seen as a list
   * @throws IllegalArgumentException if this RankObjects is not a list
   */
  public int length()
  {
    // This root is not treated as a list, so length throws IllegalArgumentException here.
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  /** Returns a copy of this RankObjects with all its element in reverse order.
   *
   * @return a copy of this RankObjects with all its element in reverse order.
   * @throws IllegalArgumentException if this RankObjects is not a list
   */
  public RankObjects reverse()
  {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
