/*
 * Implements the Perspective model object: an entity with a business name and a description, an
 * owned property bag, and a list of business items that it includes without owning them. Feature
 * ids are raw numbers: 1 and 2 for the Entity fields, 3 for the property bag and 4 for the
 * included items. These match the supertype order Identifiable, Entity, PropertyBagSupport set in
 * UniversePackageImpl and the single reference it creates with id 4. Setting the property bag goes
 * through a notification chain, so that detaching the old bag, attaching the new one and recording
 * the change are dispatched as one batch.
 */
package com.torvevia.mds.universe.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessItem;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * An implementation of the model object '<em><b>Perspective</b></em>'. Feature ids are the raw ids of the Perspective class.
 */
public class PerspectiveImpl extends IdentifiableImpl implements Perspective {
	protected static final String BUSINESS_NAME_EDEFAULT = null;
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Owned by this perspective; the bag's container link uses the opposite id
	 * EOPPOSITE_FEATURE_BASE - 3, which setPropertyBag and eInverseRemove keep in step.
	 */
	protected PropertyBag propertyBag;

	protected EList<BusinessItem> includedItems;

	protected PerspectiveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.PERSPECTIVE;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBusinessName, businessName));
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

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Stores the field and queues a SET notification without touching the bag's own container
	 * link, so the caller handles that side and must dispatch the returned chain; when msgs starts
	 * as null, the first notification becomes the chain itself.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPropertyBag(PropertyBag newPropertyBag) {
		// Replacing bag A with bag B runs in this order: A is told it no longer has this
		// container, B is told it now does (which also takes B from any earlier owner), then the
		// field changes and all queued notifications go out together. Setting the same bag again
		// only sends a touch notification whose old and new values are equal.
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newPropertyBag, newPropertyBag));
	}

	public EList<BusinessItem> getIncludedItems() {
		if (includedItems == null) {
			// Reference list with feature id 4; included items keep their own containers.
			includedItems = new EObjectEList<BusinessItem>(BusinessItem.class, this, 4);
		}
		return includedItems;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Called by EMF when the bag leaves this container from its own side, for example when
			// it is moved elsewhere; it only clears the field, because the bag has already updated
			// itself.
			case 3:
				return basicSetPropertyBag(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getBusinessName();
			case 2:
				return getDescription();
			case 3:
				return getPropertyBag();
			case 4:
				return getIncludedItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setBusinessName((String)newValue);
				return;
			case 2:
				setDescription((String)newValue);
				return;
			case 3:
				setPropertyBag((PropertyBag)newValue);
				return;
			case 4:
				getIncludedItems().clear();
				// newValue must be a Collection of BusinessItem; clearing first makes this a full
				// replacement.
				getIncludedItems().addAll((Collection<? extends BusinessItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				setPropertyBag((PropertyBag)null);
				return;
			case 4:
				getIncludedItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return propertyBag != null;
			case 4:
				// Checks the field rather than the getter, so an unread list counts as not set
				// without being created.
				return includedItems != null && !includedItems.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Worked example: Entity's feature 0 is this class's 1, Entity's 1 is this class's 2, and
		// PropertyBagSupport's 0 is this class's 3; any other id, such as 4, gives -1 for those
		// bases.
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case 1: return 0;
				case 2: return 1;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (derivedFeatureID) {
				case 3: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The same table read backwards, so these two methods must change together with the
		// supertype order in the package.
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case 0: return 1;
				case 1: return 2;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (baseFeatureID) {
				case 0: return 3;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// Proxies print only the base text because their fields are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}
} //PerspectiveImpl
