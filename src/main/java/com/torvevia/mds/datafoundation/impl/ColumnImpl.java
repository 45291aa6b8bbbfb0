package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Column</b></em>'.
 */
public class ColumnImpl extends IdentifiableImpl implements Column {
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final SQLDataType DATA_TYPE_EDEFAULT = SQLDataType.UNDEFINED;

	protected SQLDataType dataType = DATA_TYPE_EDEFAULT;

	protected static final long DISPLAY_SIZE_EDEFAULT = 0L;

	protected long displaySize = DISPLAY_SIZE_EDEFAULT;

	protected static final int DECIMAL_DIGITS_EDEFAULT = 0;

	protected int decimalDigits = DECIMAL_DIGITS_EDEFAULT;

	protected static final boolean UNSIGNED_EDEFAULT = false;

	protected boolean unsigned = UNSIGNED_EDEFAULT;

	protected static final boolean NULLABLE_EDEFAULT = false;

	protected boolean nullable = NULLABLE_EDEFAULT;

	protected static final boolean VISIBLE_EDEFAULT = true;

	protected boolean visible = VISIBLE_EDEFAULT;

	protected static final byte DELIMITATION_EDEFAULT = (byte) 0;

	protected byte delimitation = DELIMITATION_EDEFAULT;

	protected ColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.COLUMN;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
	}

	public Table getTable() {
		if (eContainerFeatureID() != 3) return null;
		return (Table) eInternalContainer();
	}

	public NotificationChain basicSetTable(Table newTable, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newTable, 3, msgs);
		return msgs;
	}

	public void setTable(Table newTable) {
		if (newTable != eInternalContainer() || (eContainerFeatureID() != 3 && newTable != null)) {
			if (EcoreUtil.isAncestor(this, newTable))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTable != null)
				msgs = ((InternalEObject) newTable).eInverseAdd(this, 3, Table.class, msgs);
			msgs = basicSetTable(newTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newTable, newTable));
	}

	public SQLDataType getDataType() {
		return dataType;
	}

	public void setDataType(SQLDataType newDataType) {
		SQLDataType oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDataType, dataType));
	}

	public long getDisplaySize() {
		return displaySize;
	}

	public void setDisplaySize(long newDisplaySize) {
		long oldDisplaySize = displaySize;
		displaySize = newDisplaySize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDisplaySize, displaySize));
	}

	public int getDecimalDigits() {
		return decimalDigits;
	}

	public void setDecimalDigits(int newDecimalDigits) {
		int oldDecimalDigits = decimalDigits;
		decimalDigits = newDecimalDigits;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDecimalDigits, decimalDigits));
	}

	public boolean isUnsigned() {
		return unsigned;
	}

	public void setUnsigned(boolean newUnsigned) {
		boolean oldUnsigned = unsigned;
		unsigned = newUnsigned;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldUnsigned, unsigned));
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean newNullable) {
		boolean oldNullable = nullable;
		nullable = newNullable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldNullable, nullable));
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldVisible, visible));
	}

	public byte getDelimitation() {
		return delimitation;
	}

	public void setDelimitation(byte newDelimitation) {
		byte oldDelimitation = delimitation;
		delimitation = newDelimitation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDelimitation, delimitation));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTable((Table) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetTable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 3:
				return eInternalContainer().eInverseRemove(this, 3, Table.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getBusinessName();
			case 2:
				return getDescription();
			case 3:
				return getTable();
			case 4:
				return getDataType();
			case 5:
				return getDisplaySize();
			case 6:
				return getDecimalDigits();
			case 7:
				return isUnsigned() ? Boolean.TRUE : Boolean.FALSE;
			case 8:
				return isNullable() ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return isVisible() ? Boolean.TRUE : Boolean.FALSE;
			case 10:
				return getDelimitation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setBusinessName((String) newValue);
				return;
			case 2:
				setDescription((String) newValue);
				return;
			case 3:
				setTable((Table) newValue);
				return;
			case 4:
				setDataType((SQLDataType) newValue);
				return;
			case 5:
				setDisplaySize((Long) newValue);
				return;
			case 6:
				setDecimalDigits((Integer) newValue);
				return;
			case 7:
				setUnsigned((Boolean) newValue);
				return;
			case 8:
				setNullable((Boolean) newValue);
				return;
			case 9:
				setVisible((Boolean) newValue);
				return;
			case 10:
				setDelimitation((Byte) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				setTable((Table) null);
				return;
			case 4:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case 5:
				setDisplaySize(DISPLAY_SIZE_EDEFAULT);
				return;
			case 6:
				setDecimalDigits(DECIMAL_DIGITS_EDEFAULT);
				return;
			case 7:
				setUnsigned(UNSIGNED_EDEFAULT);
				return;
			case 8:
				setNullable(NULLABLE_EDEFAULT);
				return;
			case 9:
				setVisible(VISIBLE_EDEFAULT);
				return;
			case 10:
				setDelimitation(DELIMITATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return getTable() != null;
			case 4:
				return DATA_TYPE_EDEFAULT == null ? dataType != null : !DATA_TYPE_EDEFAULT.equals(dataType);
			case 5:
				return displaySize != DISPLAY_SIZE_EDEFAULT;
			case 6:
				return decimalDigits != DECIMAL_DIGITS_EDEFAULT;
			case 7:
				return unsigned != UNSIGNED_EDEFAULT;
			case 8:
				return nullable != NULLABLE_EDEFAULT;
			case 9:
				return visible != VISIBLE_EDEFAULT;
			case 10:
				return delimitation != DELIMITATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case 1: return 0;
				case 2: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case 0: return 1;
				case 1: return 2;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", displaySize: ");
		result.append(displaySize);
		result.append(", decimalDigits: ");
		result.append(decimalDigits);
		result.append(", unsigned: ");
		result.append(unsigned);
		result.append(", nullable: ");
		result.append(nullable);
		result.append(", visible: ");
		result.append(visible);
		result.append(", delimitation: ");
		result.append(delimitation);
		result.append(')');
		return result.toString();
	}
}
