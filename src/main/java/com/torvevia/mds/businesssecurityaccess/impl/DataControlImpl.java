/*
 * Holds one data control: a denied list and a granted list of business items, and a status that
 * defaults to NOT_ALL. Each list getter creates its list lazily, and the list resolves proxies
 * when items are read. The status setter replaces null with the default and notifies any
 * listeners. The eGet, eSet, eUnset and eIsSet switches map the package's data control feature IDs
 * onto these accessors, so reflective code and the typed methods read and write the same fields.
 */
package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Data Control</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link
 * com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl#
 *           getDeniedBusinessItems <em>Denied Business Items</em>}</li>
 * <li>{@link
 * com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl#
 *           getGrantedBusinessItems <em>Granted Business Items</em>}</li>
 * <li>{@link
 * com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl#
 *           getBusinessItemStatus <em>Business Item Status</em>}</li>
 * </ul>
 * </p>
 */
public class DataControlImpl extends EObjectImpl implements DataControl {
    /**
     * The cached value of the '
     * {@link com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl#getDeniedBusinessItems() <em>Denied Business Items</em>}'
     * reference list.
     * 
     * @see com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl#getDeniedBusinessItems()
     */
    protected EList<BusinessItem> deniedBusinessItems = null;

    /**
     * The cached value of the '
     * {@link com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl#getGrantedBusinessItems() <em>Granted Business Items</em>}'
     * reference list.
     * 
     * @see com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl#getGrantedBusinessItems()
     */
    protected EList<BusinessItem> grantedBusinessItems = null;

    /**
     * The default value of the '
     * {@link com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl#getBusinessItemStatus() <em>Business Item Status</em>}'
     * attribute.
     * 
     * @see com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl#getBusinessItemStatus()
     */
    protected static final Status BUSINESS_ITEM_STATUS_EDEFAULT = Status.NOT_ALL;

    /**
     * The cached value of the '
     * {@link com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl#getBusinessItemStatus() <em>Business Item Status</em>}'
     * attribute.
     * 
     * @see com.torvevia.mds.businesssecurityaccess.impl.DataControlImpl#getBusinessItemStatus()
     */
    protected Status businessItemStatus = BUSINESS_ITEM_STATUS_EDEFAULT;

    /**
     * Protected, so only this package and subclasses can construct it; both lists start as null
     * and the status starts at its default.
     */
    protected DataControlImpl() {
        super();
    }

    /**
     * Returns the DATA_CONTROL class built by the package, so eClass and the feature IDs used
     * below agree with that metadata.
     */
    protected EClass eStaticClass() {
        return BusinessSecurityAccessPackage.Literals.DATA_CONTROL;
    }

    /**
     * Creates the list on the first call only; giving it this object and the feature ID makes
     * changes to the list send notifications for that feature, and reading an item resolves it if
     * it is a proxy.
     */
    public EList<BusinessItem> getDeniedBusinessItems() {
        if(deniedBusinessItems == null) {
            deniedBusinessItems =
                new EObjectResolvingEList<BusinessItem>(BusinessItem.class,
                    this, BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS);
        }
        return deniedBusinessItems;
    }

    /**
     * Same lazy pattern for the granted list, with its own feature ID.
     */
    public EList<BusinessItem> getGrantedBusinessItems() {
        if(grantedBusinessItems == null) {
            grantedBusinessItems =
                new EObjectResolvingEList<BusinessItem>(BusinessItem.class,
                    this, BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS);
        }
        return grantedBusinessItems;
    }

    public Status getBusinessItemStatus() {
        return businessItemStatus;
    }

    /**
     * Sets the business item status; a null value resets it to the default.
     * 
     * @param newBusinessItemStatus
     */
    public void setBusinessItemStatus(Status newBusinessItemStatus) {
        // The old value is kept so the notification carries both values; for example, passing null
        // while the status is NOT_ALL stores NOT_ALL again.
        Status oldBusinessItemStatus = businessItemStatus;
        businessItemStatus =
            newBusinessItemStatus == null
                ? BUSINESS_ITEM_STATUS_EDEFAULT
                : newBusinessItemStatus;
        // A notification is built only when adapters are listening, and it is sent even when the
        // stored value did not change.
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS,
                oldBusinessItemStatus, businessItemStatus));
    }

    // Feature IDs: 0 denied business items, 1 granted business items, 2 business item status
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch(featureID)
            {
            case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
                return getDeniedBusinessItems();
            case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
                return getGrantedBusinessItems();
            case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
                return getBusinessItemStatus();
            }
        // Any other feature ID goes to EObjectImpl.
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch(featureID)
            {
            case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
                // Replacing a list clears it and adds the new elements into the same list object,
                // so code already holding the list sees the change; newValue has to be a
                // collection of business items.
                getDeniedBusinessItems().clear();
                getDeniedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
                return;
            case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
                getGrantedBusinessItems().clear();
                getGrantedBusinessItems().addAll((Collection<? extends BusinessItem>)newValue);
                return;
            case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
                // The status goes through its setter, so a null value becomes the default.
                setBusinessItemStatus((Status)newValue);
                return;
            }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch(featureID)
            {
            case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
                getDeniedBusinessItems().clear();
                return;
            case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
                getGrantedBusinessItems().clear();
                return;
            case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
                // Unsetting the status stores the default, after which eIsSet reports false;
                // unsetting a list only empties it and keeps the list object.
                setBusinessItemStatus(BUSINESS_ITEM_STATUS_EDEFAULT);
                return;
            }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch(featureID)
            {
            case BusinessSecurityAccessPackage.DATA_CONTROL__DENIED_BUSINESS_ITEMS:
                // Reads the field rather than calling the getter, so asking does not create an
                // empty list; a list that exists but is empty counts as unset.
                return deniedBusinessItems != null
                    && !deniedBusinessItems.isEmpty();
            case BusinessSecurityAccessPackage.DATA_CONTROL__GRANTED_BUSINESS_ITEMS:
                return grantedBusinessItems != null
                    && !grantedBusinessItems.isEmpty();
            case BusinessSecurityAccessPackage.DATA_CONTROL__BUSINESS_ITEM_STATUS:
                // Compared by identity with the default: a status explicitly set to NOT_ALL still
                // reports false, the same as one that was never set.
                return businessItemStatus != BUSINESS_ITEM_STATUS_EDEFAULT;
            }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the base form, because it stands for an object that has not yet been
        // resolved.
        if(eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (businessItemStatus: "); //$NON-NLS-1$
        result.append(businessItemStatus);
        result.append(')');
        return result.toString();
    }

} // DataControlImpl
