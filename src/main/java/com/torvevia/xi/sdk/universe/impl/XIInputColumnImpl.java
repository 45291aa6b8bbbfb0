package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIInputColumn;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XI Input Column</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getBehavior <em>Behavior</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getLoveId <em>Love Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getQuestion <em>Question</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getFixedValues <em>Fixed Values</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class XIInputColumnImpl extends XIEntityImpl implements XIInputColumn
{
	/**
	 * The cached value of the '{@link #getColumn() <em>Column</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumn()
	 * @generated
	 * @ordered
	 */
	protected XIColumn column;

	/**
	 * The default value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBehavior()
	 * @generated
	 * @ordered
	 */
	protected static final int BEHAVIOR_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBehavior()
	 * @generated
	 * @ordered
	 */
	protected int behavior = BEHAVIOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getLoveId() <em>Love Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLoveId()
	 * @generated
	 * @ordered
	 */
	protected static final Integer LOVE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLoveId() <em>Love Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLoveId()
	 * @generated
	 * @ordered
	 */
	protected Integer loveId = LOVE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQuestion()
	 * @generated
	 * @ordered
	 */
	protected static final String QUESTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQuestion()
	 * @generated
	 * @ordered
	 */
	protected String question = QUESTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFixedValues() <em>Fixed Values</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFixedValues()
	 * @generated
	 * @ordered
	 */
	protected EList<String> fixedValues;

	protected XIInputColumnImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return UniversePackage.Literals.XI_INPUT_COLUMN;
	}

	public XIColumn getColumn()
	{
		return column;
	}

	public void setColumn(XIColumn newColumn)
	{
		XIColumn oldColumn = column;
		column = newColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldColumn, column));
	}

	public int getBehavior()
	{
		return behavior;
	}

	public void setBehavior(int newBehavior)
	{
		int oldBehavior = behavior;
		behavior = newBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldBehavior, behavior));
	}

	public Integer getLoveId()
	{
		return loveId;
	}

	public void setLoveId(Integer newLoveId)
	{
		Integer oldLoveId = loveId;
		loveId = newLoveId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLoveId, loveId));
	}

	public String getQuestion()
	{
		return question;
	}

	public void setQuestion(String newQuestion)
	{
		String oldQuestion = question;
		question = newQuestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldQuestion, question));
	}

	public EList<String> getFixedValues()
	{
		if (fixedValues == null)
		{
			fixedValues = new EDataTypeEList<String>(String.class, this, 6);
		}
		return fixedValues;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 2:
				return getColumn();
			case 3:
				return new Integer(getBehavior());
			case 4:
				return getLoveId();
			case 5:
				return getQuestion();
			case 6:
				return getFixedValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 2:
				setColumn((XIColumn)newValue);
				return;
			case 3:
				setBehavior(((Integer)newValue).intValue());
				return;
			case 4:
				setLoveId((Integer)newValue);
				return;
			case 5:
				setQuestion((String)newValue);
				return;
			case 6:
				getFixedValues().clear();
				getFixedValues().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 2:
				setColumn((XIColumn)null);
				return;
			case 3:
				setBehavior(BEHAVIOR_EDEFAULT);
				return;
			case 4:
				setLoveId(LOVE_ID_EDEFAULT);
				return;
			case 5:
				setQuestion(QUESTION_EDEFAULT);
				return;
			case 6:
				getFixedValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 2:
				return column != null;
			case 3:
				return behavior != BEHAVIOR_EDEFAULT;
			case 4:
				return LOVE_ID_EDEFAULT == null ? loveId != null : !LOVE_ID_EDEFAULT.equals(loveId);
			case 5:
				return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
			case 6:
				return fixedValues != null && !fixedValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (behavior: ");
		result.append(behavior);
		result.append(", loveId: ");
		result.append(loveId);
		result.append(", question: ");
		result.append(question);
		result.append(", fixedValues: ");
		result.append(fixedValues);
		result.append(')');
		return result.toString();
	}

} //XIInputColumnImpl
