/*
 * Holds a RowValue model object with two string attributes, caption and key, which both start as
 * null. The typed setters store the new value and then send a SET notification with the old and
 * new values, but only when listeners are attached. The reflective eGet, eSet, eUnset and eIsSet
 * calls route by feature ID to the same accessors, so a change made either way notifies in the
 * same way. Feature IDs other than the two handled here fall through to EObjectImpl.
 */
package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.RowValue;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RowValue</b></em>'.
 */
public class RowValueImpl extends EObjectImpl implements RowValue {
	/**
	 * Default value for caption. eUnset restores it and eIsSet compares against it, so a caption
	 * counts as set exactly when it is non-null.
	 */
	protected static final String CAPTION_EDEFAULT = null;

	protected String caption = CAPTION_EDEFAULT;

	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected RowValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ROW_VALUE;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String newCaption) {
		String oldCaption = caption;
		caption = newCaption;
		// The old value is captured before the assignment so the notification can report both
		// values. Setting the same string again still sends a notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ROW_VALUE__CAPTION, oldCaption, caption));
	}

	public String getKey() {
		return key;
	}

	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ROW_VALUE__KEY, oldKey, key));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ROW_VALUE__CAPTION:
				return getCaption();
			case ParameterPackage.ROW_VALUE__KEY:
				return getKey();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ROW_VALUE__CAPTION:
				setCaption((String) newValue);
				return;
			case ParameterPackage.ROW_VALUE__KEY:
				setKey((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.ROW_VALUE__CAPTION:
				setCaption(CAPTION_EDEFAULT);
				return;
			case ParameterPackage.ROW_VALUE__KEY:
				setKey(KEY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ROW_VALUE__CAPTION:
				// With a null default this reduces to caption != null, so after eUnset it reports
				// false.
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
			case ParameterPackage.ROW_VALUE__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded attributes, so only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (caption: ");
		result.append(caption);
		result.append(", key: ");
		result.append(key);
		result.append(')');
		return result.toString();
	}
}
