/*
 * EMF model object pairing a QueryExecutionPlan object with a plan XML string and a version
 * string, each replaced through its own setter, alongside a mutable list of LocalizationBinding
 * entries that callers edit in place.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface QueryExecutionPlanWrapper extends EObject {
	QueryExecutionPlan getQueryExecutionPlan();

	void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan);

	String getVersion();

	void setVersion(String newVersion);

	String getQueryExecutionPlanXml();

	void setQueryExecutionPlanXml(String newQueryExecutionPlanXml);

	EList<LocalizationBinding> getLocalizationBindings();
}
