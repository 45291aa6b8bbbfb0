package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>LovProperties</b></em>'.
 * @generated
 */
public class LovPropertiesImpl extends EObjectImpl implements LovProperties {

	protected static final boolean ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT = false;

	protected boolean anyLevelSelectionSupported = ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT;

	protected static final int COLUMN_MAPPING_INDEX_EDEFAULT = 0;

	protected int columnMappingIndex = COLUMN_MAPPING_INDEX_EDEFAULT;

	protected static final boolean DELEGATED_SEARCH_MANDATORY_EDEFAULT = false;

	protected boolean delegatedSearchMandatory = DELEGATED_SEARCH_MANDATORY_EDEFAULT;

	protected static final boolean HIERARCHICAL_EDEFAULT = false;

	protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

	protected static final int LEVEL_COUNT_EDEFAULT = 0;

	protected int levelCount = LEVEL_COUNT_EDEFAULT;

	protected static final int LEVEL_MAPPING_INDEX_EDEFAULT = 0;

	protected int levelMappingIndex = LEVEL_MAPPING_INDEX_EDEFAULT;

	protected static final boolean REFRESHABLE_EDEFAULT = false;

	protected boolean refreshable = REFRESHABLE_EDEFAULT;

	protected static final boolean USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT = false;

	protected boolean userDelegatedSearchAllowed = USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;

	protected static final boolean USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT = false;

	protected boolean userSearchOnKeyAllowed = USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT;

	protected static final boolean WITH_KEY_VALUES_EDEFAULT = false;

	protected boolean withKeyValues = WITH_KEY_VALUES_EDEFAULT;

	protected static final boolean WITH_PARAMETERS_EDEFAULT = false;

	protected boolean withParameters = WITH_PARAMETERS_EDEFAULT;

	public LovPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV_PROPERTIES;
	}

	@Override
	public boolean isAnyLevelSelectionSupported() {
		return anyLevelSelectionSupported;
	}

	@Override
	public void setAnyLevelSelectionSupported(boolean newValue) {
		boolean old = anyLevelSelectionSupported;
		anyLevelSelectionSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED, old, anyLevelSelectionSupported));
	}

	@Override
	public int getColumnMappingIndex() {
		return columnMappingIndex;
	}

	@Override
	public void setColumnMappingIndex(int newValue) {
		int old = columnMappingIndex;
		columnMappingIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX, old, columnMappingIndex));
	}

	@Override
	public boolean isDelegatedSearchMandatory() {
		return delegatedSearchMandatory;
	}

	@Override
	public void setDelegatedSearchMandatory(boolean newValue) {
		boolean old = delegatedSearchMandatory;
		delegatedSearchMandatory = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY, old, delegatedSearchMandatory));
	}

	@Override
	public boolean isHierarchical() {
		return hierarchical;
	}

	@Override
	public void setHierarchical(boolean newValue) {
		boolean old = hierarchical;
		hierarchical = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__HIERARCHICAL, old, hierarchical));
	}

	@Override
	public int getLevelCount() {
		return levelCount;
	}

	@Override
	public void setLevelCount(int newValue) {
		int old = levelCount;
		levelCount = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__LEVEL_COUNT, old, levelCount));
	}

	@Override
	public int getLevelMappingIndex() {
		return levelMappingIndex;
	}

	@Override
	public void setLevelMappingIndex(int newValue) {
		int old = levelMappingIndex;
		levelMappingIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX, old, levelMappingIndex));
	}

	@Override
	public boolean isRefreshable() {
		return refreshable;
	}

	@Override
	public void setRefreshable(boolean newValue) {
		boolean old = refreshable;
		refreshable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__REFRESHABLE, old, refreshable));
	}

	@Override
	public boolean isUserDelegatedSearchAllowed() {
		return userDelegatedSearchAllowed;
	}

	@Override
	public void setUserDelegatedSearchAllowed(boolean newValue) {
		boolean old = userDelegatedSearchAllowed;
		userDelegatedSearchAllowed = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED, old, userDelegatedSearchAllowed));
	}

	@Override
	public boolean isUserSearchOnKeyAllowed() {
		return userSearchOnKeyAllowed;
	}

	@Override
	public void setUserSearchOnKeyAllowed(boolean newValue) {
		boolean old = userSearchOnKeyAllowed;
		userSearchOnKeyAllowed = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED, old, userSearchOnKeyAllowed));
	}

	@Override
	public boolean isWithKeyValues() {
		return withKeyValues;
	}

	@Override
	public void setWithKeyValues(boolean newValue) {
		boolean old = withKeyValues;
		withKeyValues = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES, old, withKeyValues));
	}

	@Override
	public boolean isWithParameters() {
		return withParameters;
	}

	@Override
	public void setWithParameters(boolean newValue) {
		boolean old = withParameters;
		withParameters = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__WITH_PARAMETERS, old, withParameters));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
			return isAnyLevelSelectionSupported();
		case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
			return getColumnMappingIndex();
		case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
			return isDelegatedSearchMandatory();
		case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
			return isHierarchical();
		case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
			return getLevelCount();
		case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
			return getLevelMappingIndex();
		case LovPackage.LOV_PROPERTIES__REFRESHABLE:
			return isRefreshable();
		case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
			return isUserDelegatedSearchAllowed();
		case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
			return isUserSearchOnKeyAllowed();
		case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
			return isWithKeyValues();
		case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
			return isWithParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
			setAnyLevelSelectionSupported((Boolean) newValue);
			return;
		case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
			setColumnMappingIndex((Integer) newValue);
			return;
		case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
			setDelegatedSearchMandatory((Boolean) newValue);
			return;
		case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
			setHierarchical((Boolean) newValue);
			return;
		case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
			setLevelCount((Integer) newValue);
			return;
		case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
			setLevelMappingIndex((Integer) newValue);
			return;
		case LovPackage.LOV_PROPERTIES__REFRESHABLE:
			setRefreshable((Boolean) newValue);
			return;
		case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
			setUserDelegatedSearchAllowed((Boolean) newValue);
			return;
		case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
			setUserSearchOnKeyAllowed((Boolean) newValue);
			return;
		case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
			setWithKeyValues((Boolean) newValue);
			return;
		case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
			setWithParameters((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
			setAnyLevelSelectionSupported(ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT);
			return;
		case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
			setColumnMappingIndex(COLUMN_MAPPING_INDEX_EDEFAULT);
			return;
		case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
			setDelegatedSearchMandatory(DELEGATED_SEARCH_MANDATORY_EDEFAULT);
			return;
		case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
			setHierarchical(HIERARCHICAL_EDEFAULT);
			return;
		case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
			setLevelCount(LEVEL_COUNT_EDEFAULT);
			return;
		case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
			setLevelMappingIndex(LEVEL_MAPPING_INDEX_EDEFAULT);
			return;
		case LovPackage.LOV_PROPERTIES__REFRESHABLE:
			setRefreshable(REFRESHABLE_EDEFAULT);
			return;
		case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
			setUserDelegatedSearchAllowed(USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT);
			return;
		case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
			setUserSearchOnKeyAllowed(USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT);
			return;
		case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
			setWithKeyValues(WITH_KEY_VALUES_EDEFAULT);
			return;
		case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
			setWithParameters(WITH_PARAMETERS_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
			return anyLevelSelectionSupported != ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT;
		case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
			return columnMappingIndex != COLUMN_MAPPING_INDEX_EDEFAULT;
		case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
			return delegatedSearchMandatory != DELEGATED_SEARCH_MANDATORY_EDEFAULT;
		case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
			return hierarchical != HIERARCHICAL_EDEFAULT;
		case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
			return levelCount != LEVEL_COUNT_EDEFAULT;
		case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
			return levelMappingIndex != LEVEL_MAPPING_INDEX_EDEFAULT;
		case LovPackage.LOV_PROPERTIES__REFRESHABLE:
			return refreshable != REFRESHABLE_EDEFAULT;
		case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
			return userDelegatedSearchAllowed != USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;
		case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
			return userSearchOnKeyAllowed != USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT;
		case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
			return withKeyValues != WITH_KEY_VALUES_EDEFAULT;
		case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
			return withParameters != WITH_PARAMETERS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (anyLevelSelectionSupported: ");
		result.append(anyLevelSelectionSupported);
		result.append(", columnMappingIndex: ");
		result.append(columnMappingIndex);
		result.append(", delegatedSearchMandatory: ");
		result.append(delegatedSearchMandatory);
		result.append(", hierarchical: ");
		result.append(hierarchical);
		result.append(", levelCount: ");
		result.append(levelCount);
		result.append(", levelMappingIndex: ");
		result.append(levelMappingIndex);
		result.append(", refreshable: ");
		result.append(refreshable);
		result.append(", userDelegatedSearchAllowed: ");
		result.append(userDelegatedSearchAllowed);
		result.append(", userSearchOnKeyAllowed: ");
		result.append(userSearchOnKeyAllowed);
		result.append(", withKeyValues: ");
		result.append(withKeyValues);
		result.append(", withParameters: ");
		result.append(withParameters);
		result.append(')');
		return result.toString();
	}
}
