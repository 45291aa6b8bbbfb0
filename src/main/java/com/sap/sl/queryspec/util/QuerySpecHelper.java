/*
 * Edits query specifications in place. deleteCondition cuts a node from a condition tree and can
 * tidy up the operator nodes above it; createUniqueSubQueriesNamesAndIdentifiers numbers unnamed
 * or clashing sub-queries.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.QuerySpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Edits query specifications.
 */
public final class QuerySpecHelper {

	/**
	 * Generated identifiers are this prefix plus a counter, e.g. "SubQuery3".
	 */
	private static final String SUB_QUERY_PREFIX = "SubQuery"; //$NON-NLS-1$

	private QuerySpecHelper() {
	}

	/**
	 * Removes a node from the condition tree of a condition part. With simplify, an operator node
	 * left with one child is replaced by that child, and one left with none is removed in turn.
	 */
	public static void deleteCondition(BOReqConditionPart conditionPart, ConditionTreeNode node, boolean simplify) {
		if (node == null) {
			return;
		}
		// Deleting the root node empties the whole tree, and no simplification follows.
		if (conditionPart.getConditionTree() == node) {
			conditionPart.setConditionTree(null);
			return;
		}
		// The container has to be read before the removal, as it is no longer reachable from the
		// node afterwards.
		EObject container = node.eContainer();
		EcoreUtil.remove(node);
		if (simplify && container instanceof ConditionOperatorNode) {
			ConditionOperatorNode parent = (ConditionOperatorNode) container;
			if (parent.getChildren().isEmpty()) {
				// The now childless operator node is deleted the same way, so the clean-up can
				// climb up to the root and clear the tree.
				deleteCondition(conditionPart, parent, true);
			} else if (parent.getChildren().size() == 1) {
				ConditionTreeNode child = parent.getChildren().get(0);
				// E.g. deleting b from a root AND(a, b) leaves the AND with only a, and a becomes
				// the root itself.
				if (conditionPart.getConditionTree() == parent) {
					conditionPart.setConditionTree(child);
				} else {
					// A lower operator node is swapped for its only child inside its own
					// container, so its parent sees the child directly.
					EcoreUtil.replace(parent, child);
				}
			}
		}
	}

	/**
	 * Gives every sub-query of the specification an identifier no other query has, and a name
	 * when it has none: "SubQuery" followed by a number.
	 */
	public static void createUniqueSubQueriesNamesAndIdentifiers(QuerySpec querySpec) {
		Set<String> used = new HashSet<String>();
		List<BOSubQuery> subQueries = new ArrayList<BOSubQuery>();
		// First pass: sub-queries are collected in walk order, and the identifiers of all other
		// queries are reserved up front.
		for (Iterator<EObject> it = querySpec.eAllContents(); it.hasNext();) {
			EObject object = it.next();
			if (object instanceof BOSubQuery) {
				subQueries.add((BOSubQuery) object);
			} else if (object instanceof BOQuery && ((BOQuery) object).getIdentifier() != null) {
				used.add(((BOQuery) object).getIdentifier());
			}
		}
		int counter = 0;
		for (BOSubQuery subQuery : subQueries) {
			String identifier = subQuery.getIdentifier();
			// A sub-query keeps its identifier unless it is null, empty or already taken; among
			// sub-queries sharing one identifier, the first keeps it and later ones get new ones.
			if (identifier == null || identifier.isEmpty() || used.contains(identifier)) {
				// The counter is shared by all sub-queries and skips taken values: if "SubQuery1"
				// is already taken, a sub-query with no identifier gets "SubQuery2".
				do {
					identifier = SUB_QUERY_PREFIX + (++counter);
				} while (used.contains(identifier));
				subQuery.setIdentifier(identifier);
			}
			// Reserved even when kept, so later sub-queries can't reuse it.
			used.add(identifier);
			if (subQuery.getName() == null || subQuery.getName().isEmpty()) {
				subQuery.setName(identifier);
			}
		}
	}
}
