/*
 * Abstract base for data formats that holds one enumerated attribute, the data type, as feature 0.
 * Subclasses such as DateFormatImpl number their own features from 1 and pass 0 on to the switches
 * here. Null is never stored: setting, reflective writing and unsetting all leave the default NULL
 * value in its place.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Data Format</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.DataFormatImpl#getDataType <em>Data Type</em>}</li>
 * </ul>
 * </p>
 */
public abstract class DataFormatImpl extends EObjectImpl implements DataFormat {
    /**
     * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * @see #getDataType()
     */
    protected static final XIDataType DATA_TYPE_EDEFAULT = XIDataType.NULL;

    /**
     * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
     * @see #getDataType()
     */
    protected XIDataType dataType = DATA_TYPE_EDEFAULT;

    protected DataFormatImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.DATA_FORMAT;
    }

    public XIDataType getDataType() {
        return dataType;
    }

    public void setDataType(XIDataType newDataType) {
        XIDataType oldDataType = dataType;
        // Null is mapped to the default, so the field is never null; the notification then reports
        // the stored value rather than the argument, so setting null sends NULL as the new value.
        dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDataType, dataType));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getDataType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setDataType((XIDataType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setDataType(DATA_TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Set means different from the default, so a type explicitly set to NULL still
                // reads as unset.
                return dataType != DATA_TYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy is shown with the inherited text only.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dataType: ");
        // Appends the data type after the inherited description, inside the parentheses.
        result.append(dataType);
        result.append(')');
        return result.toString();
    }

} //DataFormatImpl
