/*
 * EMF input for a custom SQL check: query text, universe id and a QueryExecutionPlan, plus Answer
 * and QueryOnQueryUpdate lists that have no setter and are filled in place.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CheckCustomSqlInput extends EObject {
	String getQuery();

	void setQuery(String value);

	String getUniverseId();

	void setUniverseId(String value);

	EList<Answer> getAnswers();

	QueryExecutionPlan getQueryExecutionPlan();

	void setQueryExecutionPlan(QueryExecutionPlan value);

	EList<QueryOnQueryUpdate> getQueryOnQueryUpdates();
}
