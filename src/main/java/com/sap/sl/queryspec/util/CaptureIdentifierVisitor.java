/*
 * Collects business-object identifiers from a query specification through the generic visitor:
 * traverse walks the tree in pre-order and each switch case reports the identifiers its object
 * holds to the abstract captureIdentifier. Every case answers CONTINUE, so the walk never prunes
 * or stops and identifiers inside nested objects are reported too. Objects no case matches fall to
 * the default case and are walked through.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.RankCondition;

import org.eclipse.emf.ecore.EObject;

/**
 * Walks a query specification and hands every business-object identifier it names to
 * {@link #captureIdentifier(String, EObject)}, with the object that holds it: query objects, the
 * hierarchies of member selections, the levels of level and member set expressions, the items of
 * conditions, object operands, the aggregation levels of ranks and the objects of grouping sets.
 */
public abstract class CaptureIdentifierVisitor extends QuerySpecVisitor<Object> {

	/** Receives one identifier and the object of the query specification that holds it. */
	public abstract void captureIdentifier(String identifier, EObject scopeInstance);

	/**
	 * Only the descendants go through the switch; the QuerySpec passed in is not offered to it.
	 */
	public void traverse(QuerySpec querySpec) {
		visitDescendants(querySpec);
	}

	@Override
	protected final AbstractInnerSwitch innerSwitch() {
		return innerSwitch;
	}

	/**
	 * One switch per visitor instance, built with it; its cases call this visitor's
	 * captureIdentifier.
	 */
	private final AbstractInnerSwitch innerSwitch = new AbstractInnerSwitch() {

		@Override
		public Object caseQueryObject(QueryObject object) {
			// Identifiers are passed on as the getters return them, with no null or duplicate
			// check here.
			captureIdentifier(object.getIdentifier(), object);
			return CONTINUE();
		}

		@Override
		public Object caseMemberSelection(MemberSelection object) {
			captureIdentifier(object.getHierarchyIdentifier(), object);
			return CONTINUE();
		}

		@Override
		public Object caseLevelSetExpression(LevelSetExpression object) {
			captureIdentifier(object.getLevelIdentifier(), object);
			return CONTINUE();
		}

		@Override
		public Object caseMemberSetExpression(MemberSetExpression object) {
			captureIdentifier(object.getLevelIdentifier(), object);
			return CONTINUE();
		}

		@Override
		public Object caseCondition(Condition object) {
			captureIdentifier(object.getItemIdentifier(), object);
			// A rank condition reports its item identifier first, then each aggregation level, all
			// with the same condition as scope.
			if (object instanceof RankCondition) {
				for (String level : ((RankCondition) object).getAggregationLevels()) {
					captureIdentifier(level, object);
				}
			}
			return CONTINUE();
		}

		@Override
		public Object caseObjectOperand(ObjectOperand object) {
			captureIdentifier(object.getObjectIdentifier(), object);
			return CONTINUE();
		}

		@Override
		public Object caseGroupingSet(GroupingSet object) {
			// Group-by identifiers are reported before measure identifiers, each list in its own
			// order.
			for (String identifier : object.getGroupByObjectsIdentifiers()) {
				captureIdentifier(identifier, object);
			}
			for (String identifier : object.getMeasuresIdentifiers()) {
				captureIdentifier(identifier, object);
			}
			return CONTINUE();
		}
	};
}
