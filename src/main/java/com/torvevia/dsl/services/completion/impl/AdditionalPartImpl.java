/*
 * Holds an ordered list of additional elements as a containment reference and exposes it through a
 * typed getter and through EMF's reflective feature switch (eGet, eSet, eUnset, eIsSet). The list
 * is created lazily on first access, so the reflective paths go through getAdditionalElements()
 * rather than the field, except eIsSet, which reads the field so that it does not allocate.
 * Because this object owns the list as a containment, adding an element makes this part its
 * container. eInverseRemove lets EMF drop an element here when that element is moved into another
 * container.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.CompletionPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Additional Part</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.impl.AdditionalPartImpl#getAdditionalElements <em>Additional Elements</em>}</li>
 * </ul>
 */
public class AdditionalPartImpl<E extends EObject, T extends AdditionalElement<? extends E>> extends EObjectImpl implements AdditionalPart<E, T> {
    /**
     * The cached value of the '{@link #getAdditionalElements() <em>Additional Elements</em>}' containment reference list.
     * @see #getAdditionalElements()
     */
    protected EList<T> additionalElements;

    protected AdditionalPartImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CompletionPackage.Literals.ADDITIONAL_PART;
    }

    @Override
    public List<T> getAdditionalElements() {
        // Created on first call and bound to this owner and feature ID, so that adds and removes
        // set or clear each element's container and fire notifications.
        if (additionalElements == null) {
            additionalElements = new EObjectContainmentEList<T>(AdditionalElement.class, this, CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS);
        }
        return additionalElements;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS:
                // basicRemove drops the element without calling back into it, because the other
                // end is already handling its side of the move.
                return ((InternalEList<?>)getAdditionalElements()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS:
                return getAdditionalElements();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS:
                // Replaces the contents wholesale; newValue must be a Collection, and anything
                // else throws ClassCastException after the list has already been cleared.
                getAdditionalElements().clear();
                getAdditionalElements().addAll((Collection<? extends T>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS:
                getAdditionalElements().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case CompletionPackage.ADDITIONAL_PART__ADDITIONAL_ELEMENTS:
                // Reads the field, not the getter, so this check never creates the list; an empty
                // list counts as unset, which matches eUnset, since eUnset only clears the list.
                return additionalElements != null && !additionalElements.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //AdditionalPartImpl
