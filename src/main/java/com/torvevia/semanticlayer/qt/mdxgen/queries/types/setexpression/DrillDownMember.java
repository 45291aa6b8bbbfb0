/*
 * Holds an immutable SetExpression node with two SetExpression children, s1 and s2, and a
 * RecursiveFlag. Terms come only from make, which fills the static proto and passes it to
 * factory.build. Each setter and setChildAt rebuilds through make and keeps the other two fields.
 * Printing, comparison, ATerm conversion and child access all use the order s1, s2,
 * recursive_flag, at indices 0 to 2.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RecursiveFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DrillDownMember operator of the SetExpression sort, with fields s1, s2, recursive_flag. make
 * returns the one shared instance for equal fields, so == compares terms.
 */
public final class DrillDownMember extends SetExpression implements Visitable {

  private static final String symbolName = "DrillDownMember";

  /**
   * Each make call rewrites this object, so duplicate copies its fields and hash into a new
   * object.
   */
  private static final DrillDownMember proto = new DrillDownMember();

  /**
   * Cached hash over symbolName and all three fields, set only by initHashCode or copied by init.
   */
  private int hashCode;
  private SetExpression _s1;
  private SetExpression _s2;
  private RecursiveFlag _recursive_flag;

  private DrillDownMember() {}

  /**
   * Loading proto before build matters: the factory looks up an existing term by that hash and
   * equivalent.
   */
  public static DrillDownMember make(SetExpression _s1, SetExpression _s2, RecursiveFlag _recursive_flag) {
    proto.initHashCode(_s1, _s2, _recursive_flag);
    return (DrillDownMember) factory.build(proto);
  }

  private void init(SetExpression _s1, SetExpression _s2, RecursiveFlag _recursive_flag, int hashCode) {
    this._s1 = _s1;
    this._s2 = _s2;
    this._recursive_flag = _recursive_flag;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _s1, SetExpression _s2, RecursiveFlag _recursive_flag) {
    this._s1 = _s1;
    this._s2 = _s2;
    this._recursive_flag = _recursive_flag;
    this.hashCode = hashFunction(symbolName, this._s1, this._s2, this._recursive_flag);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    DrillDownMember clone = new DrillDownMember();
    clone.init(_s1, _s2, _recursive_flag, hashCode);
    return clone;
  }

  /**
   * All three fields are compared by identity, which relies on them being shared terms.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DrillDownMember) {
      DrillDownMember peer = (DrillDownMember) obj;
      return _s1 == peer._s1 && _s2 == peer._s2 && _recursive_flag == peer._recursive_flag;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDrillDownMember() { return true; }

  public SetExpression gets1() { return _s1; }

  public SetExpression sets1(SetExpression _arg) { return make(_arg, _s2, _recursive_flag); }

  public SetExpression gets2() { return _s2; }

  public SetExpression sets2(SetExpression _arg) { return make(_s1, _arg, _recursive_flag); }

  public RecursiveFlag getrecursive_flag() { return _recursive_flag; }

  /**
   * For example, setrecursive_flag(f) returns make(s1, s2, f) and leaves this term as it was.
   */
  public SetExpression setrecursive_flag(RecursiveFlag _arg) { return make(_s1, _s2, _arg); }

  /**
   * Writes DrillDownMember(s1,s2,flag), with each part printed by its own toStringBuilder.
   */
  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DrillDownMember(");
    _s1.toStringBuilder(buffer);
    buffer.append(",");
    _s2.toStringBuilder(buffer);
    buffer.append(",");
    _recursive_flag.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * compareTo orders by cached hash when the hashes differ; compareToLPO ignores hashes. After
   * that the symbol name decides, then s1, s2 and the flag in turn, stopping at the first nonzero
   * compareChild result.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DrillDownMember tco = (DrillDownMember) ao;
    cmp = compareChild(_s1, tco._s1, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_s2, tco._s2, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_recursive_flag, tco._recursive_flag, lpo);
    if (cmp != 0) { return cmp; }
    // Reaching here means a distinct object matched on name and on all three children.
    throw new RuntimeException("Unable to compare");
  }

  /**
   * Arity 3 and unquoted, so fromTerm on this result matches the name.
   */
  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_s1.toATerm(), _s2.toATerm(), _recursive_flag.toATerm()});
  }

  /**
   * Only an unquoted application named DrillDownMember is accepted. Its arguments are parsed by
   * the SetExpression and RecursiveFlag fromTerm methods, and other input gives null.
   */
  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)), SetExpression.fromTerm(appl.getArgument(1)), RecursiveFlag.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() { return 3; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _s1;
      case 1: return _s2;
      case 2: return _recursive_flag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Index 2 needs a RecursiveFlag and indices 0 and 1 a SetExpression, or the cast throws
   * ClassCastException.
   */
  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _s2, _recursive_flag);
      case 1: return make(_s1, (SetExpression) v, _recursive_flag);
      case 2: return make(_s1, _s2, (RecursiveFlag) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Checks for length 3 and each child's type before building; a failure throws
   * IndexOutOfBoundsException.
   */
  public Visitable setChildren(Visitable[] children) {
    if (children.length == 3 && children[0] instanceof SetExpression && children[1] instanceof SetExpression && children[2] instanceof RecursiveFlag) {
      return make((SetExpression) children[0], (SetExpression) children[1], (RecursiveFlag) children[2]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Fresh array per call; writing to it does not affect the term.
   */
  public Visitable[] getChildren() { return new Visitable[] {_s1, _s2, _recursive_flag}; }
}
