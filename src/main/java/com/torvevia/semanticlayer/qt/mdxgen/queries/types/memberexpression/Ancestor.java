/*
 * Represents a member-expression term that pairs a member expression with a level. Because the
 * member child is itself a MemberExpression, these terms nest. Terms come only from make, which
 * fills the static prototype and lets the shared factory return the equal instance it already
 * holds or keep a duplicate of the prototype. Getters read fields, while setters and Visitable
 * child replacement build new terms. toATerm and fromTerm convert to and from a two-argument
 * application, with the member first.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Ancestor operator of the MemberExpression sort, with fields member, level. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class Ancestor extends MemberExpression implements Visitable {

  /**
   * This name serves as the printed name and the ATerm function name. It also takes part in the
   * hash and in the name comparison of compare.
   */
  private static final String symbolName = "Ancestor";

  /**
   * Reused and overwritten by every make call. Only a duplicate of it is stored by the factory.
   */
  private static final Ancestor proto = new Ancestor();

  /**
   * Set by initHashCode or copied in by duplicate, and returned unchanged by hashCode.
   */
  private int hashCode;
  private MemberExpression _member;
  private Level _level;

  private Ancestor() {}

  /**
   * The prototype must hold the new fields and their hash before build runs, because the factory
   * matches on both.
   */
  public static Ancestor make(MemberExpression _member, Level _level) {
    proto.initHashCode(_member, _level);
    return (Ancestor) factory.build(proto);
  }

  /**
   * Used only by duplicate, so that the stored copy keeps the hash already computed for the
   * prototype.
   */
  private void init(MemberExpression _member, Level _level, int hashCode) {
    this._member = _member;
    this._level = _level;
    this.hashCode = hashCode;
  }

  private void initHashCode(MemberExpression _member, Level _level) {
    this._member = _member;
    this._level = _level;
    this.hashCode = hashFunction(symbolName, this._member, this._level);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Produces the instance the factory keeps when no equivalent term exists. The fields are copied
   * by reference.
   */
  public SharedObject duplicate() {
    Ancestor clone = new Ancestor();
    clone.init(_member, _level, hashCode);
    return clone;
  }

  /**
   * Reference equality on children is valid because children are shared terms. Any object that is
   * not an Ancestor gives false.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Ancestor) {
      Ancestor peer = (Ancestor) obj;
      return _member == peer._member && _level == peer._level;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isAncestor() { return true; }

  public MemberExpression getmember() { return _member; }

  /**
   * Returns a different term through make. This one keeps its old member.
   */
  public MemberExpression setmember(MemberExpression _arg) { return make(_arg, _level); }

  public Level getlevel() { return _level; }

  public MemberExpression setlevel(Level _arg) { return make(_member, _arg); }

  /**
   * Prints Ancestor(member,level), recursing into both children.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Ancestor(");
    _member.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without lpo, unequal hashes decide first; with lpo, the name and then the children decide.
   * Children are compared member first, then level.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    Ancestor tco = (Ancestor) ao;
    cmp = compareChild(_member, tco._member, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    // Only distinct objects with equal children get here. Sharing makes such a pair the same
    // instance, which returned 0 earlier.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Argument order member, level must match the getArgument indexes read in fromTerm.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 2, false), new ATerm[] {_member.toATerm(), _level.toATerm()});
  }

  /**
   * Matches an unquoted application named Ancestor and decodes argument 0 through the sort-level
   * MemberExpression.fromTerm, which lets nested member expressions of any operator appear there.
   */
  public static MemberExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(MemberExpression.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)));
      }
    }
    // A non-matching term gives null, not an exception.
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _member;
      case 1: return _level;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 0 replaces the member and index 1 the level. A value of the wrong class fails at the
   * cast.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((MemberExpression) v, _level);
      case 1: return make(_member, (Level) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The children must be a member expression followed by a level. Any other length or order throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof MemberExpression && children[1] instanceof Level) {
      return make((MemberExpression) children[0], (Level) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * A fresh array on each call, so callers may change it freely.
   */
  public Visitable[] getChildren() { return new Visitable[] {_member, _level}; }
}
