/*
 * Extends the entity with owner and qualifier strings at features 2 and 3 and a containment list
 * of XIColumn objects at feature 4. Each column belongs to one table at a time: adding a column
 * here detaches it from any previous container. When a column is moved away or deleted, the
 * inverse-removal hook takes it out of this list. Reflective calls for features 2 to 4 are handled
 * here and the rest go to XIEntityImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XITable;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XITable</b></em>'.
 */
public class XITableImpl extends XIEntityImpl implements XITable {
	protected static final String OWNER_EDEFAULT = null;
	protected String owner = OWNER_EDEFAULT;
	protected static final String QUALIFIER_EDEFAULT = null;
	protected String qualifier = QUALIFIER_EDEFAULT;
	protected EList<XIColumn> columns;

	protected XITableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_TABLE;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String newOwner) {
		String oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOwner, owner));
	}

	public String getQualifier() {
		return qualifier;
	}

	public void setQualifier(String newQualifier) {
		String oldQualifier = qualifier;
		qualifier = newQualifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldQualifier, qualifier));
	}

	public EList<XIColumn> getColumns() {
		if (columns == null) {
			// Made on first access; as a containment list it sets each added column's container to
			// this table and clears it on removal.
			columns = new EObjectContainmentEList<XIColumn>(XIColumn.class, this, 4);
		}
		return columns;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// basicRemove drops the column without calling back into it, since the column's
				// side of the link is already being changed.
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getOwner();
			case 3:
				return getQualifier();
			case 4:
				return getColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setOwner((String)newValue);
				return;
			case 3:
				setQualifier((String)newValue);
				return;
			case 4:
				// Clearing first detaches every old column; the given columns are then added and
				// contained here, so the list ends equal to the collection.
				getColumns().clear();
				getColumns().addAll((Collection<? extends XIColumn>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setOwner(OWNER_EDEFAULT);
				return;
			case 3:
				setQualifier(QUALIFIER_EDEFAULT);
				return;
			case 4:
				getColumns().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return OWNER_EDEFAULT == null ? owner != null : !OWNER_EDEFAULT.equals(owner);
			case 3:
				return QUALIFIER_EDEFAULT == null ? qualifier != null : !QUALIFIER_EDEFAULT.equals(qualifier);
			case 4:
				// Checks the field, so asking never allocates the list; an empty list counts as
				// unset.
				return columns != null && !columns.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only owner and qualifier are appended after the entity fields, and columns are not
		// printed, e.g. "(id: 3, name: T) (owner: dbo, qualifier: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (owner: ");
		result.append(owner);
		result.append(", qualifier: ");
		result.append(qualifier);
		result.append(')');
		return result.toString();
	}

} //XITableImpl
