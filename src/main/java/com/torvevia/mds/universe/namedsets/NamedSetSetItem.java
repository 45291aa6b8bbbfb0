/*
 * Declares a set item that pulls in another named set by reference.
 */
package com.torvevia.mds.universe.namedsets;

/**
 * The members of another named set.
 */
public interface NamedSetSetItem extends SetItem {
	NamedSet getNamedSet();
	void setNamedSet(NamedSet value);
} // NamedSetSetItem
