/*
 * EMF model class for a link that refers to a list of DPExpression objects without owning them.
 * getInternalLinkedExpressions creates that list on first use, tied to the
 * LINK__INTERNAL_LINKED_EXPRESSIONS feature. getLinkedExpressions exposes a read-only view of it.
 * The reflective eGet, eSet, eUnset and eIsSet handle that one feature ID and pass all others to
 * DictionaryExpressionImpl.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.Link;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * 
 *         An implementation of the model object '<em><b>Link</b></em>'.
 *         <p>
 *         The following features are implemented:
 *         <ul>
 *         <li>{@link com.sap.sl.dictionary.impl.LinkImpl#getLinkedExpressions <em>Linked Expressions</em>}</li>
 *         </ul>
 *         </p>
 * 
 */
public class LinkImpl extends DictionaryExpressionImpl implements Link {
    /**
     * The cached value of the '{@link #getInternalLinkedExpressions() <em>Linked Expressions</em>}' reference list.
     * 
     * @see #getInternalLinkedExpressions()
     */
    protected EList<DPExpression> internalLinkedExpressions;

    protected LinkImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DictionaryPackage.Literals.LINK;
    }

    public List<DPExpression> getInternalLinkedExpressions() {
        // Creating the list lazily lets eIsSet treat a null field as unset without allocating.
        if (internalLinkedExpressions == null) {
            // A plain non-containment list: adding an expression here leaves its container
            // unchanged, so an expression owned elsewhere can still be linked.
            internalLinkedExpressions = new EObjectEList<DPExpression>(DPExpression.class, this, DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS);
        }
        return internalLinkedExpressions;
    }

    @Override
    public List<DPExpression> getLinkedExpressions() {
        // The read-only wrapper blocks edits through the interface; changes must go through
        // getInternalLinkedExpressions or eSet.
        return Collections.unmodifiableList(getInternalLinkedExpressions());
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
                return getInternalLinkedExpressions();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
                // eSet replaces the contents with clear then addAll; an empty collection removes
                // every link, and a non-Collection value fails the cast.
                getInternalLinkedExpressions().clear();
                getInternalLinkedExpressions().addAll((Collection<? extends DPExpression>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
                // Unsetting empties the list but keeps the list object, so later access does not
                // reallocate.
                getInternalLinkedExpressions().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DictionaryPackage.LINK__INTERNAL_LINKED_EXPRESSIONS:
                // The feature counts as set only when the list exists and holds at least one
                // expression.
                return internalLinkedExpressions != null && !internalLinkedExpressions.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // End of LinkImpl Class
