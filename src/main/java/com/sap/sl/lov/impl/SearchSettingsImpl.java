package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.SearchSettings;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SearchSettings</b></em>'.
 * @generated
 */
public class SearchSettingsImpl extends EObjectImpl implements SearchSettings {

	protected static final boolean CASE_SENSITIVE_EDEFAULT = false;

	protected boolean caseSensitive = CASE_SENSITIVE_EDEFAULT;

	protected static final boolean DELEGATED_SEARCH_EDEFAULT = false;

	protected boolean delegatedSearch = DELEGATED_SEARCH_EDEFAULT;

	protected static final boolean MATCH_CASE_EDEFAULT = false;

	protected boolean matchCase = MATCH_CASE_EDEFAULT;

	protected static final boolean SEARCH_IN_KEY_EDEFAULT = false;

	protected boolean searchInKey = SEARCH_IN_KEY_EDEFAULT;

	protected static final boolean SEARCH_ON_KEY_EDEFAULT = false;

	protected boolean searchOnKey = SEARCH_ON_KEY_EDEFAULT;

	protected static final String SEARCH_PATTERN_EDEFAULT = null;

	protected String searchPattern = SEARCH_PATTERN_EDEFAULT;

	public SearchSettingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.SEARCH_SETTINGS;
	}

	@Override
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	@Override
	public void setCaseSensitive(boolean newValue) {
		boolean old = caseSensitive;
		caseSensitive = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE, old, caseSensitive));
	}

	@Override
	public boolean isDelegatedSearch() {
		return delegatedSearch;
	}

	@Override
	public void setDelegatedSearch(boolean newValue) {
		boolean old = delegatedSearch;
		delegatedSearch = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH, old, delegatedSearch));
	}

	@Override
	public boolean isMatchCase() {
		return matchCase;
	}

	@Override
	public void setMatchCase(boolean newValue) {
		boolean old = matchCase;
		matchCase = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__MATCH_CASE, old, matchCase));
	}

	@Override
	public boolean isSearchInKey() {
		return searchInKey;
	}

	@Override
	public void setSearchInKey(boolean newValue) {
		boolean old = searchInKey;
		searchInKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY, old, searchInKey));
	}

	@Override
	public boolean isSearchOnKey() {
		return searchOnKey;
	}

	@Override
	public void setSearchOnKey(boolean newValue) {
		boolean old = searchOnKey;
		searchOnKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY, old, searchOnKey));
	}

	@Override
	public String getSearchPattern() {
		return searchPattern;
	}

	@Override
	public void setSearchPattern(String newValue) {
		String old = searchPattern;
		searchPattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN, old, searchPattern));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
			return isCaseSensitive();
		case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
			return isDelegatedSearch();
		case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
			return isMatchCase();
		case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
			return isSearchInKey();
		case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
			return isSearchOnKey();
		case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
			return getSearchPattern();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
			setCaseSensitive((Boolean) newValue);
			return;
		case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
			setDelegatedSearch((Boolean) newValue);
			return;
		case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
			setMatchCase((Boolean) newValue);
			return;
		case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
			setSearchInKey((Boolean) newValue);
			return;
		case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
			setSearchOnKey((Boolean) newValue);
			return;
		case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
			setSearchPattern((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
			setCaseSensitive(CASE_SENSITIVE_EDEFAULT);
			return;
		case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
			setDelegatedSearch(DELEGATED_SEARCH_EDEFAULT);
			return;
		case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
			setMatchCase(MATCH_CASE_EDEFAULT);
			return;
		case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
			setSearchInKey(SEARCH_IN_KEY_EDEFAULT);
			return;
		case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
			setSearchOnKey(SEARCH_ON_KEY_EDEFAULT);
			return;
		case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
			setSearchPattern(SEARCH_PATTERN_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case LovPackage.SEARCH_SETTINGS__CASE_SENSITIVE:
			return caseSensitive != CASE_SENSITIVE_EDEFAULT;
		case LovPackage.SEARCH_SETTINGS__DELEGATED_SEARCH:
			return delegatedSearch != DELEGATED_SEARCH_EDEFAULT;
		case LovPackage.SEARCH_SETTINGS__MATCH_CASE:
			return matchCase != MATCH_CASE_EDEFAULT;
		case LovPackage.SEARCH_SETTINGS__SEARCH_IN_KEY:
			return searchInKey != SEARCH_IN_KEY_EDEFAULT;
		case LovPackage.SEARCH_SETTINGS__SEARCH_ON_KEY:
			return searchOnKey != SEARCH_ON_KEY_EDEFAULT;
		case LovPackage.SEARCH_SETTINGS__SEARCH_PATTERN:
			return SEARCH_PATTERN_EDEFAULT == null ? searchPattern != null : !SEARCH_PATTERN_EDEFAULT.equals(searchPattern);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (caseSensitive: ");
		result.append(caseSensitive);
		result.append(", delegatedSearch: ");
		result.append(delegatedSearch);
		result.append(", matchCase: ");
		result.append(matchCase);
		result.append(", searchInKey: ");
		result.append(searchInKey);
		result.append(", searchOnKey: ");
		result.append(searchOnKey);
		result.append(", searchPattern: ");
		result.append(searchPattern);
		result.append(')');
		return result.toString();
	}
}
