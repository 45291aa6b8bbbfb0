/*
 * EMF object pairing a custom script string with a node id, both settable.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface CustomSQLUpdate extends EObject {
	String getCustomScript();

	void setCustomScript(String newCustomScript);

	String getNodeId();

	void setNodeId(String newNodeId);
}
