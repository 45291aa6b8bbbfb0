/*
 * A typed view of a completion element that refers to the existing model element being completed.
 */
package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The model element that a completion completes.
 * <!-- end-user-doc -->
 */
public interface CompletedElement<E extends EObject> extends CompletionElement<E> {

    E getCompletedElement();

    void setCompletedElement(E value);
}
