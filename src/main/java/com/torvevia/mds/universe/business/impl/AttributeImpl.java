/*
 * Describes an attribute of a business object with a type, an optional dimension reference and an
 * aggregatable flag, readable and writable through typed accessors or through the feature-ID
 * switches in eGet, eSet, eUnset and eIsSet. None of the three features keeps a separate set flag:
 * type and flag count as set only when they differ from their defaults DISPLAY and true, and the
 * dimension only when non-null. Each setter captures the old value, stores the new one and
 * notifies listeners when eNotificationRequired is true, and eUnset reuses these setters with the
 * defaults. IDs not handled here go to BusinessObjectImpl.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 */
public class AttributeImpl extends BusinessObjectImpl implements Attribute {
    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     */
    protected static final AttributeType TYPE_EDEFAULT = AttributeType.DISPLAY;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     */
    protected AttributeType type = TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getDimension() <em>Dimension</em>}' reference.
     */
    protected Dimension dimension;

    /**
     * The default value of the '{@link #isAggregatable() <em>Aggregatable</em>}' attribute.
     */
    protected static final boolean AGGREGATABLE_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isAggregatable() <em>Aggregatable</em>}' attribute.
     */
    protected boolean aggregatable = AGGREGATABLE_EDEFAULT;

    protected AttributeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.ATTRIBUTE;
    }

    public AttributeType getType() {
        return type;
    }

    public void setType(final AttributeType newType) {
        final AttributeType oldType = type;
        // Null becomes DISPLAY, which eIsSet then reports as not set.
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ATTRIBUTE__TYPE, oldType, type));
        }
    }

    public Dimension getDimension() {
        return dimension;
    }

    public void setDimension(final Dimension newDimension) {
        final Dimension oldDimension = dimension;
        // Only this object's field changes; nothing is updated on the Dimension, and null clears
        // the link.
        dimension = newDimension;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ATTRIBUTE__DIMENSION, oldDimension, dimension));
        }
    }

    public boolean isAggregatable() {
        return aggregatable;
    }

    public void setAggregatable(final boolean newAggregatable) {
        final boolean oldAggregatable = aggregatable;
        aggregatable = newAggregatable;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ATTRIBUTE__AGGREGATABLE, oldAggregatable, aggregatable));
        }
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case BusinessPackage.ATTRIBUTE__TYPE:
            return getType();
        case BusinessPackage.ATTRIBUTE__DIMENSION:
            return getDimension();
        case BusinessPackage.ATTRIBUTE__AGGREGATABLE:
            // Boxes the flag because the reflective getter returns Object.
            return isAggregatable() ? Boolean.TRUE : Boolean.FALSE;
        default:
            return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case BusinessPackage.ATTRIBUTE__TYPE:
            setType((AttributeType) newValue);
            return;
        case BusinessPackage.ATTRIBUTE__DIMENSION:
            setDimension((Dimension) newValue);
            return;
        case BusinessPackage.ATTRIBUTE__AGGREGATABLE:
            // The value must be a non-null Boolean: otherwise the cast throws ClassCastException
            // or the unboxing throws NullPointerException.
            setAggregatable((Boolean) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
            return;
        }
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case BusinessPackage.ATTRIBUTE__TYPE:
            // Unsetting calls the ordinary setters with the defaults, so listeners see SET
            // notifications, not UNSET ones.
            setType(TYPE_EDEFAULT);
            return;
        case BusinessPackage.ATTRIBUTE__DIMENSION:
            setDimension((Dimension) null);
            return;
        case BusinessPackage.ATTRIBUTE__AGGREGATABLE:
            setAggregatable(AGGREGATABLE_EDEFAULT);
            return;
        default:
            super.eUnset(featureID);
            return;
        }
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case BusinessPackage.ATTRIBUTE__TYPE:
            return type != TYPE_EDEFAULT;
        case BusinessPackage.ATTRIBUTE__DIMENSION:
            return dimension != null;
        case BusinessPackage.ATTRIBUTE__AGGREGATABLE:
            // True only when aggregatable is false; for example, setAggregatable(false) then
            // setAggregatable(true) leaves it reading as not set.
            return aggregatable != AGGREGATABLE_EDEFAULT;
        default:
            return super.eIsSet(featureID);
        }
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        // Appends type and aggregatable but not the dimension; proxies return before this and show
        // only the inherited text.
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(", aggregatable: ");
        result.append(aggregatable);
        result.append(')');
        return result.toString();
    }

}
