package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.CompletionPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Additional Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.impl.AdditionalElementImpl#getAdditionalElement <em>Additional Element</em>}</li>
 * </ul>
 */
public class AdditionalElementImpl<E extends EObject> extends CompletionElementImpl<E> implements AdditionalElement<E> {
    /**
     * Protected; instances are made through CompletionFactoryImpl.createAdditionalElement.
     */
    protected AdditionalElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CompletionPackage.Literals.ADDITIONAL_ELEMENT;
    }

    /**
     * Holds no field of its own: both accessors go through the inherited getElement and
     * setElement, so this feature always shows the base element's value.
     */
    @Override
    public E getAdditionalElement() {
        return getElement();
    }

    @Override
    public void setAdditionalElement(E newElement) {
        this.setElement(newElement);
    }

} //AdditionalElementImpl
