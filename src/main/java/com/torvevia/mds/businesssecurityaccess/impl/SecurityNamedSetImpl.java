/*
 * Holds a model object with a boolean query-time flag and two lists of NamedSet: one only refers
 * to sets owned elsewhere, the other owns its sets. The typed getters and setter keep the state.
 * The reflective eGet, eSet, eUnset and eIsSet dispatch on feature ID to those same methods, so a
 * change through either path raises the same notification. Both lists are built on first access.
 */
package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.universe.namedsets.NamedSet;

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
 * An implementation of the model object '<em><b>Security Named Set</b></em>'. Feature IDs: 0 queryTime
 * (from QueryControl), 1 namedSets, 2 internalNamedSets.
 */
public class SecurityNamedSetImpl extends EObjectImpl implements SecurityNamedSet {
	/**
	 * Default used by eUnset and eIsSet: the flag counts as set only when it is true.
	 */
	protected static final boolean QUERY_TIME_EDEFAULT = false;

	protected boolean queryTime = QUERY_TIME_EDEFAULT;

	/**
	 * Stays null until getNamedSets is first called; eIsSet reads the field directly, so asking
	 * whether it is set does not create the list.
	 */
	protected EList<NamedSet> namedSets;

	protected EList<NamedSet> internalNamedSets;

	protected SecurityNamedSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessSecurityAccessPackage.Literals.SECURITY_NAMED_SET;
	}

	public boolean isQueryTime() {
		return queryTime;
	}

	public void setQueryTime(boolean newQueryTime) {
		// The old value is kept so the SET notification carries both old and new; with no listener
		// needing it, the notification is not built at all.
		boolean oldQueryTime = queryTime;
		queryTime = newQueryTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessSecurityAccessPackage.SECURITY_NAMED_SET__QUERY_TIME, oldQueryTime, queryTime));
	}

	public EList<NamedSet> getNamedSets() {
		if (namedSets == null) {
			// A resolving list: proxy elements are resolved on access, and adding a NamedSet does
			// not change that set's container.
			namedSets = new EObjectResolvingEList<NamedSet>(NamedSet.class, this, BusinessSecurityAccessPackage.SECURITY_NAMED_SET__NAMED_SETS);
		}
		return namedSets;
	}

	public EList<NamedSet> getInternalNamedSets() {
		if (internalNamedSets == null) {
			// A containment list: adding a NamedSet makes this object its container and removes it
			// from whatever container held it before.
			internalNamedSets = new EObjectContainmentEList<NamedSet>(NamedSet.class, this, BusinessSecurityAccessPackage.SECURITY_NAMED_SET__INTERNAL_NAMED_SETS);
		}
		return internalNamedSets;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__INTERNAL_NAMED_SETS:
				// Reached when a contained NamedSet is moved or deleted from the other side;
				// basicRemove drops it from the list without sending the inverse update back,
				// which would loop.
				return ((InternalEList<?>)getInternalNamedSets()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__QUERY_TIME:
				return isQueryTime();
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__NAMED_SETS:
				return getNamedSets();
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__INTERNAL_NAMED_SETS:
				return getInternalNamedSets();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__QUERY_TIME:
				// Unboxing cast: a null value here throws NullPointerException.
				setQueryTime((Boolean)newValue);
				return;
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__NAMED_SETS:
				// Replaces the whole list: clear, then addAll, so passing a collection of two sets
				// leaves exactly those two, in the given order.
				getNamedSets().clear();
				getNamedSets().addAll((Collection<? extends NamedSet>)newValue);
				return;
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__INTERNAL_NAMED_SETS:
				// Clearing the containment list detaches the old sets from this object before the
				// new ones are adopted.
				getInternalNamedSets().clear();
				getInternalNamedSets().addAll((Collection<? extends NamedSet>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__QUERY_TIME:
				setQueryTime(QUERY_TIME_EDEFAULT);
				return;
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__NAMED_SETS:
				getNamedSets().clear();
				return;
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__INTERNAL_NAMED_SETS:
				getInternalNamedSets().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__QUERY_TIME:
				return queryTime != QUERY_TIME_EDEFAULT;
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__NAMED_SETS:
				// An empty list counts as unset, the same as a list never created.
				return namedSets != null && !namedSets.isEmpty();
			case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__INTERNAL_NAMED_SETS:
				return internalNamedSets != null && !internalNamedSets.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// An object with the flag on prints the superclass text followed by " (queryTime: true)";
		// proxies print only the superclass text.
		return super.toString() + " (queryTime: " + queryTime + ')';
	}
}
