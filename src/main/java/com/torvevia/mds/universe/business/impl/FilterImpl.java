/*
 * Adds filter settings to a business item: a filter type, a query definition string, a compulsory
 * flag, a filter scope and a flag for applying to lists of values. All are plain attributes with
 * no references to other objects. Each setter stores the value and sends one SET notification when
 * listeners exist, and the reflective methods map the Filter feature ids onto these setters,
 * passing any other id to BusinessItemImpl. The two enum setters turn null into their defaults, so
 * those fields are never null.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Filter</b></em>'. Feature ids are the raw ids of the Filter class.
 */
public class FilterImpl extends BusinessItemImpl implements Filter {
	/**
	 * NATIVE is the initial type and also the value stored when setFilterType gets null, so after
	 * setFilterType(null) eIsSet reports the type as unset.
	 */
	protected static final FilterType FILTER_TYPE_EDEFAULT = FilterType.NATIVE;
	protected FilterType filterType = FILTER_TYPE_EDEFAULT;

	protected static final String QUERY_DEFINITION_EDEFAULT = null;
	/**
	 * Stored as given; nothing here parses or checks the text.
	 */
	protected String queryDefinition = QUERY_DEFINITION_EDEFAULT;

	protected static final boolean COMPULSORY_EDEFAULT = false;
	protected boolean compulsory = COMPULSORY_EDEFAULT;

	/**
	 * FOLDER is the default scope, restored both by eUnset and by setFilterScope(null).
	 */
	protected static final FilterScope FILTER_SCOPE_EDEFAULT = FilterScope.FOLDER;
	protected FilterScope filterScope = FILTER_SCOPE_EDEFAULT;

	protected static final boolean APPLY_ON_LIST_OF_VALUES_EDEFAULT = false;
	protected boolean applyOnListOfValues = APPLY_ON_LIST_OF_VALUES_EDEFAULT;

	protected FilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.FILTER;
	}

	public FilterType getFilterType() {
		return filterType;
	}

	public void setFilterType(FilterType newFilterType) {
		FilterType oldFilterType = filterType;
		// The notification carries the stored value, so for a null argument its new value is
		// NATIVE, not null.
		filterType = newFilterType == null ? FILTER_TYPE_EDEFAULT : newFilterType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.FILTER__FILTER_TYPE, oldFilterType, filterType));
	}

	public String getQueryDefinition() {
		return queryDefinition;
	}

	public void setQueryDefinition(String newQueryDefinition) {
		String oldQueryDefinition = queryDefinition;
		queryDefinition = newQueryDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.FILTER__QUERY_DEFINITION, oldQueryDefinition, queryDefinition));
	}

	public boolean isCompulsory() {
		return compulsory;
	}

	public void setCompulsory(boolean newCompulsory) {
		boolean oldCompulsory = compulsory;
		compulsory = newCompulsory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.FILTER__COMPULSORY, oldCompulsory, compulsory));
	}

	public FilterScope getFilterScope() {
		return filterScope;
	}

	public void setFilterScope(FilterScope newFilterScope) {
		FilterScope oldFilterScope = filterScope;
		// Same null handling as the filter type: a null scope is stored, and reported, as FOLDER.
		filterScope = newFilterScope == null ? FILTER_SCOPE_EDEFAULT : newFilterScope;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.FILTER__FILTER_SCOPE, oldFilterScope, filterScope));
	}

	public boolean isApplyOnListOfValues() {
		return applyOnListOfValues;
	}

	public void setApplyOnListOfValues(boolean newApplyOnListOfValues) {
		boolean oldApplyOnListOfValues = applyOnListOfValues;
		applyOnListOfValues = newApplyOnListOfValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.FILTER__APPLY_ON_LIST_OF_VALUES, oldApplyOnListOfValues, applyOnListOfValues));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.FILTER__FILTER_TYPE:
				return getFilterType();
			case BusinessPackage.FILTER__QUERY_DEFINITION:
				return getQueryDefinition();
			case BusinessPackage.FILTER__COMPULSORY:
				return isCompulsory();
			case BusinessPackage.FILTER__FILTER_SCOPE:
				return getFilterScope();
			case BusinessPackage.FILTER__APPLY_ON_LIST_OF_VALUES:
				return isApplyOnListOfValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessPackage.FILTER__FILTER_TYPE:
				setFilterType((FilterType)newValue);
				return;
			case BusinessPackage.FILTER__QUERY_DEFINITION:
				setQueryDefinition((String)newValue);
				return;
			case BusinessPackage.FILTER__COMPULSORY:
				setCompulsory((Boolean)newValue);
				return;
			case BusinessPackage.FILTER__FILTER_SCOPE:
				setFilterScope((FilterScope)newValue);
				return;
			case BusinessPackage.FILTER__APPLY_ON_LIST_OF_VALUES:
				setApplyOnListOfValues((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.FILTER__FILTER_TYPE:
				setFilterType(FILTER_TYPE_EDEFAULT);
				return;
			case BusinessPackage.FILTER__QUERY_DEFINITION:
				setQueryDefinition(QUERY_DEFINITION_EDEFAULT);
				return;
			case BusinessPackage.FILTER__COMPULSORY:
				setCompulsory(COMPULSORY_EDEFAULT);
				return;
			case BusinessPackage.FILTER__FILTER_SCOPE:
				setFilterScope(FILTER_SCOPE_EDEFAULT);
				return;
			case BusinessPackage.FILTER__APPLY_ON_LIST_OF_VALUES:
				setApplyOnListOfValues(APPLY_ON_LIST_OF_VALUES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.FILTER__FILTER_TYPE:
				return filterType != FILTER_TYPE_EDEFAULT;
			case BusinessPackage.FILTER__QUERY_DEFINITION:
				return QUERY_DEFINITION_EDEFAULT == null ? queryDefinition != null : !QUERY_DEFINITION_EDEFAULT.equals(queryDefinition);
			case BusinessPackage.FILTER__COMPULSORY:
				return compulsory != COMPULSORY_EDEFAULT;
			case BusinessPackage.FILTER__FILTER_SCOPE:
				return filterScope != FILTER_SCOPE_EDEFAULT;
			case BusinessPackage.FILTER__APPLY_ON_LIST_OF_VALUES:
				return applyOnListOfValues != APPLY_ON_LIST_OF_VALUES_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (filterType: ");
		result.append(filterType);
		result.append(", queryDefinition: ");
		result.append(queryDefinition);
		result.append(", compulsory: ");
		result.append(compulsory);
		result.append(", filterScope: ");
		result.append(filterScope);
		result.append(", applyOnListOfValues: ");
		result.append(applyOnListOfValues);
		result.append(')');
		return result.toString();
	}
} //FilterImpl
