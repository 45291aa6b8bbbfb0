/*
 * Answer variant that exposes its answer values as one modifiable list.
 */
package com.torvevia.mds.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>MultiValueAnswer</b></em>'.
 * @model
 */
public interface MultiValueAnswer extends Answer {
	EList<AnswerValue> getAnswerValues();

}
