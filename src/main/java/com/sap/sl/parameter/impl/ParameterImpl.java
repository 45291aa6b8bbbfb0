package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Parameter</b></em>'.
 * @generated
 */
public class ParameterImpl extends NamedImpl implements Parameter {

	protected AnswerInformation answerInformation;

	protected EList<Parameter> dependencies;

	protected static final String DP_ID_EDEFAULT = null;

	protected String dpId = DP_ID_EDEFAULT;

	protected EList<String> dpLink;

	protected static final boolean FIRST_LEVEL_EDEFAULT = false;

	protected boolean firstLevel = FIRST_LEVEL_EDEFAULT;

	protected static final boolean OPTIONAL_EDEFAULT = false;

	protected boolean optional = OPTIONAL_EDEFAULT;

	protected static final String ORIGINAL_QUESTION_EDEFAULT = null;

	protected String originalQuestion = ORIGINAL_QUESTION_EDEFAULT;

	protected static final ParameterObjectType PARAMETER_OBJECT_TYPE_EDEFAULT = ParameterObjectType.PROMPT_PARAMETER;

	protected ParameterObjectType parameterObjectType = PARAMETER_OBJECT_TYPE_EDEFAULT;

	protected static final boolean PROMPTED_EDEFAULT = false;

	protected boolean prompted = PROMPTED_EDEFAULT;

	protected static final String PROMPT_TEXT_EDEFAULT = null;

	protected String promptText = PROMPT_TEXT_EDEFAULT;

	protected static final String SOURCE_IDENTIFIER_EDEFAULT = null;

	protected String sourceIdentifier = SOURCE_IDENTIFIER_EDEFAULT;

	public ParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.PARAMETER;
	}

	@Override
	public AnswerInformation getAnswerInformation() {
		return answerInformation;
	}

	public NotificationChain basicSetAnswerInformation(AnswerInformation newValue, NotificationChain msgs) {
		AnswerInformation old = answerInformation;
		answerInformation = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__ANSWER_INFORMATION, old, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAnswerInformation(AnswerInformation newValue) {
		if (newValue != answerInformation) {
			NotificationChain msgs = null;
			if (answerInformation != null)
				msgs = ((InternalEObject) answerInformation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.PARAMETER__ANSWER_INFORMATION, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.PARAMETER__ANSWER_INFORMATION, null, msgs);
			msgs = basicSetAnswerInformation(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__ANSWER_INFORMATION, newValue, newValue));
	}

	@Override
	public EList<Parameter> getDependencies() {
		if (dependencies == null) {
			dependencies = new EObjectResolvingEList<Parameter>(Parameter.class, this, ParameterPackage.PARAMETER__DEPENDENCIES);
		}
		return dependencies;
	}

	@Override
	public String getDpId() {
		return dpId;
	}

	@Override
	public void setDpId(String newValue) {
		String old = dpId;
		dpId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__DP_ID, old, dpId));
	}

	@Override
	public EList<String> getDpLink() {
		if (dpLink == null) {
			dpLink = new EDataTypeUniqueEList<String>(String.class, this, ParameterPackage.PARAMETER__DP_LINK);
		}
		return dpLink;
	}

	@Override
	public boolean isFirstLevel() {
		return firstLevel;
	}

	@Override
	public void setFirstLevel(boolean newValue) {
		boolean old = firstLevel;
		firstLevel = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__FIRST_LEVEL, old, firstLevel));
	}

	@Override
	public boolean isOptional() {
		return optional;
	}

	@Override
	public void setOptional(boolean newValue) {
		boolean old = optional;
		optional = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__OPTIONAL, old, optional));
	}

	@Override
	public String getOriginalQuestion() {
		return originalQuestion;
	}

	@Override
	public void setOriginalQuestion(String newValue) {
		String old = originalQuestion;
		originalQuestion = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__ORIGINAL_QUESTION, old, originalQuestion));
	}

	@Override
	public ParameterObjectType getParameterObjectType() {
		return parameterObjectType;
	}

	@Override
	public void setParameterObjectType(ParameterObjectType newValue) {
		ParameterObjectType old = parameterObjectType;
		parameterObjectType = newValue == null ? PARAMETER_OBJECT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE, old, parameterObjectType));
	}

	@Override
	public boolean isPrompted() {
		return prompted;
	}

	@Override
	public void setPrompted(boolean newValue) {
		boolean old = prompted;
		prompted = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__PROMPTED, old, prompted));
	}

	@Override
	public String getPromptText() {
		return promptText;
	}

	@Override
	public void setPromptText(String newValue) {
		String old = promptText;
		promptText = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__PROMPT_TEXT, old, promptText));
	}

	@Override
	public String getSourceIdentifier() {
		return sourceIdentifier;
	}

	@Override
	public void setSourceIdentifier(String newValue) {
		String old = sourceIdentifier;
		sourceIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__SOURCE_IDENTIFIER, old, sourceIdentifier));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
			return basicSetAnswerInformation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
			return getAnswerInformation();
		case ParameterPackage.PARAMETER__DEPENDENCIES:
			return getDependencies();
		case ParameterPackage.PARAMETER__DP_ID:
			return getDpId();
		case ParameterPackage.PARAMETER__DP_LINK:
			return getDpLink();
		case ParameterPackage.PARAMETER__FIRST_LEVEL:
			return isFirstLevel();
		case ParameterPackage.PARAMETER__OPTIONAL:
			return isOptional();
		case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
			return getOriginalQuestion();
		case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
			return getParameterObjectType();
		case ParameterPackage.PARAMETER__PROMPTED:
			return isPrompted();
		case ParameterPackage.PARAMETER__PROMPT_TEXT:
			return getPromptText();
		case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
			return getSourceIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
			setAnswerInformation((AnswerInformation) newValue);
			return;
		case ParameterPackage.PARAMETER__DEPENDENCIES:
			getDependencies().clear();
			getDependencies().addAll((Collection<? extends Parameter>) newValue);
			return;
		case ParameterPackage.PARAMETER__DP_ID:
			setDpId((String) newValue);
			return;
		case ParameterPackage.PARAMETER__DP_LINK:
			getDpLink().clear();
			getDpLink().addAll((Collection<? extends String>) newValue);
			return;
		case ParameterPackage.PARAMETER__FIRST_LEVEL:
			setFirstLevel((Boolean) newValue);
			return;
		case ParameterPackage.PARAMETER__OPTIONAL:
			setOptional((Boolean) newValue);
			return;
		case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
			setOriginalQuestion((String) newValue);
			return;
		case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
			setParameterObjectType((ParameterObjectType) newValue);
			return;
		case ParameterPackage.PARAMETER__PROMPTED:
			setPrompted((Boolean) newValue);
			return;
		case ParameterPackage.PARAMETER__PROMPT_TEXT:
			setPromptText((String) newValue);
			return;
		case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
			setSourceIdentifier((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
			setAnswerInformation((AnswerInformation) null);
			return;
		case ParameterPackage.PARAMETER__DEPENDENCIES:
			getDependencies().clear();
			return;
		case ParameterPackage.PARAMETER__DP_ID:
			setDpId(DP_ID_EDEFAULT);
			return;
		case ParameterPackage.PARAMETER__DP_LINK:
			getDpLink().clear();
			return;
		case ParameterPackage.PARAMETER__FIRST_LEVEL:
			setFirstLevel(FIRST_LEVEL_EDEFAULT);
			return;
		case ParameterPackage.PARAMETER__OPTIONAL:
			setOptional(OPTIONAL_EDEFAULT);
			return;
		case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
			setOriginalQuestion(ORIGINAL_QUESTION_EDEFAULT);
			return;
		case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
			setParameterObjectType(PARAMETER_OBJECT_TYPE_EDEFAULT);
			return;
		case ParameterPackage.PARAMETER__PROMPTED:
			setPrompted(PROMPTED_EDEFAULT);
			return;
		case ParameterPackage.PARAMETER__PROMPT_TEXT:
			setPromptText(PROMPT_TEXT_EDEFAULT);
			return;
		case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
			setSourceIdentifier(SOURCE_IDENTIFIER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ParameterPackage.PARAMETER__ANSWER_INFORMATION:
			return answerInformation != null;
		case ParameterPackage.PARAMETER__DEPENDENCIES:
			return dependencies != null && !dependencies.isEmpty();
		case ParameterPackage.PARAMETER__DP_ID:
			return DP_ID_EDEFAULT == null ? dpId != null : !DP_ID_EDEFAULT.equals(dpId);
		case ParameterPackage.PARAMETER__DP_LINK:
			return dpLink != null && !dpLink.isEmpty();
		case ParameterPackage.PARAMETER__FIRST_LEVEL:
			return firstLevel != FIRST_LEVEL_EDEFAULT;
		case ParameterPackage.PARAMETER__OPTIONAL:
			return optional != OPTIONAL_EDEFAULT;
		case ParameterPackage.PARAMETER__ORIGINAL_QUESTION:
			return ORIGINAL_QUESTION_EDEFAULT == null ? originalQuestion != null : !ORIGINAL_QUESTION_EDEFAULT.equals(originalQuestion);
		case ParameterPackage.PARAMETER__PARAMETER_OBJECT_TYPE:
			return parameterObjectType != PARAMETER_OBJECT_TYPE_EDEFAULT;
		case ParameterPackage.PARAMETER__PROMPTED:
			return prompted != PROMPTED_EDEFAULT;
		case ParameterPackage.PARAMETER__PROMPT_TEXT:
			return PROMPT_TEXT_EDEFAULT == null ? promptText != null : !PROMPT_TEXT_EDEFAULT.equals(promptText);
		case ParameterPackage.PARAMETER__SOURCE_IDENTIFIER:
			return SOURCE_IDENTIFIER_EDEFAULT == null ? sourceIdentifier != null : !SOURCE_IDENTIFIER_EDEFAULT.equals(sourceIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dpId: ");
		result.append(dpId);
		result.append(", dpLink: ");
		result.append(dpLink);
		result.append(", firstLevel: ");
		result.append(firstLevel);
		result.append(", optional: ");
		result.append(optional);
		result.append(", originalQuestion: ");
		result.append(originalQuestion);
		result.append(", parameterObjectType: ");
		result.append(parameterObjectType);
		result.append(", prompted: ");
		result.append(prompted);
		result.append(", promptText: ");
		result.append(promptText);
		result.append(", sourceIdentifier: ");
		result.append(sourceIdentifier);
		result.append(')');
		return result.toString();
	}
}
