/*
 * Represents a list of SetExpression elements as a chain of cons cells ending in an empty cell,
 * and the list is itself a SetExpression read through the Collection interface. fromArray,
 * fromTerm, append and reverse never change an existing cell; they build new ones with
 * ConsEnumeratedSetExpression.make and EmptyEnumeratedSetExpression.make. Every traversal walks
 * head and tail until the current value is no longer a cons cell, and a final tail that is neither
 * cons nor empty counts as one more element. The list's own changing Collection methods throw,
 * while getCollection wraps the list in a view whose add and clear swap in new lists.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.setexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The EnumeratedSetExpression list of SetExpression: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class EnumeratedSetExpression extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression implements Collection<SetExpression> {

  /**
   * Counts recursively. Each cons cell adds 1, and a cell whose tail is not an
   * EnumeratedSetExpression counts as 2, its head plus that tail. Empty gives 0, so a, b ending in
   * Empty is 1 + 1 + 0 = 2. Recursion depth grows with the length.
   */
  public int length() {
    if(this instanceof ConsEnumeratedSetExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression tl = ((ConsEnumeratedSetExpression)this).getTailEnumeratedSetExpression();
      if(tl instanceof EnumeratedSetExpression) {
        return 1 + ((EnumeratedSetExpression)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Builds from the last element backwards so the result keeps array order: for [a, b] it makes
   * Cons(b, Empty), then Cons(a, Cons(b, Empty)). An empty array yields the empty cell.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromArray(SetExpression[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression res = EmptyEnumeratedSetExpression.make();
    for(int i = array.length; i>0;) {
      res = ConsEnumeratedSetExpression.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Prepends each head in turn to a new empty list, so a, b, c comes out as c, b, a. A list that
   * is not a cons cell is returned unchanged. The loop stops at the first tail that is not a cons
   * cell.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression reverse() {
    if(this instanceof ConsEnumeratedSetExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression rev = EmptyEnumeratedSetExpression.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression cur = this;
            cur instanceof ConsEnumeratedSetExpression;
            cur = ((ConsEnumeratedSetExpression)cur).getTailEnumeratedSetExpression()) {
    rev = ConsEnumeratedSetExpression.make(((ConsEnumeratedSetExpression)cur).getHeadEnumeratedSetExpression(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Returns a new list with element last, rebuilding every cons cell on the way down because cells
   * are never changed. Appending to the empty cell gives the one-element list Cons(element,
   * Empty).
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression append(SetExpression element) {
    if(this instanceof ConsEnumeratedSetExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression tl = ((ConsEnumeratedSetExpression)this).getTailEnumeratedSetExpression();
      if(tl instanceof EnumeratedSetExpression) {
        return ConsEnumeratedSetExpression.make(getHeadEnumeratedSetExpression(), ((EnumeratedSetExpression)tl).append(element));
      } else {
        // A final tail that is not a list stays last, and element is inserted just before it.
        return ConsEnumeratedSetExpression.make(getHeadEnumeratedSetExpression(), ConsEnumeratedSetExpression.make(element, tl));
      }
    }
    return ConsEnumeratedSetExpression.make(element, this);
  }

/**
 * Writes EnumeratedSetExpression(e1,e2,...), letting each element write its own text; the empty
 * list prints as EnumeratedSetExpression().
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("EnumeratedSetExpression(");
    if(this instanceof ConsEnumeratedSetExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression cur = this;
      for(;
        cur instanceof ConsEnumeratedSetExpression;) {
  SetExpression elem = ((ConsEnumeratedSetExpression)cur).getHeadEnumeratedSetExpression();
  cur = ((ConsEnumeratedSetExpression)cur).getTailEnumeratedSetExpression();
  elem.toStringBuilder(buffer);
        // A comma goes only between cons heads, so none follows the last head.
        if(cur instanceof ConsEnumeratedSetExpression) {
    buffer.append(",");
    }
        }
      // A closing tail other than the empty cell is printed as one more comma-separated element.
      if(!(cur instanceof EmptyEnumeratedSetExpression)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Rebuilds a list from an ATerm application named EnumeratedSetExpression, converting each
   * argument with SetExpression.fromTerm; any other term yields null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("EnumeratedSetExpression".equals(appl.getName())) {
        result = EmptyEnumeratedSetExpression.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        // Walking the arguments from last to first and prepending each keeps them in their
        // original order.
        for (int i = array.length - 1; i >= 0; i--) {
          SetExpression elem = SetExpression.fromTerm(array[i]);
          result = ConsEnumeratedSetExpression.make(elem, result);
        }
      }
    }
    return result;
  }



  /**
   * Tests each element of c with contains and stops at the first one missing; an empty c gives
   * true.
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
   * Linear search that calls o.equals on each head. A null o is never found, and nothing is found
   * in the empty list.
   */
  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsEnumeratedSetExpression) {
      for (; cur instanceof ConsEnumeratedSetExpression; cur = ((ConsEnumeratedSetExpression) cur).getTailEnumeratedSetExpression()) {
        if (o.equals(((ConsEnumeratedSetExpression) cur).getHeadEnumeratedSetExpression())) {
          return true;
        }
      }
      // Also matches a final non-list tail, the same element that iterator and toArray return
      // last.
      if (!(cur instanceof EmptyEnumeratedSetExpression) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyEnumeratedSetExpression();
  }

  /**
   * Returns a cursor that holds the rest of the list and moves to the tail on each next, so no
   * cells are copied.
   */
  @Override
  public Iterator<SetExpression> iterator() {
    return new Iterator<SetExpression>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression list = EnumeratedSetExpression.this;

      @Override
      public boolean hasNext() {
        // The null check covers the state after a final non-list tail has been returned.
        return list != null && !list.isEmptyEnumeratedSetExpression();
      }

      @Override
      public SetExpression next() {
        // Calling next past the end of a list that ends in Empty throws NoSuchElementException.
        if (list.isEmptyEnumeratedSetExpression()) {
          throw new NoSuchElementException();
        }
        if (list.isConsEnumeratedSetExpression()) {
          SetExpression head = ((ConsEnumeratedSetExpression) list).getHeadEnumeratedSetExpression();
          list = ((ConsEnumeratedSetExpression) list).getTailEnumeratedSetExpression();
          return head;
        } else {
          // A tail that is neither cons nor empty is returned as the last element, and list is set
          // to null so hasNext then gives false.
          Object res = list;
          list = null;
          return (SetExpression) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  /**
   * All six changing Collection methods throw and name the runtime class in the message; to build
   * lists, use append, fromArray or a getCollection view.
   */
  @Override
  public boolean add(SetExpression o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends SetExpression> c) {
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
   * Walks the whole list again on every call, so the cost grows with the length.
   */
  @Override
  public int size() {
    return length();
  }

  /**
   * Copies elements in list order into an array sized by length(). A final non-list tail goes into
   * the last slot, which length() counted.
   */
  @Override
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsEnumeratedSetExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression cur = this;
      for (; cur instanceof ConsEnumeratedSetExpression; i++) {
        SetExpression elem = ((ConsEnumeratedSetExpression) cur).getHeadEnumeratedSetExpression();
        array[i] = elem;
        cur = ((ConsEnumeratedSetExpression) cur).getTailEnumeratedSetExpression();
      }
      if (!(cur instanceof EmptyEnumeratedSetExpression)) {
        array[i] = cur;
      }
    }
    return array;
  }

  /**
   * Keeps to the Collection.toArray(T[]) rule. If the given array is too small, a new array of the
   * same component type and exact size is made. If it is larger, the slot just past the elements
   * is set to null: size 2 with an array of length 5 sets array[2] to null and leaves slots 3 and
   * 4 as they were.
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
    if (this instanceof ConsEnumeratedSetExpression) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression cur = this;
      for (; cur instanceof ConsEnumeratedSetExpression; i++) {
        SetExpression elem = ((ConsEnumeratedSetExpression) cur).getHeadEnumeratedSetExpression();
        // The cast is unchecked, but the array still checks each store, so an element that does
        // not fit the component type throws ArrayStoreException.
        array[i] = (T) elem;
        cur = ((ConsEnumeratedSetExpression) cur).getTailEnumeratedSetExpression();
      }
      if (!(cur instanceof EmptyEnumeratedSetExpression)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Both methods return a new view around this list. Changes made through a view stay in that view
   * and never reach this list or other views.
   */
  public Collection<SetExpression> getCollection() {
    return new CollectionEnumeratedSetExpression(this);
  }

  public Collection<SetExpression> getCollectionEnumeratedSetExpression() {
    return new CollectionEnumeratedSetExpression(this);
  }

  /**
   * A Collection view that keeps its current list in a field. add and clear replace that field
   * with new cells, and every read goes to whichever list the field then holds.
   */
  private static class CollectionEnumeratedSetExpression implements Collection<SetExpression> {
    private EnumeratedSetExpression list;

    public EnumeratedSetExpression getEnumeratedSetExpression() {
      return list;
    }

    public CollectionEnumeratedSetExpression(EnumeratedSetExpression list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends SetExpression> c) {
      // Returns true whenever c has an element, because add always succeeds. Each element is
      // prepended, so adding x then y to a list holding a gives y, x, a.
      boolean modified = false;
      for (Iterator<? extends SetExpression> it = c.iterator(); it.hasNext();) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(SetExpression o) {
      // Prepends o so the newest element comes first; duplicates are kept.
      list = ConsEnumeratedSetExpression.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      // Replaces the held list with an empty cell; the lists it held before are not changed.
      list = EmptyEnumeratedSetExpression.make();
    }

    @Override
    public boolean contains(Object o) {
      return getEnumeratedSetExpression().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getEnumeratedSetExpression().containsAll(c);
    }

    /**
     * Equality and hash come from the held list, so a view is equal to whatever that list is equal
     * to.
     */
    @Override
    public boolean equals(Object o) {
      return getEnumeratedSetExpression().equals(o);
    }

    @Override
    public int hashCode() {
      return getEnumeratedSetExpression().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyEnumeratedSetExpression();
    }

    @Override
    public Iterator<SetExpression> iterator() {
      return getEnumeratedSetExpression().iterator();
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
      return getEnumeratedSetExpression().size();
    }

    @Override
    public Object[] toArray() {
      return getEnumeratedSetExpression().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getEnumeratedSetExpression().toArray(array);
    }
  }
}
