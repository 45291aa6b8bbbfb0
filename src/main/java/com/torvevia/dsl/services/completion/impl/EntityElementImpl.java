/*
 * Holds the optional binding text of an entity element as an EMF model feature, on top of what
 * CompletedElementImpl carries. The typed accessors and the reflective eGet, eSet, eUnset and
 * eIsSet methods all go through setBinding and the binding field, so direct and reflective changes
 * raise the same SET notification. Any other feature ID is passed to the superclass.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.CompletionPackage;
import com.torvevia.dsl.services.completion.EntityElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Entity Element</b></em>'.
 * <!-- end-user-doc -->
 */
public class EntityElementImpl<E extends EObject> extends CompletedElementImpl<E> implements EntityElement<E> {

    /**
     * eIsSet compares against this default and eUnset restores it; because it is null, an unset
     * binding and a null binding are the same state.
     */
    protected static final String BINDING_EDEFAULT = null;

    protected String binding = BINDING_EDEFAULT;

    protected EntityElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CompletionPackage.Literals.ENTITY_ELEMENT;
    }

    public String getBinding() {
        return binding;
    }

    public void setBinding(String newBinding) {
        // The old value is kept before the assignment so the notification can carry both. It is
        // sent only when eNotificationRequired reports that someone listens, and it is sent even
        // when the new value equals the old one.
        String oldBinding = binding;
        binding = newBinding;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CompletionPackage.ENTITY_ELEMENT__BINDING, oldBinding, binding));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case CompletionPackage.ENTITY_ELEMENT__BINDING:
                return getBinding();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case CompletionPackage.ENTITY_ELEMENT__BINDING:
                setBinding((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case CompletionPackage.ENTITY_ELEMENT__BINDING:
                // Unsetting goes through setBinding, so listeners see it as a SET back to null.
                setBinding(BINDING_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case CompletionPackage.ENTITY_ELEMENT__BINDING:
                // With a null default this reduces to binding != null, so a binding set to null
                // through setBinding also reads as unset.
                return BINDING_EDEFAULT == null ? binding != null : !BINDING_EDEFAULT.equals(binding);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text, without its binding.
        if (eIsProxy()) return super.toString();
        return super.toString() + " (binding: " + binding + ')'; //$NON-NLS-1$
    }
} //EntityElementImpl
