/*
 * Holds one reference to a model object of type E as an EMF feature. The reference is resolved
 * from a proxy on first read, and an event is sent when it is set or resolved. The reflective
 * eGet, eSet, eUnset and eIsSet send the COMPLETION_ELEMENT__ELEMENT feature id to the typed
 * accessors and pass every other id to EObjectImpl.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.CompletionElement;
import com.torvevia.dsl.services.completion.CompletionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Completion Element</b></em>'.
 * <!-- end-user-doc -->
 */
public abstract class CompletionElementImpl<E extends EObject> extends EObjectImpl implements CompletionElement<E> {

    /**
     * Either null, a resolved object, or a proxy that getElement swaps for its resolved object on
     * first read.
     */
    protected E element;

    protected CompletionElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CompletionPackage.Literals.COMPLETION_ELEMENT;
    }

    @SuppressWarnings("unchecked")
    public E getElement() {
        // When resolution fails, eResolveProxy gives the proxy back, so element stays the same and
        // no event is sent.
        if (element != null && element.eIsProxy()) {
            InternalEObject oldElement = (InternalEObject) element;
            element = (E) eResolveProxy(oldElement);
            if (element != oldElement) {
                // The RESOLVE event carries the old proxy and the new object, so listeners can
                // update their references; it is built only when eNotificationRequired reports
                // that someone listens.
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, CompletionPackage.COMPLETION_ELEMENT__ELEMENT, oldElement, element));
            }
        }
        return element;
    }

    /**
     * Returns the field as it is, proxy included, without resolving or notifying; eGet uses it
     * when resolve is false.
     */
    public E basicGetElement() {
        return element;
    }

    public void setElement(E newElement) {
        E oldElement = element;
        element = newElement;
        // A SET event is sent even when the new value is the same as the old one.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CompletionPackage.COMPLETION_ELEMENT__ELEMENT, oldElement, element));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case CompletionPackage.COMPLETION_ELEMENT__ELEMENT:
                if (resolve)
                    return getElement();
                return basicGetElement();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case CompletionPackage.COMPLETION_ELEMENT__ELEMENT:
                setElement((E) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case CompletionPackage.COMPLETION_ELEMENT__ELEMENT:
                // Unsetting stores null, which eIsSet then reports as not set.
                setElement((E) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case CompletionPackage.COMPLETION_ELEMENT__ELEMENT:
                // Set means non-null; a stored proxy counts as set without being resolved.
                return element != null;
        }
        return super.eIsSet(featureID);
    }
} //CompletionElementImpl
