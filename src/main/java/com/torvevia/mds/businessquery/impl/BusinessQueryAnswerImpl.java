package com.torvevia.mds.businessquery.impl;

import com.torvevia.mds.businessquery.BusinessQueryAnswer;
import com.torvevia.mds.businessquery.BusinessQueryAnswerType;
import com.torvevia.mds.businessquery.BusinessQueryPackage;
import com.torvevia.mds.parameter.Answer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Business Query Answer</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryAnswerImpl#getAnswer <em>Answer</em>}</li>
 *   <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryAnswerImpl#getParameterId <em>Parameter Id</em>}</li>
 *   <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryAnswerImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.torvevia.mds.businessquery.impl.BusinessQueryAnswerImpl#isDefinitive <em>Definitive</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 0 answer, 1 parameterId, 2 type, 3 definitive.
 */
public class BusinessQueryAnswerImpl extends EObjectImpl implements BusinessQueryAnswer {
	/**
	 * The cached value of the '{@link #getAnswer() <em>Answer</em>}' containment reference.
	 * @see #getAnswer()
	 */
	protected Answer answer;
	/**
	 * The default value of the '{@link #getParameterId() <em>Parameter Id</em>}' attribute.
	 * @see #getParameterId()
	 */
	protected static final String PARAMETER_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getParameterId() <em>Parameter Id</em>}' attribute.
	 * @see #getParameterId()
	 */
	protected String parameterId = PARAMETER_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final BusinessQueryAnswerType TYPE_EDEFAULT = BusinessQueryAnswerType.DATASOURCE;
	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected BusinessQueryAnswerType type = TYPE_EDEFAULT;
	/**
	 * The default value of the '{@link #isDefinitive() <em>Definitive</em>}' attribute.
	 * @see #isDefinitive()
	 */
	protected static final boolean DEFINITIVE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDefinitive() <em>Definitive</em>}' attribute.
	 * @see #isDefinitive()
	 */
	protected boolean definitive = DEFINITIVE_EDEFAULT;

	protected BusinessQueryAnswerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinessQueryPackage.Literals.BUSINESS_QUERY_ANSWER;
	}

	public Answer getAnswer() {
		return answer;
	}

	/**
	 * Sets the field and queues a SET notification on msgs without touching the child's container
	 * link; the caller must dispatch the returned chain. eInverseRemove uses it directly when the
	 * Answer is being detached from elsewhere.
	 */
	public NotificationChain basicSetAnswer(Answer newAnswer, NotificationChain msgs) {
		Answer oldAnswer = answer;
		answer = newAnswer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldAnswer, newAnswer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old Answer, attaches the new one, then stores it, so every notification
	 * collects in one chain and is dispatched once at the end. Setting the same instance again
	 * changes nothing but still sends a SET with equal old and new values.
	 */
	public void setAnswer(Answer newAnswer) {
		if (newAnswer != answer) {
			NotificationChain msgs = null;
			if (answer != null)
				msgs = ((InternalEObject)answer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newAnswer != null)
				msgs = ((InternalEObject)newAnswer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetAnswer(newAnswer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newAnswer, newAnswer));
	}

	public String getParameterId() {
		return parameterId;
	}

	public void setParameterId(String newParameterId) {
		String oldParameterId = parameterId;
		parameterId = newParameterId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldParameterId, parameterId));
	}

	public BusinessQueryAnswerType getType() {
		return type;
	}

	public void setType(BusinessQueryAnswerType newType) {
		BusinessQueryAnswerType oldType = type;
		// Null is never stored. It becomes TYPE_EDEFAULT, DATASOURCE, so getType never returns
		// null and the notification reports the replacement value.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
	}

	public boolean isDefinitive() {
		return definitive;
	}

	public void setDefinitive(boolean newDefinitive) {
		boolean oldDefinitive = definitive;
		definitive = newDefinitive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDefinitive, definitive));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0: // answer
				// Only clears the field. Calling setAnswer here would run the inverse removal
				// again on a child that is already leaving.
				return basicSetAnswer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0: // answer
				return getAnswer();
			case 1: // parameterId
				return getParameterId();
			case 2: // type
				return getType();
			case 3: // definitive
				return isDefinitive() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0: // answer
				setAnswer((Answer)newValue);
				return;
			case 1: // parameterId
				setParameterId((String)newValue);
				return;
			case 2: // type
				setType((BusinessQueryAnswerType)newValue);
				return;
			case 3: // definitive
				// newValue must be a Boolean. Null fails when it is unboxed.
				setDefinitive((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0: // answer
				setAnswer((Answer)null);
				return;
			case 1: // parameterId
				setParameterId(PARAMETER_ID_EDEFAULT);
				return;
			case 2: // type
				setType(TYPE_EDEFAULT);
				return;
			case 3: // definitive
				setDefinitive(DEFINITIVE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0: // answer
				return answer != null;
			case 1: // parameterId
				// The default is null, so the feature counts as set whenever parameterId is
				// non-null.
				return PARAMETER_ID_EDEFAULT == null ? parameterId != null : !PARAMETER_ID_EDEFAULT.equals(parameterId);
			case 2: // type
				// Explicitly setting DATASOURCE looks the same as never setting it, so it reads as
				// unset.
				return type != TYPE_EDEFAULT;
			case 3: // definitive
				return definitive != DEFINITIVE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy reports only the base text, since its own fields are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parameterId: ");
		result.append(parameterId);
		result.append(", type: ");
		result.append(type);
		result.append(", definitive: ");
		result.append(definitive);
		result.append(')');
		return result.toString();
	}

} //BusinessQueryAnswerImpl
