/*
 * Gives the two cells of an immutable linked list of AggregationPolicy values their shared
 * behaviour: length, reverse, append, building from an array or an ATerm, printing, and the
 * read-only java.util.Collection methods. Every walk tests for ConsAggregationPolicyList and
 * follows getTailAggregationPolicyList until it reaches a cell that is not a cons, normally the
 * EmptyAggregationPolicyList. Any change builds new cells through ConsAggregationPolicyList.make.
 * The mutating Collection methods throw, while the nested CollectionAggregationPolicyList holds a
 * list reference that it replaces on add and clear and forwards all reads to.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.aggregationpolicylist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicy;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The AggregationPolicyList list of AggregationPolicy: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class AggregationPolicyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList implements Collection<AggregationPolicy> {

  /**
   * Counts recursively, one per cons cell, with the empty list giving 0: a list of two policies
   * gives 1 + 1 + 0 = 2. When a cell's tail is not an instance of this class, that cell counts as
   * 2.
   */
  public int length() {
    if(this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList tl = ((ConsAggregationPolicyList)this).getTailAggregationPolicyList();
      if(tl instanceof AggregationPolicyList) {
        return 1 + ((AggregationPolicyList)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Walks the array from the end and conses each element onto the result, so the list keeps array
   * order: [p, q] gives Cons(p, Cons(q, Empty)). An empty array gives the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList fromArray(AggregationPolicy[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList res = EmptyAggregationPolicyList.make();
    for(int i = array.length; i>0;) {
      res = ConsAggregationPolicyList.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Consing each head onto an accumulator while walking forward reverses the order, so a, b, c
   * yields c, b, a. Only heads of cons cells are copied. The empty list returns itself.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList reverse() {
    if(this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList rev = EmptyAggregationPolicyList.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList cur = this;
            cur instanceof ConsAggregationPolicyList;
            cur = ((ConsAggregationPolicyList)cur).getTailAggregationPolicyList()) {
    rev = ConsAggregationPolicyList.make(((ConsAggregationPolicyList)cur).getHeadAggregationPolicyList(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Cells are immutable, so every cell on the path to the end is rebuilt around the recursive
   * result. Appending to n elements therefore makes n + 1 new cells. On the empty list the result
   * is a one-element list.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList append(AggregationPolicy element) {
    if(this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList tl = ((ConsAggregationPolicyList)this).getTailAggregationPolicyList();
      if(tl instanceof AggregationPolicyList) {
        return ConsAggregationPolicyList.make(getHeadAggregationPolicyList(), ((AggregationPolicyList)tl).append(element));
      } else {
        return ConsAggregationPolicyList.make(getHeadAggregationPolicyList(), ConsAggregationPolicyList.make(element, tl));
      }
    }
    return ConsAggregationPolicyList.make(element, this);
  }

/**
 * Prints the elements comma-separated inside AggregationPolicyList(...), for example
 * AggregationPolicyList(p,q). The empty list prints AggregationPolicyList().
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("AggregationPolicyList(");
    if(this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList cur = this;
      for(;
        cur instanceof ConsAggregationPolicyList;) {
  AggregationPolicy elem = ((ConsAggregationPolicyList)cur).getHeadAggregationPolicyList();
  cur = ((ConsAggregationPolicyList)cur).getTailAggregationPolicyList();
  elem.toStringBuilder(buffer);
        // A comma is written only when another cons cell follows, so no comma trails the last
        // element.
        if(cur instanceof ConsAggregationPolicyList) {
    buffer.append(",");
    }
        }
      // A final tail that is neither a cons nor the empty list is printed as one more element.
      if(!(cur instanceof EmptyAggregationPolicyList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Reads the flat form that ConsAggregationPolicyList.toATerm writes: one application named
   * AggregationPolicyList with the elements as arguments. It conses from the last argument
   * backwards so the order is kept. A term of any other shape gives null, not an empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("AggregationPolicyList".equals(appl.getName())) {
        result = EmptyAggregationPolicyList.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          AggregationPolicy elem = AggregationPolicy.fromTerm(array[i]);
          result = ConsAggregationPolicyList.make(elem, result);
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

  /**
   * Null is never contained. Each head is tested with o.equals, walking until the first cell that
   * is not a cons.
   */
  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsAggregationPolicyList) {
      for (; cur instanceof ConsAggregationPolicyList; cur = ((ConsAggregationPolicyList) cur).getTailAggregationPolicyList()) {
        if (o.equals(((ConsAggregationPolicyList) cur).getHeadAggregationPolicyList())) {
          return true;
        }
      }
      // A final tail that is not the empty list counts as an element and is compared as well.
      if (!(cur instanceof EmptyAggregationPolicyList) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyAggregationPolicyList();
  }

  @Override
  public Iterator<AggregationPolicy> iterator() {
    // The iterator keeps its own cursor over the immutable cells, so iterating never affects the
    // list. A last cell that is neither cons nor empty is returned once, and the cursor is then
    // set to null so that hasNext reports false.
    return new Iterator<AggregationPolicy>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList list = AggregationPolicyList.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyAggregationPolicyList();
      }

      @Override
      public AggregationPolicy next() {
        if (list.isEmptyAggregationPolicyList()) {
          throw new NoSuchElementException();
        }
        if (list.isConsAggregationPolicyList()) {
          AggregationPolicy head = ((ConsAggregationPolicyList) list).getHeadAggregationPolicyList();
          list = ((ConsAggregationPolicyList) list).getTailAggregationPolicyList();
          return head;
        } else {
          Object res = list;
          list = null;
          return (AggregationPolicy) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  @Override
  public boolean add(AggregationPolicy o) {
    // All six mutators throw and name the runtime class in the message, since the cells cannot
    // change.
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends AggregationPolicy> c) {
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
    // The array is sized by length and then filled in list order.
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList cur = this;
      for (; cur instanceof ConsAggregationPolicyList; i++) {
        AggregationPolicy elem = ((ConsAggregationPolicyList) cur).getHeadAggregationPolicyList();
        array[i] = elem;
        cur = ((ConsAggregationPolicyList) cur).getTailAggregationPolicyList();
      }
      if (!(cur instanceof EmptyAggregationPolicyList)) {
        array[i] = cur;
      }
    }
    return array;
  }

  @Override
  public <T> T[] toArray(T[] array) {
    // Follows the Collection contract. An array that is too small is replaced by a new one with
    // the same component type and exactly the list's size. A larger array gets null just after the
    // last element: a length-5 array for a 3-element list has index 3 set to null.
    int size = length();
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsAggregationPolicyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AggregationPolicyList cur = this;
      for (; cur instanceof ConsAggregationPolicyList; i++) {
        AggregationPolicy elem = ((ConsAggregationPolicyList) cur).getHeadAggregationPolicyList();
        array[i] = (T) elem;
        cur = ((ConsAggregationPolicyList) cur).getTailAggregationPolicyList();
      }
      if (!(cur instanceof EmptyAggregationPolicyList)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call makes a new, independent wrapper around this list. Adds to one wrapper are not seen
   * by another wrapper or by this list.
   */
  public Collection<AggregationPolicy> getCollection() {
    return new CollectionAggregationPolicyList(this);
  }

  public Collection<AggregationPolicy> getCollectionAggregationPolicyList() {
    return new CollectionAggregationPolicyList(this);
  }

  /**
   * Starts from the given list, and on each add replaces its reference with a new cons cell, so
   * elements go to the front: adding p and then q to the empty list gives q, p. The list it
   * started from is never changed.
   */
  private static class CollectionAggregationPolicyList implements Collection<AggregationPolicy> {
    private AggregationPolicyList list;

    public AggregationPolicyList getAggregationPolicyList() {
      return list;
    }

    public CollectionAggregationPolicyList(AggregationPolicyList list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends AggregationPolicy> c) {
      // Reports a change if any add did. add always returns true, so any non-empty input returns
      // true.
      boolean modified = false;
      for (Iterator<? extends AggregationPolicy> it = c.iterator(); it.hasNext();) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(AggregationPolicy o) {
      list = ConsAggregationPolicyList.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      list = EmptyAggregationPolicyList.make();
    }

    @Override
    public boolean contains(Object o) {
      return getAggregationPolicyList().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getAggregationPolicyList().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      // Equality and hash come from the list the wrapper currently holds, not from the wrapper's
      // own identity.
      return getAggregationPolicyList().equals(o);
    }

    @Override
    public int hashCode() {
      return getAggregationPolicyList().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyAggregationPolicyList();
    }

    @Override
    public Iterator<AggregationPolicy> iterator() {
      return getAggregationPolicyList().iterator();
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
      return getAggregationPolicyList().size();
    }

    @Override
    public Object[] toArray() {
      return getAggregationPolicyList().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getAggregationPolicyList().toArray(array);
    }
  }
}
