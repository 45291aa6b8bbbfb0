/*
 * Model of a browsing session: an opaque token string and an OPENED or CLOSED state.
 */
package com.sap.sl.olap.regular;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RegularOlapBrowsingSession</b></em>'.
 * @model
 */
public interface RegularOlapBrowsingSession extends EObject {
	String getToken();

	void setToken(String value);

	RegularOlapBrowsingSessionState getState();

	void setState(RegularOlapBrowsingSessionState value);
}
