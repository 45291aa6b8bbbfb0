/*
 * Gives the Level list its list operations and a read-only java.util.Collection face, working by
 * walking ConsLevels cells until one that is not a cons. fromArray, append and reverse return new
 * lists built with ConsLevels.make and EmptyLevels.make, and every mutating Collection method
 * throws. A chain may end in EmptyLevels or in another Levels term, which most walkers treat as
 * one extra element. getCollection wraps a list in CollectionLevels, whose own reference is
 * replaced by add and clear while the terms stay unchanged.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.levels;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The Levels list of Level: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class Levels extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels implements Collection<Level> {

  /**
   * Counts recursively, one call per cell, so [a,b,c] gives 1+1+1+0 = 3 and call depth grows with
   * length. A tail outside this class counts as one element beside the head, giving 2.
   */
  public int length() {
    if(this instanceof ConsLevels) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels tl = ((ConsLevels)this).getTailLevels();
      if(tl instanceof Levels) {
        return 1 + ((Levels)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Builds from the last element back, so [a,b] yields Cons(a,Cons(b,Empty)) in the same order; an
   * empty array gives EmptyLevels.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels fromArray(Level[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels res = EmptyLevels.make();
    for(int i = array.length; i>0;) {
      res = ConsLevels.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Copies heads onto a fresh EmptyLevels in walk order, so [a,b,c] gives [c,b,a]; only heads of
   * cons cells are carried over. An empty list returns itself.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels reverse() {
    if(this instanceof ConsLevels) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels rev = EmptyLevels.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels cur = this;
            cur instanceof ConsLevels;
            cur = ((ConsLevels)cur).getTailLevels()) {
    rev = ConsLevels.make(((ConsLevels)cur).getHeadLevels(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Rebuilds every cell: appending c to [a,b] makes Cons(a,Cons(b,Cons(c,Empty))). The cost grows
   * with length, and the original list is unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels append(Level element) {
    if(this instanceof ConsLevels) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels tl = ((ConsLevels)this).getTailLevels();
      if(tl instanceof Levels) {
        return ConsLevels.make(getHeadLevels(), ((Levels)tl).append(element));
      } else {
        return ConsLevels.make(getHeadLevels(), ConsLevels.make(element, tl));
      }
    }
    return ConsLevels.make(element, this);
  }

/**
 * Writes Levels(a,b) with commas only between elements; a non-empty final tail is written after
 * one more comma.
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Levels(");
    if(this instanceof ConsLevels) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels cur = this;
      for(;
        cur instanceof ConsLevels;) {
  Level elem = ((ConsLevels)cur).getHeadLevels();
  cur = ((ConsLevels)cur).getTailLevels();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsLevels) {
    buffer.append(",");
    }
        }
      if(!(cur instanceof EmptyLevels)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Decodes the flattened Levels(a,b,...) form by consing from the last argument back, which keeps
   * the order. Zero arguments give EmptyLevels; a term not named Levels gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("Levels".equals(appl.getName())) {
        result = EmptyLevels.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          Level elem = Level.fromTerm(array[i]);
          result = ConsLevels.make(elem, result);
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
   * A null argument is never found. Each head is tested with o.equals, and a non-empty final tail
   * also counts as an element.
   */
  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsLevels) {
      for (; cur instanceof ConsLevels; cur = ((ConsLevels) cur).getTailLevels()) {
        if (o.equals(((ConsLevels) cur).getHeadLevels())) {
          return true;
        }
      }
      if (!(cur instanceof EmptyLevels) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyLevels();
  }

  /**
   * The iterator moves its own reference along the cells. After returning a non-cons tail it sets
   * that reference to null, so hasNext then reports false.
   */
  @Override
  public Iterator<Level> iterator() {
    return new Iterator<Level>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels list = Levels.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyLevels();
      }

      @Override
      public Level next() {
        if (list.isEmptyLevels()) {
          throw new NoSuchElementException();
        }
        if (list.isConsLevels()) {
          Level head = ((ConsLevels) list).getHeadLevels();
          list = ((ConsLevels) list).getTailLevels();
          return head;
        } else {
          Object res = list;
          list = null;
          return (Level) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  /**
   * Every Collection mutator on the list itself throws, since the terms are immutable;
   * getCollection gives a view whose add and clear work.
   */
  @Override
  public boolean add(Level o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends Level> c) {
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
   * Sizes the array by length(), so a trailing non-empty tail has a slot at index i after the cons
   * heads.
   */
  @Override
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsLevels) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels cur = this;
      for (; cur instanceof ConsLevels; i++) {
        Level elem = ((ConsLevels) cur).getHeadLevels();
        array[i] = elem;
        cur = ((ConsLevels) cur).getTailLevels();
      }
      if (!(cur instanceof EmptyLevels)) {
        array[i] = cur;
      }
    }
    return array;
  }

  /**
   * Follows the Collection contract: a short array is replaced by a new one of the same component
   * type with exactly length() slots. A longer array gets null just after the last element.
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
    if (this instanceof ConsLevels) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.Levels cur = this;
      for (; cur instanceof ConsLevels; i++) {
        Level elem = ((ConsLevels) cur).getHeadLevels();
        array[i] = (T) elem;
        cur = ((ConsLevels) cur).getTailLevels();
      }
      if (!(cur instanceof EmptyLevels)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  public Collection<Level> getCollection() {
    return new CollectionLevels(this);
  }

  public Collection<Level> getCollectionLevels() {
    return new CollectionLevels(this);
  }

  /**
   * Holds a replaceable reference to a list. add and clear swap it for a new term, and the reading
   * methods delegate to whatever list it holds at that moment.
   */
  private static class CollectionLevels implements Collection<Level> {
    private Levels list;

    public Levels getLevels() {
      return list;
    }

    public CollectionLevels(Levels list) {
      this.list = list;
    }

    /**
     * Because add always reports true, this returns false only for an empty argument.
     */
    @Override
    public boolean addAll(Collection<? extends Level> c) {
      boolean modified = false;
      for (Iterator<? extends Level> it = c.iterator(); it.hasNext();) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    /**
     * Conses onto the front, so adding b to a view of [a] gives [b,a]. It always reports true,
     * even for a duplicate.
     */
    @Override
    public boolean add(Level o) {
      list = ConsLevels.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      list = EmptyLevels.make();
    }

    @Override
    public boolean contains(Object o) {
      return getLevels().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getLevels().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      return getLevels().equals(o);
    }

    @Override
    public int hashCode() {
      return getLevels().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyLevels();
    }

    @Override
    public Iterator<Level> iterator() {
      return getLevels().iterator();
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
      return getLevels().size();
    }

    @Override
    public Object[] toArray() {
      return getLevels().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getLevels().toArray(array);
    }
  }
}
