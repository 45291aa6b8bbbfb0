package com.sap.sl.queryexecutionplan;

import com.sap.sl.parameter.Parameter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryExecutionPlan</b></em>'.
 * @model
 * @generated
 */
public interface QueryExecutionPlan extends EObject {

	Status getStatus();
	void setStatus(Status value);

	String getUniverseIdentifier();
	void setUniverseIdentifier(String value);

	boolean isUniverseOverloadsApplied();
	void setUniverseOverloadsApplied(boolean value);

	QueryExecutionPlanNode getQueryExecPlanTree();
	void setQueryExecPlanTree(QueryExecutionPlanNode value);

	DataSource getDataSource();
	void setDataSource(DataSource value);

	EList<DataProviderValues> getDataProviderValues();

	EList<Parameter> getParameters();

	JobProperties getJobProperties();
	void setJobProperties(JobProperties value);
}
