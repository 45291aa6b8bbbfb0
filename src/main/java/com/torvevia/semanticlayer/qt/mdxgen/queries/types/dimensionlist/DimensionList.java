/*
 * Gives the cons and empty list cells their shared list operations: length, reversal, appending,
 * array conversion, and conversion to and from ATerm. Each operation walks ConsDimensionList cells
 * until it reaches a tail that is not a cons cell. The lists are immutable, so operations that
 * change content build new cells through ConsDimensionList.make, and the java.util.Collection
 * mutators throw UnsupportedOperationException. contains, the iterator and toArray treat a tail
 * that is neither cons nor empty as one extra element at the end. getCollection wraps a list in a
 * small view whose add and clear replace the view's own list reference.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionlist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Dimension;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The DimensionList list of Dimension: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class DimensionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList implements Collection<Dimension> {

  /**
   * Counts recursively with one call per cell, so [a,b] gives 1 + 1 + 0 = 2 and deep lists mean
   * deep recursion. A tail that is not this package's list type ends the count at 2, the head plus
   * that tail counted as one element.
   */
  public int length() {
    if(this instanceof ConsDimensionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList tl = ((ConsDimensionList)this).getTailDimensionList();
      if(tl instanceof DimensionList) {
        return 1 + ((DimensionList)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList fromArray(Dimension[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList res = EmptyDimensionList.make();
    // Walking the array from the end and prepending keeps the original order. {a,b,c} becomes
    // cons(c,empty), then cons(b,...), then cons(a,...), which is [a,b,c]. An empty array gives
    // the empty list.
    for(int i = array.length; i>0;) {
      res = ConsDimensionList.make(array[--i], res);
    }
    return res;
  }
 
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList reverse() {
    if(this instanceof ConsDimensionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList rev = EmptyDimensionList.make();
        // Prepending each head in turn reverses the order, so [a,b,c] gives [c,b,a]; the empty
        // list is returned as it is.
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList cur = this;
            cur instanceof ConsDimensionList;
            cur = ((ConsDimensionList)cur).getTailDimensionList()) {
    rev = ConsDimensionList.make(((ConsDimensionList)cur).getHeadDimensionList(), rev);
  }
      return rev;
    }
    return this;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList append(Dimension element) {
    // Every cell up to the end is rebuilt because cells cannot change, so append(c) on [a,b]
    // yields cons(a, cons(b, cons(c, empty))). When the tail is not this package's list type, the
    // new element goes between the head and that tail.
    if(this instanceof ConsDimensionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList tl = ((ConsDimensionList)this).getTailDimensionList();
      if(tl instanceof DimensionList) {
        return ConsDimensionList.make(getHeadDimensionList(), ((DimensionList)tl).append(element));
      } else {
        return ConsDimensionList.make(getHeadDimensionList(), ConsDimensionList.make(element, tl));
      }
    }
    return ConsDimensionList.make(element, this);
  }

/**
 * Writes DimensionList(, then the elements separated by commas, then ), for example
 * DimensionList(a,b). The empty list writes DimensionList().
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DimensionList(");
    if(this instanceof ConsDimensionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList cur = this;
      for(;
        cur instanceof ConsDimensionList;) {
  Dimension elem = ((ConsDimensionList)cur).getHeadDimensionList();
  cur = ((ConsDimensionList)cur).getTailDimensionList();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsDimensionList) {
    buffer.append(",");
    }
        }
      if(!(cur instanceof EmptyDimensionList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Reads any application named DimensionList whatever its arity, which is the form written by
   * ConsDimensionList.toATerm and EmptyDimensionList.toATerm. Arguments are consed from last to
   * first so the list keeps their order. Arity 0 gives the empty list, and any other term gives
   * null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("DimensionList".equals(appl.getName())) {
        result = EmptyDimensionList.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          Dimension elem = Dimension.fromTerm(array[i]);
          result = ConsDimensionList.make(elem, result);
        }
      }
    }
    return result;
  }



  /**
   * Tests each element with contains, so an empty argument collection gives true.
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

  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList cur = this;
    // A null argument gives false without walking the list.
    if (o == null) {
      return false;
    }
    if (this instanceof ConsDimensionList) {
      for (; cur instanceof ConsDimensionList; cur = ((ConsDimensionList) cur).getTailDimensionList()) {
        // Equality is decided by the argument's own equals, applied to each head and then to a
        // trailing tail that is not the empty list.
        if (o.equals(((ConsDimensionList) cur).getHeadDimensionList())) {
          return true;
        }
      }
      if (!(cur instanceof EmptyDimensionList) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyDimensionList();
  }

  @Override
  public Iterator<Dimension> iterator() {
    return new Iterator<Dimension>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList list = DimensionList.this;

      @Override
      public boolean hasNext() {
        // list becomes null once a trailing non-list tail has been returned, and that ends the
        // iteration.
        return list != null && !list.isEmptyDimensionList();
      }

      @Override
      public Dimension next() {
        if (list.isEmptyDimensionList()) {
          throw new NoSuchElementException();
        }
        if (list.isConsDimensionList()) {
          Dimension head = ((ConsDimensionList) list).getHeadDimensionList();
          list = ((ConsDimensionList) list).getTailDimensionList();
          return head;
        } else {
          Object res = list;
          list = null;
          return (Dimension) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  /**
   * All mutators throw because list cells are shared and immutable; getCollection gives a view
   * that can change.
   */
  @Override
  public boolean add(Dimension o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends Dimension> c) {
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
    // The array is sized by length, so a trailing non-list tail takes the last slot.
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsDimensionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList cur = this;
      for (; cur instanceof ConsDimensionList; i++) {
        Dimension elem = ((ConsDimensionList) cur).getHeadDimensionList();
        array[i] = elem;
        cur = ((ConsDimensionList) cur).getTailDimensionList();
      }
      if (!(cur instanceof EmptyDimensionList)) {
        array[i] = cur;
      }
    }
    return array;
  }

  @Override
  public <T> T[] toArray(T[] array) {
    int size = length();
    // Follows the Collection contract. An array that is too small is replaced by a new one of the
    // same component type, and a larger one gets null just after the last element: length 2
    // written into an array of 5 sets index 2 to null.
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsDimensionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionList cur = this;
      for (; cur instanceof ConsDimensionList; i++) {
        Dimension elem = ((ConsDimensionList) cur).getHeadDimensionList();
        array[i] = (T) elem;
        cur = ((ConsDimensionList) cur).getTailDimensionList();
      }
      if (!(cur instanceof EmptyDimensionList)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call wraps the current list in a new view; changes made through the view do not alter
   * this list.
   */
  public Collection<Dimension> getCollection() {
    return new CollectionDimensionList(this);
  }

  public Collection<Dimension> getCollectionDimensionList() {
    return new CollectionDimensionList(this);
  }

  /**
   * A Collection view that holds a list reference. add and clear replace that reference with a new
   * list, and queries delegate to whatever list it holds at the time.
   */
  private static class CollectionDimensionList implements Collection<Dimension> {
    private DimensionList list;

    public DimensionList getDimensionList() {
      return list;
    }

    public CollectionDimensionList(DimensionList list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends Dimension> c) {
      boolean modified = false;
      for (Iterator<? extends Dimension> it = c.iterator(); it.hasNext();) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(Dimension o) {
      // Adds at the front, so adding a and then b to an empty view gives [b,a]; it always returns
      // true.
      list = ConsDimensionList.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      list = EmptyDimensionList.make();
    }

    @Override
    public boolean contains(Object o) {
      return getDimensionList().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getDimensionList().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      return getDimensionList().equals(o);
    }

    @Override
    public int hashCode() {
      return getDimensionList().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyDimensionList();
    }

    @Override
    public Iterator<Dimension> iterator() {
      return getDimensionList().iterator();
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
      return getDimensionList().size();
    }

    @Override
    public Object[] toArray() {
      return getDimensionList().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getDimensionList().toArray(array);
    }
  }
}
