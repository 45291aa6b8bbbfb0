/*
 * Holds one ordering node of a set expression tree, made of a child set, a scalar key expression
 * and an order flag, as an immutable shared term. Terms come only from make, which loads the three
 * fields and their hash into the static proto and passes it to factory.build, so equal field
 * triples give one object. Setters, setChildAt and setChildren never change this instance; they
 * call make and return the new term. toATerm and fromTerm convert to and from an arity-three
 * ATerm, and the Visitable methods expose all three fields as children.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.OrderFlag;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * The Order operator of the SetExpression sort, with fields set, expr, orderFlag. make returns the
 * one shared instance for equal fields, so == compares terms.
 */
public final class Order extends SetExpression implements Visitable {

  private static final String symbolName = "Order";

  /**
   * Scratch instance reused by every make call, which overwrites its fields and hash, so its
   * contents describe only the latest request.
   */
  private static final Order proto = new Order();

  private int hashCode;
  private SetExpression _set;
  private ScalarExpression _expr;
  private OrderFlag _orderFlag;

  private Order() {}

  public static Order make(SetExpression _set, ScalarExpression _expr, OrderFlag _orderFlag) {
    // The hash is computed before build because the term handed back later reports this stored
    // value from hashCode.
    proto.initHashCode(_set, _expr, _orderFlag);
    return (Order) factory.build(proto);
  }

  private void init(SetExpression _set, ScalarExpression _expr, OrderFlag _orderFlag, int hashCode) {
    this._set = _set;
    this._expr = _expr;
    this._orderFlag = _orderFlag;
    this.hashCode = hashCode;
  }

  private void initHashCode(SetExpression _set, ScalarExpression _expr, OrderFlag _orderFlag) {
    this._set = _set;
    this._expr = _expr;
    this._orderFlag = _orderFlag;
    this.hashCode = hashFunction(symbolName, this._set, this._expr, this._orderFlag);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  /**
   * Copies the fields and the cached hash into a fresh instance, so the copy needs no rehash and
   * stays apart from later writes to proto.
   */
  public SharedObject duplicate() {
    Order clone = new Order();
    clone.init(_set, _expr, _orderFlag, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof Order) {
      Order peer = (Order) obj;
      // Reference comparison is enough because the children are themselves shared terms, so equal
      // subterms are the same object.
      return _set == peer._set && _expr == peer._expr && _orderFlag == peer._orderFlag;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isOrder() { return true; }

  public SetExpression getset() { return _set; }

  public SetExpression setset(SetExpression _arg) { return make(_arg, _expr, _orderFlag); }

  public ScalarExpression getexpr() { return _expr; }

  public SetExpression setexpr(ScalarExpression _arg) { return make(_set, _arg, _orderFlag); }

  public OrderFlag getorderFlag() { return _orderFlag; }

  public SetExpression setorderFlag(OrderFlag _arg) { return make(_set, _expr, _arg); }

  public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Order(");
    _set.toStringBuilder(buffer);
    buffer.append(",");
    _expr.toStringBuilder(buffer);
    buffer.append(",");
    _orderFlag.toStringBuilder(buffer);
    buffer.append(")");
  }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    // For compareTo only, unequal hashes decide the result at once: a hash of 5 against 9 gives -1
    // without visiting children. compareToLPO skips this step and orders by symbol name, then by
    // children.
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    // The cast holds because an equal symbol name means the other term is also an Order.
    Order tco = (Order) ao;
    cmp = compareChild(_set, tco._set, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_expr, tco._expr, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_orderFlag, tco._orderFlag, lpo);
    if (cmp != 0) { return cmp; }
    // Reached only when all three children compare equal while the objects differ.
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    return atermFactory.makeAppl(atermFactory.makeAFun(symbolName, 3, false), new ATerm[] {_set.toATerm(), _expr.toATerm(), _orderFlag.toATerm()});
  }

  public static SetExpression fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      // Only an unquoted application named Order is accepted; any other term gives null, so
      // callers can try other operators. Arguments 0 to 2 are rebuilt recursively as set,
      // expression and flag.
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(SetExpression.fromTerm(appl.getArgument(0)), ScalarExpression.fromTerm(appl.getArgument(1)), OrderFlag.fromTerm(appl.getArgument(2)));
      }
    }
    return null;
  }

  public int getChildCount() { return 3; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _set;
      case 1: return _expr;
      case 2: return _orderFlag;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      // Each case swaps one child and rebuilds through make; a value of the wrong type fails the
      // cast with ClassCastException.
      case 0: return make((SetExpression) v, _expr, _orderFlag);
      case 1: return make(_set, (ScalarExpression) v, _orderFlag);
      case 2: return make(_set, _expr, (OrderFlag) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Accepts exactly three children in set, expression, flag order; any other length or type
    // throws IndexOutOfBoundsException.
    if (children.length == 3 && children[0] instanceof SetExpression && children[1] instanceof ScalarExpression && children[2] instanceof OrderFlag) {
      return make((SetExpression) children[0], (ScalarExpression) children[1], (OrderFlag) children[2]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_set, _expr, _orderFlag}; }
}
