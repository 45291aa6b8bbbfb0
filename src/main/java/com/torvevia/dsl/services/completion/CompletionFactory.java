/*
 * Declares the factory of the completion model, with one create method per concrete model class.
 * Each method is generic so that the caller fixes the element types. The shared instance is read
 * from CompletionFactoryImpl.init() when the interface is first used.
 */
package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.dsl.services.completion.CompletionPackage
 */
public interface CompletionFactory extends EFactory {

    CompletionFactory eINSTANCE = com.torvevia.dsl.services.completion.impl.CompletionFactoryImpl.init();

    <E extends EObject> CompletedElement<E> createCompletedElement();

    <E extends EObject> EntityElement<E> createEntityElement();

    <E extends EObject> AdditionalElement<E> createAdditionalElement();

    <E extends EObject, T extends AdditionalElement<? extends E>> AdditionalPart<E, T> createAdditionalPart();

    <E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> Completion<E, T, U, V> createCompletion();

    <E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> CompletionSet<E, T, U, V> createCompletionSet();

    /**
     * Returns the package that describes the classes these methods create.
     */
    CompletionPackage getCompletionPackage();
}
