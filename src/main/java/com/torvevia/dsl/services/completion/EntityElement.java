package com.torvevia.dsl.services.completion;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A completed element with the binding that finds it in the data source.
 * <!-- end-user-doc -->
 */
public interface EntityElement<E extends EObject> extends CompletedElement<E> {

    String getBinding();

    void setBinding(String value);
}
