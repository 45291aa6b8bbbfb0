/*
 * Declares a calculated member's link to its Hierarchy and the plain and unique names of its
 * parent member, each as a getter and setter pair.
 */
package com.torvevia.mds.universe.business;

/**
 * A calculated member of a hierarchy.
 */
public interface CalculatedMember extends BusinessItem {
	Hierarchy getHierarchy();
	void setHierarchy(Hierarchy value);

	String getParentMemberName();
	void setParentMemberName(String value);

	String getParentMemberUniqueName();
	void setParentMemberUniqueName(String value);
} // CalculatedMember
