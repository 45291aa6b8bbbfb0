package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BOQuery</b></em>'.
 * @model
 * @generated
 */
public interface BOQuery extends EObject {

	String getIdentifier();
	void setIdentifier(String value);

	String getName();
	void setName(String value);

	EList<ResultObject> getResultObjects();

	EList<SortObject> getSortObjects();

	BOReqConditionPart getConditionPart();
	void setConditionPart(BOReqConditionPart value);

	EList<MemberSelection> getMemberSelections();

	EList<DrillScopeObject> getDrillScopeObjects();

	EList<ContextObject> getContextObjects();

	EList<AnalyticalFunction> getAnalyticalFunctions();

	QueryType getQueryType();
	void setQueryType(QueryType value);
}
