/*
 * A typed view of a completion element that refers to a model element the completion adds.
 */
package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A model element that a completion adds.
 * <!-- end-user-doc -->
 */
public interface AdditionalElement<E extends EObject> extends CompletionElement<E> {

    E getAdditionalElement();

    void setAdditionalElement(E value);
}
