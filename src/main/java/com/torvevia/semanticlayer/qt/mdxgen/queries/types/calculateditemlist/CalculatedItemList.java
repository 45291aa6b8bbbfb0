/*
 * Gives the CalculatedItemList sort its list behaviour: length, reversal, appending, printing, and
 * building from arrays and ATerm trees. Each of these walks ConsCalculatedItemList cells until it
 * reaches a cell that is not a cons. The same walk backs the read-only java.util.Collection
 * methods, so size, contains, iterator and toArray all see elements in head-to-tail order. A final
 * tail that is neither a cons cell nor the empty list counts as one more element in length,
 * contains, toArray and printing. The private CollectionCalculatedItemList wrapper gives a
 * changeable view by swapping the list it holds for a new one.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculateditemlist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The CalculatedItemList list of CalculatedItem: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class CalculatedItemList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList implements Collection<CalculatedItem> {

  /**
   * Counts one per cons cell by recursion, and the empty list gives 0. When the tail is not of
   * this list class, the head and that tail count as two elements, so such a cell yields 2.
   */
  public int length() {
    if(this instanceof ConsCalculatedItemList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList tl = ((ConsCalculatedItemList)this).getTailCalculatedItemList();
      if(tl instanceof CalculatedItemList) {
        return 1 + ((CalculatedItemList)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Builds from the last element backward so the result keeps array order: [a, b] gives Cons(a,
   * Cons(b, Empty)). An empty array gives the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList fromArray(CalculatedItem[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList res = EmptyCalculatedItemList.make();
    for(int i = array.length; i>0;) {
      res = ConsCalculatedItemList.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Prepending each head to an accumulator reverses the order, so [a, b, c] becomes [c, b, a]. A
   * list that is not a cons cell is returned as it is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList reverse() {
    if(this instanceof ConsCalculatedItemList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList rev = EmptyCalculatedItemList.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList cur = this;
            cur instanceof ConsCalculatedItemList;
            cur = ((ConsCalculatedItemList)cur).getTailCalculatedItemList()) {
    rev = ConsCalculatedItemList.make(((ConsCalculatedItemList)cur).getHeadCalculatedItemList(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Cells cannot change, so recursion rebuilds every cons cell on the way down; cost and stack
   * depth grow with the length. Appending x to [a] gives Cons(a, Cons(x, Empty)).
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList append(CalculatedItem element) {
    if(this instanceof ConsCalculatedItemList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList tl = ((ConsCalculatedItemList)this).getTailCalculatedItemList();
      if(tl instanceof CalculatedItemList) {
        return ConsCalculatedItemList.make(getHeadCalculatedItemList(), ((CalculatedItemList)tl).append(element));
      } else {
        return ConsCalculatedItemList.make(getHeadCalculatedItemList(), ConsCalculatedItemList.make(element, tl));
      }
    }
    return ConsCalculatedItemList.make(element, this);
  }

/**
 * Writes the elements between "CalculatedItemList(" and ")" with commas between them. For example,
 * [a, b] prints as CalculatedItemList(a,b) and the empty list as CalculatedItemList().
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("CalculatedItemList(");
    if(this instanceof ConsCalculatedItemList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList cur = this;
      for(;
        cur instanceof ConsCalculatedItemList;) {
  CalculatedItem elem = ((ConsCalculatedItemList)cur).getHeadCalculatedItemList();
  // The tail is read before the head is printed, so the loop can tell whether a comma must follow
  // this element.
  cur = ((ConsCalculatedItemList)cur).getTailCalculatedItemList();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsCalculatedItemList) {
    buffer.append(",");
    }
        }
      // A non-empty final tail that is not a cons cell is printed as a last comma-separated entry.
      if(!(cur instanceof EmptyCalculatedItemList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Reads an application named "CalculatedItemList" whose arguments are the elements, building
   * from the last argument so order is kept. This matches the form written by
   * ConsCalculatedItemList.toATerm. Any other term gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("CalculatedItemList".equals(appl.getName())) {
        result = EmptyCalculatedItemList.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          CalculatedItem elem = CalculatedItem.fromTerm(array[i]);
          result = ConsCalculatedItemList.make(elem, result);
        }
      }
    }
    return result;
  }



  @Override
  public boolean containsAll(Collection c) {
    // Stops at the first element of c that is missing; an empty c gives true.
    for (Iterator it = c.iterator(); it.hasNext();) {
      if (!contains(it.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList cur = this;
    // Null never matches an element, so it returns false before the walk.
    if (o == null) {
      return false;
    }
    if (this instanceof ConsCalculatedItemList) {
      for (; cur instanceof ConsCalculatedItemList; cur = ((ConsCalculatedItemList) cur).getTailCalculatedItemList()) {
        if (o.equals(((ConsCalculatedItemList) cur).getHeadCalculatedItemList())) {
          return true;
        }
      }
      // Covers a final tail that is itself an element rather than the empty list.
      if (!(cur instanceof EmptyCalculatedItemList) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyCalculatedItemList();
  }

  @Override
  public Iterator<CalculatedItem> iterator() {
    return new Iterator<CalculatedItem>() {
      // Cursor moved down the list by next. It is set to null once a non-cons, non-empty tail has
      // been returned, which ends the iteration.
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList list = CalculatedItemList.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyCalculatedItemList();
      }

      @Override
      public CalculatedItem next() {
        if (list.isEmptyCalculatedItemList()) {
          throw new NoSuchElementException();
        }
        if (list.isConsCalculatedItemList()) {
          CalculatedItem head = ((ConsCalculatedItemList) list).getHeadCalculatedItemList();
          list = ((ConsCalculatedItemList) list).getTailCalculatedItemList();
          return head;
        } else {
          // A last tail that is neither cons nor empty is given out as the final element.
          Object res = list;
          list = null;
          return (CalculatedItem) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  @Override
  public boolean add(CalculatedItem o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends CalculatedItem> c) {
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
    // Walks the whole list on every call, so the cost grows with the length.
    return length();
  }

  @Override
  public Object[] toArray() {
    // The array is sized by length(), which also counts a non-empty final tail, so the slot at
    // index i after the loop is free for it.
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsCalculatedItemList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList cur = this;
      for (; cur instanceof ConsCalculatedItemList; i++) {
        CalculatedItem elem = ((ConsCalculatedItemList) cur).getHeadCalculatedItemList();
        array[i] = elem;
        cur = ((ConsCalculatedItemList) cur).getTailCalculatedItemList();
      }
      if (!(cur instanceof EmptyCalculatedItemList)) {
        array[i] = cur;
      }
    }
    return array;
  }

  @Override
  public <T> T[] toArray(T[] array) {
    int size = length();
    // Follows the Collection contract. A too-short array is replaced by a new one of the same
    // component type and exact size. A longer one gets null just after the last element: a
    // 3-element list in a 5-slot array writes null at index 3 and leaves index 4 unchanged.
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsCalculatedItemList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedItemList cur = this;
      for (; cur instanceof ConsCalculatedItemList; i++) {
        CalculatedItem elem = ((ConsCalculatedItemList) cur).getHeadCalculatedItemList();
        array[i] = (T) elem;
        cur = ((ConsCalculatedItemList) cur).getTailCalculatedItemList();
      }
      if (!(cur instanceof EmptyCalculatedItemList)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call wraps this list in a new view. Changes made through the view never reach this list
   * or other views.
   */
  public Collection<CalculatedItem> getCollection() {
    return new CollectionCalculatedItemList(this);
  }

  public Collection<CalculatedItem> getCollectionCalculatedItemList() {
    return new CollectionCalculatedItemList(this);
  }

  /**
   * Holds a current list and replaces it on add or clear; reads go to whichever list it holds at
   * that moment.
   */
  private static class CollectionCalculatedItemList implements Collection<CalculatedItem> {
    private CalculatedItemList list;

    public CalculatedItemList getCalculatedItemList() {
      return list;
    }

    public CollectionCalculatedItemList(CalculatedItemList list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends CalculatedItem> c) {
      boolean modified = false;
      for (Iterator<? extends CalculatedItem> it = c.iterator(); it.hasNext();) {
        // add is evaluated first, so the || cannot skip it. Since add always returns true, the
        // result is true whenever c had at least one element.
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(CalculatedItem o) {
      // Prepends, so the iterator returns items in reverse order of adding: adding a then b to an
      // empty view gives [b, a].
      list = ConsCalculatedItemList.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      list = EmptyCalculatedItemList.make();
    }

    @Override
    public boolean contains(Object o) {
      return getCalculatedItemList().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getCalculatedItemList().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      // Equality and hash come from the held list, so the view compares the way that list does.
      return getCalculatedItemList().equals(o);
    }

    @Override
    public int hashCode() {
      return getCalculatedItemList().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyCalculatedItemList();
    }

    @Override
    public Iterator<CalculatedItem> iterator() {
      return getCalculatedItemList().iterator();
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
      return getCalculatedItemList().size();
    }

    @Override
    public Object[] toArray() {
      return getCalculatedItemList().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getCalculatedItemList().toArray(array);
    }
  }
}
