package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>LovProviderSettings</b></em>'.
 * @generated
 */
public class LovProviderSettingsImpl extends EObjectImpl implements LovProviderSettings {

	protected static final String FILTER_CONTEXT_ID_EDEFAULT = null;

	protected String filterContextID = FILTER_CONTEXT_ID_EDEFAULT;

	protected static final boolean FORCE_REFRESH_EDEFAULT = false;

	protected boolean forceRefresh = FORCE_REFRESH_EDEFAULT;

	protected static final LovType LOV_TYPE_EDEFAULT = LovType.NONE;

	protected LovType lovType = LOV_TYPE_EDEFAULT;

	protected static final String OBJECT_ID_EDEFAULT = null;

	protected String objectID = OBJECT_ID_EDEFAULT;

	protected SearchSettings searchSettings;

	protected SortSettings sortSettings;

	protected static final String SOURCE_ID_EDEFAULT = null;

	protected String sourceID = SOURCE_ID_EDEFAULT;

	public LovProviderSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV_PROVIDER_SETTINGS;
	}

	@Override
	public String getFilterContextID() {
		return filterContextID;
	}

	@Override
	public void setFilterContextID(String newValue) {
		String old = filterContextID;
		filterContextID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID, old, filterContextID));
	}

	@Override
	public boolean isForceRefresh() {
		return forceRefresh;
	}

	@Override
	public void setForceRefresh(boolean newValue) {
		boolean old = forceRefresh;
		forceRefresh = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH, old, forceRefresh));
	}

	@Override
	public LovType getLovType() {
		return lovType;
	}

	@Override
	public void setLovType(LovType newValue) {
		LovType old = lovType;
		lovType = newValue == null ? LOV_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE, old, lovType));
	}

	@Override
	public String getObjectID() {
		return objectID;
	}

	@Override
	public void setObjectID(String newValue) {
		String old = objectID;
		objectID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID, old, objectID));
	}

	@Override
	public SearchSettings getSearchSettings() {
		return searchSettings;
	}

	public NotificationChain basicSetSearchSettings(SearchSettings newValue, NotificationChain msgs) {
		SearchSettings old = searchSettings;
		searchSettings = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSearchSettings(SearchSettings newValue) {
		if (newValue != searchSettings) {
			NotificationChain msgs = null;
			if (searchSettings != null)
				msgs = ((InternalEObject) searchSettings).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS, null, msgs);
			msgs = basicSetSearchSettings(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS, newValue, newValue));
	}

	@Override
	public SortSettings getSortSettings() {
		return sortSettings;
	}

	public NotificationChain basicSetSortSettings(SortSettings newValue, NotificationChain msgs) {
		SortSettings old = sortSettings;
		sortSettings = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSortSettings(SortSettings newValue) {
		if (newValue != sortSettings) {
			NotificationChain msgs = null;
			if (sortSettings != null)
				msgs = ((InternalEObject) sortSettings).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS, null, msgs);
			msgs = basicSetSortSettings(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS, newValue, newValue));
	}

	@Override
	public String getSourceID() {
		return sourceID;
	}

	@Override
	public void setSourceID(String newValue) {
		String old = sourceID;
		sourceID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID, old, sourceID));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
			return basicSetSearchSettings(null, msgs);
		case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
			return basicSetSortSettings(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
			return getFilterContextID();
		case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
			return isForceRefresh();
		case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
			return getLovType();
		case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
			return getObjectID();
		case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
			return getSearchSettings();
		case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
			return getSortSettings();
		case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
			return getSourceID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
			setFilterContextID((String) newValue);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
			setForceRefresh((Boolean) newValue);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
			setLovType((LovType) newValue);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
			setObjectID((String) newValue);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
			setSearchSettings((SearchSettings) newValue);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
			setSortSettings((SortSettings) newValue);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
			setSourceID((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
			setFilterContextID(FILTER_CONTEXT_ID_EDEFAULT);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
			setForceRefresh(FORCE_REFRESH_EDEFAULT);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
			setLovType(LOV_TYPE_EDEFAULT);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
			setObjectID(OBJECT_ID_EDEFAULT);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
			setSearchSettings((SearchSettings) null);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
			setSortSettings((SortSettings) null);
			return;
		case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
			setSourceID(SOURCE_ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
			return FILTER_CONTEXT_ID_EDEFAULT == null ? filterContextID != null : !FILTER_CONTEXT_ID_EDEFAULT.equals(filterContextID);
		case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
			return forceRefresh != FORCE_REFRESH_EDEFAULT;
		case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
			return lovType != LOV_TYPE_EDEFAULT;
		case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
			return OBJECT_ID_EDEFAULT == null ? objectID != null : !OBJECT_ID_EDEFAULT.equals(objectID);
		case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
			return searchSettings != null;
		case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
			return sortSettings != null;
		case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
			return SOURCE_ID_EDEFAULT == null ? sourceID != null : !SOURCE_ID_EDEFAULT.equals(sourceID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (filterContextID: ");
		result.append(filterContextID);
		result.append(", forceRefresh: ");
		result.append(forceRefresh);
		result.append(", lovType: ");
		result.append(lovType);
		result.append(", objectID: ");
		result.append(objectID);
		result.append(", sourceID: ");
		result.append(sourceID);
		result.append(')');
		return result.toString();
	}
}
