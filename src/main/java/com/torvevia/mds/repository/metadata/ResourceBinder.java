/*
 * Implemented by LateBinder; bindObjectToReference resolves references against the model
 * getContext returns.
 */
package com.torvevia.mds.repository.metadata;

import org.eclipse.emf.ecore.EObject;

/**
 * Binds loaded objects to the model they refer to, its reference context.
 */
public interface ResourceBinder {

	EObject getContext();

	<T extends EObject> T bindObjectToReference(T object);
}
