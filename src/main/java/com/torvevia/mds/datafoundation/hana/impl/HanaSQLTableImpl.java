/*
 * Model object for a table that adds an owned list of HanaVariable objects to what SQLTableImpl
 * already holds. getVariables creates the list on first use. The reflective eGet, eSet, eUnset and
 * eIsSet methods send the variables feature ID to that list and pass every other ID to the
 * superclass. The two feature-ID mapping methods let code that addresses the variables feature
 * through HanaView reach the same list.
 */
package com.torvevia.mds.datafoundation.hana.impl;

import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.impl.SQLTableImpl;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>HanaSQLTable</b></em>'.
 */
public class HanaSQLTableImpl extends SQLTableImpl implements HanaSQLTable {
	/**
	 * Stays null until getVariables first runs; eIsSet reads this field directly, so asking
	 * whether variables are set never creates the list.
	 */
	protected EList<HanaVariable> variables;

	protected HanaSQLTableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return HanaPackage.Literals.HANA_SQL_TABLE;
	}

	public EList<HanaVariable> getVariables() {
		if (variables == null) {
			// A containment list makes this table the container of each variable added to it,
			// first taking that variable out of any previous container.
			variables = new EObjectContainmentEList<HanaVariable>(HanaVariable.class, this, HanaPackage.HANA_SQL_TABLE__VARIABLES);
		}
		return variables;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case HanaPackage.HANA_SQL_TABLE__VARIABLES:
				// Reached when a contained variable leaves through its container link; basicRemove
				// drops it from the list without calling back into the variable.
				return ((InternalEList<?>) getVariables()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case HanaPackage.HANA_SQL_TABLE__VARIABLES:
				return getVariables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case HanaPackage.HANA_SQL_TABLE__VARIABLES:
				// Clearing first means the list ends up holding exactly the elements of newValue,
				// which must be a Collection of HanaVariable or the cast fails.
				getVariables().clear();
				getVariables().addAll((Collection<? extends HanaVariable>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case HanaPackage.HANA_SQL_TABLE__VARIABLES:
				getVariables().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case HanaPackage.HANA_SQL_TABLE__VARIABLES:
				// A list that was never created, or one that is empty, counts as unset.
				return variables != null && !variables.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// When asked in terms of HanaView, only the variables feature has a counterpart; every
		// other ID gives -1.
		if (baseClass == HanaView.class) {
			switch (derivedFeatureID) {
				case HanaPackage.HANA_SQL_TABLE__VARIABLES: return HanaPackage.HANA_VIEW__VARIABLES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == HanaView.class) {
			switch (baseFeatureID) {
				case HanaPackage.HANA_VIEW__VARIABLES: return HanaPackage.HANA_SQL_TABLE__VARIABLES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
}
