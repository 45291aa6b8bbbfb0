/*
 * Holds the list of added elements of one completion; the package makes this list a containment
 * feature.
 */
package com.torvevia.dsl.services.completion;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The elements that a completion adds.
 * <!-- end-user-doc -->
 */
public interface AdditionalPart<E extends EObject, T extends AdditionalElement<? extends E>> extends EObject {

    List<T> getAdditionalElements();
}
