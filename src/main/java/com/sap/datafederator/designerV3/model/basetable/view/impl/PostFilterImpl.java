/*
 * Holds one filter formula and keeps the link two-way with the formula's back-reference to this
 * filter. setFormula detaches the old formula, attaches the new one, stores it through
 * basicSetFormula and then dispatches all gathered notifications at once. eInverseAdd and
 * eInverseRemove are the entry points the formula side calls, so only this field changes there and
 * the calls do not loop back. The reflective eGet, eSet, eUnset and eIsSet route the formula
 * feature id to these accessors and pass every other id to the superclass.
 */
package com.sap.datafederator.designerV3.model.basetable.view.impl;

import com.sap.datafederator.designerV3.model.basetable.view.PostFilter;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import com.sap.datafederator.designerV3.model.formula.FilterFormula;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The filter applied to the rows of a view once they are computed; it holds its formula.
 */
public class PostFilterImpl extends EObjectImpl implements PostFilter {
	/**
	 * Null until a formula is set; eIsSet reports the feature as set only while this is non-null.
	 */
	protected FilterFormula formula;

	protected PostFilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.POST_FILTER;
	}

	public FilterFormula getFormula() {
		return formula;
	}

	/**
	 * Changes only this side of the link, so the caller must already have updated the formula's
	 * back-reference. When listeners exist, the SET notification is appended to msgs, or becomes
	 * the chain if msgs was null, and is returned undispatched for the caller to send.
	 */
	public NotificationChain basicSetFormula(FilterFormula newFormula, NotificationChain msgs) {
		FilterFormula oldFormula = formula;
		formula = newFormula;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.FILTER__FORMULA, oldFormula, newFormula);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFormula(FilterFormula newFormula) {
		// Compares by reference: setting the same formula again skips all inverse bookkeeping and
		// only sends a touch notification whose old and new values are equal.
		if (newFormula != formula) {
			NotificationChain msgs = null;
			// The old formula is detached before the new one is attached, and both calls add their
			// notifications to the same chain.
			if (formula != null)
				msgs = ((InternalEObject)formula).eInverseRemove(this, FormulaPackage.FILTER_FORMULA__FILTER, FilterFormula.class, msgs);
			if (newFormula != null)
				msgs = ((InternalEObject)newFormula).eInverseAdd(this, FormulaPackage.FILTER_FORMULA__FILTER, FilterFormula.class, msgs);
			// The field is stored last and the chain is dispatched once, so listeners see the swap
			// only after both ends agree.
			msgs = basicSetFormula(newFormula, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.FILTER__FORMULA, newFormula, newFormula));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				// A formula already held is told to drop its link to this filter before the
				// incoming one replaces it, so no formula keeps a stale back-reference.
				if (formula != null)
					msgs = ((InternalEObject)formula).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewPackage.FILTER__FORMULA, null, msgs);
				return basicSetFormula((FilterFormula)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				// The formula has already cleared its own end, so only the field is nulled here.
				return basicSetFormula(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				return getFormula();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				setFormula((FilterFormula)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				// Unsetting goes through setFormula with null, so the current formula's
				// back-reference is removed too.
				setFormula((FilterFormula)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				return formula != null;
		}
		return super.eIsSet(featureID);
	}
} //PostFilterImpl
