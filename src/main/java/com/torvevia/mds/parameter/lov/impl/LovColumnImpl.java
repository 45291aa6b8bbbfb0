/*
 * Stores the fields of a LovColumn: a hidden flag, a name, a technical name, a DataType that
 * defaults to NUMERIC, and a reference to a key column. The typed setters assign the value and
 * then notify any attached listeners. The reflective methods dispatch on LovPackage feature IDs to
 * those setters. eBaseStructuralFeatureID and eDerivedStructuralFeatureID translate the hidden ID
 * between this class and HiddenSupport, so generic code that asks for HiddenSupport's hidden
 * feature reaches the right field.
 */
package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.DataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>LovColumn</b></em>'.
 */
public class LovColumnImpl extends EObjectImpl implements LovColumn {
	protected static final boolean HIDDEN_EDEFAULT = false;

	protected boolean hidden = HIDDEN_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String TECHNICAL_NAME_EDEFAULT = null;

	protected String technicalName = TECHNICAL_NAME_EDEFAULT;

	/**
	 * Non-null default. A fresh column has type NUMERIC, and eUnset returns it to NUMERIC rather
	 * than to null.
	 */
	protected static final DataType TYPE_EDEFAULT = DataType.NUMERIC;

	protected DataType type = TYPE_EDEFAULT;

	/**
	 * Plain reference with no containment and no inverse, so setKeyColumn changes only this field
	 * and the referenced column keeps its own container.
	 */
	protected LovColumn keyColumn;

	protected LovColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV_COLUMN;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_COLUMN__HIDDEN, oldHidden, hidden));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_COLUMN__NAME, oldName, name));
	}

	public String getTechnicalName() {
		return technicalName;
	}

	public void setTechnicalName(String newTechnicalName) {
		String oldTechnicalName = technicalName;
		technicalName = newTechnicalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_COLUMN__TECHNICAL_NAME, oldTechnicalName, technicalName));
	}

	public DataType getType() {
		return type;
	}

	public void setType(DataType newType) {
		DataType oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_COLUMN__TYPE, oldType, type));
	}

	public LovColumn getKeyColumn() {
		return keyColumn;
	}

	/**
	 * Sends a notification on every call, even when the same column is set again.
	 */
	public void setKeyColumn(LovColumn newKeyColumn) {
		LovColumn oldKeyColumn = keyColumn;
		keyColumn = newKeyColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_COLUMN__KEY_COLUMN, oldKeyColumn, keyColumn));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.LOV_COLUMN__HIDDEN:
				// Returns Boolean.TRUE or Boolean.FALSE instead of boxing, so the reflective
				// result is always one of the two canonical instances.
				return isHidden() ? Boolean.TRUE : Boolean.FALSE;
			case LovPackage.LOV_COLUMN__NAME:
				return getName();
			case LovPackage.LOV_COLUMN__TECHNICAL_NAME:
				return getTechnicalName();
			case LovPackage.LOV_COLUMN__TYPE:
				return getType();
			case LovPackage.LOV_COLUMN__KEY_COLUMN:
				return getKeyColumn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.LOV_COLUMN__HIDDEN:
				// The cast unboxes newValue, so a null value fails here with a
				// NullPointerException instead of resetting the flag. Use eUnset to restore the
				// default.
				setHidden((Boolean) newValue);
				return;
			case LovPackage.LOV_COLUMN__NAME:
				setName((String) newValue);
				return;
			case LovPackage.LOV_COLUMN__TECHNICAL_NAME:
				setTechnicalName((String) newValue);
				return;
			case LovPackage.LOV_COLUMN__TYPE:
				setType((DataType) newValue);
				return;
			case LovPackage.LOV_COLUMN__KEY_COLUMN:
				setKeyColumn((LovColumn) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_COLUMN__HIDDEN:
				setHidden(HIDDEN_EDEFAULT);
				return;
			case LovPackage.LOV_COLUMN__NAME:
				setName(NAME_EDEFAULT);
				return;
			case LovPackage.LOV_COLUMN__TECHNICAL_NAME:
				setTechnicalName(TECHNICAL_NAME_EDEFAULT);
				return;
			case LovPackage.LOV_COLUMN__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case LovPackage.LOV_COLUMN__KEY_COLUMN:
				// Unsetting the key column stores null, which is the only value eIsSet treats as
				// unset for this reference.
				setKeyColumn((LovColumn) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_COLUMN__HIDDEN:
				return hidden != HIDDEN_EDEFAULT;
			case LovPackage.LOV_COLUMN__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case LovPackage.LOV_COLUMN__TECHNICAL_NAME:
				return TECHNICAL_NAME_EDEFAULT == null ? technicalName != null : !TECHNICAL_NAME_EDEFAULT.equals(technicalName);
			case LovPackage.LOV_COLUMN__TYPE:
				// Because the default is NUMERIC, eIsSet is false only for NUMERIC. setType(null)
				// makes it true, and eUnset puts NUMERIC back.
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case LovPackage.LOV_COLUMN__KEY_COLUMN:
				return keyColumn != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's feature ID to the matching HiddenSupport feature ID; for example,
		// LOV_COLUMN__HIDDEN, which is 0, becomes HIDDEN_SUPPORT__HIDDEN. Any other ID returns -1,
		// meaning the feature is not part of that interface.
		if (baseClass == HiddenSupport.class) {
			switch (derivedFeatureID) {
				case LovPackage.LOV_COLUMN__HIDDEN: return EntityPackage.HIDDEN_SUPPORT__HIDDEN;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Reverse of eBaseStructuralFeatureID. HiddenSupport's hidden ID comes back as
		// LOV_COLUMN__HIDDEN, and every other ID gives -1.
		if (baseClass == HiddenSupport.class) {
			switch (baseFeatureID) {
				case EntityPackage.HIDDEN_SUPPORT__HIDDEN: return LovPackage.LOV_COLUMN__HIDDEN;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// The text lists the four attributes but not keyColumn. A proxy returns only the
		// superclass text, because its attributes are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (hidden: ");
		result.append(hidden);
		result.append(", name: ");
		result.append(name);
		result.append(", technicalName: ");
		result.append(technicalName);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}
}
