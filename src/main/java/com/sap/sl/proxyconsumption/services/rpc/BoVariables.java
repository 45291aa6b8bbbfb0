/*
 * EMF model object holding six plain string properties, the document name and id, DpName, DpType,
 * UnvName and UnvId, each with its own getter and setter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface BoVariables extends EObject {
	String getDocName();

	void setDocName(String value);

	String getDpName();

	void setDpName(String value);

	String getDpType();

	void setDpType(String value);

	String getUnvName();

	void setUnvName(String value);

	String getUnvId();

	void setUnvId(String value);

	String getDocId();

	void setDocId(String value);
}
