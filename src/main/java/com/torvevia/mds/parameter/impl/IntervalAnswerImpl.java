/*
 * Answer subclass that owns a single Interval through a containment reference, on top of the
 * inherited parameter id, data type and value-object type. setInterval detaches the old interval,
 * attaches the new one, stores it via basicSetInterval and dispatches the gathered notifications
 * once. eInverseRemove clears the slot when the interval leaves from its own side. The reflective
 * methods handle the interval feature ID and fall back to AnswerImpl for the rest.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>IntervalAnswer</b></em>'.
 */
public class IntervalAnswerImpl extends AnswerImpl implements IntervalAnswer {
	protected Interval interval;

	protected IntervalAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.INTERVAL_ANSWER;
	}

	public Interval getInterval() {
		return interval;
	}

	/**
	 * Stores the interval and queues a SET notification on the given chain, starting a chain when
	 * msgs is null; the caller dispatches it.
	 */
	public NotificationChain basicSetInterval(Interval newInterval, NotificationChain msgs) {
		Interval oldInterval = interval;
		interval = newInterval;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL_ANSWER__INTERVAL, oldInterval, newInterval);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setInterval(Interval newInterval) {
		// Assigning the same instance skips the container changes and emits a touch notification
		// with equal old and new values.
		if (newInterval != interval) {
			NotificationChain msgs = null;
			if (interval != null)
				msgs = ((InternalEObject) interval).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL_ANSWER__INTERVAL, null, msgs);
			if (newInterval != null)
				msgs = ((InternalEObject) newInterval).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL_ANSWER__INTERVAL, null, msgs);
			msgs = basicSetInterval(newInterval, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL_ANSWER__INTERVAL, newInterval, newInterval));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Nulls the field without calling back into the interval, which has already left this
			// container.
			case ParameterPackage.INTERVAL_ANSWER__INTERVAL:
				return basicSetInterval(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.INTERVAL_ANSWER__INTERVAL:
				return getInterval();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.INTERVAL_ANSWER__INTERVAL:
				setInterval((Interval) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.INTERVAL_ANSWER__INTERVAL:
				// Setting null detaches the current interval from this answer and notifies
				// listeners.
				setInterval((Interval) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.INTERVAL_ANSWER__INTERVAL:
				// The feature counts as set whenever an interval is present; its only default is
				// null.
				return interval != null;
		}
		return super.eIsSet(featureID);
	}
}
