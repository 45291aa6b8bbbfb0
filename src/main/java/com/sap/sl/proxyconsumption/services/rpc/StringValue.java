/*
 * EMF model object wrapping a single string with a getter and a setter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface StringValue extends EObject {
	String getValue();

	void setValue(String value);
}
