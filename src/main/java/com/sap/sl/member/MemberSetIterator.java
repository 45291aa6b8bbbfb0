/*
 * Iterator over one level: hasNext and next advance along it, while hasChildren and the two
 * getChildrenIterator forms descend, the second reading children from a start position in chunks.
 */
package com.sap.sl.member;

/**
 * Walks a level of members; the children of the current member are walked by a child iterator.
 */
public interface MemberSetIterator {

	boolean hasNext();

	Member next();

	boolean hasChildren();

	MemberSetIterator getChildrenIterator();

	MemberSetIterator getChildrenIterator(int startPosition, int chunkSize);
}
