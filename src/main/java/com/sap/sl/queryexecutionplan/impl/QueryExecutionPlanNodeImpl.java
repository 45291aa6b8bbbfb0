package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>QueryExecutionPlanNode</b></em>'.
 * @generated
 */
public class QueryExecutionPlanNodeImpl extends EObjectImpl implements QueryExecutionPlanNode {

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected EList<String> resultBusinessObjects;

	protected EList<String> resultAliasNames;

	protected EList<Boolean> resultBusinessObjectsVisibilities;

	protected static final boolean HIERARCHICAL_NODE_EDEFAULT = false;

	protected boolean hierarchicalNode = HIERARCHICAL_NODE_EDEFAULT;

	protected static final int GROUPING_OBJECT_INDEX_EDEFAULT = 0;

	protected int groupingObjectIndex = GROUPING_OBJECT_INDEX_EDEFAULT;

	protected EList<Integer> groupingIds;

	protected EList<Integer> groupingValues;

	protected static final int GROUPING_BASE_INDEX_EDEFAULT = 0;

	protected int groupingBaseIndex = GROUPING_BASE_INDEX_EDEFAULT;

	protected static final String SPECIFIC_CONTEXT_EDEFAULT = null;

	protected String specificContext = SPECIFIC_CONTEXT_EDEFAULT;

	protected EList<ColumnProperty> resultBusinessObjectsColumnProperties;

	public QueryExecutionPlanNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE;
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
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER, old, identifier));
	}

	@Override
	public EList<String> getResultBusinessObjects() {
		if (resultBusinessObjects == null) {
			resultBusinessObjects = new EDataTypeEList<String>(String.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS);
		}
		return resultBusinessObjects;
	}

	@Override
	public EList<String> getResultAliasNames() {
		if (resultAliasNames == null) {
			resultAliasNames = new EDataTypeEList<String>(String.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES);
		}
		return resultAliasNames;
	}

	@Override
	public EList<Boolean> getResultBusinessObjectsVisibilities() {
		if (resultBusinessObjectsVisibilities == null) {
			resultBusinessObjectsVisibilities = new EDataTypeEList<Boolean>(Boolean.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES);
		}
		return resultBusinessObjectsVisibilities;
	}

	@Override
	public boolean isHierarchicalNode() {
		return hierarchicalNode;
	}

	@Override
	public void setHierarchicalNode(boolean newValue) {
		boolean old = hierarchicalNode;
		hierarchicalNode = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE, old, hierarchicalNode));
	}

	@Override
	public int getGroupingObjectIndex() {
		return groupingObjectIndex;
	}

	@Override
	public void setGroupingObjectIndex(int newValue) {
		int old = groupingObjectIndex;
		groupingObjectIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX, old, groupingObjectIndex));
	}

	@Override
	public EList<Integer> getGroupingIds() {
		if (groupingIds == null) {
			groupingIds = new EDataTypeEList<Integer>(Integer.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS);
		}
		return groupingIds;
	}

	@Override
	public EList<Integer> getGroupingValues() {
		if (groupingValues == null) {
			groupingValues = new EDataTypeEList<Integer>(Integer.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES);
		}
		return groupingValues;
	}

	@Override
	public int getGroupingBaseIndex() {
		return groupingBaseIndex;
	}

	@Override
	public void setGroupingBaseIndex(int newValue) {
		int old = groupingBaseIndex;
		groupingBaseIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX, old, groupingBaseIndex));
	}

	@Override
	public String getSpecificContext() {
		return specificContext;
	}

	@Override
	public void setSpecificContext(String newValue) {
		String old = specificContext;
		specificContext = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT, old, specificContext));
	}

	@Override
	public EList<ColumnProperty> getResultBusinessObjectsColumnProperties() {
		if (resultBusinessObjectsColumnProperties == null) {
			resultBusinessObjectsColumnProperties = new EDataTypeEList<ColumnProperty>(ColumnProperty.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES);
		}
		return resultBusinessObjectsColumnProperties;
	}

	@Override
	public OperatorNode getParent() {
		if (eContainerFeatureID() != QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT) return null;
		return (OperatorNode) eInternalContainer();
	}

	public NotificationChain basicSetParent(OperatorNode newValue, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject) newValue, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT, msgs);
	}

	@Override
	public void setParent(OperatorNode newValue) {
		if (newValue != eInternalContainer() || (eContainerFeatureID() != QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT && newValue != null)) {
			if (EcoreUtil.isAncestor(this, newValue))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN, OperatorNode.class, msgs);
			msgs = basicSetParent(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT, newValue, newValue));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetParent((OperatorNode) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
			return basicSetParent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
			return eInternalContainer().eInverseRemove(this, QueryexecutionplanPackage.OPERATOR_NODE__CHILDREN, OperatorNode.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
			return getIdentifier();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
			return getResultBusinessObjects();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
			return getResultAliasNames();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
			return getResultBusinessObjectsVisibilities();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
			return isHierarchicalNode();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
			return getGroupingObjectIndex();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
			return getGroupingIds();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
			return getGroupingValues();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
			return getGroupingBaseIndex();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
			return getSpecificContext();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
			return getResultBusinessObjectsColumnProperties();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
			return getParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
			setIdentifier((String) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
			getResultBusinessObjects().clear();
			getResultBusinessObjects().addAll((Collection<? extends String>) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
			getResultAliasNames().clear();
			getResultAliasNames().addAll((Collection<? extends String>) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
			getResultBusinessObjectsVisibilities().clear();
			getResultBusinessObjectsVisibilities().addAll((Collection<? extends Boolean>) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
			setHierarchicalNode((Boolean) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
			setGroupingObjectIndex((Integer) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
			getGroupingIds().clear();
			getGroupingIds().addAll((Collection<? extends Integer>) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
			getGroupingValues().clear();
			getGroupingValues().addAll((Collection<? extends Integer>) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
			setGroupingBaseIndex((Integer) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
			setSpecificContext((String) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
			getResultBusinessObjectsColumnProperties().clear();
			getResultBusinessObjectsColumnProperties().addAll((Collection<? extends ColumnProperty>) newValue);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
			setParent((OperatorNode) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
			getResultBusinessObjects().clear();
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
			getResultAliasNames().clear();
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
			getResultBusinessObjectsVisibilities().clear();
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
			setHierarchicalNode(HIERARCHICAL_NODE_EDEFAULT);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
			setGroupingObjectIndex(GROUPING_OBJECT_INDEX_EDEFAULT);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
			getGroupingIds().clear();
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
			getGroupingValues().clear();
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
			setGroupingBaseIndex(GROUPING_BASE_INDEX_EDEFAULT);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
			setSpecificContext(SPECIFIC_CONTEXT_EDEFAULT);
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
			getResultBusinessObjectsColumnProperties().clear();
			return;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
			setParent((OperatorNode) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS:
			return resultBusinessObjects != null && !resultBusinessObjects.isEmpty();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES:
			return resultAliasNames != null && !resultAliasNames.isEmpty();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES:
			return resultBusinessObjectsVisibilities != null && !resultBusinessObjectsVisibilities.isEmpty();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE:
			return hierarchicalNode != HIERARCHICAL_NODE_EDEFAULT;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX:
			return groupingObjectIndex != GROUPING_OBJECT_INDEX_EDEFAULT;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS:
			return groupingIds != null && !groupingIds.isEmpty();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES:
			return groupingValues != null && !groupingValues.isEmpty();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX:
			return groupingBaseIndex != GROUPING_BASE_INDEX_EDEFAULT;
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT:
			return SPECIFIC_CONTEXT_EDEFAULT == null ? specificContext != null : !SPECIFIC_CONTEXT_EDEFAULT.equals(specificContext);
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES:
			return resultBusinessObjectsColumnProperties != null && !resultBusinessObjectsColumnProperties.isEmpty();
		case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE__PARENT:
			return getParent() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (identifier: ");
		result.append(identifier);
		result.append(", resultBusinessObjects: ");
		result.append(resultBusinessObjects);
		result.append(", resultAliasNames: ");
		result.append(resultAliasNames);
		result.append(", resultBusinessObjectsVisibilities: ");
		result.append(resultBusinessObjectsVisibilities);
		result.append(", hierarchicalNode: ");
		result.append(hierarchicalNode);
		result.append(", groupingObjectIndex: ");
		result.append(groupingObjectIndex);
		result.append(", groupingIds: ");
		result.append(groupingIds);
		result.append(", groupingValues: ");
		result.append(groupingValues);
		result.append(", groupingBaseIndex: ");
		result.append(groupingBaseIndex);
		result.append(", specificContext: ");
		result.append(specificContext);
		result.append(", resultBusinessObjectsColumnProperties: ");
		result.append(resultBusinessObjectsColumnProperties);
		result.append(')');
		return result.toString();
	}
}
