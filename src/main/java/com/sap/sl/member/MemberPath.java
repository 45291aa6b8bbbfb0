/*
 * Read-only view of a path: ask for the segment count, then read each segment by index.
 */
package com.sap.sl.member;

/**
 * The path to a member: the keys of the members above it, from the top. Equal paths are equal
 * objects, so a path can key a map.
 */
public interface MemberPath {

	int getSegmentsCount();

	String getSegment(int index);
}
