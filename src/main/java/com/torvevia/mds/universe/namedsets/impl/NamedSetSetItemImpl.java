/*
 * Holds a set item whose content is a reference to another named set, stored as feature ID 1 after
 * SetItemImpl's excluded attribute at ID 0. Its reflective eGet, eSet, eUnset and eIsSet handle ID
 * 1 here and pass every other ID up to SetItemImpl.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.NamedSetSetItem;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Named Set Set Item</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.universe.namedsets.impl.NamedSetSetItemImpl#getNamedSet <em>Named Set</em>}</li>
 * </ul>
 * </p>
 */
public class NamedSetSetItemImpl extends SetItemImpl implements NamedSetSetItem
{
    /**
     * The cached value of the '{@link #getNamedSet() <em>Named Set</em>}' reference.
     * 
     * @see #getNamedSet()
     */
    protected NamedSet namedSet;

    protected NamedSetSetItemImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Ties each instance to the package's NAMED_SET_SET_ITEM class, whose feature numbering
        // the reflective methods below follow.
        return NamedSetPackage.Literals.NAMED_SET_SET_ITEM;
    }

    public NamedSet getNamedSet()
    {
        return namedSet;
    }

    public void setNamedSet(NamedSet newNamedSet)
    {
        NamedSet oldNamedSet = namedSet;
        namedSet = newNamedSet;
        // The field is assigned either way; listeners get a SET notification with feature ID 1 and
        // the old and new values only when notification is required.
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNamedSet, namedSet));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        // The resolve flag is ignored because the reference is returned as stored, without proxy
        // resolution.
        case 1:
            return getNamedSet();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case 1:
            setNamedSet((NamedSet) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case 1:
            // Unsetting stores null, which eIsSet then reports as not set.
            setNamedSet((NamedSet) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case 1:
            return namedSet != null;
        }
        return super.eIsSet(featureID);
    }

} // NamedSetSetItemImpl
