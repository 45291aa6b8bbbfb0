/*
 * Stores one calculated-member reference for a set item and exposes it through typed accessors and
 * through EMF's reflective eGet, eSet, eUnset and eIsSet. Every path uses feature id 1 for this
 * reference and passes any other id to SetItemImpl.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.namedsets.CalculatedMemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CalculatedMemberSetItem</b></em>'. Feature ids are the raw ids of the CalculatedMemberSetItem class.
 */
public class CalculatedMemberSetItemImpl extends SetItemImpl implements CalculatedMemberSetItem {
	protected CalculatedMember calculatedMember;

	protected CalculatedMemberSetItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NamedSetPackage.Literals.CALCULATED_MEMBER_SET_ITEM;
	}

	public CalculatedMember getCalculatedMember() {
		return calculatedMember;
	}

	/**
	 * Fires a SET notification with the old and new values only when something is listening. The
	 * value is stored even when it is unchanged.
	 */
	public void setCalculatedMember(CalculatedMember newCalculatedMember) {
		CalculatedMember oldCalculatedMember = calculatedMember;
		calculatedMember = newCalculatedMember;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCalculatedMember, calculatedMember));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getCalculatedMember();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setCalculatedMember((CalculatedMember)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				// Unsetting stores null through the setter, so listeners still see the change.
				setCalculatedMember((CalculatedMember)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// Null counts as unset.
				return calculatedMember != null;
		}
		return super.eIsSet(featureID);
	}
} //CalculatedMemberSetItemImpl
