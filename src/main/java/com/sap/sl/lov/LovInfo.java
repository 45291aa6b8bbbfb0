package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>LovInfo</b></em>'.
 * @model
 * @generated
 */
public interface LovInfo extends EObject {

	String getLovId();
	void setLovId(String value);

	LovType getLovType();
	void setLovType(LovType value);

	LovSourceType getLovSourceType();
	void setLovSourceType(LovSourceType value);

	String getObjectID();
	void setObjectID(String value);

	String getReportID();
	void setReportID(String value);

	String getSourceID();
	void setSourceID(String value);

	boolean isHierarchical();
	void setHierarchical(boolean value);

	boolean isWithParameters();
	void setWithParameters(boolean value);
}
