/*
 * Commands are created during a walk and run later on the query, holding their target until then.
 * Running one removes the target together with the tree nodes its removal leaves empty.
 */
package com.sap.sl.changesource.query.commands;

import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.QuerySpec;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Removes one object from a query. A condition goes with the tree node that holds it, and an
 * operator node left without children goes too. An object already gone with an earlier removal is
 * left alone.
 */
public final class RemoveCommand<T extends EObject> {

	private final T target;

	public RemoveCommand(T target) {
		this.target = target;
	}

	public T getTarget() {
		return target;
	}

	public void remove(QuerySpec querySpec) {
		// A target no longer under this query is ignored, for example the condition of an operand
		// whose condition was already removed by an earlier command.
		if (!EcoreUtil.isAncestor(querySpec, target)) {
			return;
		}
		EObject removed = target;
		// A condition held in a data node is removed with that node, so no empty data node is
		// left.
		if (target instanceof Condition && target.eContainer() instanceof ConditionDataNode) {
			removed = target.eContainer();
		}
		EObject parent = removed.eContainer();
		EcoreUtil.remove(removed);
		// Climbs while the parent is an emptied operator node: removing the only child of an AND
		// whose parent OR has no other child removes both operators.
		while (parent instanceof ConditionOperatorNode && ((ConditionOperatorNode) parent).getChildren().isEmpty()) {
			EObject grandParent = parent.eContainer();
			EcoreUtil.remove(parent);
			parent = grandParent;
		}
	}
}
