/*
 * Holds a member-based set item: a selection function, a path of member names, a caption, a level
 * unique name and a level index. Typed setters store each value and notify listeners under feature
 * ids 1 to 5. The reflective eGet, eSet, eUnset and eIsSet switch on the same ids and pass any
 * other id to SetItemImpl. Each feature has a default, and eIsSet reports true only when the value
 * differs from it.
 */
package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>MemberSetItem</b></em>'. Feature ids are the raw ids of the MemberSetItem class.
 */
public class MemberSetItemImpl extends SetItemImpl implements MemberSetItem {
	/**
	 * SELF is both the starting value and what setFunction falls back to when given null.
	 */
	protected static final MemberSelectionFunction FUNCTION_EDEFAULT = MemberSelectionFunction.SELF;
	protected MemberSelectionFunction function = FUNCTION_EDEFAULT;

	/**
	 * Stays null until getMemberPath is first called.
	 */
	protected EList<String> memberPath;

	protected static final String MEMBER_CAPTION_EDEFAULT = null;
	protected String memberCaption = MEMBER_CAPTION_EDEFAULT;

	protected static final String LEVEL_UNIQUE_NAME_EDEFAULT = null;
	protected String levelUniqueName = LEVEL_UNIQUE_NAME_EDEFAULT;

	protected static final int LEVEL_INDEX_EDEFAULT = 0;
	protected int levelIndex = LEVEL_INDEX_EDEFAULT;

	protected MemberSetItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NamedSetPackage.Literals.MEMBER_SET_ITEM;
	}

	public MemberSelectionFunction getFunction() {
		return function;
	}

	public void setFunction(MemberSelectionFunction newFunction) {
		MemberSelectionFunction oldFunction = function;
		// A null argument is replaced by SELF, so this setter never stores null.
		function = newFunction == null ? FUNCTION_EDEFAULT : newFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFunction, function));
	}

	public EList<String> getMemberPath() {
		// Created lazily as a list that rejects duplicate strings, bound to this object under
		// feature id 2 so its changes are notified. Adding "A", "B", "A" leaves [A, B].
		if (memberPath == null) {
			memberPath = new EDataTypeUniqueEList<String>(String.class, this, 2);
		}
		return memberPath;
	}

	public String getMemberCaption() {
		return memberCaption;
	}

	public void setMemberCaption(String newMemberCaption) {
		String oldMemberCaption = memberCaption;
		memberCaption = newMemberCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMemberCaption, memberCaption));
	}

	public String getLevelUniqueName() {
		return levelUniqueName;
	}

	public void setLevelUniqueName(String newLevelUniqueName) {
		String oldLevelUniqueName = levelUniqueName;
		levelUniqueName = newLevelUniqueName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLevelUniqueName, levelUniqueName));
	}

	public int getLevelIndex() {
		return levelIndex;
	}

	public void setLevelIndex(int newLevelIndex) {
		int oldLevelIndex = levelIndex;
		levelIndex = newLevelIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLevelIndex, levelIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getFunction();
			case 2:
				return getMemberPath();
			case 3:
				return getMemberCaption();
			case 4:
				return getLevelUniqueName();
			case 5:
				return getLevelIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setFunction((MemberSelectionFunction)newValue);
				return;
			case 2:
				// Replaces the whole path: the list is cleared first and then filled from the
				// given collection, so no old entries remain.
				getMemberPath().clear();
				getMemberPath().addAll((Collection<? extends String>)newValue);
				return;
			case 3:
				setMemberCaption((String)newValue);
				return;
			case 4:
				setLevelUniqueName((String)newValue);
				return;
			case 5:
				// The value arrives boxed as an Integer and is unboxed for the setter.
				setLevelIndex((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				// Unset writes the defaults back through the setters, so each one still notifies.
				setFunction(FUNCTION_EDEFAULT);
				return;
			case 2:
				getMemberPath().clear();
				return;
			case 3:
				setMemberCaption(MEMBER_CAPTION_EDEFAULT);
				return;
			case 4:
				setLevelUniqueName(LEVEL_UNIQUE_NAME_EDEFAULT);
				return;
			case 5:
				setLevelIndex(LEVEL_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// Compared by identity with SELF, so explicitly setting SELF still reports unset.
				return function != FUNCTION_EDEFAULT;
			case 2:
				// A path that was never created and a path left empty both count as unset.
				return memberPath != null && !memberPath.isEmpty();
			case 3:
				// The default is null, so this reduces to memberCaption != null.
				return MEMBER_CAPTION_EDEFAULT == null ? memberCaption != null : !MEMBER_CAPTION_EDEFAULT.equals(memberCaption);
			case 4:
				return LEVEL_UNIQUE_NAME_EDEFAULT == null ? levelUniqueName != null : !LEVEL_UNIQUE_NAME_EDEFAULT.equals(levelUniqueName);
			case 5:
				// An index of 0 cannot be told apart from an unset one.
				return levelIndex != LEVEL_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without its feature values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (function: ");
		result.append(function);
		result.append(", memberPath: ");
		// Prints null when the path was never requested, since the field is read directly.
		result.append(memberPath);
		result.append(", memberCaption: ");
		result.append(memberCaption);
		result.append(", levelUniqueName: ");
		result.append(levelUniqueName);
		result.append(", levelIndex: ");
		result.append(levelIndex);
		result.append(')');
		return result.toString();
	}
} //MemberSetItemImpl
