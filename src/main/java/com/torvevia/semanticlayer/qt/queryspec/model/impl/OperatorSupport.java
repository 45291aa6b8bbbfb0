/*
 * Manages the children of a query operator node and keeps each child's parent link in step.
 * Adding, inserting or setting a child makes the owner its parent, and removing a child clears it.
 * The list comes from the caller and is used directly, not copied, so both sides see every change.
 * Position lookups compare by identity, not equals.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import java.util.List;

/**
 * Keeps the children of an operator node: each child added or set gets the operator node as its parent.
 * 
 * @param <T> the type of the children.
 */
public class OperatorSupport<T extends Child<QueryOperatorNodeImpl>> {
    protected final List<T> children;
    private final QueryOperatorNodeImpl owner;

    public OperatorSupport(List<T> children, QueryOperatorNodeImpl owner) {
        this.children = children;
        this.owner = owner;
    }

    public List<T> getChildren() {
        return children;
    }

    public void addChild(T child) {
        children.add(child);
        // Null children can be stored; they just get no parent link.
        if (child != null) {
            child.setParent(owner);
        }
    }

    public void insertChild(T child, int pos) {
        // An out-of-range position appends instead of failing; for example, with 3 children, both
        // pos 3 and pos -1 append as a fourth child.
        if (pos >= 0 && pos < children.size()) {
            children.add(pos, child);
        } else {
            children.add(child);
        }
        if (child != null) {
            child.setParent(owner);
        }
    }

    public T getChild(int i) {
        return children.get(i);
    }

    public int getChildCount() {
        return children.size();
    }

    public int getChildPosition(T child) {
        for (int i = 0; i < children.size(); i++) {
            // Compares by identity, so a distinct child that is equal to one in the list is not
            // found and -1 is returned.
            if (children.get(i) == child) {
                return i;
            }
        }
        return -1;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public void removeChild(int position) {
        // An out-of-range position, such as the -1 returned for a child that is not found, does
        // nothing.
        if (position >= 0 && position < children.size()) {
            T child = children.remove(position);
            if (child != null) {
                child.setParent(null);
            }
        }
    }

    public void removeChild(T child) {
        removeChild(getChildPosition(child));
    }

    public T rightMostChild() {
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }

    public void setChild(int position, T child) {
        // Unlike insert and remove, this has no range check, so a bad position throws from the
        // list, and the replaced child keeps its parent link.
        children.set(position, child);
        if (child != null) {
            child.setParent(owner);
        }
    }

    /**
     * Appends the children to the given text, as "(child, child)".
     */
    public String toString(StringBuilder text) {
        text.append('(');
        for (int i = 0; i < children.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(children.get(i));
        }
        text.append(')');
        // Returns the builder's whole text, including anything it held before the call.
        return text.toString();
    }
}
