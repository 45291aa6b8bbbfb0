/*
 * Abstract base of every browsable BW item, holding a display name, a technical name and the
 * technical name of its parent.
 */
package com.sap.sl.olap.sapbw;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SapBwNode</b></em>'.
 * @model abstract="true"
 */
public interface SapBwNode extends EObject {
	String getName();

	void setName(String value);

	String getTechnicalName();

	void setTechnicalName(String value);

	String getParentTechnicalName();

	void setParentTechnicalName(String value);
}
