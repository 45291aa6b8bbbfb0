package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>BOQuery</b></em>'.
 * @generated
 */
public class BOQueryImpl extends EObjectImpl implements BOQuery {

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected EList<ResultObject> resultObjects;

	protected EList<SortObject> sortObjects;

	protected BOReqConditionPart conditionPart;

	protected EList<MemberSelection> memberSelections;

	protected EList<DrillScopeObject> drillScopeObjects;

	protected EList<ContextObject> contextObjects;

	protected EList<AnalyticalFunction> analyticalFunctions;

	protected static final QueryType QUERY_TYPE_EDEFAULT = QueryType.MAIN_QUERY;

	protected QueryType queryType = QUERY_TYPE_EDEFAULT;

	public BOQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BO_QUERY;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		String old = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__IDENTIFIER, old, identifier));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		String old = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__NAME, old, name));
	}

	@Override
	public EList<ResultObject> getResultObjects() {
		if (resultObjects == null) {
			resultObjects = new EObjectContainmentEList<ResultObject>(ResultObject.class, this, QueryspecPackage.BO_QUERY__RESULT_OBJECTS);
		}
		return resultObjects;
	}

	@Override
	public EList<SortObject> getSortObjects() {
		if (sortObjects == null) {
			sortObjects = new EObjectContainmentEList<SortObject>(SortObject.class, this, QueryspecPackage.BO_QUERY__SORT_OBJECTS);
		}
		return sortObjects;
	}

	@Override
	public BOReqConditionPart getConditionPart() {
		return conditionPart;
	}

	public NotificationChain basicSetConditionPart(BOReqConditionPart newValue, NotificationChain msgs) {
		BOReqConditionPart old = conditionPart;
		conditionPart = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__CONDITION_PART, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConditionPart(BOReqConditionPart newValue) {
		if (newValue != conditionPart) {
			NotificationChain msgs = null;
			if (conditionPart != null)
				msgs = ((InternalEObject) conditionPart).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.BO_QUERY__CONDITION_PART, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.BO_QUERY__CONDITION_PART, null, msgs);
			msgs = basicSetConditionPart(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__CONDITION_PART, newValue, newValue));
	}

	@Override
	public EList<MemberSelection> getMemberSelections() {
		if (memberSelections == null) {
			memberSelections = new EObjectContainmentEList<MemberSelection>(MemberSelection.class, this, QueryspecPackage.BO_QUERY__MEMBER_SELECTIONS);
		}
		return memberSelections;
	}

	@Override
	public EList<DrillScopeObject> getDrillScopeObjects() {
		if (drillScopeObjects == null) {
			drillScopeObjects = new EObjectContainmentEList<DrillScopeObject>(DrillScopeObject.class, this, QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS);
		}
		return drillScopeObjects;
	}

	@Override
	public EList<ContextObject> getContextObjects() {
		if (contextObjects == null) {
			contextObjects = new EObjectContainmentEList<ContextObject>(ContextObject.class, this, QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS);
		}
		return contextObjects;
	}

	@Override
	public EList<AnalyticalFunction> getAnalyticalFunctions() {
		if (analyticalFunctions == null) {
			analyticalFunctions = new EObjectContainmentEList<AnalyticalFunction>(AnalyticalFunction.class, this, QueryspecPackage.BO_QUERY__ANALYTICAL_FUNCTIONS);
		}
		return analyticalFunctions;
	}

	@Override
	public QueryType getQueryType() {
		return queryType;
	}

	@Override
	public void setQueryType(QueryType newValue) {
		QueryType old = queryType;
		queryType = newValue == null ? QUERY_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__QUERY_TYPE, old, queryType));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
			return ((InternalEList<?>) getResultObjects()).basicRemove(otherEnd, msgs);
		case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
			return ((InternalEList<?>) getSortObjects()).basicRemove(otherEnd, msgs);
		case QueryspecPackage.BO_QUERY__CONDITION_PART:
			return basicSetConditionPart(null, msgs);
		case QueryspecPackage.BO_QUERY__MEMBER_SELECTIONS:
			return ((InternalEList<?>) getMemberSelections()).basicRemove(otherEnd, msgs);
		case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
			return ((InternalEList<?>) getDrillScopeObjects()).basicRemove(otherEnd, msgs);
		case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
			return ((InternalEList<?>) getContextObjects()).basicRemove(otherEnd, msgs);
		case QueryspecPackage.BO_QUERY__ANALYTICAL_FUNCTIONS:
			return ((InternalEList<?>) getAnalyticalFunctions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.BO_QUERY__IDENTIFIER:
			return getIdentifier();
		case QueryspecPackage.BO_QUERY__NAME:
			return getName();
		case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
			return getResultObjects();
		case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
			return getSortObjects();
		case QueryspecPackage.BO_QUERY__CONDITION_PART:
			return getConditionPart();
		case QueryspecPackage.BO_QUERY__MEMBER_SELECTIONS:
			return getMemberSelections();
		case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
			return getDrillScopeObjects();
		case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
			return getContextObjects();
		case QueryspecPackage.BO_QUERY__ANALYTICAL_FUNCTIONS:
			return getAnalyticalFunctions();
		case QueryspecPackage.BO_QUERY__QUERY_TYPE:
			return getQueryType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.BO_QUERY__IDENTIFIER:
			setIdentifier((String) newValue);
			return;
		case QueryspecPackage.BO_QUERY__NAME:
			setName((String) newValue);
			return;
		case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
			getResultObjects().clear();
			getResultObjects().addAll((Collection<? extends ResultObject>) newValue);
			return;
		case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
			getSortObjects().clear();
			getSortObjects().addAll((Collection<? extends SortObject>) newValue);
			return;
		case QueryspecPackage.BO_QUERY__CONDITION_PART:
			setConditionPart((BOReqConditionPart) newValue);
			return;
		case QueryspecPackage.BO_QUERY__MEMBER_SELECTIONS:
			getMemberSelections().clear();
			getMemberSelections().addAll((Collection<? extends MemberSelection>) newValue);
			return;
		case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
			getDrillScopeObjects().clear();
			getDrillScopeObjects().addAll((Collection<? extends DrillScopeObject>) newValue);
			return;
		case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
			getContextObjects().clear();
			getContextObjects().addAll((Collection<? extends ContextObject>) newValue);
			return;
		case QueryspecPackage.BO_QUERY__ANALYTICAL_FUNCTIONS:
			getAnalyticalFunctions().clear();
			getAnalyticalFunctions().addAll((Collection<? extends AnalyticalFunction>) newValue);
			return;
		case QueryspecPackage.BO_QUERY__QUERY_TYPE:
			setQueryType((QueryType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BO_QUERY__IDENTIFIER:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		case QueryspecPackage.BO_QUERY__NAME:
			setName(NAME_EDEFAULT);
			return;
		case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
			getResultObjects().clear();
			return;
		case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
			getSortObjects().clear();
			return;
		case QueryspecPackage.BO_QUERY__CONDITION_PART:
			setConditionPart((BOReqConditionPart) null);
			return;
		case QueryspecPackage.BO_QUERY__MEMBER_SELECTIONS:
			getMemberSelections().clear();
			return;
		case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
			getDrillScopeObjects().clear();
			return;
		case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
			getContextObjects().clear();
			return;
		case QueryspecPackage.BO_QUERY__ANALYTICAL_FUNCTIONS:
			getAnalyticalFunctions().clear();
			return;
		case QueryspecPackage.BO_QUERY__QUERY_TYPE:
			setQueryType(QUERY_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.BO_QUERY__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		case QueryspecPackage.BO_QUERY__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
			return resultObjects != null && !resultObjects.isEmpty();
		case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
			return sortObjects != null && !sortObjects.isEmpty();
		case QueryspecPackage.BO_QUERY__CONDITION_PART:
			return conditionPart != null;
		case QueryspecPackage.BO_QUERY__MEMBER_SELECTIONS:
			return memberSelections != null && !memberSelections.isEmpty();
		case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
			return drillScopeObjects != null && !drillScopeObjects.isEmpty();
		case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
			return contextObjects != null && !contextObjects.isEmpty();
		case QueryspecPackage.BO_QUERY__ANALYTICAL_FUNCTIONS:
			return analyticalFunctions != null && !analyticalFunctions.isEmpty();
		case QueryspecPackage.BO_QUERY__QUERY_TYPE:
			return queryType != QUERY_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (identifier: ");
		result.append(identifier);
		result.append(", name: ");
		result.append(name);
		result.append(", queryType: ");
		result.append(queryType);
		result.append(')');
		return result.toString();
	}
}
