package com.sap.sl.parameter;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AnswerLovInformation</b></em>'.
 * @model
 * @generated
 */
public interface AnswerLovInformation extends EObject {

	String getLovId();
	void setLovId(String value);

	LovInfo getLovInfo();
	void setLovInfo(LovInfo value);

	LovProperties getLovProperties();
	void setLovProperties(LovProperties value);
}
