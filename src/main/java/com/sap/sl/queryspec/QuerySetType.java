package com.sap.sl.queryspec;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>QuerySetType</b></em>'.
 * The member function of a member set expression (the members it selects from its member), as the query
 * generation model names it.
 * @generated
 */
public enum QuerySetType implements Enumerator {
	UNDEFINED(0, "Undefined", "Undefined"),
	MEMBER(1, "Member", "Member"),
	CHILDREN(2, "Children", "Children"),
	SIBLINGS(3, "Siblings", "Siblings"),
	PARENT(4, "Parent", "Parent"),
	ANCESTOR(5, "Ancestor", "Ancestor"),
	ASCENDANTS(6, "Ascendants", "Ascendants"),
	DESCENDANTS_ALL(7, "DescendantsAll", "DescendantsAll"),
	DESCENDANTS_BY_DISTANCE(8, "DescendantsByDistance", "DescendantsByDistance"),
	DESCENDANTS_BY_LEVEL(9, "DescendantsByLevel", "DescendantsByLevel"),
	EXCLUSIVE_DESCENDANTS(10, "ExclusiveDescendants", "ExclusiveDescendants"),
	HIERARCHY_MEMBERS(11, "HierarchyMembers", "HierarchyMembers"),
	HIERARCHY_MEMBERS_BY_DISTANCE(12, "HierarchyMembersByDistance", "HierarchyMembersByDistance");

	public static final int UNDEFINED_VALUE = 0;

	public static final int MEMBER_VALUE = 1;

	public static final int CHILDREN_VALUE = 2;

	public static final int SIBLINGS_VALUE = 3;

	public static final int PARENT_VALUE = 4;

	public static final int ANCESTOR_VALUE = 5;

	public static final int ASCENDANTS_VALUE = 6;

	public static final int DESCENDANTS_ALL_VALUE = 7;

	public static final int DESCENDANTS_BY_DISTANCE_VALUE = 8;

	public static final int DESCENDANTS_BY_LEVEL_VALUE = 9;

	public static final int EXCLUSIVE_DESCENDANTS_VALUE = 10;

	public static final int HIERARCHY_MEMBERS_VALUE = 11;

	public static final int HIERARCHY_MEMBERS_BY_DISTANCE_VALUE = 12;

	private static final QuerySetType[] VALUES_ARRAY = new QuerySetType[] { UNDEFINED, MEMBER, CHILDREN, SIBLINGS, PARENT, ANCESTOR, ASCENDANTS, DESCENDANTS_ALL, DESCENDANTS_BY_DISTANCE, DESCENDANTS_BY_LEVEL, EXCLUSIVE_DESCENDANTS, HIERARCHY_MEMBERS, HIERARCHY_MEMBERS_BY_DISTANCE };

	public static final List<QuerySetType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static QuerySetType get(String literal) {
		for (QuerySetType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static QuerySetType getByName(String name) {
		for (QuerySetType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static QuerySetType get(int value) {
		switch (value) {
		case UNDEFINED_VALUE:
			return UNDEFINED;
		case MEMBER_VALUE:
			return MEMBER;
		case CHILDREN_VALUE:
			return CHILDREN;
		case SIBLINGS_VALUE:
			return SIBLINGS;
		case PARENT_VALUE:
			return PARENT;
		case ANCESTOR_VALUE:
			return ANCESTOR;
		case ASCENDANTS_VALUE:
			return ASCENDANTS;
		case DESCENDANTS_ALL_VALUE:
			return DESCENDANTS_ALL;
		case DESCENDANTS_BY_DISTANCE_VALUE:
			return DESCENDANTS_BY_DISTANCE;
		case DESCENDANTS_BY_LEVEL_VALUE:
			return DESCENDANTS_BY_LEVEL;
		case EXCLUSIVE_DESCENDANTS_VALUE:
			return EXCLUSIVE_DESCENDANTS;
		case HIERARCHY_MEMBERS_VALUE:
			return HIERARCHY_MEMBERS;
		case HIERARCHY_MEMBERS_BY_DISTANCE_VALUE:
			return HIERARCHY_MEMBERS_BY_DISTANCE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private QuerySetType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
