/*
 * The base of completed and added elements: a single reference to some model element, set or
 * cleared through setElement.
 */
package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An element of a completion: it refers to a model element (completed or added).
 * <!-- end-user-doc -->
 */
public interface CompletionElement<E extends EObject> extends EObject {

    E getElement();

    void setElement(E value);
}
