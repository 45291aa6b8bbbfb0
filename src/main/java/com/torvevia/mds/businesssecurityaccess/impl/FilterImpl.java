/*
 * Implements a security filter holding a queryTime flag, a list of referred universe filters and a
 * list of contained internal filters. Both lists are created on first access, so code should use
 * the getters rather than the fields. The reflective methods switch on the package's feature IDs
 * and call those getters. When a contained filter is removed from its own side, eInverseRemove
 * takes it out of the internal list.
 */
package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.Filter;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Filter</b></em>'. Feature IDs: 0 queryTime
 * (from QueryControl), 1 filters, 2 internalFilters.
 */
public class FilterImpl extends EObjectImpl implements Filter {
	protected static final boolean QUERY_TIME_EDEFAULT = false;

	protected boolean queryTime = QUERY_TIME_EDEFAULT;

	/**
	 * Null until getFilters first runs; eIsSet checks the field directly so that it never
	 * allocates a list just to answer.
	 */
	protected EList<com.torvevia.mds.universe.business.Filter> filters;

	protected EList<com.torvevia.mds.universe.business.Filter> internalFilters;

	protected FilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessSecurityAccessPackage.Literals.FILTER;
	}

	public boolean isQueryTime() {
		return queryTime;
	}

	public void setQueryTime(boolean newQueryTime) {
		boolean oldQueryTime = queryTime;
		queryTime = newQueryTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.FILTER__QUERY_TIME, oldQueryTime, queryTime));
	}

	public EList<com.torvevia.mds.universe.business.Filter> getFilters() {
		if (filters == null) {
			// A resolving list holds plain references: it resolves proxies when read, leaves the
			// filters' containers unchanged and reports changes under feature ID 1.
			filters = new EObjectResolvingEList<com.torvevia.mds.universe.business.Filter>(com.torvevia.mds.universe.business.Filter.class, this, 1);
		}
		return filters;
	}

	public EList<com.torvevia.mds.universe.business.Filter> getInternalFilters() {
		if (internalFilters == null) {
			// As a containment list, adding a filter makes this object its container and takes it
			// out of any previous container; changes report feature ID 2.
			internalFilters = new EObjectContainmentEList<com.torvevia.mds.universe.business.Filter>(com.torvevia.mds.universe.business.Filter.class, this, 2);
		}
		return internalFilters;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// basicRemove drops the filter from the internal list without calling back into it, adding
		// any notifications to msgs; other features go to the superclass.
		switch (featureID) {
			case BusinessSecurityAccessPackage.FILTER__INTERNAL_FILTERS:
				return ((InternalEList<?>)getInternalFilters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.FILTER__QUERY_TIME:
				return isQueryTime();
			case BusinessSecurityAccessPackage.FILTER__FILTERS:
				return getFilters();
			case BusinessSecurityAccessPackage.FILTER__INTERNAL_FILTERS:
				return getInternalFilters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.FILTER__QUERY_TIME:
				// The value is unboxed, so null throws NullPointerException.
				setQueryTime((Boolean)newValue);
				return;
			case BusinessSecurityAccessPackage.FILTER__FILTERS:
				// A list is replaced by clearing it and then adding every given element, so
				// listeners see two separate changes; a null collection throws only after the
				// clear.
				getFilters().clear();
				getFilters().addAll((Collection<? extends com.torvevia.mds.universe.business.Filter>)newValue);
				return;
			case BusinessSecurityAccessPackage.FILTER__INTERNAL_FILTERS:
				getInternalFilters().clear();
				getInternalFilters().addAll((Collection<? extends com.torvevia.mds.universe.business.Filter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.FILTER__QUERY_TIME:
				setQueryTime(QUERY_TIME_EDEFAULT);
				return;
			case BusinessSecurityAccessPackage.FILTER__FILTERS:
				getFilters().clear();
				return;
			case BusinessSecurityAccessPackage.FILTER__INTERNAL_FILTERS:
				// Clearing the containment list leaves the removed filters with no container.
				getInternalFilters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.FILTER__QUERY_TIME:
				// queryTime counts as set only when true; a list counts only when it exists and is
				// non-empty, so an empty list reads as unset.
				return queryTime != QUERY_TIME_EDEFAULT;
			case BusinessSecurityAccessPackage.FILTER__FILTERS:
				return filters != null && !filters.isEmpty();
			case BusinessSecurityAccessPackage.FILTER__INTERNAL_FILTERS:
				return internalFilters != null && !internalFilters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text; otherwise the flag is appended, as in "...
		// (queryTime: true)".
		if (eIsProxy()) return super.toString();
		return super.toString() + " (queryTime: " + queryTime + ')';
	}
}
