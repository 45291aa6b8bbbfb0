/*
 * Represents the descendants of every member of a set at a level, with a flag, as an immutable,
 * hash-consed term holding a SetExpression, a Level and a DescFlag. make writes the three fields
 * and their hash into the shared proto and asks the factory for the one matching term, and
 * duplicate gives the factory a copy it can keep. Because the first field is itself a
 * SetExpression, these terms can nest, and fromTerm, toATerm, toStringBuilder and compare all
 * recurse into it. The fields are the visitable children at indices 0, 1 and 2.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DescFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The DescendantsSet operator of the SetExpression sort, with fields set, level, descFlag. make
 * returns the one shared instance for equal fields, so == compares terms.
 */
public final class DescendantsSet extends SetExpression implements Visitable {

  private static final String symbolName = "DescendantsSet";

  /**
   * Lookup key whose fields change on every make call, so the term the factory keeps comes from
   * duplicate.
   */
  private static final DescendantsSet proto = new DescendantsSet();

  private int hashCode;
  private SetExpression _set;
  private Level _level;
  private DescFlag _descFlag;

  private DescendantsSet() {}

  public static DescendantsSet make(SetExpression _set, Level _level, DescFlag _descFlag) {
    proto.initHashCode(_set, _level, _descFlag);
    return (DescendantsSet) factory.build(proto);
  }

  private void init(SetExpression _set, Level _level, DescFlag _descFlag, int hashCode) {
    this._set = _set;
    this._level = _level;
    this._descFlag = _descFlag;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set, Level _level, DescFlag _descFlag) {
    this._set = _set;
    this._level = _level;
    this._descFlag = _descFlag;
    // Computed only here from the name and the three fields. duplicate copies the value, and
    // hashCode returns it.
    this.hashCode = hashFunction(symbolName, this._set, this._level, this._descFlag);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    DescendantsSet clone = new DescendantsSet();
    clone.init(_set, _level, _descFlag, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof DescendantsSet) {
      DescendantsSet peer = (DescendantsSet) obj;
      // Comparing by identity is enough because the set, the level and the flag are all shared
      // terms.
      return _set == peer._set && _level == peer._level && _descFlag == peer._descFlag;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isDescendantsSet() { return true; }

  public SetExpression getset() { return _set; }

  /**
   * Returns a new or existing term from make; the receiver keeps its old set. setlevel and
   * setdescFlag work the same way.
   */
  public SetExpression setset(SetExpression _arg) { return make(_arg, _level, _descFlag); }

  public Level getlevel() { return _level; }

  public SetExpression setlevel(Level _arg) { return make(_set, _arg, _descFlag); }

  public DescFlag getdescFlag() { return _descFlag; }

  public SetExpression setdescFlag(DescFlag _arg) { return make(_set, _level, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DescendantsSet(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    _level.toStringBuilder(buffer);
    buffer.append(",");
    _descFlag.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * The non-LPO order is hash, then symbol name, then set, level and descFlag. For example, two
   * terms with equal hashes and the same set fall to comparing their levels. LPO mode omits the
   * hash step.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    DescendantsSet tco = (DescendantsSet) ao;
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_level, tco._level, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_descFlag, tco._descFlag, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_set.toATerm(), _level.toATerm(), _descFlag.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        // The first argument goes back through SetExpression.fromTerm, so a nested set of any
        // operator is decoded. The other two use their own sorts.
        return make(SetExpression.fromTerm(appl.getArgument(0)), Level.fromTerm(appl.getArgument(1)), DescFlag.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() { return 3; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      case 1: return _level;
      case 2: return _descFlag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _level, _descFlag);
      case 1: return make(_set, (Level) v, _descFlag);
      case 2: return make(_set, _level, (DescFlag) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Accepts exactly a SetExpression, a Level and a DescFlag, in that order. Any other length or
    // type throws IndexOutOfBoundsException.
    if (children.length == 3 && children[0] instanceof SetExpression && children[1] instanceof Level && children[2] instanceof DescFlag) {
      return make((SetExpression) children[0], (Level) children[1], (DescFlag) children[2]);
    }
    throw new IndexOutOfBoundsException();
  }

  /**
   * Builds a new array on each call, in the same order as getChildAt.
   */
  public Visitable[] getChildren() { return new Visitable[] {_set, _level, _descFlag}; }
}
