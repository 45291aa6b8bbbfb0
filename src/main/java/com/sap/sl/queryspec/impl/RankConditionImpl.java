package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.RankCondition;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>RankCondition</b></em>'.
 * @generated
 */
public class RankConditionImpl extends ComparisonConditionImpl implements RankCondition {

	protected AnalyticalFunction analyticalFunction;

	protected EList<String> aggregationLevels;

	protected BOSubQuery request;

	public RankConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.RANK_CONDITION;
	}

	@Override
	public AnalyticalFunction getAnalyticalFunction() {
		return analyticalFunction;
	}

	public NotificationChain basicSetAnalyticalFunction(AnalyticalFunction newValue, NotificationChain msgs) {
		AnalyticalFunction old = analyticalFunction;
		analyticalFunction = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAnalyticalFunction(AnalyticalFunction newValue) {
		if (newValue != analyticalFunction) {
			NotificationChain msgs = null;
			if (analyticalFunction != null)
				msgs = ((InternalEObject) analyticalFunction).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, null, msgs);
			msgs = basicSetAnalyticalFunction(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION, newValue, newValue));
	}

	@Override
	public EList<String> getAggregationLevels() {
		if (aggregationLevels == null) {
			aggregationLevels = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.RANK_CONDITION__AGGREGATION_LEVELS);
		}
		return aggregationLevels;
	}

	@Override
	public BOSubQuery getRequest() {
		return request;
	}

	public NotificationChain basicSetRequest(BOSubQuery newValue, NotificationChain msgs) {
		BOSubQuery old = request;
		request = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.RANK_CONDITION__REQUEST, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRequest(BOSubQuery newValue) {
		if (newValue != request) {
			NotificationChain msgs = null;
			if (request != null)
				msgs = ((InternalEObject) request).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RANK_CONDITION__REQUEST, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RANK_CONDITION__REQUEST, null, msgs);
			msgs = basicSetRequest(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RANK_CONDITION__REQUEST, newValue, newValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
			return basicSetAnalyticalFunction(null, msgs);
		case QueryspecPackage.RANK_CONDITION__REQUEST:
			return basicSetRequest(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
			return getAnalyticalFunction();
		case QueryspecPackage.RANK_CONDITION__AGGREGATION_LEVELS:
			return getAggregationLevels();
		case QueryspecPackage.RANK_CONDITION__REQUEST:
			return getRequest();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
			setAnalyticalFunction((AnalyticalFunction) newValue);
			return;
		case QueryspecPackage.RANK_CONDITION__AGGREGATION_LEVELS:
			getAggregationLevels().clear();
			getAggregationLevels().addAll((Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.RANK_CONDITION__REQUEST:
			setRequest((BOSubQuery) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
			setAnalyticalFunction((AnalyticalFunction) null);
			return;
		case QueryspecPackage.RANK_CONDITION__AGGREGATION_LEVELS:
			getAggregationLevels().clear();
			return;
		case QueryspecPackage.RANK_CONDITION__REQUEST:
			setRequest((BOSubQuery) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.RANK_CONDITION__ANALYTICAL_FUNCTION:
			return analyticalFunction != null;
		case QueryspecPackage.RANK_CONDITION__AGGREGATION_LEVELS:
			return aggregationLevels != null && !aggregationLevels.isEmpty();
		case QueryspecPackage.RANK_CONDITION__REQUEST:
			return request != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (aggregationLevels: ");
		result.append(aggregationLevels);
		result.append(')');
		return result.toString();
	}
}
