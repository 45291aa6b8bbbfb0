/*
 * Implements an immutable linked list of QueryObject values over the parent types.QueryObjects,
 * built from ConsQueryObjects cells (head and tail) that end in EmptyQueryObjects. fromArray and
 * fromTerm build the list back to front, so the first input becomes the head. reverse, append and
 * length walk the tails, and append makes new cells instead of changing any. A tail that is
 * neither a cons cell nor empty is treated as one last element by contains, toArray, the iterator
 * and toStringBuilder.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobjects;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class QueryObjects extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects implements Collection<QueryObject> {

  /**
   * Recurses once per cons cell, and any instance that is not a ConsQueryObjects counts 0. When a
   * cell's tail is not an instance of this class, recursion stops there and that cell counts 2:
   * its head plus the tail taken as one element.
   */
  public int length() {
    if(this instanceof ConsQueryObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects tl = ((ConsQueryObjects)this).getTailQueryObjects();
      if(tl instanceof QueryObjects) {
        return 1 + ((QueryObjects)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Reads from the last slot forward because each step prepends. For {a, b, c} the loop makes
   * Cons(c, Empty), then Cons(b, ...), then Cons(a, ...), so the list reads a, b, c. An empty
   * array gives the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects fromArray(QueryObject[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects res = EmptyQueryObjects.make();
    for(int i = array.length; i>0;) {
      res = ConsQueryObjects.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Prepends each head onto a new list, so a, b, c becomes c, b, a, and stops at the first tail
   * that is not a cons cell. A non-cons list is returned as it is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects reverse() {
    if(this instanceof ConsQueryObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects rev = EmptyQueryObjects.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects cur = this;
            cur instanceof ConsQueryObjects;
            cur = ((ConsQueryObjects)cur).getTailQueryObjects()) {
    rev = ConsQueryObjects.make(((ConsQueryObjects)cur).getHeadQueryObjects(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Puts element at the end by rebuilding each cell on the way down, one recursive call per cell,
   * and leaves this list as it was. If a tail is not an instance of this class, element goes
   * between the head and that tail. On a non-cons list the result is element followed by this.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects append(QueryObject element) {
    if(this instanceof ConsQueryObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects tl = ((ConsQueryObjects)this).getTailQueryObjects();
      if(tl instanceof QueryObjects) {
        return ConsQueryObjects.make(getHeadQueryObjects(), ((QueryObjects)tl).append(element));
      } else {
        return ConsQueryObjects.make(getHeadQueryObjects(), ConsQueryObjects.make(element, tl));
      }
    }
    return ConsQueryObjects.make(element, this);
  }

/**
 * Writes each head in order, separated by commas, inside QueryObjects( ... ), so a, b prints as
 * QueryObjects(a,b). Inside the loop a comma is added only before another cons cell, so a leftover
 * non-empty tail gets its own comma below.
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("QueryObjects(");
    if(this instanceof ConsQueryObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects cur = this;
      for(;
        cur instanceof ConsQueryObjects;) {
  QueryObject elem = ((ConsQueryObjects)cur).getHeadQueryObjects();
  cur = ((ConsQueryObjects)cur).getTailQueryObjects();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsQueryObjects) {
    buffer.append(",");
    }
        }
      if(!(cur instanceof EmptyQueryObjects)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Decodes an ATerm application named QueryObjects, passing each argument to
   * QueryObject.fromTerm. It returns null for any other term or name, and the empty list for zero
   * arguments. Arguments are read last to first so that prepending keeps their order.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("QueryObjects".equals(appl.getName())) {
        result = EmptyQueryObjects.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          QueryObject elem = QueryObject.fromTerm(array[i]);
          result = ConsQueryObjects.make(elem, result);
        }
      }
    }
    return result;
  }



  /**
   * Stops at the first element of c that is not found, and an empty c yields true.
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
   * Membership is decided by o.equals against each head in turn, and null is never a member. A
   * trailing tail that is neither cons nor empty is compared as if it were the last element.
   */
  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsQueryObjects) {
      for (; cur instanceof ConsQueryObjects; cur = ((ConsQueryObjects) cur).getTailQueryObjects()) {
        if (o.equals(((ConsQueryObjects) cur).getHeadQueryObjects())) {
          return true;
        }
      }
      if (!(cur instanceof EmptyQueryObjects) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyQueryObjects();
  }

  /**
   * Steps through the tails without copying, starting at the head of this list on each call.
   */
  @Override
  public Iterator<QueryObject> iterator() {
    return new Iterator<QueryObject>() {
      /** the current list. */
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects list = QueryObjects.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyQueryObjects();
      }

      @Override
      public QueryObject next() {
        if (list.isEmptyQueryObjects()) {
          throw new NoSuchElementException();
        }
        if (list.isConsQueryObjects()) {
          QueryObject head = ((ConsQueryObjects) list).getHeadQueryObjects();
          list = ((ConsQueryObjects) list).getTailQueryObjects();
          return head;
        } else {
          // A tail that is not a cons cell is handed out as the last element. list is then set to
          // null, which is why hasNext checks for null.
          Object res = list;
          list = null;
          return (QueryObject) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  /**
   * Each mutator in this group throws and leaves the list unchanged. Changed lists come from
   * append, fromArray or the getCollection view.
   */
  @Override
  public boolean add(QueryObject o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends QueryObject> c) {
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

  /**
   * Sizes the array with length, then fills the heads in order. A non-list tail fills the extra
   * slot that length counted for it, at the index just past the last head.
   */
  @Override
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsQueryObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects cur = this;
      for (; cur instanceof ConsQueryObjects; i++) {
        QueryObject elem = ((ConsQueryObjects) cur).getHeadQueryObjects();
        array[i] = elem;
        cur = ((ConsQueryObjects) cur).getTailQueryObjects();
      }
      if (!(cur instanceof EmptyQueryObjects)) {
        array[i] = cur;
      }
    }
    return array;
  }

  /**
   * A too-small array is replaced by a new one with the same component type and length() slots.
   * Otherwise the caller's array is filled in place. The casts are unchecked, so a component type
   * that cannot hold these elements fails with ArrayStoreException.
   */
  @Override
  public <T> T[] toArray(T[] array) {
    int size = length();
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      // When the array is longer, a null marks the end: for 3 elements in an array of 5, slot 3
      // becomes null and slot 4 is left alone.
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsQueryObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects cur = this;
      for (; cur instanceof ConsQueryObjects; i++) {
        QueryObject elem = ((ConsQueryObjects) cur).getHeadQueryObjects();
        array[i] = (T) elem;
        cur = ((ConsQueryObjects) cur).getTailQueryObjects();
      }
      if (!(cur instanceof EmptyQueryObjects)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Returns a view of the list as {@link Collection}. This method does NOT return a copy of the
   * list.
   *
   * @return a {@link Collection} view of the list
   */
  public Collection<QueryObject> getCollection() {
    // Each call makes a new view. add or clear on the view replace only the view's own reference,
    // so this list keeps its elements.
    return new CollectionQueryObjects(this);
  }

  /**
   * Returns a view of the list as {@link Collection}. This method does NOT return a copy of the
   * list.
   *
   * @return a {@link Collection} view of the list
   */
  public Collection<QueryObject> getCollectionQueryObjects() {
    return new CollectionQueryObjects(this);
  }

  /**
   * Mutable Collection adapter that holds a list reference and replaces it on add or clear. Reads
   * are passed to whichever list it holds at that moment.
   */
  private static class CollectionQueryObjects implements Collection<QueryObject> {
    private QueryObjects list;

    public QueryObjects getQueryObjects() {
      return list;
    }

    public CollectionQueryObjects(QueryObjects list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends QueryObject> c) {
      boolean modified = false;
      for (Iterator<? extends QueryObject> it = c.iterator(); it.hasNext();) {
        // add always returns true, so modified is true exactly when c is not empty. Because add
        // prepends a new cell, a view over x given a, b ends as b, a, x.
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(QueryObject o) {
      list = ConsQueryObjects.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      list = EmptyQueryObjects.make();
    }

    @Override
    public boolean contains(Object o) {
      return getQueryObjects().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getQueryObjects().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      // equals and hashCode come from the held list, so their results can change after add or
      // clear.
      return getQueryObjects().equals(o);
    }

    @Override
    public int hashCode() {
      return getQueryObjects().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyQueryObjects();
    }

    @Override
    public Iterator<QueryObject> iterator() {
      return getQueryObjects().iterator();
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
      return getQueryObjects().size();
    }

    @Override
    public Object[] toArray() {
      return getQueryObjects().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getQueryObjects().toArray(array);
    }
  }
}
