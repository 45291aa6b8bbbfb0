/*
 * Holds the business name, description and three aggregation modes of a business security options
 * object. They are reached through typed getters and setters or through the reflective eGet, eSet,
 * eUnset and eIsSet, which all switch on the same feature IDs. Each setter stores the value and
 * then, when listeners need it, sends a SET notification carrying that feature ID with the old and
 * new values. IDs outside 1 to 5 go to IdentifiableImpl. The two Entity mapping methods translate
 * Entity's feature numbering to this class's and back.
 */
package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.toolkit.security.AggregationMode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Business Security Options</b></em>'. Feature IDs: 1
 * businessName, 2 description, 3 namedSetAggregationMode, 4 perspectiveAggregationMode, 5
 * filterAggregationMode.
 */
public class BusinessSecurityOptionsImpl extends IdentifiableImpl implements BusinessSecurityOptions {
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * AND is both the starting value and what a null argument is replaced by, so the mode fields
	 * are never null; eIsSet treats AND as unset.
	 */
	protected static final AggregationMode NAMED_SET_AGGREGATION_MODE_EDEFAULT = AggregationMode.AND;

	protected AggregationMode namedSetAggregationMode = NAMED_SET_AGGREGATION_MODE_EDEFAULT;

	protected static final AggregationMode PERSPECTIVE_AGGREGATION_MODE_EDEFAULT = AggregationMode.AND;

	protected AggregationMode perspectiveAggregationMode = PERSPECTIVE_AGGREGATION_MODE_EDEFAULT;

	protected static final AggregationMode FILTER_AGGREGATION_MODE_EDEFAULT = AggregationMode.AND;

	protected AggregationMode filterAggregationMode = FILTER_AGGREGATION_MODE_EDEFAULT;

	/**
	 * Instances come from BusinessSecurityOptionsFactoryImpl.createBusinessSecurityOptions, which
	 * calls this constructor.
	 */
	protected BusinessSecurityOptionsImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessSecurityOptionsPackage.Literals.BUSINESS_SECURITY_OPTIONS;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * Null is stored as given, unlike in the aggregation-mode setters, and eIsSet then reports the
	 * name as unset.
	 */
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

	public AggregationMode getNamedSetAggregationMode() {
		return namedSetAggregationMode;
	}

	/**
	 * The old value is captured before the null substitution, so setting null over a non-AND mode
	 * notifies a change from that mode to AND. When nothing listens, no notification object is
	 * built.
	 */
	public void setNamedSetAggregationMode(AggregationMode newNamedSetAggregationMode) {
		AggregationMode oldNamedSetAggregationMode = namedSetAggregationMode;
		namedSetAggregationMode = newNamedSetAggregationMode == null ? NAMED_SET_AGGREGATION_MODE_EDEFAULT : newNamedSetAggregationMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldNamedSetAggregationMode, namedSetAggregationMode));
	}

	public AggregationMode getPerspectiveAggregationMode() {
		return perspectiveAggregationMode;
	}

	public void setPerspectiveAggregationMode(AggregationMode newPerspectiveAggregationMode) {
		AggregationMode oldPerspectiveAggregationMode = perspectiveAggregationMode;
		perspectiveAggregationMode = newPerspectiveAggregationMode == null ? PERSPECTIVE_AGGREGATION_MODE_EDEFAULT : newPerspectiveAggregationMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPerspectiveAggregationMode, perspectiveAggregationMode));
	}

	public AggregationMode getFilterAggregationMode() {
		return filterAggregationMode;
	}

	public void setFilterAggregationMode(AggregationMode newFilterAggregationMode) {
		AggregationMode oldFilterAggregationMode = filterAggregationMode;
		filterAggregationMode = newFilterAggregationMode == null ? FILTER_AGGREGATION_MODE_EDEFAULT : newFilterAggregationMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldFilterAggregationMode, filterAggregationMode));
	}

	/**
	 * resolve and coreType matter only to the superclass; the five local features come straight
	 * from their getters.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1: return getBusinessName();
			case 2: return getDescription();
			case 3: return getNamedSetAggregationMode();
			case 4: return getPerspectiveAggregationMode();
			case 5: return getFilterAggregationMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast without checks, so a wrongly typed value throws ClassCastException, and a
	 * null mode becomes AND through its setter.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1: setBusinessName((String)newValue); return;
			case 2: setDescription((String)newValue); return;
			case 3: setNamedSetAggregationMode((AggregationMode)newValue); return;
			case 4: setPerspectiveAggregationMode((AggregationMode)newValue); return;
			case 5: setFilterAggregationMode((AggregationMode)newValue); return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so it notifies like any other set; the name and
	 * description go back to null and the modes to AND.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1: setBusinessName(BUSINESS_NAME_EDEFAULT); return;
			case 2: setDescription(DESCRIPTION_EDEFAULT); return;
			case 3: setNamedSetAggregationMode(NAMED_SET_AGGREGATION_MODE_EDEFAULT); return;
			case 4: setPerspectiveAggregationMode(PERSPECTIVE_AGGREGATION_MODE_EDEFAULT); return;
			case 5: setFilterAggregationMode(FILTER_AGGREGATION_MODE_EDEFAULT); return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default: non-null for the strings, anything
	 * but AND for the modes. An explicitly set AND therefore reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1: return businessName != null;
			case 2: return description != null;
			case 3: return namedSetAggregationMode != NAMED_SET_AGGREGATION_MODE_EDEFAULT;
			case 4: return perspectiveAggregationMode != PERSPECTIVE_AGGREGATION_MODE_EDEFAULT;
			case 5: return filterAggregationMode != FILTER_AGGREGATION_MODE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to Entity's: businessName 1 becomes 0 and description 2
	 * becomes 1, while any other ID gives -1, meaning Entity has no such feature. Other base
	 * classes go to the superclass.
	 */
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

	/**
	 * Inverse of eBaseStructuralFeatureID: Entity ID 0 becomes 1 and 1 becomes 2, so a reflective
	 * call made with Entity numbering reaches the business name or the description.
	 */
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
}
