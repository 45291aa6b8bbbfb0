/*
 * Holds a business object's aggregation function and an optional link to a dimension, readable and
 * writable through typed accessors or through the feature-ID switches in eGet, eSet, eUnset and
 * eIsSet. The function keeps its own set flag, so an explicitly set NONE differs from a value
 * never touched, while the dimension counts as set only when non-null. Each setter and unsetter
 * captures the old value, updates the field, and notifies listeners only when
 * eNotificationRequired is true. Feature IDs not handled here go to BusinessObjectImpl.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.AggregationAttribute;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Aggregation Attribute</b></em>'.
 */
public class AggregationAttributeImpl extends BusinessObjectImpl implements AggregationAttribute {
    /**
     * The default value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}'
     * attribute.
     */
    protected static final AggregationFunction AGGREGATION_FUNCTION_EDEFAULT = AggregationFunction.NONE;

    /**
     * The cached value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}'
     * attribute.
     */
    protected AggregationFunction aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

    /**
     * This is true if the Aggregation Function attribute has been set.
     */
    protected boolean aggregationFunctionESet;

    /**
     * The cached value of the '{@link #getDimension() <em>Dimension</em>}' reference.
     */
    protected Dimension dimension;

    protected AggregationAttributeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Ties this object to the AGGREGATION_ATTRIBUTE metaclass, which the inherited reflective
        // code uses to resolve the feature IDs switched on below.
        return BusinessPackage.Literals.AGGREGATION_ATTRIBUTE;
    }

    public AggregationFunction getAggregationFunction() {
        return aggregationFunction;
    }

    public void setAggregationFunction(final AggregationFunction newAggregationFunction) {
        final AggregationFunction oldAggregationFunction = aggregationFunction;
        // A null argument is stored as NONE, yet the attribute still becomes set: after
        // setAggregationFunction(null) the getter returns NONE and isSetAggregationFunction
        // returns true.
        aggregationFunction =
                newAggregationFunction == null ? AGGREGATION_FUNCTION_EDEFAULT : newAggregationFunction;
        // The old flag is captured before being forced true so the notification's last argument,
        // !oldAggregationFunctionESet, is true only when this call moves the attribute from unset
        // to set.
        final boolean oldAggregationFunctionESet = aggregationFunctionESet;
        aggregationFunctionESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION, oldAggregationFunction, aggregationFunction, !oldAggregationFunctionESet));
        }
    }

    public void unsetAggregationFunction() {
        final AggregationFunction oldAggregationFunction = aggregationFunction;
        final boolean oldAggregationFunctionESet = aggregationFunctionESet;
        // Restores NONE and clears the flag; the last notification argument is true only if the
        // attribute was set before, so unsetting an unset attribute still notifies but reports no
        // change of set state.
        aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;
        aggregationFunctionESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION, oldAggregationFunction, AGGREGATION_FUNCTION_EDEFAULT, oldAggregationFunctionESet));
        }
    }

    public boolean isSetAggregationFunction() {
        return aggregationFunctionESet;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public void setDimension(final Dimension newDimension) {
        final Dimension oldDimension = dimension;
        // Only this side of the link changes; nothing is done on the Dimension, and null clears
        // it.
        dimension = newDimension;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.AGGREGATION_ATTRIBUTE__DIMENSION, oldDimension, dimension));
        }
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
            return getAggregationFunction();
        case BusinessPackage.AGGREGATION_ATTRIBUTE__DIMENSION:
            return getDimension();
        default:
            return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
            setAggregationFunction((AggregationFunction) newValue);
            return;
        case BusinessPackage.AGGREGATION_ATTRIBUTE__DIMENSION:
            setDimension((Dimension) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
            return;
        }
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
            unsetAggregationFunction();
            return;
        case BusinessPackage.AGGREGATION_ATTRIBUTE__DIMENSION:
            // The dimension has no set flag, so unsetting stores null, which eIsSet then reports
            // as not set.
            setDimension((Dimension) null);
            return;
        default:
            super.eUnset(featureID);
            return;
        }
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
            // Uses the flag rather than comparing with NONE, so an explicitly set NONE still
            // counts as set.
            return isSetAggregationFunction();
        case BusinessPackage.AGGREGATION_ATTRIBUTE__DIMENSION:
            return dimension != null;
        default:
            return super.eIsSet(featureID);
        }
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (aggregationFunction: ");
        // The flag decides, so a never-set function prints as <unset> even though
        // getAggregationFunction returns NONE; the dimension is not printed, and proxies get only
        // the inherited text.
        if (aggregationFunctionESet) {
            result.append(aggregationFunction);
        } else {
            result.append("<unset>");
        }
        result.append(')');
        return result.toString();
    }

}
