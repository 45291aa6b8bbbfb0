/*
 * EMF model interface for one answer value, given by the entity fields that hold its key and its
 * caption.
 */
package com.torvevia.mds.parameter;

import com.torvevia.mds.entity.Field;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AnswerValue</b></em>'.
 * @model
 */
public interface AnswerValue extends EObject {
	Field getKeyField();

	void setKeyField(Field value);

	Field getCaptionField();

	void setCaptionField(Field value);

}
