/*
 * Models one completion as two single-valued containment references: a completed element of type T
 * and an additional part holding elements of type V. Each setter detaches the old child, attaches
 * the new one, updates the field through the matching basicSet method and sends every resulting
 * notification in one dispatched chain. eInverseRemove is the reverse path: when a child is moved
 * into another container, EMF calls it here to clear the field without touching the child again.
 * The reflective eGet, eSet, eUnset and eIsSet switches route by feature ID to these same
 * accessors.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.AdditionalPart;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Completion</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.dsl.services.completion.impl.CompletionImpl#getCompletedElement <em>Completed Element</em>}</li>
 *   <li>{@link com.torvevia.dsl.services.completion.impl.CompletionImpl#getAdditionalPart <em>Additional Part</em>}</li>
 * </ul>
 */
public class CompletionImpl<E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> extends EObjectImpl implements Completion<E, T, U, V> {
    /**
     * The cached value of the '{@link #getCompletedElement() <em>Completed Element</em>}' containment reference.
     * @see #getCompletedElement()
     */
    protected T completedElement;

    /**
     * The cached value of the '{@link #getAdditionalPart() <em>Additional Part</em>}' containment reference.
     * @see #getAdditionalPart()
     */
    protected AdditionalPart<U, V> additionalPart;

    protected CompletionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CompletionPackage.Literals.COMPLETION;
    }

    @Override
    public T getCompletedElement() {
        return completedElement;
    }

    /**
     * Assigns the field and, when an adapter is listening, appends a SET notification to msgs or
     * starts a chain with it, leaving dispatch to the caller. It never touches the child's
     * container, so on its own it can leave the two ends out of step.
     */
    public NotificationChain basicSetCompletedElement(T newCompletedElement, NotificationChain msgs) {
        Object oldCompletedElement = completedElement;
        completedElement = newCompletedElement;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CompletionPackage.COMPLETION__COMPLETED_ELEMENT, oldCompletedElement, newCompletedElement);
            // With no chain yet, the notification itself becomes the chain, since
            // ENotificationImpl is also a NotificationChain.
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setCompletedElement(T newCompletedElement) {
        // Compares by identity: setting the same instance skips all container bookkeeping and only
        // sends a SET whose old and new values are equal.
        if (newCompletedElement != completedElement) {
            NotificationChain msgs = null;
            // The old child is told that it is losing this container; EOPPOSITE_FEATURE_BASE minus
            // the feature ID is EMF's encoding for a containment that has no declared opposite.
            if (completedElement != null)
                msgs = ((InternalEObject)completedElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CompletionPackage.COMPLETION__COMPLETED_ELEMENT, null, msgs);
            // Attaching the new child makes this object its container, which in EMF also removes
            // the child from any earlier container, for example another Completion.
            if (newCompletedElement != null)
                msgs = ((InternalEObject)newCompletedElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CompletionPackage.COMPLETION__COMPLETED_ELEMENT, null, msgs);
            // The field changes only after both ends are handled, and the single dispatch below
            // sends every notification collected so far.
            msgs = basicSetCompletedElement(newCompletedElement, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CompletionPackage.COMPLETION__COMPLETED_ELEMENT, newCompletedElement, newCompletedElement));
    }

    @Override
    public AdditionalPart<U, V> getAdditionalPart() {
        return additionalPart;
    }

    public NotificationChain basicSetAdditionalPart(AdditionalPart<U, V> newAdditionalPart, NotificationChain msgs) {
        Object oldAdditionalPart = additionalPart;
        additionalPart = newAdditionalPart;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CompletionPackage.COMPLETION__ADDITIONAL_PART, oldAdditionalPart, newAdditionalPart);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setAdditionalPart(AdditionalPart<U, V> newAdditionalPart) {
        // Follows the same sequence as setCompletedElement: detach the old part, attach the new
        // one, set the field and dispatch once; passing null only detaches the current part.
        if (newAdditionalPart != additionalPart) {
            NotificationChain msgs = null;
            if (additionalPart != null)
                msgs = ((InternalEObject)additionalPart).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CompletionPackage.COMPLETION__ADDITIONAL_PART, null, msgs);
            if (newAdditionalPart != null)
                msgs = ((InternalEObject)newAdditionalPart).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CompletionPackage.COMPLETION__ADDITIONAL_PART, null, msgs);
            msgs = basicSetAdditionalPart(newAdditionalPart, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CompletionPackage.COMPLETION__ADDITIONAL_PART, newAdditionalPart, newAdditionalPart));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case CompletionPackage.COMPLETION__COMPLETED_ELEMENT:
                // Called from the child's side during a move; clearing through basicSet avoids
                // calling back into the child, which would recurse.
                return basicSetCompletedElement(null, msgs);
            case CompletionPackage.COMPLETION__ADDITIONAL_PART:
                return basicSetAdditionalPart(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case CompletionPackage.COMPLETION__COMPLETED_ELEMENT:
                return getCompletedElement();
            case CompletionPackage.COMPLETION__ADDITIONAL_PART:
                return getAdditionalPart();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case CompletionPackage.COMPLETION__COMPLETED_ELEMENT:
                // After erasure the cast checks only CompletedElement, so a non-CompletedElement
                // value throws ClassCastException while a mismatched generic argument passes.
                setCompletedElement((T)newValue);
                return;
            case CompletionPackage.COMPLETION__ADDITIONAL_PART:
                setAdditionalPart((AdditionalPart<U, V>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case CompletionPackage.COMPLETION__COMPLETED_ELEMENT:
                // Unsetting goes through the full setter with null, so the current child is
                // detached from this container, not merely dropped from the field.
                setCompletedElement((T)null);
                return;
            case CompletionPackage.COMPLETION__ADDITIONAL_PART:
                setAdditionalPart((AdditionalPart<U, V>)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case CompletionPackage.COMPLETION__COMPLETED_ELEMENT:
                // A reference counts as set exactly when it is non-null, so eIsSet returns false
                // after eUnset.
                return completedElement != null;
            case CompletionPackage.COMPLETION__ADDITIONAL_PART:
                return additionalPart != null;
        }
        return super.eIsSet(featureID);
    }

} //CompletionImpl
