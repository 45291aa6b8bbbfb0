/*
 * Holds the six sides of a border format (left, horizontal centre, right, top, vertical centre,
 * bottom) as contained BorderStyle objects, numbered as features 0 to 5 in that order. Each setter
 * detaches the old style from this object and attaches the new one. It then writes the field
 * through its basicSet method, which adds a SET notification to one chain, and dispatches that
 * chain once at the end. The reflective methods map a feature number to the matching accessor, so
 * the numbers in every switch, notification and negative setter ID must stay in step.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.FormatPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Border Format</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getLeftBorder <em>Left Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getHCenterBorder <em>HCenter Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getRightBorder <em>Right Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getTopBorder <em>Top Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getVCenterBorder <em>VCenter Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getBottomBorder <em>Bottom Border</em>}</li>
 * </ul>
 * </p>
 */
public class BorderFormatImpl extends EObjectImpl implements BorderFormat {
    /**
     * The cached value of the '{@link #getLeftBorder() <em>Left Border</em>}' containment reference.
     * @see #getLeftBorder()
     */
    protected BorderStyle leftBorder;

    /**
     * The cached value of the '{@link #getHCenterBorder() <em>HCenter Border</em>}' containment reference.
     * @see #getHCenterBorder()
     */
    protected BorderStyle hCenterBorder;

    /**
     * The cached value of the '{@link #getRightBorder() <em>Right Border</em>}' containment reference.
     * @see #getRightBorder()
     */
    protected BorderStyle rightBorder;

    /**
     * The cached value of the '{@link #getTopBorder() <em>Top Border</em>}' containment reference.
     * @see #getTopBorder()
     */
    protected BorderStyle topBorder;

    /**
     * The cached value of the '{@link #getVCenterBorder() <em>VCenter Border</em>}' containment reference.
     * @see #getVCenterBorder()
     */
    protected BorderStyle vCenterBorder;

    /**
     * The cached value of the '{@link #getBottomBorder() <em>Bottom Border</em>}' containment reference.
     * @see #getBottomBorder()
     */
    protected BorderStyle bottomBorder;

    /**
     * Protected: only code in this package or a subclass can construct one.
     */
    protected BorderFormatImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Names the model class that describes this object; the inherited reflective code looks up
        // features against it.
        return FormatPackage.Literals.BORDER_FORMAT;
    }

    public BorderStyle getLeftBorder() {
        return leftBorder;
    }

    /**
     * Writes the field without touching the containment link of either style, so callers must
     * already have detached and attached the ends, as setLeftBorder and eInverseRemove do. Returns
     * the chain with a SET for feature 0 added, or the given chain unchanged when no listener
     * needs one.
     */
    public NotificationChain basicSetLeftBorder(BorderStyle newLeftBorder, NotificationChain msgs) {
        BorderStyle oldLeftBorder = leftBorder;
        leftBorder = newLeftBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldLeftBorder, newLeftBorder);
            // The first notification becomes the chain itself, so a null chain in gives this
            // notification out; later ones are appended to it.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Replaces the left border and keeps containment consistent: the old style stops naming this
     * object as its container and the new one starts, before the field changes.
     */
    public void setLeftBorder(BorderStyle newLeftBorder) {
        // If the argument is the same instance (or both are null), no containment work is done and
        // listeners only get a SET whose old and new values are equal.
        if (newLeftBorder != leftBorder) {
            NotificationChain msgs = null;
            // The ID -1 is the negative form of feature 0 (-1 minus the feature number), which
            // tells the style it is contained through this object's left-border feature rather
            // than through an opposite reference.
            if (leftBorder != null)
                msgs = ((InternalEObject)leftBorder).eInverseRemove(this, -1, null, msgs);
            if (newLeftBorder != null)
                msgs = ((InternalEObject)newLeftBorder).eInverseAdd(this, -1, null, msgs);
            // Events from the detach, the attach and the field write are gathered in msgs and sent
            // only after the field holds its new value, so listeners never see a half-finished
            // move.
            msgs = basicSetLeftBorder(newLeftBorder, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newLeftBorder, newLeftBorder));
    }

    public BorderStyle getHCenterBorder() {
        return hCenterBorder;
    }

    public NotificationChain basicSetHCenterBorder(BorderStyle newHCenterBorder, NotificationChain msgs) {
        BorderStyle oldHCenterBorder = hCenterBorder;
        hCenterBorder = newHCenterBorder;
        if (eNotificationRequired()) {
            // Feature number 1 here matches case 1 in each reflective switch below.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldHCenterBorder, newHCenterBorder);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setHCenterBorder(BorderStyle newHCenterBorder) {
        if (newHCenterBorder != hCenterBorder) {
            NotificationChain msgs = null;
            // Horizontal centre is feature 1, so its negative ID is -2; the same rule gives -3 to
            // -6 for the four setters that follow.
            if (hCenterBorder != null)
                msgs = ((InternalEObject)hCenterBorder).eInverseRemove(this, -2, null, msgs);
            if (newHCenterBorder != null)
                msgs = ((InternalEObject)newHCenterBorder).eInverseAdd(this, -2, null, msgs);
            msgs = basicSetHCenterBorder(newHCenterBorder, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newHCenterBorder, newHCenterBorder));
    }

    public BorderStyle getRightBorder() {
        return rightBorder;
    }

    public NotificationChain basicSetRightBorder(BorderStyle newRightBorder, NotificationChain msgs) {
        BorderStyle oldRightBorder = rightBorder;
        rightBorder = newRightBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldRightBorder, newRightBorder);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setRightBorder(BorderStyle newRightBorder) {
        if (newRightBorder != rightBorder) {
            NotificationChain msgs = null;
            if (rightBorder != null)
                msgs = ((InternalEObject)rightBorder).eInverseRemove(this, -3, null, msgs);
            if (newRightBorder != null)
                msgs = ((InternalEObject)newRightBorder).eInverseAdd(this, -3, null, msgs);
            msgs = basicSetRightBorder(newRightBorder, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newRightBorder, newRightBorder));
    }

    public BorderStyle getTopBorder() {
        return topBorder;
    }

    public NotificationChain basicSetTopBorder(BorderStyle newTopBorder, NotificationChain msgs) {
        BorderStyle oldTopBorder = topBorder;
        topBorder = newTopBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldTopBorder, newTopBorder);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setTopBorder(BorderStyle newTopBorder) {
        if (newTopBorder != topBorder) {
            NotificationChain msgs = null;
            if (topBorder != null)
                msgs = ((InternalEObject)topBorder).eInverseRemove(this, -4, null, msgs);
            if (newTopBorder != null)
                msgs = ((InternalEObject)newTopBorder).eInverseAdd(this, -4, null, msgs);
            msgs = basicSetTopBorder(newTopBorder, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newTopBorder, newTopBorder));
    }

    public BorderStyle getVCenterBorder() {
        return vCenterBorder;
    }

    public NotificationChain basicSetVCenterBorder(BorderStyle newVCenterBorder, NotificationChain msgs) {
        BorderStyle oldVCenterBorder = vCenterBorder;
        vCenterBorder = newVCenterBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldVCenterBorder, newVCenterBorder);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setVCenterBorder(BorderStyle newVCenterBorder) {
        if (newVCenterBorder != vCenterBorder) {
            NotificationChain msgs = null;
            if (vCenterBorder != null)
                msgs = ((InternalEObject)vCenterBorder).eInverseRemove(this, -5, null, msgs);
            if (newVCenterBorder != null)
                msgs = ((InternalEObject)newVCenterBorder).eInverseAdd(this, -5, null, msgs);
            msgs = basicSetVCenterBorder(newVCenterBorder, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newVCenterBorder, newVCenterBorder));
    }

    public BorderStyle getBottomBorder() {
        return bottomBorder;
    }

    public NotificationChain basicSetBottomBorder(BorderStyle newBottomBorder, NotificationChain msgs) {
        BorderStyle oldBottomBorder = bottomBorder;
        bottomBorder = newBottomBorder;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldBottomBorder, newBottomBorder);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setBottomBorder(BorderStyle newBottomBorder) {
        if (newBottomBorder != bottomBorder) {
            NotificationChain msgs = null;
            if (bottomBorder != null)
                msgs = ((InternalEObject)bottomBorder).eInverseRemove(this, -6, null, msgs);
            // Bottom is feature 5, so its negative ID is -1 minus 5, which gives -6.
            if (newBottomBorder != null)
                msgs = ((InternalEObject)newBottomBorder).eInverseAdd(this, -6, null, msgs);
            msgs = basicSetBottomBorder(newBottomBorder, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newBottomBorder, newBottomBorder));
    }

    /**
     * Called on this container when one of its contained styles is being detached, for example
     * when the style is added to another container. It clears the matching field with a null
     * basicSet and makes no further inverse calls, since the style is already leaving. Numbers
     * outside 0 to 5 go to the inherited handling.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetLeftBorder(null, msgs);
            case 1:
                return basicSetHCenterBorder(null, msgs);
            case 2:
                return basicSetRightBorder(null, msgs);
            case 3:
                return basicSetTopBorder(null, msgs);
            case 4:
                return basicSetVCenterBorder(null, msgs);
            case 5:
                return basicSetBottomBorder(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read by feature number; resolve and coreType are ignored because these
     * containment fields are returned as stored.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getLeftBorder();
            case 1:
                return getHCenterBorder();
            case 2:
                return getRightBorder();
            case 3:
                return getTopBorder();
            case 4:
                return getVCenterBorder();
            case 5:
                return getBottomBorder();
        }
        // Any other number is passed on, so features of the base class still resolve.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write. The cast throws ClassCastException if newValue is not a BorderStyle, while
     * null passes and clears the side through the normal setter, so containment and notifications
     * behave as for a direct call.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setLeftBorder((BorderStyle)newValue);
                return;
            case 1:
                setHCenterBorder((BorderStyle)newValue);
                return;
            case 2:
                setRightBorder((BorderStyle)newValue);
                return;
            case 3:
                setTopBorder((BorderStyle)newValue);
                return;
            case 4:
                setVCenterBorder((BorderStyle)newValue);
                return;
            case 5:
                setBottomBorder((BorderStyle)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting a side means setting it to null, which detaches the old style from this object.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setLeftBorder((BorderStyle)null);
                return;
            case 1:
                setHCenterBorder((BorderStyle)null);
                return;
            case 2:
                setRightBorder((BorderStyle)null);
                return;
            case 3:
                setTopBorder((BorderStyle)null);
                return;
            case 4:
                setVCenterBorder((BorderStyle)null);
                return;
            case 5:
                setBottomBorder((BorderStyle)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A side counts as set exactly when its field is non-null, matching eUnset, which stores null.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return leftBorder != null;
            case 1:
                return hCenterBorder != null;
            case 2:
                return rightBorder != null;
            case 3:
                return topBorder != null;
            case 4:
                return vCenterBorder != null;
            case 5:
                return bottomBorder != null;
        }
        return super.eIsSet(featureID);
    }

} //BorderFormatImpl
