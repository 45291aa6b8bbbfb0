package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>MemberSetExpression</b></em>'.
 * @generated
 */
public class MemberSetExpressionImpl extends SetExpressionImpl implements MemberSetExpression {

	protected static final String MEMBER_KEY_EDEFAULT = null;

	protected String memberKey = MEMBER_KEY_EDEFAULT;

	protected static final String MEMBER_CAPTION_EDEFAULT = null;

	protected String memberCaption = MEMBER_CAPTION_EDEFAULT;

	protected static final int MEMBER_DEPTH_EDEFAULT = 0;

	protected int memberDepth = MEMBER_DEPTH_EDEFAULT;

	protected EList<String> memberPaths;

	protected static final String LEVEL_IDENTIFIER_EDEFAULT = null;

	protected String levelIdentifier = LEVEL_IDENTIFIER_EDEFAULT;

	protected static final int DISTANCE_EDEFAULT = 0;

	protected int distance = DISTANCE_EDEFAULT;

	protected static final QuerySetType QUERY_SET_TYPE_EDEFAULT = QuerySetType.MEMBER;

	protected QuerySetType querySetType = QUERY_SET_TYPE_EDEFAULT;

	public MemberSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.MEMBER_SET_EXPRESSION;
	}

	@Override
	public String getMemberKey() {
		return memberKey;
	}

	@Override
	public void setMemberKey(String newValue) {
		String old = memberKey;
		memberKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY, old, memberKey));
	}

	@Override
	public String getMemberCaption() {
		return memberCaption;
	}

	@Override
	public void setMemberCaption(String newValue) {
		String old = memberCaption;
		memberCaption = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION, old, memberCaption));
	}

	@Override
	public int getMemberDepth() {
		return memberDepth;
	}

	@Override
	public void setMemberDepth(int newValue) {
		int old = memberDepth;
		memberDepth = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH, old, memberDepth));
	}

	@Override
	public EList<String> getMemberPaths() {
		if (memberPaths == null) {
			memberPaths = new EDataTypeEList<String>(String.class, this, QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS);
		}
		return memberPaths;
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
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER, old, levelIdentifier));
	}

	@Override
	public int getDistance() {
		return distance;
	}

	@Override
	public void setDistance(int newValue) {
		int old = distance;
		distance = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE, old, distance));
	}

	@Override
	public QuerySetType getQuerySetType() {
		return querySetType;
	}

	@Override
	public void setQuerySetType(QuerySetType newValue) {
		QuerySetType old = querySetType;
		querySetType = newValue == null ? QUERY_SET_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SET_EXPRESSION__QUERY_SET_TYPE, old, querySetType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
			return getMemberKey();
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
			return getMemberCaption();
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
			return getMemberDepth();
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
			return getMemberPaths();
		case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
			return getLevelIdentifier();
		case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
			return getDistance();
		case QueryspecPackage.MEMBER_SET_EXPRESSION__QUERY_SET_TYPE:
			return getQuerySetType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
			setMemberKey((String) newValue);
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
			setMemberCaption((String) newValue);
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
			setMemberDepth((Integer) newValue);
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
			getMemberPaths().clear();
			getMemberPaths().addAll((Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
			setLevelIdentifier((String) newValue);
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
			setDistance((Integer) newValue);
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__QUERY_SET_TYPE:
			setQuerySetType((QuerySetType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
			setMemberKey(MEMBER_KEY_EDEFAULT);
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
			setMemberCaption(MEMBER_CAPTION_EDEFAULT);
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
			setMemberDepth(MEMBER_DEPTH_EDEFAULT);
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
			getMemberPaths().clear();
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
			setLevelIdentifier(LEVEL_IDENTIFIER_EDEFAULT);
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
			setDistance(DISTANCE_EDEFAULT);
			return;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__QUERY_SET_TYPE:
			setQuerySetType(QUERY_SET_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_KEY:
			return MEMBER_KEY_EDEFAULT == null ? memberKey != null : !MEMBER_KEY_EDEFAULT.equals(memberKey);
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_CAPTION:
			return MEMBER_CAPTION_EDEFAULT == null ? memberCaption != null : !MEMBER_CAPTION_EDEFAULT.equals(memberCaption);
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_DEPTH:
			return memberDepth != MEMBER_DEPTH_EDEFAULT;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__MEMBER_PATHS:
			return memberPaths != null && !memberPaths.isEmpty();
		case QueryspecPackage.MEMBER_SET_EXPRESSION__LEVEL_IDENTIFIER:
			return LEVEL_IDENTIFIER_EDEFAULT == null ? levelIdentifier != null : !LEVEL_IDENTIFIER_EDEFAULT.equals(levelIdentifier);
		case QueryspecPackage.MEMBER_SET_EXPRESSION__DISTANCE:
			return distance != DISTANCE_EDEFAULT;
		case QueryspecPackage.MEMBER_SET_EXPRESSION__QUERY_SET_TYPE:
			return querySetType != QUERY_SET_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (memberKey: ");
		result.append(memberKey);
		result.append(", memberCaption: ");
		result.append(memberCaption);
		result.append(", memberDepth: ");
		result.append(memberDepth);
		result.append(", memberPaths: ");
		result.append(memberPaths);
		result.append(", levelIdentifier: ");
		result.append(levelIdentifier);
		result.append(", distance: ");
		result.append(distance);
		result.append(", querySetType: ");
		result.append(querySetType);
		result.append(')');
		return result.toString();
	}
}
