package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QuerySpec</b></em>'.
 * @model
 * @generated
 */
public interface QuerySpec extends EObject {

	EList<BOQuery> getQueries();

	QueryTreeNode getQueriesTree();
	void setQueriesTree(QueryTreeNode value);

	QueryParameters getQueryParameters();
	void setQueryParameters(QueryParameters value);

	String getCustomScript();
	void setCustomScript(String value);

	boolean isQueryLOV();
	void setQueryLOV(boolean value);

	String getDataProviderId();
	void setDataProviderId(String value);

	EList<GroupingSet> getGroupingSets();
}
