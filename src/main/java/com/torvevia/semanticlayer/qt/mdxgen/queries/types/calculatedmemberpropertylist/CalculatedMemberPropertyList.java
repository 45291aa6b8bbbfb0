/*
 * Adds list operations and a read-only java.util.Collection view to CalculatedMemberPropertyList
 * values, which are chains of ConsCalculatedMemberPropertyList cells ending in
 * EmptyCalculatedMemberPropertyList. Every method walks the chain by type tests, following
 * getTailCalculatedMemberPropertyList until it reaches a cell that is not a cons. A tail that is
 * neither empty nor a cons is treated as one last element. fromArray, append, reverse and fromTerm
 * build new chains through the make factories instead of changing cells.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberpropertylist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The CalculatedMemberPropertyList list of CalculatedMemberProperty: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class CalculatedMemberPropertyList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList implements Collection<CalculatedMemberProperty> {

  /**
   * Counts cons cells recursively, so cons(a, cons(b, empty)) gives 1 + 1 + 0 = 2. A tail outside
   * this class counts as one more element, so a cons with such a tail gives 2. Any receiver that
   * is not a cons gives 0.
   */
  public int length() {
    if(this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList tl = ((ConsCalculatedMemberPropertyList)this).getTailCalculatedMemberPropertyList();
      if(tl instanceof CalculatedMemberPropertyList) {
        return 1 + ((CalculatedMemberPropertyList)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Builds from the last index down so that array[0] becomes the head: [a, b] yields cons(a,
   * cons(b, empty)). An empty array gives the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList fromArray(CalculatedMemberProperty[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList res = EmptyCalculatedMemberPropertyList.make();
    for(int i = array.length; i>0;) {
      res = ConsCalculatedMemberPropertyList.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Pushes each head onto a new list while walking forward, so (a, b, c) comes out as (c, b, a). A
   * receiver that is not a cons, the empty list included, is returned as it is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList reverse() {
    if(this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList rev = EmptyCalculatedMemberPropertyList.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList cur = this;
            cur instanceof ConsCalculatedMemberPropertyList;
            cur = ((ConsCalculatedMemberPropertyList)cur).getTailCalculatedMemberPropertyList()) {
    rev = ConsCalculatedMemberPropertyList.make(((ConsCalculatedMemberPropertyList)cur).getHeadCalculatedMemberPropertyList(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Rebuilds every cons cell down to the end and leaves this list as it was, so appending c to (a,
   * b) creates three new cells. At a tail outside this class, the element goes just in front of
   * that tail. A receiver that is not a cons gives the one-cell list (element, this).
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList append(CalculatedMemberProperty element) {
    if(this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList tl = ((ConsCalculatedMemberPropertyList)this).getTailCalculatedMemberPropertyList();
      if(tl instanceof CalculatedMemberPropertyList) {
        return ConsCalculatedMemberPropertyList.make(getHeadCalculatedMemberPropertyList(), ((CalculatedMemberPropertyList)tl).append(element));
      } else {
        return ConsCalculatedMemberPropertyList.make(getHeadCalculatedMemberPropertyList(), ConsCalculatedMemberPropertyList.make(element, tl));
      }
    }
    return ConsCalculatedMemberPropertyList.make(element, this);
  }

/**
 * Writes each head with its own toStringBuilder, separated by commas, between
 * "CalculatedMemberPropertyList(" and ")". A tail that is neither a cons nor empty is written
 * last, after one more comma. The empty list prints CalculatedMemberPropertyList().
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("CalculatedMemberPropertyList(");
    if(this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList cur = this;
      for(;
        cur instanceof ConsCalculatedMemberPropertyList;) {
  CalculatedMemberProperty elem = ((ConsCalculatedMemberPropertyList)cur).getHeadCalculatedMemberPropertyList();
  cur = ((ConsCalculatedMemberPropertyList)cur).getTailCalculatedMemberPropertyList();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsCalculatedMemberPropertyList) {
    buffer.append(",");
    }
        }
      if(!(cur instanceof EmptyCalculatedMemberPropertyList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Reads an application named CalculatedMemberPropertyList and conses its arguments from last to
   * first, so argument order becomes list order. Each argument goes through
   * CalculatedMemberProperty.fromTerm. With no arguments the result is the empty list; any other
   * term gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("CalculatedMemberPropertyList".equals(appl.getName())) {
        result = EmptyCalculatedMemberPropertyList.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          CalculatedMemberProperty elem = CalculatedMemberProperty.fromTerm(array[i]);
          result = ConsCalculatedMemberPropertyList.make(elem, result);
        }
      }
    }
    return result;
  }



  /**
   * True for an empty collection; otherwise it stops at the first element that contains rejects.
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
   * Null is never found. Matching calls o.equals on each head, then on a trailing tail that is
   * neither a cons nor empty; the empty list contains nothing.
   */
  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsCalculatedMemberPropertyList) {
      for (; cur instanceof ConsCalculatedMemberPropertyList; cur = ((ConsCalculatedMemberPropertyList) cur).getTailCalculatedMemberPropertyList()) {
        if (o.equals(((ConsCalculatedMemberPropertyList) cur).getHeadCalculatedMemberPropertyList())) {
          return true;
        }
      }
      if (!(cur instanceof EmptyCalculatedMemberPropertyList) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyCalculatedMemberPropertyList();
  }

  @Override
  public Iterator<CalculatedMemberProperty> iterator() {
    // The iterator keeps its own cursor and never changes the list.
    return new Iterator<CalculatedMemberProperty>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList list = CalculatedMemberPropertyList.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyCalculatedMemberPropertyList();
      }

      @Override
      public CalculatedMemberProperty next() {
        if (list.isEmptyCalculatedMemberPropertyList()) {
          throw new NoSuchElementException();
        }
        if (list.isConsCalculatedMemberPropertyList()) {
          CalculatedMemberProperty head = ((ConsCalculatedMemberPropertyList) list).getHeadCalculatedMemberPropertyList();
          list = ((ConsCalculatedMemberPropertyList) list).getTailCalculatedMemberPropertyList();
          return head;
        } else {
          // A tail that is not a cons is returned as the final element. Setting the cursor to null
          // then makes hasNext report false.
          Object res = list;
          list = null;
          return (CalculatedMemberProperty) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  /**
   * This and the other mutators below always throw; getCollection gives a view that accepts add
   * and clear.
   */
  @Override
  public boolean add(CalculatedMemberProperty o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends CalculatedMemberProperty> c) {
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
   * The array is sized by length(). Heads are stored in list order, followed by a trailing tail
   * that is neither a cons nor empty, if there is one.
   */
  @Override
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList cur = this;
      for (; cur instanceof ConsCalculatedMemberPropertyList; i++) {
        CalculatedMemberProperty elem = ((ConsCalculatedMemberPropertyList) cur).getHeadCalculatedMemberPropertyList();
        array[i] = elem;
        cur = ((ConsCalculatedMemberPropertyList) cur).getTailCalculatedMemberPropertyList();
      }
      if (!(cur instanceof EmptyCalculatedMemberPropertyList)) {
        array[i] = cur;
      }
    }
    return array;
  }

  /**
   * Follows the Collection contract. An array that is too short is replaced by a new one of the
   * same component type with exactly size slots. A longer one gets null at index size to mark the
   * end: with 5 slots and 2 elements, index 2 becomes null and indexes 3 and 4 keep their old
   * contents.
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
    if (this instanceof ConsCalculatedMemberPropertyList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList cur = this;
      for (; cur instanceof ConsCalculatedMemberPropertyList; i++) {
        CalculatedMemberProperty elem = ((ConsCalculatedMemberPropertyList) cur).getHeadCalculatedMemberPropertyList();
        array[i] = (T) elem;
        cur = ((ConsCalculatedMemberPropertyList) cur).getTailCalculatedMemberPropertyList();
      }
      if (!(cur instanceof EmptyCalculatedMemberPropertyList)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call returns a new, independent view that starts at this list.
   */
  public Collection<CalculatedMemberProperty> getCollection() {
    return new CollectionCalculatedMemberPropertyList(this);
  }

  public Collection<CalculatedMemberProperty> getCollectionCalculatedMemberPropertyList() {
    return new CollectionCalculatedMemberPropertyList(this);
  }

  /**
   * Holds a replaceable list reference. add and clear assign a new list to it and never touch the
   * list passed in, while the query methods delegate to whatever list it holds at the time.
   */
  private static class CollectionCalculatedMemberPropertyList implements Collection<CalculatedMemberProperty> {
    private CalculatedMemberPropertyList list;

    public CalculatedMemberPropertyList getCalculatedMemberPropertyList() {
      return list;
    }

    public CollectionCalculatedMemberPropertyList(CalculatedMemberPropertyList list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends CalculatedMemberProperty> c) {
      // Returns true as soon as any element is added; because add always succeeds, that means
      // whenever c is not empty.
      boolean modified = false;
      for (Iterator<? extends CalculatedMemberProperty> it = c.iterator(); it.hasNext();) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(CalculatedMemberProperty o) {
      // Prepends rather than appends, so adding a and then b to an empty view gives (b, a).
      list = ConsCalculatedMemberPropertyList.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      // Only the view's reference changes; the previous list and anything else holding it are
      // unaffected.
      list = EmptyCalculatedMemberPropertyList.make();
    }

    @Override
    public boolean contains(Object o) {
      return getCalculatedMemberPropertyList().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getCalculatedMemberPropertyList().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      return getCalculatedMemberPropertyList().equals(o);
    }

    @Override
    public int hashCode() {
      return getCalculatedMemberPropertyList().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyCalculatedMemberPropertyList();
    }

    @Override
    public Iterator<CalculatedMemberProperty> iterator() {
      return getCalculatedMemberPropertyList().iterator();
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
      return getCalculatedMemberPropertyList().size();
    }

    @Override
    public Object[] toArray() {
      return getCalculatedMemberPropertyList().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getCalculatedMemberPropertyList().toArray(array);
    }
  }
}
