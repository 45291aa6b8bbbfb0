/*
 * Stores a Field as a text value plus a FieldType and raises EMF change notifications when either
 * is set. The typed setters set the type first and then the text they derive from their argument.
 * The reflective eGet, eSet, eUnset and eIsSet map the package's feature IDs to these accessors
 * and pass any other ID to EObjectImpl.
 */
package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import java.util.Date;
import java.util.TimeZone;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Field</b></em>'.
 */
public class FieldImpl extends EObjectImpl implements Field {
	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected static final FieldType TYPE_EDEFAULT = FieldType.STRING;

	/**
	 * A new field reports STRING before any setter runs, and eUnset returns it to STRING.
	 */
	protected FieldType type = TYPE_EDEFAULT;

	protected FieldImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EntityPackage.Literals.FIELD;
	}

	public String getValue_2() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		// Notifies only when adapters listen, and does so even when the new text equals the old.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.FIELD__VALUE, oldValue, value));
	}

	public FieldType getType() {
		return type;
	}

	public void setType(FieldType newType) {
		FieldType oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.FIELD__TYPE, oldType, type));
	}

	public void setString(String value) {
		// The type is set before the value, so a listener sees the type change while the value
		// still holds the old text.
		setType(FieldType.STRING);
		setValue(value);
	}

	public void setDouble(Double value) {
		setType(FieldType.DOUBLE);
		// Unboxing throws NullPointerException on null. Integral values print without a fraction
		// and others use Double.toString: 3.0 gives "3", 2.5 gives "2.5", and 1e20 gives
		// "100000000000000000000" rather than "1.0E20".
		setValue(Math.floor(value.doubleValue()) == value.doubleValue() ? String.format("%.0f", value) : value.toString());
	}

	public void setDate(Date date) {
		setType(FieldType.DATE);
		long localTime = date.getTime();
		// Adds the default zone's offset at that instant to the UTC millis. In a zone two hours
		// ahead, local midnight is 22:00 UTC of the day before, and adding two hours gives
		// midnight UTC of the local day. The time of day is kept, and a null date throws
		// NullPointerException.
		setValue(Long.toString(localTime + TimeZone.getDefault().getOffset(localTime)));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EntityPackage.FIELD__VALUE:
				return getValue_2();
			case EntityPackage.FIELD__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EntityPackage.FIELD__VALUE:
				setValue((String) newValue);
				return;
			case EntityPackage.FIELD__TYPE:
				setType((FieldType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EntityPackage.FIELD__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case EntityPackage.FIELD__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EntityPackage.FIELD__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case EntityPackage.FIELD__TYPE:
				// Set means different from STRING, so a field of type STRING counts as unset while
				// a null type counts as set.
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}
}
