package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>GroupingSet</b></em>'.
 * @generated
 */
public class GroupingSetImpl extends EObjectImpl implements GroupingSet {

	protected static final Integer IDENTIFIER_EDEFAULT = null;

	protected Integer identifier = IDENTIFIER_EDEFAULT;

	protected EList<String> groupByObjectsIdentifiers;

	protected EList<String> measuresIdentifiers;

	protected static final boolean INITIAL_GROUPING_SET_EDEFAULT = false;

	protected boolean initialGroupingSet = INITIAL_GROUPING_SET_EDEFAULT;

	public GroupingSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.GROUPING_SET;
	}

	@Override
	public Integer getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(Integer newValue) {
		Integer old = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.GROUPING_SET__IDENTIFIER, old, identifier));
	}

	@Override
	public EList<String> getGroupByObjectsIdentifiers() {
		if (groupByObjectsIdentifiers == null) {
			groupByObjectsIdentifiers = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS);
		}
		return groupByObjectsIdentifiers;
	}

	@Override
	public EList<String> getMeasuresIdentifiers() {
		if (measuresIdentifiers == null) {
			measuresIdentifiers = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS);
		}
		return measuresIdentifiers;
	}

	@Override
	public boolean isInitialGroupingSet() {
		return initialGroupingSet;
	}

	@Override
	public void setInitialGroupingSet(boolean newValue) {
		boolean old = initialGroupingSet;
		initialGroupingSet = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET, old, initialGroupingSet));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.GROUPING_SET__IDENTIFIER:
			return getIdentifier();
		case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
			return getGroupByObjectsIdentifiers();
		case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
			return getMeasuresIdentifiers();
		case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
			return isInitialGroupingSet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.GROUPING_SET__IDENTIFIER:
			setIdentifier((Integer) newValue);
			return;
		case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
			getGroupByObjectsIdentifiers().clear();
			getGroupByObjectsIdentifiers().addAll((Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
			getMeasuresIdentifiers().clear();
			getMeasuresIdentifiers().addAll((Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
			setInitialGroupingSet((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.GROUPING_SET__IDENTIFIER:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
			getGroupByObjectsIdentifiers().clear();
			return;
		case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
			getMeasuresIdentifiers().clear();
			return;
		case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
			setInitialGroupingSet(INITIAL_GROUPING_SET_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.GROUPING_SET__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
			return groupByObjectsIdentifiers != null && !groupByObjectsIdentifiers.isEmpty();
		case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
			return measuresIdentifiers != null && !measuresIdentifiers.isEmpty();
		case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
			return initialGroupingSet != INITIAL_GROUPING_SET_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (identifier: ");
		result.append(identifier);
		result.append(", groupByObjectsIdentifiers: ");
		result.append(groupByObjectsIdentifiers);
		result.append(", measuresIdentifiers: ");
		result.append(measuresIdentifiers);
		result.append(", initialGroupingSet: ");
		result.append(initialGroupingSet);
		result.append(')');
		return result.toString();
	}
}
