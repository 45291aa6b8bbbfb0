/*
 * Represents one row of a static list of values, which carries only an int id that defaults to 0.
 * The setter notifies listeners of changes, and the reflective eGet, eSet, eUnset and eIsSet map
 * the id feature onto that field.
 */
package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>StaticLovRow</b></em>'.
 */
public class StaticLovRowImpl extends EObjectImpl implements StaticLovRow {
	/**
	 * The default id, and the value that eIsSet treats as unset.
	 */
	protected static final int ID_EDEFAULT = 0;

	protected int id = ID_EDEFAULT;

	protected StaticLovRowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.STATIC_LOV_ROW;
	}

	public int getId() {
		return id;
	}

	public void setId(int newId) {
		int oldId = id;
		id = newId;
		// A notification is built only when adapters are attached; it carries both the old and the
		// new id.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.STATIC_LOV_ROW__ID, oldId, id));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.STATIC_LOV_ROW__ID:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.STATIC_LOV_ROW__ID:
				// The cast unboxes newValue, so a null value throws a NullPointerException.
				setId((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.STATIC_LOV_ROW__ID:
				// Unsetting stores the default 0 and sends a notification like any other set.
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.STATIC_LOV_ROW__ID:
				// An id explicitly set to 0 also counts as unset, since only the value is
				// compared.
				return id != ID_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the inherited text, without the id.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}
}
