package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Table</b></em>'.
 */
public class TableImpl extends IdentifiableImpl implements Table {
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected EList<Column> columns;

	protected DataSource dataSource;

	protected Key primaryKey;

	protected Key secondaryKey;

	protected EList<Key> foreignKeys;

	protected static final boolean INHERITED_EDEFAULT = false;

	protected boolean inherited = INHERITED_EDEFAULT;

	protected static final int WEIGHT_EDEFAULT = 0;

	protected int weight = WEIGHT_EDEFAULT;

	protected static final byte DELIMITATION_EDEFAULT = (byte) 0;

	protected byte delimitation = DELIMITATION_EDEFAULT;

	protected TableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.TABLE;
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

	public EList<Column> getColumns() {
		if (columns == null) {
			columns = new EObjectContainmentWithInverseEList<Column>(Column.class, this, 3, 3);
		}
		return columns;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDataSource, dataSource));
	}

	public Key getPrimaryKey() {
		return primaryKey;
	}

	public NotificationChain basicSetPrimaryKey(Key newPrimaryKey, NotificationChain msgs) {
		Key oldPrimaryKey = primaryKey;
		primaryKey = newPrimaryKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldPrimaryKey, newPrimaryKey);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPrimaryKey(Key newPrimaryKey) {
		if (newPrimaryKey != primaryKey) {
			NotificationChain msgs = null;
			if (primaryKey != null)
				msgs = ((InternalEObject) primaryKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newPrimaryKey != null)
				msgs = ((InternalEObject) newPrimaryKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetPrimaryKey(newPrimaryKey, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newPrimaryKey, newPrimaryKey));
	}

	public Key getSecondaryKey() {
		return secondaryKey;
	}

	public NotificationChain basicSetSecondaryKey(Key newSecondaryKey, NotificationChain msgs) {
		Key oldSecondaryKey = secondaryKey;
		secondaryKey = newSecondaryKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldSecondaryKey, newSecondaryKey);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSecondaryKey(Key newSecondaryKey) {
		if (newSecondaryKey != secondaryKey) {
			NotificationChain msgs = null;
			if (secondaryKey != null)
				msgs = ((InternalEObject) secondaryKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newSecondaryKey != null)
				msgs = ((InternalEObject) newSecondaryKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetSecondaryKey(newSecondaryKey, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newSecondaryKey, newSecondaryKey));
	}

	public EList<Key> getForeignKeys() {
		if (foreignKeys == null) {
			foreignKeys = new EObjectContainmentEList<Key>(Key.class, this, 7);
		}
		return foreignKeys;
	}

	public DataFoundation getDataFoundation() {
		if (eContainerFeatureID() != 8) return null;
		return (DataFoundation) eInternalContainer();
	}

	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newDataFoundation, 8, msgs);
		return msgs;
	}

	public void setDataFoundation(DataFoundation newDataFoundation) {
		if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != 8 && newDataFoundation != null)) {
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation).eInverseAdd(this, 4, DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newDataFoundation, newDataFoundation));
	}

	public boolean isInherited() {
		return inherited;
	}

	public void setInherited(boolean newInherited) {
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldInherited, inherited));
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldWeight, weight));
	}

	public byte getDelimitation() {
		return delimitation;
	}

	public void setDelimitation(byte newDelimitation) {
		byte oldDelimitation = delimitation;
		delimitation = newDelimitation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDelimitation, delimitation));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getColumns()).basicAdd(otherEnd, msgs);
			case 8:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList<?>) getColumns()).basicRemove(otherEnd, msgs);
			case 5:
				return basicSetPrimaryKey(null, msgs);
			case 6:
				return basicSetSecondaryKey(null, msgs);
			case 7:
				return ((InternalEList<?>) getForeignKeys()).basicRemove(otherEnd, msgs);
			case 8:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 8:
				return eInternalContainer().eInverseRemove(this, 4, DataFoundation.class, msgs);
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
				return getColumns();
			case 4:
				return getDataSource();
			case 5:
				return getPrimaryKey();
			case 6:
				return getSecondaryKey();
			case 7:
				return getForeignKeys();
			case 8:
				return getDataFoundation();
			case 9:
				return isInherited() ? Boolean.TRUE : Boolean.FALSE;
			case 10:
				return getWeight();
			case 11:
				return getDelimitation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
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
				getColumns().clear();
				getColumns().addAll((Collection<? extends Column>) newValue);
				return;
			case 4:
				setDataSource((DataSource) newValue);
				return;
			case 5:
				setPrimaryKey((Key) newValue);
				return;
			case 6:
				setSecondaryKey((Key) newValue);
				return;
			case 7:
				getForeignKeys().clear();
				getForeignKeys().addAll((Collection<? extends Key>) newValue);
				return;
			case 8:
				setDataFoundation((DataFoundation) newValue);
				return;
			case 9:
				setInherited((Boolean) newValue);
				return;
			case 10:
				setWeight((Integer) newValue);
				return;
			case 11:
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
				getColumns().clear();
				return;
			case 4:
				setDataSource((DataSource) null);
				return;
			case 5:
				setPrimaryKey((Key) null);
				return;
			case 6:
				setSecondaryKey((Key) null);
				return;
			case 7:
				getForeignKeys().clear();
				return;
			case 8:
				setDataFoundation((DataFoundation) null);
				return;
			case 9:
				setInherited(INHERITED_EDEFAULT);
				return;
			case 10:
				setWeight(WEIGHT_EDEFAULT);
				return;
			case 11:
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
				return columns != null && !columns.isEmpty();
			case 4:
				return dataSource != null;
			case 5:
				return primaryKey != null;
			case 6:
				return secondaryKey != null;
			case 7:
				return foreignKeys != null && !foreignKeys.isEmpty();
			case 8:
				return getDataFoundation() != null;
			case 9:
				return inherited != INHERITED_EDEFAULT;
			case 10:
				return weight != WEIGHT_EDEFAULT;
			case 11:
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
		result.append(", inherited: ");
		result.append(inherited);
		result.append(", weight: ");
		result.append(weight);
		result.append(", delimitation: ");
		result.append(delimitation);
		result.append(')');
		return result.toString();
	}
}
