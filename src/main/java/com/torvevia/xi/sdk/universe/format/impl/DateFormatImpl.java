/*
 * Extends the data format with two contained TextFormat objects, the date format and the undefined
 * format, as features 1 and 2 after the inherited data type at 0. Each setter detaches the old
 * text format, attaches the new one, writes the field and dispatches the collected notifications
 * once. The reflective switches handle only 1 and 2 and pass every other number, including 0, to
 * DataFormatImpl.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.DateFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.TextFormat;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Date Format</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.DateFormatImpl#getDateFormat <em>Date Format</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.DateFormatImpl#getUndefinedFormat <em>Undefined Format</em>}</li>
 * </ul>
 * </p>
 */
public class DateFormatImpl extends DataFormatImpl implements DateFormat {
    /**
     * The cached value of the '{@link #getDateFormat() <em>Date Format</em>}' containment reference.
     * @see #getDateFormat()
     */
    protected TextFormat dateFormat;

    /**
     * The cached value of the '{@link #getUndefinedFormat() <em>Undefined Format</em>}' containment reference.
     * @see #getUndefinedFormat()
     */
    protected TextFormat undefinedFormat;

    /**
     * Protected: construction goes through this package or a subclass.
     */
    protected DateFormatImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return FormatPackage.Literals.DATE_FORMAT;
    }

    public TextFormat getDateFormat() {
        return dateFormat;
    }

    /**
     * Writes the field and queues a SET for feature 1 without touching containment; setDateFormat
     * and eInverseRemove handle that around it.
     */
    public NotificationChain basicSetDateFormat(TextFormat newDateFormat, NotificationChain msgs) {
        TextFormat oldDateFormat = dateFormat;
        dateFormat = newDateFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldDateFormat, newDateFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * A different instance causes the old format to be detached and the new one attached before
     * the field is written. The same instance only sends a SET with equal old and new values.
     */
    public void setDateFormat(TextFormat newDateFormat) {
        if (newDateFormat != dateFormat) {
            NotificationChain msgs = null;
            // -2 is -1 minus feature 1, the negative form used for containment without an opposite
            // reference; the undefined format at feature 2 uses -3.
            if (dateFormat != null)
                msgs = ((InternalEObject)dateFormat).eInverseRemove(this, -2, null, msgs);
            if (newDateFormat != null)
                msgs = ((InternalEObject)newDateFormat).eInverseAdd(this, -2, null, msgs);
            // Dispatch waits until the field is written, so listeners see the final state.
            msgs = basicSetDateFormat(newDateFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newDateFormat, newDateFormat));
    }

    public TextFormat getUndefinedFormat() {
        return undefinedFormat;
    }

    /**
     * Same steps as basicSetDateFormat, for feature 2.
     */
    public NotificationChain basicSetUndefinedFormat(TextFormat newUndefinedFormat, NotificationChain msgs) {
        TextFormat oldUndefinedFormat = undefinedFormat;
        undefinedFormat = newUndefinedFormat;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUndefinedFormat, newUndefinedFormat);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setUndefinedFormat(TextFormat newUndefinedFormat) {
        if (newUndefinedFormat != undefinedFormat) {
            NotificationChain msgs = null;
            if (undefinedFormat != null)
                msgs = ((InternalEObject)undefinedFormat).eInverseRemove(this, -3, null, msgs);
            if (newUndefinedFormat != null)
                msgs = ((InternalEObject)newUndefinedFormat).eInverseAdd(this, -3, null, msgs);
            msgs = basicSetUndefinedFormat(newUndefinedFormat, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newUndefinedFormat, newUndefinedFormat));
    }

    /**
     * Clears the matching field when a contained text format is detached from this object, for
     * example when it moves into another container. Feature 0 and unknown numbers go to the
     * inherited handling.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                return basicSetDateFormat(null, msgs);
            case 2:
                return basicSetUndefinedFormat(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Numbers start at 1 because 0 is the inherited data type, handled by the super call.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 1:
                return getDateFormat();
            case 2:
                return getUndefinedFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 1:
                setDateFormat((TextFormat)newValue);
                return;
            case 2:
                setUndefinedFormat((TextFormat)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting stores null, which detaches the old text format; the inherited data type instead
     * falls back to its default.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 1:
                setDateFormat((TextFormat)null);
                return;
            case 2:
                setUndefinedFormat((TextFormat)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Set means non-null, so a newly built date format reports both features as unset.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 1:
                return dateFormat != null;
            case 2:
                return undefinedFormat != null;
        }
        return super.eIsSet(featureID);
    }

} //DateFormatImpl
