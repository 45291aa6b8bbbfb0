/*
 * Holds the steps of a hierarchy value as an ordered list of Construct values, while itself being
 * a Construct. All List operations pass straight through to the ArrayList built in the
 * constructor. Only toString adds behaviour, joining the steps with single backslash characters.
 */
package com.torvevia.mds.services.parser.atfunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Hierarchy value wrapper
 *
 */
public class HierValue extends Construct implements List<Construct>{

    /**
     * Backing list for all List methods; it is created empty in the constructor and, being
     * protected, can be replaced by subclasses.
     */
    protected List<Construct> constructs;

    /**
     * Cstor
     */
    public HierValue() {
        this.constructs = new ArrayList<Construct>();
    }


    /**
     * @see java.util.List#add(java.lang.Object)
     */
    public boolean add(Construct o) {
        return this.constructs.add(o);
    }

    /**
     * @see java.util.List#add(int, java.lang.Object)
     */
    public void add(int index, Construct element) {
        // Inserts the step and shifts later steps one place to the right; an index below 0 or
        // above size() throws IndexOutOfBoundsException.
        this.constructs.add(index, element);
    }

    /**
     * @see java.util.List#addAll(java.util.Collection)
     */
    public boolean addAll(Collection<? extends Construct> c) {
        return this.constructs.addAll(c);
    }

    /**
     * @see java.util.List#addAll(int, java.util.Collection)
     */
    public boolean addAll(int index, Collection<? extends Construct> c) {
        return this.constructs.addAll(index, c);
    }

    /**
     * @see java.util.List#clear()
     */
    public void clear() {
        this.constructs.clear();
    }

    /**
     * @see java.util.List#contains(java.lang.Object)
     */
    public boolean contains(Object o) {
        return this.constructs.contains(o);
    }

    /**
     * @see java.util.List#containsAll(java.util.Collection)
     */
    public boolean containsAll(Collection<?> c) {
        return this.constructs.containsAll(c);
    }

    /**
     * @see java.util.List#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        // ArrayList.equals accepts any List, so this value equals any List holding equal steps in
        // the same order; hashCode delegates likewise, so equal objects share a hash code.
        return this.constructs.equals(o);
    }

    /**
     * @see java.util.List#get(int)
     */
    public Construct get(int index) {
        return this.constructs.get(index);
    }

    /**
     * @see java.util.List#hashCode()
     */
    public int hashCode() {
        return this.constructs.hashCode();
    }

    /**
     * @see java.util.List#indexOf(java.lang.Object)
     */
    public int indexOf(Object o) {
        return this.constructs.indexOf(o);
    }

    /**
     * @see java.util.List#isEmpty()
     */
    public boolean isEmpty() {
        return this.constructs.isEmpty();
    }

    /**
     * @see java.util.List#iterator()
     */
    public Iterator<Construct> iterator() {
        return this.constructs.iterator();
    }

    /**
     * @see java.util.List#lastIndexOf(java.lang.Object)
     */
    public int lastIndexOf(Object o) {
        return this.constructs.lastIndexOf(o);
    }

    /**
     * @see java.util.List#listIterator()
     */
    public ListIterator<Construct> listIterator() {
        return this.constructs.listIterator();
    }

    /**
     * @see java.util.List#listIterator(int)
     */
    public ListIterator<Construct> listIterator(int index) {
        return this.constructs.listIterator(index);
    }

    /**
     * @see java.util.List#remove(int)
     */
    public Construct remove(int index) {
        return this.constructs.remove(index);
    }

    /**
     * @see java.util.List#remove(java.lang.Object)
     */
    public boolean remove(Object o) {
        // Because remove(int) also exists, a plain int argument selects the index overload; only
        // an argument typed as an object reaches this removal by equality.
        return this.constructs.remove(o);
    }

    /**
     * @see java.util.List#removeAll(java.util.Collection)
     */
    public boolean removeAll(Collection<?> c) {
        return this.constructs.removeAll(c);
    }

    /**
     * @see java.util.List#retainAll(java.util.Collection)
     */
    public boolean retainAll(Collection<?> c) {
        return this.constructs.retainAll(c);
    }

    /**
     * @see java.util.List#set(int, java.lang.Object)
     */
    public Construct set(int index, Construct element) {
        return this.constructs.set(index, element);
    }

    /**
     * @see java.util.List#size()
     */
    public int size() {
        return this.constructs.size();
    }

    /**
     * @see java.util.List#subList(int, int)
     */
    public List<Construct> subList(int fromIndex, int toIndex) {
        // Returns a view, not a copy: changes through the sublist alter these steps, and
        // out-of-range bounds throw IndexOutOfBoundsException.
        return this.constructs.subList(fromIndex, toIndex);
    }

    /**
     * @see java.util.List#toArray()
     */
    public Object[] toArray() {
        return this.constructs.toArray();
    }

    /**
     * @see java.util.List#toArray(T[])
     */
    public <T> T[] toArray(T[] a) {
        return this.constructs.toArray(a);
    }

    /** @see java.lang.Object#toString() */
    @Override
    public String toString(){

        final StringBuilder retVal = new StringBuilder();

        // An empty list skips the loop and produces the empty string.
        if(!this.constructs.isEmpty()){
            // firstValue puts the separator before every step except the first, so there is never
            // a leading or trailing separator: steps A, B, C render as A\B\C.
            boolean firstValue = true;
            for (final Iterator<Construct> i = this.constructs.iterator(); i.hasNext();){
                final Construct step = i.next();
                if(firstValue){
                    firstValue = false;
                } else {
                    // The escaped char literal is a single backslash character, the separator
                    // between steps; each step is rendered by its own toString.
                    retVal.append('\\');
                }
                retVal.append(step);
            }
        }

        return retVal.toString();

    }//end method toString

}
