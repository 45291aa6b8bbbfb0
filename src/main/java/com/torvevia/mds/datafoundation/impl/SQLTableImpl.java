/*
 * Holds the owner, qualifier and type strings that a SQL table adds on top of the general table
 * handled by TableImpl. Each setter stores the new value and, when listeners are attached, sends a
 * SET notification carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * methods switch on the feature ID, handle these three attributes, and pass every other ID up to
 * TableImpl so that inherited features keep working.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLTable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQLTable</b></em>'.
 */
public class SQLTableImpl extends TableImpl implements SQLTable {
	/**
	 * Owner and qualifier default to the empty string, so a fresh table returns empty text for
	 * them rather than null.
	 */
	protected static final String OWNER_EDEFAULT = "";

	protected String owner = OWNER_EDEFAULT;

	protected static final String QUALIFIER_EDEFAULT = "";

	protected String qualifier = QUALIFIER_EDEFAULT;

	/**
	 * Type alone defaults to null, which changes how eIsSet judges it.
	 */
	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected SQLTableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.SQL_TABLE;
	}

	public String getOwner() {
		return owner;
	}

	/**
	 * The old value is captured before the assignment, so listeners receive the previous owner as
	 * the old value and the stored one as the new value.
	 */
	public void setOwner(String newOwner) {
		String oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_TABLE__OWNER, oldOwner, owner));
	}

	public String getQualifier() {
		return qualifier;
	}

	public void setQualifier(String newQualifier) {
		String oldQualifier = qualifier;
		qualifier = newQualifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_TABLE__QUALIFIER, oldQualifier, qualifier));
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SQL_TABLE__TYPE, oldType, type));
	}

	/**
	 * Any ID that is not one of this class's three attributes falls through to TableImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.SQL_TABLE__OWNER:
				return getOwner();
			case DatafoundationPackage.SQL_TABLE__QUALIFIER:
				return getQualifier();
			case DatafoundationPackage.SQL_TABLE__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.SQL_TABLE__OWNER:
				// A value that is not a String throws ClassCastException here; null is accepted
				// and stored as is.
				setOwner((String) newValue);
				return;
			case DatafoundationPackage.SQL_TABLE__QUALIFIER:
				setQualifier((String) newValue);
				return;
			case DatafoundationPackage.SQL_TABLE__TYPE:
				setType((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SQL_TABLE__OWNER:
				// Unsetting goes through the setter, so listeners are still notified; for owner
				// and qualifier it writes back the empty string.
				setOwner(OWNER_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_TABLE__QUALIFIER:
				setQualifier(QUALIFIER_EDEFAULT);
				return;
			case DatafoundationPackage.SQL_TABLE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.SQL_TABLE__OWNER:
				// Set means differing from the default: because the owner default is the empty
				// string, an owner of null counts as set.
				return OWNER_EDEFAULT == null ? owner != null : !OWNER_EDEFAULT.equals(owner);
			case DatafoundationPackage.SQL_TABLE__QUALIFIER:
				return QUALIFIER_EDEFAULT == null ? qualifier != null : !QUALIFIER_EDEFAULT.equals(qualifier);
			case DatafoundationPackage.SQL_TABLE__TYPE:
				// Type's default is null, so any non-null type, even an empty one, counts as set.
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form and none of these attributes.
		if (eIsProxy()) return super.toString();

		// The three attributes are appended after TableImpl's own text, e.g. a table with only
		// type set ends in "(owner: , qualifier: , type: VIEW)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (owner: ");
		result.append(owner);
		result.append(", qualifier: ");
		result.append(qualifier);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}
}
