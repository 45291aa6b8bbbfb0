package com.sap.sl.member;

import com.sap.sl.common.Field;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>MemberProperty</b></em>'.
 * @model
 * @generated
 */
public interface MemberProperty extends EObject {

	String getName();
	void setName(String value);

	String getValue_2();
	void setValue(String value);

	Field getField();
	void setField(Field value);

	boolean isAdvanced();
	void setAdvanced(boolean value);
}
