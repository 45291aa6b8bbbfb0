/*
 * Builds one cell of an EvaluationContext list, holding a HierarchyContext head and the rest of
 * the list as tail. Cells are immutable and maximally shared: make puts both fields and their hash
 * into the static proto, and factory.build returns the stored equal cell. Because of this,
 * equivalent can compare head and tail with ==, and equal lists are one object. Setters and child
 * updates return new cells from make. toATerm flattens the whole chain into one list-shaped term,
 * while fromTerm reads the two-argument cell form.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext;

import aterm.ATerm;
import aterm.ATermAppl;

import aterm.ATermList;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;

import shared.SharedObject;

import tom.library.sl.Visitable;

/**
 * Cons cell of the EvaluationContext list: a head HierarchyContext and the rest of the list. Equal
 * cells are one shared object.
 */
public final class ConsEvaluationContext extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext.EvaluationContext implements Visitable {

  private static final String symbolName = "ConsEvaluationContext";

  /**
   * Scratch instance reused by every make and only passed to factory.build.
   */
  private static final ConsEvaluationContext proto = new ConsEvaluationContext();

  private int hashCode;
  private HierarchyContext _HeadEvaluationContext;
  private EvaluationContext _TailEvaluationContext;

  private ConsEvaluationContext() {}

  public static ConsEvaluationContext make(HierarchyContext _HeadEvaluationContext, EvaluationContext _TailEvaluationContext) {
    proto.initHashCode(_HeadEvaluationContext, _TailEvaluationContext);
    return (ConsEvaluationContext) factory.build(proto);
  }

  private void init(HierarchyContext _HeadEvaluationContext, EvaluationContext _TailEvaluationContext, int hashCode) {
    this._HeadEvaluationContext = _HeadEvaluationContext;
    this._TailEvaluationContext = _TailEvaluationContext;
    this.hashCode = hashCode;
  }

  private void initHashCode(HierarchyContext _HeadEvaluationContext, EvaluationContext _TailEvaluationContext) {
    this._HeadEvaluationContext = _HeadEvaluationContext;
    this._TailEvaluationContext = _TailEvaluationContext;
    // Hashing over the head and the already shared tail lets build find an equal cell without
    // walking the whole list.
    this.hashCode = hashFunction(symbolName, this._HeadEvaluationContext, this._TailEvaluationContext);
  }

  public String getName() { return symbolName; }

  public String symbolName() { return symbolName; }

  public SharedObject duplicate() {
    ConsEvaluationContext clone = new ConsEvaluationContext();
    clone.init(_HeadEvaluationContext, _TailEvaluationContext, hashCode);
    return clone;
  }

  public boolean equivalent(SharedObject obj) {
    if (obj instanceof ConsEvaluationContext) {
      ConsEvaluationContext peer = (ConsEvaluationContext) obj;
      // Tails are shared, so == on the tail compares whole remaining lists at once.
      return _HeadEvaluationContext == peer._HeadEvaluationContext && _TailEvaluationContext == peer._TailEvaluationContext;
    }
    return false;
  }

  public final int hashCode() { return hashCode; }

  public boolean isConsEvaluationContext() { return true; }

  public HierarchyContext getHeadEvaluationContext() { return _HeadEvaluationContext; }

  public EvaluationContext setHeadEvaluationContext(HierarchyContext _arg) { return make(_arg, _TailEvaluationContext); }

  public EvaluationContext getTailEvaluationContext() { return _TailEvaluationContext; }

  public EvaluationContext setTailEvaluationContext(EvaluationContext _arg) { return make(_HeadEvaluationContext, _arg); }

  public int compareToLPO(Object o) { return compare(o, true); }

  public int compareTo(Object o) { return compare(o, false); }

  /**
   * Without lpo the hash settles most cases, for example 4 against 10 gives -1. Otherwise the
   * order goes by name, then head, then tail through compareChild, which recurses down the list.
   */
  private int compare(Object o, boolean lpo) {
    queriesAbstractType ao = (queriesAbstractType) o;
    if (ao == this) { return 0; }
    if (!lpo && hashCode != ao.hashCode()) {
      return (hashCode < ao.hashCode()) ? -1 : 1;
    }
    int cmp = symbolName().compareTo(ao.symbolName());
    if (cmp != 0) { return cmp; }
    ConsEvaluationContext tco = (ConsEvaluationContext) ao;
    cmp = compareChild(_HeadEvaluationContext, tco._HeadEvaluationContext, lpo);
    if (cmp != 0) { return cmp; }
    cmp = compareChild(_TailEvaluationContext, tco._TailEvaluationContext, lpo);
    if (cmp != 0) { return cmp; }
    throw new RuntimeException("Unable to compare");
  }

  public ATerm toATerm() {
    // The whole list is written as one EvaluationContext application, with the elements as its arguments.
    ATermList list = atermFactory.makeList();
    // Each head is inserted at the front of list, which stores the elements back to front: cells
    // a, b, empty give [b,a] after the loop, and the reverse below restores [a,b].
    EvaluationContext cur = this;
    for (; cur instanceof ConsEvaluationContext; cur = cur.getTailEvaluationContext()) {
      list = list.insert(cur.getHeadEvaluationContext().toATerm());
    }
    // A final tail that is neither a cons cell nor the empty list is written as one more element,
    // so it still appears in the output.
    if (!(cur instanceof EmptyEvaluationContext)) {
      list = list.insert(cur.toATerm());
    }
    list = list.reverse();
    // The arity equals the element count, for example 2 for [a,b].
    return atermFactory.makeApplList(atermFactory.makeAFun("EvaluationContext", list.getLength(), false), list);
  }

  /**
   * Returns null unless trm is an unquoted application named ConsEvaluationContext; argument 0 is
   * decoded as the head and argument 1 as the tail.
   */
  public static EvaluationContext fromTerm(ATerm trm) {
    if (trm instanceof ATermAppl) {
      ATermAppl appl = (ATermAppl) trm;
      if (symbolName.equals(appl.getName()) && !appl.getAFun().isQuoted()) {
        return make(HierarchyContext.fromTerm(appl.getArgument(0)), EvaluationContext.fromTerm(appl.getArgument(1)));
      }
    }
    return null;
  }

  public int getChildCount() { return 2; }

  public Visitable getChildAt(int index) {
    switch (index) {
      case 0: return _HeadEvaluationContext;
      case 1: return _TailEvaluationContext;
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildAt(int index, Visitable v) {
    switch (index) {
      case 0: return make((HierarchyContext) v, _TailEvaluationContext);
      case 1: return make(_HeadEvaluationContext, (EvaluationContext) v);
      default: throw new IndexOutOfBoundsException();
    }
  }

  public Visitable setChildren(Visitable[] children) {
    // Both arity and types are checked before casting; anything else throws
    // IndexOutOfBoundsException.
    if (children.length == 2 && children[0] instanceof HierarchyContext && children[1] instanceof EvaluationContext) {
      return make((HierarchyContext) children[0], (EvaluationContext) children[1]);
    }
    throw new IndexOutOfBoundsException();
  }

  public Visitable[] getChildren() { return new Visitable[] {_HeadEvaluationContext, _TailEvaluationContext}; }
}
