package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>AggregateAwareCall</b></em>'.
 * @model
 */
public interface AggregateAwareCall extends ParsedPart {
	EList<AggregateAwarePart> getParts();

}
