/*
 * Gives the immutable AxisSpecificationList cons list its list operations and a read-only
 * java.util.Collection face. A list is a chain of ConsAxisSpecificationList cells ending in
 * EmptyAxisSpecificationList. Every method here walks that chain with instanceof tests and builds
 * results only through the two make factories, so no cell is ever changed. fromArray and fromTerm
 * build lists, and reverse and append return new lists. toStringBuilder, iterator and the toArray
 * methods read a list from head to tail. The Collection mutators throw, while getCollection wraps
 * the list in a holder whose own reference add and clear replace.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.axisspecificationlist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecification;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The AxisSpecificationList list of AxisSpecification: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class AxisSpecificationList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList implements Collection<AxisSpecification> {

  /**
   * Counts cells by recursing down the tail and adding one per cons cell; the empty list gives 0,
   * so a three-element list gives 1+1+1+0 = 3. The recursion depth equals the length, and size
   * calls this again each time.
   */
  public int length() {
    if(this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList tl = ((ConsAxisSpecificationList)this).getTailAxisSpecificationList();
      if(tl instanceof AxisSpecificationList) {
        return 1 + ((AxisSpecificationList)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Works from the last element backwards, prepending each one, so the list keeps the array's
   * order. For {x, y}, i starts at 2, giving Cons(y, Empty) and then Cons(x, Cons(y, Empty)). An
   * empty array gives the empty list, and a null array throws NullPointerException.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList fromArray(AxisSpecification[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList res = EmptyAxisSpecificationList.make();
    for(int i = array.length; i>0;) {
      res = ConsAxisSpecificationList.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Prepending each head while walking forward reverses the order, so [a, b, c] yields [c, b, a].
   * The empty list is returned as itself, since reversing it changes nothing.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList reverse() {
    if(this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList rev = EmptyAxisSpecificationList.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList cur = this;
            cur instanceof ConsAxisSpecificationList;
            cur = ((ConsAxisSpecificationList)cur).getTailAxisSpecificationList()) {
    rev = ConsAxisSpecificationList.make(((ConsAxisSpecificationList)cur).getHeadAxisSpecificationList(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Cells cannot change, so appending rebuilds every cell on the way down: each level makes a new
   * cell with the same head and the appended tail. Cost and recursion depth therefore grow with
   * the length. On the empty list the result is a single cell holding element.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList append(AxisSpecification element) {
    if(this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList tl = ((ConsAxisSpecificationList)this).getTailAxisSpecificationList();
      if(tl instanceof AxisSpecificationList) {
        return ConsAxisSpecificationList.make(getHeadAxisSpecificationList(), ((AxisSpecificationList)tl).append(element));
      } else {
        return ConsAxisSpecificationList.make(getHeadAxisSpecificationList(), ConsAxisSpecificationList.make(element, tl));
      }
    }
    return ConsAxisSpecificationList.make(element, this);
  }

/**
 * Writes the elements between "AxisSpecificationList(" and ")", separated by commas, so [a, b]
 * prints as AxisSpecificationList(a,b) and the empty list as AxisSpecificationList(). Each element
 * writes itself through its own toStringBuilder.
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("AxisSpecificationList(");
    if(this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList cur = this;
      for(;
        cur instanceof ConsAxisSpecificationList;) {
  AxisSpecification elem = ((ConsAxisSpecificationList)cur).getHeadAxisSpecificationList();
  // The tail is taken before the element is printed so that the comma test below can see whether
  // another cell follows.
  cur = ((ConsAxisSpecificationList)cur).getTailAxisSpecificationList();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsAxisSpecificationList) {
    buffer.append(",");
    }
        }
      // A chain that ends in something other than the empty cell has that end printed as one more
      // item after a comma.
      if(!(cur instanceof EmptyAxisSpecificationList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Reads the form written by ConsAxisSpecificationList.toATerm: one application named
   * AxisSpecificationList whose arguments are the elements. The arguments are read last to first
   * and prepended, which keeps their order, so AxisSpecificationList(a, b) gives Cons(a, Cons(b,
   * Empty)) and zero arguments give the empty list. Any other term, or any other name, yields null
   * rather than an exception.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("AxisSpecificationList".equals(appl.getName())) {
        result = EmptyAxisSpecificationList.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          AxisSpecification elem = AxisSpecification.fromTerm(array[i]);
          result = ConsAxisSpecificationList.make(elem, result);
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsAxisSpecificationList) {
      for (; cur instanceof ConsAxisSpecificationList; cur = ((ConsAxisSpecificationList) cur).getTailAxisSpecificationList()) {
        if (o.equals(((ConsAxisSpecificationList) cur).getHeadAxisSpecificationList())) {
          return true;
        }
      }
      // A chain that ends in something other than the empty cell has that end compared as well.
      if (!(cur instanceof EmptyAxisSpecificationList) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyAxisSpecificationList();
  }

  @Override
  public Iterator<AxisSpecification> iterator() {
    return new Iterator<AxisSpecification>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList list = AxisSpecificationList.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyAxisSpecificationList();
      }

      @Override
      public AxisSpecification next() {
        if (list.isEmptyAxisSpecificationList()) {
          throw new NoSuchElementException();
        }
        if (list.isConsAxisSpecificationList()) {
          AxisSpecification head = ((ConsAxisSpecificationList) list).getHeadAxisSpecificationList();
          list = ((ConsAxisSpecificationList) list).getTailAxisSpecificationList();
          return head;
        } else {
          Object res = list;
          list = null;
          return (AxisSpecification) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  @Override
  public boolean add(AxisSpecification o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends AxisSpecification> c) {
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
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList cur = this;
      for (; cur instanceof ConsAxisSpecificationList; i++) {
        AxisSpecification elem = ((ConsAxisSpecificationList) cur).getHeadAxisSpecificationList();
        array[i] = elem;
        cur = ((ConsAxisSpecificationList) cur).getTailAxisSpecificationList();
      }
      if (!(cur instanceof EmptyAxisSpecificationList)) {
        array[i] = cur;
      }
    }
    return array;
  }

  @Override
  public <T> T[] toArray(T[] array) {
    int size = length();
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsAxisSpecificationList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.AxisSpecificationList cur = this;
      for (; cur instanceof ConsAxisSpecificationList; i++) {
        AxisSpecification elem = ((ConsAxisSpecificationList) cur).getHeadAxisSpecificationList();
        array[i] = (T) elem;
        cur = ((ConsAxisSpecificationList) cur).getTailAxisSpecificationList();
      }
      if (!(cur instanceof EmptyAxisSpecificationList)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call makes a fresh holder, so two holders from one list change independently and the list
   * itself stays as it was.
   */
  public Collection<AxisSpecification> getCollection() {
    return new CollectionAxisSpecificationList(this);
  }

  public Collection<AxisSpecification> getCollectionAxisSpecificationList() {
    return new CollectionAxisSpecificationList(this);
  }

  /**
   * Keeps the current list in a field that add and clear replace with new lists; every read goes
   * to whatever list is current.
   */
  private static class CollectionAxisSpecificationList implements Collection<AxisSpecification> {
    private AxisSpecificationList list;

    public AxisSpecificationList getAxisSpecificationList() {
      return list;
    }

    public CollectionAxisSpecificationList(AxisSpecificationList list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends AxisSpecification> c) {
      boolean modified = false;
      for (Iterator<? extends AxisSpecification> it = c.iterator(); it.hasNext();) {
        // add always returns true, so the result is true whenever c has at least one element.
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(AxisSpecification o) {
      // The element goes in front, so adding x and then y to an empty holder makes iteration yield
      // y and then x.
      list = ConsAxisSpecificationList.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      // Swaps in the empty list; lists handed out earlier are unaffected.
      list = EmptyAxisSpecificationList.make();
    }

    @Override
    public boolean contains(Object o) {
      return getAxisSpecificationList().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getAxisSpecificationList().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      // Equality and hash code are taken from the currently held list.
      return getAxisSpecificationList().equals(o);
    }

    @Override
    public int hashCode() {
      return getAxisSpecificationList().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyAxisSpecificationList();
    }

    @Override
    public Iterator<AxisSpecification> iterator() {
      return getAxisSpecificationList().iterator();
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
      return getAxisSpecificationList().size();
    }

    @Override
    public Object[] toArray() {
      return getAxisSpecificationList().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getAxisSpecificationList().toArray(array);
    }
  }
}
