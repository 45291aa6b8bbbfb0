/*
 * Sort for a whole query. Its single constructor, BOQueryExtended, carries six fields: the result
 * objects, rank objects, member selections, security filters, grouping set and filter condition.
 * Every accessor here throws, so reading or replacing a field needs a constructor class that
 * overrides it. The setters return a BOQuery instead of void, so each change has to be taken from
 * the return value.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery.BOQueryExtended;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the BOQuery sort. The is* tests answer false here, and a field accessor throws
 * UnsupportedOperationException unless the constructor class has that field.
 */
public abstract class BOQuery extends queriesAbstractType {

  /**
   * BOQueryExtended is the only constructor fromTerm knows, so a decoded query that passes this
   * test is the one variant that can carry the fields.
   */
  public boolean isBOQueryExtended() {
    return false;
  }

  /**
   * Throws unless overridden. Reading the result objects goes through the constructor class, as
   * does every other field below.
   */
  public QueryObjects getresults() {
    throw new UnsupportedOperationException("This BOQuery has no results");
  }

  public BOQuery setresults(QueryObjects _arg) {
    throw new UnsupportedOperationException("This BOQuery has no results");
  }

  public RankObjects getrankobjects() {
    throw new UnsupportedOperationException("This BOQuery has no rankobjects");
  }

  public BOQuery setrankobjects(RankObjects _arg) {
    throw new UnsupportedOperationException("This BOQuery has no rankobjects");
  }

  public MemberSelectionList getmemberselections() {
    throw new UnsupportedOperationException("This BOQuery has no memberselections");
  }

  public BOQuery setmemberselections(MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This BOQuery has no memberselections");
  }

  public SecurityFilters getsecurityfilters() {
    throw new UnsupportedOperationException("This BOQuery has no securityfilters");
  }

  public BOQuery setsecurityfilters(SecurityFilters _arg) {
    throw new UnsupportedOperationException("This BOQuery has no securityfilters");
  }

  public GroupingSet getgroupingset() {
    throw new UnsupportedOperationException("This BOQuery has no groupingset");
  }

  public BOQuery setgroupingset(GroupingSet _arg) {
    throw new UnsupportedOperationException("This BOQuery has no groupingset");
  }

  public FilterCondition getfilter() {
    throw new UnsupportedOperationException("This BOQuery has no filter");
  }

  /**
   * Like the other setters, the result is a BOQuery that the caller must keep.
   */
  public BOQuery setfilter(FilterCondition _arg) {
    throw new UnsupportedOperationException("This BOQuery has no filter");
  }

  /**
   * BOQueryExtended is the only candidate, so any term it rejects throws IllegalArgumentException
   * naming that term.
   */
  public static BOQuery fromTerm(ATerm trm) {
    BOQuery tmp;
    tmp = BOQueryExtended.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a BOQuery " + trm);
  }

  public static BOQuery fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static BOQuery fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public BOQuery reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
