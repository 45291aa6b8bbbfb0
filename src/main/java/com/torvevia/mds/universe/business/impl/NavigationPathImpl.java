/*
 * Implements the NavigationPath model object: a business name, a description and an ordered list
 * of dimensions, with change notifications sent to any attached adapters. The typed setters store
 * the value and then notify. The reflective switches route feature ids to those same setters and
 * getters, so both paths emit the same notifications. NavigationPath also inherits the Entity
 * features, so the two structural-feature-id methods translate between this class's ids for
 * business name and description and the ids Entity gives them. This lets code written against
 * Entity reach these fields.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.NavigationPath;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * An implementation of the model object '<em><b>NavigationPath</b></em>'. Feature ids are the raw ids of the NavigationPath class.
 */
public class NavigationPathImpl extends IdentifiableImpl implements NavigationPath {
	/**
	 * The default is null, so eIsSet treats any non-null business name as set.
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Created lazily by getDimensions; the list references dimensions without owning them and has
	 * no inverse, so each dimension keeps its own container.
	 */
	protected EList<Dimension> dimensions;

	protected NavigationPathImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.NAVIGATION_PATH;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		// The notification is built only when adapters are listening, so an unobserved model skips
		// the allocation; it carries both the old and the new value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.NAVIGATION_PATH__DESCRIPTION, oldDescription, description));
	}

	public EList<Dimension> getDimensions() {
		if (dimensions == null) {
			dimensions = new EObjectEList<Dimension>(Dimension.class, this, BusinessPackage.NAVIGATION_PATH__DIMENSIONS);
		}
		return dimensions;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME:
				return getBusinessName();
			case BusinessPackage.NAVIGATION_PATH__DESCRIPTION:
				return getDescription();
			case BusinessPackage.NAVIGATION_PATH__DIMENSIONS:
				return getDimensions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME:
				setBusinessName((String)newValue);
				return;
			case BusinessPackage.NAVIGATION_PATH__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case BusinessPackage.NAVIGATION_PATH__DIMENSIONS:
				// Clearing first makes eSet a full replacement, with the new collection becoming
				// the whole content in its own order; newValue must be a Collection of Dimension,
				// or the cast fails.
				getDimensions().clear();
				getDimensions().addAll((Collection<? extends Dimension>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case BusinessPackage.NAVIGATION_PATH__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case BusinessPackage.NAVIGATION_PATH__DIMENSIONS:
				getDimensions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case BusinessPackage.NAVIGATION_PATH__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case BusinessPackage.NAVIGATION_PATH__DIMENSIONS:
				// Reads the field rather than calling getDimensions, so asking whether the feature
				// is set never creates an empty list.
				return dimensions != null && !dimensions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Entity is one of the inherited types: business name and description map to Entity's own
		// ids, and dimensions, which Entity does not declare, give -1.
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case BusinessPackage.NAVIGATION_PATH__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID: an Entity feature id goes in and this class's id
		// comes out, with -1 for any Entity id that this class does not remap.
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return BusinessPackage.NAVIGATION_PATH__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return BusinessPackage.NAVIGATION_PATH__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy's fields are not loaded, so only the base text is returned.
		if (eIsProxy()) return super.toString();

		// The result is the base text followed by " (businessName: X, description: Y)", with a
		// null value printed as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}
} //NavigationPathImpl
