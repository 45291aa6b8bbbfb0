/*
 * Holds four string attributes (element ID, field, locale and localized string), each with a null
 * default and a setter that notifies listeners when required. The reflective eGet, eSet, eUnset
 * and eIsSet methods map rpcPackage feature IDs onto these typed accessors, so changes made either
 * way reach listeners through the same SET notifications. No attribute is checked against another,
 * so any combination is accepted, including bindings where some values are still null.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Localization Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LocalizationBindingImpl#getElementId <em>Element Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LocalizationBindingImpl#getField <em>Field</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LocalizationBindingImpl#getLocale <em>Locale</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LocalizationBindingImpl#getLocalizedString <em>Localized String</em>}</li>
 * </ul>
 * </p>
 */
public class LocalizationBindingImpl extends EObjectImpl implements LocalizationBinding {
    /**
     * The default value of the '{@link #getElementId() <em>Element Id</em>}' attribute.
     * @see #getElementId()
     */
    protected static final String ELEMENT_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getElementId() <em>Element Id</em>}' attribute.
     * @see #getElementId()
     */
    protected String elementId = ELEMENT_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getField() <em>Field</em>}' attribute.
     * @see #getField()
     */
    protected static final String FIELD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField() <em>Field</em>}' attribute.
     * @see #getField()
     */
    protected String field = FIELD_EDEFAULT;

    /**
     * The default value of the '{@link #getLocale() <em>Locale</em>}' attribute.
     * @see #getLocale()
     */
    protected static final String LOCALE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLocale() <em>Locale</em>}' attribute.
     * @see #getLocale()
     */
    protected String locale = LOCALE_EDEFAULT;

    /**
     * The default value of the '{@link #getLocalizedString() <em>Localized String</em>}' attribute.
     * @see #getLocalizedString()
     */
    protected static final String LOCALIZED_STRING_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLocalizedString() <em>Localized String</em>}' attribute.
     * @see #getLocalizedString()
     */
    protected String localizedString = LOCALIZED_STRING_EDEFAULT;

    protected LocalizationBindingImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return rpcPackage.Literals.LOCALIZATION_BINDING;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String newElementId) {
        // The new ID is stored without validation, and null is accepted and returns the attribute
        // to its unset state. The old value is captured first so a SET notification can report
        // both.
        String oldElementId = elementId;
        elementId = newElementId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOCALIZATION_BINDING__ELEMENT_ID, oldElementId, elementId));
    }

    public String getField() {
        return field;
    }

    public void setField(String newField) {
        // This follows the same notifying pattern as setElementId, and repeated identical values
        // still notify.
        String oldField = field;
        field = newField;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOCALIZATION_BINDING__FIELD, oldField, field));
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String newLocale) {
        // The locale is kept as a plain string, and no parsing or format check happens here.
        String oldLocale = locale;
        locale = newLocale;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOCALIZATION_BINDING__LOCALE, oldLocale, locale));
    }

    public String getLocalizedString() {
        return localizedString;
    }

    public void setLocalizedString(String newLocalizedString) {
        // The previous text is captured before it is overwritten, so the notification carries the
        // old and new strings even when they are equal.
        String oldLocalizedString = localizedString;
        localizedString = newLocalizedString;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOCALIZATION_BINDING__LOCALIZED_STRING, oldLocalizedString, localizedString));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Each case delegates to the typed getter, and IDs not matched here fall through to the
        // inherited handling after the switch.
        switch (featureID) {
            case rpcPackage.LOCALIZATION_BINDING__ELEMENT_ID:
                return getElementId();
            case rpcPackage.LOCALIZATION_BINDING__FIELD:
                return getField();
            case rpcPackage.LOCALIZATION_BINDING__LOCALE:
                return getLocale();
            case rpcPackage.LOCALIZATION_BINDING__LOCALIZED_STRING:
                return getLocalizedString();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Each value is cast to String. A value of another type throws a ClassCastException before
        // the attribute changes, while null passes the cast and clears the attribute.
        switch (featureID) {
            case rpcPackage.LOCALIZATION_BINDING__ELEMENT_ID:
                setElementId((String)newValue);
                return;
            case rpcPackage.LOCALIZATION_BINDING__FIELD:
                setField((String)newValue);
                return;
            case rpcPackage.LOCALIZATION_BINDING__LOCALE:
                setLocale((String)newValue);
                return;
            case rpcPackage.LOCALIZATION_BINDING__LOCALIZED_STRING:
                setLocalizedString((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Each case calls the setter with the null default, so unsetting notifies exactly like
        // setting null, and eIsSet returns false afterwards.
        switch (featureID) {
            case rpcPackage.LOCALIZATION_BINDING__ELEMENT_ID:
                setElementId(ELEMENT_ID_EDEFAULT);
                return;
            case rpcPackage.LOCALIZATION_BINDING__FIELD:
                setField(FIELD_EDEFAULT);
                return;
            case rpcPackage.LOCALIZATION_BINDING__LOCALE:
                setLocale(LOCALE_EDEFAULT);
                return;
            case rpcPackage.LOCALIZATION_BINDING__LOCALIZED_STRING:
                setLocalizedString(LOCALIZED_STRING_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case rpcPackage.LOCALIZATION_BINDING__ELEMENT_ID:
                // Every default is null, so the first branch always decides. For example, a field
                // given any string reports true, and after eUnset it reports false.
                return ELEMENT_ID_EDEFAULT == null ? elementId != null : !ELEMENT_ID_EDEFAULT.equals(elementId);
            case rpcPackage.LOCALIZATION_BINDING__FIELD:
                return FIELD_EDEFAULT == null ? field != null : !FIELD_EDEFAULT.equals(field);
            case rpcPackage.LOCALIZATION_BINDING__LOCALE:
                return LOCALE_EDEFAULT == null ? locale != null : !LOCALE_EDEFAULT.equals(locale);
            case rpcPackage.LOCALIZATION_BINDING__LOCALIZED_STRING:
                return LOCALIZED_STRING_EDEFAULT == null ? localizedString != null : !LOCALIZED_STRING_EDEFAULT.equals(localizedString);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For an unresolved proxy, the attribute values are not appended.
        if (eIsProxy()) return super.toString();

        // All four attributes are appended in declaration order. A null attribute prints as the
        // text null, because that is what StringBuffer.append does with a null String.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (elementId: ");
        result.append(elementId);
        result.append(", field: ");
        result.append(field);
        result.append(", locale: ");
        result.append(locale);
        result.append(", localizedString: ");
        result.append(localizedString);
        result.append(')');
        return result.toString();
    }

} //LocalizationBindingImpl
