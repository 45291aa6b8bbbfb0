/*
 * Adds list operations and a java.util.Collection view to the abstract list sort that
 * ConsTupleDomain and EmptyTupleDomain extend. Each operation walks the cons chain from this cell
 * until it reaches a cell that is not a ConsTupleDomain, normally the empty list. Nothing is
 * changed in place: append, reverse and fromArray rebuild through ConsTupleDomain.make and return
 * a new list, leaving the old one intact. So the Collection mutators throw, while getCollection
 * returns a wrapper holding a replaceable list reference that add and clear swap for new lists.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.tupledomain;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Domain;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The TupleDomain list of Domain: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class TupleDomain extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain implements Collection<Domain> {

  /**
   * Counts one per cons cell by recursion, so a three-element list gives 1 + 1 + 1 + 0 = 3.
   * Recursion depth equals the length.
   */
  public int length() {
    if(this instanceof ConsTupleDomain) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain tl = ((ConsTupleDomain)this).getTailTupleDomain();
      if(tl instanceof TupleDomain) {
        return 1 + ((TupleDomain)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  /**
   * Builds from the last element backwards, so no reversal is needed. For [a, b, c], i goes 3, 2,
   * 1, giving cons(c, empty), then cons(b, …), then cons(a, …), which is the list (a, b, c). An
   * empty array gives the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain fromArray(Domain[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain res = EmptyTupleDomain.make();
    for(int i = array.length; i>0;) {
      res = ConsTupleDomain.make(array[--i], res);
    }
    return res;
  }
 
  /**
   * Walks forward and prepends each head to a new list, so (a, b, c) becomes (c, b, a). An empty
   * list is returned as is.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain reverse() {
    if(this instanceof ConsTupleDomain) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain rev = EmptyTupleDomain.make();
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain cur = this;
            cur instanceof ConsTupleDomain;
            cur = ((ConsTupleDomain)cur).getTailTupleDomain()) {
    rev = ConsTupleDomain.make(((ConsTupleDomain)cur).getHeadTupleDomain(), rev);
  }
      return rev;
    }
    return this;
  }

  /**
   * Cells are immutable, so appending rebuilds every cell on the way. Appending d to (a, b)
   * recurses to the empty tail, which returns cons(d, empty), then rewraps b and then a, making
   * one new cell per element.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain append(Domain element) {
    if(this instanceof ConsTupleDomain) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain tl = ((ConsTupleDomain)this).getTailTupleDomain();
      if(tl instanceof TupleDomain) {
        return ConsTupleDomain.make(getHeadTupleDomain(), ((TupleDomain)tl).append(element));
      } else {
        return ConsTupleDomain.make(getHeadTupleDomain(), ConsTupleDomain.make(element, tl));
      }
    }
    return ConsTupleDomain.make(element, this);
  }

/**
 * Writes a comma only when another cons cell follows, so (a, b) prints as TupleDomain(a,b) and the
 * empty list as TupleDomain().
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("TupleDomain(");
    if(this instanceof ConsTupleDomain) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain cur = this;
      for(;
        cur instanceof ConsTupleDomain;) {
  Domain elem = ((ConsTupleDomain)cur).getHeadTupleDomain();
  cur = ((ConsTupleDomain)cur).getTailTupleDomain();
  elem.toStringBuilder(buffer);
        if(cur instanceof ConsTupleDomain) {
    buffer.append(",");
    }
        }
      if(!(cur instanceof EmptyTupleDomain)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Reads the flat form written by the toATerm methods: any application named TupleDomain, of any
   * arity, becomes a list of its arguments. The loop runs from the last argument to the first and
   * prepends each, so TupleDomain(a, b) yields (a, b). Arity zero yields the empty list, and any
   * other term yields null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("TupleDomain".equals(appl.getName())) {
        result = EmptyTupleDomain.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        for (int i = array.length - 1; i >= 0; i--) {
          Domain elem = Domain.fromTerm(array[i]);
          result = ConsTupleDomain.make(elem, result);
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
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain cur = this;
    if (o == null) {
      return false;
    }
    if (this instanceof ConsTupleDomain) {
      for (; cur instanceof ConsTupleDomain; cur = ((ConsTupleDomain) cur).getTailTupleDomain()) {
        if (o.equals(((ConsTupleDomain) cur).getHeadTupleDomain())) {
          return true;
        }
      }
      if (!(cur instanceof EmptyTupleDomain) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyTupleDomain();
  }

  @Override
  public Iterator<Domain> iterator() {
    return new Iterator<Domain>() {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain list = TupleDomain.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyTupleDomain();
      }

      @Override
      public Domain next() {
        if (list.isEmptyTupleDomain()) {
          throw new NoSuchElementException();
        }
        if (list.isConsTupleDomain()) {
          Domain head = ((ConsTupleDomain) list).getHeadTupleDomain();
          list = ((ConsTupleDomain) list).getTailTupleDomain();
          return head;
        } else {
          Object res = list;
          list = null;
          return (Domain) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  @Override
  public boolean add(Domain o) {
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends Domain> c) {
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
    if (this instanceof ConsTupleDomain) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain cur = this;
      for (; cur instanceof ConsTupleDomain; i++) {
        Domain elem = ((ConsTupleDomain) cur).getHeadTupleDomain();
        array[i] = elem;
        cur = ((ConsTupleDomain) cur).getTailTupleDomain();
      }
      if (!(cur instanceof EmptyTupleDomain)) {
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
    if (this instanceof ConsTupleDomain) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleDomain cur = this;
      for (; cur instanceof ConsTupleDomain; i++) {
        Domain elem = ((ConsTupleDomain) cur).getHeadTupleDomain();
        array[i] = (T) elem;
        cur = ((ConsTupleDomain) cur).getTailTupleDomain();
      }
      if (!(cur instanceof EmptyTupleDomain)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  /**
   * Each call makes an independent wrapper starting from this list; what one wrapper adds is seen
   * neither by this list nor by other wrappers.
   */
  public Collection<Domain> getCollection() {
    return new CollectionTupleDomain(this);
  }

  public Collection<Domain> getCollectionTupleDomain() {
    return new CollectionTupleDomain(this);
  }

  /**
   * Mutable view over an immutable list. Its only state is the list reference, which add and clear
   * replace with new lists while the old cells stay as they were.
   */
  private static class CollectionTupleDomain implements Collection<Domain> {
    private TupleDomain list;

    public TupleDomain getTupleDomain() {
      return list;
    }

    public CollectionTupleDomain(TupleDomain list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends Domain> c) {
      boolean modified = false;
      for (Iterator<? extends Domain> it = c.iterator(); it.hasNext();) {
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(Domain o) {
      list = ConsTupleDomain.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      list = EmptyTupleDomain.make();
    }

    @Override
    public boolean contains(Object o) {
      return getTupleDomain().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getTupleDomain().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      return getTupleDomain().equals(o);
    }

    @Override
    public int hashCode() {
      return getTupleDomain().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyTupleDomain();
    }

    @Override
    public Iterator<Domain> iterator() {
      return getTupleDomain().iterator();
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
      return getTupleDomain().size();
    }

    @Override
    public Object[] toArray() {
      return getTupleDomain().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getTupleDomain().toArray(array);
    }
  }
}
