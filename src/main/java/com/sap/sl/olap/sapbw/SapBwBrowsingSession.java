/*
 * Model interface for a browsing session: a token string plus its opened or closed state.
 */
package com.sap.sl.olap.sapbw;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SapBwBrowsingSession</b></em>'.
 * @model
 */
public interface SapBwBrowsingSession extends EObject {
	String getToken();

	void setToken(String value);

	SapBwBrowsingSessionState getState();

	void setState(SapBwBrowsingSessionState value);
}
