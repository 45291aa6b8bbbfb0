/*
 * EMF model object grouping LovRow entries in a mutable list that callers edit in place.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface LovStatic extends EObject {
	EList<LovRow> getRows();
}
