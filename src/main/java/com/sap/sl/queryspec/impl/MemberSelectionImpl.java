package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.Category;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetExpression;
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
 * An implementation of the model object '<em><b>MemberSelection</b></em>'.
 * @generated
 */
public class MemberSelectionImpl extends EObjectImpl implements MemberSelection {

	protected static final String HIERARCHY_IDENTIFIER_EDEFAULT = null;

	protected String hierarchyIdentifier = HIERARCHY_IDENTIFIER_EDEFAULT;

	protected static final String DIMENSION_IDENTIFIER_EDEFAULT = null;

	protected String dimensionIdentifier = DIMENSION_IDENTIFIER_EDEFAULT;

	protected EList<SetExpression> setExpressions;

	protected static final Category CATEGORY_EDEFAULT = Category.NONE;

	protected Category category = CATEGORY_EDEFAULT;

	protected MemberSelectionCompletion memberSelectionCompletion;

	public MemberSelectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.MEMBER_SELECTION;
	}

	@Override
	public String getHierarchyIdentifier() {
		return hierarchyIdentifier;
	}

	@Override
	public void setHierarchyIdentifier(String newValue) {
		String old = hierarchyIdentifier;
		hierarchyIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER, old, hierarchyIdentifier));
	}

	@Override
	public String getDimensionIdentifier() {
		return dimensionIdentifier;
	}

	@Override
	public void setDimensionIdentifier(String newValue) {
		String old = dimensionIdentifier;
		dimensionIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER, old, dimensionIdentifier));
	}

	@Override
	public EList<SetExpression> getSetExpressions() {
		if (setExpressions == null) {
			setExpressions = new EObjectContainmentEList<SetExpression>(SetExpression.class, this, QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS);
		}
		return setExpressions;
	}

	@Override
	public Category getCategory() {
		return category;
	}

	@Override
	public void setCategory(Category newValue) {
		Category old = category;
		category = newValue == null ? CATEGORY_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__CATEGORY, old, category));
	}

	@Override
	public MemberSelectionCompletion getMemberSelectionCompletion() {
		return memberSelectionCompletion;
	}

	public NotificationChain basicSetMemberSelectionCompletion(MemberSelectionCompletion newValue, NotificationChain msgs) {
		MemberSelectionCompletion old = memberSelectionCompletion;
		memberSelectionCompletion = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMemberSelectionCompletion(MemberSelectionCompletion newValue) {
		if (newValue != memberSelectionCompletion) {
			NotificationChain msgs = null;
			if (memberSelectionCompletion != null)
				msgs = ((InternalEObject) memberSelectionCompletion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, null, msgs);
			msgs = basicSetMemberSelectionCompletion(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, newValue, newValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
			return ((InternalEList<?>) getSetExpressions()).basicRemove(otherEnd, msgs);
		case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
			return basicSetMemberSelectionCompletion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
			return getHierarchyIdentifier();
		case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
			return getDimensionIdentifier();
		case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
			return getSetExpressions();
		case QueryspecPackage.MEMBER_SELECTION__CATEGORY:
			return getCategory();
		case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
			return getMemberSelectionCompletion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
			setHierarchyIdentifier((String) newValue);
			return;
		case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
			setDimensionIdentifier((String) newValue);
			return;
		case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
			getSetExpressions().clear();
			getSetExpressions().addAll((Collection<? extends SetExpression>) newValue);
			return;
		case QueryspecPackage.MEMBER_SELECTION__CATEGORY:
			setCategory((Category) newValue);
			return;
		case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
			setMemberSelectionCompletion((MemberSelectionCompletion) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
			setHierarchyIdentifier(HIERARCHY_IDENTIFIER_EDEFAULT);
			return;
		case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
			setDimensionIdentifier(DIMENSION_IDENTIFIER_EDEFAULT);
			return;
		case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
			getSetExpressions().clear();
			return;
		case QueryspecPackage.MEMBER_SELECTION__CATEGORY:
			setCategory(CATEGORY_EDEFAULT);
			return;
		case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
			setMemberSelectionCompletion((MemberSelectionCompletion) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
			return HIERARCHY_IDENTIFIER_EDEFAULT == null ? hierarchyIdentifier != null : !HIERARCHY_IDENTIFIER_EDEFAULT.equals(hierarchyIdentifier);
		case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
			return DIMENSION_IDENTIFIER_EDEFAULT == null ? dimensionIdentifier != null : !DIMENSION_IDENTIFIER_EDEFAULT.equals(dimensionIdentifier);
		case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
			return setExpressions != null && !setExpressions.isEmpty();
		case QueryspecPackage.MEMBER_SELECTION__CATEGORY:
			return category != CATEGORY_EDEFAULT;
		case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
			return memberSelectionCompletion != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (hierarchyIdentifier: ");
		result.append(hierarchyIdentifier);
		result.append(", dimensionIdentifier: ");
		result.append(dimensionIdentifier);
		result.append(", category: ");
		result.append(category);
		result.append(')');
		return result.toString();
	}
}
