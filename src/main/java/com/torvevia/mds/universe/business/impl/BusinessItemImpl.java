/*
 * Implements the model object for a business item: five plain attributes, a contained property
 * bag, a list of contained entity bindings, and a container link to a parent folder. Each typed
 * setter stores the value and sends one SET notification with old and new values, but only when
 * adapters are listening. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on
 * BusinessPackage feature ids to those accessors. eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature keep both ends of the containment links in step when another
 * object attaches or detaches this item.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.ItemState;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>BusinessItem</b></em>'. Feature ids are the raw ids of the BusinessItem class.
 */
public class BusinessItemImpl extends IdentifiableImpl implements BusinessItem {
	/**
	 * Each *_EDEFAULT constant is both the initial field value and the value eIsSet compares
	 * against, so a feature reset to its default reports as unset.
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Contained reference with no opposite; assign it only through setPropertyBag or
	 * basicSetPropertyBag so that the bag's container stays consistent.
	 */
	protected PropertyBag propertyBag;

	protected static final ItemState STATE_EDEFAULT = ItemState.ACTIVE;
	protected ItemState state = STATE_EDEFAULT;

	/**
	 * Created lazily by getBindings; eIsSet treats null here the same as an empty list.
	 */
	protected EList<EntityBinding> bindings;

	protected static final double POSITION_EDEFAULT = 0;
	protected double position = POSITION_EDEFAULT;

	protected static final boolean INHERITED_EDEFAULT = false;
	protected boolean inherited = INHERITED_EDEFAULT;

	protected BusinessItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.BUSINESS_ITEM;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME, oldBusinessName, businessName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__DESCRIPTION, oldDescription, description));
	}

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Assigns the field without touching the bag's side and adds the SET notification to msgs,
	 * starting a new chain when msgs is null; the caller handles the inverse side and dispatches.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The steps run in order: the old bag is detached, the new bag is attached to this item, then
	 * the field is set, and all queued notifications are dispatched together.
	 * EOPPOSITE_FEATURE_BASE minus the feature id is how EMF marks a containment that has no named
	 * opposite. Setting the same bag again changes nothing, but it still emits a SET with equal
	 * old and new values.
	 */
	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	/**
	 * Every containment feature shares one container pointer. This returns it only when the item
	 * is held through the parent-folder feature, and returns null if some other feature contains
	 * it.
	 */
	public Folder getParentFolder() {
		if (eContainerFeatureID() != BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER) return null;
		return (Folder)eInternalContainer();
	}

	/**
	 * Only rewrites the container pointer and feature id; the folder's list is not touched, so
	 * call this from the inverse methods or after that list has been updated.
	 */
	public NotificationChain basicSetParentFolder(Folder newParentFolder, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newParentFolder, BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER, msgs);
		return msgs;
	}

	/**
	 * Example: for an item in folder F, setParentFolder(G) checks that G is not inside this item,
	 * removes the item from F, adds it to G's business-items list, sets the container, then
	 * dispatches once. Passing null detaches the item from whatever contains it. Passing the
	 * current folder only emits a SET notification.
	 */
	public void setParentFolder(Folder newParentFolder) {
		if (newParentFolder != eInternalContainer() || (eContainerFeatureID() != BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER && newParentFolder != null)) {
			if (EcoreUtil.isAncestor(this, newParentFolder))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParentFolder != null)
				msgs = ((InternalEObject)newParentFolder).eInverseAdd(this, BusinessPackage.FOLDER__BUSINESS_ITEMS, Folder.class, msgs);
			msgs = basicSetParentFolder(newParentFolder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER, newParentFolder, newParentFolder));
	}

	public ItemState getState() {
		return state;
	}

	/**
	 * A null argument is stored as ACTIVE, so state is never null and the notification carries the
	 * stored value, not the argument.
	 */
	public void setState(ItemState newState) {
		ItemState oldState = state;
		state = newState == null ? STATE_EDEFAULT : newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__STATE, oldState, state));
	}

	public EList<EntityBinding> getBindings() {
		if (bindings == null) {
			// A containment list with an inverse: adding a binding makes this item its container
			// and updates the binding's feature with id 0; removing it clears both sides.
			bindings = new EObjectContainmentWithInverseEList<EntityBinding>(EntityBinding.class, this, BusinessPackage.BUSINESS_ITEM__BINDINGS, 0);
		}
		return bindings;
	}

	public double getPosition() {
		return position;
	}

	public void setPosition(double newPosition) {
		double oldPosition = position;
		position = newPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__POSITION, oldPosition, position));
	}

	public boolean isInherited() {
		return inherited;
	}

	public void setInherited(boolean newInherited) {
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_ITEM__INHERITED, oldInherited, inherited));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParentFolder((Folder)otherEnd, msgs);
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getBindings()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG:
				return basicSetPropertyBag(null, msgs);
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				return basicSetParentFolder(null, msgs);
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				return ((InternalEList<?>)getBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				return eInternalContainer().eInverseRemove(this, BusinessPackage.FOLDER__BUSINESS_ITEMS, Folder.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME:
				return getBusinessName();
			case BusinessPackage.BUSINESS_ITEM__DESCRIPTION:
				return getDescription();
			case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG:
				return getPropertyBag();
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				return getParentFolder();
			case BusinessPackage.BUSINESS_ITEM__STATE:
				return getState();
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				return getBindings();
			case BusinessPackage.BUSINESS_ITEM__POSITION:
				return getPosition();
			case BusinessPackage.BUSINESS_ITEM__INHERITED:
				return isInherited();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME:
				setBusinessName((String)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG:
				setPropertyBag((PropertyBag)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				setParentFolder((Folder)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__STATE:
				setState((ItemState)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				// Clearing first detaches every current binding, and then the new ones are added
				// in the given order; if newValue is the bindings list itself, it is empty after
				// the clear, so nothing is re-added.
				getBindings().clear();
				getBindings().addAll((Collection<? extends EntityBinding>)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__POSITION:
				setPosition((Double)newValue);
				return;
			case BusinessPackage.BUSINESS_ITEM__INHERITED:
				setInherited((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME:
				setBusinessName(BUSINESS_NAME_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_ITEM__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG:
				setPropertyBag((PropertyBag)null);
				return;
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				setParentFolder((Folder)null);
				return;
			case BusinessPackage.BUSINESS_ITEM__STATE:
				setState(STATE_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				getBindings().clear();
				return;
			case BusinessPackage.BUSINESS_ITEM__POSITION:
				setPosition(POSITION_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_ITEM__INHERITED:
				setInherited(INHERITED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME:
				return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
			case BusinessPackage.BUSINESS_ITEM__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG:
				return propertyBag != null;
			case BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER:
				return getParentFolder() != null;
			case BusinessPackage.BUSINESS_ITEM__STATE:
				return state != STATE_EDEFAULT;
			case BusinessPackage.BUSINESS_ITEM__BINDINGS:
				return bindings != null && !bindings.isEmpty();
			case BusinessPackage.BUSINESS_ITEM__POSITION:
				return position != POSITION_EDEFAULT;
			case BusinessPackage.BUSINESS_ITEM__INHERITED:
				return inherited != INHERITED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
				case BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
				case BusinessPackage.BUSINESS_ITEM__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (derivedFeatureID) {
				case BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG: return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
				case EntityPackage.ENTITY__BUSINESS_NAME: return BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME;
				case EntityPackage.ENTITY__DESCRIPTION: return BusinessPackage.BUSINESS_ITEM__DESCRIPTION;
				default: return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (baseFeatureID) {
				case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG: return BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", state: ");
		result.append(state);
		result.append(", position: ");
		result.append(position);
		result.append(", inherited: ");
		result.append(inherited);
		result.append(')');
		return result.toString();
	}
} //BusinessItemImpl
