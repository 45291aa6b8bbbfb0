/*
 * Holds an ordered list of AggregateAwarePart children as one parsed element of an expression. It
 * answers EMF's reflective get, set, unset and is-set calls for that list by feature ID and passes
 * any other ID to ParsedPart. Because the list is a containment list, adding a part makes this
 * call its container, and a part that moves elsewhere comes back through eInverseRemove.
 */
package com.torvevia.mds.toolkit.expression;

import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object '<em><b>AggregateAwareCall</b></em>'.
 */
public class AggregateAwareCall extends ParsedPart {
	/**
	 * Created on first access by getParts and null until then, which eIsSet treats like an empty
	 * list.
	 */
	protected EList<AggregateAwarePart> parts;

	public AggregateAwareCall() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.AGGREGATE_AWARE_CALL;
	}

	public EList<AggregateAwarePart> getParts() {
		if (parts == null) {
			parts = new EObjectContainmentEList<AggregateAwarePart>(AggregateAwarePart.class, this, ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS);
		}
		return parts;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
				// Drops the departing part without calling back into it, since the part itself
				// started the move.
				return ((InternalEList<?>) getParts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
				return getParts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
				// Replacement is a clear followed by addAll, so newValue must be a collection of
				// parts, and the old parts lose this call as their container.
				getParts().clear();
				getParts().addAll((Collection<? extends AggregateAwarePart>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
				getParts().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
				// A list that was created but is empty still counts as unset.
				return parts != null && !parts.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
