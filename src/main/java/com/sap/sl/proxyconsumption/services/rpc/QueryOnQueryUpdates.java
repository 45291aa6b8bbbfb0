/*
 * EMF model object grouping QueryOnQueryUpdate entries with the QueryExecutionPlan they belong to.
 * The plan has a setter, and the list is edited in place.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface QueryOnQueryUpdates extends EObject {
	QueryExecutionPlan getQueryExecutionPlan();

	void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan);

	EList<QueryOnQueryUpdate> getQueryOnQueryUpdates();
}
