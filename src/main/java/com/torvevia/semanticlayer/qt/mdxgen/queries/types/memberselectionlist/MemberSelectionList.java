/*
 * Keeps an immutable chain of MemberSelection values that also serves as a java.util.Collection.
 * Each method walks ConsMemberSelectionList cells, reading a head and then moving to the tail. A
 * walk stops at EmptyMemberSelectionList or at a tail that is not a MemberSelectionList of this
 * package, and it treats that tail as one last element. New lists come only from fromArray,
 * fromTerm, append and reverse, which build fresh cells through make. The Collection mutators
 * throw, while getCollection hands out a wrapper whose add puts items at the front of a list the
 * wrapper keeps for itself.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselectionlist;

import java.util.Collection;

public  abstract class MemberSelectionList extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList implements java.util.Collection<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection>
{
   /**
    * Counts recursively, one call per cons cell, so call depth grows with the list. A cell whose
    * tail is a foreign MemberSelectionList counts as 2: the head plus that tail element. An empty
    * list gives 0. For cons(a, cons(b, empty)) the result is 1 + (1 + 0) = 2.
    */
   public int length()
  {
    if(this instanceof ConsMemberSelectionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList tl = ((ConsMemberSelectionList)this).getTailMemberSelectionList();
      if(tl instanceof MemberSelectionList) { 
        return 1 + ((MemberSelectionList)tl).length();
      } else {
        return 2;
      }
     } else {
      return 0;
    }
  }

    
  
  /**
   * Walks the array from its last slot to its first and puts each item in front, so the list keeps
   * array order. For [a, b], i = 2 gives cons(b, empty) and i = 1 gives cons(a, cons(b, empty)). A
   * zero-length array yields the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList fromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection[] array)
  {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList res = EmptyMemberSelectionList.make();
    for(int i = array.length; i>0;) {
      res = ConsMemberSelectionList.make(array[--i], res);
    }
    return res;
  }
  
  
  
    /**
     * Puts each head in front of an accumulator while walking the cells, so cons(a, cons(b,
     * cons(c, empty))) becomes cons(c, cons(b, cons(a, empty))). An empty list is returned as it
     * is.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList reverse() {
    if(this instanceof ConsMemberSelectionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList rev = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) EmptyMemberSelectionList.make();
      for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList cur = this;
          cur instanceof ConsMemberSelectionList;
          cur = ((ConsMemberSelectionList)cur).getTailMemberSelectionList()) {
        rev = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList) ConsMemberSelectionList.make(((ConsMemberSelectionList)cur).getHeadMemberSelectionList(), rev);
      }
      return rev;
    } else {
      return this;
    }
  }
  
  /**
   * Builds a new cell for every step on the path to the end instead of changing cells, so the cost
   * is linear and recursion depth equals the length. When the last tail is a foreign element, the
   * new element goes after it: head, then cons(element, tl). On an empty list the result is a
   * one-cell list.
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList append(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection element)
  {
    if(this instanceof ConsMemberSelectionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList tl = ((ConsMemberSelectionList)this).getTailMemberSelectionList();
      if(tl instanceof MemberSelectionList) { 
        return ConsMemberSelectionList.make(getHeadMemberSelectionList(), ((MemberSelectionList)tl).append(element));
      } else {
        return ConsMemberSelectionList.make(getHeadMemberSelectionList(), ConsMemberSelectionList.make(element, tl));
      }
     } else {
      return ConsMemberSelectionList.make(element, this);
    }
  }
  

  
  /**
   * A comma follows a head only when another cons cell comes next. A trailing non-empty tail
   * element gets its own leading comma. An empty list prints MemberSelectionList().
   */
  public void toStringBuilder(StringBuilder buffer)
  {
    buffer.append("MemberSelectionList(");
    if(this instanceof ConsMemberSelectionList) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList cur = this;
      for(; 
                      cur instanceof ConsMemberSelectionList; 
                      ) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection elem = ((ConsMemberSelectionList)cur).getHeadMemberSelectionList();
        // The tail is read before the head is written so that the comma check just below looks at
        // the next cell.
        cur = ((ConsMemberSelectionList)cur).getTailMemberSelectionList();
        elem.toStringBuilder(buffer);
        if(cur instanceof ConsMemberSelectionList) {
          buffer.append(",");
        }
      }
      if(!(cur instanceof EmptyMemberSelectionList)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
      }
    }
    buffer.append(")");
  }

  /**
   * Reads an ATerm application named MemberSelectionList and turns each argument into an element
   * with MemberSelection.fromTerm. Arguments are taken from last to first and put in front, so
   * list order matches argument order. Any other term, or an application with another name, yields
   * null.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList fromTerm(aterm.ATerm trm)
  {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if("MemberSelectionList".equals(appl.getName())) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList res = EmptyMemberSelectionList.make();
        aterm.ATerm array[] = appl.getArgumentArray();
        for(int i = array.length-1; i >= 0; i--) {
          com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection elem = com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection.fromTerm(array[i]);
          res = ConsMemberSelectionList.make(elem, res);
        }
        return res;
      }
    }

    return null;
  }

  
      
    
    /**
     * True when contains finds each item of c, and an empty c gives true. Each lookup walks the
     * whole list, so the cost grows with the product of both sizes.
     */
    public  boolean containsAll(java.util.Collection c) {
    for (java.util.Iterator it = c.iterator(); it.hasNext(); ) {
      if (!contains(it.next())) {
        return false;
      } 
    }
    return true;
  }
  
  

      /**
       * Compares o with each head using o.equals, then with a trailing non-empty tail element. A
       * null o gives false at once, and so does an empty list.
       */
      public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList cur = this;
    {
      if(o == null) {
        return false;
      }
      if(cur instanceof ConsMemberSelectionList) { 
        for (; cur instanceof ConsMemberSelectionList; cur = ((ConsMemberSelectionList)cur).getTailMemberSelectionList()) {
          if(o.equals(((ConsMemberSelectionList)cur).getHeadMemberSelectionList())) {
            return true;
          } 
        }
        if(!(cur instanceof EmptyMemberSelectionList)) {
          if(o.equals(cur)) {
            return true;
          } 
        }
      } 
    }
    return false;
      } 
      
    
    public boolean isEmpty() {
    return isEmptyMemberSelectionList();
  }
  

      /**
       * The iterator keeps its own cursor and leaves the list as it is. After a foreign tail
       * element is returned, the cursor is set to null, and hasNext reads that as the end.
       */
      public java.util.Iterator<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> iterator()
  {
    return new java.util.Iterator<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> () 
	  {
	    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList list = MemberSelectionList.this;
	    
	    public boolean hasNext() {
	     	return list != null && !list.isEmptyMemberSelectionList();
	    }
	    
	    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection next() {
	      if(list.isEmptyMemberSelectionList()) {
	        throw new java.util.NoSuchElementException();
	      }
	      
	      if(list.isConsMemberSelectionList()) {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection head = ((ConsMemberSelectionList)list).getHeadMemberSelectionList();
		list = ((ConsMemberSelectionList)list).getTailMemberSelectionList();
		return head;
	      } 
	      else 
	      {
		// the remaining tail is itself the last element
		Object res = list;
		list = null;
		return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection) res;
	      }
	    }
	    
	    public  void remove() {
	    throw new java.lang.UnsupportedOperationException("Not yet implemented");
	  }
	  
	};
  }
  
  
  
  
    /**
     * The list is immutable, so each Collection mutator throws UnsupportedOperationException
     * naming the runtime class. Changes must go through append or the getCollection wrapper.
     */
    public boolean add(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection o) {
    throw new java.lang.UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }
    public boolean addAll(java.util.Collection<? extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> c) {
    throw new java.lang.UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }
    public  boolean remove(Object o) {
    throw new java.lang.UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }
    public  void clear() {
    throw new java.lang.UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }
    public  boolean removeAll(java.util.Collection c) {
    throw new java.lang.UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }
    public  boolean retainAll(java.util.Collection c) {
    throw new java.lang.UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }
  
      
    /**
     * Delegates to the recursive length, so the count is worked out again on every call.
     */
    public  int size() {
    return length();
  }
  
  

  /**
   * Fills slots in list order. The array is sized by length, so a trailing tail element lands in
   * the slot after the last head.
   */
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    
        
    if(this instanceof ConsMemberSelectionList) { 
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList cur = this;      
      for(;cur instanceof ConsMemberSelectionList; i++) {
        Object elem = ((ConsMemberSelectionList)cur).getHeadMemberSelectionList();
        array[i] = elem;
        cur = ((ConsMemberSelectionList)cur).getTailMemberSelectionList();
      }
      if(!(cur instanceof EmptyMemberSelectionList)) {
        array[i] = cur;
      }
    }
    
    return array;
  }
  
  

  public <T> T[] toArray(T[] array) {
    int size = length();
    // Follows the Collection rule for the caller's array. A too-small array is replaced by a new
    // one of the same component type and exact size. In a larger array, the slot just past the
    // elements is set to null as an end marker.
    if(array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if(array.length > size) {
      array[size] = null; 
    }
    
    int i = 0;
    if(this instanceof ConsMemberSelectionList) { 
	com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList cur = this;      
	for(;cur instanceof ConsMemberSelectionList; i++) {
	
	  T elem = (T) ((ConsMemberSelectionList)cur).getHeadMemberSelectionList();
	  array[i] = elem;
	  cur = ((ConsMemberSelectionList)cur).getTailMemberSelectionList();
	}
	if(!(cur instanceof EmptyMemberSelectionList)) {
	  array[i] = (T) cur;
	}
    }
    
    return array;
  }
  
  

  /**
   * Each call builds a new wrapper around this list, so items added through one wrapper are not
   * seen by another wrapper or by this list object.
   */
  public java.util.Collection<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> getCollection() {
    return new CollectionMemberSelectionList(this);
  }
  
  public java.util.Collection<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> getCollectionMemberSelectionList() {
    return new CollectionMemberSelectionList(this);
  }
  
  /**
   * A Collection view that can grow. Its field starts at the wrapped list and is rebound on add or
   * clear, and reads delegate to whatever list the field holds at that moment.
   */
  private static class CollectionMemberSelectionList implements java.util.Collection<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection>
  {
    private MemberSelectionList list;
    public MemberSelectionList getMemberSelectionList() {
      return list;
    }
    
    
    public CollectionMemberSelectionList(MemberSelectionList list) {
      this.list = list;
    }

    
    
    /**
     * Adds each item of c in turn. Since add always returns true, the result is true exactly when
     * c has at least one item.
     */
    public  boolean addAll(Collection<? extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> c)
    {
      boolean modified = false;
      for(java.util.Iterator<? extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> it = c.iterator(); it.hasNext(); ){
        modified = add(it.next()) || modified;
      }
      return modified;
    }
    
    public  boolean contains(Object o) {
      return getMemberSelectionList().contains(o);
    }
    public  boolean containsAll(java.util.Collection<?> c) {
      return getMemberSelectionList().containsAll(c);
    }
    /**
     * Equality and hash are those of the held list, so the wrapper compares as the list it
     * currently holds.
     */
    public  boolean equals(Object o) {
      return getMemberSelectionList().equals(o);
    }
    public  int hashCode() {
      return getMemberSelectionList().hashCode();
    }
    public  java.util.Iterator<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> iterator() {
      return getMemberSelectionList().iterator();
    }
    public  int size() {
      return getMemberSelectionList().size();
    }
    public  Object[] toArray() {
      return getMemberSelectionList().toArray();
    }
    public  <T> T[] toArray(T[] array) {
      return getMemberSelectionList().toArray(array);
    }
    
    /**
     * Puts the item in front rather than at the end, so items added one by one come out in reverse
     * order. Adding a and then b to an empty list gives cons(b, cons(a, empty)).
     */
    public  boolean add(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection o) {
	   list = ConsMemberSelectionList.make(o, list);
	   return true;
    }
    
    
    /**
     * Rebinds the field to the empty list instead of changing any cell.
     */
    public  void clear() {
      list = EmptyMemberSelectionList.make();
    }
    
    public  boolean isEmpty() {
      return list.isEmptyMemberSelectionList();
    }
    
    
    public  boolean remove(Object o) { throw new java.lang.UnsupportedOperationException("Not yet implemented"); }
    public  boolean removeAll(java.util.Collection<?> c) { throw new java.lang.UnsupportedOperationException("Not yet implemented"); }
    public  boolean retainAll(java.util.Collection<?> c) { throw new java.lang.UnsupportedOperationException("Not yet implemented"); }
  }
}
