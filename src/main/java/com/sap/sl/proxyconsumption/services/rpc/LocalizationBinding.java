/*
 * EMF object binding a localized string to a locale and to a field of the element with the given
 * id, all kept as plain strings.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

public interface LocalizationBinding extends EObject {
	String getElementId();

	void setElementId(String newElementId);

	String getField();

	void setField(String newField);

	String getLocale();

	void setLocale(String newLocale);

	String getLocalizedString();

	void setLocalizedString(String newLocalizedString);
}
