/*
 * EMF container gathering CustomSQLUpdate entries together with a QueryExecutionPlan, a universe
 * id and an Answer list; both lists have no setter and are edited in place.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CustomSQLUpdates extends EObject {
	EList<CustomSQLUpdate> getCustomSQLUpdates();

	QueryExecutionPlan getQueryExecutionPlan();

	void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan);

	String getUniverseId();

	void setUniverseId(String newUniverseId);

	EList<Answer> getAnswers();
}
