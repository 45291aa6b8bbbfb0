/*
 * Implements a data-provider expression that adds a contained list of attribute expressions to the
 * common dictionary-expression fields. The list lives in a lazily created Java field. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove handle its feature ID and forward all
 * other IDs to the superclass. Callers read the attributes only through a read-only view.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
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
 * An implementation of the model object '<em><b>DPExpression</b></em>'.
 */
public class DPExpressionImpl extends DictionaryExpressionImpl implements DPExpression {
	protected EList<AttributeExpression> internalAttributes;

	protected DPExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.DP_EXPRESSION;
	}

	public EList<AttributeExpression> getInternalAttributes() {
		if (internalAttributes == null) {
			// A containment list makes this expression the container of each attribute added to
			// it, and EMF removes that attribute from any previous container.
			internalAttributes = new EObjectContainmentEList<AttributeExpression>(AttributeExpression.class, this, DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES);
		}
		return internalAttributes;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES:
				return ((InternalEList<?>)getInternalAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES:
				return getInternalAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES:
				// Replaces the content rather than merging: the old attributes are cleared first,
				// then the new collection is added in its own order.
				getInternalAttributes().clear();
				getInternalAttributes().addAll((Collection<? extends AttributeExpression>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES:
				getInternalAttributes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DictionaryPackage.DP_EXPRESSION__INTERNAL_ATTRIBUTES:
				// An empty list counts as unset, the same as a list that was never created.
				return internalAttributes != null && !internalAttributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public List<AttributeExpression> getAttributes() {
		// The view is backed by the internal list, so later additions show through while callers
		// cannot modify it.
		return Collections.unmodifiableList(getInternalAttributes());
	}

	/** The data provider part of the identifier, which reads "dataProviderID.objectID". */
	public String getDataProviderID() {
		String id = getID();
		// For the ID "DP1.Obj.2" the first dot is at index 3, giving "DP1". An ID without a dot,
		// or a null ID, yields null.
		int dot = id == null ? -1 : id.indexOf('.');
		return dot < 0 ? null : id.substring(0, dot);
	}
}
