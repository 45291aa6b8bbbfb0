/*
 * Abstract info attached to an item; it reports which RepositoryType it describes.
 */
package com.sap.sl.repository.item.info;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RepositoryItemInfo</b></em>'.
 * @model abstract="true"
 */
public interface RepositoryItemInfo extends EObject {
	RepositoryType getRepositoryType();
}
