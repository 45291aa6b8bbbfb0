/*
 * Holds the data of a hierarchy model object: an enumerated type, two owned lists (levels and
 * calculated members), two plain dimension references and five scalar settings, each with a
 * default. The typed setters store a value and then send a SET notification carrying the old and
 * new value, but only when listeners need it. The reflective eGet, eSet, eUnset and eIsSet switch
 * on a feature ID and route to those same getters and setters. The two lists are built on first
 * read and keep each child's back-pointer to this hierarchy in step. The children call into
 * eInverseAdd and eInverseRemove when they join or leave.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Hierarchy</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getType
 * <em>Type</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getLevels
 * <em>Levels</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getCalculatedMembers
 * <em>Calculated Members</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getKeyDimension
 * <em>Key Dimension</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getParentKeyDimension
 * <em>Parent Key Dimension</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#isWithTotalLevel
 * <em>With Total Level</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getTotalLevelCaption
 * <em>Total Level Caption</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getDefaultMember
 * <em>Default Member</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#getMaxDepth
 * <em>Max Depth</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#isAllowsMemberSelection
 * <em>Allows Member Selection</em>}</li>
 * <li>{@link com.torvevia.mds.universe.business.impl.HierarchyImpl#isAllowsMemberSelectionCompletion
 * <em>Allows Member Selection Completion</em>}</li>
 * </ul>
 * </p>
 */
public class HierarchyImpl extends BusinessObjectImpl implements Hierarchy {
	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected HierarchyType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final HierarchyType TYPE_EDEFAULT = HierarchyType.LEVEL_BASED;

	/**
	 * The cached value of the '{@link #getLevels() <em>Levels</em>}' containment reference list.
	 * @see #getLevels()
	 */
	protected EList<Level> levels;

	/**
	 * The cached value of the '{@link #getCalculatedMembers()
	 * <em>Calculated Members</em>}' containment reference list.
	 * @see #getCalculatedMembers()
	 */
	protected EList<CalculatedMember> calculatedMembers;

	/**
	 * The cached value of the '{@link #getKeyDimension() <em>Key Dimension</em>}' reference.
	 * @see #getKeyDimension()
	 */
	protected Dimension keyDimension;

	/**
	 * The cached value of the '{@link #getParentKeyDimension()
	 * <em>Parent Key Dimension</em>}' reference.
	 * @see #getParentKeyDimension()
	 */
	protected Dimension parentKeyDimension;

	/**
	 * The default value of the '{@link #isWithTotalLevel() <em>With Total Level</em>}'
	 * attribute.
	 * @see #isWithTotalLevel()
	 */
	protected static final boolean WITH_TOTAL_LEVEL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithTotalLevel() <em>With Total Level</em>}' attribute.
	 * @see #isWithTotalLevel()
	 */
	protected boolean withTotalLevel = WITH_TOTAL_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getTotalLevelCaption() <em>Total Level Caption</em>}'
	 * attribute.
	 * @see #getTotalLevelCaption()
	 */
	protected static final String TOTAL_LEVEL_CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTotalLevelCaption() <em>Total Level Caption</em>}'
	 * attribute.
	 * @see #getTotalLevelCaption()
	 */
	protected String totalLevelCaption = TOTAL_LEVEL_CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 * @see #getDefaultMember()
	 */
	protected static final String DEFAULT_MEMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultMember() <em>Default Member</em>}' attribute.
	 * @see #getDefaultMember()
	 */
	protected String defaultMember = DEFAULT_MEMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxDepth() <em>Max Depth</em>}' attribute.
	 * @see #getMaxDepth()
	 */
	protected static final int MAX_DEPTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxDepth() <em>Max Depth</em>}' attribute.
	 * @see #getMaxDepth()
	 */
	protected int maxDepth = MAX_DEPTH_EDEFAULT;

	/**
	 * The default value of the '{@link #isAllowsMemberSelection()
	 * <em>Allows Member Selection</em>}' attribute.
	 * @see #isAllowsMemberSelection()
	 */
	protected static final boolean ALLOWS_MEMBER_SELECTION_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAllowsMemberSelection() <em>Allows Member Selection</em>}'
	 * attribute.
	 * @see #isAllowsMemberSelection()
	 */
	protected boolean allowsMemberSelection = ALLOWS_MEMBER_SELECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isAllowsMemberSelectionCompletion()
	 * <em>Allows Member Selection Completion</em>}' attribute.
	 * @see #isAllowsMemberSelectionCompletion()
	 */
	protected static final boolean ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAllowsMemberSelectionCompletion()
	 * <em>Allows Member Selection Completion</em>}' attribute.
	 * @see #isAllowsMemberSelectionCompletion()
	 */
	protected boolean allowsMemberSelectionCompletion = ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT;

	/**
	 * Creates a hierarchy with every attribute at its default and both list fields still null;
	 * getLevels and getCalculatedMembers build the lists on first use.
	 */
	protected HierarchyImpl() {
		super();
	}

	/**
	 * Reports the hierarchy metaclass from the package literals, the class the
	 * BusinessPackage.HIERARCHY__* feature IDs in the reflective switches below belong to.
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.HIERARCHY;
	}

	@Override
	public HierarchyType getType() {
		return type;
	}

	/**
	 * A null argument is mapped to TYPE_EDEFAULT, so the type is never null. For example,
	 * setType(null) on a hierarchy whose type was set earlier stores LEVEL_BASED and notifies with
	 * the earlier type as old value and LEVEL_BASED as new.
	 */
	@Override
	public void setType(HierarchyType newType) {
		HierarchyType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		// The notification is sent even when the new value equals the old one, because the setter
		// makes no comparison.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__TYPE, oldType, type));
	}

	/**
	 * Builds the levels list lazily. It is a containment list with an inverse, so adding a Level
	 * here also records this hierarchy as the level's container (feature LEVEL__HIERARCHY), and
	 * removing it clears that. A level added here while held by another hierarchy is first taken
	 * out of the other hierarchy's list.
	 */
	@Override
	public EList<Level> getLevels() {
		if (levels == null) {
			levels =
				new EObjectContainmentWithInverseEList<Level>(Level.class, this,
					BusinessPackage.HIERARCHY__LEVELS, BusinessPackage.LEVEL__HIERARCHY);
		}
		return levels;
	}

	/**
	 * Built lazily like getLevels. Each added CalculatedMember gets this hierarchy as its
	 * container through CALCULATED_MEMBER__HIERARCHY, and removal clears it again.
	 */
	@Override
	public EList<CalculatedMember> getCalculatedMembers() {
		if (calculatedMembers == null) {
			calculatedMembers =
				new EObjectContainmentWithInverseEList<CalculatedMember>(CalculatedMember.class, this,
					BusinessPackage.HIERARCHY__CALCULATED_MEMBERS, BusinessPackage.CALCULATED_MEMBER__HIERARCHY);
		}
		return calculatedMembers;
	}

	@Override
	public Dimension getKeyDimension() {
		return keyDimension;
	}

	/**
	 * Key dimension is a plain reference with no inverse, so setting it changes nothing on the
	 * Dimension side. Null is accepted and means no key dimension.
	 */
	@Override
	public void setKeyDimension(Dimension newKeyDimension) {
		Dimension oldKeyDimension = keyDimension;
		keyDimension = newKeyDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__KEY_DIMENSION,
				oldKeyDimension, keyDimension));
	}

	@Override
	public Dimension getParentKeyDimension() {
		return parentKeyDimension;
	}

	/**
	 * Same plain, one-sided reference as the key dimension, kept in a separate field; the two may
	 * point at the same Dimension or at different ones.
	 */
	@Override
	public void setParentKeyDimension(Dimension newParentKeyDimension) {
		Dimension oldParentKeyDimension = parentKeyDimension;
		parentKeyDimension = newParentKeyDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION,
				oldParentKeyDimension, parentKeyDimension));
	}

	@Override
	public boolean isWithTotalLevel() {
		return withTotalLevel;
	}

	@Override
	public void setWithTotalLevel(boolean newWithTotalLevel) {
		boolean oldWithTotalLevel = withTotalLevel;
		withTotalLevel = newWithTotalLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL,
				oldWithTotalLevel, withTotalLevel));
	}

	@Override
	public String getTotalLevelCaption() {
		return totalLevelCaption;
	}

	/**
	 * Null is a valid caption and equals the default, so eIsSet reports the caption unset after
	 * setTotalLevelCaption(null).
	 */
	@Override
	public void setTotalLevelCaption(String newTotalLevelCaption) {
		String oldTotalLevelCaption = totalLevelCaption;
		totalLevelCaption = newTotalLevelCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION,
				oldTotalLevelCaption, totalLevelCaption));
	}

	@Override
	public String getDefaultMember() {
		return defaultMember;
	}

	/**
	 * Stores the member as a plain string; nothing here checks it against the levels or calculated
	 * members.
	 */
	@Override
	public void setDefaultMember(String newDefaultMember) {
		String oldDefaultMember = defaultMember;
		defaultMember = newDefaultMember;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__DEFAULT_MEMBER,
				oldDefaultMember, defaultMember));
	}

	@Override
	public int getMaxDepth() {
		return maxDepth;
	}

	/**
	 * Any int is accepted, including zero and negative values, since no range check is made. Zero
	 * is the default, so after setMaxDepth(0) eIsSet reports the feature unset.
	 */
	@Override
	public void setMaxDepth(int newMaxDepth) {
		int oldMaxDepth = maxDepth;
		maxDepth = newMaxDepth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__MAX_DEPTH, oldMaxDepth,
				maxDepth));
	}

	@Override
	public boolean isAllowsMemberSelection() {
		return allowsMemberSelection;
	}

	/**
	 * This flag defaults to true, unlike the other two flags. Setting it to false is therefore
	 * what eIsSet reports as set.
	 */
	@Override
	public void setAllowsMemberSelection(boolean newAllowsMemberSelection) {
		boolean oldAllowsMemberSelection = allowsMemberSelection;
		allowsMemberSelection = newAllowsMemberSelection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION,
				oldAllowsMemberSelection, allowsMemberSelection));
	}

	@Override
	public boolean isAllowsMemberSelectionCompletion() {
		return allowsMemberSelectionCompletion;
	}

	@Override
	public void setAllowsMemberSelectionCompletion(boolean newAllowsMemberSelectionCompletion) {
		boolean oldAllowsMemberSelectionCompletion = allowsMemberSelectionCompletion;
		allowsMemberSelectionCompletion = newAllowsMemberSelectionCompletion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
				BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION, oldAllowsMemberSelectionCompletion,
				allowsMemberSelectionCompletion));
	}

	/**
	 * Called by a Level or CalculatedMember when it is being attached from its own side. basicAdd
	 * inserts into the list without calling back into the child, which stops the two ends from
	 * recursing into each other. The double cast is needed because the list is typed to the model
	 * interface, not to InternalEObject.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.HIERARCHY__LEVELS:
				// Goes through getLevels rather than the field, so the list exists even if nothing
				// has read it yet.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getLevels()).basicAdd(otherEnd, msgs);
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getCalculatedMembers()).basicAdd(otherEnd,
					msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Counterpart of eInverseAdd. It is called when a child leaves from its own side, and it drops
	 * the child from the list without calling back, because the child has already updated its
	 * container.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinessPackage.HIERARCHY__LEVELS:
				return ((InternalEList<?>) getLevels()).basicRemove(otherEnd, msgs);
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				return ((InternalEList<?>) getCalculatedMembers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The lists are returned live, so changes made through the returned value act on this
	 * hierarchy. Boolean and int attributes are boxed because the reflective API returns Object.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.HIERARCHY__TYPE:
				return getType();
			case BusinessPackage.HIERARCHY__LEVELS:
				return getLevels();
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				return getCalculatedMembers();
			case BusinessPackage.HIERARCHY__KEY_DIMENSION:
				return getKeyDimension();
			case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
				return getParentKeyDimension();
			case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
				return isWithTotalLevel() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
				return getTotalLevelCaption();
			case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
				return getDefaultMember();
			case BusinessPackage.HIERARCHY__MAX_DEPTH:
				// Boxes maxDepth; eSet expects an Integer back for this feature.
				return new Integer(getMaxDepth());
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				return isAllowsMemberSelection() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				return isAllowsMemberSelectionCompletion() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's type. For the boolean and int features, a null
	 * newValue fails on unboxing with a NullPointerException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessPackage.HIERARCHY__TYPE:
				setType((HierarchyType) newValue);
				return;
			case BusinessPackage.HIERARCHY__LEVELS:
				// The list is replaced by clearing and then adding. The clear detaches every
				// current child, whose container becomes null, before the new collection is
				// attached. A collection holding a child of another hierarchy moves that child
				// here.
				getLevels().clear();
				getLevels().addAll((Collection<? extends Level>) newValue);
				return;
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				getCalculatedMembers().clear();
				getCalculatedMembers().addAll((Collection<? extends CalculatedMember>) newValue);
				return;
			case BusinessPackage.HIERARCHY__KEY_DIMENSION:
				setKeyDimension((Dimension) newValue);
				return;
			case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
				setParentKeyDimension((Dimension) newValue);
				return;
			case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
				setWithTotalLevel(((Boolean) newValue).booleanValue());
				return;
			case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
				setTotalLevelCaption((String) newValue);
				return;
			case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
				setDefaultMember((String) newValue);
				return;
			case BusinessPackage.HIERARCHY__MAX_DEPTH:
				setMaxDepth(((Integer) newValue).intValue());
				return;
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				setAllowsMemberSelection(((Boolean) newValue).booleanValue());
				return;
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				setAllowsMemberSelectionCompletion(((Boolean) newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to the state that eIsSet treats as unset: the default value, a null
	 * reference or an empty list. Clearing a list detaches its children.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.HIERARCHY__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case BusinessPackage.HIERARCHY__LEVELS:
				getLevels().clear();
				return;
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				getCalculatedMembers().clear();
				return;
			case BusinessPackage.HIERARCHY__KEY_DIMENSION:
				// The cast to Dimension picks the typed setter overload for the null literal.
				setKeyDimension((Dimension) null);
				return;
			case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
				setParentKeyDimension((Dimension) null);
				return;
			case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
				setWithTotalLevel(WITH_TOTAL_LEVEL_EDEFAULT);
				return;
			case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
				setTotalLevelCaption(TOTAL_LEVEL_CAPTION_EDEFAULT);
				return;
			case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
				setDefaultMember(DEFAULT_MEMBER_EDEFAULT);
				return;
			case BusinessPackage.HIERARCHY__MAX_DEPTH:
				setMaxDepth(MAX_DEPTH_EDEFAULT);
				return;
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				setAllowsMemberSelection(ALLOWS_MEMBER_SELECTION_EDEFAULT);
				return;
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				setAllowsMemberSelectionCompletion(ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Judges "set" by comparing with the default, not by recording assignments. So
	 * setAllowsMemberSelection(true) or setWithTotalLevel(false) reads as unset. Reading the list
	 * fields directly keeps this check from creating an empty list.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.HIERARCHY__TYPE:
				return type != TYPE_EDEFAULT;
			case BusinessPackage.HIERARCHY__LEVELS:
				// A list that has never been built and one that was built but is empty both count
				// as unset.
				return levels != null && !levels.isEmpty();
			case BusinessPackage.HIERARCHY__CALCULATED_MEMBERS:
				return calculatedMembers != null && !calculatedMembers.isEmpty();
			case BusinessPackage.HIERARCHY__KEY_DIMENSION:
				return keyDimension != null;
			case BusinessPackage.HIERARCHY__PARENT_KEY_DIMENSION:
				return parentKeyDimension != null;
			case BusinessPackage.HIERARCHY__WITH_TOTAL_LEVEL:
				return withTotalLevel != WITH_TOTAL_LEVEL_EDEFAULT;
			case BusinessPackage.HIERARCHY__TOTAL_LEVEL_CAPTION:
				// TOTAL_LEVEL_CAPTION_EDEFAULT is null, so only the first branch runs and any
				// non-null caption counts as set. The equals branch applies only with a non-null
				// default.
				return TOTAL_LEVEL_CAPTION_EDEFAULT == null ? totalLevelCaption != null : !TOTAL_LEVEL_CAPTION_EDEFAULT
					.equals(totalLevelCaption);
			case BusinessPackage.HIERARCHY__DEFAULT_MEMBER:
				return DEFAULT_MEMBER_EDEFAULT == null ? defaultMember != null : !DEFAULT_MEMBER_EDEFAULT
					.equals(defaultMember);
			case BusinessPackage.HIERARCHY__MAX_DEPTH:
				return maxDepth != MAX_DEPTH_EDEFAULT;
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION:
				return allowsMemberSelection != ALLOWS_MEMBER_SELECTION_EDEFAULT;
			case BusinessPackage.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION:
				return allowsMemberSelectionCompletion != ALLOWS_MEMBER_SELECTION_COMPLETION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy has no loaded state, so it prints only the inherited text. Otherwise the scalar
	 * attributes are appended in parentheses after it. The lists and dimension references are left
	 * out, which keeps the output short and avoids walking into other objects.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", withTotalLevel: ");
		result.append(withTotalLevel);
		result.append(", totalLevelCaption: ");
		result.append(totalLevelCaption);
		result.append(", defaultMember: ");
		result.append(defaultMember);
		result.append(", maxDepth: ");
		result.append(maxDepth);
		result.append(", allowsMemberSelection: ");
		result.append(allowsMemberSelection);
		result.append(", allowsMemberSelectionCompletion: ");
		result.append(allowsMemberSelectionCompletion);
		result.append(')');
		return result.toString();
	}

} // HierarchyImpl
