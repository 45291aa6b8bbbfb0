/*
 * Holds an integer version number and a boolean security-profile flag as EMF attributes, with
 * typed getters and setters plus reflective access by rpcPackage feature ID. Each setter records
 * the old value and fires a SET notification when notification is required. The reflective eSet
 * and eUnset go through those setters, so listeners see every change. Primitive values are boxed
 * on the way out of eGet and unboxed on the way into eSet.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Data Source Version</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceVersionImpl#getVersionNumber <em>Version Number</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.DataSourceVersionImpl#isHasSecurityProfile <em>Has Security Profile</em>}</li>
 * </ul>
 * </p>
 */
public class DataSourceVersionImpl extends EObjectImpl implements DataSourceVersion {
    /**
     * The default value of the '{@link #getVersionNumber() <em>Version Number</em>}' attribute.
     * @see #getVersionNumber()
     */
    protected static final int VERSION_NUMBER_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getVersionNumber() <em>Version Number</em>}' attribute.
     * @see #getVersionNumber()
     */
    protected int versionNumber = VERSION_NUMBER_EDEFAULT;

    /**
     * The default value of the '{@link #isHasSecurityProfile() <em>Has Security Profile</em>}' attribute.
     * @see #isHasSecurityProfile()
     */
    protected static final boolean HAS_SECURITY_PROFILE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isHasSecurityProfile() <em>Has Security Profile</em>}' attribute.
     * @see #isHasSecurityProfile()
     */
    protected boolean hasSecurityProfile = HAS_SECURITY_PROFILE_EDEFAULT;

    protected DataSourceVersionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return rpcPackage.Literals.DATA_SOURCE_VERSION;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int newVersionNumber) {
        // No comparison with the current value is made, so setting the same number again still
        // produces a notification whose old and new values are equal.
        int oldVersionNumber = versionNumber;
        versionNumber = newVersionNumber;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_VERSION__VERSION_NUMBER, oldVersionNumber, versionNumber));
    }

    public boolean isHasSecurityProfile() {
        return hasSecurityProfile;
    }

    public void setHasSecurityProfile(boolean newHasSecurityProfile) {
        // The previous flag is captured before it is overwritten so the notification reports both
        // values.
        boolean oldHasSecurityProfile = hasSecurityProfile;
        hasSecurityProfile = newHasSecurityProfile;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE, oldHasSecurityProfile, hasSecurityProfile));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case rpcPackage.DATA_SOURCE_VERSION__VERSION_NUMBER:
                // A freshly boxed Integer is returned on each call, so callers comparing results
                // should use equals rather than ==.
                return new Integer(getVersionNumber());
            case rpcPackage.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE:
                // Booleans come back as the shared Boolean.TRUE and Boolean.FALSE constants.
                return isHasSecurityProfile() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case rpcPackage.DATA_SOURCE_VERSION__VERSION_NUMBER:
                // newValue must be an Integer. A null value fails with a NullPointerException on
                // unboxing, and another type fails with a ClassCastException, in both cases before
                // any state changes.
                setVersionNumber(((Integer)newValue).intValue());
                return;
            case rpcPackage.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE:
                setHasSecurityProfile(((Boolean)newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case rpcPackage.DATA_SOURCE_VERSION__VERSION_NUMBER:
                // Unset resets to 0, so a version explicitly set to 0 cannot be told apart from
                // one never set.
                setVersionNumber(VERSION_NUMBER_EDEFAULT);
                return;
            case rpcPackage.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE:
                setHasSecurityProfile(HAS_SECURITY_PROFILE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case rpcPackage.DATA_SOURCE_VERSION__VERSION_NUMBER:
                // Set-ness is derived from the value and not tracked separately. For example,
                // setVersionNumber(3) makes this true, and setVersionNumber(0) makes it false
                // again.
                return versionNumber != VERSION_NUMBER_EDEFAULT;
            case rpcPackage.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE:
                return hasSecurityProfile != HAS_SECURITY_PROFILE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the inherited description, without the two attribute values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (versionNumber: ");
        result.append(versionNumber);
        result.append(", hasSecurityProfile: ");
        result.append(hasSecurityProfile);
        result.append(')');
        return result.toString();
    }

} //DataSourceVersionImpl
