package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>HierarchicalRelationalQueryObject</b></em>'.
 * @generated
 */
public class HierarchicalRelationalQueryObjectImpl extends RelationalQueryObjectImpl implements HierarchicalRelationalQueryObject {

	protected static final int CAPTION_INDEX_EDEFAULT = 0;

	protected int captionIndex = CAPTION_INDEX_EDEFAULT;

	protected static final int DEPTH_INDEX_EDEFAULT = 0;

	protected int depthIndex = DEPTH_INDEX_EDEFAULT;

	protected static final int ORDINAL_INDEX_EDEFAULT = 0;

	protected int ordinalIndex = ORDINAL_INDEX_EDEFAULT;

	protected static final int PARENT_UNIQUE_NAME_INDEX_EDEFAULT = 0;

	protected int parentUniqueNameIndex = PARENT_UNIQUE_NAME_INDEX_EDEFAULT;

	protected static final int UNIQUE_NAME_INDEX_EDEFAULT = 0;

	protected int uniqueNameIndex = UNIQUE_NAME_INDEX_EDEFAULT;

	public HierarchicalRelationalQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT;
	}

	@Override
	public int getCaptionIndex() {
		return captionIndex;
	}

	@Override
	public void setCaptionIndex(int newValue) {
		int old = captionIndex;
		captionIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX, old, captionIndex));
	}

	@Override
	public int getDepthIndex() {
		return depthIndex;
	}

	@Override
	public void setDepthIndex(int newValue) {
		int old = depthIndex;
		depthIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX, old, depthIndex));
	}

	@Override
	public int getOrdinalIndex() {
		return ordinalIndex;
	}

	@Override
	public void setOrdinalIndex(int newValue) {
		int old = ordinalIndex;
		ordinalIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX, old, ordinalIndex));
	}

	@Override
	public int getParentUniqueNameIndex() {
		return parentUniqueNameIndex;
	}

	@Override
	public void setParentUniqueNameIndex(int newValue) {
		int old = parentUniqueNameIndex;
		parentUniqueNameIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX, old, parentUniqueNameIndex));
	}

	@Override
	public int getUniqueNameIndex() {
		return uniqueNameIndex;
	}

	@Override
	public void setUniqueNameIndex(int newValue) {
		int old = uniqueNameIndex;
		uniqueNameIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX, old, uniqueNameIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
			return getCaptionIndex();
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
			return getDepthIndex();
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
			return getOrdinalIndex();
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
			return getParentUniqueNameIndex();
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
			return getUniqueNameIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
			setCaptionIndex((Integer) newValue);
			return;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
			setDepthIndex((Integer) newValue);
			return;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
			setOrdinalIndex((Integer) newValue);
			return;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
			setParentUniqueNameIndex((Integer) newValue);
			return;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
			setUniqueNameIndex((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
			setCaptionIndex(CAPTION_INDEX_EDEFAULT);
			return;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
			setDepthIndex(DEPTH_INDEX_EDEFAULT);
			return;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
			setOrdinalIndex(ORDINAL_INDEX_EDEFAULT);
			return;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
			setParentUniqueNameIndex(PARENT_UNIQUE_NAME_INDEX_EDEFAULT);
			return;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
			setUniqueNameIndex(UNIQUE_NAME_INDEX_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
			return captionIndex != CAPTION_INDEX_EDEFAULT;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
			return depthIndex != DEPTH_INDEX_EDEFAULT;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
			return ordinalIndex != ORDINAL_INDEX_EDEFAULT;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
			return parentUniqueNameIndex != PARENT_UNIQUE_NAME_INDEX_EDEFAULT;
		case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
			return uniqueNameIndex != UNIQUE_NAME_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (captionIndex: ");
		result.append(captionIndex);
		result.append(", depthIndex: ");
		result.append(depthIndex);
		result.append(", ordinalIndex: ");
		result.append(ordinalIndex);
		result.append(", parentUniqueNameIndex: ");
		result.append(parentUniqueNameIndex);
		result.append(", uniqueNameIndex: ");
		result.append(uniqueNameIndex);
		result.append(')');
		return result.toString();
	}
}
