/*
 * Represents a list of TupleExpression elements as a chain of cons cells ending in an empty cell,
 * and the list is itself a SetExpression read through the Collection interface. Lists are never
 * changed in place: fromArray, fromTerm, append and reverse build fresh cells with
 * ConsEnumeratedTupleExpression.make and EmptyEnumeratedTupleExpression.make. Every walk follows
 * head and tail until the current value is no longer a cons cell, and a final tail that is neither
 * cons nor empty counts as one more element. The list's own changing Collection methods throw,
 * while getCollection wraps the list in a view whose add and clear swap in new lists.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The EnumeratedTupleExpression list of TupleExpression: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class EnumeratedTupleExpression extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements Collection<TupleExpression> {

  /**
   * Counts recursively: 1 per cons cell, 2 for a cell whose tail is not an
   * EnumeratedTupleExpression (its head plus that tail), and 0 for empty. For example, t1, t2
   * ending in Empty gives 1 + 1 + 0 = 2. Recursion depth grows with the length.
   */
  public int length() {
    if(this instanceof ConsEnumeratedTupleExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression tl = ((ConsEnumeratedTupleExpression)this).getTailEnumeratedTupleExpression();
      if(tl instanceof EnumeratedTupleExpression) {
        return 1 + ((EnumeratedTupleExpression)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Fills from the last element so the result keeps array order: [t1, t2] becomes Cons(t2, Empty)
   * and then Cons(t1, Cons(t2, Empty)). An empty array gives the empty cell.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromArray(TupleExpression[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression res = EmptyEnumeratedTupleExpression.make();
    for(int i = array.length; i>0;) {
      res = ConsEnumeratedTupleExpression.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Prepends each head to a fresh empty list, so t1, t2, t3 becomes t3, t2, t1. A list that is not
   * a cons cell comes back unchanged. The walk ends at the first tail that is not a cons cell.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression reverse() {
    if(this instanceof ConsEnumeratedTupleExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression rev = EmptyEnumeratedTupleExpression.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression cur = this;
            cur instanceof ConsEnumeratedTupleExpression;
            cur = ((ConsEnumeratedTupleExpression)cur).getTailEnumeratedTupleExpression()) {
    rev = ConsEnumeratedTupleExpression.make(((ConsEnumeratedTupleExpression)cur).getHeadEnumeratedTupleExpression(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Returns a new list with element at the end. Every cons cell on the way down is rebuilt,
   * because cells are not modified. On the empty cell the result is Cons(element, Empty).
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression append(TupleExpression element) {
    if(this instanceof ConsEnumeratedTupleExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression tl = ((ConsEnumeratedTupleExpression)this).getTailEnumeratedTupleExpression();
      if(tl instanceof EnumeratedTupleExpression) {
        return ConsEnumeratedTupleExpression.make(getHeadEnumeratedTupleExpression(), ((EnumeratedTupleExpression)tl).append(element));
      } else {
        // A final tail that is not a list stays last, and element goes just before it.
        return ConsEnumeratedTupleExpression.make(getHeadEnumeratedTupleExpression(), ConsEnumeratedTupleExpression.make(element, tl));
      }
    }
    return ConsEnumeratedTupleExpression.make(element, this);
  }

/**
 * Writes EnumeratedTupleExpression(t1,t2,...), with each tuple writing its own text; the empty
 * list prints as EnumeratedTupleExpression().
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("EnumeratedTupleExpression(");
    if(this instanceof ConsEnumeratedTupleExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression cur = this;
      for(;
        cur instanceof ConsEnumeratedTupleExpression;) {
  TupleExpression elem = ((ConsEnumeratedTupleExpression)cur).getHeadEnumeratedTupleExpression();
  cur = ((ConsEnumeratedTupleExpression)cur).getTailEnumeratedTupleExpression();
  elem.toStringBuilder(buffer);
        // The comma is written only when another cons head follows, so no trailing comma appears.
        if(cur instanceof ConsEnumeratedTupleExpression) {
    buffer.append(",");
    }
        }
      // A closing tail that is not the empty cell is printed as one more comma-separated element.
      if(!(cur instanceof EmptyEnumeratedTupleExpression)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Rebuilds the list from an ATerm application named EnumeratedTupleExpression, converting each
   * argument with TupleExpression.fromTerm; any other term gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("EnumeratedTupleExpression".equals(appl.getName())) {
        result = EmptyEnumeratedTupleExpression.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        // Going from the last argument to the first while prepending keeps the arguments in their
        // original order.
        for (int i = array.length - 1; i >= 0; i--) {
          TupleExpression elem = TupleExpression.fromTerm(array[i]);
          result = ConsEnumeratedTupleExpression.make(elem, result);
        }
      }
    }
    return result;
  }



  /**
   * Returns false at the first element of c that contains rejects, and true for an empty c.
   */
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
   * Linear scan that calls o.equals on each head. Null is never found, and the empty list contains
   * nothing.
   */
  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsEnumeratedTupleExpression) {
      for (; cur instanceof ConsEnumeratedTupleExpression; cur = ((ConsEnumeratedTupleExpression) cur).getTailEnumeratedTupleExpression()) {
        if (o.equals(((ConsEnumeratedTupleExpression) cur).getHeadEnumeratedTupleExpression())) {
          return true;
        }
      }
      // A final non-list tail is also compared, since iterator and toArray treat it as the last
      // element.
      if (!(cur instanceof EmptyEnumeratedTupleExpression) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyEnumeratedTupleExpression();
  }

  /**
   * Returns a cursor over the remaining list that steps to the tail on each next and copies no
   * cells.
   */
  @Override
  public Iterator<TupleExpression> iterator() {
    return new Iterator<TupleExpression>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression list = EnumeratedTupleExpression.this;

      @Override
      public boolean hasNext() {
        // list becomes null only after a final non-list tail has been returned, and hasNext then
        // gives false.
        return list != null && !list.isEmptyEnumeratedTupleExpression();
      }

      @Override
      public TupleExpression next() {
        // Calling next at the empty cell throws NoSuchElementException.
        if (list.isEmptyEnumeratedTupleExpression()) {
          throw new NoSuchElementException();
        }
        if (list.isConsEnumeratedTupleExpression()) {
          TupleExpression head = ((ConsEnumeratedTupleExpression) list).getHeadEnumeratedTupleExpression();
          list = ((ConsEnumeratedTupleExpression) list).getTailEnumeratedTupleExpression();
          return head;
        } else {
          // A tail that is neither cons nor empty is returned as the last element, and list is set
          // to null to end the iteration.
          Object res = list;
          list = null;
          return (TupleExpression) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  /**
   * All six changing Collection methods throw and name the runtime class; to build lists, use
   * append, fromArray or a getCollection view.
   */
  @Override
  public boolean add(TupleExpression o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends TupleExpression> c) {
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

  /**
   * Walks the list again on every call, so the cost grows with the number of elements.
   */
  @Override
  public int size() {
    return length();
  }

  /**
   * Copies elements in order into an array sized by length(); a final non-list tail fills the last
   * slot, which length() counted.
   */
  @Override
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsEnumeratedTupleExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression cur = this;
      for (; cur instanceof ConsEnumeratedTupleExpression; i++) {
        TupleExpression elem = ((ConsEnumeratedTupleExpression) cur).getHeadEnumeratedTupleExpression();
        array[i] = elem;
        cur = ((ConsEnumeratedTupleExpression) cur).getTailEnumeratedTupleExpression();
      }
      if (!(cur instanceof EmptyEnumeratedTupleExpression)) {
        array[i] = cur;
      }
    }
    return array;
  }

  /**
   * Keeps to the Collection.toArray(T[]) rule. A too-small array is replaced by a new one of the
   * same component type and exact size. A larger array gets null just past the elements: size 3
   * with an array of length 4 sets array[3] to null.
   */
  @Override
  public <T> T[] toArray(T[] array) {
    int size = length();
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsEnumeratedTupleExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression cur = this;
      for (; cur instanceof ConsEnumeratedTupleExpression; i++) {
        TupleExpression elem = ((ConsEnumeratedTupleExpression) cur).getHeadEnumeratedTupleExpression();
        // The cast is unchecked, but the array checks each store, so an element of the wrong type
        // throws ArrayStoreException.
        array[i] = (T) elem;
        cur = ((ConsEnumeratedTupleExpression) cur).getTailEnumeratedTupleExpression();
      }
      if (!(cur instanceof EmptyEnumeratedTupleExpression)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call wraps this list in a new view; changes made through the view stay in its own field
   * and never reach this list.
   */
  public Collection<TupleExpression> getCollection() {
    return new CollectionEnumeratedTupleExpression(this);
  }

  public Collection<TupleExpression> getCollectionEnumeratedTupleExpression() {
    return new CollectionEnumeratedTupleExpression(this);
  }

  /**
   * A Collection view that holds its current list in a field. add and clear replace the field with
   * new cells, and reads go to the list the field holds at that moment.
   */
  private static class CollectionEnumeratedTupleExpression implements Collection<TupleExpression> {
    private EnumeratedTupleExpression list;

    public EnumeratedTupleExpression getEnumeratedTupleExpression() {
      return list;
    }

    public CollectionEnumeratedTupleExpression(EnumeratedTupleExpression list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends TupleExpression> c) {
      // Gives true whenever c is not empty, since add always succeeds. Elements are prepended, so
      // adding x, y to a view over t gives y, x, t.
      boolean modified = false;
      for (Iterator<? extends TupleExpression> it = c.iterator(); it.hasNext();) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(TupleExpression o) {
      // Prepends o, so the newest element comes first; duplicates stay.
      list = ConsEnumeratedTupleExpression.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      // Replaces the held list with an empty cell; lists held before are not changed.
      list = EmptyEnumeratedTupleExpression.make();
    }

    @Override
    public boolean contains(Object o) {
      return getEnumeratedTupleExpression().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getEnumeratedTupleExpression().containsAll(c);
    }

    /**
     * Equality and hash come from the held list, so a view is equal to whatever that list is equal
     * to.
     */
    @Override
    public boolean equals(Object o) {
      return getEnumeratedTupleExpression().equals(o);
    }

    @Override
    public int hashCode() {
      return getEnumeratedTupleExpression().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyEnumeratedTupleExpression();
    }

    @Override
    public Iterator<TupleExpression> iterator() {
      return getEnumeratedTupleExpression().iterator();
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
      return getEnumeratedTupleExpression().size();
    }

    @Override
    public Object[] toArray() {
      return getEnumeratedTupleExpression().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getEnumeratedTupleExpression().toArray(array);
    }
  }
}
