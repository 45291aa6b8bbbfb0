package com.torvevia.mds.toolkit.format;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DisplayFormat</b></em>'.
 * @model
 */
public interface DisplayFormat extends EObject {
	DataFormat getDataFormat();

	void setDataFormat(DataFormat value);

}
