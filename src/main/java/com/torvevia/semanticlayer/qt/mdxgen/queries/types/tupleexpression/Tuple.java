/*
 * Implements the list form of TupleExpression as a chain of ConsTuple cells, each holding a head
 * MemberExpression and a tail. The chain ends in EmptyTuple or in another TupleExpression, which
 * then counts as the last element. Every operation walks the chain with instanceof tests on
 * ConsTuple. fromArray, append and reverse return new chains made with ConsTuple.make and leave
 * this list as it was. The java.util.Collection reads (size, contains, iterator, toArray) come
 * from the same walk, while all of its mutators throw. getCollection returns a wrapper instead,
 * and that wrapper replaces its own list reference on add and clear.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupleexpression;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The Tuple list of MemberExpression: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class Tuple extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression implements Collection<MemberExpression> {

  /**
   * Recurses once per cell, so the cost is linear in the length. A final tail that is not a Tuple
   * counts as one element, so the last cell before it gives 2.
   */
  public int length() {
    if(this instanceof ConsTuple) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression tl = ((ConsTuple)this).getTailTuple();
      if(tl instanceof Tuple) {
        return 1 + ((Tuple)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * The index is decremented before use, so the last element is consed first and the order is
   * kept: [a, b] gives Cons(a, Cons(b, Empty)). An empty array gives EmptyTuple.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression fromArray(MemberExpression[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression res = EmptyTuple.make();
    for(int i = array.length; i>0;) {
      res = ConsTuple.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Pushes each head onto a new chain as the walk goes, so (a, b, c) becomes (c, b, a). An
   * EmptyTuple is returned unchanged.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression reverse() {
    if(this instanceof ConsTuple) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression rev = EmptyTuple.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression cur = this;
            cur instanceof ConsTuple;
            cur = ((ConsTuple)cur).getTailTuple()) {
    rev = ConsTuple.make(((ConsTuple)cur).getHeadTuple(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Rebuilds every cell down to the end, so appending costs one new cell per element. On an
   * EmptyTuple the result is the single-element list (element).
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression append(MemberExpression element) {
    if(this instanceof ConsTuple) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression tl = ((ConsTuple)this).getTailTuple();
      if(tl instanceof Tuple) {
        return ConsTuple.make(getHeadTuple(), ((Tuple)tl).append(element));
      } else {
        return ConsTuple.make(getHeadTuple(), ConsTuple.make(element, tl));
      }
    }
    return ConsTuple.make(element, this);
  }

/**
 * Prints heads separated by commas, for example Tuple(a,b). A final tail that is neither a cell
 * nor EmptyTuple is printed after one more comma.
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("Tuple(");
    if(this instanceof ConsTuple) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression cur = this;
      for(;
        cur instanceof ConsTuple;) {
  MemberExpression elem = ((ConsTuple)cur).getHeadTuple();
  cur = ((ConsTuple)cur).getTailTuple();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsTuple) {
    buffer.append(",");
    }
        }
      if(!(cur instanceof EmptyTuple)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Reads an application named Tuple whose arguments are the elements, consing them from the last
   * argument back to the first so the order matches. Any other term gives null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("Tuple".equals(appl.getName())) {
        result = EmptyTuple.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          MemberExpression elem = MemberExpression.fromTerm(array[i]);
          result = ConsTuple.make(elem, result);
        }
      }
    }
    return result;
  }



  /**
   * An empty argument collection gives true.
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
   * Tests each head with o.equals, and also the final non-empty tail if there is one. A null
   * argument is never contained.
   */
  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsTuple) {
      for (; cur instanceof ConsTuple; cur = ((ConsTuple) cur).getTailTuple()) {
        if (o.equals(((ConsTuple) cur).getHeadTuple())) {
          return true;
        }
      }
      if (!(cur instanceof EmptyTuple) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyTuple();
  }

  /**
   * Walks the chain without copying it. After a final tail that is not a cell, list becomes null,
   * so hasNext turns false.
   */
  @Override
  public Iterator<MemberExpression> iterator() {
    return new Iterator<MemberExpression>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression list = Tuple.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyTuple();
      }

      @Override
      public MemberExpression next() {
        if (list.isEmptyTuple()) {
          throw new NoSuchElementException();
        }
        if (list.isConsTuple()) {
          MemberExpression head = ((ConsTuple) list).getHeadTuple();
          list = ((ConsTuple) list).getTailTuple();
          return head;
        } else {
          // The final tail is returned as the last element through a cast to MemberExpression.
          Object res = list;
          list = null;
          return (MemberExpression) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  /**
   * The list is immutable, so new lists must be built with ConsTuple.make or through
   * getCollection.
   */
  @Override
  public boolean add(MemberExpression o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends MemberExpression> c) {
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
   * Walks the whole chain on every call.
   */
  @Override
  public int size() {
    return length();
  }

  @Override
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    if (this instanceof ConsTuple) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression cur = this;
      for (; cur instanceof ConsTuple; i++) {
        MemberExpression elem = ((ConsTuple) cur).getHeadTuple();
        array[i] = elem;
        cur = ((ConsTuple) cur).getTailTuple();
      }
      if (!(cur instanceof EmptyTuple)) {
        array[i] = cur;
      }
    }
    return array;
  }

  /**
   * Follows the Collection contract. If the array is too small, a new one of the same component
   * type is allocated. If it is larger, the slot just after the last element is set to null; for
   * example, size 2 in a length-5 array nulls index 2.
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
    if (this instanceof ConsTuple) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleExpression cur = this;
      for (; cur instanceof ConsTuple; i++) {
        MemberExpression elem = ((ConsTuple) cur).getHeadTuple();
        array[i] = (T) elem;
        cur = ((ConsTuple) cur).getTailTuple();
      }
      if (!(cur instanceof EmptyTuple)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call gives a separate wrapper. Changing one wrapper never changes this Tuple or the other
   * wrappers.
   */
  public Collection<MemberExpression> getCollection() {
    return new CollectionTuple(this);
  }

  public Collection<MemberExpression> getCollectionTuple() {
    return new CollectionTuple(this);
  }

  private static class CollectionTuple implements Collection<MemberExpression> {
    /**
     * Replaced on add and clear, so getTuple returns the current list.
     */
    private Tuple list;

    public Tuple getTuple() {
      return list;
    }

    public CollectionTuple(Tuple list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends MemberExpression> c) {
      boolean modified = false;
      for (Iterator<? extends MemberExpression> it = c.iterator(); it.hasNext();) {
        // add is called first, so every element is added even after modified is already true.
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(MemberExpression o) {
      // Prepends rather than appends, so adding a and then b to an empty list gives (b, a).
      list = ConsTuple.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      list = EmptyTuple.make();
    }

    @Override
    public boolean contains(Object o) {
      return getTuple().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getTuple().containsAll(c);
    }

    /**
     * equals and hashCode delegate to the current list, so they change whenever add or clear
     * replaces it.
     */
    @Override
    public boolean equals(Object o) {
      return getTuple().equals(o);
    }

    @Override
    public int hashCode() {
      return getTuple().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyTuple();
    }

    @Override
    public Iterator<MemberExpression> iterator() {
      return getTuple().iterator();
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
      return getTuple().size();
    }

    @Override
    public Object[] toArray() {
      return getTuple().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getTuple().toArray(array);
    }
  }
}
