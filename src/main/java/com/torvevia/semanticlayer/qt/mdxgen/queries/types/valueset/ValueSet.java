/*
 * Represents an immutable list of Literal constants as a chain of cons cells, each holding a head
 * Literal and a tail, usually ending in an empty set. Every operation walks that chain from the
 * front, so length, append, contains and the array conversions all take linear time. A list is
 * built by prepending with ConsValueSet.make, either from the end of an array or from the
 * arguments of an ATerm application, so the original order is kept. The Collection mutators throw,
 * while the nested wrapper keeps its own list reference, and adding to it prepends new cells
 * without changing any ValueSet.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types.valueset;

import aterm.ATerm;
import aterm.ATermAppl;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Implementation for immutable set of constant value : {@link ConsValueSet} and
 * {@link EmptyValueSet}.
 */
public abstract class ValueSet extends com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet implements
		Collection<Literal> {

	/**
	 * Returns length.
	 * 
	 * <p>
	 * <strong>complexity:</strong>
	 * <code>O(<var>n</var>)</code>
	 * </p>
	 * 
	 * @return length
	 */
	@Override
	public int length() {
		// Adds one for each cell whose tail is a ValueSet of this package; a tail of another kind
		// counts as one more element, giving 2. For example, cons(a, cons(b, empty)) gives 1 + (1
		// + 0) = 2.
		if (this instanceof ConsValueSet) {
			final com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet tl = ((ConsValueSet) this).getTailValueSet();
			return tl instanceof ValueSet ? 1 + ((ValueSet) tl).length()
					: 2;
		}
		return 0;
	}

	/**
	 * Transforms from <code>Literal</code> array to
	 * <code>ValueSets</code>.
	 * 
	 * @param array
	 *            of <code>Literal</code>
	 * @return a <code>ValueSets</code> containing elements of array
	 */
	public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet fromArray(
			final Literal[] array) {
		// Prepending from the last index keeps the array order, so {a, b, c} becomes cons(a,
		// cons(b, cons(c, empty))); an empty array gives the empty set.
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet res = EmptyValueSet.make();
		int i = array.length;
		while (i > 0) {
			--i;
			res = ConsValueSet.make(array[i], res);
		}
		return res;
	}

	/**
	 * Reverses list.
	 * 
	 * <p>
	 * <strong>complexity:</strong>
	 * <code>O(<var>n</var>)</code>
	 * </p>
	 * 
	 * @return reversed list
	 */
	@Override
	public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet reverse() {
		// Prepending each head while walking forward puts the first element last, so [a, b, c]
		// becomes [c, b, a].
		if (this instanceof ConsValueSet) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet rev = EmptyValueSet.make();
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet cur = this;
			while (cur instanceof ConsValueSet) {
				rev = ConsValueSet.make(((ConsValueSet) cur).getHeadValueSet(), rev);
				cur = ((ConsValueSet) cur).getTailValueSet();
			}
			return rev;
		}
		// An empty set is its own reverse, so it is returned unchanged.
		return this;
	}

	/**
	 * Appends an element at the end of list.
	 * 
	 * <p>
	 * <strong>complexity:</strong>
	 * <code>O(<var>n</var>)</code>
	 * </p>
	 * 
	 * @param element
	 *            element added at the end of list
	 * 
	 * @return augmented list
	 */
	public com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet append(
			final Literal element) {
		if (this instanceof ConsValueSet) {
			final com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet tl = ((ConsValueSet) this).getTailValueSet();
			// Rebuilds every cell on the way to the end instead of changing one, so the receiver
			// stays intact; the recursion depth grows with the list length.
			return tl instanceof ValueSet ? ConsValueSet.make(
					getHeadValueSet(), ((ValueSet) tl).append(element))
					: ConsValueSet.make(getHeadValueSet(), ConsValueSet.make(
							element, tl));
		}
		// On an empty set, the element becomes the only cell, with this empty set as its tail.
		return ConsValueSet.make(element, this);
	}


	/**
	 * Prints objects in a buffer (for debugging, printing, ...)
	 * 
	 * @param buffer
	 *            where objects are print
	 */
	public void toStringBuilder(StringBuilder buffer) {
			// Produces text such as ValueSet(a,b), with a comma only between elements.
			buffer.append("ValueSet(");
			if (this instanceof ConsValueSet) {
				com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet cur = this;
				while (cur instanceof ConsValueSet) {
					final Literal elem = ((ConsValueSet) cur).getHeadValueSet();
					cur = ((ConsValueSet) cur).getTailValueSet();
					elem.toStringBuilder(buffer);
					if (cur instanceof ConsValueSet) {
						buffer.append(",");
					}
				}
				// A tail that is neither a cell nor empty is printed after a comma, as the last
				// element.
				if (!(cur instanceof EmptyValueSet)) {
					buffer.append(",");
					cur.toStringBuilder(buffer);
				}
			}
			buffer.append(")");
	}
	
	/**
	 * Returns a <code>ValueSet</code> from aterm format
	 * 
	 * @param trm aterm
	 * @return Returns a <code>ValueSet</code>
	 */
	public static com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet fromTerm(ATerm trm) {
		// Only an application named ValueSet is accepted; any other term gives null instead of an
		// exception.
		if ((trm instanceof ATermAppl) && ("ValueSet".equals(((ATermAppl) trm).getName()))) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet res = EmptyValueSet.make();
			ATerm[] array = ((ATermAppl) trm).getArgumentArray();
			// Walking the arguments backwards while prepending keeps their order, and each
			// argument is converted by Literal.fromTerm.
			for(int i = array.length - 1; i >= 0; i--){
				Literal elem = Literal.fromTerm(array[i]);
				res = ConsValueSet.make(elem, res);
			}
			return res;
		} else {
			return null;
		}
	}

	// ==================================================================================================================
	// Collection implementation
	// ==================================================================================================================
	
	public boolean containsAll(final Collection c) {
		// Each element of c costs a linear contains, so the check is O(n·m); an empty c returns
		// true.
		for(Iterator it = c.iterator(); it.hasNext();){
			if (!contains(it.next())) return false;
		}
		return true;
	}
	public boolean contains(final Object o) {
		com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet cur = this;
		// A null argument returns false before any comparison, so o.equals can be called safely
		// below.
		if (o == null) { return false; }
		if (cur instanceof ConsValueSet) {
			while (cur instanceof ConsValueSet) {
				// Equality is decided by the argument's equals, called with the head of each cell.
				if (o.equals(((ConsValueSet) cur).getHeadValueSet())) { return true; }
				cur = ((ConsValueSet) cur).getTailValueSet();
			}
			// A tail that is neither a cell nor empty is compared as the final element.
			if (!(cur instanceof EmptyValueSet) && o.equals(cur)) { return true; }			
		}
		return false;
	}
	
	public boolean isEmpty() {
		return isEmptyValueSet();
	}
	public Iterator<Literal> iterator() {
		return new Iterator<Literal>() {
			// Holds the part of the list not yet returned; it becomes null after a tail that is
			// not a cell has been returned, which makes hasNext false.
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet list = ValueSet.this;
			public boolean hasNext() {
				return list != null && (!list.isEmptyValueSet());
			}
			public Literal next() {
				if (list.isEmptyValueSet()) {
					throw new NoSuchElementException();
				} else if (list.isConsValueSet()) {
					final Literal head = ((ConsValueSet)list).getHeadValueSet();
					list = ((ConsValueSet)list).getTailValueSet();
					return head;
				} else {
					Object res = list;
					list = null;
					return (Literal) res;
				}
			}
			public void remove() {
				throw new UnsupportedOperationException("Not yet implemented");
			}			
		};
	}	
	/**
	 * Each mutator throws, which keeps instances immutable; use getCollection for a view that can
	 * be added to.
	 */
	public boolean add(final Literal o) {
		throw new UnsupportedOperationException("This object "+ getClass().getName() +" is not mutable");
	}
	public boolean addAll(final Collection<? extends Literal> c) {
		throw new UnsupportedOperationException("This object "+ getClass().getName() +" is not mutable");
	}
	public boolean remove(final Object o) {
		throw new UnsupportedOperationException("This object "+ getClass().getName() +" is not mutable");
	}
	public void clear() {
		throw new UnsupportedOperationException("This object "+ getClass().getName() +" is not mutable");
	}
	public boolean removeAll(final Collection c) {
		throw new UnsupportedOperationException("This object "+ getClass().getName() +" is not mutable");
	}
	public boolean retainAll(final Collection c) {
		throw new UnsupportedOperationException("This object "+ getClass().getName() +" is not mutable");
	}
	/**
	 * Runs in O(n), because length walks the whole chain on each call.
	 */
	public int size() { return length(); }
	public Object[] toArray(){
		final int size = length();
		final Object[] array = new Object[size];
		int i = 0;
		if (this instanceof ConsValueSet) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet cur = this;
			while (cur instanceof ConsValueSet) {
				final Literal elem = ((ConsValueSet) cur).getHeadValueSet();
				array[i] = elem;
				cur = ((ConsValueSet) cur).getTailValueSet();
				++i;
			}
			// Stores a tail that is not a cell in the last slot, which length counted as an
			// element.
			if (!(cur instanceof EmptyValueSet)) {
				array[i] = cur;
			}			
		}
		return array;
	}
	public <T> T[] toArray(T[] array){
		final int size = length();
		
		// Follows the Collection.toArray contract: an array that is too small is replaced by a new
		// one of the same component type, and in a larger one the slot after the last element is
		// set to null.
		if (array.length < size) {
			array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
		} else if (array.length > size) {
			array[size] = null;
		}
		int i = 0;
		if (this instanceof ConsValueSet) {
			com.torvevia.semanticlayer.qt.mdxgen.queries.types.ValueSet cur = this;
			while (cur instanceof ConsValueSet) {
				final Literal elem = ((ConsValueSet) cur).getHeadValueSet();
				array[i] = (T) elem;
				cur = ((ConsValueSet) cur).getTailValueSet();
				++i;
			}
			if (!(cur instanceof EmptyValueSet)) {
				array[i] = (T) cur;
			}			
		}
		
		return array;
	}
	
	/**
	 * Each call makes a new wrapper, so additions made through one view are not seen by other
	 * views or by this set.
	 */
	public Collection<Literal> getCollection(){
		return new CollectionValueSet(this);
	}
	public Collection<Literal> getCollectionValueSet(){
		return new CollectionValueSet(this);
	}
	
	
	/**
	 * Keeps a replaceable reference to a list: add prepends a new cell, so added elements come
	 * first, duplicates are kept and the wrapped ValueSet is never changed.
	 */
	private static class CollectionValueSet implements Collection<Literal> {
		
		private ValueSet list;
		public ValueSet getValueSet() { return list; }
		public CollectionValueSet(ValueSet list) {
			this.list = list;
		}
		public boolean addAll(final Collection<? extends Literal> c) {
			boolean modified = false;
			for(final Iterator<? extends Literal> it =  c.iterator(); it.hasNext();){
				// Calling add before the OR stops short-circuiting, so every element of c is added
				// even after modified becomes true.
				modified = add(it.next()) || modified;
			}
			return modified;
		}
		public boolean contains(final Object o) { return getValueSet().contains(o); }
		public boolean containsAll(final Collection<?> c) { return getValueSet().containsAll(c); }
		/**
		 * Equality and hash code depend on the current list, so they change after add or clear.
		 */
		public boolean equals(final Object o) { return getValueSet().equals(o); }
		public int hashCode() { return getValueSet().hashCode(); }
		public Iterator<Literal> iterator() { return getValueSet().iterator(); }
		public int size() { return getValueSet().size(); }
		public Object[] toArray() { return getValueSet().toArray(); }
		public <T> T[] toArray(final T[] array) { return getValueSet().toArray(array); }
		
		public boolean add(final Literal o) {
			list = ConsValueSet.make(o, list);
			return true;
		}
		public void clear() {
			// Clearing swaps in a new empty set and leaves the old list untouched.
			list = EmptyValueSet.make();
		}
		public boolean isEmpty() {
			return list.isEmptyValueSet();
		}

		public boolean remove(final Object o) {
			throw new UnsupportedOperationException("Not yet implemented");
		}
		public boolean removeAll(final Collection<?> c) {
			throw new UnsupportedOperationException("Not yet implemented");
		}
		public boolean retainAll(final Collection<?> c) {
			throw new UnsupportedOperationException("Not yet implemented");
		}
	}
}
