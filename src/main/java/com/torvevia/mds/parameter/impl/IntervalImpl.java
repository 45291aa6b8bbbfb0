/*
 * Interval object that owns two answer values, a low end and a high end, as separate containment
 * references. Each end has a basicSet method that only stores the value and queues a notification,
 * and a public setter that also detaches the old value, attaches the new one and dispatches the
 * batch once. eInverseRemove clears whichever end the framework reports as leaving, and the
 * reflective methods route the two feature IDs to these accessors. The two ends are set
 * independently; nothing here compares or orders them.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Interval</b></em>'.
 */
public class IntervalImpl extends EObjectImpl implements Interval {
	protected AnswerValue lowValue;

	protected AnswerValue highValue;

	protected IntervalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.INTERVAL;
	}

	public AnswerValue getLowValue() {
		return lowValue;
	}

	/**
	 * Called by setLowValue and by eInverseRemove. It does not update the value's own container
	 * link, which the setter handles around it.
	 */
	public NotificationChain basicSetLowValue(AnswerValue newLowValue, NotificationChain msgs) {
		AnswerValue oldLowValue = lowValue;
		lowValue = newLowValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL__LOW_VALUE, oldLowValue, newLowValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLowValue(AnswerValue newLowValue) {
		// The eInverseAdd step detaches the new value from any container it already had, which may
		// be the other end of this same interval; for example, setHighValue(getLowValue()) leaves
		// lowValue null.
		if (newLowValue != lowValue) {
			NotificationChain msgs = null;
			if (lowValue != null)
				msgs = ((InternalEObject) lowValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL__LOW_VALUE, null, msgs);
			if (newLowValue != null)
				msgs = ((InternalEObject) newLowValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL__LOW_VALUE, null, msgs);
			msgs = basicSetLowValue(newLowValue, msgs);
			// A single dispatch after both ends and the field agree means listeners never observe
			// a half-finished move.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL__LOW_VALUE, newLowValue, newLowValue));
	}

	public AnswerValue getHighValue() {
		return highValue;
	}

	public NotificationChain basicSetHighValue(AnswerValue newHighValue, NotificationChain msgs) {
		AnswerValue oldHighValue = highValue;
		highValue = newHighValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL__HIGH_VALUE, oldHighValue, newHighValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setHighValue(AnswerValue newHighValue) {
		// The check is by identity, so setting the current high value again sends only a touch
		// notification.
		if (newHighValue != highValue) {
			NotificationChain msgs = null;
			if (highValue != null)
				msgs = ((InternalEObject) highValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL__HIGH_VALUE, null, msgs);
			if (newHighValue != null)
				msgs = ((InternalEObject) newHighValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.INTERVAL__HIGH_VALUE, null, msgs);
			msgs = basicSetHighValue(newHighValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.INTERVAL__HIGH_VALUE, newHighValue, newHighValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.INTERVAL__LOW_VALUE:
				return basicSetLowValue(null, msgs);
			case ParameterPackage.INTERVAL__HIGH_VALUE:
				return basicSetHighValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.INTERVAL__LOW_VALUE:
				return getLowValue();
			case ParameterPackage.INTERVAL__HIGH_VALUE:
				return getHighValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.INTERVAL__LOW_VALUE:
				setLowValue((AnswerValue) newValue);
				return;
			case ParameterPackage.INTERVAL__HIGH_VALUE:
				setHighValue((AnswerValue) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.INTERVAL__LOW_VALUE:
				// Unset passes null through the full setter, which detaches the old low value and
				// notifies listeners.
				setLowValue((AnswerValue) null);
				return;
			case ParameterPackage.INTERVAL__HIGH_VALUE:
				setHighValue((AnswerValue) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.INTERVAL__LOW_VALUE:
				return lowValue != null;
			case ParameterPackage.INTERVAL__HIGH_VALUE:
				return highValue != null;
		}
		return super.eIsSet(featureID);
	}
}
