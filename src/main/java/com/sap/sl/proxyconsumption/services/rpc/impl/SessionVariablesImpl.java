/*
 * Carries per-session values as an EMF object: a boUser, a database user and password, a preferred
 * viewing locale and a boLanguage, all strings defaulting to null. Each setter stores the value as
 * given and notifies listening adapters with the old and new values. The reflective methods map
 * rpcPackage feature IDs onto the same accessors, so eUnset resets a field to null through its
 * setter. toString prints every field except that the password appears only as a fixed mask.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SessionVariablesImpl extends EObjectImpl implements SessionVariables {
	protected SessionVariablesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.SESSION_VARIABLES;
	}

	protected static final String BO_USER_EDEFAULT = null;

	/**
	 * Every string feature here accepts null, and null is both its default and its unset state.
	 */
	protected String boUser = BO_USER_EDEFAULT;

	public String getBoUser() {
		return boUser;
	}

	public void setBoUser(String newValue) {
		String oldBoUser = boUser;
		boUser = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SESSION_VARIABLES__BO_USER, oldBoUser, boUser));
	}

	protected static final String DB_USER_EDEFAULT = null;

	protected String dbUser = DB_USER_EDEFAULT;

	public String getDbUser() {
		return dbUser;
	}

	public void setDbUser(String newValue) {
		String oldDbUser = dbUser;
		dbUser = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SESSION_VARIABLES__DB_USER, oldDbUser, dbUser));
	}

	protected static final String DB_PASS_EDEFAULT = null;

	/**
	 * The password is held as a plain String in this field and is returned unchanged by getDbPass
	 * and by eGet.
	 */
	protected String dbPass = DB_PASS_EDEFAULT;

	public String getDbPass() {
		return dbPass;
	}

	public void setDbPass(String newValue) {
		String oldDbPass = dbPass;
		dbPass = newValue;
		// Listeners receive the old and new password values in the SET notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SESSION_VARIABLES__DB_PASS, oldDbPass, dbPass));
	}

	protected static final String PREFERRED_VIEWING_LOCALE_EDEFAULT = null;

	/**
	 * The locale is kept as a raw string with no parsing or validation here.
	 */
	protected String preferredViewingLocale = PREFERRED_VIEWING_LOCALE_EDEFAULT;

	public String getPreferredViewingLocale() {
		return preferredViewingLocale;
	}

	public void setPreferredViewingLocale(String newValue) {
		String oldPreferredViewingLocale = preferredViewingLocale;
		preferredViewingLocale = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE, oldPreferredViewingLocale, preferredViewingLocale));
	}

	protected static final String BO_LANGUAGE_EDEFAULT = null;

	protected String boLanguage = BO_LANGUAGE_EDEFAULT;

	public String getBoLanguage() {
		return boLanguage;
	}

	public void setBoLanguage(String newValue) {
		String oldBoLanguage = boLanguage;
		boLanguage = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.SESSION_VARIABLES__BO_LANGUAGE, oldBoLanguage, boLanguage));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.SESSION_VARIABLES__BO_USER:
			return getBoUser();
		case rpcPackage.SESSION_VARIABLES__DB_USER:
			return getDbUser();
		case rpcPackage.SESSION_VARIABLES__DB_PASS:
			return getDbPass();
		case rpcPackage.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE:
			return getPreferredViewingLocale();
		case rpcPackage.SESSION_VARIABLES__BO_LANGUAGE:
			return getBoLanguage();
		}
		// IDs outside these five go to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts to String, so a non-String value throws ClassCastException before any
		// field changes.
		switch (featureID) {
		case rpcPackage.SESSION_VARIABLES__BO_USER:
			setBoUser(((String) newValue));
			return;
		case rpcPackage.SESSION_VARIABLES__DB_USER:
			setDbUser(((String) newValue));
			return;
		case rpcPackage.SESSION_VARIABLES__DB_PASS:
			setDbPass(((String) newValue));
			return;
		case rpcPackage.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE:
			setPreferredViewingLocale(((String) newValue));
			return;
		case rpcPackage.SESSION_VARIABLES__BO_LANGUAGE:
			setBoLanguage(((String) newValue));
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.SESSION_VARIABLES__BO_USER:
			setBoUser(BO_USER_EDEFAULT);
			return;
		case rpcPackage.SESSION_VARIABLES__DB_USER:
			setDbUser(DB_USER_EDEFAULT);
			return;
		case rpcPackage.SESSION_VARIABLES__DB_PASS:
			setDbPass(DB_PASS_EDEFAULT);
			return;
		case rpcPackage.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE:
			setPreferredViewingLocale(PREFERRED_VIEWING_LOCALE_EDEFAULT);
			return;
		case rpcPackage.SESSION_VARIABLES__BO_LANGUAGE:
			setBoLanguage(BO_LANGUAGE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.SESSION_VARIABLES__BO_USER:
			// All five defaults are null, so each case reduces to a non-null test, and an empty
			// string "" counts as set.
			return BO_USER_EDEFAULT == null ? boUser != null : !BO_USER_EDEFAULT.equals(boUser);
		case rpcPackage.SESSION_VARIABLES__DB_USER:
			return DB_USER_EDEFAULT == null ? dbUser != null : !DB_USER_EDEFAULT.equals(dbUser);
		case rpcPackage.SESSION_VARIABLES__DB_PASS:
			return DB_PASS_EDEFAULT == null ? dbPass != null : !DB_PASS_EDEFAULT.equals(dbPass);
		case rpcPackage.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE:
			return PREFERRED_VIEWING_LOCALE_EDEFAULT == null ? preferredViewingLocale != null : !PREFERRED_VIEWING_LOCALE_EDEFAULT.equals(preferredViewingLocale);
		case rpcPackage.SESSION_VARIABLES__BO_LANGUAGE:
			return BO_LANGUAGE_EDEFAULT == null ? boLanguage != null : !BO_LANGUAGE_EDEFAULT.equals(boLanguage);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("boUser: ");
		result.append(boUser);
		result.append(", ");
		result.append("dbUser: ");
		result.append(dbUser);
		result.append(", ");
		result.append("dbPass: ");
		// A null password prints as null. Any other value prints as exactly eight asterisks,
		// whatever its length, so the output reveals only whether a password is present. For
		// example, dbPass "x" prints "dbPass: ********".
		result.append(dbPass == null ? null : "********");
		result.append(", ");
		result.append("preferredViewingLocale: ");
		result.append(preferredViewingLocale);
		result.append(", ");
		result.append("boLanguage: ");
		result.append(boLanguage);
		result.append(')');
		return result.toString();
	}
}
