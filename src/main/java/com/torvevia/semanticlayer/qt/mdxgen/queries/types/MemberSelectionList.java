/*
 * Abstract base of a list sort whose elements are MemberSelection values. fromString and
 * fromStream turn text or a stream into an ATerm through the shared atermFactory before
 * classification. fromTerm tries the cons matcher, then the empty matcher, then the
 * memberselectionlist-package class named MemberSelectionList, and returns the first non-null
 * answer. All head and tail accessors throw on this base, so callers test
 * isConsMemberSelectionList before they read a head.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.ConsMemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.EmptyMemberSelectionList;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the MemberSelectionList sort, a list of MemberSelection. The is* tests answer false here,
 * and the head and tail accessors throw until the cons variant supplies them.
 */
public abstract class MemberSelectionList extends queriesAbstractType {

  public boolean isConsMemberSelectionList() {
    return false;
  }

  public boolean isEmptyMemberSelectionList() {
    return false;
  }

  /**
   * A head is a MemberSelection and a tail is again a MemberSelectionList. The setters take those
   * types and return a MemberSelectionList, and on this base all four accessors throw
   * UnsupportedOperationException.
   */
  public MemberSelection getHeadMemberSelectionList() {
    throw new UnsupportedOperationException("This MemberSelectionList has no HeadMemberSelectionList");
  }

  public MemberSelectionList setHeadMemberSelectionList(MemberSelection _arg) {
    throw new UnsupportedOperationException("This MemberSelectionList has no HeadMemberSelectionList");
  }

  public MemberSelectionList getTailMemberSelectionList() {
    throw new UnsupportedOperationException("This MemberSelectionList has no TailMemberSelectionList");
  }

  public MemberSelectionList setTailMemberSelectionList(MemberSelectionList _arg) {
    throw new UnsupportedOperationException("This MemberSelectionList has no TailMemberSelectionList");
  }

  /**
   * The first non-null answer wins, so the order of the three calls decides which class a term
   * becomes. If no matcher accepts the term, an IllegalArgumentException quotes it.
   */
  public static MemberSelectionList fromTerm(ATerm trm) {
    MemberSelectionList tmp;
    tmp = ConsMemberSelectionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = EmptyMemberSelectionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist.MemberSelectionList.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }
    throw new IllegalArgumentException("This is not a MemberSelectionList " + trm);
  }

  public static MemberSelectionList fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MemberSelectionList fromStream(InputStream stream) throws IOException {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }

  public MemberSelectionList reverse() {
    throw new IllegalArgumentException("This " + getClass().getName() + " is not a list");
  }
}
