/*
 * Runs as a visitor over a query: the base traversal calls the inner switch case for each object,
 * and each case returns SKIP or CONTINUE. Removals are not made during the walk; each is appended
 * as a command to the caller's list, and the tree loses objects only when the caller runs the
 * commands. Replacement is checked before removal, so an id the mapping both replaces and removes
 * gets its target.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.changesource.dsomapping.DSOMapping;
import com.sap.sl.changesource.query.commands.RemoveCommand;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.RankCondition;
import com.sap.sl.queryspec.util.QuerySpecVisitor;

import java.util.List;
import java.util.ListIterator;
import java.util.function.Consumer;

import org.eclipse.emf.ecore.EObject;

/**
 * Replaces, in a duplicated query, each data source object id by the id of its target in the DSO
 * mapping, with the target's name. An object whose source is removed is handed to a remove command
 * instead: the query object, member selection, set expression or condition that names it, or the
 * condition that holds an operand naming it. Ids kept in lists (aggregation levels, grouping sets)
 * are replaced or dropped in place. Ids the mapping does not know stay as they are.
 */
final class ReplaceIdVisitor extends QuerySpecVisitor<Object> {

	private final DSOMapping dsoMapping;
	/**
	 * Owned by the caller, which runs the commands after the walk; this visitor only appends to
	 * it.
	 */
	private final List<RemoveCommand<?>> removals;

	ReplaceIdVisitor(DSOMapping dsoMapping, List<RemoveCommand<?>> removals) {
		this.dsoMapping = dsoMapping;
		this.removals = removals;
	}

	private boolean isRemoved(String id) {
		return id != null && dsoMapping.isRemovedSourceId(id);
	}

	private DataSourceElement targetOrNull(String id) {
		return (id != null && dsoMapping.isReplacedSourceId(id)) ? dsoMapping.getTargetBySourceId(id) : null;
	}

	private <T extends EObject> void remove(T object) {
		removals.add(new RemoveCommand<T>(object));
	}

	/**
	 * Points an object at the target of the id it names, or hands it to a remove command when the
	 * source of that id is removed.
	 *
	 * @return SKIP() after a removal, CONTINUE() otherwise
	 */
	private Object replaceOrRemove(EObject object, String id, Consumer<DataSourceElement> setTarget) {
		DataSourceElement targetOrNull = targetOrNull(id);
		if (targetOrNull != null) {
			setTarget.accept(targetOrNull);
		} else if (isRemoved(id)) {
			remove(object);
			return SKIP();
		}
		return CONTINUE();
	}

	private void replaceIds(List<String> ids) {
		// The list iterator allows setting and removing during the walk: ids [a, b, c], with a
		// mapped to a2 and b removed, become [a2, c].
		for (ListIterator<String> it = ids.listIterator(); it.hasNext();) {
			String id = it.next();
			DataSourceElement targetOrNull = targetOrNull(id);
			if (targetOrNull != null) {
				it.set(targetOrNull.getIdentifier());
			} else if (isRemoved(id)) {
				it.remove();
			}
		}
	}

	/**
	 * The base visitor dispatches through this switch, which is created once per visitor.
	 */
	@Override
	protected final AbstractInnerSwitch innerSwitch() {
		return innerSwitch;
	}

	private final AbstractInnerSwitch innerSwitch = new AbstractInnerSwitch() {

		@Override
		public Object caseQueryObject(QueryObject object) {
			// A query object takes the target's name as well as its identifier, so its label
			// follows the new object.
			return replaceOrRemove(object, object.getIdentifier(), target -> {
				object.setIdentifier(target.getIdentifier());
				object.setName(target.getName());
			});
		}

		@Override
		public Object caseMemberSelection(MemberSelection object) {
			// Member selections, level sets and member sets carry only an id, so only the id is
			// set.
			return replaceOrRemove(object, object.getHierarchyIdentifier(),
				target -> object.setHierarchyIdentifier(target.getIdentifier()));
		}

		@Override
		public Object caseLevelSetExpression(LevelSetExpression object) {
			return replaceOrRemove(object, object.getLevelIdentifier(), target -> object.setLevelIdentifier(target.getIdentifier()));
		}

		@Override
		public Object caseMemberSetExpression(MemberSetExpression object) {
			return replaceOrRemove(object, object.getLevelIdentifier(), target -> object.setLevelIdentifier(target.getIdentifier()));
		}

		@Override
		public Object caseCondition(Condition object) {
			DataSourceElement targetOrNull = targetOrNull(object.getItemIdentifier());
			if (targetOrNull != null) {
				object.setItemIdentifier(targetOrNull.getIdentifier());
				object.setItemName(targetOrNull.getName());
			} else if (isRemoved(object.getItemIdentifier())) {
				remove(object);
				return SKIP();
			}
			// The aggregation levels of a rank condition are list ids, replaced or dropped here
			// even when the item id was unknown; a removed condition has already returned.
			if (object instanceof RankCondition) {
				replaceIds(((RankCondition) object).getAggregationLevels());
			}
			return CONTINUE();
		}

		@Override
		public Object caseObjectOperand(ObjectOperand object) {
			// Always returns CONTINUE. When the operand's object is removed, the enclosing
			// condition is queued, or the operand itself when it sits elsewhere.
			DataSourceElement targetOrNull = targetOrNull(object.getObjectIdentifier());
			if (targetOrNull != null) {
				object.setObjectIdentifier(targetOrNull.getIdentifier());
			} else if (isRemoved(object.getObjectIdentifier())) {
				EObject container = object.eContainer();
				remove(container instanceof Condition ? container : object);
			}
			return CONTINUE();
		}

		@Override
		public Object caseGroupingSet(GroupingSet object) {
			// Grouping sets hold ids only in lists, so entries are replaced or dropped and the set
			// itself is never queued.
			replaceIds(object.getGroupByObjectsIdentifiers());
			replaceIds(object.getMeasuresIdentifiers());
			return CONTINUE();
		}
	};
}
