/*
 * Implements the completion set as an EMF object that owns its completions in a lazily created
 * containment list. The reflective get, set, unset and isSet methods and the inverse remove
 * dispatch on the completions id and pass any other id to EObjectImpl.
 */
package com.torvevia.dsl.services.completion.impl;

import com.torvevia.dsl.services.completion.AdditionalElement;
import com.torvevia.dsl.services.completion.CompletedElement;
import com.torvevia.dsl.services.completion.Completion;
import com.torvevia.dsl.services.completion.CompletionPackage;
import com.torvevia.dsl.services.completion.CompletionSet;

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
 * An implementation of the model object '<em><b>Completion Set</b></em>'.
 * <!-- end-user-doc -->
 */
public class CompletionSetImpl<E extends EObject, T extends CompletedElement<? extends E>, U extends EObject, V extends AdditionalElement<? extends U>> extends EObjectImpl implements CompletionSet<E, T, U, V> {

    /**
     * Null until getCompletions is first called; eIsSet treats null and empty alike as not set.
     */
    protected EList<Completion<E, T, U, V>> completions;

    protected CompletionSetImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CompletionPackage.Literals.COMPLETION_SET;
    }

    public List<Completion<E, T, U, V>> getCompletions() {
        if (completions == null) {
            // A containment list bound to this object and to the completions feature id, so adding
            // a completion makes this set its container and takes it out of any previous
            // container.
            completions = new EObjectContainmentEList<Completion<E, T, U, V>>(Completion.class, this, CompletionPackage.COMPLETION_SET__COMPLETIONS);
        }
        return completions;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case CompletionPackage.COMPLETION_SET__COMPLETIONS:
                // Reached when a contained completion is moved away or removed from the other
                // side; basicRemove takes it out of the list without sending the inverse back
                // again.
                return ((InternalEList<?>) getCompletions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case CompletionPackage.COMPLETION_SET__COMPLETIONS:
                return getCompletions();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case CompletionPackage.COMPLETION_SET__COMPLETIONS:
                // Replaces the whole list by clearing it and then adding every element of the
                // given collection; a value that is not a Collection fails the cast with
                // ClassCastException.
                getCompletions().clear();
                getCompletions().addAll((Collection<? extends Completion<E, T, U, V>>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case CompletionPackage.COMPLETION_SET__COMPLETIONS:
                // Unset empties the list but keeps the list object, so eIsSet then returns false.
                getCompletions().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case CompletionPackage.COMPLETION_SET__COMPLETIONS:
                // E.g. a set whose list was created but holds 0 completions counts as unset.
                return completions != null && !completions.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} //CompletionSetImpl
