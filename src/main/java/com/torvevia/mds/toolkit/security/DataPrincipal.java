package com.torvevia.mds.toolkit.security;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataPrincipal</b></em>'.
 * @model
 */
public interface DataPrincipal extends EObject {
	String getPrincipalId();

	void setPrincipalId(String value);

	String getPrincipalName();

	void setPrincipalName(String value);

}
