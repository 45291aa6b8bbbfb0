package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryExecutionPlanNode</b></em>'.
 * @model
 * @generated
 */
public interface QueryExecutionPlanNode extends EObject {

	String getIdentifier();
	void setIdentifier(String value);

	EList<String> getResultBusinessObjects();

	EList<String> getResultAliasNames();

	EList<Boolean> getResultBusinessObjectsVisibilities();

	boolean isHierarchicalNode();
	void setHierarchicalNode(boolean value);

	int getGroupingObjectIndex();
	void setGroupingObjectIndex(int value);

	EList<Integer> getGroupingIds();

	EList<Integer> getGroupingValues();

	int getGroupingBaseIndex();
	void setGroupingBaseIndex(int value);

	String getSpecificContext();
	void setSpecificContext(String value);

	EList<ColumnProperty> getResultBusinessObjectsColumnProperties();

	OperatorNode getParent();
	void setParent(OperatorNode value);
}
