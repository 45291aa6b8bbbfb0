/*
 * Declares an EMF model object that holds the completions of a model, typed by its completed and
 * additional element types.
 */
package com.torvevia.dsl.services.completion;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The completions of a model.
 * <!-- end-user-doc -->
 */
public interface CompletionSet<E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> extends EObject {

    /**
     * Each completion carries the same four type parameters as the set.
     */
    List<Completion<E, T, U, V>> getCompletions();
}
