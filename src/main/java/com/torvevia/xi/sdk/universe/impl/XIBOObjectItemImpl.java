package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>BO Object Item</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#isPrivate <em>Private</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#isHidden <em>Hidden</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getParentClass <em>Parent Class</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getSelectFragment <em>Select Fragment</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getWhereFragment <em>Where Fragment</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getSelectObjectReferences <em>Select Object References</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getWhereObjectReferences <em>Where Object References</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#isInherited <em>Inherited</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getSelectTables <em>Select Tables</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getWhereTables <em>Where Tables</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getExtraTables <em>Extra Tables</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getSelectAggregateAwares <em>Select Aggregate Awares</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getWhereAggregateAwares <em>Where Aggregate Awares</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectItemImpl#getCoreUniversePosition <em>Core Universe Position</em>}</li>
 * </ul>
 * </p>
 */
public class XIBOObjectItemImpl extends XIEntityImpl implements XIBOObjectItem {
	/**
	 * The default value of the '{@link #isPrivate() <em>Private</em>}' attribute.
	 * @see #isPrivate()
	 */
  protected static final boolean PRIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPrivate() <em>Private</em>}' attribute.
	 * @see #isPrivate()
	 */
  protected boolean private_ = PRIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * @see #isHidden()
	 */
  protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * @see #isHidden()
	 */
  protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
  protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
  protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSelectFragment() <em>Select Fragment</em>}' containment reference.
	 * @see #getSelectFragment()
	 */
  protected XISQLFragment selectFragment;

	/**
	 * The cached value of the '{@link #getWhereFragment() <em>Where Fragment</em>}' containment reference.
	 * @see #getWhereFragment()
	 */
  protected XISQLFragment whereFragment;

	/**
	 * The cached value of the '{@link #getSelectObjectReferences() <em>Select Object References</em>}' containment reference list.
	 * @see #getSelectObjectReferences()
	 */
  protected EList<XIReference> selectObjectReferences;

	/**
	 * The cached value of the '{@link #getWhereObjectReferences() <em>Where Object References</em>}' containment reference list.
	 * @see #getWhereObjectReferences()
	 */
  protected EList<XIReference> whereObjectReferences;

	/**
	 * The default value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * @see #isInherited()
	 */
  protected static final boolean INHERITED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * @see #isInherited()
	 */
  protected boolean inherited = INHERITED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSelectTables() <em>Select Tables</em>}' attribute list.
	 * @see #getSelectTables()
	 */
  protected EList<Integer> selectTables;

	/**
	 * The cached value of the '{@link #getWhereTables() <em>Where Tables</em>}' attribute list.
	 * @see #getWhereTables()
	 */
  protected EList<Integer> whereTables;

	/**
	 * The cached value of the '{@link #getExtraTables() <em>Extra Tables</em>}' attribute list.
	 * @see #getExtraTables()
	 */
  protected EList<Integer> extraTables;

	/**
	 * The cached value of the '{@link #getSelectAggregateAwares() <em>Select Aggregate Awares</em>}' containment reference list.
	 * @see #getSelectAggregateAwares()
	 */
  protected EList<XIAggregateAware> selectAggregateAwares;

	/**
	 * The cached value of the '{@link #getWhereAggregateAwares() <em>Where Aggregate Awares</em>}' containment reference list.
	 * @see #getWhereAggregateAwares()
	 */
  protected EList<XIAggregateAware> whereAggregateAwares;

	/**
	 * The default value of the '{@link #getCoreUniversePosition() <em>Core Universe Position</em>}' attribute.
	 * @see #getCoreUniversePosition()
	 */
  protected static final int CORE_UNIVERSE_POSITION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCoreUniversePosition() <em>Core Universe Position</em>}' attribute.
	 * @see #getCoreUniversePosition()
	 */
  protected int coreUniversePosition = CORE_UNIVERSE_POSITION_EDEFAULT;

  /**
   * Protected, so only subclasses and code in this package can instantiate it.
   */
  protected XIBOObjectItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XIBO_OBJECT_ITEM;
	}

	public boolean isPrivate() {
		return private_;
	}

	/**
	 * The notification is sent even when the new value equals the old one, but only when adapters
	 * are listening.
	 */
	public void setPrivate(boolean newPrivate) {
		boolean oldPrivate = private_;
		private_ = newPrivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPrivate, private_));
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldHidden, hidden));
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Null is allowed and is also the default value.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDescription, description));
	}

	/**
	 * Returns null both when there is no container and when the container holds this item under a
	 * feature other than 5.
	 */
	public XIBOClass getParentClass() {
		if (eContainerFeatureID != 5) return null;
		return (XIBOClass)eContainer();
	}

	/**
	 * Records only this side of the containment. The caller has to keep the parent's object list
	 * in step, as setParentClass and eInverseAdd do.
	 */
	public NotificationChain basicSetParentClass(XIBOClass newParentClass, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newParentClass, 5, msgs);
		return msgs;
	}

	public void setParentClass(XIBOClass newParentClass) {
		// Reparenting runs when the container object changes, or when the container is the same
		// but holds this item under another feature. A repeat set with the same parent under
		// feature 5 only sends a notification.
		if (newParentClass != eInternalContainer() || (eContainerFeatureID != 5 && newParentClass != null)) {
			// Without this check, making this item the parent of one of its own ancestors would
			// create a containment cycle.
			if (EcoreUtil.isAncestor(this, newParentClass))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// Notifications from the removal, the inverse add and the field update are collected
			// in one chain. They are dispatched only after all three steps, so listeners never see
			// a half-moved item.
			NotificationChain msgs = null;
			// An object has at most one container, so it is detached from the current one before
			// joining the new one. Passing null only detaches it.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 17 is the opposite feature of the parent class that holds its objects
			if (newParentClass != null)
				msgs = ((InternalEObject)newParentClass).eInverseAdd(this, 17, XIBOClass.class, msgs);
			// This runs after the parent's inverse add because that call does not set this item's
			// container itself.
			msgs = basicSetParentClass(newParentClass, msgs);
			// The chain stays null when no step produced a notification, for example when no
			// adapters are attached.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newParentClass, newParentClass));
	}

	public XISQLFragment getSelectFragment() {
		return selectFragment;
	}

	/**
	 * Swaps the field and adds a SET notification to the chain without touching the fragment's
	 * container link. Callers outside setSelectFragment must handle that link themselves.
	 */
	public NotificationChain basicSetSelectFragment(XISQLFragment newSelectFragment, NotificationChain msgs) {
		XISQLFragment oldSelectFragment = selectFragment;
		selectFragment = newSelectFragment;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldSelectFragment, newSelectFragment);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSelectFragment(XISQLFragment newSelectFragment) {
		// Compares by identity, so setting the same instance again skips the inverse calls and
		// only sends a notification.
		if (newSelectFragment != selectFragment) {
			NotificationChain msgs = null;
			if (selectFragment != null)
				msgs = ((InternalEObject)selectFragment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newSelectFragment != null)
				msgs = ((InternalEObject)newSelectFragment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetSelectFragment(newSelectFragment, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newSelectFragment, newSelectFragment));
	}

	public XISQLFragment getWhereFragment() {
		return whereFragment;
	}

	/**
	 * Same contract as basicSetSelectFragment, for feature 7.
	 */
	public NotificationChain basicSetWhereFragment(XISQLFragment newWhereFragment, NotificationChain msgs) {
		XISQLFragment oldWhereFragment = whereFragment;
		whereFragment = newWhereFragment;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldWhereFragment, newWhereFragment);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setWhereFragment(XISQLFragment newWhereFragment) {
		if (newWhereFragment != whereFragment) {
			NotificationChain msgs = null;
			// Uses the same offset scheme as the select fragment, with feature 7.
			if (whereFragment != null)
				msgs = ((InternalEObject)whereFragment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newWhereFragment != null)
				msgs = ((InternalEObject)newWhereFragment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetWhereFragment(newWhereFragment, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newWhereFragment, newWhereFragment));
	}

	public EList<XIReference> getSelectObjectReferences() {
		// Created on first access. It stays null until a getter or eSet touches it, which eIsSet
		// and toString rely on.
		if (selectObjectReferences == null) {
			selectObjectReferences = new EObjectContainmentEList<XIReference>(XIReference.class, this, 8);
		}
		return selectObjectReferences;
	}

	public EList<XIReference> getWhereObjectReferences() {
		if (whereObjectReferences == null) {
			whereObjectReferences = new EObjectContainmentEList<XIReference>(XIReference.class, this, 9);
		}
		return whereObjectReferences;
	}

	public boolean isInherited() {
		return inherited;
	}

	public void setInherited(boolean newInherited) {
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldInherited, inherited));
	}

	/**
	 * Holds Integer table IDs. Because the list is unique, adding an ID that is already present
	 * does not change the list.
	 */
	public EList<Integer> getSelectTables() {
		if (selectTables == null) {
			selectTables = new EDataTypeUniqueEList<Integer>(Integer.class, this, 11);
		}
		return selectTables;
	}

	public EList<Integer> getWhereTables() {
		if (whereTables == null) {
			whereTables = new EDataTypeUniqueEList<Integer>(Integer.class, this, 12);
		}
		return whereTables;
	}

	public EList<Integer> getExtraTables() {
		if (extraTables == null) {
			extraTables = new EDataTypeUniqueEList<Integer>(Integer.class, this, 13);
		}
		return extraTables;
	}

	public EList<XIAggregateAware> getSelectAggregateAwares() {
		if (selectAggregateAwares == null) {
			selectAggregateAwares = new EObjectContainmentEList<XIAggregateAware>(XIAggregateAware.class, this, 14);
		}
		return selectAggregateAwares;
	}

	public EList<XIAggregateAware> getWhereAggregateAwares() {
		if (whereAggregateAwares == null) {
			whereAggregateAwares = new EObjectContainmentEList<XIAggregateAware>(XIAggregateAware.class, this, 15);
		}
		return whereAggregateAwares;
	}

	public int getCoreUniversePosition() {
		return coreUniversePosition;
	}

	/**
	 * The default is 0, so setting 0 makes eIsSet report the feature as unset.
	 */
	public void setCoreUniversePosition(int newCoreUniversePosition) {
		int oldCoreUniversePosition = coreUniversePosition;
		coreUniversePosition = newCoreUniversePosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldCoreUniversePosition, coreUniversePosition));
	}

	/**
	 * Returns null when there is no select fragment. Otherwise it returns the fragment's encoded
	 * SQL as given.
	 */
	public String getSelect() {
		if (selectFragment != null) {
			return selectFragment.getEncodedSQL();
		}
		return null;
	}

	/**
	 * Returns null when there is no where fragment.
	 */
	public String getWhere() {
		if (whereFragment != null) {
			return whereFragment.getEncodedSQL();
		}
		return null;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5: // parent class
				// Called from the parent side when it adopts this item. Any previous container is
				// left first, so the item never ends up in two parents.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParentClass((XIBOClass)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Each case only unlinks this side. The other end has already started the removal and owns
		// its own bookkeeping.
		switch (featureID) {
			case 5: // parent class
				return basicSetParentClass(null, msgs);
			case 6: // select fragment
				return basicSetSelectFragment(null, msgs);
			case 7: // where fragment
				return basicSetWhereFragment(null, msgs);
			case 8: // select object references
				return ((InternalEList<?>)getSelectObjectReferences()).basicRemove(otherEnd, msgs);
			case 9: // where object references
				return ((InternalEList<?>)getWhereObjectReferences()).basicRemove(otherEnd, msgs);
			case 14: // select aggregate awares
				return ((InternalEList<?>)getSelectAggregateAwares()).basicRemove(otherEnd, msgs);
			case 15: // where aggregate awares
				return ((InternalEList<?>)getWhereAggregateAwares()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Only the parent-class link is handled here. It asks the parent to drop this item from
		// its feature 17, the list that holds its objects.
		switch (eContainerFeatureID) {
			case 5: // parent class
				return eInternalContainer().eInverseRemove(this, 17, XIBOClass.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// These feature IDs, 2 to 16, must match the order in UniversePackage for this class. IDs
		// not listed here go to the superclass.
		switch (featureID) {
			case 2: // private
				return isPrivate();
			case 3: // hidden
				return isHidden();
			case 4: // description
				return getDescription();
			case 5: // parent class
				return getParentClass();
			case 6: // select fragment
				return getSelectFragment();
			case 7: // where fragment
				return getWhereFragment();
			case 8: // select object references
				return getSelectObjectReferences();
			case 9: // where object references
				return getWhereObjectReferences();
			case 10: // inherited
				return isInherited();
			case 11: // select tables
				return getSelectTables();
			case 12: // where tables
				return getWhereTables();
			case 13: // extra tables
				return getExtraTables();
			case 14: // select aggregate awares
				return getSelectAggregateAwares();
			case 15: // where aggregate awares
				return getWhereAggregateAwares();
			case 16: // core universe position
				// Boxes the int because reflective access returns Object.
				return new Integer(getCoreUniversePosition());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Boolean and Integer features are unboxed, so a null newValue throws
		// NullPointerException.
		switch (featureID) {
			case 2: // private
				setPrivate(((Boolean)newValue).booleanValue());
				return;
			case 3: // hidden
				setHidden(((Boolean)newValue).booleanValue());
				return;
			case 4: // description
				setDescription((String)newValue);
				return;
			case 5: // parent class
				setParentClass((XIBOClass)newValue);
				return;
			case 6: // select fragment
				setSelectFragment((XISQLFragment)newValue);
				return;
			case 7: // where fragment
				setWhereFragment((XISQLFragment)newValue);
				return;
			case 8: // select object references
				// List features are replaced in place: the list is cleared and then filled from
				// newValue, which must be a non-null Collection. The list instance is kept, so
				// existing holders of it see the new content.
				getSelectObjectReferences().clear();
				// This is a containment list, so each added reference is taken out of any
				// container it had before.
				getSelectObjectReferences().addAll((Collection<? extends XIReference>)newValue);
				return;
			case 9: // where object references
				getWhereObjectReferences().clear();
				getWhereObjectReferences().addAll((Collection<? extends XIReference>)newValue);
				return;
			case 10: // inherited
				setInherited(((Boolean)newValue).booleanValue());
				return;
			case 11: // select tables
				getSelectTables().clear();
				// The table lists are unique lists, so duplicate IDs in newValue are dropped
				// rather than stored twice.
				getSelectTables().addAll((Collection<? extends Integer>)newValue);
				return;
			case 12: // where tables
				getWhereTables().clear();
				getWhereTables().addAll((Collection<? extends Integer>)newValue);
				return;
			case 13: // extra tables
				getExtraTables().clear();
				getExtraTables().addAll((Collection<? extends Integer>)newValue);
				return;
			case 14: // select aggregate awares
				getSelectAggregateAwares().clear();
				getSelectAggregateAwares().addAll((Collection<? extends XIAggregateAware>)newValue);
				return;
			case 15: // where aggregate awares
				getWhereAggregateAwares().clear();
				getWhereAggregateAwares().addAll((Collection<? extends XIAggregateAware>)newValue);
				return;
			case 16: // core universe position
				setCoreUniversePosition(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting restores the declared default. For lists it clears them, which makes eIsSet
		// false because empty counts as unset.
		switch (featureID) {
			case 2: // private
				setPrivate(PRIVATE_EDEFAULT);
				return;
			case 3: // hidden
				setHidden(HIDDEN_EDEFAULT);
				return;
			case 4: // description
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 5: // parent class
				setParentClass((XIBOClass)null);
				return;
			case 6: // select fragment
				setSelectFragment((XISQLFragment)null);
				return;
			case 7: // where fragment
				setWhereFragment((XISQLFragment)null);
				return;
			case 8: // select object references
				getSelectObjectReferences().clear();
				return;
			case 9: // where object references
				getWhereObjectReferences().clear();
				return;
			case 10: // inherited
				setInherited(INHERITED_EDEFAULT);
				return;
			case 11: // select tables
				getSelectTables().clear();
				return;
			case 12: // where tables
				getWhereTables().clear();
				return;
			case 13: // extra tables
				getExtraTables().clear();
				return;
			case 14: // select aggregate awares
				getSelectAggregateAwares().clear();
				return;
			case 15: // where aggregate awares
				getWhereAggregateAwares().clear();
				return;
			case 16: // core universe position
				setCoreUniversePosition(CORE_UNIVERSE_POSITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Lists are checked for null before isEmpty so that asking never creates the lazy list.
		switch (featureID) {
			case 2: // private
				return private_ != PRIVATE_EDEFAULT;
			case 3: // hidden
				return hidden != HIDDEN_EDEFAULT;
			case 4: // description
				// The default is null, so any non-null description, even an empty one, counts as
				// set.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 5: // parent class
				// The container is stored by the base class, so the check goes through
				// getParentClass. An item held under another feature reports unset.
				return getParentClass() != null;
			case 6: // select fragment
				return selectFragment != null;
			case 7: // where fragment
				return whereFragment != null;
			case 8: // select object references
				return selectObjectReferences != null && !selectObjectReferences.isEmpty();
			case 9: // where object references
				return whereObjectReferences != null && !whereObjectReferences.isEmpty();
			case 10: // inherited
				return inherited != INHERITED_EDEFAULT;
			case 11: // select tables
				return selectTables != null && !selectTables.isEmpty();
			case 12: // where tables
				return whereTables != null && !whereTables.isEmpty();
			case 13: // extra tables
				return extraTables != null && !extraTables.isEmpty();
			case 14: // select aggregate awares
				return selectAggregateAwares != null && !selectAggregateAwares.isEmpty();
			case 15: // where aggregate awares
				return whereAggregateAwares != null && !whereAggregateAwares.isEmpty();
			case 16: // core universe position
				return coreUniversePosition != CORE_UNIVERSE_POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without reading its unresolved fields.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (private: ");
		result.append(private_);
		result.append(", hidden: ");
		result.append(hidden);
		result.append(", description: ");
		result.append(description);
		result.append(", inherited: ");
		result.append(inherited);
		result.append(", selectTables: ");
		// Prints null for a table list that has never been accessed.
		result.append(selectTables);
		result.append(", whereTables: ");
		result.append(whereTables);
		result.append(", extraTables: ");
		result.append(extraTables);
		result.append(", coreUniversePosition: ");
		result.append(coreUniversePosition);
		result.append(')');
		return result.toString();
	}
}
