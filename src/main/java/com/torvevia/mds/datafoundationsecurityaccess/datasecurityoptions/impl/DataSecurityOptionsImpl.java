/*
 * Stores the data security options in plain fields and exposes them both through typed accessors
 * and through the reflective eGet, eSet, eUnset and eIsSet, which dispatch on feature ID. Every
 * setter sends a SET notification only when eNotificationRequired reports listeners. The two
 * AggregationMode setters replace null with the default, so those fields are never null, and
 * eIsSet reports them as set only when they differ from it. Feature 0 and any unknown ID go to
 * IdentifiableImpl.
 */
package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl;

import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.toolkit.security.AggregationMode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Data Security Options</b></em>'. Feature IDs: 1
 * businessName, 2 description, 3 dataFoundationUuid, 4 controlsAggregationMode, 5
 * rowRestrictionAggregationMode.
 */
public class DataSecurityOptionsImpl extends IdentifiableImpl implements DataSecurityOptions {
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String DATA_FOUNDATION_UUID_EDEFAULT = null;

	protected String dataFoundationUuid = DATA_FOUNDATION_UUID_EDEFAULT;

	/**
	 * Must match the "Priority" default declared for controlsAggregationMode in
	 * DataSecurityOptionsPackageImpl; eIsSet, eUnset and the null case of the setter all use this
	 * constant.
	 */
	protected static final AggregationMode CONTROLS_AGGREGATION_MODE_EDEFAULT = AggregationMode.PRIORITY;

	protected AggregationMode controlsAggregationMode = CONTROLS_AGGREGATION_MODE_EDEFAULT;

	/**
	 * Serves as the default, the replacement for null and the eIsSet baseline for
	 * rowRestrictionAggregationMode.
	 */
	protected static final AggregationMode ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT = AggregationMode.AND;

	protected AggregationMode rowRestrictionAggregationMode = ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT;

	protected DataSecurityOptionsImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return DataSecurityOptionsPackage.Literals.DATA_SECURITY_OPTIONS;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		// The old value is captured before assignment, but the notification object is only built
		// when an adapter is listening.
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

	public String getDataFoundationUuid() {
		return dataFoundationUuid;
	}

	public void setDataFoundationUuid(String newDataFoundationUuid) {
		String oldDataFoundationUuid = dataFoundationUuid;
		dataFoundationUuid = newDataFoundationUuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDataFoundationUuid, dataFoundationUuid));
	}

	public AggregationMode getControlsAggregationMode() {
		return controlsAggregationMode;
	}

	public void setControlsAggregationMode(AggregationMode newControlsAggregationMode) {
		AggregationMode oldControlsAggregationMode = controlsAggregationMode;
		// A null argument stores PRIORITY instead, and the notification reports PRIORITY as the
		// new value, so eSet(4, null) ends in the same state as eUnset(4).
		controlsAggregationMode = newControlsAggregationMode == null ? CONTROLS_AGGREGATION_MODE_EDEFAULT : newControlsAggregationMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldControlsAggregationMode, controlsAggregationMode));
	}

	public AggregationMode getRowRestrictionAggregationMode() {
		return rowRestrictionAggregationMode;
	}

	public void setRowRestrictionAggregationMode(AggregationMode newRowRestrictionAggregationMode) {
		AggregationMode oldRowRestrictionAggregationMode = rowRestrictionAggregationMode;
		// Same null rule: when the field holds any mode other than AND, setting null stores AND,
		// and the notification carries the old mode and AND.
		rowRestrictionAggregationMode = newRowRestrictionAggregationMode == null ? ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT : newRowRestrictionAggregationMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldRowRestrictionAggregationMode, rowRestrictionAggregationMode));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1: return getBusinessName();
			case 2: return getDescription();
			case 3: return getDataFoundationUuid();
			case 4: return getControlsAggregationMode();
			case 5: return getRowRestrictionAggregationMode();
		}
		// IDs not handled above, such as 0, are answered by IdentifiableImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1: setBusinessName((String)newValue); return;
			case 2: setDescription((String)newValue); return;
			case 3: setDataFoundationUuid((String)newValue); return;
			// The cast accepts an AggregationMode or null; any other type throws
			// ClassCastException.
			case 4: setControlsAggregationMode((AggregationMode)newValue); return;
			case 5: setRowRestrictionAggregationMode((AggregationMode)newValue); return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1: setBusinessName(BUSINESS_NAME_EDEFAULT); return;
			case 2: setDescription(DESCRIPTION_EDEFAULT); return;
			case 3: setDataFoundationUuid(DATA_FOUNDATION_UUID_EDEFAULT); return;
			// Unsetting goes through the setter, so listeners still get a SET notification.
			case 4: setControlsAggregationMode(CONTROLS_AGGREGATION_MODE_EDEFAULT); return;
			case 5: setRowRestrictionAggregationMode(ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT); return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1: return businessName != null;
			case 2: return description != null;
			case 3: return dataFoundationUuid != null;
			// Compared by identity with the default constant; since the setter replaces null with
			// it, only a different mode counts as set.
			case 4: return controlsAggregationMode != CONTROLS_AGGREGATION_MODE_EDEFAULT;
			case 5: return rowRestrictionAggregationMode != ROW_RESTRICTION_AGGREGATION_MODE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's feature IDs into Entity's numbering: businessName 1 becomes 0
		// and description 2 becomes 1. Other IDs have no Entity counterpart and yield -1.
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
		// The inverse mapping: Entity feature 0 gives 1 here and 1 gives 2.
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case 0: return 1;
				case 1: return 2;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
}
