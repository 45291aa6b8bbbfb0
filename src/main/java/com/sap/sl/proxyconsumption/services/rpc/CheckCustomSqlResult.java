/*
 * EMF result of a custom SQL check: a settable Result and a Parameter list that has no setter and
 * is edited in place.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Parameter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CheckCustomSqlResult extends EObject {
	Result getResult();

	void setResult(Result value);

	EList<Parameter> getParameters();
}
