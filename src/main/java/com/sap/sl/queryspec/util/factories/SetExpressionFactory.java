/*
 * Creates set expressions for member selections: the members of one level, or all members of a
 * hierarchy.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Builds the set expressions of member selections.
 */
public final class SetExpressionFactory {

	private SetExpressionFactory() {
	}

	/** @return the members of the level with this identifier */
	public static LevelSetExpression createLevelMembers(String levelIdentifier) {
		// The level identifier is stored as given, with no check against a hierarchy.
		LevelSetExpression expression = QueryspecFactory.eINSTANCE.createLevelSetExpression();
		expression.setLevelIdentifier(levelIdentifier);
		return expression;
	}

	/** @return all the members of the hierarchy: a member set with no member named */
	public static MemberSetExpression createHierarchyMembers() {
		// Unlike createLevelMembers, nothing is set here; the empty member set is what stands for
		// all members.
		return QueryspecFactory.eINSTANCE.createMemberSetExpression();
	}
}
