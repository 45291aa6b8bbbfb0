/*
 * Models a BottomCount node of the query term tree as an immutable, maximally shared value holding
 * a set, an int index and a scalar expression. Every node is built through make, which loads the
 * fields and hash into the reused proto and lets the shared-object factory return the stored equal
 * node or keep a duplicate of the proto. The set methods and child setters build new nodes the
 * same way, and toATerm and fromTerm convert to and from the ATerm form.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The BottomCount operator of the SetExpression sort, with fields set, index, expr. make returns
 * the one shared instance for equal fields, so == compares terms.
 */
public final class BottomCount extends SetExpression implements Visitable {

  private static final String symbolName = "BottomCount";

  /**
   * Reused lookup key: each make call overwrites its fields, so its contents mean something only
   * during that one call.
   */
  private static final BottomCount proto = new BottomCount();

  private int hashCode;
  private SetExpression _set;
  private int _index;
  private ScalarExpression _expr;

  private BottomCount() {}

  /**
   * initHashCode must run before build, since the factory finds candidates by hashCode and
   * confirms them with equivalent; two make(s, 3, e) calls with the same s and e therefore give
   * the same object.
   */
  public static BottomCount make(SetExpression _set, int _index, ScalarExpression _expr) {
    proto.initHashCode(_set, _index, _expr);
    return (BottomCount) factory.build(proto);
  }

  private void init(SetExpression _set, int _index, ScalarExpression _expr, int hashCode) {
    this._set = _set;
    this._index = _index;
    this._expr = _expr;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set, int _index, ScalarExpression _expr) {
    this._set = _set;
    this._index = _index;
    this._expr = _expr;
    this.hashCode = hashFunction(symbolName, this._set, this._index, this._expr);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    BottomCount clone = new BottomCount();
    clone.init(_set, _index, _expr, hashCode);
    return clone;
  }

  /**
   * Reference checks on set and expr suffice because those children are shared too, so equal
   * subterms are one object; the index is an int and compares by value.
   */
  public boolean equivalent(SharedObject obj) {
    if (obj instanceof BottomCount) {
      BottomCount peer = (BottomCount) obj;
      return _set == peer._set && _index == peer._index && _expr == peer._expr;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isBottomCount() { return true; }

  public SetExpression getset() { return _set; }

  public SetExpression setset(SetExpression _arg) { return make(_arg, _index, _expr); }

  public int getindex() { return _index; }

  public SetExpression setindex(int _arg) { return make(_set, _arg, _expr); }

  public ScalarExpression getexpr() { return _expr; }

  public SetExpression setexpr(ScalarExpression _arg) { return make(_set, _index, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("BottomCount(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    buffer.append(_index);
    buffer.append(",");
    _expr.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without lpo a hash difference decides at once, e.g. hash 5 against 9 gives -1, so this order
   * is fixed but not structural; with lpo the symbol name, then set, index and expr decide. The
   * cast runs only after the names match.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    BottomCount tco = (BottomCount) ao;
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    cmp = Integer.compare(_index, tco._index);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_expr, tco._expr, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only if all fields compare equal on two distinct objects, which the sharing of equal
    // nodes prevents.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The index becomes an ATerm integer, so the term is BottomCount(set, index, expr) with arity
    // 3.
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_set.toATerm(), atermFactory.makeInt(_index), _expr.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)), convertATermToInt(appl.getArgument(1)), ScalarExpression.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  /**
   * The int index is not Visitable, so only set (0) and expr (1) are children; traversals never
   * see it, and setChildAt and setChildren carry the current index into the new node.
   */
  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      case 1: return _expr;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((SetExpression) v, _index, _expr);
      case 1: return make(_set, _index, (ScalarExpression) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    if (children.length == 2 && children[0] instanceof SetExpression && children[1] instanceof ScalarExpression) {
      return make((SetExpression) children[0], _index, (ScalarExpression) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_set, _expr}; }
}
