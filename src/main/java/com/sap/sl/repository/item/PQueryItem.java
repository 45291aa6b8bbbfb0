/*
 * Repository item that holds a PQuerySpecification.
 */
package com.sap.sl.repository.item;

import com.sap.sl.olap.sapbw.PQuerySpecification;

/**
 * A representation of the model object '<em><b>PQueryItem</b></em>'.
 * @model
 */
public interface PQueryItem extends RepositoryItem {
	PQuerySpecification getPQuerySpecification();

	void setPQuerySpecification(PQuerySpecification value);
}
