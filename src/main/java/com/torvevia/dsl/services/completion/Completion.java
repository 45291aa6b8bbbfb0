/*
 * Pairs one completed element with the part holding what is added to it. E and T type the
 * completed side, and U and V type the added side.
 */
package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A completed element with the part added to it.
 * <!-- end-user-doc -->
 */
public interface Completion<E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> extends EObject {

    T getCompletedElement();

    void setCompletedElement(T value);

    AdditionalPart<U, V> getAdditionalPart();

    void setAdditionalPart(AdditionalPart<U, V> value);
}
