package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AnswerInformation</b></em>'.
 * @generated
 */
public class AnswerInformationImpl extends EObjectImpl implements AnswerInformation {

	protected static final boolean CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT = false;

	protected boolean constrainedToListOfValues = CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT;

	protected static final DataType DATA_TYPE_EDEFAULT = DataType.STRING;

	protected DataType dataType = DATA_TYPE_EDEFAULT;

	protected Answer defaultAnswer;

	protected static final String INPUT_MASK_EDEFAULT = null;

	protected String inputMask = INPUT_MASK_EDEFAULT;

	protected static final DataType KEY_TYPE_EDEFAULT = DataType.STRING;

	protected DataType keyType = KEY_TYPE_EDEFAULT;

	protected AnswerLovInformation lovInformation;

	protected static final MemberSelectionMode MEMBER_SELECTION_MODE_EDEFAULT = MemberSelectionMode.ANY;

	protected MemberSelectionMode memberSelectionMode = MEMBER_SELECTION_MODE_EDEFAULT;

	protected static final boolean PERSISTENT_EDEFAULT = false;

	protected boolean persistent = PERSISTENT_EDEFAULT;

	protected Answer previousAnswer;

	protected static final String SEARCH_PATTERN_EDEFAULT = null;

	protected String searchPattern = SEARCH_PATTERN_EDEFAULT;

	protected static final SelectionType SELECTION_TYPE_EDEFAULT = SelectionType.SINGLE_VALUE;

	protected SelectionType selectionType = SELECTION_TYPE_EDEFAULT;

	protected static final String UNICODE_PATTERN_EDEFAULT = null;

	protected String unicodePattern = UNICODE_PATTERN_EDEFAULT;

	protected static final boolean UNICODE_STRING_EDEFAULT = false;

	protected boolean unicodeString = UNICODE_STRING_EDEFAULT;

	protected static final int USER_POSITION_EDEFAULT = 0;

	protected int userPosition = USER_POSITION_EDEFAULT;

	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	protected static final boolean WITH_KEY_VALUES_EDEFAULT = false;

	protected boolean withKeyValues = WITH_KEY_VALUES_EDEFAULT;

	protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = false;

	protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;

	public AnswerInformationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_INFORMATION;
	}

	@Override
	public boolean isConstrainedToListOfValues() {
		return constrainedToListOfValues;
	}

	@Override
	public void setConstrainedToListOfValues(boolean newValue) {
		boolean old = constrainedToListOfValues;
		constrainedToListOfValues = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES, old, constrainedToListOfValues));
	}

	@Override
	public DataType getDataType() {
		return dataType;
	}

	@Override
	public void setDataType(DataType newValue) {
		DataType old = dataType;
		dataType = newValue == null ? DATA_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DATA_TYPE, old, dataType));
	}

	@Override
	public Answer getDefaultAnswer() {
		return defaultAnswer;
	}

	public NotificationChain basicSetDefaultAnswer(Answer newValue, NotificationChain msgs) {
		Answer old = defaultAnswer;
		defaultAnswer = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDefaultAnswer(Answer newValue) {
		if (newValue != defaultAnswer) {
			NotificationChain msgs = null;
			if (defaultAnswer != null)
				msgs = ((InternalEObject) defaultAnswer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, null, msgs);
			msgs = basicSetDefaultAnswer(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER, newValue, newValue));
	}

	@Override
	public String getInputMask() {
		return inputMask;
	}

	@Override
	public void setInputMask(String newValue) {
		String old = inputMask;
		inputMask = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__INPUT_MASK, old, inputMask));
	}

	@Override
	public DataType getKeyType() {
		return keyType;
	}

	@Override
	public void setKeyType(DataType newValue) {
		DataType old = keyType;
		keyType = newValue == null ? KEY_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__KEY_TYPE, old, keyType));
	}

	@Override
	public AnswerLovInformation getLovInformation() {
		return lovInformation;
	}

	public NotificationChain basicSetLovInformation(AnswerLovInformation newValue, NotificationChain msgs) {
		AnswerLovInformation old = lovInformation;
		lovInformation = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLovInformation(AnswerLovInformation newValue) {
		if (newValue != lovInformation) {
			NotificationChain msgs = null;
			if (lovInformation != null)
				msgs = ((InternalEObject) lovInformation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, null, msgs);
			msgs = basicSetLovInformation(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION, newValue, newValue));
	}

	@Override
	public MemberSelectionMode getMemberSelectionMode() {
		return memberSelectionMode;
	}

	@Override
	public void setMemberSelectionMode(MemberSelectionMode newValue) {
		MemberSelectionMode old = memberSelectionMode;
		memberSelectionMode = newValue == null ? MEMBER_SELECTION_MODE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE, old, memberSelectionMode));
	}

	@Override
	public boolean isPersistent() {
		return persistent;
	}

	@Override
	public void setPersistent(boolean newValue) {
		boolean old = persistent;
		persistent = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__PERSISTENT, old, persistent));
	}

	@Override
	public Answer getPreviousAnswer() {
		return previousAnswer;
	}

	public NotificationChain basicSetPreviousAnswer(Answer newValue, NotificationChain msgs) {
		Answer old = previousAnswer;
		previousAnswer = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPreviousAnswer(Answer newValue) {
		if (newValue != previousAnswer) {
			NotificationChain msgs = null;
			if (previousAnswer != null)
				msgs = ((InternalEObject) previousAnswer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, null, msgs);
			msgs = basicSetPreviousAnswer(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER, newValue, newValue));
	}

	@Override
	public String getSearchPattern() {
		return searchPattern;
	}

	@Override
	public void setSearchPattern(String newValue) {
		String old = searchPattern;
		searchPattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN, old, searchPattern));
	}

	@Override
	public SelectionType getSelectionType() {
		return selectionType;
	}

	@Override
	public void setSelectionType(SelectionType newValue) {
		SelectionType old = selectionType;
		selectionType = newValue == null ? SELECTION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE, old, selectionType));
	}

	@Override
	public String getUnicodePattern() {
		return unicodePattern;
	}

	@Override
	public void setUnicodePattern(String newValue) {
		String old = unicodePattern;
		unicodePattern = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN, old, unicodePattern));
	}

	@Override
	public boolean isUnicodeString() {
		return unicodeString;
	}

	@Override
	public void setUnicodeString(boolean newValue) {
		boolean old = unicodeString;
		unicodeString = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING, old, unicodeString));
	}

	@Override
	public int getUserPosition() {
		return userPosition;
	}

	@Override
	public void setUserPosition(int newValue) {
		int old = userPosition;
		userPosition = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__USER_POSITION, old, userPosition));
	}

	@Override
	public ValueObjectType getValueObjectType() {
		return valueObjectType;
	}

	@Override
	public void setValueObjectType(ValueObjectType newValue) {
		ValueObjectType old = valueObjectType;
		valueObjectType = newValue == null ? VALUE_OBJECT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE, old, valueObjectType));
	}

	@Override
	public boolean isWithKeyValues() {
		return withKeyValues;
	}

	@Override
	public void setWithKeyValues(boolean newValue) {
		boolean old = withKeyValues;
		withKeyValues = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES, old, withKeyValues));
	}

	@Override
	public boolean isWithListOfValues() {
		return withListOfValues;
	}

	@Override
	public void setWithListOfValues(boolean newValue) {
		boolean old = withListOfValues;
		withListOfValues = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES, old, withListOfValues));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
			return basicSetDefaultAnswer(null, msgs);
		case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
			return basicSetLovInformation(null, msgs);
		case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
			return basicSetPreviousAnswer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
			return isConstrainedToListOfValues();
		case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
			return getDataType();
		case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
			return getDefaultAnswer();
		case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
			return getInputMask();
		case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
			return getKeyType();
		case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
			return getLovInformation();
		case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
			return getMemberSelectionMode();
		case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
			return isPersistent();
		case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
			return getPreviousAnswer();
		case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
			return getSearchPattern();
		case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
			return getSelectionType();
		case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
			return getUnicodePattern();
		case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
			return isUnicodeString();
		case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
			return getUserPosition();
		case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
			return getValueObjectType();
		case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
			return isWithKeyValues();
		case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
			return isWithListOfValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
			setConstrainedToListOfValues((Boolean) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
			setDataType((DataType) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
			setDefaultAnswer((Answer) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
			setInputMask((String) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
			setKeyType((DataType) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
			setLovInformation((AnswerLovInformation) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
			setMemberSelectionMode((MemberSelectionMode) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
			setPersistent((Boolean) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
			setPreviousAnswer((Answer) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
			setSearchPattern((String) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
			setSelectionType((SelectionType) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
			setUnicodePattern((String) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
			setUnicodeString((Boolean) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
			setUserPosition((Integer) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
			setValueObjectType((ValueObjectType) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
			setWithKeyValues((Boolean) newValue);
			return;
		case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
			setWithListOfValues((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
			setConstrainedToListOfValues(CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
			setDataType(DATA_TYPE_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
			setDefaultAnswer((Answer) null);
			return;
		case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
			setInputMask(INPUT_MASK_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
			setKeyType(KEY_TYPE_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
			setLovInformation((AnswerLovInformation) null);
			return;
		case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
			setMemberSelectionMode(MEMBER_SELECTION_MODE_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
			setPersistent(PERSISTENT_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
			setPreviousAnswer((Answer) null);
			return;
		case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
			setSearchPattern(SEARCH_PATTERN_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
			setSelectionType(SELECTION_TYPE_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
			setUnicodePattern(UNICODE_PATTERN_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
			setUnicodeString(UNICODE_STRING_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
			setUserPosition(USER_POSITION_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
			setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
			setWithKeyValues(WITH_KEY_VALUES_EDEFAULT);
			return;
		case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
			setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES:
			return constrainedToListOfValues != CONSTRAINED_TO_LIST_OF_VALUES_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__DATA_TYPE:
			return dataType != DATA_TYPE_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__DEFAULT_ANSWER:
			return defaultAnswer != null;
		case ParameterPackage.ANSWER_INFORMATION__INPUT_MASK:
			return INPUT_MASK_EDEFAULT == null ? inputMask != null : !INPUT_MASK_EDEFAULT.equals(inputMask);
		case ParameterPackage.ANSWER_INFORMATION__KEY_TYPE:
			return keyType != KEY_TYPE_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__LOV_INFORMATION:
			return lovInformation != null;
		case ParameterPackage.ANSWER_INFORMATION__MEMBER_SELECTION_MODE:
			return memberSelectionMode != MEMBER_SELECTION_MODE_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__PERSISTENT:
			return persistent != PERSISTENT_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__PREVIOUS_ANSWER:
			return previousAnswer != null;
		case ParameterPackage.ANSWER_INFORMATION__SEARCH_PATTERN:
			return SEARCH_PATTERN_EDEFAULT == null ? searchPattern != null : !SEARCH_PATTERN_EDEFAULT.equals(searchPattern);
		case ParameterPackage.ANSWER_INFORMATION__SELECTION_TYPE:
			return selectionType != SELECTION_TYPE_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__UNICODE_PATTERN:
			return UNICODE_PATTERN_EDEFAULT == null ? unicodePattern != null : !UNICODE_PATTERN_EDEFAULT.equals(unicodePattern);
		case ParameterPackage.ANSWER_INFORMATION__UNICODE_STRING:
			return unicodeString != UNICODE_STRING_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__USER_POSITION:
			return userPosition != USER_POSITION_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__VALUE_OBJECT_TYPE:
			return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__WITH_KEY_VALUES:
			return withKeyValues != WITH_KEY_VALUES_EDEFAULT;
		case ParameterPackage.ANSWER_INFORMATION__WITH_LIST_OF_VALUES:
			return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (constrainedToListOfValues: ");
		result.append(constrainedToListOfValues);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", inputMask: ");
		result.append(inputMask);
		result.append(", keyType: ");
		result.append(keyType);
		result.append(", memberSelectionMode: ");
		result.append(memberSelectionMode);
		result.append(", persistent: ");
		result.append(persistent);
		result.append(", searchPattern: ");
		result.append(searchPattern);
		result.append(", selectionType: ");
		result.append(selectionType);
		result.append(", unicodePattern: ");
		result.append(unicodePattern);
		result.append(", unicodeString: ");
		result.append(unicodeString);
		result.append(", userPosition: ");
		result.append(userPosition);
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(", withKeyValues: ");
		result.append(withKeyValues);
		result.append(", withListOfValues: ");
		result.append(withListOfValues);
		result.append(')');
		return result.toString();
	}
}
