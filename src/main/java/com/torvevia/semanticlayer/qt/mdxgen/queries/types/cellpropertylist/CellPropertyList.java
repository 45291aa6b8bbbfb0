/*
 * Implements the list operations of the CellPropertyList sort on its cons and empty cells. All of
 * them walk the chain from the head through getTailCellPropertyList until they reach the empty
 * cell or a tail of another kind. Building operations (fromArray, append, reverse, fromTerm) never
 * mutate: they create new cells with ConsCellPropertyList.make, working from the back where
 * element order must be kept. The Collection read methods share the same walk, while every mutator
 * throws; CollectionCellPropertyList instead keeps a replaceable reference to a list and changes
 * it by building new lists.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.cellpropertylist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The CellPropertyList list of CellProperty: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class CellPropertyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList implements Collection<CellProperty> {

  /**
   * Counts cells recursively, one stack frame per element. An empty list gives 0, and a cons whose
   * tail is not this package's list type gives 2, counting the head and that tail as elements.
   * Example: for [VALUE, UNIT] the result is 1 + 1 + 0 = 2.
   */
  public int length() {
    if(this instanceof ConsCellPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList tl = ((ConsCellPropertyList)this).getTailCellPropertyList();
      if(tl instanceof CellPropertyList) {
        return 1 + ((CellPropertyList)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Walks the array from the end, prepending each element, so order is kept: {a, b, c} becomes
   * Cons(a, Cons(b, Cons(c, Empty))). An empty array gives the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList fromArray(CellProperty[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList res = EmptyCellPropertyList.make();
    for(int i = array.length; i>0;) {
      res = ConsCellPropertyList.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Prepends each head to a new list while walking, so [a, b, c] yields [c, b, a]; an empty list
   * is returned as itself.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList reverse() {
    if(this instanceof ConsCellPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList rev = EmptyCellPropertyList.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList cur = this;
            cur instanceof ConsCellPropertyList;
            cur = ((ConsCellPropertyList)cur).getTailCellPropertyList()) {
    rev = ConsCellPropertyList.make(((ConsCellPropertyList)cur).getHeadCellPropertyList(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Rebuilds every cell on the way down, so appending costs one new cell per existing element.
   * Example: appending d to [a, b] gives Cons(a, Cons(b, Cons(d, Empty))); on an empty list the
   * result is Cons(d, Empty).
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList append(CellProperty element) {
    if(this instanceof ConsCellPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList tl = ((ConsCellPropertyList)this).getTailCellPropertyList();
      if(tl instanceof CellPropertyList) {
        return ConsCellPropertyList.make(getHeadCellPropertyList(), ((CellPropertyList)tl).append(element));
      } else {
        // A tail of another kind stays last, with the new element placed just before it.
        return ConsCellPropertyList.make(getHeadCellPropertyList(), ConsCellPropertyList.make(element, tl));
      }
    }
    return ConsCellPropertyList.make(element, this);
  }

/**
 * Writes the elements separated by commas, for example CellPropertyList(VALUE(),UNIT()); an empty
 * list prints as CellPropertyList().
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("CellPropertyList(");
    if(this instanceof ConsCellPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList cur = this;
      for(;
        cur instanceof ConsCellPropertyList;) {
  CellProperty elem = ((ConsCellPropertyList)cur).getHeadCellPropertyList();
  cur = ((ConsCellPropertyList)cur).getTailCellPropertyList();
  elem.toStringBuilder(buffer);
        // Adds a comma only when another cons cell follows, so there is no trailing comma.
        if(cur instanceof ConsCellPropertyList) {
    buffer.append(",");
    }
        }
      // A non-empty tail of another kind is printed as the last element.
      if(!(cur instanceof EmptyCellPropertyList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Returns null unless the term is an application named CellPropertyList. Arguments are converted
   * and prepended from last to first, so argument order becomes list order; zero arguments give
   * the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("CellPropertyList".equals(appl.getName())) {
        result = EmptyCellPropertyList.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          CellProperty elem = CellProperty.fromTerm(array[i]);
          result = ConsCellPropertyList.make(elem, result);
        }
      }
    }
    return result;
  }



  /**
   * Stops at the first element of c that is missing; an empty c gives true.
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList cur = this;
    // Null is never reported as contained.
    if (o == null) {
      return false;
    }
    if (this instanceof ConsCellPropertyList) {
      for (; cur instanceof ConsCellPropertyList; cur = ((ConsCellPropertyList) cur).getTailCellPropertyList()) {
        // Calls equals on the argument, not on the element.
        if (o.equals(((ConsCellPropertyList) cur).getHeadCellPropertyList())) {
          return true;
        }
      }
      // A tail of another kind is tested as an element too.
      if (!(cur instanceof EmptyCellPropertyList) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyCellPropertyList();
  }

  /**
   * The iterator holds the remaining list and advances by replacing it with the tail.
   */
  @Override
  public Iterator<CellProperty> iterator() {
    return new Iterator<CellProperty>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList list = CellPropertyList.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyCellPropertyList();
      }

      @Override
      public CellProperty next() {
        if (list.isEmptyCellPropertyList()) {
          throw new NoSuchElementException();
        }
        if (list.isConsCellPropertyList()) {
          CellProperty head = ((ConsCellPropertyList) list).getHeadCellPropertyList();
          list = ((ConsCellPropertyList) list).getTailCellPropertyList();
          return head;
        } else {
          Object res = list;
          list = null;
          return (CellProperty) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  /**
   * Every mutator here throws UnsupportedOperationException, naming the runtime class in the
   * message.
   */
  @Override
  public boolean add(CellProperty o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends CellProperty> c) {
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
   * Walks the whole list on every call, so size costs time in proportion to the length.
   */
  @Override
  public int size() {
    return length();
  }

  @Override
  public Object[] toArray() {
    // Slots are filled in list order; a trailing tail of another kind takes the last slot, which
    // length counted.
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsCellPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList cur = this;
      for (; cur instanceof ConsCellPropertyList; i++) {
        CellProperty elem = ((ConsCellPropertyList) cur).getHeadCellPropertyList();
        array[i] = elem;
        cur = ((ConsCellPropertyList) cur).getTailCellPropertyList();
      }
      if (!(cur instanceof EmptyCellPropertyList)) {
        array[i] = cur;
      }
    }
    return array;
  }

  @Override
  public <T> T[] toArray(T[] array) {
    int size = length();
    // Follows the Collection contract: an array that is too short is replaced by a new one of the
    // same component type, and a longer one gets null just after the last element. Example: size 2
    // and an array of length 5 leave the list in slots 0 and 1 and null in slot 2.
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsCellPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellPropertyList cur = this;
      for (; cur instanceof ConsCellPropertyList; i++) {
        CellProperty elem = ((ConsCellPropertyList) cur).getHeadCellPropertyList();
        array[i] = (T) elem;
        cur = ((ConsCellPropertyList) cur).getTailCellPropertyList();
      }
      if (!(cur instanceof EmptyCellPropertyList)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call wraps this list in a new view; changes through the view never alter this list.
   */
  public Collection<CellProperty> getCollection() {
    return new CollectionCellPropertyList(this);
  }

  public Collection<CellProperty> getCollectionCellPropertyList() {
    return new CollectionCellPropertyList(this);
  }

  /**
   * Holds the current list in a field; add and clear swap it for a newly built list, and the read
   * methods delegate to whichever list is current.
   */
  private static class CollectionCellPropertyList implements Collection<CellProperty> {
    private CellPropertyList list;

    public CellPropertyList getCellPropertyList() {
      return list;
    }

    public CollectionCellPropertyList(CellPropertyList list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends CellProperty> c) {
      // Returns true when c had at least one element, because add always succeeds.
      boolean modified = false;
      for (Iterator<? extends CellProperty> it = c.iterator(); it.hasNext();) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(CellProperty o) {
      // Prepends, so insertion order is reversed: adding a then b to an empty list gives [b, a].
      // Duplicates are kept.
      list = ConsCellPropertyList.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      // Replaces the list with the empty one; lists obtained earlier from getCellPropertyList keep
      // their elements.
      list = EmptyCellPropertyList.make();
    }

    @Override
    public boolean contains(Object o) {
      return getCellPropertyList().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getCellPropertyList().containsAll(c);
    }

    /**
     * Delegates to the current list, so equality and hashCode follow the list rather than the view
     * object.
     */
    @Override
    public boolean equals(Object o) {
      return getCellPropertyList().equals(o);
    }

    @Override
    public int hashCode() {
      return getCellPropertyList().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyCellPropertyList();
    }

    @Override
    public Iterator<CellProperty> iterator() {
      return getCellPropertyList().iterator();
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
      return getCellPropertyList().size();
    }

    @Override
    public Object[] toArray() {
      return getCellPropertyList().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getCellPropertyList().toArray(array);
    }
  }
}
