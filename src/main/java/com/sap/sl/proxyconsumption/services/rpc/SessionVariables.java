/*
 * EMF model object carrying five string values, BoUser, DbUser, DbPass, PreferredViewingLocale and
 * BoLanguage, each read and replaced through its own getter and setter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface SessionVariables extends EObject {
	String getBoUser();

	void setBoUser(String value);

	String getDbUser();

	void setDbUser(String value);

	String getDbPass();

	void setDbPass(String value);

	String getPreferredViewingLocale();

	void setPreferredViewingLocale(String value);

	String getBoLanguage();

	void setBoLanguage(String value);
}
