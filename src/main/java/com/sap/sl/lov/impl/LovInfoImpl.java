package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.LovType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>LovInfo</b></em>'.
 * @generated
 */
public class LovInfoImpl extends EObjectImpl implements LovInfo {

	protected static final String LOV_ID_EDEFAULT = null;

	protected String lovId = LOV_ID_EDEFAULT;

	protected static final LovType LOV_TYPE_EDEFAULT = LovType.NONE;

	protected LovType lovType = LOV_TYPE_EDEFAULT;

	protected static final LovSourceType LOV_SOURCE_TYPE_EDEFAULT = LovSourceType.UNIVERSE;

	protected LovSourceType lovSourceType = LOV_SOURCE_TYPE_EDEFAULT;

	protected static final String OBJECT_ID_EDEFAULT = null;

	protected String objectID = OBJECT_ID_EDEFAULT;

	protected static final String REPORT_ID_EDEFAULT = null;

	protected String reportID = REPORT_ID_EDEFAULT;

	protected static final String SOURCE_ID_EDEFAULT = null;

	protected String sourceID = SOURCE_ID_EDEFAULT;

	protected static final boolean HIERARCHICAL_EDEFAULT = false;

	protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

	protected static final boolean WITH_PARAMETERS_EDEFAULT = false;

	protected boolean withParameters = WITH_PARAMETERS_EDEFAULT;

	public LovInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV_INFO;
	}

	@Override
	public String getLovId() {
		return lovId;
	}

	@Override
	public void setLovId(String newValue) {
		String old = lovId;
		lovId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_ID, old, lovId));
	}

	@Override
	public LovType getLovType() {
		return lovType;
	}

	@Override
	public void setLovType(LovType newValue) {
		LovType old = lovType;
		lovType = newValue == null ? LOV_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_TYPE, old, lovType));
	}

	@Override
	public LovSourceType getLovSourceType() {
		return lovSourceType;
	}

	@Override
	public void setLovSourceType(LovSourceType newValue) {
		LovSourceType old = lovSourceType;
		lovSourceType = newValue == null ? LOV_SOURCE_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__LOV_SOURCE_TYPE, old, lovSourceType));
	}

	@Override
	public String getObjectID() {
		return objectID;
	}

	@Override
	public void setObjectID(String newValue) {
		String old = objectID;
		objectID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__OBJECT_ID, old, objectID));
	}

	@Override
	public String getReportID() {
		return reportID;
	}

	@Override
	public void setReportID(String newValue) {
		String old = reportID;
		reportID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__REPORT_ID, old, reportID));
	}

	@Override
	public String getSourceID() {
		return sourceID;
	}

	@Override
	public void setSourceID(String newValue) {
		String old = sourceID;
		sourceID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__SOURCE_ID, old, sourceID));
	}

	@Override
	public boolean isHierarchical() {
		return hierarchical;
	}

	@Override
	public void setHierarchical(boolean newValue) {
		boolean old = hierarchical;
		hierarchical = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__HIERARCHICAL, old, hierarchical));
	}

	@Override
	public boolean isWithParameters() {
		return withParameters;
	}

	@Override
	public void setWithParameters(boolean newValue) {
		boolean old = withParameters;
		withParameters = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_INFO__WITH_PARAMETERS, old, withParameters));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LovPackage.LOV_INFO__LOV_ID:
			return getLovId();
		case LovPackage.LOV_INFO__LOV_TYPE:
			return getLovType();
		case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
			return getLovSourceType();
		case LovPackage.LOV_INFO__OBJECT_ID:
			return getObjectID();
		case LovPackage.LOV_INFO__REPORT_ID:
			return getReportID();
		case LovPackage.LOV_INFO__SOURCE_ID:
			return getSourceID();
		case LovPackage.LOV_INFO__HIERARCHICAL:
			return isHierarchical();
		case LovPackage.LOV_INFO__WITH_PARAMETERS:
			return isWithParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LovPackage.LOV_INFO__LOV_ID:
			setLovId((String) newValue);
			return;
		case LovPackage.LOV_INFO__LOV_TYPE:
			setLovType((LovType) newValue);
			return;
		case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
			setLovSourceType((LovSourceType) newValue);
			return;
		case LovPackage.LOV_INFO__OBJECT_ID:
			setObjectID((String) newValue);
			return;
		case LovPackage.LOV_INFO__REPORT_ID:
			setReportID((String) newValue);
			return;
		case LovPackage.LOV_INFO__SOURCE_ID:
			setSourceID((String) newValue);
			return;
		case LovPackage.LOV_INFO__HIERARCHICAL:
			setHierarchical((Boolean) newValue);
			return;
		case LovPackage.LOV_INFO__WITH_PARAMETERS:
			setWithParameters((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LovPackage.LOV_INFO__LOV_ID:
			setLovId(LOV_ID_EDEFAULT);
			return;
		case LovPackage.LOV_INFO__LOV_TYPE:
			setLovType(LOV_TYPE_EDEFAULT);
			return;
		case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
			setLovSourceType(LOV_SOURCE_TYPE_EDEFAULT);
			return;
		case LovPackage.LOV_INFO__OBJECT_ID:
			setObjectID(OBJECT_ID_EDEFAULT);
			return;
		case LovPackage.LOV_INFO__REPORT_ID:
			setReportID(REPORT_ID_EDEFAULT);
			return;
		case LovPackage.LOV_INFO__SOURCE_ID:
			setSourceID(SOURCE_ID_EDEFAULT);
			return;
		case LovPackage.LOV_INFO__HIERARCHICAL:
			setHierarchical(HIERARCHICAL_EDEFAULT);
			return;
		case LovPackage.LOV_INFO__WITH_PARAMETERS:
			setWithParameters(WITH_PARAMETERS_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case LovPackage.LOV_INFO__LOV_ID:
			return LOV_ID_EDEFAULT == null ? lovId != null : !LOV_ID_EDEFAULT.equals(lovId);
		case LovPackage.LOV_INFO__LOV_TYPE:
			return lovType != LOV_TYPE_EDEFAULT;
		case LovPackage.LOV_INFO__LOV_SOURCE_TYPE:
			return lovSourceType != LOV_SOURCE_TYPE_EDEFAULT;
		case LovPackage.LOV_INFO__OBJECT_ID:
			return OBJECT_ID_EDEFAULT == null ? objectID != null : !OBJECT_ID_EDEFAULT.equals(objectID);
		case LovPackage.LOV_INFO__REPORT_ID:
			return REPORT_ID_EDEFAULT == null ? reportID != null : !REPORT_ID_EDEFAULT.equals(reportID);
		case LovPackage.LOV_INFO__SOURCE_ID:
			return SOURCE_ID_EDEFAULT == null ? sourceID != null : !SOURCE_ID_EDEFAULT.equals(sourceID);
		case LovPackage.LOV_INFO__HIERARCHICAL:
			return hierarchical != HIERARCHICAL_EDEFAULT;
		case LovPackage.LOV_INFO__WITH_PARAMETERS:
			return withParameters != WITH_PARAMETERS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (lovId: ");
		result.append(lovId);
		result.append(", lovType: ");
		result.append(lovType);
		result.append(", lovSourceType: ");
		result.append(lovSourceType);
		result.append(", objectID: ");
		result.append(objectID);
		result.append(", reportID: ");
		result.append(reportID);
		result.append(", sourceID: ");
		result.append(sourceID);
		result.append(", hierarchical: ");
		result.append(hierarchical);
		result.append(", withParameters: ");
		result.append(withParameters);
		result.append(')');
		return result.toString();
	}
}
