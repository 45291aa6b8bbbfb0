/*
 * Adds the list operations and the java.util.Collection view shared by the cons and empty cells of
 * the GroupingSet sort. Every operation walks the chain of ConsGroupingSet cells from the head and
 * stops at EmptyGroupingSet. Where a chain ends on some other term of the sort, length, iteration,
 * toArray and printing treat that term as one extra last element. fromArray, append and reverse
 * return new lists of shared cells and never alter this one, and every mutating Collection method
 * throws UnsupportedOperationException. fromTerm reads the flat GroupingSet(...) form that the
 * cells write.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingset;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The GroupingSet list of GroupingSetObject: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class GroupingSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet implements Collection<GroupingSetObject> {

  /**
   * Counts one per cons cell by recursing on the tail. A tail outside this list hierarchy counts
   * as the head plus one element, giving 2, and the empty list gives 0. For a, b then empty: 1 +
   * (1 + 0) = 2.
   */
  public int length() {
    if(this instanceof ConsGroupingSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet tl = ((ConsGroupingSet)this).getTailGroupingSet();
      if(tl instanceof GroupingSet) {
        return 1 + ((GroupingSet)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Conses from the last element back to the first so order is kept: for {a,b,c} the steps build
   * (c), (b,c), then (a,b,c). An empty array gives the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet fromArray(GroupingSetObject[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet res = EmptyGroupingSet.make();
    for(int i = array.length; i>0;) {
      res = ConsGroupingSet.make(array[--i], res);
    }
    return res;
  }
 
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet reverse() {
    // Pushes each head onto a new list, so the first element ends up last; a list that is not a
    // cons cell is returned as it is.
    if(this instanceof ConsGroupingSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet rev = EmptyGroupingSet.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet cur = this;
            cur instanceof ConsGroupingSet;
            cur = ((ConsGroupingSet)cur).getTailGroupingSet()) {
    rev = ConsGroupingSet.make(((ConsGroupingSet)cur).getHeadGroupingSet(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Copies every cell down to the end, since shared cells cannot be changed, and puts element just
   * before the empty list. Appending c to (a,b) builds (a,b,c) with three new cells, so the cost
   * grows with length.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet append(GroupingSetObject element) {
    if(this instanceof ConsGroupingSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet tl = ((ConsGroupingSet)this).getTailGroupingSet();
      if(tl instanceof GroupingSet) {
        return ConsGroupingSet.make(getHeadGroupingSet(), ((GroupingSet)tl).append(element));
      } else {
        return ConsGroupingSet.make(getHeadGroupingSet(), ConsGroupingSet.make(element, tl));
      }
    }
    return ConsGroupingSet.make(element, this);
  }

/**
 * Prints GroupingSet( then the elements with commas between them and a closing parenthesis, so the
 * empty list prints GroupingSet() and (a,b) prints GroupingSet(a,b).
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("GroupingSet(");
    if(this instanceof ConsGroupingSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet cur = this;
      for(;
        cur instanceof ConsGroupingSet;) {
  GroupingSetObject elem = ((ConsGroupingSet)cur).getHeadGroupingSet();
  cur = ((ConsGroupingSet)cur).getTailGroupingSet();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsGroupingSet) {
    buffer.append(",");
    }
        }
      if(!(cur instanceof EmptyGroupingSet)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Accepts an application named GroupingSet of any arity and conses the converted arguments from
   * last to first, keeping their order; any other term gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("GroupingSet".equals(appl.getName())) {
        result = EmptyGroupingSet.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          GroupingSetObject elem = GroupingSetObject.fromTerm(array[i]);
          result = ConsGroupingSet.make(elem, result);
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet cur = this;
    // null returns false before the walk, which calls o.equals on each head in turn.
    if (o == null) {
      return false;
    }
    if (this instanceof ConsGroupingSet) {
      for (; cur instanceof ConsGroupingSet; cur = ((ConsGroupingSet) cur).getTailGroupingSet()) {
        if (o.equals(((ConsGroupingSet) cur).getHeadGroupingSet())) {
          return true;
        }
      }
      if (!(cur instanceof EmptyGroupingSet) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyGroupingSet();
  }

  /**
   * The iterator keeps the not yet visited suffix in list. After a final term that is not a cons
   * cell, it sets list to null so hasNext turns false.
   */
  @Override
  public Iterator<GroupingSetObject> iterator() {
    return new Iterator<GroupingSetObject>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet list = GroupingSet.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyGroupingSet();
      }

      @Override
      public GroupingSetObject next() {
        if (list.isEmptyGroupingSet()) {
          throw new NoSuchElementException();
        }
        if (list.isConsGroupingSet()) {
          GroupingSetObject head = ((ConsGroupingSet) list).getHeadGroupingSet();
          list = ((ConsGroupingSet) list).getTailGroupingSet();
          return head;
        } else {
          Object res = list;
          list = null;
          return (GroupingSetObject) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  @Override
  public boolean add(GroupingSetObject o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends GroupingSetObject> c) {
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
    if (this instanceof ConsGroupingSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet cur = this;
      for (; cur instanceof ConsGroupingSet; i++) {
        GroupingSetObject elem = ((ConsGroupingSet) cur).getHeadGroupingSet();
        array[i] = elem;
        cur = ((ConsGroupingSet) cur).getTailGroupingSet();
      }
      if (!(cur instanceof EmptyGroupingSet)) {
        array[i] = cur;
      }
    }
    return array;
  }

  @Override
  public <T> T[] toArray(T[] array) {
    int size = length();
    // Follows the Collection contract. An array that is too short is replaced by a new one of the
    // same component type and exact size, and a longer one gets null just after the last element,
    // e.g. size 2 in a length-5 array leaves null at index 2.
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsGroupingSet) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet cur = this;
      for (; cur instanceof ConsGroupingSet; i++) {
        GroupingSetObject elem = ((ConsGroupingSet) cur).getHeadGroupingSet();
        array[i] = (T) elem;
        cur = ((ConsGroupingSet) cur).getTailGroupingSet();
      }
      if (!(cur instanceof EmptyGroupingSet)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call wraps this list in a new view; changes made through the view stay in it, and this
   * list stays the same.
   */
  public Collection<GroupingSetObject> getCollection() {
    return new CollectionGroupingSet(this);
  }

  public Collection<GroupingSetObject> getCollectionGroupingSet() {
    return new CollectionGroupingSet(this);
  }

  /**
   * Wrapper whose field list is replaced by add and clear; reads delegate to whatever list it
   * holds at that moment.
   */
  private static class CollectionGroupingSet implements Collection<GroupingSetObject> {
    private GroupingSet list;

    public GroupingSet getGroupingSet() {
      return list;
    }

    public CollectionGroupingSet(GroupingSet list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends GroupingSetObject> c) {
      boolean modified = false;
      for (Iterator<? extends GroupingSetObject> it = c.iterator(); it.hasNext();) {
        // add always returns true, so the result is true exactly when c has at least one element.
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(GroupingSetObject o) {
      list = ConsGroupingSet.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      list = EmptyGroupingSet.make();
    }

    @Override
    public boolean contains(Object o) {
      return getGroupingSet().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getGroupingSet().containsAll(c);
    }

    /**
     * Compares the held list, not this wrapper, with o.
     */
    @Override
    public boolean equals(Object o) {
      return getGroupingSet().equals(o);
    }

    @Override
    public int hashCode() {
      return getGroupingSet().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyGroupingSet();
    }

    @Override
    public Iterator<GroupingSetObject> iterator() {
      return getGroupingSet().iterator();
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
      return getGroupingSet().size();
    }

    @Override
    public Object[] toArray() {
      return getGroupingSet().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getGroupingSet().toArray(array);
    }
  }
}
