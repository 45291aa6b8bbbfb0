package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.ResultObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ResultObject</b></em>'.
 * @generated
 */
public class ResultObjectImpl extends QueryObjectImpl implements ResultObject {

	protected MemberSelection memberSelection;

	protected static final boolean QUERY_STRIPPING_CANDIDATE_EDEFAULT = false;

	protected boolean queryStrippingCandidate = QUERY_STRIPPING_CANDIDATE_EDEFAULT;

	protected static final String ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT = null;

	protected String activeHierarchyIdentifier = ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT;

	protected static final String ALIAS_NAME_EDEFAULT = null;

	protected String aliasName = ALIAS_NAME_EDEFAULT;

	public ResultObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.RESULT_OBJECT;
	}

	@Override
	public MemberSelection getMemberSelection() {
		return memberSelection;
	}

	public NotificationChain basicSetMemberSelection(MemberSelection newValue, NotificationChain msgs) {
		MemberSelection old = memberSelection;
		memberSelection = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMemberSelection(MemberSelection newValue) {
		if (newValue != memberSelection) {
			NotificationChain msgs = null;
			if (memberSelection != null)
				msgs = ((InternalEObject) memberSelection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION, null, msgs);
			msgs = basicSetMemberSelection(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION, newValue, newValue));
	}

	@Override
	public boolean isQueryStrippingCandidate() {
		return queryStrippingCandidate;
	}

	@Override
	public void setQueryStrippingCandidate(boolean newValue) {
		boolean old = queryStrippingCandidate;
		queryStrippingCandidate = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE, old, queryStrippingCandidate));
	}

	@Override
	public String getActiveHierarchyIdentifier() {
		return activeHierarchyIdentifier;
	}

	@Override
	public void setActiveHierarchyIdentifier(String newValue) {
		String old = activeHierarchyIdentifier;
		activeHierarchyIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER, old, activeHierarchyIdentifier));
	}

	@Override
	public String getAliasName() {
		return aliasName;
	}

	@Override
	public void setAliasName(String newValue) {
		String old = aliasName;
		aliasName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__ALIAS_NAME, old, aliasName));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
			return basicSetMemberSelection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
			return getMemberSelection();
		case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
			return isQueryStrippingCandidate();
		case QueryspecPackage.RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
			return getActiveHierarchyIdentifier();
		case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
			return getAliasName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
			setMemberSelection((MemberSelection) newValue);
			return;
		case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
			setQueryStrippingCandidate((Boolean) newValue);
			return;
		case QueryspecPackage.RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
			setActiveHierarchyIdentifier((String) newValue);
			return;
		case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
			setAliasName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
			setMemberSelection((MemberSelection) null);
			return;
		case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
			setQueryStrippingCandidate(QUERY_STRIPPING_CANDIDATE_EDEFAULT);
			return;
		case QueryspecPackage.RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
			setActiveHierarchyIdentifier(ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT);
			return;
		case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
			setAliasName(ALIAS_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
			return memberSelection != null;
		case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
			return queryStrippingCandidate != QUERY_STRIPPING_CANDIDATE_EDEFAULT;
		case QueryspecPackage.RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
			return ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT == null ? activeHierarchyIdentifier != null : !ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT.equals(activeHierarchyIdentifier);
		case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
			return ALIAS_NAME_EDEFAULT == null ? aliasName != null : !ALIAS_NAME_EDEFAULT.equals(aliasName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (queryStrippingCandidate: ");
		result.append(queryStrippingCandidate);
		result.append(", activeHierarchyIdentifier: ");
		result.append(activeHierarchyIdentifier);
		result.append(", aliasName: ");
		result.append(aliasName);
		result.append(')');
		return result.toString();
	}
}
