/*
 * EMF model class for a measure expression that adds an aggregation function attribute to
 * DPExpressionImpl. The attribute starts as AggregationFunction.NONE, and setAggregationFunction
 * maps null back to that default, so the field is never null. Each change fires a SET notification
 * when listeners need one. The reflective eGet, eSet, eUnset and eIsSet route the aggregation
 * feature ID through the getter and setter and pass other IDs to the superclass; toString appends
 * the current value.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.MeasureExpression;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * 
 *         An implementation of the model object '<em><b>Measure Expression</b></em>'.
 *         <p>
 *         The following features are implemented:
 *         <ul>
 *         <li>{@link com.sap.sl.dictionary.impl.MeasureExpressionImpl#getAggregationFunction <em>Aggregation Function</em>}</li>
 *         </ul>
 *         </p>
 * 
 */
public class MeasureExpressionImpl extends DPExpressionImpl implements MeasureExpression {
    /**
     * The default value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
     * 
     * @see #getAggregationFunction()
     */
    protected static final AggregationFunction AGGREGATION_FUNCTION_EDEFAULT = AggregationFunction.NONE;

    /**
     * The cached value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
     * 
     * @see #getAggregationFunction()
     */
    protected AggregationFunction aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

    protected MeasureExpressionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DictionaryPackage.Literals.MEASURE_EXPRESSION;
    }

    @Override
    public AggregationFunction getAggregationFunction() {
        return aggregationFunction;
    }

    public void setAggregationFunction(AggregationFunction newAggregationFunction) {
        // The old value is kept before overwriting so the notification can carry both old and new
        // values.
        AggregationFunction oldAggregationFunction = aggregationFunction;
        // Null is replaced by NONE. For example, calling setAggregationFunction(null) on a measure
        // holding another function stores NONE and notifies that change.
        aggregationFunction = newAggregationFunction == null ? AGGREGATION_FUNCTION_EDEFAULT : newAggregationFunction;
        // A notification is built only when eNotificationRequired reports that listeners need one;
        // it is sent even when the new value equals the old one.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION, oldAggregationFunction, aggregationFunction));
        }
    }

    @Override
    public List<AttributeExpression> getAttributes() {
        // Returns a read-only view over the attribute list kept by the superclass; callers change
        // it through getInternalAttributes.
        return Collections.unmodifiableList(getInternalAttributes());
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
                return getAggregationFunction();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
                // A null newValue reaches the setter and becomes NONE there.
                setAggregationFunction((AggregationFunction) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
                // Unsetting goes through the setter, so listeners get a SET notification back to
                // NONE.
                setAggregationFunction(AGGREGATION_FUNCTION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DictionaryPackage.MEASURE_EXPRESSION__AGGREGATION_FUNCTION:
                // Compares against NONE by reference; an explicit NONE therefore reports unset,
                // the same as never setting the value.
                return aggregationFunction != AGGREGATION_FUNCTION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form, without the attribute.
        if (eIsProxy()) return super.toString();

        // The output is the superclass text followed by a suffix such as " (aggregationFunction:
        // NONE)" for a new measure.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (aggregationFunction: ");
        result.append(aggregationFunction);
        result.append(')');
        return result.toString();
    }

} // End of MeasureExpressionImpl Class
