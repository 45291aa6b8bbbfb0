package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>JobProperties</b></em>'.
 * @model
 * @generated
 */
public interface JobProperties extends EObject {

	String getBoDateFormat();
	void setBoDateFormat(String value);

	String getDbDateFormat();
	void setDbDateFormat(String value);

	String getNumericSeparator();
	void setNumericSeparator(String value);
}
