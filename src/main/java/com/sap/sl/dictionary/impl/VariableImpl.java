/*
 * EMF model class for a variable with two optional string attributes, a definition and an
 * associated dimension ID, on top of DictionaryExpressionImpl. Both default to null. Their setters
 * store the argument as given, including null, and fire a SET notification with the old and new
 * values when notifications are required. The reflective eGet, eSet, eUnset and eIsSet map the two
 * feature IDs onto these getters and setters, so generic EMF access and typed calls see the same
 * state and notifications; other IDs go to the superclass. toString lists both values after the
 * superclass text.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.Variable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * 
 *         An implementation of the model object '<em><b>Variable</b></em>'.
 *         <p>
 *         The following features are implemented:
 *         <ul>
 *         <li>{@link com.sap.sl.dictionary.impl.VariableImpl#getDefinition <em>Definition</em>}</li>
 *         <li>{@link com.sap.sl.dictionary.impl.VariableImpl#getAssociatedDimensionID <em>Associated
 *         Dimension ID</em>}</li>
 *         </ul>
 *         </p>
 * 
 */
public class VariableImpl extends DictionaryExpressionImpl implements Variable {
    /**
     * The default value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
     * 
     * @see #getDefinition()
     */
    protected static final String DEFINITION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
     * 
     * @see #getDefinition()
     */
    protected String definition = DEFINITION_EDEFAULT;

    /**
     * The default value of the '{@link #getAssociatedDimensionID() <em>Associated Dimension ID</em>}' attribute.
     * 
     * @see #getAssociatedDimensionID()
     */
    protected static final String ASSOCIATED_DIMENSION_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getAssociatedDimensionID() <em>Associated Dimension ID</em>}' attribute.
     * 
     * @see #getAssociatedDimensionID()
     */
    protected String associatedDimensionID = ASSOCIATED_DIMENSION_ID_EDEFAULT;

    protected VariableImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DictionaryPackage.Literals.VARIABLE;
    }

    @Override
    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String newDefinition) {
        // The previous value is captured first so the notification can report old and new values.
        String oldDefinition = definition;
        // Null is stored as-is, since null is also the default; setting null is the same as
        // unsetting.
        definition = newDefinition;
        // The notification is sent whenever listeners need one, even if the new definition equals
        // the old one.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.VARIABLE__DEFINITION, oldDefinition, definition));
        }
    }

    @Override
    public String getAssociatedDimensionID() {
        return associatedDimensionID;
    }

    public void setAssociatedDimensionID(String newAssociatedDimensionID) {
        // Same pattern as setDefinition: keep the old value, store the new one unchanged, then
        // notify if needed.
        String oldAssociatedDimensionID = associatedDimensionID;
        associatedDimensionID = newAssociatedDimensionID;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID, oldAssociatedDimensionID, associatedDimensionID));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DictionaryPackage.VARIABLE__DEFINITION:
                return getDefinition();
            case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
                return getAssociatedDimensionID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DictionaryPackage.VARIABLE__DEFINITION:
                // A value that is not a String fails the cast; null passes and clears the
                // definition.
                setDefinition((String) newValue);
                return;
            case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
                setAssociatedDimensionID((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DictionaryPackage.VARIABLE__DEFINITION:
                // Unsetting routes through the setter with null, so listeners see a SET
                // notification from the old value to null.
                setDefinition(DEFINITION_EDEFAULT);
                return;
            case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
                setAssociatedDimensionID(ASSOCIATED_DIMENSION_ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DictionaryPackage.VARIABLE__DEFINITION:
                // DEFINITION_EDEFAULT is null, so only the first branch runs: any non-null
                // definition counts as set, including an empty string.
                return DEFINITION_EDEFAULT == null ? definition != null : !DEFINITION_EDEFAULT.equals(definition);
            case DictionaryPackage.VARIABLE__ASSOCIATED_DIMENSION_ID:
                // With a null default, the ID counts as set exactly when it is non-null; an empty
                // string counts as set.
                return ASSOCIATED_DIMENSION_ID_EDEFAULT == null ? associatedDimensionID != null : !ASSOCIATED_DIMENSION_ID_EDEFAULT.equals(associatedDimensionID);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form, without the two attributes.
        if (eIsProxy()) return super.toString();

        // StringBuffer.append writes "null" for a null String, so a fresh variable ends with "
        // (definition: null, associatedDimensionID: null)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (definition: ");
        result.append(definition);
        result.append(", associatedDimensionID: ");
        result.append(associatedDimensionID);
        result.append(')');
        return result.toString();
    }

} // End of VariableImpl Class
