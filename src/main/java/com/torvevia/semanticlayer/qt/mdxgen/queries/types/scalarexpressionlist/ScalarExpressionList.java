/*
 * Gives the immutable scalar expression list the list operations and the java.util.Collection
 * interface, on top of the cons and empty cells. Most operations walk the chain of cells from the
 * head and stop at the first tail that is not a cons cell. Anything that would change the list
 * returns a new list built with make, or throws UnsupportedOperationException. getCollection wraps
 * a list in a collection view whose add and clear replace its own list reference, while the
 * original list stays unchanged.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.scalarexpressionlist;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The ScalarExpressionList list of ScalarExpression: the cons and empty cells, read through java.util.Collection. The list
 * is immutable; getCollection gives a view that add and clear can change.
 */
public abstract class ScalarExpressionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList implements Collection<ScalarExpression> {

  /**
   * Counts cells by recursion, one frame per element, and an empty list gives 0. For [a, b], the
   * result is 1 + (1 + 0) = 2.
   */
  public int length() {
    if(this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList tl = ((ConsScalarExpressionList)this).getTailScalarExpressionList();
      if(tl instanceof ScalarExpressionList) {
        return 1 + ((ScalarExpressionList)tl).length();
      } else {
        return 2;
      }
    }
    return 0;
  }

  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList fromArray(ScalarExpression[] array) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList res = EmptyScalarExpressionList.make();
    // Builds from the last element forward, so each new cell's tail is already complete. For [a,
    // b, c], the cells are built for c, then b, then a, giving a list with a first.
    for(int i = array.length; i>0;) {
      res = ConsScalarExpressionList.make(array[--i], res);
    }
    return res;
  }
 
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList reverse() {
    if(this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList rev = EmptyScalarExpressionList.make();
        // Prepending each head as the walk goes forward reverses the order: [a, b, c] becomes c,
        // then (b, c), then (a, b, c).
        for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList cur = this;
            cur instanceof ConsScalarExpressionList;
            cur = ((ConsScalarExpressionList)cur).getTailScalarExpressionList()) {
    rev = ConsScalarExpressionList.make(((ConsScalarExpressionList)cur).getHeadScalarExpressionList(), rev);
  }
      return rev;
    }
    // The empty list is its own reverse, so no new object is built for it.
    return this;
  }

  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList append(ScalarExpression element) {
    if(this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList tl = ((ConsScalarExpressionList)this).getTailScalarExpressionList();
      if(tl instanceof ScalarExpressionList) {
        // Recursion rebuilds every cell down to the end, so appending costs one new cell per
        // element plus one for the new element.
        return ConsScalarExpressionList.make(getHeadScalarExpressionList(), ((ScalarExpressionList)tl).append(element));
      } else {
        return ConsScalarExpressionList.make(getHeadScalarExpressionList(), ConsScalarExpressionList.make(element, tl));
      }
    }
    // On the empty list, appending means wrapping the element in one cell.
    return ConsScalarExpressionList.make(element, this);
  }

/**
 * The elements are written comma-separated inside ScalarExpressionList(...), so [a, b] prints as
 * ScalarExpressionList(a,b) and the empty list as ScalarExpressionList().
 */
public void toStringBuilder(StringBuilder buffer) {
    buffer.append("ScalarExpressionList(");
    if(this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList cur = this;
      for(;
        cur instanceof ConsScalarExpressionList;) {
  ScalarExpression elem = ((ConsScalarExpressionList)cur).getHeadScalarExpressionList();
  cur = ((ConsScalarExpressionList)cur).getTailScalarExpressionList();
  elem.toStringBuilder(buffer);
        // The comma goes in only when another cell follows, which avoids a trailing comma.
        if(cur instanceof ConsScalarExpressionList) {
    buffer.append(",");
    }
        }
      // A tail that is neither a cell nor the empty list is written as a final item after a comma.
      if(!(cur instanceof EmptyScalarExpressionList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
        }
      }
    buffer.append(")");
    }

  /**
   * Reads the flattened form that toATerm writes, and returns null for any other name or for a
   * non-application.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList fromTerm(aterm.ATerm trm) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList result = null;
    if (trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if ("ScalarExpressionList".equals(appl.getName())) {
        result = EmptyScalarExpressionList.make();
        aterm.ATerm[] array = appl.getArgumentArray();
        // Walking the arguments from last to first gives cells in the original order. For (x, y),
        // the list is first (y), then (x, y).
        for (int i = array.length - 1; i >= 0; i--) {
          ScalarExpression elem = ScalarExpression.fromTerm(array[i]);
          result = ConsScalarExpressionList.make(elem, result);
        }
      }
    }
    return result;
  }



  @Override
  public boolean containsAll(Collection c) {
    // Stops at the first element of c that is missing. An empty c always gives true.
    for (Iterator it = c.iterator(); it.hasNext();) {
      if (!contains(it.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList cur = this;
    // null is never an element, so it is answered before the walk.
    if (o == null) {
      return false;
    }
    if (this instanceof ConsScalarExpressionList) {
      for (; cur instanceof ConsScalarExpressionList; cur = ((ConsScalarExpressionList) cur).getTailScalarExpressionList()) {
        // o.equals is called with each head, so o's own equals decides the match.
        if (o.equals(((ConsScalarExpressionList) cur).getHeadScalarExpressionList())) {
          return true;
        }
      }
      // A tail that is not a cell is checked too, in the same way toArray and the iterator treat
      // it as a last element.
      if (!(cur instanceof EmptyScalarExpressionList) && o.equals(cur)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEmpty() {
    return isEmptyScalarExpressionList();
  }

  @Override
  public Iterator<ScalarExpression> iterator() {
    return new Iterator<ScalarExpression>() {
      // Cursor over the cells. It moves to the tail on each next call and becomes null after a
      // tail that is not a cell.
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList list = ScalarExpressionList.this;

      @Override
      public boolean hasNext() {
        return list != null && !list.isEmptyScalarExpressionList();
      }

      @Override
      public ScalarExpression next() {
        // Calling next at the end throws NoSuchElementException, as the Iterator contract
        // requires.
        if (list.isEmptyScalarExpressionList()) {
          throw new NoSuchElementException();
        }
        if (list.isConsScalarExpressionList()) {
          ScalarExpression head = ((ConsScalarExpressionList) list).getHeadScalarExpressionList();
          list = ((ConsScalarExpressionList) list).getTailScalarExpressionList();
          return head;
        } else {
          // A tail that is neither a cell nor empty is returned as the last element. Setting list
          // to null then makes hasNext report false.
          Object res = list;
          list = null;
          return (ScalarExpression) res;
        }
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Not yet implemented");
      }
    };
  }

  @Override
  public boolean add(ScalarExpression o) {
    // Immutable: every change through the Collection interface fails instead of changing a shared
    // term.
    throw new UnsupportedOperationException("This object " + this.getClass().getName() + " is not mutable");
  }

  @Override
  public boolean addAll(Collection<? extends ScalarExpression> c) {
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
    // Uses length, so size walks the whole list on each call.
    return length();
  }

  @Override
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    // The array is sized by length before the walk, and only non-empty lists are walked.
    if (this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList cur = this;
      for (; cur instanceof ConsScalarExpressionList; i++) {
        ScalarExpression elem = ((ConsScalarExpressionList) cur).getHeadScalarExpressionList();
        array[i] = elem;
        cur = ((ConsScalarExpressionList) cur).getTailScalarExpressionList();
      }
      if (!(cur instanceof EmptyScalarExpressionList)) {
        array[i] = cur;
      }
    }
    return array;
  }

  @Override
  public <T> T[] toArray(T[] array) {
    int size = length();
    // Follows the Collection contract: an array that is too small is replaced by a new one of the
    // same component type. An array that is too large gets null right after the last element.
    if (array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if (array.length > size) {
      array[size] = null;
    }
    int i = 0;
    if (this instanceof ConsScalarExpressionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpressionList cur = this;
      for (; cur instanceof ConsScalarExpressionList; i++) {
        ScalarExpression elem = ((ConsScalarExpressionList) cur).getHeadScalarExpressionList();
        array[i] = (T) elem;
        cur = ((ConsScalarExpressionList) cur).getTailScalarExpressionList();
      }
      if (!(cur instanceof EmptyScalarExpressionList)) {
        array[i] = (T) cur;
      }
    }
    return array;
  }

  public Collection<ScalarExpression> getCollection() {
    // Each call gives a fresh view, so changes in one view are not seen in another or in this
    // list.
    return new CollectionScalarExpressionList(this);
  }

  public Collection<ScalarExpression> getCollectionScalarExpressionList() {
    return new CollectionScalarExpressionList(this);
  }

  private static class CollectionScalarExpressionList implements Collection<ScalarExpression> {
    /**
     * Replaced by add and clear, never changed in place; other lists that share its cells are not
     * affected.
     */
    private ScalarExpressionList list;

    public ScalarExpressionList getScalarExpressionList() {
      return list;
    }

    public CollectionScalarExpressionList(ScalarExpressionList list) {
      this.list = list;
    }

    @Override
    public boolean addAll(Collection<? extends ScalarExpression> c) {
      boolean modified = false;
      for (Iterator<? extends ScalarExpression> it = c.iterator(); it.hasNext();) {
        // add always returns true, so the result is true exactly when c has at least one element.
        modified = add(it.next()) || modified;
      }
      return modified;
    }

    @Override
    public boolean add(ScalarExpression o) {
      // Prepends, so adding a and then b to an empty view gives (b, a).
      list = ConsScalarExpressionList.make(o, list);
      return true;
    }

    @Override
    public void clear() {
      list = EmptyScalarExpressionList.make();
    }

    @Override
    public boolean contains(Object o) {
      return getScalarExpressionList().contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
      return getScalarExpressionList().containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
      // Delegates to the wrapped list, so a view equals a list term with the same cells but not
      // another view.
      return getScalarExpressionList().equals(o);
    }

    @Override
    public int hashCode() {
      return getScalarExpressionList().hashCode();
    }

    @Override
    public boolean isEmpty() {
      return list.isEmptyScalarExpressionList();
    }

    @Override
    public Iterator<ScalarExpression> iterator() {
      return getScalarExpressionList().iterator();
    }

    @Override
    public boolean remove(Object o) {
      // Only add, addAll and clear change the view; removal is unsupported.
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
      return getScalarExpressionList().size();
    }

    @Override
    public Object[] toArray() {
      return getScalarExpressionList().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
      return getScalarExpressionList().toArray(array);
    }
  }
}
