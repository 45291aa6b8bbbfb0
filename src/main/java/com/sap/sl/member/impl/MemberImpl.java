package com.sap.sl.member.impl;

import com.sap.sl.common.Field;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Member</b></em>'.
 * @generated
 */
public class MemberImpl extends EObjectImpl implements Member {

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected Field captionField;

	protected Field keyField;

	protected static final int CHILDREN_COUNT_EDEFAULT = 0;

	protected int childrenCount = CHILDREN_COUNT_EDEFAULT;

	protected static final String LEVEL_IDENTIFIER_EDEFAULT = null;

	protected String levelIdentifier = LEVEL_IDENTIFIER_EDEFAULT;

	protected static final int LEVEL_INDEX_EDEFAULT = 0;

	protected int levelIndex = LEVEL_INDEX_EDEFAULT;

	protected static final MemberType MEMBER_TYPE_EDEFAULT = MemberType.MEMBER;

	protected MemberType memberType = MEMBER_TYPE_EDEFAULT;

	protected Member parent;

	protected EList<MemberProperty> properties;

	protected static final boolean WITH_CHILDREN_EDEFAULT = false;

	protected boolean withChildren = WITH_CHILDREN_EDEFAULT;

	public MemberImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MemberPackage.Literals.MEMBER;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		String old = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__IDENTIFIER, old, identifier));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		String old = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__NAME, old, name));
	}

	@Override
	public Field getCaptionField() {
		return captionField;
	}

	public NotificationChain basicSetCaptionField(Field newValue, NotificationChain msgs) {
		Field old = captionField;
		captionField = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__CAPTION_FIELD, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCaptionField(Field newValue) {
		if (newValue != captionField) {
			NotificationChain msgs = null;
			if (captionField != null)
				msgs = ((InternalEObject) captionField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__CAPTION_FIELD, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__CAPTION_FIELD, null, msgs);
			msgs = basicSetCaptionField(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__CAPTION_FIELD, newValue, newValue));
	}

	@Override
	public Field getKeyField() {
		return keyField;
	}

	public NotificationChain basicSetKeyField(Field newValue, NotificationChain msgs) {
		Field old = keyField;
		keyField = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__KEY_FIELD, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setKeyField(Field newValue) {
		if (newValue != keyField) {
			NotificationChain msgs = null;
			if (keyField != null)
				msgs = ((InternalEObject) keyField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__KEY_FIELD, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER__KEY_FIELD, null, msgs);
			msgs = basicSetKeyField(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__KEY_FIELD, newValue, newValue));
	}

	@Override
	public int getChildrenCount() {
		return childrenCount;
	}

	@Override
	public void setChildrenCount(int newValue) {
		int old = childrenCount;
		childrenCount = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__CHILDREN_COUNT, old, childrenCount));
	}

	@Override
	public String getLevelIdentifier() {
		return levelIdentifier;
	}

	@Override
	public void setLevelIdentifier(String newValue) {
		String old = levelIdentifier;
		levelIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__LEVEL_IDENTIFIER, old, levelIdentifier));
	}

	@Override
	public int getLevelIndex() {
		return levelIndex;
	}

	@Override
	public void setLevelIndex(int newValue) {
		int old = levelIndex;
		levelIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__LEVEL_INDEX, old, levelIndex));
	}

	@Override
	public MemberType getMemberType() {
		return memberType;
	}

	@Override
	public void setMemberType(MemberType newValue) {
		MemberType old = memberType;
		memberType = newValue == null ? MEMBER_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__MEMBER_TYPE, old, memberType));
	}

	@Override
	public Member getParent() {
		return parent;
	}

	@Override
	public void setParent(Member newValue) {
		Member old = parent;
		parent = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__PARENT, old, parent));
	}

	@Override
	public EList<MemberProperty> getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList<MemberProperty>(MemberProperty.class, this, MemberPackage.MEMBER__PROPERTIES);
		}
		return properties;
	}

	@Override
	public boolean isWithChildren() {
		return withChildren;
	}

	@Override
	public void setWithChildren(boolean newValue) {
		boolean old = withChildren;
		withChildren = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER__WITH_CHILDREN, old, withChildren));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case MemberPackage.MEMBER__CAPTION_FIELD:
			return basicSetCaptionField(null, msgs);
		case MemberPackage.MEMBER__KEY_FIELD:
			return basicSetKeyField(null, msgs);
		case MemberPackage.MEMBER__PROPERTIES:
			return ((InternalEList<?>) getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case MemberPackage.MEMBER__IDENTIFIER:
			return getIdentifier();
		case MemberPackage.MEMBER__NAME:
			return getName();
		case MemberPackage.MEMBER__CAPTION_FIELD:
			return getCaptionField();
		case MemberPackage.MEMBER__KEY_FIELD:
			return getKeyField();
		case MemberPackage.MEMBER__CHILDREN_COUNT:
			return getChildrenCount();
		case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
			return getLevelIdentifier();
		case MemberPackage.MEMBER__LEVEL_INDEX:
			return getLevelIndex();
		case MemberPackage.MEMBER__MEMBER_TYPE:
			return getMemberType();
		case MemberPackage.MEMBER__PARENT:
			return getParent();
		case MemberPackage.MEMBER__PROPERTIES:
			return getProperties();
		case MemberPackage.MEMBER__WITH_CHILDREN:
			return isWithChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case MemberPackage.MEMBER__IDENTIFIER:
			setIdentifier((String) newValue);
			return;
		case MemberPackage.MEMBER__NAME:
			setName((String) newValue);
			return;
		case MemberPackage.MEMBER__CAPTION_FIELD:
			setCaptionField((Field) newValue);
			return;
		case MemberPackage.MEMBER__KEY_FIELD:
			setKeyField((Field) newValue);
			return;
		case MemberPackage.MEMBER__CHILDREN_COUNT:
			setChildrenCount((Integer) newValue);
			return;
		case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
			setLevelIdentifier((String) newValue);
			return;
		case MemberPackage.MEMBER__LEVEL_INDEX:
			setLevelIndex((Integer) newValue);
			return;
		case MemberPackage.MEMBER__MEMBER_TYPE:
			setMemberType((MemberType) newValue);
			return;
		case MemberPackage.MEMBER__PARENT:
			setParent((Member) newValue);
			return;
		case MemberPackage.MEMBER__PROPERTIES:
			getProperties().clear();
			getProperties().addAll((Collection<? extends MemberProperty>) newValue);
			return;
		case MemberPackage.MEMBER__WITH_CHILDREN:
			setWithChildren((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case MemberPackage.MEMBER__IDENTIFIER:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		case MemberPackage.MEMBER__NAME:
			setName(NAME_EDEFAULT);
			return;
		case MemberPackage.MEMBER__CAPTION_FIELD:
			setCaptionField((Field) null);
			return;
		case MemberPackage.MEMBER__KEY_FIELD:
			setKeyField((Field) null);
			return;
		case MemberPackage.MEMBER__CHILDREN_COUNT:
			setChildrenCount(CHILDREN_COUNT_EDEFAULT);
			return;
		case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
			setLevelIdentifier(LEVEL_IDENTIFIER_EDEFAULT);
			return;
		case MemberPackage.MEMBER__LEVEL_INDEX:
			setLevelIndex(LEVEL_INDEX_EDEFAULT);
			return;
		case MemberPackage.MEMBER__MEMBER_TYPE:
			setMemberType(MEMBER_TYPE_EDEFAULT);
			return;
		case MemberPackage.MEMBER__PARENT:
			setParent((Member) null);
			return;
		case MemberPackage.MEMBER__PROPERTIES:
			getProperties().clear();
			return;
		case MemberPackage.MEMBER__WITH_CHILDREN:
			setWithChildren(WITH_CHILDREN_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case MemberPackage.MEMBER__IDENTIFIER:
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
		case MemberPackage.MEMBER__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case MemberPackage.MEMBER__CAPTION_FIELD:
			return captionField != null;
		case MemberPackage.MEMBER__KEY_FIELD:
			return keyField != null;
		case MemberPackage.MEMBER__CHILDREN_COUNT:
			return childrenCount != CHILDREN_COUNT_EDEFAULT;
		case MemberPackage.MEMBER__LEVEL_IDENTIFIER:
			return LEVEL_IDENTIFIER_EDEFAULT == null ? levelIdentifier != null : !LEVEL_IDENTIFIER_EDEFAULT.equals(levelIdentifier);
		case MemberPackage.MEMBER__LEVEL_INDEX:
			return levelIndex != LEVEL_INDEX_EDEFAULT;
		case MemberPackage.MEMBER__MEMBER_TYPE:
			return memberType != MEMBER_TYPE_EDEFAULT;
		case MemberPackage.MEMBER__PARENT:
			return parent != null;
		case MemberPackage.MEMBER__PROPERTIES:
			return properties != null && !properties.isEmpty();
		case MemberPackage.MEMBER__WITH_CHILDREN:
			return withChildren != WITH_CHILDREN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (identifier: ");
		result.append(identifier);
		result.append(", name: ");
		result.append(name);
		result.append(", childrenCount: ");
		result.append(childrenCount);
		result.append(", levelIdentifier: ");
		result.append(levelIdentifier);
		result.append(", levelIndex: ");
		result.append(levelIndex);
		result.append(", memberType: ");
		result.append(memberType);
		result.append(", withChildren: ");
		result.append(withChildren);
		result.append(')');
		return result.toString();
	}
}
