/*
 * Describes one column of a list of values as an EMF object. It holds a caption, a key, a
 * FieldType and a hidden flag. Each setter stores the value and notifies listening adapters with
 * the old and new values. The reflective methods map rpcPackage feature IDs onto the typed
 * accessors, and toString prints all four attributes.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.common.FieldType;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class LovColumnImpl extends EObjectImpl implements LovColumn {
	protected LovColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOV_COLUMN;
	}

	/**
	 * Caption and key both default to null and accept null from their setters, which is also how
	 * eUnset clears them.
	 */
	protected static final String CAPTION_EDEFAULT = null;

	protected String caption = CAPTION_EDEFAULT;

	public String getCaption() {
		return caption;
	}

	public void setCaption(String newValue) {
		String oldCaption = caption;
		caption = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_COLUMN__CAPTION, oldCaption, caption));
	}

	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	public String getKey() {
		return key;
	}

	public void setKey(String newValue) {
		String oldKey = key;
		key = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_COLUMN__KEY, oldKey, key));
	}

	/**
	 * FieldType.get(0) looks up the literal whose integer value is 0, and that literal is the
	 * default type. The same literal is restored on null input and on eUnset.
	 */
	protected static final FieldType TYPE_EDEFAULT = FieldType.get(0);

	protected FieldType type = TYPE_EDEFAULT;

	public FieldType getType() {
		return type;
	}

	public void setType(FieldType newValue) {
		FieldType oldType = type;
		// A null type becomes TYPE_EDEFAULT, so getType never returns null.
		type = newValue == null ? TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_COLUMN__TYPE, oldType, type));
	}

	protected static final boolean HIDDEN_EDEFAULT = false;

	protected boolean hidden = HIDDEN_EDEFAULT;

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean newValue) {
		boolean oldHidden = hidden;
		hidden = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_COLUMN__HIDDEN, oldHidden, hidden));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.LOV_COLUMN__CAPTION:
			return getCaption();
		case rpcPackage.LOV_COLUMN__KEY:
			return getKey();
		case rpcPackage.LOV_COLUMN__TYPE:
			return getType();
		case rpcPackage.LOV_COLUMN__HIDDEN:
			// The primitive is autoboxed to Boolean for the reflective Object result.
			return isHidden();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.LOV_COLUMN__CAPTION:
			setCaption(((String) newValue));
			return;
		case rpcPackage.LOV_COLUMN__KEY:
			setKey(((String) newValue));
			return;
		case rpcPackage.LOV_COLUMN__TYPE:
			setType(((FieldType) newValue));
			return;
		case rpcPackage.LOV_COLUMN__HIDDEN:
			// newValue must be a non-null Boolean; null throws NullPointerException when it is
			// unboxed.
			setHidden(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.LOV_COLUMN__CAPTION:
			setCaption(CAPTION_EDEFAULT);
			return;
		case rpcPackage.LOV_COLUMN__KEY:
			setKey(KEY_EDEFAULT);
			return;
		case rpcPackage.LOV_COLUMN__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case rpcPackage.LOV_COLUMN__HIDDEN:
			setHidden(HIDDEN_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.LOV_COLUMN__CAPTION:
			// With a null default this is a plain non-null test, so an empty caption "" counts as
			// set.
			return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
		case rpcPackage.LOV_COLUMN__KEY:
			return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
		case rpcPackage.LOV_COLUMN__TYPE:
			// Identity test on the enum literal, so explicitly setting the default type reads as
			// not set.
			return type != TYPE_EDEFAULT;
		case rpcPackage.LOV_COLUMN__HIDDEN:
			// An explicit setHidden(false) is indistinguishable from never setting it.
			return hidden != HIDDEN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// A fresh column prints " (caption: null, key: null, type: " followed by the default
		// literal and ", hidden: false)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("caption: ");
		result.append(caption);
		result.append(", ");
		result.append("key: ");
		result.append(key);
		result.append(", ");
		result.append("type: ");
		result.append(type);
		result.append(", ");
		result.append("hidden: ");
		result.append(hidden);
		result.append(')');
		return result.toString();
	}
}
