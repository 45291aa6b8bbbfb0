/*
 * EMF model object for a search pattern string and three boolean switches, match case, delegated
 * and on key, each with its own setter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface SearchSettings extends EObject {
	String getPattern();

	void setPattern(String value);

	boolean isMatchCase();

	void setMatchCase(boolean value);

	boolean isDelegated();

	void setDelegated(boolean value);

	boolean isOnKey();

	void setOnKey(boolean value);
}
