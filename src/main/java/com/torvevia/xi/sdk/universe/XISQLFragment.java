/*
 * Holds one SQL fragment as a single encoded string that is read and written whole.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>XISQLFragment</b></em>'.
 */
public interface XISQLFragment extends EObject {
	String getEncodedSQL();
	void setEncodedSQL(String value);
}
