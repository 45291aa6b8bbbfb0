/*
 * Base of every item in a named set, holding the boolean excluded flag as feature ID 0. Subclasses
 * such as NamedSetSetItemImpl and PromptSetItemImpl number their own features from 1 and pass
 * unknown IDs up to it. Its reflective methods handle ID 0 and pass all other IDs on to
 * EObjectImpl.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.SetItem;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Set Item</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.universe.namedsets.impl.SetItemImpl#isExcluded <em>Excluded</em>}</li>
 * </ul>
 * </p>
 */
public class SetItemImpl extends EObjectImpl implements SetItem
{
    /**
     * The default value of the '{@link #isExcluded() <em>Excluded</em>}' attribute.
     * 
     * @see #isExcluded()
     */
    protected static final boolean EXCLUDED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isExcluded() <em>Excluded</em>}' attribute.
     * 
     * @see #isExcluded()
     */
    protected boolean excluded = EXCLUDED_EDEFAULT;

    protected SetItemImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Subclasses override this with their own class literal, so this one is used only for
        // plain SetItem instances.
        return NamedSetPackage.Literals.SET_ITEM;
    }

    public boolean isExcluded()
    {
        return excluded;
    }

    public void setExcluded(boolean newExcluded)
    {
        boolean oldExcluded = excluded;
        excluded = newExcluded;
        // Primitive old and new values go into the notification with feature ID 0, sent only when
        // notification is required.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, oldExcluded, excluded));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case 0:
            // Returns the shared Boolean constants instead of boxing a new object.
            return isExcluded() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case 0:
            // Unboxes the value, so an argument that is not a Boolean fails with
            // ClassCastException.
            setExcluded(((Boolean) newValue).booleanValue());
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case 0:
            // Unsetting restores false, the default.
            setExcluded(EXCLUDED_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case 0:
            // Reports set only when excluded is true, since the default is false.
            return excluded != EXCLUDED_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        // For example, a non-proxy item with excluded true yields the base object text followed by
        // (excluded: true).
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (excluded: "); //$NON-NLS-1$
        result.append(excluded);
        result.append(')');
        return result.toString();
    }

} // SetItemImpl
