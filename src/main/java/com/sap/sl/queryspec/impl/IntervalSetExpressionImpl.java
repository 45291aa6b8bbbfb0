package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.IntervalSetExpression;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>IntervalSetExpression</b></em>'.
 * @generated
 */
public class IntervalSetExpressionImpl extends SetExpressionImpl implements IntervalSetExpression {

	protected static final String GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT = null;

	protected String granularityLevelIdentifier = GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT;

	protected static final String MEMBER_START_CAPTION_EDEFAULT = null;

	protected String memberStartCaption = MEMBER_START_CAPTION_EDEFAULT;

	protected static final String MEMBER_START_KEY_EDEFAULT = null;

	protected String memberStartKey = MEMBER_START_KEY_EDEFAULT;

	protected EList<String> memberStartTexts;

	protected static final String MEMBER_END_CAPTION_EDEFAULT = null;

	protected String memberEndCaption = MEMBER_END_CAPTION_EDEFAULT;

	protected static final String MEMBER_END_KEY_EDEFAULT = null;

	protected String memberEndKey = MEMBER_END_KEY_EDEFAULT;

	protected EList<String> memberEndTexts;

	protected static final boolean WITH_ANCESTORS_EDEFAULT = false;

	protected boolean withAncestors = WITH_ANCESTORS_EDEFAULT;

	protected static final boolean WITH_MISSING_PERIODS_EDEFAULT = false;

	protected boolean withMissingPeriods = WITH_MISSING_PERIODS_EDEFAULT;

	public IntervalSetExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.INTERVAL_SET_EXPRESSION;
	}

	@Override
	public String getGranularityLevelIdentifier() {
		return granularityLevelIdentifier;
	}

	@Override
	public void setGranularityLevelIdentifier(String newValue) {
		String old = granularityLevelIdentifier;
		granularityLevelIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER, old, granularityLevelIdentifier));
	}

	@Override
	public String getMemberStartCaption() {
		return memberStartCaption;
	}

	@Override
	public void setMemberStartCaption(String newValue) {
		String old = memberStartCaption;
		memberStartCaption = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION, old, memberStartCaption));
	}

	@Override
	public String getMemberStartKey() {
		return memberStartKey;
	}

	@Override
	public void setMemberStartKey(String newValue) {
		String old = memberStartKey;
		memberStartKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY, old, memberStartKey));
	}

	@Override
	public EList<String> getMemberStartTexts() {
		if (memberStartTexts == null) {
			memberStartTexts = new EDataTypeEList<String>(String.class, this, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS);
		}
		return memberStartTexts;
	}

	@Override
	public String getMemberEndCaption() {
		return memberEndCaption;
	}

	@Override
	public void setMemberEndCaption(String newValue) {
		String old = memberEndCaption;
		memberEndCaption = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION, old, memberEndCaption));
	}

	@Override
	public String getMemberEndKey() {
		return memberEndKey;
	}

	@Override
	public void setMemberEndKey(String newValue) {
		String old = memberEndKey;
		memberEndKey = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY, old, memberEndKey));
	}

	@Override
	public EList<String> getMemberEndTexts() {
		if (memberEndTexts == null) {
			memberEndTexts = new EDataTypeEList<String>(String.class, this, QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS);
		}
		return memberEndTexts;
	}

	@Override
	public boolean isWithAncestors() {
		return withAncestors;
	}

	@Override
	public void setWithAncestors(boolean newValue) {
		boolean old = withAncestors;
		withAncestors = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS, old, withAncestors));
	}

	@Override
	public boolean isWithMissingPeriods() {
		return withMissingPeriods;
	}

	@Override
	public void setWithMissingPeriods(boolean newValue) {
		boolean old = withMissingPeriods;
		withMissingPeriods = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS, old, withMissingPeriods));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
			return getGranularityLevelIdentifier();
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
			return getMemberStartCaption();
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
			return getMemberStartKey();
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
			return getMemberStartTexts();
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
			return getMemberEndCaption();
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
			return getMemberEndKey();
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
			return getMemberEndTexts();
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
			return isWithAncestors();
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
			return isWithMissingPeriods();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
			setGranularityLevelIdentifier((String) newValue);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
			setMemberStartCaption((String) newValue);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
			setMemberStartKey((String) newValue);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
			getMemberStartTexts().clear();
			getMemberStartTexts().addAll((Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
			setMemberEndCaption((String) newValue);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
			setMemberEndKey((String) newValue);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
			getMemberEndTexts().clear();
			getMemberEndTexts().addAll((Collection<? extends String>) newValue);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
			setWithAncestors((Boolean) newValue);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
			setWithMissingPeriods((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
			setGranularityLevelIdentifier(GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
			setMemberStartCaption(MEMBER_START_CAPTION_EDEFAULT);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
			setMemberStartKey(MEMBER_START_KEY_EDEFAULT);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
			getMemberStartTexts().clear();
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
			setMemberEndCaption(MEMBER_END_CAPTION_EDEFAULT);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
			setMemberEndKey(MEMBER_END_KEY_EDEFAULT);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
			getMemberEndTexts().clear();
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
			setWithAncestors(WITH_ANCESTORS_EDEFAULT);
			return;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
			setWithMissingPeriods(WITH_MISSING_PERIODS_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__GRANULARITY_LEVEL_IDENTIFIER:
			return GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT == null ? granularityLevelIdentifier != null : !GRANULARITY_LEVEL_IDENTIFIER_EDEFAULT.equals(granularityLevelIdentifier);
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_CAPTION:
			return MEMBER_START_CAPTION_EDEFAULT == null ? memberStartCaption != null : !MEMBER_START_CAPTION_EDEFAULT.equals(memberStartCaption);
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_KEY:
			return MEMBER_START_KEY_EDEFAULT == null ? memberStartKey != null : !MEMBER_START_KEY_EDEFAULT.equals(memberStartKey);
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_START_TEXTS:
			return memberStartTexts != null && !memberStartTexts.isEmpty();
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_CAPTION:
			return MEMBER_END_CAPTION_EDEFAULT == null ? memberEndCaption != null : !MEMBER_END_CAPTION_EDEFAULT.equals(memberEndCaption);
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_KEY:
			return MEMBER_END_KEY_EDEFAULT == null ? memberEndKey != null : !MEMBER_END_KEY_EDEFAULT.equals(memberEndKey);
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__MEMBER_END_TEXTS:
			return memberEndTexts != null && !memberEndTexts.isEmpty();
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_ANCESTORS:
			return withAncestors != WITH_ANCESTORS_EDEFAULT;
		case QueryspecPackage.INTERVAL_SET_EXPRESSION__WITH_MISSING_PERIODS:
			return withMissingPeriods != WITH_MISSING_PERIODS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (granularityLevelIdentifier: ");
		result.append(granularityLevelIdentifier);
		result.append(", memberStartCaption: ");
		result.append(memberStartCaption);
		result.append(", memberStartKey: ");
		result.append(memberStartKey);
		result.append(", memberStartTexts: ");
		result.append(memberStartTexts);
		result.append(", memberEndCaption: ");
		result.append(memberEndCaption);
		result.append(", memberEndKey: ");
		result.append(memberEndKey);
		result.append(", memberEndTexts: ");
		result.append(memberEndTexts);
		result.append(", withAncestors: ");
		result.append(withAncestors);
		result.append(", withMissingPeriods: ");
		result.append(withMissingPeriods);
		result.append(')');
		return result.toString();
	}
}
