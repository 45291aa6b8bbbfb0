/*
 * EMF model interface for a parameter answer: the parameter id it answers, its data type and the
 * kind of value object it carries.
 */
package com.torvevia.mds.parameter;

import com.torvevia.mds.toolkit.DataType;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Answer</b></em>'.
 * @model
 */
public interface Answer extends EObject {
	String getParameterId();

	void setParameterId(String value);

	DataType getDataType();

	void setDataType(DataType value);

	ValueObjectType getValueObjectType();

	void setValueObjectType(ValueObjectType value);

}
