/*
 * Gives the EvaluationContext list sort its list operations and a read-only java.util.Collection
 * view. Lists are chains of ConsEvaluationContext cells ending in EmptyEvaluationContext. length,
 * append, reverse, contains, toArray, iteration and printing all walk these cells through the head
 * and tail getters. Cells are immutable shared terms, so every changing operation builds a new
 * chain, and the Collection mutators here throw. getCollection wraps a list in a private
 * Collection whose add and clear rebind its own field, leaving the original list untouched.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.evaluationcontext;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.HierarchyContext;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The EvaluationContext list of HierarchyContext: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class EvaluationContext extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext implements Collection<HierarchyContext> {

  /**
   * Counts one per cons cell by recursion, so stack depth grows with list length: Cons(a, Cons(b,
   * Empty)) gives 1 + 1 + 0 = 2. A cell whose tail is not from this list class counts as 2, its
   * head plus that tail.
   */
  public int length() {
    if(this instanceof ConsEvaluationContext) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext tl = ((ConsEvaluationContext)this).getTailEvaluationContext();
      if(tl instanceof EvaluationContext) {
        return 1 + ((EvaluationContext)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Works from the last element forward so that each make conses onto a finished tail: [a,b] gives
   * Cons(a, Cons(b, Empty)). An empty array yields the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext fromArray(HierarchyContext[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext res = EmptyEvaluationContext.make();
    for(int i = array.length; i>0;) {
      res = ConsEvaluationContext.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Consing each head onto rev in walk order reverses the list: [a,b,c] becomes [c,b,a]. A
   * receiver that is not a cons cell is returned as is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext reverse() {
    if(this instanceof ConsEvaluationContext) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext rev = EmptyEvaluationContext.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext cur = this;
            cur instanceof ConsEvaluationContext;
            cur = ((ConsEvaluationContext)cur).getTailEvaluationContext()) {
    rev = ConsEvaluationContext.make(((ConsEvaluationContext)cur).getHeadEvaluationContext(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Rebuilds every cell down to the end, so the cost grows with length. On the empty list it gives
   * a one-cell list. For a foreign tail, Cons(a, t).append(b) gives Cons(a, Cons(b, t)).
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext append(HierarchyContext element) {
    if(this instanceof ConsEvaluationContext) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext tl = ((ConsEvaluationContext)this).getTailEvaluationContext();
      if(tl instanceof EvaluationContext) {
        return ConsEvaluationContext.make(getHeadEvaluationContext(), ((EvaluationContext)tl).append(element));
      } else {
        return ConsEvaluationContext.make(getHeadEvaluationContext(), ConsEvaluationContext.make(element, tl));
      }
    }
    return ConsEvaluationContext.make(element, this);
  }

/**
 * Prints the elements comma-separated inside EvaluationContext(...): [a,b] prints as
 * EvaluationContext(a,b), and the empty list as EvaluationContext().
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("EvaluationContext(");
    if(this instanceof ConsEvaluationContext) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext cur = this;
      for(;
        cur instanceof ConsEvaluationContext;) {
  HierarchyContext elem = ((ConsEvaluationContext)cur).getHeadEvaluationContext();
  cur = ((ConsEvaluationContext)cur).getTailEvaluationContext();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsEvaluationContext) {
    buffer.append(",");
    }
        }
      // A final tail that is not the empty list is printed as one more element after a comma.
      if(!(cur instanceof EmptyEvaluationContext)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Accepts the flat form that toATerm writes, under any quoting. Arguments are consed from last
   * to first, so they keep their order, and zero arguments give the empty list. Any other term
   * gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("EvaluationContext".equals(appl.getName())) {
        result = EmptyEvaluationContext.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          HierarchyContext elem = HierarchyContext.fromTerm(array[i]);
          result = ConsEvaluationContext.make(elem, result);
        }
      }
    }
    return result;
  }



  @Override
  public boolean containsAll(Collection c) {
    for (Iterator it = c.iterator(); it.hasNext();) {
      if (!contains(it.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext cur = this;
    // null is never reported as present, and returning early keeps o.equals from being called on
    // null.
    if (o == null) {
      return false;
    }
    if (this instanceof ConsEvaluationContext) {
      for (; cur instanceof ConsEvaluationContext; cur = ((ConsEvaluationContext) cur).getTailEvaluationContext()) {
        if (o.equals(((ConsEvaluationContext) cur).getHeadEvaluationContext())) {
          return true;
        }
      }
      // A non-empty final tail is tested as an element, matching how toArray and the iterator
      // treat it.
      if (!(cur instanceof EmptyEvaluationContext) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyEvaluationContext();
  }

  @Override
  public Iterator<HierarchyContext> iterator() {
    return new Iterator<HierarchyContext>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext list = EvaluationContext.this;

      @Override
      public boolean hasNext() {
        // list becomes null only after next has returned a non-cons tail as the last element.
        return list != null && !list.isEmptyEvaluationContext();
      }

      @Override
      public HierarchyContext next() {
        if (list.isEmptyEvaluationContext()) {
          throw new NoSuchElementException();
        }
        if (list.isConsEvaluationContext()) {
          HierarchyContext head = ((ConsEvaluationContext) list).getHeadEvaluationContext();
          list = ((ConsEvaluationContext) list).getTailEvaluationContext();
          return head;
        } else {
          Object res = list;
          list = null;
          return (HierarchyContext) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  @Override
  public boolean add(HierarchyContext o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends HierarchyContext> c) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean remove(Object o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean removeAll(Collection c) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean retainAll(Collection c) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public int size() {
    return length();
  }

  @Override
  public Object[] toArray() {
    // length already counts a non-empty final tail, so the array has room for it.
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsEvaluationContext) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext cur = this;
      for (; cur instanceof ConsEvaluationContext; i++) {
        HierarchyContext elem = ((ConsEvaluationContext) cur).getHeadEvaluationContext();
        array[i] = elem;
        cur = ((ConsEvaluationContext) cur).getTailEvaluationContext();
      }
      if (!(cur instanceof EmptyEvaluationContext)) {
        array[i] = cur;
      }
    }
    return array;
  }

  @Override
  public <T> T[] toArray(T[] array) {
    int size = length();
    // Follows the Collection contract: an array that is too small is replaced by a new one of the
    // same component type, and a larger one gets null just past the elements. For example, size 2
    // in an array of 5 sets index 2 to null.
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsEvaluationContext) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.EvaluationContext cur = this;
      for (; cur instanceof ConsEvaluationContext; i++) {
        HierarchyContext elem = ((ConsEvaluationContext) cur).getHeadEvaluationContext();
        array[i] = (T) elem;
        cur = ((ConsEvaluationContext) cur).getTailEvaluationContext();
      }
      if (!(cur instanceof EmptyEvaluationContext)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call gives a new view starting from this list; changes to the view never affect this list
   * or other views.
   */
  public Collection<HierarchyContext> getCollection() {
    return new CollectionEvaluationContext(this);
  }

  public Collection<HierarchyContext> getCollectionEvaluationContext() {
    return new CollectionEvaluationContext(this);
  }

  /**
   * Mutable wrapper around one immutable list. add conses onto the front, so adding a then b
   * iterates b first. clear swaps in the empty list. Reads delegate to whichever list is current.
   */
  private static class CollectionEvaluationContext implements Collection<HierarchyContext> {
    private EvaluationContext list;

    public EvaluationContext getEvaluationContext() {
      return list;
    }

    public CollectionEvaluationContext(EvaluationContext list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends HierarchyContext> c) {
      boolean modified = false;
      for (Iterator<? extends HierarchyContext> it = c.iterator(); it.hasNext();) {
        // add is evaluated before the || so it runs for every element. Because it always returns
        // true, modified is true whenever c is non-empty.
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(HierarchyContext o) {
      list = ConsEvaluationContext.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      list = EmptyEvaluationContext.make();
    }

    @Override
    public boolean contains(Object o) {
      return getEvaluationContext().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getEvaluationContext().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      // equals and hashCode act as the current list term does, not by Collection element rules.
      return getEvaluationContext().equals(o);
    }

    @Override
    public int hashCode() {
      return getEvaluationContext().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyEvaluationContext();
    }

    @Override
    public Iterator<HierarchyContext> iterator() {
      return getEvaluationContext().iterator();
    }

    @Override
    public boolean remove(Object o) {
      throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public boolean removeAll(Collection<?> c) {
      throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public boolean retainAll(Collection<?> c) {
      throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int size() {
      return getEvaluationContext().size();
    }

    @Override
    public Object[] toArray() {
      return getEvaluationContext().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getEvaluationContext().toArray(array);
    }
  }
}
