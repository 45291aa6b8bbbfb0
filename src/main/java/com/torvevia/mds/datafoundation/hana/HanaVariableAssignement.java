/*
 * Pairs an element name with a placeholder name, both plain strings with setters.
 */
package com.torvevia.mds.datafoundation.hana;

import org.eclipse.emf.ecore.EObject;

public interface HanaVariableAssignement extends EObject
{
	String getElementName();

	void setElementName(String value);

	String getPlaceholderName();

	void setPlaceholderName(String value);

}
