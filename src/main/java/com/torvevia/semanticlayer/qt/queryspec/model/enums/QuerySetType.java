/*
 * Lists the kinds of member set: the member itself, its relatives, its descendants by several
 * rules, and whole-hierarchy sets, with Undefined first.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Kinds of member set of a member selection.
 */
public enum QuerySetType {
    Undefined, Member, Children, Siblings, Parent, Ancestor, Ascendants, DescendantsAll, DescendantsByDistance, DescendantsByLevel, ExclusiveDescendants, HierarchyMembers, HierarchyMembersByDistance
}
