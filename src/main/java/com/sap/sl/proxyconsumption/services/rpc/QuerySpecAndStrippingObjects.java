/*
 * EMF model object holding a query spec string and a mutable list of strings returned by
 * getQueryStrippingObjects.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface QuerySpecAndStrippingObjects extends EObject {
	String getQuerySpec();

	void setQuerySpec(String newQuerySpec);

	EList<String> getQueryStrippingObjects();
}
