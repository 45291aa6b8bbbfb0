/*
 * Answer value that owns two Field objects, a key field and a caption field, as containment
 * references. Each setter detaches the old field from this container, attaches the new one, stores
 * it through the matching basicSet method, and dispatches all resulting notifications together at
 * the end. eInverseRemove is the callback the framework uses when a field leaves this container
 * from its own side, and it clears the slot through basicSet without repeating the inverse steps.
 * Reflective access maps the two feature IDs onto these accessors.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.entity.Field;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AnswerValue</b></em>'.
 */
public class AnswerValueImpl extends EObjectImpl implements AnswerValue {
	protected Field keyField;

	protected Field captionField;

	protected AnswerValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_VALUE;
	}

	public Field getKeyField() {
		return keyField;
	}

	/**
	 * Only stores the field and records the change. It adds its notification to the caller's
	 * chain, or starts a chain when msgs is null, and leaves dispatching to the caller. It does
	 * not touch the field's own container link, which is why setKeyField wraps it with the inverse
	 * calls.
	 */
	public NotificationChain basicSetKeyField(Field newKeyField, NotificationChain msgs) {
		Field oldKeyField = keyField;
		keyField = newKeyField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD, oldKeyField, newKeyField);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The comparison is by identity: passing the field already held skips all container changes
	 * and sends only a touch notification whose old and new values are the same object.
	 */
	public void setKeyField(Field newKeyField) {
		if (newKeyField != keyField) {
			NotificationChain msgs = null;
			// The negative offset from EOPPOSITE_FEATURE_BASE is how EMF marks a containment link
			// with no declared opposite. Removing first frees the old field before the new one is
			// attached.
			if (keyField != null)
				msgs = ((InternalEObject) keyField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__KEY_FIELD, null, msgs);
			if (newKeyField != null)
				msgs = ((InternalEObject) newKeyField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__KEY_FIELD, null, msgs);
			msgs = basicSetKeyField(newKeyField, msgs);
			// Dispatching once, after all three steps, means listeners see the change only after
			// both ends agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD, newKeyField, newKeyField));
	}

	public Field getCaptionField() {
		return captionField;
	}

	public NotificationChain basicSetCaptionField(Field newCaptionField, NotificationChain msgs) {
		Field oldCaptionField = captionField;
		captionField = newCaptionField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, oldCaptionField, newCaptionField);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCaptionField(Field newCaptionField) {
		if (newCaptionField != captionField) {
			NotificationChain msgs = null;
			if (captionField != null)
				msgs = ((InternalEObject) captionField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, null, msgs);
			if (newCaptionField != null)
				msgs = ((InternalEObject) newCaptionField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, null, msgs);
			msgs = basicSetCaptionField(newCaptionField, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, newCaptionField, newCaptionField));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				return basicSetKeyField(null, msgs);
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				return basicSetCaptionField(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				return getKeyField();
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				return getCaptionField();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				setKeyField((Field) newValue);
				return;
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				setCaptionField((Field) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				// Unset goes through the full setter, so the current field is detached from this
				// container rather than just dropped from the slot.
				setKeyField((Field) null);
				return;
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				setCaptionField((Field) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				return keyField != null;
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				return captionField != null;
		}
		return super.eIsSet(featureID);
	}
}
