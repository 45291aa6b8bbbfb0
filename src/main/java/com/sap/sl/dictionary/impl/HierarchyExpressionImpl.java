/*
 * EMF model class for a hierarchy expression that owns an ordered list of level expressions as a
 * containment feature. getInternalLevels creates the list on first use and binds it to this object
 * and the HIERARCHY_EXPRESSION__INTERNAL_LEVELS feature ID, so adds and removals go through EMF
 * containment handling. getLevels returns a read-only view of that same list. The reflective eGet,
 * eSet, eUnset and eIsSet methods switch on that feature ID and pass every other ID to
 * DPExpressionImpl, so inherited features stay reachable through the same calls.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.LevelExpression;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * 
 *         An implementation of the model object '<em><b>Hierarchy Expression</b></em>'.
 *         <p>
 *         The following features are implemented:
 *         <ul>
 *         <li>{@link com.sap.sl.dictionary.impl.HierarchyExpressionImpl#getLevels <em>Levels</em>}</li>
 *         </ul>
 *         </p>
 * 
 */
public class HierarchyExpressionImpl extends DPExpressionImpl implements HierarchyExpression {
    /**
     * The cached value of the '{@link #getInternalLevels() <em>Levels</em>}' containment reference list.
     * 
     * @see #getInternalLevels()
     */
    protected EList<LevelExpression> internalLevels;

    /**
     * Protected, so only subclasses and classes in this package can construct it.
     */
    protected HierarchyExpressionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DictionaryPackage.Literals.HIERARCHY_EXPRESSION;
    }

    public List<LevelExpression> getInternalLevels() {
        // The list is created on first access, so a hierarchy with no levels may hold null here;
        // eIsSet reads the field directly and treats null as unset without allocating.
        if (internalLevels == null) {
            // A containment list makes this object the container of each added level, so adding a
            // level owned elsewhere moves it here.
            internalLevels = new EObjectContainmentEList<LevelExpression>(LevelExpression.class, this, DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS);
        }
        return internalLevels;
    }

    @Override
    public List<LevelExpression> getLevels() {
        // Callers of the interface cannot change the levels through this view; changes go through
        // getInternalLevels or eSet, and the view reflects them.
        return Collections.unmodifiableList(getInternalLevels());
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // EMF calls this when a contained level leaves through its own container link; basicRemove
        // drops it from the list without triggering another inverse call and adds any notification
        // to msgs.
        switch (featureID) {
            case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
                return ((InternalEList<?>) getInternalLevels()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
                return getInternalLevels();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
                // The whole list is replaced: clear first, then addAll, so an empty collection
                // leaves no levels. A newValue that is not a Collection fails the cast.
                getInternalLevels().clear();
                getInternalLevels().addAll((Collection<? extends LevelExpression>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
                // Clearing keeps the list object instead of nulling it; eIsSet still reports false
                // because the list is empty.
                getInternalLevels().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DictionaryPackage.HIERARCHY_EXPRESSION__INTERNAL_LEVELS:
                // The feature is unset when the list was never created or is empty, so after eSet
                // with an empty collection this returns false.
                return internalLevels != null && !internalLevels.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // End of HierarchyExpressionImpl Class
