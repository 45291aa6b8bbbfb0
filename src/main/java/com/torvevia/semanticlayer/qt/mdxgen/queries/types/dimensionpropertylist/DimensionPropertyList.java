/*
 * Collects the list operations that DimensionPropertyList cells share and exposes a list as a
 * read-only java.util.Collection. Every operation walks the chain of ConsDimensionPropertyList
 * cells through getTailDimensionPropertyList until it reaches a non-cons tail, normally the
 * EmptyDimensionPropertyList. The builders fromArray, reverse, append and fromTerm assemble their
 * result with ConsDimensionPropertyList.make, so they return shared cells and never change an
 * existing list. The Collection mutators throw, while the nested collection class holds a
 * replaceable list reference that its add and clear methods swap for a newly built list.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionpropertylist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The DimensionPropertyList list of DimensionProperty: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class DimensionPropertyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList implements Collection<DimensionProperty> {

  /**
   * Counts recursively, adding 1 per cons cell until the empty end returns 0, so a list of a, b, c
   * gives 3. Recursion depth grows with the list length.
   */
  public int length() {
    if(this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList tl = ((ConsDimensionPropertyList)this).getTailDimensionPropertyList();
      if(tl instanceof DimensionPropertyList) {
        return 1 + ((DimensionPropertyList)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Builds from the last element backwards so that no reversal is needed. For [x, y], it makes
   * Cons(y, Empty) first and then Cons(x, Cons(y, Empty)). An empty array returns the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList fromArray(DimensionProperty[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList res = EmptyDimensionPropertyList.make();
    for(int i = array.length; i>0;) {
      res = ConsDimensionPropertyList.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Prepends each head onto an accumulator, so [a, b, c] becomes [c, b, a]. An empty list is
   * returned as it is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList reverse() {
    if(this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList rev = EmptyDimensionPropertyList.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList cur = this;
            cur instanceof ConsDimensionPropertyList;
            cur = ((ConsDimensionPropertyList)cur).getTailDimensionPropertyList()) {
    rev = ConsDimensionPropertyList.make(((ConsDimensionPropertyList)cur).getHeadDimensionPropertyList(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Rebuilds every cell down to the end and puts the new element before the terminal tail; on the
   * empty list, the result is a single cell. Each call costs one new cell per existing element.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList append(DimensionProperty element) {
    if(this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList tl = ((ConsDimensionPropertyList)this).getTailDimensionPropertyList();
      if(tl instanceof DimensionPropertyList) {
        return ConsDimensionPropertyList.make(getHeadDimensionPropertyList(), ((DimensionPropertyList)tl).append(element));
      } else {
        return ConsDimensionPropertyList.make(getHeadDimensionPropertyList(), ConsDimensionPropertyList.make(element, tl));
      }
    }
    return ConsDimensionPropertyList.make(element, this);
  }

/**
 * Prints the elements inside DimensionPropertyList( ), separated by commas and written with their
 * own toStringBuilder. For example, two elements a and b give DimensionPropertyList(a,b).
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("DimensionPropertyList(");
    if(this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList cur = this;
      for(;
        cur instanceof ConsDimensionPropertyList;) {
  DimensionProperty elem = ((ConsDimensionPropertyList)cur).getHeadDimensionPropertyList();
  cur = ((ConsDimensionPropertyList)cur).getTailDimensionPropertyList();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsDimensionPropertyList) {
    buffer.append(",");
    }
        }
      // A terminal tail that is not the empty list is printed as one more element after a comma.
      if(!(cur instanceof EmptyDimensionPropertyList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Reads the flat form written by toATerm, taking the arguments from last to first so that the
   * cons cells come out in the original order. A term without this name, or one that is not an
   * application, gives null rather than an empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("DimensionPropertyList".equals(appl.getName())) {
        result = EmptyDimensionPropertyList.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          DimensionProperty elem = DimensionProperty.fromTerm(array[i]);
          result = ConsDimensionPropertyList.make(elem, result);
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsDimensionPropertyList) {
      for (; cur instanceof ConsDimensionPropertyList; cur = ((ConsDimensionPropertyList) cur).getTailDimensionPropertyList()) {
        if (o.equals(((ConsDimensionPropertyList) cur).getHeadDimensionPropertyList())) {
          return true;
        }
      }
      // A terminal tail that is not the empty list is also compared with o, as if it were the last
      // element.
      if (!(cur instanceof EmptyDimensionPropertyList) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyDimensionPropertyList();
  }

  @Override
  public Iterator<DimensionProperty> iterator() {
    return new Iterator<DimensionProperty>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList list = DimensionPropertyList.this;

      @Override
      public boolean hasNext() {
        // A null cursor marks that a non-empty terminal tail has already been returned.
        return list != null && !list.isEmptyDimensionPropertyList();
      }

      @Override
      public DimensionProperty next() {
        if (list.isEmptyDimensionPropertyList()) {
          throw new NoSuchElementException();
        }
        // A cons cell yields its head and advances. Any other non-empty cursor is returned itself
        // as the final element, and the cursor is set to null.
        if (list.isConsDimensionPropertyList()) {
          DimensionProperty head = ((ConsDimensionPropertyList) list).getHeadDimensionPropertyList();
          list = ((ConsDimensionPropertyList) list).getTailDimensionPropertyList();
          return head;
        } else {
          Object res = list;
          list = null;
          return (DimensionProperty) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  /**
   * The list cannot be changed in place, so all Collection mutators throw. Use append, reverse or
   * getCollection to obtain a changed list.
   */
  @Override
  public boolean add(DimensionProperty o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends DimensionProperty> c) {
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
    // Walks the whole list on every call, so the cost is linear in the length.
    return length();
  }

  @Override
  public Object[] toArray() {
    // The array is sized by length() and filled in list order.
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList cur = this;
      for (; cur instanceof ConsDimensionPropertyList; i++) {
        DimensionProperty elem = ((ConsDimensionPropertyList) cur).getHeadDimensionPropertyList();
        array[i] = elem;
        cur = ((ConsDimensionPropertyList) cur).getTailDimensionPropertyList();
      }
      if (!(cur instanceof EmptyDimensionPropertyList)) {
        array[i] = cur;
      }
    }
    return array;
  }

  @Override
  public <T> T[] toArray(T[] array) {
    // Follows the Collection contract: a too-small array is replaced by a new one of the same
    // component type, and a larger array gets a null written just after the last element.
    int size = length();
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsDimensionPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionPropertyList cur = this;
      for (; cur instanceof ConsDimensionPropertyList; i++) {
        DimensionProperty elem = ((ConsDimensionPropertyList) cur).getHeadDimensionPropertyList();
        array[i] = (T) elem;
        cur = ((ConsDimensionPropertyList) cur).getTailDimensionPropertyList();
      }
      if (!(cur instanceof EmptyDimensionPropertyList)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call wraps this list in a new collection object, so changes made through one wrapper
   * never affect this list or any other wrapper.
   */
  public Collection<DimensionProperty> getCollection() {
    return new CollectionDimensionPropertyList(this);
  }

  public Collection<DimensionProperty> getCollectionDimensionPropertyList() {
    return new CollectionDimensionPropertyList(this);
  }

  /**
   * Mutable wrapper holding a list reference. add and clear swap that reference for a newly built
   * list, and the read methods delegate to whichever list is current.
   */
  private static class CollectionDimensionPropertyList implements Collection<DimensionProperty> {
    private DimensionPropertyList list;

    /**
     * Returns the list built up so far through add and clear.
     */
    public DimensionPropertyList getDimensionPropertyList() {
      return list;
    }

    public CollectionDimensionPropertyList(DimensionPropertyList list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends DimensionProperty> c) {
      boolean modified = false;
      // add always returns true, so the result is true exactly when c has at least one element.
      for (Iterator<? extends DimensionProperty> it = c.iterator(); it.hasNext();) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(DimensionProperty o) {
      // Prepends, so the collection iterates in reverse order of insertion: adding a and then b to
      // an empty list gives b, a.
      list = ConsDimensionPropertyList.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      // Replaces the reference with the shared empty list. Lists obtained earlier stay as they
      // were.
      list = EmptyDimensionPropertyList.make();
    }

    @Override
    public boolean contains(Object o) {
      return getDimensionPropertyList().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getDimensionPropertyList().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      // Equality and hashCode come from the current list, not from the wrapper, so the wrapper
      // compares as the list it holds.
      return getDimensionPropertyList().equals(o);
    }

    @Override
    public int hashCode() {
      return getDimensionPropertyList().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyDimensionPropertyList();
    }

    @Override
    public Iterator<DimensionProperty> iterator() {
      return getDimensionPropertyList().iterator();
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
      return getDimensionPropertyList().size();
    }

    @Override
    public Object[] toArray() {
      return getDimensionPropertyList().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getDimensionPropertyList().toArray(array);
    }
  }
}
