/*
 * Keeps an immutable chain of MetaDataItem values that also serves as a java.util.Collection.
 * Reads walk ConsMetaData cells head by head until they reach EmptyMetaData or a tail that is not
 * a MetaData of this package, and they count that tail as one final element. Lists are built only
 * by fromArray, fromTerm, append and reverse through make. Collection mutators throw, and
 * getCollection returns a wrapper that grows by putting items in front.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata;

import java.util.Collection;

public  abstract class MetaData extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData implements java.util.Collection<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem>
{
   /**
    * Recursion depth equals the number of cons cells. A cell whose tail is a foreign MetaData
    * contributes 2, for its head and that tail. For cons(x, cons(y, cons(z, empty))) the count is
    * 1 + 1 + 1 + 0 = 3, and an empty list gives 0.
    */
   public int length()
  {
    if(this instanceof ConsMetaData) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData tl = ((ConsMetaData)this).getTailMetaData();
      if(tl instanceof MetaData) { 
        return 1 + ((MetaData)tl).length();
      } else {
        return 2;
      }
     } else {
      return 0;
    }
  }

    
  
  /**
   * Walking backwards and putting each item in front keeps array order: [x, y, z] yields cons(x,
   * cons(y, cons(z, empty))). An empty array gives the empty list.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData fromArray(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem[] array)
  {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData res = EmptyMetaData.make();
    for(int i = array.length; i>0;) {
      res = ConsMetaData.make(array[--i], res);
    }
    return res;
  }
  
  
  
    /**
     * Each head is put in front of the accumulator as the walk moves forward, so the first item
     * ends up last. A list that is not a cons cell is returned unchanged.
     */
    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData reverse() {
    if(this instanceof ConsMetaData) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData rev = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData) EmptyMetaData.make();
      for(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData cur = this;
          cur instanceof ConsMetaData;
          cur = ((ConsMetaData)cur).getTailMetaData()) {
        rev = (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData) ConsMetaData.make(((ConsMetaData)cur).getHeadMetaData(), rev);
      }
      return rev;
    } else {
      return this;
    }
  }
  
  /**
   * Copies each cell up to the end, recursing once per cell, because existing cells are not
   * altered. A foreign last tail is kept, and the new element is placed after it inside a fresh
   * cons. Appending to an empty list gives cons(element, this).
   */
  public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData append(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem element)
  {
    if(this instanceof ConsMetaData) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData tl = ((ConsMetaData)this).getTailMetaData();
      if(tl instanceof MetaData) { 
        return ConsMetaData.make(getHeadMetaData(), ((MetaData)tl).append(element));
      } else {
        return ConsMetaData.make(getHeadMetaData(), ConsMetaData.make(element, tl));
      }
     } else {
      return ConsMetaData.make(element, this);
    }
  }
  

  
  /**
   * Output has the form MetaData(e1,e2,...). A comma is written only when another cons cell
   * follows, and a trailing non-empty tail element gets its own leading comma.
   */
  public void toStringBuilder(StringBuilder buffer)
  {
    buffer.append("MetaData(");
    if(this instanceof ConsMetaData) {
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData cur = this;
      for(; 
                      cur instanceof ConsMetaData; 
                      ) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem elem = ((ConsMetaData)cur).getHeadMetaData();
        cur = ((ConsMetaData)cur).getTailMetaData();
        elem.toStringBuilder(buffer);
        if(cur instanceof ConsMetaData) {
          buffer.append(",");
        }
      }
      if(!(cur instanceof EmptyMetaData)) {
        buffer.append(",");
        cur.toStringBuilder(buffer);
      }
    }
    buffer.append(")");
  }

  /**
   * Accepts only an ATerm application named MetaData and returns null for anything else. Each
   * argument goes through MetaDataItem.fromTerm. Arguments are read from the end and put in front,
   * so argument order is kept.
   */
  public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData fromTerm(aterm.ATerm trm)
  {
    if(trm instanceof aterm.ATermAppl) {
      aterm.ATermAppl appl = (aterm.ATermAppl) trm;
      if("MetaData".equals(appl.getName())) {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData res = EmptyMetaData.make();
        aterm.ATerm array[] = appl.getArgumentArray();
        for(int i = array.length-1; i >= 0; i--) {
          com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem elem = com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem.fromTerm(array[i]);
          res = ConsMetaData.make(elem, res);
        }
        return res;
      }
    }

    return null;
  }

  
      
    
    /**
     * Returns false at the first item of c that contains rejects, and true for an empty c.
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
       * A null o is never found. Heads are matched with o.equals, and a trailing non-empty tail
       * element is tested last.
       */
      public boolean contains(Object o) {
    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData cur = this;
    {
      if(o == null) {
        return false;
      }
      if(cur instanceof ConsMetaData) { 
        for (; cur instanceof ConsMetaData; cur = ((ConsMetaData)cur).getTailMetaData()) {
          if(o.equals(((ConsMetaData)cur).getHeadMetaData())) {
            return true;
          } 
        }
        if(!(cur instanceof EmptyMetaData)) {
          if(o.equals(cur)) {
            return true;
          } 
        }
      } 
    }
    return false;
      } 
      
    
    public boolean isEmpty() {
    return isEmptyMetaData();
  }
  

      /**
       * The cursor starts at this list and advances one cell per next. Once a foreign tail element
       * is returned, the cursor becomes null, which makes hasNext false.
       */
      public java.util.Iterator<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem> iterator()
  {
    return new java.util.Iterator<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem> () 
	  {
	    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData list = MetaData.this;
	    
	    public boolean hasNext() {
	     	return list != null && !list.isEmptyMetaData();
	    }
	    
	    public com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem next() {
	      if(list.isEmptyMetaData()) {
	        throw new java.util.NoSuchElementException();
	      }
	      
	      if(list.isConsMetaData()) {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem head = ((ConsMetaData)list).getHeadMetaData();
		list = ((ConsMetaData)list).getTailMetaData();
		return head;
	      } 
	      else 
	      {
		// the remaining tail is itself the last element
		Object res = list;
		list = null;
		return (com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem) res;
	      }
	    }
	    
	    public  void remove() {
	    throw new java.lang.UnsupportedOperationException("Not yet implemented");
	  }
	  
	};
  }
  
  
  
  
    /**
     * Every Collection mutator throws UnsupportedOperationException because cells are never
     * changed. New lists come from append or from the getCollection wrapper.
     */
    public boolean add(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem o) {
    throw new java.lang.UnsupportedOperationException("This object " + getClass().getName() + " is not mutable");
  }
    public boolean addAll(java.util.Collection<? extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem> c) {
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
     * Recomputes the recursive length on each call.
     */
    public  int size() {
    return length();
  }
  
  

  /**
   * Slots follow list order. Because length counts a trailing tail element, that element fits in
   * the slot after the last head.
   */
  public Object[] toArray() {
    int size = length();
    Object[] array = new Object[size];
    int i = 0;
    
        
    if(this instanceof ConsMetaData) { 
      com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData cur = this;      
      for(;cur instanceof ConsMetaData; i++) {
        Object elem = ((ConsMetaData)cur).getHeadMetaData();
        array[i] = elem;
        cur = ((ConsMetaData)cur).getTailMetaData();
      }
      if(!(cur instanceof EmptyMetaData)) {
        array[i] = cur;
      }
    }
    
    return array;
  }
  
  

  /**
   * A caller array shorter than the list is replaced by a new array of the same component type and
   * exact size. A longer one gets null right after the last element, as Collection requires.
   */
  public <T> T[] toArray(T[] array) {
    int size = length();
    if(array.length < size) {
      array = (T[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
    } else if(array.length > size) {
      array[size] = null; 
    }
    
    int i = 0;
    if(this instanceof ConsMetaData) { 
	com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData cur = this;      
	for(;cur instanceof ConsMetaData; i++) {
	
	  T elem = (T) ((ConsMetaData)cur).getHeadMetaData();
	  array[i] = elem;
	  cur = ((ConsMetaData)cur).getTailMetaData();
	}
	if(!(cur instanceof EmptyMetaData)) {
	  array[i] = (T) cur;
	}
    }
    
    return array;
  }
  
  

  /**
   * Returns a fresh wrapper on each call, so growth through one wrapper stays inside that wrapper.
   */
  public java.util.Collection<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem> getCollection() {
    return new CollectionMetaData(this);
  }
  
  public java.util.Collection<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem> getCollectionMetaData() {
    return new CollectionMetaData(this);
  }
  
  /**
   * Read methods forward to the held list. Only add and clear change state, and they do it by
   * rebinding the field.
   */
  private static class CollectionMetaData implements java.util.Collection<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem>
  {
    private MetaData list;
    public MetaData getMetaData() {
      return list;
    }
    
    
    public CollectionMetaData(MetaData list) {
      this.list = list;
    }

    
    
    /**
     * Returns true exactly when c is non-empty, since add always reports a change.
     */
    public  boolean addAll(Collection<? extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem> c)
    {
      boolean modified = false;
      for(java.util.Iterator<? extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem> it = c.iterator(); it.hasNext(); ){
        modified = add(it.next()) || modified;
      }
      return modified;
    }
    
    public  boolean contains(Object o) {
      return getMetaData().contains(o);
    }
    public  boolean containsAll(java.util.Collection<?> c) {
      return getMetaData().containsAll(c);
    }
    /**
     * The wrapper compares and hashes as the list it holds.
     */
    public  boolean equals(Object o) {
      return getMetaData().equals(o);
    }
    public  int hashCode() {
      return getMetaData().hashCode();
    }
    public  java.util.Iterator<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem> iterator() {
      return getMetaData().iterator();
    }
    public  int size() {
      return getMetaData().size();
    }
    public  Object[] toArray() {
      return getMetaData().toArray();
    }
    public  <T> T[] toArray(T[] array) {
      return getMetaData().toArray(array);
    }
    
    /**
     * New items go in front, so the most recently added item is iterated first.
     */
    public  boolean add(com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem o) {
	   list = ConsMetaData.make(o, list);
	   return true;
    }
    
    
    /**
     * Points the field at the empty list, leaving all cells as they were.
     */
    public  void clear() {
      list = EmptyMetaData.make();
    }
    
    public  boolean isEmpty() {
      return list.isEmptyMetaData();
    }
    
    
    public  boolean remove(Object o) { throw new java.lang.UnsupportedOperationException("Not yet implemented"); }
    public  boolean removeAll(java.util.Collection<?> c) { throw new java.lang.UnsupportedOperationException("Not yet implemented"); }
    public  boolean retainAll(java.util.Collection<?> c) { throw new java.lang.UnsupportedOperationException("Not yet implemented"); }
  }
}
