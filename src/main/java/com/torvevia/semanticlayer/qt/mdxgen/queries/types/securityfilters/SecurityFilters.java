/*
 * Gives the cons and empty cells their shared list operations and a read-only java.util.Collection
 * view. Every operation walks the chain of ConsSecurityFilters cells until it meets a cell that is
 * not a cons: an EmptySecurityFilters ends the list, and any other end object is treated as one
 * more element. Operations that produce a list, such as reverse and append, build new cells
 * through make and never change this one. Collection methods that would change the list throw
 * UnsupportedOperationException; getCollection wraps the list in a view that can point to new
 * lists.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.securityfilters;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilter;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The SecurityFilters list of SecurityFilter: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class SecurityFilters extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters implements Collection<SecurityFilter> {

  /**
   * Counts recursively: for a, b then Empty this is 1 + 1 + 0 = 2. Recursion depth grows with the
   * list, so a very long list can overflow the stack.
   */
  public int length() {
    if(this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters tl = ((ConsSecurityFilters)this).getTailSecurityFilters();
      if(tl instanceof SecurityFilters) {
        return 1 + ((SecurityFilters)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Builds from the last element backwards so the order is kept: [a, b] becomes a, b then Empty.
   * An empty array gives the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters fromArray(SecurityFilter[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters res = EmptySecurityFilters.make();
    for(int i = array.length; i>0;) {
      res = ConsSecurityFilters.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Pushes each head onto a new list: a, b, c gives c, b, a. The empty list is returned as it is,
   * and a non-empty end object is dropped from the result.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters reverse() {
    if(this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters rev = EmptySecurityFilters.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters cur = this;
            cur instanceof ConsSecurityFilters;
            cur = ((ConsSecurityFilters)cur).getTailSecurityFilters()) {
    rev = ConsSecurityFilters.make(((ConsSecurityFilters)cur).getHeadSecurityFilters(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Rebuilds every cell on the way down, so appending to a list of n elements makes n + 1 new
   * cells and recurses n levels. On the empty list it gives a one-element list.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters append(SecurityFilter element) {
    if(this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters tl = ((ConsSecurityFilters)this).getTailSecurityFilters();
      if(tl instanceof SecurityFilters) {
        return ConsSecurityFilters.make(getHeadSecurityFilters(), ((SecurityFilters)tl).append(element));
      } else {
        return ConsSecurityFilters.make(getHeadSecurityFilters(), ConsSecurityFilters.make(element, tl));
      }
    }
    return ConsSecurityFilters.make(element, this);
  }

/**
 * Prints elements separated by commas, for example SecurityFilters(a,b); a non-empty end object
 * follows after a comma, and the empty list prints SecurityFilters().
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("SecurityFilters(");
    if(this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters cur = this;
      for(;
        cur instanceof ConsSecurityFilters;) {
  SecurityFilter elem = ((ConsSecurityFilters)cur).getHeadSecurityFilters();
  cur = ((ConsSecurityFilters)cur).getTailSecurityFilters();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsSecurityFilters) {
    buffer.append(",");
    }
        }
      if(!(cur instanceof EmptySecurityFilters)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      // Only the name is checked, not whether it is quoted, and any other term gives null.
      // Arguments are read from last to first so the list keeps their order.
      if ("SecurityFilters".equals(appl.getName())) {
        result = EmptySecurityFilters.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          SecurityFilter elem = SecurityFilter.fromTerm(array[i]);
          result = ConsSecurityFilters.make(elem, result);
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsSecurityFilters) {
      for (; cur instanceof ConsSecurityFilters; cur = ((ConsSecurityFilters) cur).getTailSecurityFilters()) {
        if (o.equals(((ConsSecurityFilters) cur).getHeadSecurityFilters())) {
          return true;
        }
      }
      if (!(cur instanceof EmptySecurityFilters) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptySecurityFilters();
  }

  @Override
  public Iterator<SecurityFilter> iterator() {
    return new Iterator<SecurityFilter>() {
      // The cursor starts at this list and is set to null after it returns a non-empty end object,
      // which hasNext reads as finished.
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters list = SecurityFilters.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptySecurityFilters();
      }

      @Override
      public SecurityFilter next() {
        if (list.isEmptySecurityFilters()) {
          throw new NoSuchElementException();
        }
        if (list.isConsSecurityFilters()) {
          SecurityFilter head = ((ConsSecurityFilters) list).getHeadSecurityFilters();
          list = ((ConsSecurityFilters) list).getTailSecurityFilters();
          return head;
        } else {
          Object res = list;
          list = null;
          return (SecurityFilter) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  @Override
  public boolean add(SecurityFilter o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends SecurityFilter> c) {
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
    // Fills slots in list order; a non-empty end object goes into the slot after the last head.
    if (this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters cur = this;
      for (; cur instanceof ConsSecurityFilters; i++) {
        SecurityFilter elem = ((ConsSecurityFilters) cur).getHeadSecurityFilters();
        array[i] = elem;
        cur = ((ConsSecurityFilters) cur).getTailSecurityFilters();
      }
      if (!(cur instanceof EmptySecurityFilters)) {
        array[i] = cur;
      }
    }
    return array;
  }

  @Override
  public <T> T[] toArray(T[] array) {
    int size = length();
    // A short array is replaced by a new one of the same component type; a longer one gets null
    // right after the last element, as the Collection contract requires, and is then filled in
    // order.
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsSecurityFilters) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.SecurityFilters cur = this;
      for (; cur instanceof ConsSecurityFilters; i++) {
        SecurityFilter elem = ((ConsSecurityFilters) cur).getHeadSecurityFilters();
        array[i] = (T) elem;
        cur = ((ConsSecurityFilters) cur).getTailSecurityFilters();
      }
      if (!(cur instanceof EmptySecurityFilters)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  public Collection<SecurityFilter> getCollection() {
    return new CollectionSecurityFilters(this);
  }

  public Collection<SecurityFilter> getCollectionSecurityFilters() {
    return new CollectionSecurityFilters(this);
  }

  /**
   * Holds a replaceable reference to an immutable list: add and clear point it to a new list,
   * while reads go to the list currently held. The list it was made from is never changed.
   */
  private static class CollectionSecurityFilters implements Collection<SecurityFilter> {
    private SecurityFilters list;

    public SecurityFilters getSecurityFilters() {
      return list;
    }

    public CollectionSecurityFilters(SecurityFilters list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends SecurityFilter> c) {
      boolean modified = false;
      for (Iterator<? extends SecurityFilter> it = c.iterator(); it.hasNext();) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(SecurityFilter o) {
      list = ConsSecurityFilters.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      // Switches to the shared empty list; lists built earlier keep their elements.
      list = EmptySecurityFilters.make();
    }

    @Override
    public boolean contains(Object o) {
      return getSecurityFilters().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getSecurityFilters().containsAll(c);
    }

    /**
     * Delegates to the held list, so a view is never equal to another view, only to the list it
     * holds.
     */
    @Override
    public boolean equals(Object o) {
      return getSecurityFilters().equals(o);
    }

    @Override
    public int hashCode() {
      return getSecurityFilters().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptySecurityFilters();
    }

    @Override
    public Iterator<SecurityFilter> iterator() {
      return getSecurityFilters().iterator();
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
      return getSecurityFilters().size();
    }

    @Override
    public Object[] toArray() {
      return getSecurityFilters().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getSecurityFilters().toArray(array);
    }
  }
}
