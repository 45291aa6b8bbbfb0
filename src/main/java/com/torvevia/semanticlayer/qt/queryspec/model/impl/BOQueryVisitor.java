/*
 * Declares one visit overload per query-model class. A class's accept method passes itself to the
 * overload matching its static type, so BOQueryImpl.accept reaches visit(BOQueryImpl) and each
 * child reaches its own overload. Each overload returns an Object chosen by the implementation.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

public interface BOQueryVisitor {

	public abstract Object visit(AnalyticalFunctionImpl object);

	public abstract Object visit(ConditionTreeNodeImpl object);

	public abstract Object visit(OperandImpl object);

	public abstract Object visit(MemberSelectionImpl object);

	public abstract Object visit(QuerySpecImpl object);

	public abstract Object visit(BOQueryObject object);

	public abstract Object visit(ConditionImpl object);

	public abstract Object visit(BOReqConditionPart object);

	public abstract Object visit(BOQueryImpl object);

	public abstract Object visit(AbstractQueryTreeNode object);

	public abstract Object visit(SetExpressionImpl object);

	public abstract Object visit(BOSubQueryImpl object);

	public abstract Object visit(ResultObjectImpl object);

	public abstract Object visit(SortObjectImpl object);

	public abstract Object visit( BOHierarchyContext hierarchyContext );
	
    public abstract Object visit(BOQueryMember object);
}
