/*
 * EMF input pairing a universe id with an Answer list; the list has no setter, so callers fill it
 * in place.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CheckDataAccessRightInput extends EObject {
	String getUniverseId();

	void setUniverseId(String value);

	EList<Answer> getAnswers();
}
