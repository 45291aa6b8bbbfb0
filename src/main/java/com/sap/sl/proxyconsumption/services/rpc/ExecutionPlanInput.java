/*
 * EMF input with a query spec and universe id plus two separate Answer lists, one for the query
 * and one for the data source, both filled in place.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExecutionPlanInput extends EObject {
	String getQuerySpec();

	void setQuerySpec(String newQuerySpec);

	EList<Answer> getQueryAnswers();

	String getUniverseId();

	void setUniverseId(String newUniverseId);

	EList<Answer> getDataSourceAnswers();
}
