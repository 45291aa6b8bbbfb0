/*
 * Mirrors the QueryObjects list for RankObject values: an immutable chain of ConsRankObjects cells
 * ending in EmptyRankObjects, over the parent types.RankObjects. Construction from arrays or
 * ATerms prepends from the end to keep input order. Traversal, length, reverse and append follow
 * the tail links, and append copies each cell it passes. A final tail that is neither a cons cell
 * nor empty counts as one extra element for contains, toArray, iteration and printing, and the
 * Collection mutators all throw.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.rankobjects;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class RankObjects extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects implements Collection<RankObject> {

  /**
   * Adds 1 per cons cell through recursion, and a non-cons instance gives 0. A cell whose tail is
   * not an instance of this class ends the recursion with 2, counting the head and that tail as
   * one element each.
   */
  public int length() {
    if(this instanceof ConsRankObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects tl = ((ConsRankObjects)this).getTailRankObjects();
      if(tl instanceof RankObjects) {
        return 1 + ((RankObjects)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Walks the array backwards since each step puts a new cell in front. For {x, y} this gives
   * Cons(y, Empty) and then Cons(x, ...), so x stays first. A zero-length array yields the empty
   * list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects fromArray(RankObject[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects res = EmptyRankObjects.make();
    for(int i = array.length; i>0;) {
      res = ConsRankObjects.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Builds the result by putting each head in front of the list built so far, so x, y, z comes out
   * as z, y, x. Anything that is not a cons cell is returned unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects reverse() {
    if(this instanceof ConsRankObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects rev = EmptyRankObjects.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects cur = this;
            cur instanceof ConsRankObjects;
            cur = ((ConsRankObjects)cur).getTailRankObjects()) {
    rev = ConsRankObjects.make(((ConsRankObjects)cur).getHeadRankObjects(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Copies every cell down to the end, with one recursive call per cell, and adds element after
   * the last one, so the original list is left intact. A tail that is not of this class is kept
   * after the new element. On a non-cons list the result is element in front of this.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects append(RankObject element) {
    if(this instanceof ConsRankObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects tl = ((ConsRankObjects)this).getTailRankObjects();
      if(tl instanceof RankObjects) {
        return ConsRankObjects.make(getHeadRankObjects(), ((RankObjects)tl).append(element));
      } else {
        return ConsRankObjects.make(getHeadRankObjects(), ConsRankObjects.make(element, tl));
      }
    }
    return ConsRankObjects.make(element, this);
  }

/**
 * Output has the form RankObjects(x,y), with each element written by its own toStringBuilder. The
 * in-loop comma appears only when another cons cell follows, so a leftover non-empty tail is
 * preceded by a separate comma.
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("RankObjects(");
    if(this instanceof ConsRankObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects cur = this;
      for(;
        cur instanceof ConsRankObjects;) {
  RankObject elem = ((ConsRankObjects)cur).getHeadRankObjects();
  cur = ((ConsRankObjects)cur).getTailRankObjects();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsRankObjects) {
    buffer.append(",");
    }
        }
      if(!(cur instanceof EmptyRankObjects)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Accepts only an ATermAppl named RankObjects and returns null otherwise. Each argument is
   * decoded with RankObject.fromTerm, and iterating from the last argument keeps the original
   * order after prepending. No arguments give the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("RankObjects".equals(appl.getName())) {
        result = EmptyRankObjects.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          RankObject elem = RankObject.fromTerm(array[i]);
          result = ConsRankObjects.make(elem, result);
        }
      }
    }
    return result;
  }



  /**
   * Returns false as soon as one element of c is missing, and true for an empty c.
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
   * Uses o.equals on every head, so the element classes define equality, and a null argument
   * always gives false. A non-empty, non-cons tail left over after the loop is compared to o as a
   * final element.
   */
  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsRankObjects) {
      for (; cur instanceof ConsRankObjects; cur = ((ConsRankObjects) cur).getTailRankObjects()) {
        if (o.equals(((ConsRankObjects) cur).getHeadRankObjects())) {
          return true;
        }
      }
      if (!(cur instanceof EmptyRankObjects) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyRankObjects();
  }

  /**
   * Each call returns a fresh cursor that starts at the head of this list and reads it in place.
   */
  @Override
  public Iterator<RankObject> iterator() {
    return new Iterator<RankObject>() {
      /** the current list. */
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects list = RankObjects.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyRankObjects();
      }

      @Override
      public RankObject next() {
        if (list.isEmptyRankObjects()) {
          throw new NoSuchElementException();
        }
        if (list.isConsRankObjects()) {
          RankObject head = ((ConsRankObjects) list).getHeadRankObjects();
          list = ((ConsRankObjects) list).getTailRankObjects();
          return head;
        } else {
          // A non-cons tail is returned as the final element. Clearing list here lets the null
          // check in hasNext end the iteration.
          Object res = list;
          list = null;
          return (RankObject) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  /**
   * All mutators in this group throw without changing anything. Use append, fromArray or a
   * getCollection view to obtain a changed list.
   */
  @Override
  public boolean add(RankObject o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends RankObject> c) {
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
   * The array length comes from length, then heads are copied in order. When a non-list tail
   * remains, it is stored in the slot right after the last head, which length reserved for it.
   */
  @Override
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsRankObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects cur = this;
      for (; cur instanceof ConsRankObjects; i++) {
        RankObject elem = ((ConsRankObjects) cur).getHeadRankObjects();
        array[i] = elem;
        cur = ((ConsRankObjects) cur).getTailRankObjects();
      }
      if (!(cur instanceof EmptyRankObjects)) {
        array[i] = cur;
      }
    }
    return array;
  }

  /**
   * If the given array is shorter than length(), a new array of the same component type is made,
   * otherwise it is filled in place. The unchecked casts mean a mismatched component type raises
   * ArrayStoreException.
   */
  @Override
  public <T> T[] toArray(T[] array) {
    int size = length();
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      // For a longer array, the slot right after the last element is set to null. With 2 elements
      // and an array of 4, slot 2 becomes null and slot 3 keeps its old value.
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsRankObjects) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.RankObjects cur = this;
      for (; cur instanceof ConsRankObjects; i++) {
        RankObject elem = ((ConsRankObjects) cur).getHeadRankObjects();
        array[i] = (T) elem;
        cur = ((ConsRankObjects) cur).getTailRankObjects();
      }
      if (!(cur instanceof EmptyRankObjects)) {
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
  public Collection<RankObject> getCollection() {
    // A new view is created per call. Its add and clear rebind the view's field, never this list.
    return new CollectionRankObjects(this);
  }

  /**
   * Returns a view of the list as {@link Collection}. This method does NOT return a copy of the
   * list.
   *
   * @return a {@link Collection} view of the list
   */
  public Collection<RankObject> getCollectionRankObjects() {
    return new CollectionRankObjects(this);
  }

  /**
   * Holds a list reference and swaps it for a new list on add or clear, while every read delegates
   * to the currently held list.
   */
  private static class CollectionRankObjects implements Collection<RankObject> {
    private RankObjects list;

    public RankObjects getRankObjects() {
      return list;
    }

    public CollectionRankObjects(RankObjects list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends RankObject> c) {
      boolean modified = false;
      for (Iterator<? extends RankObject> it = c.iterator(); it.hasNext();) {
        // add never returns false, so the result is true whenever c has elements. Each item is
        // prepended, so a view over z given x, y becomes y, x, z.
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(RankObject o) {
      list = ConsRankObjects.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      list = EmptyRankObjects.make();
    }

    @Override
    public boolean contains(Object o) {
      return getRankObjects().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getRankObjects().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      // Both equals and hashCode use the held list, so they may change after add or clear.
      return getRankObjects().equals(o);
    }

    @Override
    public int hashCode() {
      return getRankObjects().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyRankObjects();
    }

    @Override
    public Iterator<RankObject> iterator() {
      return getRankObjects().iterator();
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
      return getRankObjects().size();
    }

    @Override
    public Object[] toArray() {
      return getRankObjects().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getRankObjects().toArray(array);
    }
  }
}
