/*
 * EMF model object bundling a universe id and a QueryExecutionPlan, each set directly, with a
 * mutable list of Answer entries filled in place.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SubstitutePromptInput extends EObject {
	String getUniverseId();

	void setUniverseId(String value);

	QueryExecutionPlan getQueryExecutionPlan();

	void setQueryExecutionPlan(QueryExecutionPlan value);

	EList<Answer> getAnswers();
}
