package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.CompletionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Completed Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.impl.CompletedElementImpl#getCompletedElement <em>Completed Element</em>}</li>
 * </ul>
 */
public class CompletedElementImpl<E extends EObject> extends CompletionElementImpl<E> implements CompletedElement<E> {
    /**
     * Protected; instances are made through CompletionFactoryImpl.createCompletedElement.
     */
    protected CompletedElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CompletionPackage.Literals.COMPLETED_ELEMENT;
    }

    /**
     * Holds no field of its own: both accessors go through the inherited getElement and
     * setElement, so this feature always shows the base element's value.
     */
    @Override
    public E getCompletedElement() {
        return getElement();
    }

    @Override
    public void setCompletedElement(E newElement) {
        this.setElement(newElement);
    }

} //CompletedElementImpl
