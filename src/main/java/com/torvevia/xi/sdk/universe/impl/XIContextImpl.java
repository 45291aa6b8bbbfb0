/*
 * Extends the entity's ID and name, which sit at features 0 and 1, with a description string and a
 * unique list of integer join IDs at features 2 and 3. Reflective calls for IDs 2 and 3 are
 * handled here and all others go to XIEntityImpl, so the numbering must stay in step with the
 * parent. Setters and the list notify attached adapters of each change.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIContext;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>XIContext</b></em>'.
 */
public class XIContextImpl extends XIEntityImpl implements XIContext {
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected EList<Integer> joinIds;

	protected XIContextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_CONTEXT;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
	}

	public EList<Integer> getJoinIds() {
		if (joinIds == null) {
			// Built on first access; a join ID already present is not added again, so adding 7 to
			// [3, 7] leaves [3, 7].
			joinIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 3);
		}
		return joinIds;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getDescription();
			case 3:
				return getJoinIds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setDescription((String)newValue);
				return;
			case 3:
				// Clears before adding, so the result equals the given collection minus
				// duplicates.
				getJoinIds().clear();
				getJoinIds().addAll((Collection<? extends Integer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				getJoinIds().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				// Reads the field rather than the getter, so asking whether it is set never
				// allocates the list; an emptied list counts as unset.
				return joinIds != null && !joinIds.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// super.toString() here is XIEntityImpl's, so id and name come first, as in "(id: 1, name:
		// N) (description: D, joinIds: [3, 7])".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", joinIds: ");
		result.append(joinIds);
		result.append(')');
		return result.toString();
	}

} //XIContextImpl
