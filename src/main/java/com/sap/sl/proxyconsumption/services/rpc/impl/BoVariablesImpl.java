/*
 * EMF implementation of BoVariables holding six string attributes, all of which default to null.
 * Each typed setter stores the new value and, only when eNotificationRequired() reports listeners,
 * sends a SET notification carrying the old and new values. The reflective eGet, eSet, eUnset and
 * eIsSet methods dispatch on the rpcPackage feature ids to those same getters and setters. Generic
 * EMF code and direct calls therefore share one path and notify alike, and ids not listed here
 * fall through to EObjectImpl.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class BoVariablesImpl extends EObjectImpl implements BoVariables {
	/**
	 * Protected, so only subclasses and code in this package can construct instances directly.
	 */
	protected BoVariablesImpl() {
		super();
	}

	/**
	 * eClass() returns this class unless another one is set, so it decides which feature ids the
	 * reflective methods receive.
	 */
	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.BO_VARIABLES;
	}

	/**
	 * Null default that eUnset restores and eIsSet compares against.
	 */
	protected static final String DOC_NAME_EDEFAULT = null;

	protected String docName = DOC_NAME_EDEFAULT;

	public String getDocName() {
		return docName;
	}

	public void setDocName(String newValue) {
		// The old value is captured before assignment so the notification can report both values;
		// nothing compares them, so setting an equal value still notifies.
		String oldDocName = docName;
		docName = newValue;
		// Skips building the notification object when no adapter is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__DOC_NAME, oldDocName, docName));
	}

	protected static final String DP_NAME_EDEFAULT = null;

	protected String dpName = DP_NAME_EDEFAULT;

	public String getDpName() {
		return dpName;
	}

	public void setDpName(String newValue) {
		String oldDpName = dpName;
		dpName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__DP_NAME, oldDpName, dpName));
	}

	protected static final String DP_TYPE_EDEFAULT = null;

	protected String dpType = DP_TYPE_EDEFAULT;

	public String getDpType() {
		return dpType;
	}

	public void setDpType(String newValue) {
		String oldDpType = dpType;
		dpType = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__DP_TYPE, oldDpType, dpType));
	}

	protected static final String UNV_NAME_EDEFAULT = null;

	protected String unvName = UNV_NAME_EDEFAULT;

	public String getUnvName() {
		return unvName;
	}

	public void setUnvName(String newValue) {
		String oldUnvName = unvName;
		unvName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__UNV_NAME, oldUnvName, unvName));
	}

	protected static final String UNV_ID_EDEFAULT = null;

	protected String unvId = UNV_ID_EDEFAULT;

	public String getUnvId() {
		return unvId;
	}

	public void setUnvId(String newValue) {
		String oldUnvId = unvId;
		unvId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__UNV_ID, oldUnvId, unvId));
	}

	protected static final String DOC_ID_EDEFAULT = null;

	protected String docId = DOC_ID_EDEFAULT;

	public String getDocId() {
		return docId;
	}

	public void setDocId(String newValue) {
		String oldDocId = docId;
		docId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.BO_VARIABLES__DOC_ID, oldDocId, docId));
	}

	/**
	 * The resolve and coreType flags make no difference for these plain string attributes; any
	 * other id is passed to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.BO_VARIABLES__DOC_NAME:
			return getDocName();
		case rpcPackage.BO_VARIABLES__DP_NAME:
			return getDpName();
		case rpcPackage.BO_VARIABLES__DP_TYPE:
			return getDpType();
		case rpcPackage.BO_VARIABLES__UNV_NAME:
			return getUnvName();
		case rpcPackage.BO_VARIABLES__UNV_ID:
			return getUnvId();
		case rpcPackage.BO_VARIABLES__DOC_ID:
			return getDocId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts the value to String, so a value of another type for one of these ids throws
	 * ClassCastException, while null is accepted and stored.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.BO_VARIABLES__DOC_NAME:
			setDocName(((String) newValue));
			return;
		case rpcPackage.BO_VARIABLES__DP_NAME:
			setDpName(((String) newValue));
			return;
		case rpcPackage.BO_VARIABLES__DP_TYPE:
			setDpType(((String) newValue));
			return;
		case rpcPackage.BO_VARIABLES__UNV_NAME:
			setUnvName(((String) newValue));
			return;
		case rpcPackage.BO_VARIABLES__UNV_ID:
			setUnvId(((String) newValue));
			return;
		case rpcPackage.BO_VARIABLES__DOC_ID:
			setDocId(((String) newValue));
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setters rather than the fields, so unsetting notifies listeners like any
	 * other change.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.BO_VARIABLES__DOC_NAME:
			setDocName(DOC_NAME_EDEFAULT);
			return;
		case rpcPackage.BO_VARIABLES__DP_NAME:
			setDpName(DP_NAME_EDEFAULT);
			return;
		case rpcPackage.BO_VARIABLES__DP_TYPE:
			setDpType(DP_TYPE_EDEFAULT);
			return;
		case rpcPackage.BO_VARIABLES__UNV_NAME:
			setUnvName(UNV_NAME_EDEFAULT);
			return;
		case rpcPackage.BO_VARIABLES__UNV_ID:
			setUnvId(UNV_ID_EDEFAULT);
			return;
		case rpcPackage.BO_VARIABLES__DOC_ID:
			setDocId(DOC_ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With a null default each test reduces to value != null. The equals branch is reached only
	 * for a non-null default; a default of "x", for example, would make "x" unset and "y" set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.BO_VARIABLES__DOC_NAME:
			return DOC_NAME_EDEFAULT == null ? docName != null : !DOC_NAME_EDEFAULT.equals(docName);
		case rpcPackage.BO_VARIABLES__DP_NAME:
			return DP_NAME_EDEFAULT == null ? dpName != null : !DP_NAME_EDEFAULT.equals(dpName);
		case rpcPackage.BO_VARIABLES__DP_TYPE:
			return DP_TYPE_EDEFAULT == null ? dpType != null : !DP_TYPE_EDEFAULT.equals(dpType);
		case rpcPackage.BO_VARIABLES__UNV_NAME:
			return UNV_NAME_EDEFAULT == null ? unvName != null : !UNV_NAME_EDEFAULT.equals(unvName);
		case rpcPackage.BO_VARIABLES__UNV_ID:
			return UNV_ID_EDEFAULT == null ? unvId != null : !UNV_ID_EDEFAULT.equals(unvId);
		case rpcPackage.BO_VARIABLES__DOC_ID:
			return DOC_ID_EDEFAULT == null ? docId != null : !DOC_ID_EDEFAULT.equals(docId);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies return only the superclass text, without the attribute list.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Starts from the superclass text, then appends the six fields in declaration order; null
		// values print as "null", for example " (docName: null, dpName: null, ... docId: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("docName: ");
		result.append(docName);
		result.append(", ");
		result.append("dpName: ");
		result.append(dpName);
		result.append(", ");
		result.append("dpType: ");
		result.append(dpType);
		result.append(", ");
		result.append("unvName: ");
		result.append(unvName);
		result.append(", ");
		result.append("unvId: ");
		result.append(unvId);
		result.append(", ");
		result.append("docId: ");
		result.append(docId);
		result.append(')');
		return result.toString();
	}
}
