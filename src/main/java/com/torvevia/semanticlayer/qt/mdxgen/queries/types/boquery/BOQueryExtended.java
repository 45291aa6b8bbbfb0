/*
 * Holds one extended query term with six parts: query objects, rank objects, member selections,
 * security filters, grouping set and filter condition. Like the list cells it is hash-consed: make
 * fills a static prototype and factory.build returns a shared instance. Setters and the traversal
 * methods therefore return new terms through make instead of changing fields. The six parts keep
 * one fixed order across make, the child indexes, toStringBuilder, compare, toATerm and fromTerm.
 * Changing that order in one place means changing it in all of them, or terms written by toATerm
 * would be read back into the wrong slots.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.boquery;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The BOQueryExtended operator of the BOQuery sort, with fields results, rankobjects,
 * memberselections, securityfilters, groupingset, filter. make returns the one shared instance for
 * equal fields, so == compares terms.
 */
public final class BOQueryExtended extends BOQuery implements Visitable {

  private static final String symbolName = "BOQueryExtended";

  private static final BOQueryExtended proto = new BOQueryExtended();

  /**
   * Computed in initHashCode from the symbol name and all six parts, and copied unchanged by
   * duplicate.
   */
  private int hashCode;
  private QueryObjects _results;
  private RankObjects _rankobjects;
  private MemberSelectionList _memberselections;
  private SecurityFilters _securityfilters;
  private GroupingSet _groupingset;
  private FilterCondition _filter;

  private BOQueryExtended() {}

  /**
   * The argument order here is the child index order 0 to 5 that getChildAt and setChildAt use.
   */
  public static BOQueryExtended make(QueryObjects _results, RankObjects _rankobjects, MemberSelectionList _memberselections, SecurityFilters _securityfilters, GroupingSet _groupingset, FilterCondition _filter) {
    proto.initHashCode(_results, _rankobjects, _memberselections, _securityfilters, _groupingset, _filter);
    return (BOQueryExtended) factory.build(proto);
  }

  private void init(QueryObjects _results, RankObjects _rankobjects, MemberSelectionList _memberselections, SecurityFilters _securityfilters, GroupingSet _groupingset, FilterCondition _filter, int hashCode) {
    this._results = _results;
    this._rankobjects = _rankobjects;
    this._memberselections = _memberselections;
    this._securityfilters = _securityfilters;
    this._groupingset = _groupingset;
    this._filter = _filter;
    this.hashCode = hashCode;
  }

  private void initHashCode(QueryObjects _results, RankObjects _rankobjects, MemberSelectionList _memberselections, SecurityFilters _securityfilters, GroupingSet _groupingset, FilterCondition _filter) {
    this._results = _results;
    this._rankobjects = _rankobjects;
    this._memberselections = _memberselections;
    this._securityfilters = _securityfilters;
    this._groupingset = _groupingset;
    this._filter = _filter;
    this.hashCode = hashFunction(symbolName, this._results, this._rankobjects, this._memberselections, this._securityfilters, this._groupingset, this._filter);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    BOQueryExtended clone = new BOQueryExtended();
    clone.init(_results, _rankobjects, _memberselections, _securityfilters, _groupingset, _filter, hashCode);
    return clone;
  }

  /**
   * Compares the parts one by one by identity, relying on equal parts already being one shared
   * object; a difference in any one part makes a different term.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof BOQueryExtended) {
      BOQueryExtended peer = (BOQueryExtended) obj;
      return _results == peer._results && _rankobjects == peer._rankobjects && _memberselections == peer._memberselections && _securityfilters == peer._securityfilters && _groupingset == peer._groupingset && _filter == peer._filter;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isBOQueryExtended() { return true; }

  public QueryObjects getresults() { return _results; }

  /**
   * Each setter makes a new term that differs in one part, and this term keeps its old value.
   */
  public BOQuery setresults(QueryObjects _arg) { return make(_arg, _rankobjects, _memberselections, _securityfilters, _groupingset, _filter); }

  public RankObjects getrankobjects() { return _rankobjects; }

  public BOQuery setrankobjects(RankObjects _arg) { return make(_results, _arg, _memberselections, _securityfilters, _groupingset, _filter); }

  public MemberSelectionList getmemberselections() { return _memberselections; }

  public BOQuery setmemberselections(MemberSelectionList _arg) { return make(_results, _rankobjects, _arg, _securityfilters, _groupingset, _filter); }

  public SecurityFilters getsecurityfilters() { return _securityfilters; }

  public BOQuery setsecurityfilters(SecurityFilters _arg) { return make(_results, _rankobjects, _memberselections, _arg, _groupingset, _filter); }

  public GroupingSet getgroupingset() { return _groupingset; }

  public BOQuery setgroupingset(GroupingSet _arg) { return make(_results, _rankobjects, _memberselections, _securityfilters, _arg, _filter); }

  public FilterCondition getfilter() { return _filter; }

  public BOQuery setfilter(FilterCondition _arg) { return make(_results, _rankobjects, _memberselections, _securityfilters, _groupingset, _arg); }

  /**
   * Writes BOQueryExtended( followed by each part in field order, separated by commas, and a
   * closing parenthesis. A null part throws NullPointerException here.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("BOQueryExtended(");
    _results.toStringBuilder(buffer);
    buffer.append(",");
    _rankobjects.toStringBuilder(buffer);
    buffer.append(",");
    _memberselections.toStringBuilder(buffer);
    buffer.append(",");
    _securityfilters.toStringBuilder(buffer);
    buffer.append(",");
    _groupingset.toStringBuilder(buffer);
    buffer.append(",");
    _filter.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without lpo, differing hash codes settle the order immediately. With lpo, or with equal
   * hashes, symbol names are compared and then the parts from results to filter, stopping at the
   * first that differs. Equal symbol names mean ao is a BOQueryExtended, so the cast holds.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    BOQueryExtended tco = (BOQueryExtended) ao;
    cmp = compareChild(_results, tco._results, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_rankobjects, tco._rankobjects, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_memberselections, tco._memberselections, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_securityfilters, tco._securityfilters, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_groupingset, tco._groupingset, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_filter, tco._filter, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Writes an unquoted application named BOQueryExtended with arity 6, converting each part with
   * its own toATerm; fromTerm reads it back by argument position.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 6, false), new ATerm[] {_results.toATerm(), _rankobjects.toATerm(), _memberselections.toATerm(), _securityfilters.toATerm(), _groupingset.toATerm(), _filter.toATerm()});
  }

  /**
   * Returns null for anything but an unquoted BOQueryExtended application. Argument 0 goes to
   * QueryObjects.fromTerm, argument 1 to RankObjects, and so on up to argument 5 for
   * FilterCondition. If one of those returns null, that null is passed into make unchanged.
   */
  public static BOQuery fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(QueryObjects.fromTerm(appl.getArgument(0)), RankObjects.fromTerm(appl.getArgument(1)), MemberSelectionList.fromTerm(appl.getArgument(2)), SecurityFilters.fromTerm(appl.getArgument(3)), GroupingSet.fromTerm(appl.getArgument(4)), FilterCondition.fromTerm(appl.getArgument(5)));
      }
    }
    return null;
  }

  public int getChildCount() { return 6; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _results;
      case 1: return _rankobjects;
      case 2: return _memberselections;
      case 3: return _securityfilters;
      case 4: return _groupingset;
      case 5: return _filter;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Casts v to the sort of the part being replaced, so a Visitable of the wrong sort throws
   * ClassCastException; an index outside 0 to 5 throws IndexOutOfBoundsException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((QueryObjects) v, _rankobjects, _memberselections, _securityfilters, _groupingset, _filter);
      case 1: return make(_results, (RankObjects) v, _memberselections, _securityfilters, _groupingset, _filter);
      case 2: return make(_results, _rankobjects, (MemberSelectionList) v, _securityfilters, _groupingset, _filter);
      case 3: return make(_results, _rankobjects, _memberselections, (SecurityFilters) v, _groupingset, _filter);
      case 4: return make(_results, _rankobjects, _memberselections, _securityfilters, (GroupingSet) v, _filter);
      case 5: return make(_results, _rankobjects, _memberselections, _securityfilters, _groupingset, (FilterCondition) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Checks the count and every type before building, so a bad array throws
   * IndexOutOfBoundsException instead of a cast error.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 6 && children[0] instanceof QueryObjects && children[1] instanceof RankObjects && children[2] instanceof MemberSelectionList && children[3] instanceof SecurityFilters && children[4] instanceof GroupingSet && children[5] instanceof FilterCondition) {
      return make((QueryObjects) children[0], (RankObjects) children[1], (MemberSelectionList) children[2], (SecurityFilters) children[3], (GroupingSet) children[4], (FilterCondition) children[5]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns a fresh array on each call, so callers may change it without affecting the term.
   */
  public Visitable[] getChildren() { return new Visitable[] {_results, _rankobjects, _memberselections, _securityfilters, _groupingset, _filter}; }
}
