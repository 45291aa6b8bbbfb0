/*
 * Implements the three attributes shared by every data source info: kind, sub type and caption.
 * Each setter stores the value and sends a SET notification carrying the old and new values, but
 * only when adapters are listening. The reflective eGet, eSet, eUnset and eIsSet map feature IDs 0
 * to 2 onto these accessors and pass any other ID up the class chain. Concrete subclasses
 * overwrite the kind field in their constructors.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Data Source Info</b></em>'. The kind and the
 * sub type are fields, so that the subclasses set them when they are built.
 */
public abstract class DataSourceInfoImpl extends EObjectImpl implements DataSourceInfo {
	/**
	 * The kind defaults to DIRECT_ACCESS; a null argument to the setter and an unset both produce
	 * this same value.
	 */
	protected static final DataSourceType DATA_SOURCE_TYPE_EDEFAULT = DataSourceType.DIRECT_ACCESS;

	protected DataSourceType dataSourceType = DATA_SOURCE_TYPE_EDEFAULT;

	protected static final String DATA_SOURCE_SUB_TYPE_EDEFAULT = null;

	protected String dataSourceSubType = DATA_SOURCE_SUB_TYPE_EDEFAULT;

	protected static final String CAPTION_EDEFAULT = null;

	protected String caption = CAPTION_EDEFAULT;

	protected DataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourceinfoPackage.Literals.DATA_SOURCE_INFO;
	}

	public DataSourceType getDataSourceType() {
		return dataSourceType;
	}

	public void setDataSourceType(DataSourceType newDataSourceType) {
		DataSourceType oldDataSourceType = dataSourceType;
		// A null kind is replaced by the default, so the field is never null; setting null on a
		// DSL instance leaves DIRECT_ACCESS, and the notification reports that replacement value
		// rather than null.
		dataSourceType = newDataSourceType == null ? DATA_SOURCE_TYPE_EDEFAULT : newDataSourceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE, oldDataSourceType, dataSourceType));
	}

	public String getDataSourceSubType() {
		return dataSourceSubType;
	}

	public void setDataSourceSubType(String newDataSourceSubType) {
		String oldDataSourceSubType = dataSourceSubType;
		dataSourceSubType = newDataSourceSubType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE, oldDataSourceSubType, dataSourceSubType));
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String newCaption) {
		String oldCaption = caption;
		caption = newCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION, oldCaption, caption));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
				return getDataSourceType();
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
				return getDataSourceSubType();
			case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
				return getCaption();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
				setDataSourceType((DataSourceType)newValue);
				return;
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
				setDataSourceSubType((String)newValue);
				return;
			case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
				setCaption((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
				// Unsetting restores DIRECT_ACCESS whatever the subclass, so unsetting the kind of
				// a PQuery instance leaves it reporting DIRECT_ACCESS rather than PQUERY.
				setDataSourceType(DATA_SOURCE_TYPE_EDEFAULT);
				return;
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
				setDataSourceSubType(DATA_SOURCE_SUB_TYPE_EDEFAULT);
				return;
			case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
				setCaption(CAPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
				// Compared by identity with the default, so an instance whose kind is
				// DIRECT_ACCESS counts as unset even when its constructor chose that kind, while a
				// DSL or PQUERY kind counts as set.
				return dataSourceType != DATA_SOURCE_TYPE_EDEFAULT;
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
				// Both defaults are null, so sub type and caption count as set exactly when they
				// are non-null.
				return DATA_SOURCE_SUB_TYPE_EDEFAULT == null ? dataSourceSubType != null : !DATA_SOURCE_SUB_TYPE_EDEFAULT.equals(dataSourceSubType);
			case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form without attribute values; otherwise the result
		// is the superclass text followed by, for example, " (dataSourceType: DSL,
		// dataSourceSubType: null, caption: Sales)".
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dataSourceType: ");
		result.append(dataSourceType);
		result.append(", dataSourceSubType: ");
		result.append(dataSourceSubType);
		result.append(", caption: ");
		result.append(caption);
		result.append(')');
		return result.toString();
	}
}
