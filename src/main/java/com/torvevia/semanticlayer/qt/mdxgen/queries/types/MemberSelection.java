/*
 * Defines the abstract base for the four member-selection kinds imported above, which are built
 * from and dispatched on ATerm terms. Kind predicates default to false, and every field getter and
 * setter defaults to throwing UnsupportedOperationException, so callers test a node's kind before
 * touching its fields. Terms enter through fromTerm, either directly or through fromString and
 * fromStream, and fromTerm asks each kind to accept the term and returns the first one that does.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;

public  abstract class MemberSelection extends queriesAbstractType {

    /**
     * The predicates are listed in a different order from the dispatch in fromTerm, which tries
     * UserNamedSet before UserCalculatedMember. Only the order in fromTerm affects results.
     */
    public boolean isMemberSelectionSet()
    { return false; }

    public boolean isServerNamedSet()
    { return false; }

    public boolean isUserNamedSet()
    { return false; }

    public boolean isUserCalculatedMember()
    { return false; }

  /**
   * A kind that overrides getexpr holds a ScalarExpression. The referenced accessors hold
   * MemberSelectionList values, which let one selection refer to other selections, except
   * referencedCalculatedMeasures, which holds a QueryObjects.
   */
  public ScalarExpression getexpr() {
    throw new UnsupportedOperationException("This MemberSelection has no expr");
  }

  public MemberSelection setexpr(ScalarExpression _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no expr");
  }

  public MemberSelectionList getreferencedUserNamedSets() {
    throw new UnsupportedOperationException("This MemberSelection has no referencedUserNamedSets");
  }

  public MemberSelection setreferencedUserNamedSets(MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no referencedUserNamedSets");
  }

  public MemberSelectionList getreferencedCalculatedMembers() {
    throw new UnsupportedOperationException("This MemberSelection has no referencedCalculatedMembers");
  }

  public MemberSelection setreferencedCalculatedMembers(MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no referencedCalculatedMembers");
  }

  public QueryObjects getreferencedCalculatedMeasures() {
    throw new UnsupportedOperationException("This MemberSelection has no referencedCalculatedMeasures");
  }

  public MemberSelection setreferencedCalculatedMeasures(QueryObjects _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no referencedCalculatedMeasures");
  }

  /**
   * selection and fullSelection are both SetExpression fields, but they are separate accessors, so
   * a kind that overrides one does not thereby provide the other.
   */
  public SetExpression getselection() {
    throw new UnsupportedOperationException("This MemberSelection has no selection");
  }

  public MemberSelection setselection(SetExpression _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no selection");
  }

  public Hierarchy gethierarchy() {
    throw new UnsupportedOperationException("This MemberSelection has no hierarchy");
  }

  public MemberSelection sethierarchy(Hierarchy _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no hierarchy");
  }

  public SetExpression getfullSelection() {
    throw new UnsupportedOperationException("This MemberSelection has no fullSelection");
  }

  public MemberSelection setfullSelection(SetExpression _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no fullSelection");
  }

  /**
   * Setters here return MemberSelection, so chained calls keep the base type and callers should
   * keep the returned value.
   */
  public MemberSelectionPolicy getpolicy() {
    throw new UnsupportedOperationException("This MemberSelection has no policy");
  }

  public MemberSelection setpolicy(MemberSelectionPolicy _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no policy");
  }

  public String getname() {
    throw new UnsupportedOperationException("This MemberSelection has no name");
  }

  public MemberSelection setname(String _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no name");
  }

  public CalculatedMemberPropertyList getproperties() {
    throw new UnsupportedOperationException("This MemberSelection has no properties");
  }

  public MemberSelection setproperties(CalculatedMemberPropertyList _arg) {
    throw new UnsupportedOperationException("This MemberSelection has no properties");
  }

  /**
   * The dispatch order is MemberSelectionSet, ServerNamedSet, UserNamedSet, then
   * UserCalculatedMember. The first non-null fromTerm result is returned, so if two kinds would
   * accept the same term, the earlier one decides.
   */
  public static MemberSelection fromTerm(ATerm trm) {
    MemberSelection tmp;
    tmp = MemberSelectionSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = ServerNamedSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = UserNamedSet.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = UserCalculatedMember.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // This line is reached only when all four kinds return null. The message includes the term so
    // the rejected input is visible.
    throw new IllegalArgumentException("This is not a MemberSelection " + trm);
  }

  /**
   * Parses with the shared atermFactory and then dispatches. Parse problems come from the factory,
   * while a term that matches no kind fails in fromTerm.
   */
  public static MemberSelection fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MemberSelection fromStream(java.io.InputStream stream) throws java.io.IOException  {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * As in the other query types, list operations are rejected here with an
   * IllegalArgumentException that names the concrete class.
   */
  public int length()
  { throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list"); }

  public MemberSelection reverse()
  { throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list"); }

}
