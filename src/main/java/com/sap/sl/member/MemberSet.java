/*
 * Entry point for walking the set: getHierarchicalIterator returns a MemberSetIterator over its
 * members.
 */
package com.sap.sl.member;

/**
 * A set of members that is walked through a hierarchical iterator.
 */
public interface MemberSet {

	MemberSetIterator getHierarchicalIterator();
}
