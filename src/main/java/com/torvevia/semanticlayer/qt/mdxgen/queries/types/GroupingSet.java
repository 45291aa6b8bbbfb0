/*
 * Abstract base for grouping-set terms whose accessors describe a list shape: a head typed
 * GroupingSetObject and a tail that is itself a GroupingSet. Every is* test here returns false and
 * every accessor throws until a variant overrides it. fromString and fromStream parse input into
 * an ATerm and pass it to fromTerm. fromTerm tries three variants in order and returns the first
 * non-null result.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.ConsGroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.EmptyGroupingSet;

import java.io.IOException;
import java.io.InputStream;

public abstract class GroupingSet extends queriesAbstractType 
{

  public boolean isConsGroupingSet()
  {
    return false;
  }

  public boolean isEmptyGroupingSet()
  {
    return false;
  }

  /**
   * The head and tail accessors throw here, so check isConsGroupingSet or isEmptyGroupingSet
   * before calling them.
   */
  public GroupingSetObject getHeadGroupingSet()
  {
      throw new UnsupportedOperationException("This GroupingSet has no HeadGroupingSet");
  }

  public GroupingSet setHeadGroupingSet(GroupingSetObject _arg)
  {
    throw new UnsupportedOperationException("This GroupingSet has no HeadGroupingSet");
  }

  public GroupingSet getTailGroupingSet()
  {
      throw new UnsupportedOperationException("This GroupingSet has no TailGroupingSet");
  }

  public GroupingSet setTailGroupingSet(GroupingSet _arg)
  {
    throw new UnsupportedOperationException("This GroupingSet has no TailGroupingSet");
  }


   public static GroupingSet fromTerm(ATerm trm) 
   {
     GroupingSet tmp;
     tmp = ConsGroupingSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     tmp = EmptyGroupingSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
     // Written fully qualified because inside this class the simple name GroupingSet means this
     // abstract class, and its fromTerm would call itself. This same-named variant is tried last,
     // after the Cons and Empty probes.
     tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset.GroupingSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    throw new IllegalArgumentException("This is not a GroupingSet " + trm);
  }

  public static GroupingSet fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static GroupingSet fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Throws unless a variant overrides it; the exception type differs from the accessors'
   * UnsupportedOperationException.
   */
  public int length() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

  public GroupingSet reverse() {
    throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list");
  }

}
