package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>JobProperties</b></em>'.
 * @generated
 */
public class JobPropertiesImpl extends EObjectImpl implements JobProperties {

	protected static final String BO_DATE_FORMAT_EDEFAULT = null;

	protected String boDateFormat = BO_DATE_FORMAT_EDEFAULT;

	protected static final String DB_DATE_FORMAT_EDEFAULT = null;

	protected String dbDateFormat = DB_DATE_FORMAT_EDEFAULT;

	protected static final String NUMERIC_SEPARATOR_EDEFAULT = null;

	protected String numericSeparator = NUMERIC_SEPARATOR_EDEFAULT;

	public JobPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.JOB_PROPERTIES;
	}

	@Override
	public String getBoDateFormat() {
		return boDateFormat;
	}

	@Override
	public void setBoDateFormat(String newValue) {
		String old = boDateFormat;
		boDateFormat = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT, old, boDateFormat));
	}

	@Override
	public String getDbDateFormat() {
		return dbDateFormat;
	}

	@Override
	public void setDbDateFormat(String newValue) {
		String old = dbDateFormat;
		dbDateFormat = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT, old, dbDateFormat));
	}

	@Override
	public String getNumericSeparator() {
		return numericSeparator;
	}

	@Override
	public void setNumericSeparator(String newValue) {
		String old = numericSeparator;
		numericSeparator = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR, old, numericSeparator));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
			return getBoDateFormat();
		case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
			return getDbDateFormat();
		case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
			return getNumericSeparator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
			setBoDateFormat((String) newValue);
			return;
		case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
			setDbDateFormat((String) newValue);
			return;
		case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
			setNumericSeparator((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
			setBoDateFormat(BO_DATE_FORMAT_EDEFAULT);
			return;
		case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
			setDbDateFormat(DB_DATE_FORMAT_EDEFAULT);
			return;
		case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
			setNumericSeparator(NUMERIC_SEPARATOR_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.JOB_PROPERTIES__BO_DATE_FORMAT:
			return BO_DATE_FORMAT_EDEFAULT == null ? boDateFormat != null : !BO_DATE_FORMAT_EDEFAULT.equals(boDateFormat);
		case QueryexecutionplanPackage.JOB_PROPERTIES__DB_DATE_FORMAT:
			return DB_DATE_FORMAT_EDEFAULT == null ? dbDateFormat != null : !DB_DATE_FORMAT_EDEFAULT.equals(dbDateFormat);
		case QueryexecutionplanPackage.JOB_PROPERTIES__NUMERIC_SEPARATOR:
			return NUMERIC_SEPARATOR_EDEFAULT == null ? numericSeparator != null : !NUMERIC_SEPARATOR_EDEFAULT.equals(numericSeparator);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (boDateFormat: ");
		result.append(boDateFormat);
		result.append(", dbDateFormat: ");
		result.append(dbDateFormat);
		result.append(", numericSeparator: ");
		result.append(numericSeparator);
		result.append(')');
		return result.toString();
	}
}
