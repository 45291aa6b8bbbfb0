/*
 * Holds a filter formula linked two-way with the formula's back-reference, and is contained by a
 * mapping input alias whose prefilter feature points back at it. Formula changes pass through
 * setFormula and basicSetFormula. Owner changes pass through setMappingInputAliasOwner: it leaves
 * the old container, asks the new alias to add this object, records the container, and gathers
 * notifications to dispatch once. eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature
 * are the hooks the other ends call, so each side updates only its own state. The reflective
 * methods map the two feature ids to these accessors.
 */
package com.sap.datafederator.designerV3.model.basetable.view.impl;

import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.PreFilter;
import com.sap.datafederator.designerV3.model.basetable.view.ViewPackage;
import com.sap.datafederator.designerV3.model.formula.FilterFormula;
import com.sap.datafederator.designerV3.model.formula.FormulaPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The filter applied to the rows of a mapping input before they are mapped; it holds its formula
 * and belongs to the input alias it filters.
 */
public class PreFilterImpl extends EObjectImpl implements PreFilter {
	/**
	 * Null until a formula is set; eIsSet treats non-null as set.
	 */
	protected FilterFormula formula;

	protected PreFilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.PRE_FILTER;
	}

	public FilterFormula getFormula() {
		return formula;
	}

	/**
	 * Updates only this end; the caller must handle the formula's back-reference. The SET
	 * notification, when listeners exist, is appended to msgs or starts the chain, and it is not
	 * dispatched here.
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
		// Reference comparison: repeating the current formula only sends a touch notification with
		// equal old and new values.
		if (newFormula != formula) {
			NotificationChain msgs = null;
			// The old formula is detached first, then the new one is attached, and the field is
			// stored last so a single dispatch reports the whole swap.
			if (formula != null)
				msgs = ((InternalEObject)formula).eInverseRemove(this, FormulaPackage.FILTER_FORMULA__FILTER, FilterFormula.class, msgs);
			if (newFormula != null)
				msgs = ((InternalEObject)newFormula).eInverseAdd(this, FormulaPackage.FILTER_FORMULA__FILTER, FilterFormula.class, msgs);
			msgs = basicSetFormula(newFormula, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.FILTER__FORMULA, newFormula, newFormula));
	}

	public MappingInputAlias getMappingInputAliasOwner() {
		// The owner has no field of its own. It is the EMF container, returned only when this
		// object is held through the owner feature; under any other containing feature the result
		// is null.
		if (eContainerFeatureID() != ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER) return null;
		return (MappingInputAlias)eContainer();
	}

	public NotificationChain basicSetMappingInputAliasOwner(MappingInputAlias newOwner, NotificationChain msgs) {
		// Records the container and feature id only; the alias side must already hold this object
		// in its prefilter feature.
		msgs = eBasicSetContainer((InternalEObject)newOwner, ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER, msgs);
		return msgs;
	}

	public void setMappingInputAliasOwner(MappingInputAlias newOwner) {
		// Work is needed when the container changes, or when the same object already contains this
		// filter under a different feature; repeating the current owner only sends a touch
		// notification.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER && newOwner != null)) {
			// Rejects an owner that lies inside this filter's own containment tree, since
			// containing it would form a cycle.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaving the old container goes through eBasicRemoveFromContainerFeature, so that
			// container's own feature drops this object whatever it is.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new alias stores this filter in its prefilter feature before the container is
			// recorded here.
			if (newOwner != null)
				msgs = ((InternalEObject)newOwner).eInverseAdd(this, ViewPackage.MAPPING_INPUT_ALIAS__PREFILTER, MappingInputAlias.class, msgs);
			msgs = basicSetMappingInputAliasOwner(newOwner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER, newOwner, newOwner));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				// A formula already held is told to drop its link to this filter before the
				// incoming one takes its place.
				if (formula != null)
					msgs = ((InternalEObject)formula).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewPackage.FILTER__FORMULA, null, msgs);
				return basicSetFormula((FilterFormula)otherEnd, msgs);
			case ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER:
				// When an alias adopts this filter directly, the filter first leaves any current
				// container, so it never has two owners.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetMappingInputAliasOwner((MappingInputAlias)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				return basicSetFormula(null, msgs);
			case ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER:
				// The alias has already dropped this filter, so only the container link is
				// cleared.
				return basicSetMappingInputAliasOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Decides how to tell the current container that this object is leaving. Under the owner
		// feature, the alias is asked to clear its prefilter end; any other container feature
		// falls to the superclass.
		switch (eContainerFeatureID()) {
			case ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER:
				return eInternalContainer().eInverseRemove(this, ViewPackage.MAPPING_INPUT_ALIAS__PREFILTER, MappingInputAlias.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				return getFormula();
			case ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER:
				return getMappingInputAliasOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				setFormula((FilterFormula)newValue);
				return;
			case ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER:
				setMappingInputAliasOwner((MappingInputAlias)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				setFormula((FilterFormula)null);
				return;
			case ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER:
				setMappingInputAliasOwner((MappingInputAlias)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.FILTER__FORMULA:
				return formula != null;
			case ViewPackage.PRE_FILTER__MAPPING_INPUT_ALIAS_OWNER:
				// Counts as set only when contained by an alias through the owner feature, not
				// merely when some container exists.
				return getMappingInputAliasOwner() != null;
		}
		return super.eIsSet(featureID);
	}
} //PreFilterImpl
