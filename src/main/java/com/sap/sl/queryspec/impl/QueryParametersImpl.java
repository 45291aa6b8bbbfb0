package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SamplingMode;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>QueryParameters</b></em>'.
 * @generated
 */
public class QueryParametersImpl extends EObjectImpl implements QueryParameters {

	protected BooleanQueryProperty duplicatedRowsProperty;

	protected IntQueryProperty maxRetrievalTimeInSecondsProperty;

	protected IntQueryProperty maxRowsRetrievedProperty;

	protected BooleanQueryProperty removeEmptyRowsProperty;

	protected BooleanQueryProperty stripQueryProperty;

	protected static final SamplingMode SAMPLING_MODE_EDEFAULT = SamplingMode.NONE;

	protected SamplingMode samplingMode = SAMPLING_MODE_EDEFAULT;

	public QueryParametersImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_PARAMETERS;
	}

	@Override
	public BooleanQueryProperty getDuplicatedRowsProperty() {
		return duplicatedRowsProperty;
	}

	public NotificationChain basicSetDuplicatedRowsProperty(BooleanQueryProperty newValue, NotificationChain msgs) {
		BooleanQueryProperty old = duplicatedRowsProperty;
		duplicatedRowsProperty = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDuplicatedRowsProperty(BooleanQueryProperty newValue) {
		if (newValue != duplicatedRowsProperty) {
			NotificationChain msgs = null;
			if (duplicatedRowsProperty != null)
				msgs = ((InternalEObject) duplicatedRowsProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, null, msgs);
			msgs = basicSetDuplicatedRowsProperty(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, newValue, newValue));
	}

	@Override
	public IntQueryProperty getMaxRetrievalTimeInSecondsProperty() {
		return maxRetrievalTimeInSecondsProperty;
	}

	public NotificationChain basicSetMaxRetrievalTimeInSecondsProperty(IntQueryProperty newValue, NotificationChain msgs) {
		IntQueryProperty old = maxRetrievalTimeInSecondsProperty;
		maxRetrievalTimeInSecondsProperty = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMaxRetrievalTimeInSecondsProperty(IntQueryProperty newValue) {
		if (newValue != maxRetrievalTimeInSecondsProperty) {
			NotificationChain msgs = null;
			if (maxRetrievalTimeInSecondsProperty != null)
				msgs = ((InternalEObject) maxRetrievalTimeInSecondsProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, null, msgs);
			msgs = basicSetMaxRetrievalTimeInSecondsProperty(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, newValue, newValue));
	}

	@Override
	public IntQueryProperty getMaxRowsRetrievedProperty() {
		return maxRowsRetrievedProperty;
	}

	public NotificationChain basicSetMaxRowsRetrievedProperty(IntQueryProperty newValue, NotificationChain msgs) {
		IntQueryProperty old = maxRowsRetrievedProperty;
		maxRowsRetrievedProperty = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMaxRowsRetrievedProperty(IntQueryProperty newValue) {
		if (newValue != maxRowsRetrievedProperty) {
			NotificationChain msgs = null;
			if (maxRowsRetrievedProperty != null)
				msgs = ((InternalEObject) maxRowsRetrievedProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, null, msgs);
			msgs = basicSetMaxRowsRetrievedProperty(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, newValue, newValue));
	}

	@Override
	public BooleanQueryProperty getRemoveEmptyRowsProperty() {
		return removeEmptyRowsProperty;
	}

	public NotificationChain basicSetRemoveEmptyRowsProperty(BooleanQueryProperty newValue, NotificationChain msgs) {
		BooleanQueryProperty old = removeEmptyRowsProperty;
		removeEmptyRowsProperty = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRemoveEmptyRowsProperty(BooleanQueryProperty newValue) {
		if (newValue != removeEmptyRowsProperty) {
			NotificationChain msgs = null;
			if (removeEmptyRowsProperty != null)
				msgs = ((InternalEObject) removeEmptyRowsProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, null, msgs);
			msgs = basicSetRemoveEmptyRowsProperty(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, newValue, newValue));
	}

	@Override
	public BooleanQueryProperty getStripQueryProperty() {
		return stripQueryProperty;
	}

	public NotificationChain basicSetStripQueryProperty(BooleanQueryProperty newValue, NotificationChain msgs) {
		BooleanQueryProperty old = stripQueryProperty;
		stripQueryProperty = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStripQueryProperty(BooleanQueryProperty newValue) {
		if (newValue != stripQueryProperty) {
			NotificationChain msgs = null;
			if (stripQueryProperty != null)
				msgs = ((InternalEObject) stripQueryProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, null, msgs);
			msgs = basicSetStripQueryProperty(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, newValue, newValue));
	}

	@Override
	public SamplingMode getSamplingMode() {
		return samplingMode;
	}

	@Override
	public void setSamplingMode(SamplingMode newValue) {
		SamplingMode old = samplingMode;
		samplingMode = newValue == null ? SAMPLING_MODE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE, old, samplingMode));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
			return basicSetDuplicatedRowsProperty(null, msgs);
		case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
			return basicSetMaxRetrievalTimeInSecondsProperty(null, msgs);
		case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
			return basicSetMaxRowsRetrievedProperty(null, msgs);
		case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
			return basicSetRemoveEmptyRowsProperty(null, msgs);
		case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
			return basicSetStripQueryProperty(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
			return getDuplicatedRowsProperty();
		case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
			return getMaxRetrievalTimeInSecondsProperty();
		case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
			return getMaxRowsRetrievedProperty();
		case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
			return getRemoveEmptyRowsProperty();
		case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
			return getStripQueryProperty();
		case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
			return getSamplingMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
			setDuplicatedRowsProperty((BooleanQueryProperty) newValue);
			return;
		case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
			setMaxRetrievalTimeInSecondsProperty((IntQueryProperty) newValue);
			return;
		case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
			setMaxRowsRetrievedProperty((IntQueryProperty) newValue);
			return;
		case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
			setRemoveEmptyRowsProperty((BooleanQueryProperty) newValue);
			return;
		case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
			setStripQueryProperty((BooleanQueryProperty) newValue);
			return;
		case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
			setSamplingMode((SamplingMode) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
			setDuplicatedRowsProperty((BooleanQueryProperty) null);
			return;
		case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
			setMaxRetrievalTimeInSecondsProperty((IntQueryProperty) null);
			return;
		case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
			setMaxRowsRetrievedProperty((IntQueryProperty) null);
			return;
		case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
			setRemoveEmptyRowsProperty((BooleanQueryProperty) null);
			return;
		case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
			setStripQueryProperty((BooleanQueryProperty) null);
			return;
		case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
			setSamplingMode(SAMPLING_MODE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
			return duplicatedRowsProperty != null;
		case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
			return maxRetrievalTimeInSecondsProperty != null;
		case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
			return maxRowsRetrievedProperty != null;
		case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
			return removeEmptyRowsProperty != null;
		case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
			return stripQueryProperty != null;
		case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
			return samplingMode != SAMPLING_MODE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}
}
