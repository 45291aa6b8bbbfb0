/*
 * EMF object holding an int version number and a flag telling whether a security profile exists.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface DataSourceVersion extends EObject {
	int getVersionNumber();

	void setVersionNumber(int newVersionNumber);

	boolean isHasSecurityProfile();

	void setHasSecurityProfile(boolean newHasSecurityProfile);
}
